/*
 * Decodes focus-mode replies. unpack reads a UavCameraRspMessage from an Any, turns its integer
 * val into a CameraFocusModeEnum through findEnum, and copies seq and rlt. The JSON helpers render
 * a default bean as a template and parse JSON back into the bean with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UavCameraRspMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusModeRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    desc   : 相机对焦模式返回参数转换器
 */
class CameraFocusModeRspConvertor : IIxtetoConverter<CameraFocusModeRspBean, UavCameraRspMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(CameraFocusModeRspBean())
    }

    override fun fromJsonStr(str: String): CameraFocusModeRspBean {
        return Gson().fromJson(str, CameraFocusModeRspBean::class.java)
    }

    override fun unpack(data: Any?): CameraFocusModeRspBean? {
        val message = data?.unpackMessage(UavCameraRspMessage::class.java)
        // Null input, or nothing unpacked, returns null before any field is read.
        message ?: return null
        val bean = CameraFocusModeRspBean(CameraFocusModeEnum.findEnum(message.getVal()))
        bean.seq = message.seq
        bean.rlt = message.rlt
        return bean
    }
}
