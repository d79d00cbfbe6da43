/*
 * Maps DroneWorkSceneModeEnum to a ParameterInt32 that holds the enum's value, and back again,
 * declared as an INT32 parameter. The text form is the bare decimal value rather than a JSON
 * object, and getJsonStr gives NORMAL's value. Both paths recognise only NORMAL and SUBSTATION,
 * but they treat other numbers differently, as noted below.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.DroneWorkSceneModeEnum
import com.google.protobuf.Any

class DroneWorkModeConverter :
    IIxtetoConverter<DroneWorkSceneModeEnum, CommonMessage.ParameterInt32>() {
    override fun getJsonStr(): String {
        return DroneWorkSceneModeEnum.NORMAL.value.toString()
    }

    override fun fromJsonStr(str: String): DroneWorkSceneModeEnum? {

        // Text that is not an integer yields null, while a number that matches neither mode falls
        // back to NORMAL.
        val value = str.toIntOrNull() ?: return null
        return when (value) {
            DroneWorkSceneModeEnum.NORMAL.value -> DroneWorkSceneModeEnum.NORMAL
            DroneWorkSceneModeEnum.SUBSTATION.value -> DroneWorkSceneModeEnum.SUBSTATION
            else -> DroneWorkSceneModeEnum.NORMAL
        }
    }

    override fun pack(bean: DroneWorkSceneModeEnum): Any? {
        val parameter = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        parameter?.let { return AnyUtil.packMessage(it) }
        return null
    }

    override fun unpack(message: Any?): DroneWorkSceneModeEnum? {
        val parameter: CommonMessage.ParameterInt32? =
            message?.unpackMessage(CommonMessage.ParameterInt32::class.java)

        // A null message, a failed unpack or an unrecognised value all yield null here, unlike
        // fromJsonStr, which falls back to NORMAL.
        return when (parameter?.value) {
            DroneWorkSceneModeEnum.NORMAL.value -> DroneWorkSceneModeEnum.NORMAL
            DroneWorkSceneModeEnum.SUBSTATION.value -> DroneWorkSceneModeEnum.SUBSTATION
            else -> null
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


}
