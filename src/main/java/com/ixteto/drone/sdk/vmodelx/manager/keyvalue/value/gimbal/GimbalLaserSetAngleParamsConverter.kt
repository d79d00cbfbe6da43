/*
 * Converts laser angle settings between GimbalLaserSetAngleParamsBean and the
 * GimbalLaserSetAngleParams message packed into Any. pack and unpack do not name fields; they copy
 * them through ReflectUtil, passing the bean class and the protobuf class explicitly. Gson handles
 * the JSON form, and the parameter is declared as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.GimbalMessage.GimbalLaserSetAngleParams
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalLaserSetAngleParamsBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * @Description 云台激光设置角度参数
 */
class GimbalLaserSetAngleParamsConverter : IIxtetoConverter<GimbalLaserSetAngleParamsBean,
        GimbalLaserSetAngleParams>() {


    override fun getJsonStr(): String {
        // The default JSON is a newly built bean, so it follows the bean's own field defaults.
        return Gson().toJson(GimbalLaserSetAngleParamsBean())
    }

    override fun fromJsonStr(str: String): GimbalLaserSetAngleParamsBean? {
        // Gson gives null for empty input and throws on malformed JSON; this method does not catch
        // it.
        return Gson().fromJson(str, GimbalLaserSetAngleParamsBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: GimbalLaserSetAngleParamsBean): Any? {
        val builder = GimbalLaserSetAngleParams.newBuilder()
        // The builder is filled by ReflectUtil before build is called, so every value must be
        // copied before the message is packed.
        ReflectUtil.evaluationToProto(bean,
            builder,
            bean::class.java,
            builder::class.java)
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(message: Any?): GimbalLaserSetAngleParamsBean? {
        return message?.unpackMessage(GimbalLaserSetAngleParams::class.java)?.let {
            // A fresh bean is filled from the unpacked message through ReflectUtil; a null
            // message, or a null from unpackMessage, skips this and gives null.
            GimbalLaserSetAngleParamsBean().also { bean ->
                ReflectUtil.evaluationFromProto(bean, it, bean::class.java, it::class.java)
            }
        }
    }
}
