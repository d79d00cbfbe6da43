/*
 * Converts camera base parameters in both directions between CameraBaseParamBean and the
 * CameraMessage.CameraBaseParam protobuf, and between the bean and JSON. pack fills a protobuf
 * builder with a reflective copy through ReflectUtil. It then builds each nested message by hand
 * and wraps the result in a protobuf Any. unpack reverses this: it unwraps the Any, copies
 * top-level fields reflectively and rebuilds each nested bean. Fields whose form differs between
 * the two sides are mapped explicitly, such as Booleans carried as 0/1 integers and resolution
 * enums carried as width and height. The converter holds no state, so its methods need no call
 * order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraBaseParamBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraRecordPivInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.FocusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ImageStyleBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalEnhanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalImageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFLensFocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageStyleEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.IsothermEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ResistanceBlinkEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * The generic arguments pair the bean type with the protobuf message type that pack builds and
 * unpack reads.
 */
class CameraBaseParamConvert : IIxtetoConverter<CameraBaseParamBean, CameraMessage.CameraBaseParam>(), IxtetoProguardKeepTag {

    /**
     * Builds a bean with a fixed value in every field and serializes it with Gson, so every call
     * returns the same JSON text in the layout fromJsonStr reads.
     */
    override fun getJsonStr(): String? {
        val bean1 = CameraBaseParamBean(
            storageType = StorageTypeEnum.EMMC,
            sdStatus = CardStatusBean(CardStatusEnum.FORMATTING, 2, 3, 5, 6),
            mmcStatus = CardStatusBean(CardStatusEnum.FULL, 12, 13, 15, 16),
            waterMark = WatermarkBean(1000, true, "124"),
            resolution = PhotoResolutionEnum.PR_4096_3072,
            burstCount = 10,
            interval = 5,
            aebCount = 2,
            pivStatus = CameraRecordPivInfoBean(true, 10),
            fileFormat = VideoFormatEnum.MP4,
            enableSubtitle = true,
            resolutionInfo = VideoResolutionBean(VideoResolutionEnum.VR_1920_1080, 30),
            encoding = VideoCompressStandardEnum.H265,
            imageStyleInfo = ImageStyleBean(ImageStyleEnum.CONTRAST, 1, 1, 2, 3, 1),
            aeLock = true,
            dehazeInfo = DefogBean(true, DefogEnum.DEFOG_MID),
            videoStandard = VideoStandardEnum.PAL,
            antiFlicker = ResistanceBlinkEnum.TYPE_60HZ,
            irImageModeInfo = ThermalImageBean(ThermalImageModeEnum.AUTO2, 20, 22),
            irEnhanceInfo = ThermalEnhanceBean(true, 6),
            irIsoThermInfo = ThermalIsothermBean(IsothermEnum.CUSTOMIZE, 2, 3),
            hdrStatus = true,
            picType = PhotoFormatEnum.JPGDNG,
            focusInfo = FocusInfoBean(
                FocusModeEnum.MF,
                AFLensFocusModeEnum.SPOT,
                spotAreaX = 3,
                spotAreaY = 4,
                objectDistance = 4,
                aFAssistFocusEnable = true,
                mFAssistFocusEnable = true
            ),
            color = ThermalColorEnum.ARCTIC,
            irNr = true,
            gain = ThermalGainEnum.HIGH,
            irTempEmit = 10
        )
        return Gson().toJson(bean1)
    }

    /**
     * Deserializes with Gson by reflection on CameraBaseParamBean; malformed JSON makes Gson throw
     * rather than return null.
     */
    override fun fromJsonStr(str: String): CameraBaseParamBean {
        return Gson().fromJson(str, CameraBaseParamBean::class.java)
    }

    override fun pack(bean: CameraBaseParamBean): Any? {
        val builder = CameraMessage.CameraBaseParam.newBuilder()
        // The reflective copy runs first, and every nested message below is assigned after it, so
        // those explicit assignments replace whatever the copy placed in the same fields.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)

        // The photo resolution enum is not sent as an enum but as its width and height converted
        // to Int, in the proto field spelled hight.
        bean.resolution?.let {
            val builderResolution = CameraMessage.CameraPhotoResolutionInfo.newBuilder()
            builderResolution.width = it.width.toInt()
            builderResolution.hight = it.height.toInt()
            builder.resolution = builderResolution.build()
        }
        // Each nested block runs only when the bean field is non-null, so a null bean field leaves
        // the proto field unset; storage status beans are copied reflectively into a fresh
        // CameraStorageStatus builder.
        bean.sdStatus?.let {
            val builderSt = CameraMessage.CameraStorageStatus.newBuilder()
            ReflectUtil.evaluationToProto(it, builderSt, it.javaClass, builderSt.javaClass)
            builder.sdStatus = builderSt.build()
        }
        bean.mmcStatus?.let {
            val builderSt = CameraMessage.CameraStorageStatus.newBuilder()
            ReflectUtil.evaluationToProto(it, builderSt, it.javaClass, builderSt.javaClass)
            builder.mmcStatus = builderSt.build()
        }
        bean.waterMark?.let {
            val builderSt = CameraMessage.CameraWaterMarkInfo.newBuilder()
            // enableTime passes straight through, but enableCustom is a Boolean in the bean and an
            // integer in the proto: true becomes 1 and false becomes 0.
            builderSt.enableTime = it.enableTime
            builderSt.enableCustom = if (it.enableCustom) 1 else 0
            // Custom text is set only when non-null, since protobuf-java setters throw on null.
            it.custom?.let {
                builderSt.custom = it
            }
            builder.waterMark = builderSt.build()
        }
        bean.resolution?.let {
            val builderPivInfo = CameraMessage.CameraPhotoResolutionInfo.newBuilder()
            builderPivInfo.width = it.width.toInt()
            builderPivInfo.hight = it.height.toInt()
            builder.resolution = builderPivInfo.build()
        }
        // The picture-in-video status is copied reflectively into its own CameraRecordPivInfo
        // builder.
        bean.pivStatus?.let {
            val builderPivInfo = CameraMessage.CameraRecordPivInfo.newBuilder()
            ReflectUtil.evaluationToProto(it, builderPivInfo, it.javaClass, builderPivInfo.javaClass)
            builder.pivStatus = builderPivInfo.build()
        }
        // The video resolution is flattened: the enum inside VideoResolutionBean supplies width
        // and hight, and fps is copied beside them. For example, the getJsonStr bean carries fps
        // 30.
        bean.resolutionInfo?.let {
            val builderInfo = CameraMessage.CameraVideoResolutionInfo.newBuilder()
            builderInfo.width = it.videoResolutionEnum.width.toInt()
            builderInfo.hight = it.videoResolutionEnum.height.toInt()
            builderInfo.fps = it.fps
            builder.resolutionInfo = builderInfo.build()
        }

        bean.imageStyleInfo?.let {
            val builderInfo = CameraMessage.CameraImageStyleInfo.newBuilder()
            ReflectUtil.evaluationToProto(it, builderInfo, it.javaClass, builderInfo.javaClass)
            builder.imageStyleInfo = builderInfo.build()
        }
        bean.dehazeInfo?.let {
            val builderInfo = CameraMessage.CameraDehazeInfo.newBuilder()
            // Dehaze strength is sent as the value property of DefogEnum, which unpack maps back
            // through DefogEnum.find.
            builderInfo.enable = it.enable
            builderInfo.strength = it.strength.value
            builder.dehazeInfo = builderInfo.build()
        }
        bean.irImageModeInfo?.let {
            val builderInfo = CameraMessage.CameraIrImageModeInfo.newBuilder()
            ReflectUtil.evaluationToProto(it, builderInfo, it.javaClass, builderInfo.javaClass)
            builder.irImageModeInfo = builderInfo.build()
        }
        bean.irEnhanceInfo?.let {
            val builderInfo = CameraMessage.CameraIrEnhanceInfo.newBuilder()
            // Thermal enhance enable is another Boolean-to-integer mapping to 1 or 0; strength
            // passes through unchanged.
            builderInfo.enable = if (it.enable) 1 else 0
            builderInfo.strength = it.strength
            builder.irEnhanceInfo = builderInfo.build()
        }
        // The isotherm, thermal image mode and focus sub-beans are copied reflectively, each into
        // its own builder.
        bean.irIsoThermInfo?.let {
            val builderInfo = CameraMessage.CameraIrIsoThermInfo.newBuilder()
            ReflectUtil.evaluationToProto(it, builderInfo, it.javaClass, builderInfo.javaClass)
            builder.irIsoThermInfo = builderInfo.build()
        }
        bean.focusInfo?.let {
            val builderInfo = CameraMessage.CameraFocusInfo.newBuilder()
            ReflectUtil.evaluationToProto(it, builderInfo, it.javaClass, builderInfo.javaClass)
            builder.focusInfo = builderInfo.build()
        }

        // The built message is wrapped in a protobuf Any by AnyUtil.packMessage, which is the form
        // unpack takes as input.
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Returns null when message is null or unpackMessage yields null; otherwise it returns a fully
     * built bean.
     */
    override fun unpack(message: Any?): CameraBaseParamBean? {
        val pb = message?.unpackMessage(CameraMessage.CameraBaseParam::class.java)
        if (pb != null) {
            val bean = CameraBaseParamBean()
            // Top-level fields are copied reflectively first, and the nested fields are then
            // replaced with the beans built below.
            ReflectUtil.evaluationFromProto(bean, pb, bean.javaClass, pb.javaClass)
            // protobuf-java getters return a default instance for an unset message field, so each
            // of these branches builds a nested bean even when the sender left that field unset,
            // filled from default values.
            val sdStatus = pb?.sdStatus
            if (sdStatus != null) {
                val bean1 = CardStatusBean()
                // The bean is attached before it is filled; this order is harmless because both
                // refer to the same object.
                bean.sdStatus = bean1
                ReflectUtil.evaluationFromProto(bean1, sdStatus, bean1.javaClass, sdStatus.javaClass)
            }
            val mmcStatus = pb?.mmcStatus
            if (mmcStatus != null) {
                val bean1 = CardStatusBean()
                bean.mmcStatus = bean1
                ReflectUtil.evaluationFromProto(bean1, mmcStatus, bean1.javaClass, mmcStatus.javaClass)
            }
            val waterMark = pb?.waterMark
            if (waterMark != null) {
                val bean1 = WatermarkBean()
                bean1.enableTime= waterMark.enableTime
                // Only the integer 1 maps to true, and 0 or any other value gives false, mirroring
                // the 1/0 encoding in pack.
                bean1.enableCustom=  waterMark.enableCustom==1
                bean1.custom= waterMark.custom
                bean.waterMark = bean1
            }
            val resolution = pb?.resolution
            if (resolution != null) {
                // The width and hight pair is matched back to a PhotoResolutionEnum by
                // PhotoResolutionEnum.find, reversing the width and height split in pack.
                val bean1 = PhotoResolutionEnum.find(resolution.width,resolution.hight)
                bean.resolution = bean1
            }
            val pivStatus = pb?.pivStatus
            if (pivStatus != null) {
                val bean1 = CameraRecordPivInfoBean()
                bean.pivStatus = bean1
                ReflectUtil.evaluationFromProto(bean1, pivStatus, bean1.javaClass, pivStatus.javaClass)
            }
            val resolutionInfo = pb?.resolutionInfo
            if (resolutionInfo != null) {
                // The video enum is looked up from width and hight in the same way and is paired
                // with the received fps.
                val resolution = VideoResolutionEnum.findEnum(resolutionInfo.width,resolutionInfo.hight)
                val bean1 = VideoResolutionBean(resolution,resolutionInfo.fps)
                bean.resolutionInfo = bean1
            }
            val imageStyleInfo = pb?.imageStyleInfo
            if (imageStyleInfo != null) {
                val bean1 = ImageStyleBean()
                bean.imageStyleInfo = bean1
                ReflectUtil.evaluationFromProto(bean1, imageStyleInfo, bean1.javaClass, imageStyleInfo.javaClass)
            }
            val dehazeInfo = pb?.dehazeInfo
            if (dehazeInfo != null) {
                val bean1 = DefogBean()
                bean1.enable= dehazeInfo.enable
                // The numeric strength is mapped back to a DefogEnum through DefogEnum.find,
                // reversing the value property that pack sends.
                bean1.strength= DefogEnum.find(dehazeInfo.strength)
                bean.dehazeInfo = bean1
            }
            val irImageModeInfo = pb?.irImageModeInfo
            if (irImageModeInfo != null) {
                val bean1 = ThermalImageBean()
                bean.irImageModeInfo = bean1
                ReflectUtil.evaluationFromProto(bean1, irImageModeInfo, bean1.javaClass, irImageModeInfo.javaClass)
            }
            val irEnhanceInfo = pb?.irEnhanceInfo
            if (irEnhanceInfo != null) {
                val bean1 = ThermalEnhanceBean()
                // As with the watermark, only 1 yields true.
                bean1.enable= irEnhanceInfo.enable==1
                bean1.strength= irEnhanceInfo.strength
                bean.irEnhanceInfo = bean1
            }
            val irIsoThermInfo = pb?.irIsoThermInfo
            if (irIsoThermInfo != null) {
                val bean1 = ThermalIsothermBean()
                bean.irIsoThermInfo = bean1
                ReflectUtil.evaluationFromProto(bean1, irIsoThermInfo, bean1.javaClass, irIsoThermInfo.javaClass)
            }
            val focusInfo = pb?.focusInfo
            if (focusInfo != null) {
                val bean1 = FocusInfoBean()
                bean.focusInfo = bean1
                ReflectUtil.evaluationFromProto(bean1, focusInfo, bean1.javaClass, focusInfo.javaClass)
            }
            return bean
        }
        return null
    }

    /**
     * Reports ANY_DATA as the parameter type, which matches pack wrapping its output in a protobuf
     * Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
