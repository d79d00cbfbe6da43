/*
 * Converts multi-battery information between DFMultiBatteryInfoBean and a DFMultiBatteryInfo
 * protobuf wrapped in Any, and between the bean and JSON via Gson. The bean and the message use
 * different names for the same data, such as appVersion for appVer and maxVol for cellMax. pack
 * and unpack map those thirteen fields pairwise in the same order. A field added to one method but
 * not the other is lost on a round trip.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMultiBatteryInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFMultiBatteryInfoBeanConvert :
    IIxtetoConverter<DFMultiBatteryInfoBean, DragonFishMessage.DFMultiBatteryInfo>() {

    override fun getJsonStr(): String {
        // Sample JSON comes from a bean built with the one-argument constructor, as the template
        // fromJsonStr parses.
        return Gson().toJson(DFMultiBatteryInfoBean(0))
    }

    override fun fromJsonStr(str: String): DFMultiBatteryInfoBean? {
        return Gson().fromJson(str, DFMultiBatteryInfoBean::class.java)
    }

    override fun pack(bean: DFMultiBatteryInfoBean): Any? {
        return DragonFishMessage.DFMultiBatteryInfo.newBuilder().apply {
            this.commandAck = bean.commandAck
            this.sn = bean.sn
            this.appVer = bean.appVersion
            this.bootVer = bean.bootVersion
            this.hwVer = bean.hwVersion
            this.protcVer = bean.protcVersion
            this.gaugeVer = bean.gaugeVersion
            this.port = bean.port
            this.selfdsgDay = bean.selfDsgDay
            this.cycCnt = bean.cycCount
            this.devModel = bean.devModel
            // The cell limits come from maxVol and minVol; unpack maps them back the same way, so
            // the two directions must stay paired.
            this.cellMax = bean.maxVol
            this.cellMin = bean.minVol
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFMultiBatteryInfoBean? {
        val builder =
            message?.unpackMessage(DragonFishMessage.DFMultiBatteryInfo::class.java)
        // result stays null unless the message unpacks, so a null message returns null instead of
        // an empty bean.
        var result: DFMultiBatteryInfoBean? = null
        builder?.let {
            result = DFMultiBatteryInfoBean().apply {
                this.commandAck = builder.commandAck
                this.sn = builder.sn
                this.appVersion = builder.appVer
                this.bootVersion = builder.bootVer
                this.hwVersion = builder.hwVer
                this.protcVersion = builder.protcVer
                this.gaugeVersion = builder.gaugeVer
                this.port = builder.port
                this.selfDsgDay = builder.selfdsgDay
                this.cycCount = builder.cycCnt
                this.devModel = builder.devModel
                this.maxVol = builder.cellMax
                this.minVol = builder.cellMin
            }
        }
        return result
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
