/*
 * Converts the camera status report between CameraStatusBean and CameraStatusReportNtfy, field by
 * field. pack writes each enum as its integer value and copies the per-camera list and the scalar
 * optics fields. unpack reads the integers back through each enum's findEnum and rebuilds the list
 * as CameraInfoBean objects. getJsonStr and fromJsonStr give a Gson JSON form of the same bean, so
 * a caller can fill a bean from text and then pack it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraInfo
import ixteto.protocol.CameraMessage.CameraStatusReportNtfy
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.DisplayModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.SystemStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 相机状态转换类
 */
class CameraStatusConvert : IIxtetoConverter<CameraStatusBean, CameraStatusReportNtfy>(), IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // Sample status with fixed values and an empty camera list. The arguments are positional,
        // so they fill the bean's constructor in order, and reordering that constructor changes
        // what this sample means.
        return Gson().toJson(
            CameraStatusBean(
                "abc",
                SystemStatusEnum.TAKING_PHOTO,
                CameraWorkModeEnum.PHOTO,
                PatternModeEnum.MISSION_FLY,
                DisplayModeEnum.OVERLAP,
                RecordModeEnum.ULTRA_PIXEL,
                TakePhotoModeEnum.BUST,
                StorageTypeEnum.EMMC,
                arrayListOf(),
                10,
                4.0f,
                5.0f,
                5.0,
                6.3
            )
        )
    }

    override fun fromJsonStr(str: String): CameraStatusBean {
        // Malformed JSON makes Gson throw rather than return a default bean.
        return Gson().fromJson(str, CameraStatusBean::class.java)
    }

    override fun pack(bean: CameraStatusBean): Any? {
        val builder = CameraStatusReportNtfy.newBuilder()
        // Only a non-null device type is copied, because protobuf setters reject null. Otherwise
        // the field stays at its proto default.
        bean.deviceType?.let{builder.deviceType = it}
        // Each enum is sent as its value, so the receiver sees integers, not names.
        builder.systemStatus = bean.systemStatus.value
        builder.currentMode = bean.currentMode.value
        builder.pattern = bean.pattern.value
        builder.displayMode = bean.displayMode.value
        builder.recordMode = bean.recordMode.value
        builder.photoTakingMode = bean.photoTakingMode.value
        builder.storageType = bean.storageType.value
        // Entries are appended in list order, one CameraInfo per bean entry. An empty list adds
        // none.
        bean.cameraInfoList.forEach {
            val build = CameraInfo.newBuilder().apply {
                cameraId = it.cameraId
                fovH = it.fovH
                fovV = it.fovV
                pixelSize = it.pixelSize
                focalLength = it.focalLength
            }
            // Passing the builder makes the add call build it, so no explicit build() is needed
            // here.
            builder.addListCameraInfo(build)
        }
        builder.fovH = bean.fovH
        builder.fovV = bean.fovV
        builder.pixelSize = bean.pixelSize
        builder.focalLength = bean.focalLength
        builder.photoIntervalMin = bean.photoIntervalMin
        val ntfy = builder.build() ?: return null
        return AnyUtil.packMessage(ntfy)
    }

    override fun unpack(message: Any?): CameraStatusBean? {
        // A null message gives null instead of an empty status.
        val ntfy = message?.unpackMessage(CameraStatusReportNtfy::class.java) ?: return null
        val listCameraInfo = mutableListOf<CameraInfoBean>()
        // The camera list is rebuilt first so that it can be assigned as a whole inside apply.
        ntfy.listCameraInfoList.forEach {
            listCameraInfo.add(CameraInfoBean(
                cameraId = it.cameraId,
                fovH = it.fovH,
                fovV = it.fovV,
                pixelSize = it.pixelSize,
                focalLength = it.focalLength,
            ))
        }
        return CameraStatusBean().apply {
            deviceType = ntfy.deviceType
            // Integers are mapped back with findEnum. What an unmatched value becomes depends on
            // each enum's findEnum.
            systemStatus = SystemStatusEnum.findEnum(ntfy.systemStatus)
            currentMode = CameraWorkModeEnum.findEnum(ntfy.currentMode)
            pattern = PatternModeEnum.findEnum(ntfy.pattern)
            displayMode = DisplayModeEnum.findEnum(ntfy.displayMode)
            recordMode = RecordModeEnum.findEnum(ntfy.recordMode)
            photoTakingMode = TakePhotoModeEnum.findEnum(ntfy.photoTakingMode)
            storageType = StorageTypeEnum.findEnum(ntfy.storageType)
            cameraInfoList = listCameraInfo
            fovH = ntfy.fovH
            fovV = ntfy.fovV
            pixelSize = ntfy.pixelSize
            focalLength = ntfy.focalLength
            photoIntervalMin = ntfy.photoIntervalMin
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
