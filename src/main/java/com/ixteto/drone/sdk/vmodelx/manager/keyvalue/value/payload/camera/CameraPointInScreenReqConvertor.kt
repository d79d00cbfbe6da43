/*
 * Converts a screen-point request between CameraPointInScreenReqBean and
 * UAVCameraPointInScreenReqMessage, copying focusX, focusY and seq unchanged in both directions.
 * pack builds the message and wraps it in an Any with AnyUtil.packMessage. unpack opens an Any of
 * that type and rebuilds the bean, so pack followed by unpack gives back the same coordinates and
 * seq.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UAVCameraPointInScreenReqMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraPointInScreenReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    描述 屏幕点坐标请求参数转换器
 */
class CameraPointInScreenReqConvertor : IIxtetoConverter<CameraPointInScreenReqBean, UAVCameraPointInScreenReqMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(CameraPointInScreenReqBean())
    }

    override fun fromJsonStr(str: String): CameraPointInScreenReqBean {
        return Gson().fromJson(str, CameraPointInScreenReqBean::class.java)
    }

    override fun pack(bean: CameraPointInScreenReqBean): Any {
        val builder = UAVCameraPointInScreenReqMessage.newBuilder()
        builder.seq = bean.seq
        builder.focusX = bean.focusX
        // Coordinates are copied exactly as given, with no scaling or range check in this
        // converter.
        builder.focusY = bean.focusY
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(data: Any?): CameraPointInScreenReqBean? {
        val message = data?.unpackMessage(UAVCameraPointInScreenReqMessage::class.java)
        message ?: return null
        val bean = CameraPointInScreenReqBean(message.focusX,message.focusY)
        bean.seq = message.seq
        return bean
    }
}
