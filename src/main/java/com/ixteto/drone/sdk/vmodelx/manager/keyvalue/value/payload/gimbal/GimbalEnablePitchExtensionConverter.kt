/*
 * Converts the pitch-range-extension toggle between GimbalEnablePitchExtensionBean and its
 * protobuf request in both directions, and between the bean and JSON. pack and unpack mirror each
 * other: the enable flag and seq travel together, so a bean that is packed and then unpacked keeps
 * both values.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalEnablePitchExtensionBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 打开俯仰增益模式
 */
class GimbalEnablePitchExtensionConverter :
    IIxtetoConverter<GimbalEnablePitchExtensionBean, GimbalMessage.UavSetPitchRangeExtensionEnabledReqMessage>() {

    /**
     * The built message is wrapped in a protobuf Any by AnyUtil.packMessage before it is returned.
     */
    override fun pack(bean: GimbalEnablePitchExtensionBean): Any? =
        GimbalMessage.UavSetPitchRangeExtensionEnabledReqMessage.newBuilder().setSeq(bean.seq)
            .setEnabledFlag(bean.enable).build()?.let { AnyUtil.packMessage(it) }

    /**
     * seq is not a constructor parameter, so it is copied onto the bean afterwards in apply; a
     * null message yields null.
     */
    override fun unpack(message: Any?): GimbalEnablePitchExtensionBean? =
        message?.unpackMessage<GimbalMessage.UavSetPitchRangeExtensionEnabledReqMessage>()
            ?.let { GimbalEnablePitchExtensionBean(it.enabledFlag).apply { seq = it.seq } }

    override fun fromJsonStr(str: String): GimbalEnablePitchExtensionBean {
        return Gson().fromJson(str, GimbalEnablePitchExtensionBean::class.java)
    }

    /**
     * Serializes a sample bean with enable set to true, giving callers a JSON template whose shape
     * fromJsonStr accepts.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(GimbalEnablePitchExtensionBean(true))
    }
}
