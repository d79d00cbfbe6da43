/*
 * Holds one camera's state as the drone reports it: enum-valued status fields that default to
 * UNKNOWN, a mutable list of per-camera info, a minimum photo interval, and older scalar optics
 * fields marked deprecated. Equality, hashing and the string form are written by hand and cover
 * every constructor property, so two snapshots are equal only when all fields match, including the
 * list contents. isFPV tells a caller whether the snapshot belongs to the FPV gimbal by checking
 * id.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.DisplayModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.SystemStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalIDEnum

/**
 * Every property is a var that feeds hashCode, so changing one after the instance is stored in a
 * hash-based set or map changes its hash and can make it unfindable there.
 */
data class CameraStatusBean(
    var deviceType: String? = null,
    var systemStatus: SystemStatusEnum = SystemStatusEnum.UNKNOWN,  // 系统状态
    var currentMode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,  // 当前模式
    var pattern: PatternModeEnum = PatternModeEnum.UNKNOWN,   // 拍摄模式
    var displayMode: DisplayModeEnum = DisplayModeEnum.UNKNOWN,  // 显示模式
    var recordMode: RecordModeEnum = RecordModeEnum.UNKNOWN,   // 录像模式
    var photoTakingMode: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN,  // 拍照状态
    var storageType: StorageTypeEnum = StorageTypeEnum.UNKNOWN,  // 存储类型
    var cameraInfoList: MutableList<CameraInfoBean> = mutableListOf(),
    var photoIntervalMin : Int = 0,
    @Deprecated(message = "upgrade drone and see #cameraInfoList")
    var fovH: Float = 0f,  // 水平方向视场角
    @Deprecated(message = "upgrade drone and see #cameraInfoList")
    var fovV: Float = 0f,  // 垂直方向视场角
    @Deprecated(message = "upgrade drone and see #cameraInfoList")
    var pixelSize: Double = 0.0,  //像元尺寸
    @Deprecated(message = "upgrade drone and see #cameraInfoList")
    var focalLength: Double = 0.0,   // 相机焦距
    var id: Int = 0
) {
    /**
     * Lists id right after deviceType, not in declaration order, and appends cameraInfoList last
     * through the list's own string form.
     */
    override fun toString(): String {
        return "CameraStatusBean(deviceType=$deviceType, id=$id, systemStatus=$systemStatus, " +
                "currentMode=$currentMode, pattern=$pattern, displayMode=$displayMode, " +
                "recordMode=$recordMode, photoTakingMode=$photoTakingMode, storageType=$storageType, " +
                "fovH=$fovH, fovV=$fovV, pixelSize=$pixelSize, focalLength=$focalLength, " +
                "photoIntervalMin=$photoIntervalMin，cameraInfoList=$cameraInfoList)"
    }

    /**
     * Matches on id alone; the other fields play no part.
     */
    fun isFPV(): Boolean {
        return id == GimbalIDEnum.FPV.value
    }

    /**
     * Checks fields in declaration order and returns false at the first difference; because a data
     * class is final, only another CameraStatusBean can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraStatusBean) return false
        if (deviceType != other.deviceType) return false
        if (systemStatus != other.systemStatus) return false
        if (currentMode != other.currentMode) return false
        if (pattern != other.pattern) return false
        if (displayMode != other.displayMode) return false
        if (recordMode != other.recordMode) return false
        if (photoTakingMode != other.photoTakingMode) return false
        if (storageType != other.storageType) return false
        // List equality is order-sensitive, so the same CameraInfoBean entries in a different
        // order make the snapshots unequal.
        if (cameraInfoList != other.cameraInfoList) return false
        if (photoIntervalMin != other.photoIntervalMin) return false
        // floating point fields compare like their boxed equals (NaN equal, -0.0 != 0.0)
        if (fovH.compareTo(other.fovH) != 0) return false
        if (fovV.compareTo(other.fovV) != 0) return false
        if (pixelSize.compareTo(other.pixelSize) != 0) return false
        if (focalLength.compareTo(other.focalLength) != 0) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Folds each field's hash with the usual multiply-by-31 step, letting Int overflow wrap; it
     * covers the same fields as equals, so equal snapshots hash equal.
     */
    override fun hashCode(): Int {
        var result = deviceType?.hashCode() ?: 0
        result = 31 * result + systemStatus.hashCode()
        result = 31 * result + currentMode.hashCode()
        result = 31 * result + pattern.hashCode()
        result = 31 * result + displayMode.hashCode()
        result = 31 * result + recordMode.hashCode()
        result = 31 * result + photoTakingMode.hashCode()
        result = 31 * result + storageType.hashCode()
        result = 31 * result + cameraInfoList.hashCode()
        result = 31 * result + photoIntervalMin.hashCode()
        // Float and Double hashes come from their bit patterns, which agree with the compareTo
        // checks in equals: NaN hashes the same as NaN, while 0.0 and -0.0 hash differently.
        result = 31 * result + fovH.hashCode()
        result = 31 * result + fovV.hashCode()
        result = 31 * result + pixelSize.hashCode()
        result = 31 * result + focalLength.hashCode()
        // id is added as is, since an Int's hash is its own value.
        result = 31 * result + id
        return result
    }
}
