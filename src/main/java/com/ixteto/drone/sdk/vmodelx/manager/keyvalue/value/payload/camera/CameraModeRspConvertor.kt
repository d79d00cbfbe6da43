/*
 * Decodes work-mode replies. unpack pulls a UavCameraRspMessage from an Any, maps val through
 * CameraWorkModeEnum.findEnum, and copies seq and rlt onto the new CameraModeRspBean. getJsonStr
 * and fromJsonStr only move the bean to and from JSON through Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UavCameraRspMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraModeRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraWorkModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    desc   : 相机模式返回参数转换器
 */
class CameraModeRspConvertor : IIxtetoConverter<CameraModeRspBean, UavCameraRspMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(CameraModeRspBean())
    }

    override fun fromJsonStr(str: String): CameraModeRspBean {
        return Gson().fromJson(str, CameraModeRspBean::class.java)
    }

    override fun unpack(data: Any?): CameraModeRspBean? {
        val message = data?.unpackMessage(UavCameraRspMessage::class.java)
        // Returns null when data is null or when unpackMessage produces nothing.
        message ?: return null
        val bean = CameraModeRspBean(CameraWorkModeEnum.findEnum(message.getVal()))
        bean.seq = message.seq
        bean.rlt = message.rlt
        return bean
    }
}
