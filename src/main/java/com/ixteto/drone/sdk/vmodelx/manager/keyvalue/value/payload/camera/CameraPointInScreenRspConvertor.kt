/*
 * Decodes the screen-point reply. unpack reads a UAVCameraPointInScreenRspMessage from an Any,
 * builds a CameraPointInScreenRspBean from focusX and focusY, and then copies seq and rlt. The
 * bean type is also rendered and parsed as JSON with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UAVCameraPointInScreenRspMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraPointInScreenRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    desc   : 屏幕点坐标返回参数转换器
 */
class CameraPointInScreenRspConvertor : IIxtetoConverter<CameraPointInScreenRspBean, UAVCameraPointInScreenRspMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(CameraPointInScreenRspBean())
    }

    override fun fromJsonStr(str: String): CameraPointInScreenRspBean {
        return Gson().fromJson(str, CameraPointInScreenRspBean::class.java)
    }

    override fun unpack(data: Any?): CameraPointInScreenRspBean? {
        val message = data?.unpackMessage(UAVCameraPointInScreenRspMessage::class.java)
        message ?: return null
        // x goes first and y second as positional constructor arguments, and null data or a
        // missing message has already returned null on the line above.
        val bean = CameraPointInScreenRspBean(message.focusX,message.focusY)
        bean.seq = message.seq
        bean.rlt = message.rlt
        return bean
    }
}
