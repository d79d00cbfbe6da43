/*
 * Converts a battery id and discharge-day count between DFSetBatteryIDischargeDaysBean and the
 * DFMultiBatteryDischargeDays protobuf message carried in an Any. JSON text goes to and from the
 * bean through Gson, pack builds the message and wraps it with AnyUtil.packMessage, and unpack
 * reads the two fields back into a fresh bean. A null Any, or one that unpackMessage cannot turn
 * into this message type, gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage.DFMultiBatteryDischargeDays
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFSetBatteryIDischargeDaysBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFSetBatteryDischargeDaysConvert : IIxtetoConverter<DFSetBatteryIDischargeDaysBean, DFMultiBatteryDischargeDays>() {

    override fun getJsonStr(): String {
        // The sample JSON uses battery id 0 and 0 discharge days.
        return Gson().toJson(DFSetBatteryIDischargeDaysBean(0,0))
    }

    override fun fromJsonStr(str: String): DFSetBatteryIDischargeDaysBean {
        return Gson().fromJson(str, DFSetBatteryIDischargeDaysBean::class.java)
    }

    override fun pack(bean: DFSetBatteryIDischargeDaysBean): Any? {
        return DFMultiBatteryDischargeDays.newBuilder()
            .setBatteryId(bean.batteryId)
            .setDischargeDays(bean.dischargeDays)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): DFSetBatteryIDischargeDaysBean? {
        return any?.unpackMessage(DFMultiBatteryDischargeDays::class.java)?.let {
            // The bean is made with its no-argument constructor and then filled in, so it needs
            // both that constructor and settable batteryId and dischargeDays.
            DFSetBatteryIDischargeDaysBean().apply {
                batteryId = it.batteryId
                dischargeDays = it.dischargeDays
            }
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
