/*
 * Converts focus-mode requests between CameraFocusModeReqBean and UavCameraReqMessage, a message
 * that holds a seq and an integer val. pack writes the enum's value into val, and unpack maps that
 * integer back with CameraFocusModeEnum.findEnum, so the enum's value is what travels on the wire.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UavCameraReqMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraFocusModeReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    desc   : 相机对焦模式请求参数转换器
 */
class CameraFocusModeReqConvertor : IIxtetoConverter<CameraFocusModeReqBean, UavCameraReqMessage>() {

    override fun getJsonStr(): String {
        // The template sets mode to MODE_AUTO explicitly, so the JSON always shows that mode
        // whatever the bean's own default is.
        val bean = CameraFocusModeReqBean().apply {
            mode = CameraFocusModeEnum.MODE_AUTO
        }
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): CameraFocusModeReqBean {
        return Gson().fromJson(str, CameraFocusModeReqBean::class.java)
    }

    override fun pack(bean: CameraFocusModeReqBean): Any {
        val builder = UavCameraReqMessage.newBuilder()
        builder.seq = bean.seq
        // val needs backticks here because it is a Kotlin keyword.
        builder.`val` = bean.mode.value
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(data: Any?): CameraFocusModeReqBean? {
        val message = data?.unpackMessage(UavCameraReqMessage::class.java)
        message ?: return null
        // findEnum decides what comes back for an integer that matches no constant.
        val bean = CameraFocusModeReqBean(CameraFocusModeEnum.findEnum(message.getVal()))
        bean.seq = message.seq
        return bean
    }
}
