/*
 * Converts a take-photo status report between TakePhotoStatusBean and a CameraTakePhotoReportNtfy
 * protobuf, copying fields in both directions by reflection, and also to and from Gson JSON. The
 * bean pairs a photo mode with a status. No parameter message type is overridden here, so the base
 * class value applies.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraTakePhotoReportNtfy

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TakePhotoStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoStatusEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil.evaluationFromProto
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil.evaluationToProto
import com.google.gson.Gson
import com.google.protobuf.Any

class TakePhotoStatusConvert : IIxtetoConverter<TakePhotoStatusBean, CameraTakePhotoReportNtfy>() {

    /**
     * The sample is a single-shot report at the START status, serialized with Gson.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            TakePhotoStatusBean(
                TakePhotoModeEnum.SINGLE,
                TakePhotoStatusEnum.START
            )
        )
    }

    override fun fromJsonStr(str: String): TakePhotoStatusBean {
        return Gson().fromJson(str, TakePhotoStatusBean::class.java)
    }

    override fun pack(bean: TakePhotoStatusBean): Any? {
        // Fields with matching names are copied from the bean into a fresh builder, which is then
        // built and packed into an Any.
        return CameraTakePhotoReportNtfy.newBuilder().let {
            evaluationToProto(
                bean,
                it,
                bean.javaClass,
                it.javaClass
            )
            it.build()?.packMessage()
        }
    }

    override fun unpack(message: Any?): TakePhotoStatusBean? {
        val cameraTakePhotoReportNtfy =
            message?.unpackMessage(CameraTakePhotoReportNtfy::class.java)
        // A null or non-matching message gives null. Otherwise a new bean is filled from the
        // report by reflection.
        return if (cameraTakePhotoReportNtfy != null) {
            TakePhotoStatusBean().apply {
                evaluationFromProto(
                    this,
                    cameraTakePhotoReportNtfy,
                    javaClass,
                    cameraTakePhotoReportNtfy.javaClass
                )
            }
        } else {
            null
        }
    }
}
