/*
 * Converts a fire-strike start command between MissionFireStrikeStartBean and the
 * FireStrikeStartMsg protobuf. pack turns the strike mode and type enums into their numeric values
 * and wraps the message in an Any. unpack reads the numbers back and resolves each one with its
 * enum's findEnum into a newly constructed bean. The JSON methods create a fresh Gson per call to
 * parse a bean or to serialize a default bean as a template.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionFireStrikeStartBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FireStrikeModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FireStrikeTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionFireStrikeStartMsgConverter : IIxtetoConverter<MissionFireStrikeStartBean, MissionWaypoint.FireStrikeStartMsg>() {
    override fun fromJsonStr(str: String): MissionFireStrikeStartBean  {
        return Gson().fromJson(str, MissionFireStrikeStartBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(MissionFireStrikeStartBean())
    }

    override fun pack(bean: MissionFireStrikeStartBean): Any? {
        bean?.let {
            val messageData  = MissionWaypoint.FireStrikeStartMsg.newBuilder().apply {
                // mode and type carry the enums' value fields. For example, a strikeMode whose
                // value is 1 is sent as mode 1 and returns through FireStrikeModeEnum.findEnum(1).
                mode = it.strikeMode.value
                type = it.strikeType.value
            }.build()
            return AnyUtil.packMessage(messageData)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): MissionFireStrikeStartBean? {
        // A null message yields null without touching the enums. Otherwise a new bean is filled,
        // so no instance held by a caller is changed.
        val messageData = message?.unpackMessage(MissionWaypoint.FireStrikeStartMsg::class.java)
        messageData?.let {data->
            val rtnBean = MissionFireStrikeStartBean()
            rtnBean.strikeMode = FireStrikeModeEnum.findEnum(data.mode)
            rtnBean.strikeType = FireStrikeTypeEnum.findEnum(data.type)
            return rtnBean
        }
        return null
    }
}
