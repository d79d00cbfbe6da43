/*
 * Converts camera work-mode beans to and from a CameraWorkModelReportNtfy packed in a protobuf
 * Any, and to and from Gson JSON. Neither pack nor unpack sets any field by name: both hand the
 * bean, the proto side and their runtime classes to ReflectUtil, so the whole field mapping lives
 * in those calls. The parameter type is ANY_DATA, which matches the Any wrapper.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraWorkModelReportNtfy
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 相机切换模式转换类
 */
class CameraModeSwitchConvert : IIxtetoConverter<CameraModeSwitchBean, CameraWorkModelReportNtfy>(), IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // Sample JSON built from fixed values: record mode, 0x01 and interval photo mode.
        return Gson().toJson(CameraModeSwitchBean(CameraWorkModeEnum.RECORD, 0x01,TakePhotoModeEnum.INTERVAL))
    }

    override fun fromJsonStr(str: String): CameraModeSwitchBean {
        return Gson().fromJson(str, CameraModeSwitchBean::class.java)
    }

    override fun pack(bean: CameraModeSwitchBean): Any? {
        val builder = CameraWorkModelReportNtfy.newBuilder()
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder.javaClass)
        val ntfy = builder.build() ?: return null
        return AnyUtil.packMessage(ntfy)
    }

    override fun unpack(message: Any?): CameraModeSwitchBean? {
        // A null message yields null, and so does a null result from unpackMessage, instead of an
        // empty bean.
        val ntfy = message?.unpackMessage(CameraWorkModelReportNtfy::class.java) ?: return null
        val cameraModeBean = CameraModeSwitchBean()
        ReflectUtil.evaluationFromProto(cameraModeBean,ntfy,cameraModeBean.javaClass,ntfy.javaClass)
        return cameraModeBean
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
