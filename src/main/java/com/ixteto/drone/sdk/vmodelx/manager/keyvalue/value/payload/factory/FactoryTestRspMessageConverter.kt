/*
 * Converts a factory test reply, which is a sequence number and a result value named rlt, between
 * bean, JSON and protobuf Any. It handles seq the same way the request converter does.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.factory

import ixteto.protocol.FactoryTestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory.FactoryTestRspMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class FactoryTestRspMessageConverter :
    IIxtetoConverter<FactoryTestRspMessageBean, FactoryTestMessage.factoryTestRspMessage>() {
    
    /**
     * Sample JSON, built with both values set to 0. The bean's constructor decides which argument
     * is seq and which is rlt.
     */
    override fun getJsonStr(): String = Gson().toJson(FactoryTestRspMessageBean(0, 0))

    override fun fromJsonStr(str: String): FactoryTestRspMessageBean? =
        Gson().fromJson(str, FactoryTestRspMessageBean::class.java)

    override fun pack(bean: FactoryTestRspMessageBean): Any? = AnyUtil.packMessage(
        FactoryTestMessage.factoryTestRspMessage.newBuilder()
            .setSeq(bean.seq)
            .setRlt(bean.rlt)
            .build()
    )

    /**
     * Stays null when message is null or unpackMessage yields null. Otherwise both fields are
     * copied by name from the proto.
     */
    override fun unpack(message: Any?): FactoryTestRspMessageBean? {
        var bean: FactoryTestRspMessageBean? = null
        message?.unpackMessage(FactoryTestMessage.factoryTestRspMessage::class.java)?.let {
            bean = FactoryTestRspMessageBean(
                seq = it.seq,
                rlt = it.rlt
            )
        }
        return bean
    }

}
