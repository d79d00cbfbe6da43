/*
 * Converts Wi-Fi heartbeat reports between DroneWifiHeartBeatReportBean, JSON text through Gson,
 * and a DroneWifiHeartBeatReport protobuf wrapped in a protobuf Any. For packing, the bean's
 * values are copied by reflection into a message builder, and the built message is wrapped. For
 * unpacking, the report is taken out of the Any and copied by reflection into a fresh bean. Each
 * method stands alone, with no state shared between calls, so they can be called in any order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.wifi

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.DroneCommandMessageOuterClass
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.wifi.bean.DroneWifiHeartBeatReportBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class IxtetoDroneWifiHeartBeatReportConvert :
    IIxtetoConverter<DroneWifiHeartBeatReportBean, DroneCommandMessageOuterClass.DroneWifiHeartBeatReport>() {
    override fun fromJsonStr(str: String): DroneWifiHeartBeatReportBean {
        return Gson().fromJson(
            str,
            DroneWifiHeartBeatReportBean::class.java
        )
    }

    override fun getJsonStr(): String {
        // Serializes a default bean, so every field in the template is zero.
        return Gson().toJson(DroneWifiHeartBeatReportBean())
    }

    override fun pack(bean: DroneWifiHeartBeatReportBean): Any? {
        val builder =
            DroneCommandMessageOuterClass.DroneWifiHeartBeatReport.newBuilder()
        // Fills the builder in place by reflection, so it has to run before build.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneWifiHeartBeatReportBean? {
        // A null Any, or one that yields no report, leads to a null result.
        val reportMsg =
            message?.unpackMessage(
                DroneCommandMessageOuterClass.DroneWifiHeartBeatReport::class.java
            )
        return if (reportMsg != null) {
            // A fresh bean whose fields all start at zero, so any value the copy does not set
            // stays zero.
            val model = DroneWifiHeartBeatReportBean()
            ReflectUtil.evaluationFromProto(model, reportMsg, model.javaClass, reportMsg.javaClass)
            model
        } else {
            null
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // ANY_DATA matches the Any wrapping that pack produces and unpack expects.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
