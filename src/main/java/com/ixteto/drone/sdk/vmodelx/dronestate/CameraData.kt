/*
 * Holds a snapshot of camera state as a mutable data class: six mode and status fields that start
 * as UNKNOWN, five CameraBaseData slots for separate cameras, and a list of CameraInfoBean entries
 * that starts empty.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.SystemStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum

/**
 * equals, hashCode and copy cover every constructor property, and copy is shallow, so a copy
 * shares the same CameraBaseData objects and list. Defaults are evaluated per construction, so
 * each new instance gets its own CameraBaseData objects and empty list. thermalCameraData is val
 * and cannot be reassigned, unlike the other four camera slots.
 */
data class CameraData(
    /**
     * 相机系统状态
     */
    var systemStatus: SystemStatusEnum = SystemStatusEnum.UNKNOWN,

    /**
     * 当前拍摄模式
     */
    var currentMode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,

    /**
     * 照片拍摄模式
     */
    var pattern: PatternModeEnum = PatternModeEnum.UNKNOWN,

    /**
     * 录像模式
     */
    var recordMode: RecordModeEnum = RecordModeEnum.UNKNOWN,

    /**
     * 定时拍摄模式
     */
    var photoTakingMode: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN,

    /**
     * 图片录像存储位置 sd  viewPro
     */
    var storageType: StorageTypeEnum = StorageTypeEnum.UNKNOWN,

    /**
     * 红外相机
     */
    val thermalCameraData: CameraBaseData = CameraBaseData(),

    /**
     * 夜视相机
     */
    var nightCameraData: CameraBaseData = CameraBaseData(),

    /**
     * 可见光相机
     */
    var zoomCameraData: CameraBaseData = CameraBaseData(),

    /**
     * 可见光相机
     */
    var wideAngleCameraData: CameraBaseData = CameraBaseData(),

    /**
     * 可见光相机
     */
    var teleZoomCameraData: CameraBaseData = CameraBaseData(),

    /**
     * 相机各项参数版本信息
     */
    var cameraInfoList: List<CameraInfoBean> = ArrayList(),
)
