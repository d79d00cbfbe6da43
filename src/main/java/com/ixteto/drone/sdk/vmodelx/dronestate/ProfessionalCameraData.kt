package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum

/**
 * 专业相机
 */
data class ProfessionalCameraData(
    /**Camera identifier*/
    var cameraID: Int = 0,
    /**ISO模式ISO mode*/
    var isoMode: ISOModeEnum = ISOModeEnum.AUTO,
    /**光圈模式 Aperture mode*/
    var apertureMode: ApertureModeEnum = ApertureModeEnum.AUTO,
    /**快门模式Shutter mode*/
    var shutterMode: ShutterModeEnum = ShutterModeEnum.AUTO,
    /**ISO值 ISO value*/
    var isoValue: Int = 0,
    /**光圈值 Aperture value*/
    var apertureValue: Double = 0.0,
    /**快门速度 Shutter numerator*/
    var shutterSpeedNumerator: Int = 0,
    /**快门速度 Shutter denominator*/
    var shutterSpeedDenominator: Int = 1,
    /**曝光值 Exposure*/
    var exposureValue: Double = 0.0,
    /**白平衡模式 White mode*/
    var whiteMode: WhiteBalanceEnum = WhiteBalanceEnum.UNKNOWN,
    /**白平衡色温 Color temperature*/
    var colorTemperature: Int = 0,
    /**变焦值/焦距  Zoom value*/
    var zoomValue: Int = 0
)
