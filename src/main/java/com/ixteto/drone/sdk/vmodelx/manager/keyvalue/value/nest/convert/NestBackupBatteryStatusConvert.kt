/*
 * Converts NestBackupBatteryStatusBean to and from JSON and to and from a
 * NestBackupBatteryStatusNtfy protobuf in Any. Packing relies on ReflectUtil.evaluationToProto to
 * fill the builder from the bean. Unpacking names each field, assigning the generated camelCase
 * getters one by one to the bean's snake_case properties. A field added to either side is
 * therefore read back only if a line is added here.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBackupBatteryStatusBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestBackupBatteryStatusConvert :
    IIxtetoConverter<NestBackupBatteryStatusBean, NestMessage.NestBackupBatteryStatusNtfy>() {
    override fun fromJsonStr(str: String): NestBackupBatteryStatusBean {
        return Gson().fromJson(str, NestBackupBatteryStatusBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestBackupBatteryStatusBean())
    }

    override fun pack(bean: NestBackupBatteryStatusBean): Any? {
        val nestCommandBuilder = NestMessage.NestBackupBatteryStatusNtfy.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            nestCommandBuilder,
            bean.javaClass,
            nestCommandBuilder.javaClass
        )
        // build() and then AnyUtil.packMessage wrap the filled notification, so callers get a
        // protobuf Any.
        return nestCommandBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestBackupBatteryStatusBean? {
        // A null message yields null without building a bean.
        val nestCommand =
            message?.unpackMessage(NestMessage.NestBackupBatteryStatusNtfy::class.java)
        return nestCommand?.run {
            val nestCabinStatusNtfyBean = NestBackupBatteryStatusBean()
            nestCabinStatusNtfyBean.voltage = voltage
            nestCabinStatusNtfyBean.current = current
            // Names change between the two sides, for example remainCap goes to remain_cap and
            // manusDate to manus_date, so both names must match exactly when editing.
            nestCabinStatusNtfyBean.remain_cap = remainCap
            nestCabinStatusNtfyBean.rsoc = rsoc
            nestCabinStatusNtfyBean.cell_num = cellNum
            nestCabinStatusNtfyBean.design_cap = designCap
            nestCabinStatusNtfyBean.cycle_cnt = cycleCnt
            nestCabinStatusNtfyBean.manus_date = manusDate
            nestCabinStatusNtfyBean.balance_sta_l = balanceStaL
            nestCabinStatusNtfyBean.balance_sta_h = balanceStaH
            nestCabinStatusNtfyBean.protect_sta = protectSta
            nestCabinStatusNtfyBean.soft_ver = softVer
            nestCabinStatusNtfyBean.fet_sta = fetSta
            nestCabinStatusNtfyBean.ntc_num = ntcNum
            // Repeated proto fields come through the generated List getters: temperatureList feeds
            // temperature and batCellVoltageList feeds bat_cell_voltage.
            nestCabinStatusNtfyBean.temperature = temperatureList
            nestCabinStatusNtfyBean.bat_cell_voltage = batCellVoltageList
            nestCabinStatusNtfyBean
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
