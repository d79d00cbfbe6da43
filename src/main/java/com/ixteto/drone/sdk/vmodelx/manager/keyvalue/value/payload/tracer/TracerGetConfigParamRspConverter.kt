/*
 * Unpacks a TracerGetConfigParamRsp from a protobuf Any into a TracerGetConfigParamRspBean,
 * overriding only unpack; a null message gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerGetConfigParamRsp
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetConfigParamRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSensitivityLevel
import com.google.protobuf.Any

class TracerGetConfigParamRspConverter :
    IIxtetoConverter<TracerGetConfigParamRspBean, TracerGetConfigParamRsp>() {

    override fun unpack(message: Any?): TracerGetConfigParamRspBean? {
        val configParamRsp = message?.unpackMessage(TracerGetConfigParamRsp::class.java)
        return configParamRsp?.let {
            TracerGetConfigParamRspBean().apply {
                // The raw integer target type goes through transIntToTargetType and the
                // sensitivity goes through TracerSensitivityLevel.findEnum, while timeToLive is
                // copied unchanged.
                targetTypes = transIntToTargetType(configParamRsp.targetType)
                detectSensitivity = TracerSensitivityLevel.findEnum(configParamRsp.detSensitivity)
                timeToLive = configParamRsp.timeToLive
                // rlt is set to 0 for every message that unpacks; no field of the response affects
                // it.
                rlt = 0
            }
        }
    }

}
