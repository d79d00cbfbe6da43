/*
 * Turns nest status notifications (NestStatusNtfy) into NestStatusInfoBean and back, wrapped in a
 * protobuf Any. The two directions work differently: pack copies bean fields into the builder by
 * reflection, while unpack rebuilds each sub-status object by hand from the message getters. A
 * bean field added on one side therefore needs a matching change in unpack, or it is silently
 * dropped on the way in. JSON text uses Gson, and no state is kept between calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.AtmosStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.BatteryStandbyStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.BatteryStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.ChargeStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.FanStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.LedStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.MotorStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.MpuStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestStatusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.PowerStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.SystemMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.TecStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.TemperatureStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.WaterStatus
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * In this file Any means com.google.protobuf.Any, because of the import, not Kotlin's Any.
 */
class NestStatusInfoConvert: IIxtetoConverter<NestStatusInfoBean, NestMessage.NestStatusNtfy>() {

    /**
     * Malformed JSON makes Gson throw instead of returning a partly filled bean.
     */
    override fun fromJsonStr(str: String): NestStatusInfoBean {
        return Gson().fromJson(
            str,
            NestStatusInfoBean::class.java
        )
    }

    /**
     * The text comes from a default-constructed bean, so it shows default values and never live
     * status.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            NestStatusInfoBean()
        )
    }

    override fun pack(bean: NestStatusInfoBean): Any? {
        val builder = NestMessage.NestStatusNtfy.newBuilder()
        // Must run before build(), since build() snapshots the builder into an immutable message.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestStatusInfoBean? {
        // A null message gives a null param here, and unpack then returns null.
        val param = message?.unpackMessage(NestMessage.NestStatusNtfy::class.java)
        return if (param != null) {
            // Protobuf getters return the default instance for an unset sub-message, so every
            // status below is still built. For example, an absent chg1 yields a ChargeStatus made
            // from default field values, not null.
            val value = NestStatusInfoBean()
            // All constructors below take their arguments by position, so the order must match
            // each bean constructor. Swapping two arguments of the same type still compiles but
            // quietly mixes up the values.
            value.power = PowerStatus(param.power.errCode, param.power.status)
            value.uav = BatteryStatus(param.uav.errCode, param.uav.powerStatus, param.uav.posStatus,
                param.uav.chargeStatus)
            // chg0 and chg1 use the same mapping field for field; an edit to one usually belongs
            // in the other too.
            value.chg0 = ChargeStatus(param.chg0.errCode, param.chg0.status, param.chg0.ibusLimit, param.chg0.ibatLimit,
                param.chg0.vbus, param.chg0.vbat, param.chg0.ibus, param.chg0.ibat)
            value.chg1 = ChargeStatus(param.chg1.errCode, param.chg1.status, param.chg1.ibusLimit, param.chg1.ibatLimit,
                param.chg1.vbus, param.chg1.vbat, param.chg1.ibus, param.chg1.ibat)
            // The snake_case bean field bat_stby takes the camelCase proto field batStby; the same
            // naming split applies to sys_mode and fan_status.
            value.bat_stby = BatteryStandbyStatus(param.batStby.errCode)
            value.motor = MotorStatus(param.motor.errCode)
            // temp0 and temp1 share the same four-argument order: errCode, temperature, humidity,
            // then surfaceTemperature.
            value.temp0 = TemperatureStatus(param.temp0.errCode,param.temp0.temperature,param.temp0.humidity,param.temp0.surfaceTemperature)
            value.temp1 = TemperatureStatus(param.temp1.errCode,param.temp1.temperature,param.temp1.humidity,param.temp1.surfaceTemperature)
            value.atmos = AtmosStatus(param.atmos.errCode,param.atmos.pressure,param.atmos.temperature,param.atmos.humidity,param.atmos.windSpeed,param.atmos.windDir,param.atmos.rainfall)
            value.mpu = MpuStatus(param.mpu.errCode, param.mpu.alarmFlag)
            value.water = WaterStatus(param.water.errCode, param.water.alarmFlag)
            // The longest positional list, with 29 arguments in the order of the TecStatus
            // constructor. Check it argument by argument whenever TecStatus or the proto field set
            // changes.
            value.tec = TecStatus(param.tec.errCode, param.tec.alertCode,param.tec.workSta,param.tec.ifanSta,
                param.tec.efanSta,param.tec.cmpSta,param.tec.iwTemp,param.tec.pumpSta,param.tec.extTemp, param.tec.cdsTemp,
                param.tec.evatTemp,param.tec.ifanRpm,param.tec.efanRpm,param.tec.acInVol,param.tec.dcInVol,param.tec.acCurrent,
                param.tec.devRuntime,param.tec.cmpRuntime,param.tec.ifanRuntime,param.tec.cmpRunCnt,param.tec.dcCurrent,param.tec.dcWatt,param.tec.acWatt,
                param.tec.srfgrtCap,param.tec.tec1BaseCurrent,param.tec.tec1Current,param.tec.tec2BaseCurrent,param.tec.tec2Current, param.tec.duty)
            value.led = LedStatus(param.led.landLed)
            value.sys_mode = SystemMode(param.sysMode.autoMode, param.sysMode.chgMode)
            // The fan message names its error field errorCode instead of errCode, and rpmList
            // carries the repeated RPM values as a list.
            value.fan_status = FanStatus(param.fanStatus.errorCode, param.fanStatus.fan1234RpmPercent, param.fanStatus.fan56RpmPercent,
                param.fanStatus.fan78RpmPercent, param.fanStatus.rpmList)
            value
        } else {
            null
        }
    }

    /**
     * ANY_DATA matches pack producing a protobuf Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
