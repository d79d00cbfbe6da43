/*
 * Decodes focus-assistant replies. unpack reads a UAVCameraFocusAssistantSettingsRspMessage out of
 * an Any and builds a CameraFocusAssistantRspBean from both enable flags, seq and rlt. No pack is
 * overridden here, and the JSON helpers only render or parse the bean with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UAVCameraFocusAssistantSettingsRspMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusAssistantRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    desc   : 对焦辅助返回参数转换器
 */
class CameraFocusAssistantRspConvertor : IIxtetoConverter<CameraFocusAssistantRspBean, UAVCameraFocusAssistantSettingsRspMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(CameraFocusAssistantRspBean())
    }

    override fun fromJsonStr(str: String): CameraFocusAssistantRspBean {
        return Gson().fromJson(str, CameraFocusAssistantRspBean::class.java)
    }

    override fun unpack(data: Any?): CameraFocusAssistantRspBean? {
        val message = data?.unpackMessage(UAVCameraFocusAssistantSettingsRspMessage::class.java)
        // Null data, or a null result from unpackMessage, returns null before any field is read.
        message ?: return null
        val bean = CameraFocusAssistantRspBean(message.isEnabledMF,message.isEnabledAF)
        bean.seq = message.seq
        // rlt is copied in addition to the fields that the request convertor keeps.
        bean.rlt = message.rlt
        return bean
    }
}
