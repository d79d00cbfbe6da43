/*
 * Holds one snapshot of gimbal state: attitude validity, work mode, calibration, motor status,
 * Roll-axis limits and angle, overheat, hardware failure and sleep reasons. The data class
 * overrides equals and hashCode by hand, and both use all 14 constructor properties, so two
 * snapshots are equal only when every field matches. Any property added to the constructor must
 * also be added to both methods, or changes in it will go unnoticed in comparisons and hashed
 * collections.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalMotorStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalWorkModeEnum

data class DroneGimbalStateBean(
    var isAttitudeValid:Boolean  = false,//姿态是否有效

    var workMode: GimbalWorkModeEnum = GimbalWorkModeEnum.UNKNOWN,//工作状态

    var isCalibrating : Boolean = false,//云台是否正在校准

    var motorStatus: GimbalMotorStatus = GimbalMotorStatus.NONE, //云台马达状态


    var isRollReachMax: Boolean = false,//云台运动到了Roll轴极限

    var isOverheat: Boolean = false,//云台是否过热

    var isIMUNeedCalibrate: Boolean = false,//云台是否需要姿态矫正

    var rotateAngle: Float = 0.0f,//当前云台Roll轴角度

    var rotateAngleRange: Float = 0.0f,//当前云台Roll轴可以到达的最大角度

    var isHardwareFail:Boolean = false,//云台硬件故障

    var isSleepForNoAttitude: Boolean = false,//云台无姿态引起的sleep状态

    var isSleepForRollReachMax: Boolean = false,//云台Roll轴运动到极限引起的sleep状态

    var gimbalCalibrateStatus: Int = 0, /*gimbalCalibrating */

    var gimbalCalibratePercent: Int = 0, //gimbalCalibrateRate

) {
    /**
     * Compares the properties one by one and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class and so returns false here. The class check also rejects
        // objects of any other type before the cast.
        if (javaClass != other?.javaClass) return false

        other as DroneGimbalStateBean

        if (isAttitudeValid != other.isAttitudeValid) return false
        if (workMode != other.workMode) return false
        if (isCalibrating != other.isCalibrating) return false
        if (motorStatus != other.motorStatus) return false
        if (isRollReachMax != other.isRollReachMax) return false
        if (isOverheat != other.isOverheat) return false
        if (isIMUNeedCalibrate != other.isIMUNeedCalibrate) return false
        // The Float angles use Kotlin's == on Float values rather than a tolerance, so a tiny
        // drift in rotateAngle makes two snapshots unequal.
        if (rotateAngle != other.rotateAngle) return false
        if (rotateAngleRange != other.rotateAngleRange) return false
        if (isHardwareFail != other.isHardwareFail) return false
        if (isSleepForNoAttitude != other.isSleepForNoAttitude) return false
        if (isSleepForRollReachMax != other.isSleepForRollReachMax) return false
        if (gimbalCalibrateStatus != other.gimbalCalibrateStatus) return false
        // The last property's comparison is the result.
        return gimbalCalibratePercent == other.gimbalCalibratePercent
    }

    /**
     * Uses a standard 31-multiplier hash over the same 14 properties that equals compares. The
     * workMode and motorStatus enums hash by object identity, so the result can change between
     * processes and should not be persisted.
     */
    override fun hashCode(): Int {
        var result = isAttitudeValid.hashCode()
        result = 31 * result + workMode.hashCode()
        result = 31 * result + isCalibrating.hashCode()
        result = 31 * result + motorStatus.hashCode()
        result = 31 * result + isRollReachMax.hashCode()
        result = 31 * result + isOverheat.hashCode()
        result = 31 * result + isIMUNeedCalibrate.hashCode()
        result = 31 * result + rotateAngle.hashCode()
        result = 31 * result + rotateAngleRange.hashCode()
        result = 31 * result + isHardwareFail.hashCode()
        result = 31 * result + isSleepForNoAttitude.hashCode()
        result = 31 * result + isSleepForRollReachMax.hashCode()
        // Int properties are added directly, since an Int's hash is its own value.
        result = 31 * result + gimbalCalibrateStatus
        result = 31 * result + gimbalCalibratePercent
        return result
    }
}
