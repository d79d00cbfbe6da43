/*
 * Holds one camera's manual exposure settings: ISO, aperture and shutter each pair a mode enum
 * with a value, alongside exposure value, white balance mode, colour temperature and digital zoom.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum

/**
 * Every field is mutable with a default (AUTO modes, UNKNOWN white balance, zeros, null
 * shutterSpeed), so an instance can be built with no arguments and shutterSpeed must be
 * null-checked before use.
 */
data class ProfessionalParamInfoBean(
    /**
     * 摄像头ID
     */
    var cameraID: Int = 0,

    /**
     * ISO模式
     */
    var isoMode: ISOModeEnum = ISOModeEnum.AUTO,

    /**
     * 光圈模式
     */
    var apertureMode: ApertureModeEnum = ApertureModeEnum.AUTO,

    /**
     * 快门模式
     */
    var shutterMode: ShutterModeEnum = ShutterModeEnum.AUTO,

    /**
     * ISO值
     */
    var isoValue: Int = 0,

    /**
     * 光圈值
     */
    var apertureValue: Double = 0.0,

    /**
     * 快门值
     */
    var shutterSpeed: ShutterSpeedBean? = null,

    /**
     * 曝光值
     */
    var exposureValue: Double =0.0,

    /**
     * 白平衡模式
     */
    var whiteMode: WhiteBalanceEnum = WhiteBalanceEnum.UNKNOWN,

    /**
     * 色温值
     */
    var colorTemperature: Int = 0,

    /**
     * 数字变焦值
     */
    var zoomValue: Int =0,





)
