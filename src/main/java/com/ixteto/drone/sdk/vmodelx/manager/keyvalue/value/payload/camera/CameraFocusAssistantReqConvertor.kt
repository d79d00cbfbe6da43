/*
 * Converts focus-assistant settings between CameraFocusAssistantReqBean, which is handled as JSON,
 * and the UAVCameraFocusAssistantSettingsRspMessage protobuf carried inside a google.protobuf.Any.
 * JSON comes in through fromJsonStr, a bean goes out to the wire through pack, and an incoming Any
 * is turned back into a bean through unpack. seq and both enable flags are copied field by field
 * in each direction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UAVCameraFocusAssistantSettingsRspMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusAssistantReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    描述 对焦辅助请求参数转换器
 */
class CameraFocusAssistantReqConvertor : IIxtetoConverter<CameraFocusAssistantReqBean, UAVCameraFocusAssistantSettingsRspMessage>() {

    /**
     * Serializes a freshly constructed bean, so the JSON shows the bean's default field values as
     * a template.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(CameraFocusAssistantReqBean())
    }

    override fun fromJsonStr(str: String): CameraFocusAssistantReqBean {
        return Gson().fromJson(str, CameraFocusAssistantReqBean::class.java)
    }

    override fun pack(bean: CameraFocusAssistantReqBean): Any {
        val builder = UAVCameraFocusAssistantSettingsRspMessage.newBuilder()
        builder.seq = bean.seq
        builder.isEnabledAF = bean.isEnabledAF
        builder.isEnabledMF = bean.isEnabledMF
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(data: Any?): CameraFocusAssistantReqBean? {
        // The safe call returns null when data is null, and the next line also returns null when
        // unpackMessage produces nothing.
        val message = data?.unpackMessage(UAVCameraFocusAssistantSettingsRspMessage::class.java)
        message ?: return null
        // The arguments are positional, with isEnabledMF first and isEnabledAF second, so
        // reordering the bean's constructor parameters could swap the two flags.
        val bean = CameraFocusAssistantReqBean(message.isEnabledMF,message.isEnabledAF)
        bean.seq = message.seq
        return bean
    }
}
