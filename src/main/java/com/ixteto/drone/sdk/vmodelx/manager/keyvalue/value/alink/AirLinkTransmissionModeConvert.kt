/*
 * Converts the video transmission mode between VideoTransMissionModeEnum, a decimal string of its
 * integer value, and a protobuf Any carrying a ParameterInt32, declared as INT32. getJsonStr gives
 * a default string and fromJsonStr parses it back. unpack resolves the received integer with
 * findEnum, and pack stores the enum's value in the message before wrapping it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.google.protobuf.Any

/**
 * 飞行器页面 传输模式配置
 */
class AirLinkTransmissionModeConvert :
    IIxtetoConverter<VideoTransMissionModeEnum, ParameterInt32?>() {

    override fun getJsonStr(): String {
        // The stored debug flag selects the default: true gives HIGH_QUALITY's integer as text,
        // false gives UNKNOWN's.
        return if (SDKStorage.getBooleanValue("isUseDebugDataForApp"))
            VideoTransMissionModeEnum.HIGH_QUALITY.value.toString()
        else
            VideoTransMissionModeEnum.UNKNOWN.value.toString()
    }

    override fun fromJsonStr(str: String): VideoTransMissionModeEnum? {
        // When toInt throws on non-numeric text, the caught exception turns into UNKNOWN, the same
        // value as the non-debug default.
        return try {
            VideoTransMissionModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            VideoTransMissionModeEnum.UNKNOWN
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


    override fun unpack(item: Any?): VideoTransMissionModeEnum? {
        // A null item or a failed unpack falls through to the null return. Otherwise findEnum maps
        // the Int32 value.
        val value = item?.unpackMessage(ParameterInt32::class.java)
        value?.apply {
            return VideoTransMissionModeEnum.findEnum(this.value)
        }
        return null
    }

    override fun pack(bean: VideoTransMissionModeEnum): Any? {
        // The enum's value is set as the Int32 field, and AnyUtil.packMessage wraps the built
        // message in an Any.
        val pi = ParameterInt32.newBuilder().setValue(bean.value).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
