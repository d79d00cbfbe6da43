/*
 * Maps the RTK signal mode to and from a single 32-bit integer parameter and declares the
 * parameter type as INT32. pack uses RTKSignalModeEnum.value, while unpack and JSON parsing use
 * findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class RtkBDSModeConvert :
    IIxtetoConverter<RTKSignalModeEnum, CommonMessage.ParameterInt32>() {

    /**
     * The JSON template is the RTK_MODE_BDS integer value serialized by Gson, not a bean.
     */
    override fun getJsonStr(): String =
            Gson().toJson(RTKSignalModeEnum.RTK_MODE_BDS.value)

    /**
     * The JSON form is a bare integer, so str.toInt parses it directly. The template from
     * getJsonStr therefore parses back to findEnum of RTK_MODE_BDS.value.
     */
    override fun fromJsonStr(str: String): RTKSignalModeEnum = try {
        RTKSignalModeEnum.findEnum(str.toInt())
    } catch (e: NumberFormatException) {
        RTKSignalModeEnum.ALL_SINGLE_MODE
    }


    override fun pack(bean: RTKSignalModeEnum): Any? =
        CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
            ?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): RTKSignalModeEnum? =
        message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            RTKSignalModeEnum.findEnum(it.value )
        }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.INT32
}
