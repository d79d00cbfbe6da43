/*
 * Collects camera keys as string constants in one object, with no other state or logic. Every
 * entry is a `const val` holding a String literal. Most values repeat the constant's own name, but
 * a few differ, and those are marked below. Because the keys are compile-time constants, their
 * text is inlined into each caller, so changing a value requires rebuilding the code that uses it;
 * it also lets a key serve as a `when` branch label. Camel case and upper snake case entries are
 * mixed, and each value keeps exactly the spelling written here.
 */
package com.ixteto.drone.sdk.pbprotocol.constants

/**
 * Each `const val` in this object compiles to a public static final field, so Java code reads it
 * as `CameraKeyConstants.NAME` with no instance access.
 */
object CameraKeyConstants {

    /** ******相机包**********/
    const val AELock = "AELock"
    /**
     * Values compare as exact, case-sensitive strings: `AELock` and `AeLockNtfy` differ in letter
     * case as well as in length, so a key retyped by hand with different casing will not match.
     */
    const val AeLockNtfy = "AeLockNtfy"
    const val AFMeterMode = "AFMeterMode"
    const val AFState = "AFState"
    const val AeAfStatusChange = "AeAfStatusChange"

    /**
     * Name and value differ here: the constant is `CameraWaterDroneSwitch` but its text is
     * `CAMERA_WATERMARK_DRONE_SWITCH`, so anything comparing raw text must use the value, not the
     * Kotlin name.
     */
    const val CameraWaterDroneSwitch = "CAMERA_WATERMARK_DRONE_SWITCH"
    const val CameraAFAssistFocusEnable = "CameraAFAssistFocusEnable"
    const val CameraAntiflicker = "CameraAntiflicker"
    const val CameraEquivalentFocalLength = "CameraEquivalentFocalLength"
    const val CameraFocusSpotArea = "CameraFocusSpotArea"
    const val CameraGear = "CameraGear"
    /**
     * An upper snake case entry among camel case ones; a key built by converting another key's
     * case would not match it.
     */
    const val CAMERA_ENABLE = "CAMERA_ENABLE"
    const val CameraIrcutSwitch = "CameraIrcutSwitch"
    const val CameraLinkageZoom = "CameraLinkageZoom"
    const val CameraMFAssistFocusEnable = "CameraMFAssistFocusEnable"
    const val CameraMFObjectDistance = "CameraMFObjectDistance"
    const val CameraMechanicalShutterEnable = "CameraMechanicalShutterEnable"
    const val CameraMode = "CameraMode"
    const val CameraModeSwitch ="CameraModeSwitch"

    /**
     * These are separate strings from `CAMERA_TYPE_ENCRYPT_ENABLE` further down, despite the
     * shared words; none of the three texts match one another.
     */
    const val CameraTypeEncryptSet = "CameraTypeEncryptSet"
    const val CameraEncryptProgressReportNtfy = "CameraEncryptProgressReportNtfy"

    const val CameraPreviewResolution = "CameraPreviewResolution"
    /**
     * Name and value differ: `DeviceInfo` holds `CameraDeviceInfo`, so the text carries a Camera
     * prefix that the Kotlin name lacks.
     */
    const val DeviceInfo = "CameraDeviceInfo"


    /**
     * The other `CAMERA_WORK_MODE_` keys sit further down, at the video and photo entries. Related
     * keys are not kept together in this object, so search by prefix before adding one.
     */
    const val CAMERA_WORK_MODE_NEW_MSG = "CAMERA_WORK_MODE_NEW_MSG"
    const val CAMERA_IMAGE_XMP_TYPE ="CAMERA_IMAGE_XMP_TYPE"

    const val DisplayMode = "DisplayMode"
    const val StorageStatus = "StorageStatus"
    const val StorageType = "StorageType"
    const val WhiteBalance = "WhiteBalance"
    const val WhiteBalanceNtfy = "WhiteBalanceNtfy"
    const val VideoSourceConfig = "VideoSourceConfig"
    const val VideoEncoderConfig = "VideoEncoderConfig"
    const val DisplayModeSwitch = "DisplayModeSwitch"
    const val ZoomFactor = "ZoomFactor"
    const val SmoothZoom = "SmoothZoom"
    /**
     * From here through `CAMERA_WATERMARK_LAYOUT`, the watermark keys use two spellings,
     * `WATER_MARK` and `WATERMARK`, so each value must be used exactly as listed.
     */
    const val CAMERA_MEDIA_FILE_SAVE_DIR = "CAMERA_MEDIA_FILE_SAVE_DIR"
    const val CAMERA_WATER_MARK_SET_MSG = "CAMERA_WATER_MARK_SET_MSG"
    const val CAMERA_WATERMARK_GPS_ENABLE = "CAMERA_WATERMARK_GPS_ENABLE"
    const val CAMERA_SAVE_MAP_TASK_NAME = "CAMERA_SAVE_MAP_TASK_NAME"
    const val CAMERA_SAVE_MAP_USER_DIR_NAME = "CAMERA_SAVE_MAP_USER_DIR_NAME"
    const val CAMERA_WATERMARK_SN_ENABLE = "CAMERA_WATERMARK_SN_ENABLE"
    const val CAMERA_WATERMARK_LAYOUT = "CAMERA_WATERMARK_LAYOUT"
    /**
     * Name and value differ: the text ends in `_MSG`, although the constant name does not.
     */
    const val CAMERA_WATERMARK_SWITCH = "CAMERA_WATERMARK_SWITCH_MSG"
    /**
     * The `CAMERA_TRANSFER_` keys share that prefix in both name and value.
     * `CAMERA_NET_TRANSFER_ENABLE` on this line does not carry it, so a filter on the
     * `CAMERA_TRANSFER_` prefix would miss it.
     */
    const val CAMERA_NET_TRANSFER_ENABLE = "CAMERA_NET_TRANSFER_ENABLE"
    const val CAMERA_TRANSFER_MODE = "CAMERA_TRANSFER_MODE"
    const val CAMERA_TRANSFER_CONTROL = "CAMERA_TRANSFER_CONTROL"
    const val CAMERA_TRANSFER_GOP = "CAMERA_TRANSFER_GOP"
    const val CAMERA_TRANSFER_PAYLOAD_TYPE = "CAMERA_TRANSFER_PAYLOAD_TYPE"
    const val CAMERA_TRANSFER_FPS = "CAMERA_TRANSFER_FPS"
    const val CAMERA_TRANSFER_BITRATE = "CAMERA_TRANSFER_BITRATE"
    const val CAMERA_TRANSFER_SEI_ENABLE = "CAMERA_TRANSFER_SEI_ENABLE"
    const val CAMERA_TRANSFER_INFO_NTFY = "CAMERA_TRANSFER_INFO_NTFY"
    const val CAMERA_TYPE_ZOOM_FIXED_FACTOR_MSG = "CAMERA_TYPE_ZOOM_FIXED_FACTOR_MSG"
    const val CAMERA_WORK_MODE_VIDEO_MSG = "CAMERA_WORK_MODE_VIDEO_MSG"
    const val CAMERA_WORK_MODE_TAKE_PHOTO_MSG = "CAMERA_WORK_MODE_TAKE_PHOTO_MSG"
    const val ShutterMode = "ShutterMode"
    const val PatternMode = "PatternMode"
    const val PhotoFileFormat = "PhotoFileFormat"
    const val PhotoExposure = "PhotoExposure"
    const val MeteringPoint = "MeteringPoint"
    const val ImageStyle = "ImageStyle"
    const val TakePhotoParameters = "TakePhotoParameters"
    const val GetBaseParamMsg ="GetBaseParamMsg"
    const val ResetCameraState ="ResetCameraState"
    const val CAMERA_EIS_NTFY ="CAMERA_EIS_NTFY"
    const val PhotoFileInfo ="PhotoFileInfo"
    const val LocationMeterInfo ="LocationMeterInfo"
    const val CameraMissionRecordEnable ="CameraMissionRecordEnable"
    /**
     * Name and value differ: the name is camel case and the value is `CAMERA_VISUAL_TRANSFER`.
     * `CAMERA_VISUAL_ENABLE` on the next line is a separate key.
     */
    const val CameraVisualTransfer ="CAMERA_VISUAL_TRANSFER"
    const val CAMERA_VISUAL_ENABLE ="CAMERA_VISUAL_ENABLE"
    const val CameraTurnOffArmLight ="CameraTurnOffArmLight"
    /**
     * Name and value differ: the value is upper snake case, spells out `ANTI_SHAKING` and ends in
     * `_MSG`.
     */
    const val CameraElectronicAntiShaking = "CAMERA_ELECTRONIC_ANTI_SHAKING_MSG"

    const val PhotoResolutionNtfy ="PhotoResolutionNtfy"
    const val ProfessionalParamInfo ="ProfessionalParamInfo"
    const val CAMERA_LENS_STORAGE ="CAMERA_LENS_STORAGE"
    const val CameraSubtitleKey ="CameraSubtitleKey"
    const val Watermark = "Watermark"

    const val TakePhotoResolution = "TakePhotoResolution"


    const val RecordResolution = "RecordResolution"
    const val RecordFileFormat = "RecordFileFormat"
    const val RecordFileEncodeFormat = "RecordFileEncodeFormat"
    const val HDR = "HDR"
    const val VideoResolutionNtfy = "VideoResolutionNtfy"

    const val HdrNtfy = "HdrNtfy"
    const val FocusNtfy = "FocusNtfy"

    /**
     * `ISOMode` is a separate key from `ImageIso` further down; the two texts share no prefix.
     */
    const val ISOMode="ISOMode"
    const val TakePhotoStatus = "TakePhotoStatus"
    const val TakePhotoBustCount ="TakePhotoBustCount"
    const val TakePhotoAebCount = "TakePhotoAebCount"
    const val TakePhotoTimeLapse = "TakePhotoTimeLapse"
    const val StartTakePhoto = "StartTakePhoto"
    const val StopTakePhoto = "StopTakePhoto"
    const val RecordStatus ="RecordStatus"
    const val RecordFileInfo ="RecordFileInfo"
    const val RecordPacket ="RecordPacket"
    const val CAMERA_CAPABILITY_VERSION ="CAMERA_CAPABILITY_VERSION"
    /**
     * These six keys split image style into one key for the type and one each for saturation,
     * contrast, sharpness, brightness and hue. All six are distinct from the single `ImageStyle`
     * key above.
     */
    const val CAMERA_IMAGE_STYLE_TYPE_MSG ="CAMERA_IMAGE_STYLE_TYPE_MSG"
    const val CAMERA_IMAGE_STYLE_SATURATION_MSG ="CAMERA_IMAGE_STYLE_SATURATION_MSG"
    const val CAMERA_IMAGE_STYLE_CONTRAST_MSG ="CAMERA_IMAGE_STYLE_CONTRAST_MSG"
    const val CAMERA_IMAGE_STYLE_SHARPNESS_MSG ="CAMERA_IMAGE_STYLE_SHARPNESS_MSG"
    const val CAMERA_IMAGE_STYLE_BRIGHTNESS_MSG ="CAMERA_IMAGE_STYLE_BRIGHTNESS_MSG"
    const val CAMERA_IMAGE_STYLE_HUE_MSG ="CAMERA_IMAGE_STYLE_HUE_MSG"

    const val CameraIrNightFusionEnable = "CameraIrNightFusionEnable"
    const val CAMERA_PIV_ENABLE_MSG = "CAMERA_PIV_ENABLE_MSG"
    const val CAMERA_PIV_INTERVAL_MSG = "CAMERA_PIV_INTERVAL_MSG"
    const val CAMERA_WHITE_BALANCE_TYPE_MSG = "CAMERA_WHITE_BALANCE_TYPE_MSG"
    const val CAMERA_WHITE_BALANCE_COLOR_TEMP_MSG = "CAMERA_WHITE_BALANCE_COLOR_TEMP_MSG"
    const val CAMERA_TYPE_ENCRYPT_ENABLE = "CAMERA_TYPE_ENCRYPT_ENABLE"
    const val RoiNtfy = "RoiNtfy"
    const val InfraredCameraTempInfo = "InfraredCameraTempInfo"
    const val CAMERA_IR_ENHANCE_ENABLE_MSG="CAMERA_IR_ENHANCE_ENABLE_MSG"
    const val CAMERA_IR_ENHANCE_STRENGTH_MSG = "CAMERA_IR_ENHANCE_STRENGTH_MSG"
    /**
     * The values from here through `CAMERA_IR_TEMP_SPAN_COLD_THRESHOLD` start with
     * `CAMERA_IR_TEMP_`. The value two lines below that starts with `CAMERAE_`, so a prefix match
     * on `CAMERA_IR_` skips it.
     */
    const val CAMERA_IR_TEMP_ATTR_TYPE_MSG ="CAMERA_IR_TEMP_ATTR_TYPE_MSG"
    const val CAMERA_IR_TEMP_STORAGE_FORMAT = "CAMERA_IR_TEMP_STORAGE_FORMAT"
    const val CAMERA_IR_TEMP_ALARM_ENABLE_MSG = "CAMERA_IR_TEMP_ALARM_ENABLE_MSG"
    const val CAMERA_IR_TEMP_ALARM_HOTTHRED_MSG = "CAMERA_IR_TEMP_ALARM_HOTTHRED_MSG"
    const val CAMERA_IR_TEMP_ALARM_COLDTHRED_MSG = "CAMERA_IR_TEMP_ALARM_COLDTHRED_MSG"
    const val CAMERA_IR_TEMP_ATTR_REGION_MSG ="CAMERA_IR_TEMP_ATTR_REGION_MSG"
    const val CAMERA_IR_TEMP_ATTR_TOUCH_MSG = "CAMERA_IR_TEMP_ATTR_TOUCH_MSG"
    const val CAMERA_IR_TEMP_ATTR_LIMITTEMP_MSG = "CAMERA_IR_TEMP_ATTR_LIMITTEMP_MSG"
    const val CAMERA_IR_TEMP_SPAN_HOT_THRESHOLD = "CAMERA_IR_TEMP_SPAN_HOT_THRESHOLD"
    const val CAMERA_IR_TEMP_SPAN_COLD_THRESHOLD = "CAMERA_IR_TEMP_SPAN_COLD_THRESHOLD"
    const val CAMERAE_IR_TEMP_SPAN_ENABLE = "CAMERAE_IR_TEMP_SPAN_ENABLE"
    const val CAMERA_DEHAZE_ENABLE_MSG = "CAMERA_DEHAZE_ENABLE_MSG"
    const val CAMERA_DEHAZE_STRENGTH_MSG = "CAMERA_DEHAZE_STRENGTH_MSG"
    const val CAMERA_FFC_MSG = "CAMERA_FFC_MSG"
    /**
     * The four `CAMERA_RECORD_` keys are separate strings from the camel case Record keys such as
     * `RecordStatus` and `RecordParameters`.
     */
    const val CAMERA_RECORD_ENABLE = "CAMERA_RECORD_ENABLE"
    const val CAMERA_RECORD_DURATION = "CAMERA_RECORD_DURATION"
    const val CAMERA_RECORD_FPS = "CAMERA_RECORD_FPS"
    const val CAMERA_RECORD_NUMBER = "CAMERA_RECORD_NUMBER"
    /**
     * Three IR image mode keys: one for the type and one each for contrast and lum.
     */
    const val CAMERA_IR_IMAGE_MODE_TYPE_MSG = "CAMERA_IR_IMAGE_MODE_TYPE_MSG"
    const val CAMERA_IR_IMAGE_MODE_CONTRAST_MSG ="CAMERA_IR_IMAGE_MODE_CONTRAST_MSG"
    const val CAMERA_IR_IMAGE_MODE_LUM_MSG ="CAMERA_IR_IMAGE_MODE_LUM_MSG"

    const val CAMERA_GIMBAL_LASER_ENABLE ="CAMERA_GIMBAL_LASER_ENABLE"
    const val CAMERA_FOLLOW_L35T_ANGLE ="CAMERA_FOLLOW_L35T_ANGLE"
    const val Defog = "Defog"
    const val ImageExposure = "ImageExposure"
    const val ImageIso = "ImageIso"
    const val ImageColor = "ImageColor"
    const val ThermalColor = "ThermalColor"
    const val ShutterSpeed = "ShutterSpeed"
    const val ApertureMode = "ApertureMode"
    const val ApertureSize = "ApertureSize"
    const val FocusInfoMode ="FocusInfoMode"
    const val ThermalMode ="ThermalMode"
    const val ThermalEnhance ="ThermalEnhance"
    const val ThermalIsotherm ="ThermalIsotherm"
    const val ThermalDenoising ="ThermalDenoising"
    const val ThermalGain =  "ThermalGain"
    const val ThermalRadiance =  "ThermalRadiance"
    const val ThermalTemperature =  "ThermalTemperature"
    const val ThermalTemperatureAlarm =  "ThermalTemperatureAlarm"
    const val TempAlarm = "TempAlarm"
    const val StartRecord ="StartRecord"
    const val StopRecord ="StopRecord"
    /**
     * Twelve numbered debug keys, followed by `CAMERA_DEBUG_EVENT`. Each value equals its name, so
     * the number is part of the text and keys 1 and 10 through 12 remain distinct strings.
     */
    const val CAMERA_DEBUG_RESERVED_1 ="CAMERA_DEBUG_RESERVED_1"
    const val CAMERA_DEBUG_RESERVED_2 ="CAMERA_DEBUG_RESERVED_2"
    const val CAMERA_DEBUG_RESERVED_3 ="CAMERA_DEBUG_RESERVED_3"
    const val CAMERA_DEBUG_RESERVED_4 ="CAMERA_DEBUG_RESERVED_4"
    const val CAMERA_DEBUG_RESERVED_5 ="CAMERA_DEBUG_RESERVED_5"
    const val CAMERA_DEBUG_RESERVED_6 ="CAMERA_DEBUG_RESERVED_6"
    const val CAMERA_DEBUG_RESERVED_7 ="CAMERA_DEBUG_RESERVED_7"
    const val CAMERA_DEBUG_RESERVED_8 ="CAMERA_DEBUG_RESERVED_8"
    const val CAMERA_DEBUG_RESERVED_9 ="CAMERA_DEBUG_RESERVED_9"
    const val CAMERA_DEBUG_RESERVED_10 ="CAMERA_DEBUG_RESERVED_10"
    const val CAMERA_DEBUG_RESERVED_11 ="CAMERA_DEBUG_RESERVED_11"
    const val CAMERA_DEBUG_RESERVED_12 ="CAMERA_DEBUG_RESERVED_12"
    const val CAMERA_DEBUG_EVENT = "CAMERA_DEBUG_EVENT"


    const val StorageStatusInfo ="StorageStatusInfo"
    const val CAMERA_CONCERNED_LENS_SET_MSG = "CAMERA_CONCERNED_LENS_SET_MSG"

    /**
     * These status keys are all camel case with values equal to their names, for example
     * `MMCStatusInfo` alongside `MMCStatus`, which is two lines below `SDCardStatus`.
     */
    const val PanoramaStatus = "PanoramaStatus"
    const val RecordPiv ="RecordPiv"
    const val CameraStatus = "CameraStatus"
    const val CameraPasswordWrongTimes = "CameraPasswordWrongTimes"
    const val IntervalShotStatus = "IntervalShotStatus"
    const val DelayShotStatus = "DelayShotStatus"
    const val MotionDelayShotStatus = "MotionDelayShotStatus"
    const val MMCStatusInfo = "MMCStatusInfo"
    const val RecordParameters = "RecordParameters"
    /**
     * Reset, reboot and format keys are plain strings like the rest. Nothing in this object ties a
     * key to a request or reply type.
     */
    const val CameraReset ="CameraReset"
    const val CameraReboot = "CameraReboot"
    const val FormatSDCard = "FormatSDCard"
    const val FormatMMC = "FormatMMC"
    const val SDCardStatus = "SDCardStatus"
    const val MMCStatus = "MMCStatus"

    const val ROI ="ROI"



    /*missionrecord*/
    const val CameraMissionRecordPictureStorageGet ="CameraMissionRecordPictureStorageGet"
    /**
     * Mission record storage uses a camel case Get and Set pair, while the video picture storage
     * pair below uses upper snake case with `SET_MSG` and `GET_MSG`. All four are distinct
     * strings.
     */
    const val CameraMissionRecordPictureStorageSet ="CameraMissionRecordPictureStorageSet"
    const val CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG ="CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG"
    const val CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG = "CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG"
    const val MissionRecordWaypoint ="MissionRecordWaypoint"
    const val CAMERA_ULTRA_PIXEL_ENABLE ="CAMERA_ULTRA_PIXEL_ENABLE"
    /**
     * The only key in this object with a `MISSION_MANAGER_` prefix.
     */
    const val MISSION_MANAGER_VISION_HNR_EN ="MISSION_MANAGER_VISION_HNR_EN"
}
