/*
 * Converts orbit-modeling settings between MissionOrbitModelingSettingMsgBean and
 * MissionWaypoint.MissionOrbitModelingSettingMsg inside a protobuf Any, declared as an ANY_DATA
 * parameter. The two directions copy in different ways. pack hands field copying to ReflectUtil
 * with both runtime classes, while unpack reads radius, height, speed and dir by name into the
 * bean's constructor in that order. A field added to both types is packed only if ReflectUtil
 * matches it, and it is unpacked only once it is added to that constructor call.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionOrbitModelingSettingMsgBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class IxtetoMissionOrbitModelingSettingConvert : IIxtetoConverter<MissionOrbitModelingSettingMsgBean, MissionWaypoint.MissionOrbitModelingSettingMsg>()  {
    override fun fromJsonStr(str: String): MissionOrbitModelingSettingMsgBean? {
        return Gson().fromJson(str, MissionOrbitModelingSettingMsgBean::class.java)
    }

    override fun getJsonStr(): String? {
        // The template passes radius, height and speed of 10 and dir of 0, by position.
        return Gson().toJson(MissionOrbitModelingSettingMsgBean(10, 10, 10, 0))
    }

    override fun pack(bean: MissionOrbitModelingSettingMsgBean): Any? {
        val builder = MissionWaypoint.MissionOrbitModelingSettingMsg.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        builder.build()?.let { return AnyUtil.packMessage(it) }
        return null
    }

    override fun unpack(message: Any?): MissionOrbitModelingSettingMsgBean? {
        // Stays null when the message is null or does not unpack to
        // MissionOrbitModelingSettingMsg.
        var bean: MissionOrbitModelingSettingMsgBean? = null;
        val missionOrbitModelingSettingMsg : MissionWaypoint.MissionOrbitModelingSettingMsg? =  message?.unpackMessage(
            MissionWaypoint.MissionOrbitModelingSettingMsg::class.java)
        if (missionOrbitModelingSettingMsg != null) {
            bean = MissionOrbitModelingSettingMsgBean(missionOrbitModelingSettingMsg.radius ,missionOrbitModelingSettingMsg.height,missionOrbitModelingSettingMsg.speed,missionOrbitModelingSettingMsg.dir )
        }
        return bean
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
