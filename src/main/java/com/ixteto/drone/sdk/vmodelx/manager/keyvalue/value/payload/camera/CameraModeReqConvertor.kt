/*
 * Converts camera work-mode requests between CameraModeReqBean and UavCameraReqMessage, the same
 * seq-plus-integer message that the focus-mode request uses. pack sends mode.value as val, and
 * unpack restores the mode through CameraWorkModeEnum.findEnum. A mode therefore survives a
 * pack-then-unpack round trip only as long as findEnum maps its value back to it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UavCameraReqMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraModeReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraWorkModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    desc   : 相机模式请求参数转换器
 */
class CameraModeReqConvertor : IIxtetoConverter<CameraModeReqBean, UavCameraReqMessage>() {

    override fun getJsonStr(): String {
        // MODE_SHOOT_PHOTO is written into the template explicitly, so the sample JSON carries a
        // concrete mode.
        val bean = CameraModeReqBean().apply {
            mode = CameraWorkModeEnum.MODE_SHOOT_PHOTO
        }
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): CameraModeReqBean {
        return Gson().fromJson(str, CameraModeReqBean::class.java)
    }

    override fun pack(bean: CameraModeReqBean): Any {
        val builder = UavCameraReqMessage.newBuilder()
        builder.seq = bean.seq
        builder.`val` = bean.mode.value
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(data: Any?): CameraModeReqBean? {
        val message = data?.unpackMessage(UavCameraReqMessage::class.java)
        message ?: return null
        val bean = CameraModeReqBean(CameraWorkModeEnum.findEnum(message.getVal()))
        bean.seq = message.seq
        return bean
    }
}
