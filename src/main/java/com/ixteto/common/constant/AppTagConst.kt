/*
 * Gathers compile-time string identifiers into one object, one for each feature area such as
 * calibration, camera, cloud API, album and account, so every caller uses the same literal instead
 * of retyping it. Each entry is a plain string with no behaviour attached.
 */
package com.ixteto.common.constant

object AppTagConst {
    const val DelegateFunction = "DelegateFunction"

    /**
     * The value has a SplitScreen_ prefix that the constant name lacks, so searching for the
     * printed string will not find the name.
     */
    const val DeviceList = "SplitScreen_DeviceList"

    /**
     * The name is lower-case but the value is capitalised, and the value is also the prefix of
     * DeviceList's value, so filtering on it matches both.
     */
    const val splitScreen = "SplitScreen"

    const val FunctionList = "FunctionList"

    const val LowHeightDelegate = "LowHeightDelegate"

    /**
     * The name is capitalised but the value starts lower-case, so filters must match the exact
     * literal.
     */
    const val ShareInfoTag = "shareInfoTag"

    const val StatusBarView = "StatusBarView"

    const val PhoneInitTag = "PhoneInitTag"
    
    const val AppInfo = "AppInfo"

    const val MainDelegateActivityTag = "MainDelegateActivityTag"

    const val NoFlyAreaTag = "NoFlyAreaTag"

    const val LogManageTag = "LogManageTag"

    const val SaveLastLatLngUtils = "SaveLastLatLngUtils"

    const val PageLifecycle = "PageLifecycle"

    const val LiveStream = "LiveStream"

    const val StreamControl = "StreamControl"

    const val Ranging = "Ranging"

    const val Histogram = "Histogram"

    const val ToolRight = "ToolRight"

    const val SystemUpgrade = "SystemUpgrade"

    const val RtkTag = "RtkTag"

    const val Screenshot = "Screenshot"

    const val ScreenRecord = "ScreenRecord"

    /**
     * The IMU, compass and remote calibration identifiers all end in CalibrateTag, so they can be
     * grouped by that suffix.
     */
    const val IMUCalibrateTag = "IMUCalibrateTag"

    const val CompassCalibrateTag = "CompassCalibrateTag"

    const val RemoteCalibrateTag = "RemoteCalibrateTag"

    const val SDKData = "SDKData"

    const val WarningTag = "WarningTag"

    const val GnssTag = "GnssTag"

    const val MapSettingFunction = "MapSettingFunction"

    const val SettingServiceTag = "SettingServiceTag"

    const val TimerManagerTag = "TimerManagerTag"

    const val CameraSettingTag = "CameraSettingTag"

    const val CameraGeneralSettingTag = "CameraGeneralSettingTag"

    const val CameraLensSettingTag = "CameraLensSettingTag"

    const val CameraInitTag = "CameraInitTag"

    const val QuickChangeBatteryTag = "QuickChangeBatteryTag"

    const val AIAlgorithmTag = "AIAlgorithmTag"

    const val LandProtectionTag = "LandProtectionTag"

    const val DroneActiveTag = "DroneActiveTag"

    const val FlyInitTag = "FlyInitTag"

    const val IntelligentPoint = "IntelligentPoint"

    /**
     * The name is short but the value is long, so output shows FlightRecordTag, not FRTag.
     */
    const val FRTag = "FlightRecordTag"

    const val CloudApiDeviceTag = "CloudApiDeviceTag"

    const val CloudApiMapElementTag = "CloudApiMapElementTag"

    const val CloudApiConfigTag = "CloudApiConfigTag"

    const val AlbumTag = "AlbumTag"

    const val AlbumEncryptionTag = "AlbumEncryptionTag"

    const val CameraFocus = "CameraFocus"

    const val DownFillLightTag = "DownFillLightTag"

    const val RemoteControl = "RemoteControl"

    const val UserCenterTag = "UserCenterTag"

    const val SilenceModeTag = "SilenceModeTag"

    const val ObstacleAvoidanceTag = "ObstacleAvoidanceTag"

    const val NetmeshTag = "NetmeshTag"

    const val MatchTag = "MatchTag"

    const val SettingTag = "SettingTag"

    const val AutoDroneManagerTag = "AutoDroneManagerTag"

    const val TextToSpeechManager = "TextToSpeechManager"

    const val TeamMemberTag = "TeamMemberTag"

    const val SdCardCheckerTag = "SdCardCheckerTag"

    const val ThrowerTag = "ThrowerTag"

    const val AccountTag = "AccountTag"
}
