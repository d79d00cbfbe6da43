/*
 * Converts the shutter mode between ShutterModeEnum and an int32 parameter, wrapping a
 * CommonMessage.ParameterInt32 in a protobuf Any. The enum's integer value is the wire form, and
 * the JSON form is the decimal string of that value. The declared type is INT32 rather than
 * ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.google.protobuf.Any

class ShutterModeConvert : IIxtetoConverter<ShutterModeEnum, CommonMessage.ParameterInt32>() {
    /**
     * The default JSON is AUTO's integer as a bare string, not a JSON object.
     */
    override fun getJsonStr() = ShutterModeEnum.AUTO.value.toString()

    override fun fromJsonStr(str: String): ShutterModeEnum? {
        // Text that is not an integer falls back to AUTO instead of throwing. A valid integer goes
        // to findEnum, and whatever findEnum returns is passed through.
        return try {
            ShutterModeEnum.findEnum(Integer.parseInt(str))
        }catch (e :NumberFormatException){
            ShutterModeEnum.AUTO
        }
    }

    override fun pack(bean: ShutterModeEnum): Any? {
        val  pi = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        return  pi?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): ShutterModeEnum? {
        val value = any?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return value?.run {
            // The raw int from the message is resolved only by findEnum.
            return@run ShutterModeEnum.findEnum(value.value)
        }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.INT32

}
