/*
 * Converts LED control commands between DFControlLedBean and the DFControlLED protobuf, which
 * carries two values, data0 and data1. pack builds the message and wraps it in an Any via
 * AnyUtil.packMessage, and unpack copies both values back onto a new bean. The JSON helpers let
 * the same bean travel as text through Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFControlLedBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFControlLedBeanConvert : IIxtetoConverter<DFControlLedBean, DragonFishMessage.DFControlLED>() {
    override fun getJsonStr(): String? {
        return Gson().toJson(DFControlLedBean())
    }

    override fun fromJsonStr(str: String): DFControlLedBean? {
        return Gson().fromJson(str, DFControlLedBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFControlLedBean): Any? {
        return DragonFishMessage.DFControlLED.newBuilder().apply {
            data0 = bean.data0
            data1 = bean.data1
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFControlLedBean? {
        return message?.unpackMessage(DragonFishMessage.DFControlLED::class.java)?.let {
            // Both fields are copied unchanged, so a bean that is packed and then unpacked keeps
            // its data0 and data1.
            DFControlLedBean()
                .apply {
                    data0 = it.data0
                    data1 = it.data1
                }
        }

    }

}
