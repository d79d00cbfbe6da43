/*
 * Converts a generic camera request, which is a plain integer value plus seq, between
 * CameraReqBean and UavCameraReqMessage. pack copies value into val and wraps the message in an
 * Any, and unpack reverses this and returns null when there is no message. Unlike the mode
 * convertors, no enum mapping happens, so any integer passes through unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UavCameraReqMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *      desc : 相机请求参数数据转换
 */
class CameraReqBeanConvertor : IIxtetoConverter<CameraReqBean, UavCameraReqMessage>() {
    override fun getJsonStr(): String {
        return Gson().toJson(CameraReqBean())
    }
    override fun fromJsonStr(str: String): CameraReqBean {
        return Gson().fromJson(str, CameraReqBean::class.java)
    }
    override fun pack(bean: CameraReqBean): Any {
        val builder = UavCameraReqMessage.newBuilder()
        builder.seq = bean.seq
        builder.`val` = bean.value
        return AnyUtil.packMessage(builder.build())
    }
    override fun unpack(data: Any?): CameraReqBean? {
        val message = data?.unpackMessage(UavCameraReqMessage::class.java)
        // bean stays null unless unpackMessage yields a message, in which case let builds it; the
        // safe call on seq is needed only because bean is a nullable var.
        var bean:CameraReqBean? = null
        message?.let {
            bean = CameraReqBean(it.`val`)
            bean?.seq = it.seq
        }
        return bean
    }
}
