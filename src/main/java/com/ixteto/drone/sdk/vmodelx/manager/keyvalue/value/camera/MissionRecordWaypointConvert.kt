/*
 * Converts a MissionRecordWaypointBean to and from a CameraMessage.CameraMissionReportNtfy wrapped
 * in a protobuf Any, with Gson handling JSON. The two wire directions differ: pack fills the
 * builder through ReflectUtil.evaluationToProto, while unpack copies eleven named fields by hand.
 * A field added to the message or the bean therefore reaches the bean on unpack only once it is
 * listed there as well.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MissionRecordWaypointBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionRecordWaypointConvert :
    IIxtetoConverter<MissionRecordWaypointBean, CameraMessage.CameraMissionReportNtfy>() {
    override fun getJsonStr(): String {
        // Serializes a fixed waypoint. cameraRoll, height and cameraId are not passed, so the
        // constructor's default values for them go into the JSON.
        return Gson().toJson(
            MissionRecordWaypointBean(
                filePath = "/hjhjk/ioio",
                latitude = 50.0,
                longitude = 113.522,
                altitude = 20.0,
                heading = 4.0,
                cameraPitch = 5.6,
                cameraYaw = 26.0,
                zoom = 5
            )
        )
    }

    override fun fromJsonStr(str: String): MissionRecordWaypointBean? {
        return Gson().fromJson(
            str,
            MissionRecordWaypointBean::class.java
        )
    }

    override fun pack(bean: MissionRecordWaypointBean): Any? {
        return bean.run {
            val intBuider = CameraMessage.CameraMissionReportNtfy.newBuilder()
            ReflectUtil.evaluationToProto(this, intBuider, this.javaClass, intBuider.javaClass)
            intBuider.build()?.let { AnyUtil.packMessage(it) }
        }
    }

    override fun unpack(message: Any?): MissionRecordWaypointBean? {
        return message?.unpackMessage(CameraMessage.CameraMissionReportNtfy::class.java)?.let {
            // This return exits unpack itself from inside let, which gives the same result as
            // letting let's value flow out. A null Any skips the block and yields null.
            return MissionRecordWaypointBean().run {
                this.filePath = it.filePath
                this.latitude = it.latitude
                this.longitude = it.longitude
                this.altitude = it.altitude
                this.heading = it.heading
                this.cameraPitch = it.cameraPitch
                this.cameraYaw = it.cameraYaw
                this.zoom = it.zoom
                this.cameraRoll = it.cameraRoll
                this.height = it.height
                this.cameraId = it.cameraId
                this
            }
        }
    }
}
