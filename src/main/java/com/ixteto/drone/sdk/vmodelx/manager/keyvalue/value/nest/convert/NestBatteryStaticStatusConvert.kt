/*
 * Converts the nest battery static status between a bean, its JSON text and a
 * NestBatteryStaticStatusNtfy protobuf wrapped in a protobuf Any. pack fills the protobuf builder
 * from the bean by reflection, builds it and wraps it. unpack opens the Any and copies each field
 * into a new bean by hand. getJsonStr serializes a default bean as a JSON template, and
 * fromJsonStr parses text back into the bean with a fresh Gson instance.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBatteryStaticStatusBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestBatteryStaticStatusConvert :
    IIxtetoConverter<NestBatteryStaticStatusBean, NestMessage.NestBatteryStaticStatusNtfy>() {
    override fun getJsonStr(): String {
        return Gson().toJson(NestBatteryStaticStatusBean())
    }

    override fun fromJsonStr(str: String): NestBatteryStaticStatusBean {
        return Gson().fromJson(
            str,
            NestBatteryStaticStatusBean::class.java
        )
    }

    /**
     * ReflectUtil fills the builder in place, so build runs only after the copy; the built message
     * is then wrapped by AnyUtil.packMessage.
     */
    override fun pack(bean: NestBatteryStaticStatusBean) = NestMessage.NestBatteryStaticStatusNtfy
        .newBuilder().let {
        ReflectUtil.evaluationToProto(
            bean,
            it,
            bean::class.java,
            it::class.java
        )
        it.build()
    }?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): NestBatteryStaticStatusBean? {
        // When message is null or cannot be opened as this notification type, ntfy is null and
        // unpack returns null rather than an empty bean.
        val ntfy = message?.unpackMessage(NestMessage.NestBatteryStaticStatusNtfy::class.java)

        return ntfy?.run {
            NestBatteryStaticStatusBean().apply {
                // Fields are copied one by one instead of through ReflectUtil, so a field added to
                // the notification reaches the bean only if a line for it is added here.
                app_ver = ntfy.appVer
                boot_ver = ntfy.bootVer
                hw_ver = ntfy.hwVer

                design_cap = ntfy.designCap
                cyc_cnt = ntfy.cycCnt
                soh = ntfy.soh

                // The repeated sn field is assigned as a whole list, not item by item.
                sn = ntfy.snList
            }
        }
    }

    /**
     * Reports ANY_DATA, which matches the Any that pack returns.
     */
    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
