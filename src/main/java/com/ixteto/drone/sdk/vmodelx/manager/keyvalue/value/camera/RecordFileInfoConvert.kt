/*
 * Converts a video-recording file report between RecordFileInfoBean and
 * CameraMessage.CameraRecordVideoFileReportNtfy, packed into a protobuf Any. Flat fields move with
 * ReflectUtil. The video resolution is translated by hand, because the bean holds a
 * VideoResolutionEnum plus fps while the message holds width, hight and fps. JSON is Gson over the
 * bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordVideoFileEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RecordFileInfoConvert :
    IIxtetoConverter<RecordFileInfoBean, CameraMessage.CameraRecordVideoFileReportNtfy>() {
    override fun getJsonStr(): String {
        // The sample uses System.currentTimeMillis(), so getJsonStr returns different text on each
        // call.
        val beanInfo = RecordFileInfoBean(
            RecordStatusEnum.RECORDING,
            RecordVideoFileEnum.BUFFER_FULL,
            "/jkjk/a",
            "bhh",
            System.currentTimeMillis(),
            1024L,
            2,
            1200,
            VideoResolutionBean(VideoResolutionEnum.VR_3840_2160, 30),
            VideoCompressStandardEnum.H265
        )

        return Gson().toJson(beanInfo)

    }

    override fun fromJsonStr(str: String): RecordFileInfoBean {
        return Gson().fromJson(str, RecordFileInfoBean::class.java)
    }

    override fun pack(bean: RecordFileInfoBean): Any? {
        val builder = CameraMessage.CameraRecordVideoFileReportNtfy.newBuilder()
        ReflectUtil.evaluationToProto(
            bean, builder, bean::class.java, builder::class.java
        )
        // On the way out, the enum supplies width and height and the bean supplies fps. A null
        // videoResolution leaves the nested message unset.
        bean.videoResolution?.let {
            val builderResolution = CameraMessage.CameraVideoResolutionInfo.newBuilder()
            builderResolution.hight = it.videoResolutionEnum.height
            builderResolution.width = it.videoResolutionEnum.width
            builderResolution.fps = it.fps
            builder.videoResolution = builderResolution.build()
        }
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RecordFileInfoBean? {
        return message?.unpackMessage(CameraMessage.CameraRecordVideoFileReportNtfy::class.java)
            ?.let { protoBean ->
                val beanInfo = RecordFileInfoBean()
                ReflectUtil.evaluationFromProto(
                    beanInfo, protoBean, beanInfo::class.java,
                    protoBean::class.java
                )
                // The getter returns a default instance when the report has no resolution, so this
                // always runs. The enum is looked up by findEnum from the received width and
                // hight, which reverses the split done in pack.
                protoBean.videoResolution?.let {
                    beanInfo.videoResolution = VideoResolutionBean(
                        VideoResolutionEnum.findEnum(
                            it.width,
                            it.hight
                        ),
                        it.fps
                    )
                }
                // The filled bean is the let result and so becomes unpack's return value.
                beanInfo
            }
    }
}
