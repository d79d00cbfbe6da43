/*
 * Converts the interest-point start message between its bean, JSON and a protobuf Any. pack and
 * unpack list the same seven fields by hand rather than using reflection. missionType crosses as a
 * number: pack sends the enum's value, and unpack maps it back with
 * MissionInterestPointEnum.findEnum. A field added to either side must be added to both methods.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint.MissionInterestPointStartMsg

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionInterestPointStartMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionInterestPointEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionInterestPointStartMsgConverter : IIxtetoConverter<MissionInterestPointStartMsgBean, MissionInterestPointStartMsg>() {
    override fun fromJsonStr(str: String): MissionInterestPointStartMsgBean? {
        return Gson().fromJson(str, MissionInterestPointStartMsgBean::class.java)
    }

    override fun getJsonStr(): String? {
        // Unlike a plain default template, this fills latitude, longitude, altitude and
        // missionType with fixed sample values before serializing, while speed, radius and reqId
        // keep the bean's defaults.
        return Gson().toJson(MissionInterestPointStartMsgBean().apply {
            latitude = 224456000
            longitude = 1134456000
            altitude = 2000
            missionType = MissionInterestPointEnum.LOCK
        })
    }

    override fun pack(bean: MissionInterestPointStartMsgBean): Any? {
        val builder = MissionInterestPointStartMsg.newBuilder()
        builder.latitude = bean.latitude
        builder.longitude = bean.longitude
        builder.altitude = bean.altitude
        // Only the enum's value is sent, and unpack restores the constant from it through
        // findEnum.
        builder.missionType = bean.missionType.value
        builder.speed = bean.speed
        builder.radius = bean.radius
        builder.reqId = bean.reqId
        builder.build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    override fun unpack(message: Any?): MissionInterestPointStartMsgBean? {
        message?.let {
            // A null message and a null result from unpackMessage both give null. Inside apply,
            // this@run names the unpacked message, while the bare field names refer to the new
            // bean.
            return it.unpackMessage(MissionInterestPointStartMsg::class.java)?.run {
                MissionInterestPointStartMsgBean().apply {
                    latitude = this@run.latitude
                    longitude = this@run.longitude
                    altitude = this@run.altitude
                    missionType = MissionInterestPointEnum.findEnum(this@run.missionType)
                    speed = this@run.speed
                    radius = this@run.radius
                    reqId = this@run.reqId
                }
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
