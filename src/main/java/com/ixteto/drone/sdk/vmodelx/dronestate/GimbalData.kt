/*
 * Holds one mutable snapshot of gimbal state: status flags, calibration progress, pitch, roll and
 * yaw settings, nested camera data, and the optional gimbal beans it was built from.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.DroneGimbalStateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.GimbalAngleConstraintBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalMotorStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalWorkModeEnum

/**
 * Every property is a var with a default, so GimbalData() starts as a no-data state with false
 * flags, UNKNOWN mode, NONE motor status and zero counters. rotateAngle, rotateAngleRange and both
 * beans stay null until set. copy() is shallow, so a copy shares the same CameraOperateData and
 * CameraData objects, and changes made through one are seen by the other.
 */
data class GimbalData(

    var isAttitudeValid:Boolean = false,

    var workMode:GimbalWorkModeEnum = GimbalWorkModeEnum.UNKNOWN,
    var isCalibrating:Boolean = false,
    var motorStatus:GimbalMotorStatus = GimbalMotorStatus.NONE,
    var isRollReachMax:Boolean = false,
    var isOverheat:Boolean = false,
    var isIMUNeedCalibrate:Boolean = false,
    var rotateAngle:Float? = null,
    var rotateAngleRange:Float? = null,
    var isHardwareFail:Boolean = false,
    var isSleepForNoAttitude:Boolean = false,
    var isSleepForRollReachMax:Boolean = false,
    var gimbalCalibrateStatus:Int = 0,//云台校准状态
    var gimbalCalibratePercent:Int = 0,
    var bLaserRangingSwitch:Boolean = false,//激光测距开关状态
    var bPitchAngelRangeSwitch:Boolean = false, //俯仰角范围功能当前开启
    var iPitchAngleRange:Int = 0,
    var iPitchSpeed:Int = 0,//俯仰速度
    var iRollAdjustAngle:Int = 0,
    var iYawAdjustAngle:Int = 0,
    var cameraOperateData: CameraOperateData = CameraOperateData(),

    var cameraData: CameraData = CameraData(),
    var gimbalStateBean: DroneGimbalStateBean? = null,
    var gimbalAngleConstraintBean: GimbalAngleConstraintBean? = null

)
