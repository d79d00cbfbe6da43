/*
 * Copies actuator usage-time data (actuator, valid flag, total time) field by field between
 * DFActuatorUsageBean and DragonFishMessage.DFActuatorUsageTime. pack wraps the built message in a
 * protobuf Any and unpack reads it back out.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFActuatorUsageBean
import com.google.gson.Gson
import com.google.protobuf.Any

internal class DFActuatorUsageBeanConvert :
    IIxtetoConverter<DFActuatorUsageBean, DragonFishMessage.DFActuatorUsageTime>() {

    /**
     * The template bean is built with 0 as its single constructor argument.
     */
    override fun getJsonStr() = Gson().toJson(DFActuatorUsageBean(0))

    override fun fromJsonStr(str: String) = Gson().fromJson(str, DFActuatorUsageBean::class.java)

    override fun pack(bean: DFActuatorUsageBean): Any? {
        // Exactly the same three fields are set here as are read back in unpack, so a bean
        // survives a pack-unpack round trip unchanged.
        val proto = DragonFishMessage.DFActuatorUsageTime.newBuilder().also {
            it.actuator = bean.actuator
            it.valid = bean.valid
            it.totalTime = bean.totalTime
        }.build()
        return proto?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): DFActuatorUsageBean? {
        val msg = message?.unpackMessage(DragonFishMessage.DFActuatorUsageTime::class.java)
        return msg?.let {
            // Unpack starts from the no-argument bean and then sets each field, so nothing from
            // the constructor defaults is left over.
            DFActuatorUsageBean().also { b ->
                b.actuator = it.actuator
                b.valid = it.valid
                b.totalTime = it.totalTime
            }
        }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
