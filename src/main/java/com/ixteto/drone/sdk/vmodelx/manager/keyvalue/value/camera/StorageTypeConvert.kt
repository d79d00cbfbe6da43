/*
 * Maps StorageTypeEnum to and from a ParameterInt32 whose value is the enum's integer, both for
 * the protobuf wire form and for a plain numeric JSON string.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.google.protobuf.Any

class StorageTypeConvert : IIxtetoConverter<StorageTypeEnum, ParameterInt32>() {

    /**
     * The sample string is the bare integer of EMMC, which is the same text form that fromJsonStr
     * expects.
     */
    override fun getJsonStr(): String {
        return StorageTypeEnum.EMMC.value.toString()
    }

    /**
     * Text that is not an integer, such as "abc", falls back to UNKNOWN instead of throwing.
     * Numeric text is resolved through findEnum.
     */
    override fun fromJsonStr(str: String): StorageTypeEnum {
        return try {
            val value = str.toInt()
            StorageTypeEnum.findEnum(value)
        } catch (e: NumberFormatException) {
            StorageTypeEnum.UNKNOWN
        }
    }

    override fun pack(bean: StorageTypeEnum): Any? {
        return ParameterInt32.newBuilder().setValue(bean.value).build()?.packMessage()
    }

    /**
     * A null message, or one that does not unpack as ParameterInt32, yields null.
     */
    override fun unpack(message: Any?): StorageTypeEnum? {
        val pbParameterInt32 = message?.unpackMessage(ParameterInt32::class.java)
        pbParameterInt32?.value?.let {
            return StorageTypeEnum.findEnum(it)
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }

}
