/*
 * Converts NestBatteryDynamicStatusBean to and from JSON and to and from a NestBatteryStatusNtfy
 * protobuf in Any. pack lets ReflectUtil.evaluationToProto fill a new builder from the bean, then
 * builds and wraps it. unpack opens the Any as NestBatteryStatusNtfy and copies eleven fields into
 * a new bean by hand.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBatteryDynamicStatusBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestBatteryDynamicStatusConvert :
    IIxtetoConverter<NestBatteryDynamicStatusBean, NestMessage.NestBatteryStatusNtfy>() {
    override fun fromJsonStr(str: String): NestBatteryDynamicStatusBean {
        return Gson().fromJson(str, NestBatteryDynamicStatusBean::class.java)
    }

    override fun getJsonStr(): String {
        // Serializes a default-constructed bean, giving a JSON template in the shape fromJsonStr
        // reads.
        return Gson().toJson(NestBatteryDynamicStatusBean())
    }

    override fun pack(bean: NestBatteryDynamicStatusBean): Any? {
        val nestCommandBuilder = NestMessage.NestBatteryStatusNtfy.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            nestCommandBuilder,
            bean.javaClass,
            nestCommandBuilder.javaClass
        )
        return nestCommandBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestBatteryDynamicStatusBean? {
        // Returns null when message is null or when unpackMessage yields null.
        val nestCommand = message?.unpackMessage(NestMessage.NestBatteryStatusNtfy::class.java)
        return nestCommand?.run {
            val nestBatteryDynamicStatusBean = NestBatteryDynamicStatusBean()
            nestBatteryDynamicStatusBean.status = status
            // Bean properties use snake_case and proto getters use camelCase, for example
            // safeStatus is stored in safe_status and fullCap in full_cap.
            nestBatteryDynamicStatusBean.safe_status = safeStatus
            nestBatteryDynamicStatusBean.voltage = voltage
            nestBatteryDynamicStatusBean.current = current
            nestBatteryDynamicStatusBean.remain_cap = remainCap
            nestBatteryDynamicStatusBean.full_cap = fullCap
            // temperature comes from a single getter here, while cell_vol takes the repeated
            // cellVolList.
            nestBatteryDynamicStatusBean.temperature = temperature
            nestBatteryDynamicStatusBean.cell_vol = cellVolList
            nestBatteryDynamicStatusBean.rsoc = rsoc
            nestBatteryDynamicStatusBean.cell_num = cellNum
            nestBatteryDynamicStatusBean.remain_time = remainTime
            nestBatteryDynamicStatusBean
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // Returns ANY_DATA, in line with pack and unpack working on protobuf Any.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
