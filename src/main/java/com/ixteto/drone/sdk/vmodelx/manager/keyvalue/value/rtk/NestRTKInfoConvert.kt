/*
 * Converts nest RTK status notifications between NestRtkStatusNotifyBean and
 * RtkMessage.NestRtkStatusNotify, and between the bean and JSON. Unlike the other RTK converters
 * here, it names no fields. ReflectUtil copies values between the bean and the protobuf builder or
 * message, using their runtime classes. It also reports its parameter type as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NestRtkStatusNotifyBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class NestRTKInfoConvert : IIxtetoConverter<NestRtkStatusNotifyBean, RtkMessage.NestRtkStatusNotify>() {
    //重写方法，将json 字符串转成bean对象
    override fun fromJsonStr(str: String): NestRtkStatusNotifyBean? =
        Gson().fromJson(str, NestRtkStatusNotifyBean::class.java)

    //重写方法，将bean对象的默认值转成json 字符串
    override fun getJsonStr(): String =
            Gson().toJson(NestRtkStatusNotifyBean())

    override fun pack(bean: NestRtkStatusNotifyBean): Any? { //重写方法，将bean转成Protobuf对象
        // also hands the empty builder to ReflectUtil and still returns that builder, so build
        // sees whatever evaluationToProto wrote into it.
        return RtkMessage.NestRtkStatusNotify.newBuilder().also {
            ReflectUtil.evaluationToProto(
                bean,
                it,
                bean.javaClass,
                it.javaClass
            )
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): NestRtkStatusNotifyBean? = //重写方法，将Protobuf对象转成bean
        message?.unpackMessage(RtkMessage.NestRtkStatusNotify::class.java)?.run {
            // The new bean is filled from this, the unpacked message. Here the direction of
            // copying is chosen by calling evaluationFromProto instead of evaluationToProto, with
            // the bean still passed first.
            NestRtkStatusNotifyBean().also {
                ReflectUtil.evaluationFromProto(
                    it,
                    this,
                    it.javaClass,
                    this.javaClass
                )
            }
        }


    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        //重写方法，重写协议的type类型
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
