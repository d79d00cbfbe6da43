/*
 * Converts a factory test message, which is a sequence number plus an enable value, between bean,
 * JSON and protobuf Any. unpack reads seq and enable back out of the proto.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.factory

import ixteto.protocol.FactoryTestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory.FactoryTestMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class FactoryTestMessageConverter :
    IIxtetoConverter<FactoryTestMessageBean, FactoryTestMessage.factoryTestMessage>() {
    /**
     * Sample JSON, built from a bean whose only constructor value is 0. The unpack method below
     * shows that this value is enable.
     */
    override fun getJsonStr(): String = Gson().toJson(FactoryTestMessageBean(0))

    override fun fromJsonStr(str: String): FactoryTestMessageBean? =
        Gson().fromJson(str, FactoryTestMessageBean::class.java)

    override fun pack(bean: FactoryTestMessageBean): Any? = AnyUtil.packMessage(
        FactoryTestMessage.factoryTestMessage.newBuilder()
            .setSeq(bean.seq)
            .setEnable(bean.enable)
            .build()
    )

    /**
     * Returns null when message is null or does not unpack. seq is set after construction because
     * the constructor takes only enable.
     */
    override fun unpack(message: Any?): FactoryTestMessageBean? {
        var bean: FactoryTestMessageBean? = null
        message?.unpackMessage(FactoryTestMessage.factoryTestMessage::class.java)?.let {
            bean = FactoryTestMessageBean(it.enable).apply {
                seq = it.seq
            }
        }
        return bean
    }

}
