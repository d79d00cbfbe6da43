/*
 * Converts image control commands between UAVImageControlMessageBean and the SdkUavImageCtrl
 * protobuf wrapped in an Any. Unlike the velocity and gimbal converters, no field is scaled:
 * numbers are copied as they are. Only moveMode is mapped, through MoveMode, in both directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.enums.MoveMode
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVImageControlMessageBean
import com.google.protobuf.Any

class ImageControlMessageConverter : IIxtetoConverter<UAVImageControlMessageBean,MissionWaypoint.SdkUavImageCtrl>(){

    override fun getJsonStr(): String = gson.toJson(UAVImageControlMessageBean())

    override fun fromJsonStr(str: String): UAVImageControlMessageBean = gson.fromJson(str,UAVImageControlMessageBean::class.java)

    override fun unpack(message: Any?): UAVImageControlMessageBean? {
        var sdkUavImageCtrl: MissionWaypoint.SdkUavImageCtrl? = null
        message?.let {
            sdkUavImageCtrl = it.unpackMessage(MissionWaypoint.SdkUavImageCtrl::class.java)
        }
        sdkUavImageCtrl?.let {
            // moveMode comes from MoveMode.find on the raw integer. The other fields, including
            // imageWidth and imageHeight, are copied unchanged, and the message timestamp is
            // dropped.
            return UAVImageControlMessageBean().apply {
                sequence = it.seq
                moveTime = it.moveTime
                cameraId = it.cameraId
                moveMode = MoveMode.find(it.moveMode)
                imageWidth = it.imageWidth
                imageHeight = it.imageHeight
            }
        }
        return null
    }

    override fun pack(bean: UAVImageControlMessageBean): Any? {
        // Each packed message gets a fresh timestamp from SystemClock.elapsedRealtime, narrowed to
        // Int, so packing the same bean twice gives different bytes. moveMode is sent as its value
        // integer.
        val sdkUavImageCtrl = MissionWaypoint.SdkUavImageCtrl.newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setMoveTime(bean.moveTime)
            .setCameraId(bean.cameraId)
            .setMoveMode(bean.moveMode.value)
            .setImageWidth(bean.imageWidth)
            .setImageHeight(bean.imageHeight)
            .build()
        return sdkUavImageCtrl.run {
            AnyUtil.packMessage(this)
        }
    }
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA
}
