/*
 * Carries the single data field of a remote controller factory-test message between
 * RCFactoryTestBean and RCFactoryTest. pack wraps the message in a protobuf Any, unpack reads it
 * back, and Gson parses the JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RemoteControlMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCFactoryTestBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RCFactoryTestConvert : IIxtetoConverter<RCFactoryTestBean, RemoteControlMessage.RCFactoryTest>() {
    override fun fromJsonStr(str: String): RCFactoryTestBean? {
        return Gson().fromJson(str, RCFactoryTestBean::class.java)
    }

    override fun pack(bean: RCFactoryTestBean): Any? {
        return RemoteControlMessage.RCFactoryTest.newBuilder()
            .setData(bean.data)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(anyMessage: Any?): RCFactoryTestBean? {
        // Yields null when anyMessage is null or does not unpack to RCFactoryTest; otherwise data
        // is copied onto a freshly constructed bean.
        return anyMessage?.unpackMessage(RemoteControlMessage.RCFactoryTest::class.java)?.let {
            RCFactoryTestBean().apply {
                data = it.data
            }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // Reports ANY_DATA, matching the Any that pack returns and unpack reads.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
