/*
 * Converts photo-taking settings between TakePhotoParametersBean and a
 * CameraPhotoTakingSettingsInfo protobuf, and also to and from Gson JSON. Both directions first
 * copy same-named fields by reflection and then handle the two nested resolution fields by hand.
 * The photo resolution enum becomes a width/height message, and the optional video resolution
 * becomes width, height and fps. The protobuf spells the height field hight, so its setters and
 * getters must keep that spelling. The parameter is sent as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraPhotoResolutionInfo
import ixteto.protocol.CameraMessage.CameraPhotoTakingSettingsInfo
import ixteto.protocol.CameraMessage.CameraVideoResolutionInfo
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TakePhotoParametersBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.GimbalRotateDirectionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil.evaluationFromProto
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil.evaluationToProto
import com.google.gson.Gson
import com.google.protobuf.Any

class TakePhotoParamConvert : IIxtetoConverter<TakePhotoParametersBean, CameraPhotoTakingSettingsInfo>(),
    IxtetoProguardKeepTag {

    /**
     * Builds a fully populated sample bean and serializes it with Gson, giving a template whose
     * shape fromJsonStr can read back.
     */
    override fun getJsonStr(): String {
        val paramBean = TakePhotoParametersBean(
            PhotoFormatEnum.JPGDNG,
            PhotoResolutionEnum.PR_6912_5184,
            6,
            4,
            GimbalRotateDirectionEnum.COUNTER_CLOCKWISE,
            true,
            5,
            6,
            3000,
            composeVideo = true,
            resolutionInfo = VideoResolutionBean(VideoResolutionEnum.VR_3840_2160, 10),
            7
        )
        return Gson().toJson(paramBean)
    }

    override fun fromJsonStr(str: String): TakePhotoParametersBean {
        return Gson().fromJson(str, TakePhotoParametersBean::class.java)
    }

    override fun pack(bean: TakePhotoParametersBean): Any? {
        val builder = CameraPhotoTakingSettingsInfo.newBuilder()
        // Reflection runs first so that the explicit resolution assignments below overwrite
        // whatever it set for those nested fields.
        evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        //resolution->resolution-> width、height
        bean.resolution.let {
            val photoResolutionInfo =
                CameraPhotoResolutionInfo.newBuilder().setHight(it.height)
                    .setWidth(it.width).build()
            builder.resolution = photoResolutionInfo
        }

        //resolution->resolutionInfo->width、height、fps
        bean.resolutionInfo?.let {
            val videoResolutionInfo =
                CameraVideoResolutionInfo.newBuilder().setHight(it.videoResolutionEnum.height)
                    .setWidth(it.videoResolutionEnum.width).setFps(it.fps).build()
            builder.resolutionInfo = videoResolutionInfo
        }
        return builder.build()?.packMessage()
    }

    override fun unpack(message: Any?): TakePhotoParametersBean? {
        val pbCameraPhotoTakingSettingsInfo =
            message?.unpackMessage(CameraPhotoTakingSettingsInfo::class.java)
        // Returns null when the message is null or is not a CameraPhotoTakingSettingsInfo.
        pbCameraPhotoTakingSettingsInfo?.apply {
            val takePhotoSettingsBean = TakePhotoParametersBean()
            evaluationFromProto(
                takePhotoSettingsBean,
                pbCameraPhotoTakingSettingsInfo,
                takePhotoSettingsBean.javaClass,
                pbCameraPhotoTakingSettingsInfo.javaClass
            )

            // After the reflective copy, the photo resolution is set from a lookup on the
            // message's width and hight, replacing any value reflection gave it.
            if (pbCameraPhotoTakingSettingsInfo.resolution != null){
                takePhotoSettingsBean.resolution = PhotoResolutionEnum.find(
                    pbCameraPhotoTakingSettingsInfo.resolution.width, pbCameraPhotoTakingSettingsInfo.resolution.hight
                )
            }

            // The video resolution is rebuilt as a VideoResolutionBean from the enum matching
            // width and hight, keeping the message's fps as it is.
            if (pbCameraPhotoTakingSettingsInfo.resolutionInfo != null){
                takePhotoSettingsBean.resolutionInfo =
                    VideoResolutionBean(
                        VideoResolutionEnum.findEnum(
                            pbCameraPhotoTakingSettingsInfo.resolutionInfo.width,
                            pbCameraPhotoTakingSettingsInfo.resolutionInfo.hight
                        ),
                        pbCameraPhotoTakingSettingsInfo.resolutionInfo.fps
                    )
            }
            return takePhotoSettingsBean
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

}
