/*
 * Converts camera device information between CameraDeviceInfoBean, JSON and a CameraDeviceInfo
 * message. pack and unpack pass both objects and their runtime classes to ReflectUtil, so what is
 * copied in each direction is decided there and not in this class. Unlike the other converters
 * here, this class does not override getParameterMessageType, so that type comes from
 * IIxtetoConverter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraDeviceInfo

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class DeviceInfoConvert : IIxtetoConverter<CameraDeviceInfoBean, CameraDeviceInfo>(),
    IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // The JSON returned is Gson's serialization of a bean filled with the fixed literals
        // below, in constructor order.
        return Gson().toJson(
            CameraDeviceInfoBean(
                10,
                "deviceType",
                "deviceModel",
                1,
                "manufacturer",
                "firmwareVersion",
                "serial",
                "hardwareId",
                "lensModel",
                "softVersion"
            )
        )
    }

    override fun fromJsonStr(str: String): CameraDeviceInfoBean? {
        return Gson().fromJson<CameraDeviceInfoBean>(str, CameraDeviceInfoBean::class.java)
    }

    /**
     * The builder is filled reflectively from the bean before build. Any field ReflectUtil does
     * not set keeps the protobuf default.
     */
    override fun pack(bean: CameraDeviceInfoBean): Any? {
        return AnyUtil.packMessage(CameraDeviceInfo.newBuilder().apply {
            ReflectUtil.evaluationToProto(bean, this, bean::class.java, this::class.java)
        }.build())
    }

    override fun unpack(message: Any?): CameraDeviceInfoBean? {
        return message?.unpackMessage(CameraDeviceInfo::class.java)?.run {
            CameraDeviceInfoBean().apply {
                // A fresh bean from the no-argument constructor is filled reflectively from the
                // message (this@run). A null message returns null before this step.
                ReflectUtil.evaluationFromProto(this, this@run, this::class.java, this@run::class.java)
            }
        }
    }

}
