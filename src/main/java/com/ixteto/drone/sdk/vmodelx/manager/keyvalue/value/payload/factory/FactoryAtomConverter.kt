/*
 * Converts a factory self-test atom between its bean form, JSON text and a protobuf Any. pack
 * builds the proto through packFactoryAtom and then wraps it, and unpack unwraps the Any and hands
 * the proto to unpackFactoryAtom. Both directions copy the same three fields: the test id, the
 * state and the abnormal reason.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.factory

import ixteto.protocol.FactoryTestMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.factory.FactoryAtomBean
import com.google.gson.Gson
import com.google.protobuf.Any

class FactoryAtomConverter :
    IIxtetoConverter<FactoryAtomBean, FactoryTestMessage.factoryAtom>() {

    /**
     * Sample JSON, built from a bean with a zero id, a zero state and an empty reason.
     */
    override fun getJsonStr(): String = Gson().toJson(FactoryAtomBean(0, 0, ""))

    override fun fromJsonStr(str: String): FactoryAtomBean? =
        Gson().fromJson(str, FactoryAtomBean::class.java)

    override fun pack(bean: FactoryAtomBean): Any? =
        AnyUtil.packMessage(packFactoryAtom(bean))

    fun packFactoryAtom(bean: FactoryAtomBean): FactoryTestMessage.factoryAtom = FactoryTestMessage.factoryAtom.newBuilder()
        .setSelfTestId(bean.selfTestId)
        .setSelfTestState(bean.selfTestState)
        .setSelfTestAbnormalReason(bean.selfTestAbnormalReason)
        .build()

    override fun unpack(message: Any?): FactoryAtomBean? =
        message?.unpackMessage(FactoryTestMessage.factoryAtom::class.java)
            ?.run {
                unpackFactoryAtom(this)
            }

    /**
     * Returns null for a null proto. It is public so that the report converter can reuse it for
     * each list entry.
     */
    fun unpackFactoryAtom(proto: FactoryTestMessage.factoryAtom?): FactoryAtomBean? =
        proto?.let {
            FactoryAtomBean(it.selfTestId, it.selfTestState, it.selfTestAbnormalReason)
        }
}
