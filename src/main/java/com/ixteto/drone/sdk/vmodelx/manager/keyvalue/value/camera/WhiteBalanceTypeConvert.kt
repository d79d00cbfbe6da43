/*
 * Converts the white balance mode alone between WhiteBalanceEnum, Gson JSON and a protobuf Any
 * wrapping a ParameterInt32 with the enum's numeric value. The JSON and wire forms differ: Gson
 * writes the enum by its constant name, while pack sends value and unpack maps the number back
 * through findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class WhiteBalanceTypeConvert : IIxtetoConverter<WhiteBalanceEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr(): String = Gson().toJson(WhiteBalanceEnum.CLOUDY)

    /**
     * This expects a quoted constant name such as "CLOUDY", not the number that pack sends.
     */
    override fun fromJsonStr(str: String): WhiteBalanceEnum = Gson().fromJson(str, WhiteBalanceEnum::class.java)

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun pack(bean: WhiteBalanceEnum): Any? {
        val pi: CommonMessage.ParameterInt32? = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        return pi?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): WhiteBalanceEnum? {
        val pi: CommonMessage.ParameterInt32? = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return pi?.let { WhiteBalanceEnum.findEnum(it.value) }
    }
}
