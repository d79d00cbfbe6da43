/*
 * Converts system time information between SystemTimeInfoBean and the SystemTimeInfo protobuf
 * message inside a protobuf Any, using ReflectUtil in both directions. getJsonStr and fromJsonStr
 * give a Gson round trip for the bean, and the converter reports ANY_DATA as its parameter message
 * type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.DroneCommandMessageOuterClass.SystemTimeInfo
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.SystemTimeInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class SystemTimeConvert :
    IIxtetoConverter<SystemTimeInfoBean, SystemTimeInfo>() {
    /**
     * The JSON is rebuilt on each call, so its first field holds the current epoch milliseconds at
     * that moment, paired with a fixed float.
     */
    override fun getJsonStr(): String? =
           
        Gson().toJson(
            SystemTimeInfoBean(
                System.currentTimeMillis(),
                8.0F
            )
        )

    override fun fromJsonStr(str: String): SystemTimeInfoBean? =
        Gson().fromJson(
            str,
            SystemTimeInfoBean::class.java
        )

    override fun pack(bean: SystemTimeInfoBean): Any? {
        val builder = SystemTimeInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * A fresh bean is passed to evaluationFromProto together with the unpacked message; a null Any
     * or a null unpack result returns null.
     */
    override fun unpack(any: Any?): SystemTimeInfoBean? {
        val systemTimeInfo = any?.unpackMessage(SystemTimeInfo::class.java)
        systemTimeInfo?.let {
            return SystemTimeInfoBean().apply {
                ReflectUtil.evaluationFromProto(this, it, this.javaClass, it.javaClass)
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
