/*
 * Translates a photo-taken file report between PhotoFileInfoBean and
 * CameraMessage.CameraTakePhotoFileReportNtfy, wrapped in a protobuf Any. In both directions
 * ReflectUtil handles the outer bean and message, and the nested photo resolution is then handled
 * in its own step with its own builder or bean. getJsonStr and fromJsonStr use Gson on the bean
 * itself, and getJsonStr serialises a fixed sample.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class PhotoFileInfoConvert : IIxtetoConverter<PhotoFileInfoBean, CameraMessage.CameraTakePhotoFileReportNtfy>() {
    override fun getJsonStr(): String {
        return Gson().toJson(
            PhotoFileInfoBean(
                CameraWorkModeEnum.RECORD,
                "aa",
                "ss",
                14541212,
                1552,
                2,
                PhotoResolutionBean(100, 120)
            )
        )
    }

    override fun fromJsonStr(str: String): PhotoFileInfoBean {
        return Gson().fromJson(str, PhotoFileInfoBean::class.java)
    }

    override fun pack(bean: PhotoFileInfoBean): Any? {
        val builder = CameraMessage.CameraTakePhotoFileReportNtfy.newBuilder()
        ReflectUtil.evaluationToProto(
            bean,
            builder,
            bean::class.java,
            builder::class.java
        )
        // The resolution is copied only when the bean has one. A null photoResolution leaves that
        // field unset in the message.
        bean.photoResolution?.let {
            val builderResolution = CameraMessage.CameraPhotoResolutionInfo.newBuilder()
            ReflectUtil.evaluationToProto(
                it,
                builderResolution,
                it::class.java,
                builderResolution::class.java
            )
            builder.photoResolution = builderResolution?.build()
        }
        return builder?.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): PhotoFileInfoBean? {
        return (message?.unpackMessage(CameraMessage.CameraTakePhotoFileReportNtfy::class.java))?.let { data ->
            val bean = PhotoFileInfoBean()
            ReflectUtil.evaluationFromProto(
                bean, data, bean::class.java,
                data::class.java
            )
            // The generated getter returns a default instance when the field was never set. This
            // block therefore runs for every message, and a report with no resolution still gets a
            // PhotoResolutionBean filled from default values.
            data.photoResolution?.let {
                val beanResolution = PhotoResolutionBean()
                ReflectUtil.evaluationFromProto(
                    beanResolution, it, beanResolution::class.java,
                    it::class.java
                )
                bean.photoResolution = beanResolution
            }
            bean
        }
    }
}
