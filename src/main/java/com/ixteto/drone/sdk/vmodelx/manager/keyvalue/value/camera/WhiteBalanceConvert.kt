/*
 * Converts white balance settings between a WhiteBalanceBean, Gson JSON and a protobuf Any holding
 * CameraWhiteBalanceInfo. Field copying in both directions is left to ReflectUtil, which receives
 * the objects and their runtime classes, so this class lists no fields itself. pack fills a fresh
 * builder before building and wrapping it. unpack returns null when the message is null or unpacks
 * to nothing.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WhiteBalanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class WhiteBalanceConvert : IIxtetoConverter<WhiteBalanceBean, CameraMessage.CameraWhiteBalanceInfo>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // Returns sample JSON built from fixed example values, which fromJsonStr can parse back.
        return Gson().toJson(WhiteBalanceBean(WhiteBalanceEnum.INCANDESCENT, 2500))
    }

    override fun fromJsonStr(str: String): WhiteBalanceBean {
        return Gson().fromJson(str, WhiteBalanceBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // ANY_DATA marks the payload as a packed struct message, not a single number.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: WhiteBalanceBean): Any? {
        val infoBuilder = CameraMessage.CameraWhiteBalanceInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, infoBuilder, bean::class.java, infoBuilder::class.java)
        return infoBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): WhiteBalanceBean? {
        val info = message?.unpackMessage(CameraMessage.CameraWhiteBalanceInfo::class.java)
        if (info != null) {
            // A fresh default bean is filled in place, and fields ReflectUtil leaves alone keep
            // their defaults.
            val bean = WhiteBalanceBean()
            ReflectUtil.evaluationFromProto(bean, info, bean::class.java, info::class.java)
            return bean
        }
        return null
    }
}
