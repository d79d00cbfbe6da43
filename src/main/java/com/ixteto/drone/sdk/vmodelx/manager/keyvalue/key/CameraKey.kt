/*
 * Declares the camera component's key descriptors as a single Kotlin object that extends
 * _CameraKey. Each descriptor pairs a key name with the converter that carries its value, and with
 * the operations the key allows. Value keys are IxtetoKeyInfo built from the component value, a
 * name and one converter. Action keys are IxtetoActionKeyInfo built with a request converter and a
 * response converter, and emptyConverter fills any side that carries nothing. Five functions pass
 * a cameraId as an extra argument between the component value and the name. A block of lower-case
 * properties at the end forwards to the upper-case keys, so callers can use either spelling.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.key._CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoDoubleConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntToBoolConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoStringConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.AFMeterModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.AFStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.AntiflickerConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ApertureModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.IxtetoCameraIrcutConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.IxtetoElectronicAntiShakingConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraAFAEStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraBaseParamConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraCapabilityConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraConcernedLensConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraDeEncryptRspConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraEisReportConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraEncryptProgressReportConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraEncryptSetConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraGearConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraImageXmpTypeEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraMissionStorageGetConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraMissionStorageSetConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraModeSwitchConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraPreviewConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraTransferInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraVideoPhotoStorageGetConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraVideoPhotoStorageSetConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraWaterMarkPositionXYConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraWorkModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraWorkModeTakePhotoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.CameraWorkModeVideoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.DefogConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.DelayShotStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.DeviceInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.DisplayModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.FocusInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.FocusModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ISOModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ImageColorConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ImageStyleConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ImageStyleTypeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.InfraredCameraTempInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.IrImageModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.IrTempModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.MeteringPointConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.MissionRecordWaypointConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.MotionDelayShotStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.PanoramaStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ParameterPointConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ParameterRectConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.PatternModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.PhotoExposureConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.PhotoFileFormatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.PhotoFileInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ProfessionalParamInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ROIConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.RecordFileInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.RecordPacketConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.RecordParamConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.RecordPivConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.RecordResolutionConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.RecordStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ShutterModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ShutterSpeedConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.StorageStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.StorageStatusInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.StorageTypeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.TakePhotoParamConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.TakePhotoResolutionConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.TakePhotoStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.TempAlarmConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ThermalColorConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ThermalEnhanceConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ThermalGainConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ThermalImageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ThermalIsothermConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ThermalTempAlarmConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.ThermalTempAttrConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.VideoEncodeFormatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.VideoEncoderConfigConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.VideoFileFormatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.VideoSourceConfigConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.WatermarkConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.WatermarkPositionConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.WhiteBalanceConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.WhiteBalanceTypeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraAFAEStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraBaseParamBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeEncryptRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEisReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptProgressReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraTransferInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DelayShotStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.FocusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.InfraredCameraTempInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MeteringPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MissionRecordWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MotionDelayShotBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PanoramaStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterRectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ProfessionalParamInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ROIBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordFileInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.StorageStatusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TakePhotoStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TempAlarmBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WhiteBalanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraPreviewResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.DisplayModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ElectronicAntiShakingEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ExposureEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageStyleEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TemperatureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum

/**
 * Registry of camera key descriptors. Every val is built once, when the object is first touched,
 * and the same instance is then shared by all callers. The get...Key(cameraId) functions at the
 * end work differently: they build a new IxtetoKeyInfo on every call. The string passed to each
 * constructor is the key's name within the camera component. Some names appear twice, once as a
 * val and once in a per-camera function, so a name can be changed only in both places together.
 * The chained canGet/canSet/canListen/canPerformAction/canRetry calls declare which operations a
 * key allows. A key with canListen alone has no get or set declared here, so its value only
 * arrives through listening. canSet(false) appears on a few status keys next to canGet.
 */
object CameraKey : _CameraKey() {

    /**
     * Kotlin runs an object's property initializers in the order they are declared, so this field
     * must stay above every key that follows. Each key's initializer reads component.value. A key
     * moved above this line would read the field while it is still null and throw when the object
     * is first loaded. The get...Key functions and the lower-case aliases read keys only when they
     * are called, after initialization has finished, so their position in the object does not
     * matter.
     */
    private val component = ComponentType.CAMERA


    /**
     * 设备信息
     */
    val KeyCameraDeviceInfo =
        IxtetoKeyInfo(component.value, "CameraDeviceInfo", DeviceInfoConvert()).canGet()

    /**
     *  存储设备类型，sdcard/mmc
     */
    val KeyStorageType =
        IxtetoKeyInfo(component.value, "StorageType", StorageTypeConvert()).canGet().canSet()

    /**
     * SD卡状态信息
     */
    val KeyStorageStatus =
        IxtetoKeyInfo(component.value, "StorageStatus", StorageStatusConvert()).canGet().canSet(false)

    /**
     *  mmc 卡状态.
     */
    val KeyMMCStatus =
        IxtetoKeyInfo(component.value, "MMCStatus", StorageStatusConvert()).canGet().canSet(false)

    /**
     * 视频编码
     */
    val KeyVideoEncoderConfig = IxtetoKeyInfo(
        component.value, "VideoEncoderConfig",
        VideoEncoderConfigConvert()
    ).canGet().canSet()

    /**
     * 视频源配置
     */
    val KeyVideoSourceConfig = IxtetoKeyInfo(
        component.value, "VideoSourceConfig",
        VideoSourceConfigConvert()
    ).canGet().canSet()

    /**
     * 相机档位管理
     */
    val KeyCameraGear = IxtetoKeyInfo(
        component.value, "CameraGear",
        CameraGearConvert()
    ).canGet().canSet()

    /**
     * 相机模式管理
     */
    val KeyCameraMode = IxtetoKeyInfo(
        component.value, "CameraMode",
        CameraModeConvert()
    ).canGet().canSet()

    /**
     * 显示模式
     */
    val KeyDisplayMode = IxtetoKeyInfo(
        component.value, "DisplayMode",
        SingleValueConverter.intConverter
    ).canGet().canSet().canListen()


    /**
     * 设置拍照参数
     */
    val KeyTakePhotoParameters = IxtetoKeyInfo(
        component.value, "TakePhotoParameters",
        TakePhotoParamConvert()
    ).canGet().canSet()

    /**
     * 设置录影参数
     */
    val KeyRecordParameters = IxtetoKeyInfo(
        component.value, "RecordParameters",
        RecordParamConvert()
    ).canGet().canSet()

    /**
     * 设置测光点
     */
    val KeyMeteringPoint = IxtetoKeyInfo(
        component.value, "MeteringPoint",
        MeteringPointConvert()
    ).canGet().canSet()

    /**
     * 风格
     */
    val KeyImageStyle = IxtetoKeyInfo(
        component.value, "ImageStyle",
        ImageStyleConvert()
    ).canGet().canSet()

    /**
     * 可见光白平衡
     */
    val KeyWhiteBalance = IxtetoKeyInfo(
        component.value, "WhiteBalance",
        WhiteBalanceConvert()
    ).canGet().canSet()

    /**
     * 彩色效果
     */
    val KeyImageColor = IxtetoKeyInfo(
        component.value, "ImageColor",
        ImageColorConvert()
    ).canGet().canSet()

    /**
     * 曝光补偿
     */
    val KeyImageExposure = IxtetoKeyInfo(
        component.value, "ImageExposure",
        IxtetoDoubleConvert()
    ).canGet().canSet()

    /**
     * ISO
     */
    val KeyImageIso = IxtetoKeyInfo(
        component.value, "ImageIso",
        SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * AE锁定
     */
    val KeyAELock = IxtetoKeyInfo(
        component.value, "AELock",
        SingleValueConverter.booleanConverter
    ).canGet().canSet()

    /**
     * 快门速度
     */
    val KeyShutterSpeed = IxtetoKeyInfo(
        component.value, "ShutterSpeed",
        ShutterSpeedConvert()
    ).canGet().canSet()

    /**
     * 快门模式
     */
    val KeyShutterMode = IxtetoKeyInfo(
        component.value, "ShutterMode",
        ShutterModeConvert()
    ).canGet().canSet()

    /**
     * 对焦模式
     */
    val KeyFocusInfoMode = IxtetoKeyInfo(
        component.value, "FocusInfoMode",
        FocusModeConvert()
    ).canGet().canSet()

    /**
     * 对焦模式
     */
    val KeyAFMeterMode = IxtetoKeyInfo(
        component.value, "AFMeterMode",
        AFMeterModeConvert()
    ).canGet().canSet()

    /**
     * 对焦点
     */
    val KeyCameraFocusSpotArea = IxtetoKeyInfo(
        component.value, "CameraFocusSpotArea",
        MeteringPointConvert()
    ).canGet().canSet()

    /**
     * MF对焦距离
     */
    val KeyCameraMFObjectDistance = IxtetoKeyInfo(
        component.value, "CameraMFObjectDistance",
        SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * AF辅助对焦
     */
    val KeyCameraAFAssistFocusEnable = IxtetoKeyInfo(
        component.value, "CameraAFAssistFocusEnable",
        SingleValueConverter.booleanConverter
    ).canGet().canSet()

    /**
     * MF辅助对焦
     */
    val KeyCameraMFAssistFocusEnable = IxtetoKeyInfo(
        component.value, "CameraMFAssistFocusEnable",
        SingleValueConverter.booleanConverter
    ).canGet().canSet()

    /**
     * 光圈
     */
    val KeyApertureSize = IxtetoKeyInfo(
        component.value, "ApertureSize",
        IxtetoDoubleConvert()
    ).canGet().canSet()

    /**
     * 光圈模式
     */
    val KeyApertureMode = IxtetoKeyInfo(
        component.value, "ApertureMode",
        ApertureModeConvert()
    ).canGet().canSet()

    /**
     * 数字变焦
     */
    val KeyZoomFactor = IxtetoKeyInfo(
        component.value, "ZoomFactor",
        SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 测光模式
     */
    val KeyPatternMode = IxtetoKeyInfo(
        component.value, "PatternMode",
        PatternModeConvert()
    ).canGet().canSet()

    /**
     * 录像时拍照
     */
    val KeyRecordPiv = IxtetoKeyInfo(
        component.value, "RecordPiv",
        RecordPivConvert()
    ).canGet().canSet()

    /**
     * HDR 模式
     */
    val KeyHDR = IxtetoKeyInfo(
        component.value, "HDR",
        SingleValueConverter.booleanConverter
    ).canGet().canSet()

    /**
     * 去雾
     */
    val KeyDefog = IxtetoKeyInfo(
        component.value, "Defog",
        DefogConvert()
    ).canGet().canSet()

    /**
     * ROI
     */
    val KeyROI = IxtetoKeyInfo(
        component.value, "ROI",
        ROIConvert()
    ).canGet().canSet()

    /**
     * ISO 模式
     */
    val KeyISOMode = IxtetoKeyInfo(
        component.value, "ISOMode",
        ISOModeConvert()
    ).canGet().canSet()

    /**
     * 录像分包
     */
    val KeyRecordPacket = IxtetoKeyInfo(
        component.value, "RecordPacket",
        RecordPacketConvert()
    ).canGet().canSet()

    /**
     * 水印
     */
    val KeyWatermark = IxtetoKeyInfo(
        component.value, "Watermark",
        WatermarkConvert()
    ).canGet().canSet()


    /**
     * 红外调色板
     */
    val KeyThermalColor = IxtetoKeyInfo(
        component.value, "ThermalColor",
        ThermalColorConvert()
    ).canGet().canSet()

    /**
     * 红外显示模式
     */
    val KeyThermalMode = IxtetoKeyInfo(
        component.value, "ThermalMode",
        ThermalImageConvert()
    ).canGet().canSet()

    /**
     * 红外局部增强
     */
    val KeyThermalEnhance = IxtetoKeyInfo(
        component.value, "ThermalEnhance",
        ThermalEnhanceConvert()
    ).canGet().canSet()

    /**
     * 红外降噪
     */
    val KeyThermalDenoising = IxtetoKeyInfo(
        component.value, "ThermalDenoising",
        SingleValueConverter.booleanConverter
    ).canGet().canSet()

    /**
     * 红外增益
     */
    val KeyThermalGain = IxtetoKeyInfo(
        component.value, "ThermalGain",
        ThermalGainConvert()
    ).canGet().canSet()

    /**
     * 等温线
     */
    val KeyThermalIsotherm = IxtetoKeyInfo(
        component.value, "ThermalIsotherm",
        ThermalIsothermConvert()
    ).canGet().canSet()

    /**
     * 获取温度属性
     */
    val KeyThermalTemperature = IxtetoKeyInfo(
        component.value, "ThermalTemperature",
        ThermalTempAttrConvert()
    ).canGet().canSet()

    /**
     * 温度告警阈值
     */
    val KeyThermalTemperatureAlarm = IxtetoKeyInfo(
        component.value, "ThermalTemperatureAlarm",
        ThermalTempAlarmConvert()
    ).canGet().canSet()

    /**
     * 环境辐射
     */
    val KeyThermalRadiance = IxtetoKeyInfo(
        component.value, "ThermalRadiance",
        SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 拍摄照片
     */

    /**
     * 拍照分辨率
     */
    val KeyTakePhotoResolution: IxtetoKeyInfo<PhotoResolutionEnum> = IxtetoKeyInfo(
        component.value, "TakePhotoResolution",
        TakePhotoResolutionConvert()
    ).canGet().canSet()

    /**
     * 录制视频分辨率
     *
     */
    val KeyRecordResolution: IxtetoKeyInfo<VideoResolutionBean> = IxtetoKeyInfo(
        component.value, "RecordResolution",
        RecordResolutionConvert()
    ).canGet().canSet()

    /**
     * 拍照格式
     */
    val KeyPhotoFileFormat: IxtetoKeyInfo<PhotoFormatEnum> = IxtetoKeyInfo(
        component.value, "PhotoFileFormat",
        PhotoFileFormatConvert()
    ).canGet().canSet()

    /**
     * AEB包围曝光拍照
     */
    val KeyTakePhotoAebCount = IxtetoKeyInfo(
        component.value, "TakePhotoAebCount",
        SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * Bust 连拍
     */
    val KeyTakePhotoBustCount = IxtetoKeyInfo(
        component.value, "TakePhotoBustCount",
        SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 计时拍
     */
    val KeyTakePhotoTimeLapse = IxtetoKeyInfo(
        component.value, "TakePhotoTimeLapse",
        SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 录制视频
     */

    /**
     * 视频格式
     */
    val KeyRecordFileFormat: IxtetoKeyInfo<VideoFormatEnum> = IxtetoKeyInfo(
        component.value, "RecordFileFormat",
        VideoFileFormatConvert()
    ).canGet().canSet()

    /**
     * 视频编码格式
     */
    val KeyRecordFileEncodeFormat: IxtetoKeyInfo<VideoCompressStandardEnum> = IxtetoKeyInfo(
        component.value,
        "RecordFileEncodeFormat",
        VideoEncodeFormatConvert()
    ).canGet()
        .canSet()


    /*---------------------- 字幕 --------------------------------------*/

    /**
     * 字幕开关
     */
    val KeyCameraSubtitleKey: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo<Boolean>(
        component.value,
        "CameraSubtitleKey",
        SingleValueConverter.booleanConverter
    ).canGet()
        .canSet()

    /**
     * 读取基本参数设置信息
     */
    val KeyGetBaseParamMsg: IxtetoKeyInfo<CameraBaseParamBean> = IxtetoKeyInfo(
        component.value,
        "GetBaseParamMsg",
        CameraBaseParamConvert()
    ).canGet()
        .canSet()

    /**
     * 设置相机防闪烁
     */
    val KeyCameraAntiflicker: IxtetoKeyInfo<AntiflickerEnum> = IxtetoKeyInfo(
        component.value,
        "CameraAntiflicker",
        AntiflickerConvert()
    ).canGet().canSet()

    /**
     * 关闭机臂灯开关
     */
    val KeyCameraTurnOffArmLight: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo<Boolean>(
        component.value,
        "CameraTurnOffArmLight",
        SingleValueConverter.booleanConverter
    ).canGet()
        .canSet()

    /**
     * 是否使用变焦联动
     *  0:不使用，　1：使用
     *
     */
    val KeyCameraLinkageZoom: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value,
        "CameraLinkageZoom",
        SingleValueConverter.bool2IntConverter
    )
        .canGet()
        .canSet()
        .canListen()

    /**
     * 拉伸式的变焦
     */
    val KeySmoothZoom: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "SmoothZoom",
        SingleValueConverter.intConverter
    )
        .canGet()
        .canSet()
        .canListen()

    /**
     * 运镜传输
     */
    val KeyCameraVisualTransfer: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_VISUAL_TRANSFER", SingleValueConverter.intConverter)
        .canGet()
        .canSet()

    /**
     * 相机新模式
     */
    val KeyCameraWorkMode: IxtetoKeyInfo<CameraWorkModeEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_WORK_MODE_NEW_MSG", CameraWorkModeConvert()
    ).canGet().canSet()

    /**
     * 拍摄模式
     */
    val KeyCameraWorkModeTakePhoto: IxtetoKeyInfo<TakePhotoModeEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_WORK_MODE_TAKE_PHOTO_MSG", CameraWorkModeTakePhotoConvert()
    ).canGet().canSet()

    /**
     * 录像模式
     */
    val KeyCameraWorkModeVideo: IxtetoKeyInfo<RecordModeEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_WORK_MODE_VIDEO_MSG", CameraWorkModeVideoConvert()
    ).canGet().canSet()

    /**
     * 风格
     */
    val KeyCameraImageStyleType: IxtetoKeyInfo<ImageStyleEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IMAGE_STYLE_TYPE_MSG", ImageStyleTypeConvert()
    ).canGet().canSet()

    /**
     * 亮度
     */
    val KeyCameraImageStyleBrightness: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IMAGE_STYLE_BRIGHTNESS_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 对比度
     */
    val KeyCameraImageStyleContrast: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IMAGE_STYLE_CONTRAST_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 饱和度
     */
    val KeyCameraImageStyleSaturation: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IMAGE_STYLE_SATURATION_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 色相
     */
    val KeyCameraImageStyleHue: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IMAGE_STYLE_HUE_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 锐度
     */
    val KeyCameraImageStyleSharpness: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IMAGE_STYLE_SHARPNESS_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 白平衡
     */
    val KeyCameraWhiteBalanceType: IxtetoKeyInfo<WhiteBalanceEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_WHITE_BALANCE_TYPE_MSG", WhiteBalanceTypeConvert()
    ).canGet().canSet()

    /**
     * 色温值
     */
    val KeyCameraWhiteBalanceColorTemp: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_WHITE_BALANCE_COLOR_TEMP_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 录像时拍照使能
     */
    val KeyCameraPivEnable: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_PIV_ENABLE_MSG", SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 录像时拍照间隔
     */
    val KeyCameraPivInterval: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_PIV_INTERVAL_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 去雾使能
     */
    val KeyCameraDehazeEnable: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEHAZE_ENABLE_MSG", SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 电子增稳（EIS）开关；其状态由 KeyCameraEisNtfy 上报
     */
    val keyEleShakeSwitch: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_EIS_ENABLE_MSG", SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 去雾强度
     */
    val KeyCameraDehazeStrength: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEHAZE_STRENGTH_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 图像显示模式
     */
    val KeyCameraIrImageModeType: IxtetoKeyInfo<ThermalImageModeEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_IMAGE_MODE_TYPE_MSG", IrImageModeConvert()
    ).canGet().canSet()

    /**
     * 对比度
     */
    val KeyCameraIrImageModeContrast: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_IMAGE_MODE_CONTRAST_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 亮度
     */
    val KeyCameraIrImageModeLum: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_IMAGE_MODE_LUM_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 红外增强使能
     */
    val KeyCameraIrEnhanceEnable: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_ENHANCE_ENABLE_MSG", SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 红外增强强度
     */
    val KeyCameraIrEnhanceStrength: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_ENHANCE_STRENGTH_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 获取红外温度数据属性
     */
    val KeyCameraIrTempAttrType: IxtetoKeyInfo<TemperatureModeEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_ATTR_TYPE_MSG", IrTempModeConvert()
    ).canGet().canSet()

    /**
     * 设置红外测温点（单点）
     */
    val KeyCameraIrTempAttrTouch: IxtetoKeyInfo<ParameterPointBean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_ATTR_TOUCH_MSG", ParameterPointConvert()
    ).canGet().canSet()

    /**
     * 设置红外测区
     */
    val KeyCameraIrTempAttrRegion: IxtetoKeyInfo<ParameterRectBean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_ATTR_REGION_MSG", ParameterRectConvert()
    ).canGet().canSet()

    /**
     * 设置红外测温限区
     */
    val KeyCameraIrTempAttrLimitTemp: IxtetoKeyInfo<ParameterRectBean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_ATTR_LIMITTEMP_MSG", ParameterRectConvert()
    ).canGet().canSet()

    /**
     * 红外测温告警使能
     */
    val KeyCameraIrTempAlarmEnable: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_ALARM_ENABLE_MSG", SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 设置红外测温告警阈值
     */
    val KeyCameraIrTempAlarmHotthred: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_ALARM_HOTTHRED_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 设置红外测温告警阈值
     */
    val KeyCameraIrTempAlarmColdthred: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_ALARM_COLDTHRED_MSG", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 电子防抖模式设置
     */
    val KeyCameraElectronicAntiShaking: IxtetoKeyInfo<ElectronicAntiShakingEnum> = IxtetoKeyInfo(
        component.value,
        "CAMERA_ELECTRONIC_ANTI_SHAKING_MSG",
        IxtetoElectronicAntiShakingConverter()
    ).canGet().canSet()

    /**
     * 地图识别保存map数据使用
     */
    val KeyCameraSaveMapTaskName = IxtetoKeyInfo(
        component.value,
        "CAMERA_SAVE_MAP_TASK_NAME",
        SingleValueConverter.stringConverter
    )
        .canGet()
        .canSet()

    /**
     * 地图识别保存map数据使用
     */
    val KeyCameraSaveMapUserDirName = IxtetoKeyInfo(
        component.value,
        "CAMERA_SAVE_MAP_USER_DIR_NAME",
        SingleValueConverter.stringConverter
    )
        .canGet()
        .canSet()

    /**
     * 变倍相机，为了保证变焦时中间画面稳定，变焦到某个变倍数时候画面固定
     */
    val KeyCameraTypeXoomFixedFactor = IxtetoKeyInfo(
        component.value,
        "CAMERA_TYPE_ZOOM_FIXED_FACTOR_MSG",
        SingleValueConverter.intConverter
    )
        .canGet()
        .canSet()

    /**
     * 加密使能状态
     */
    val KeyCameraTypeEncryptEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_TYPE_ENCRYPT_ENABLE",
        SingleValueConverter.bool2IntConverter
    )
        .canGet()

    /**
     * 相机调试事件
     */
    val KeyCameraDebugEvent = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_EVENT", SingleValueConverter.intConverter
    )
        .canGet().canSet()

    /**
     * 是否录制视频
     */
    val KeyCameraRecordEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_RECORD_ENABLE", SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 帧率
     */
    val KeyCameraRecordFps = IxtetoKeyInfo(
        component.value,
        "CAMERA_RECORD_FPS", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 时长
     */
    val KeyCameraRecordDuration = IxtetoKeyInfo(
        component.value,
        "CAMERA_RECORD_DURATION", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 视频数量
     */
    val KeyCameraRecordNumber = IxtetoKeyInfo(
        component.value,
        "CAMERA_RECORD_NUMBER", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 相机能力集消息
     */
    val KeyCameraCapabilityVersion = IxtetoKeyInfo(
        component.value,
        "CAMERA_CAPABILITY_VERSION", CameraCapabilityConvert()
    ).canGet().canSet(false)

    /**
     * 相机开关
     */
    val KeyCameraEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_ENABLE",
        SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * GPS 使能
     */
    val KeyCameraWatermarkGpsEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_WATERMARK_GPS_ENABLE",
        SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 飞机 sn 使能
     */
    val KeyCameraWaterMarkSnEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_WATERMARK_SN_ENABLE",
        SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 运镜使能
     */
    val KeyCameraVisualEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_VISUAL_ENABLE",
        SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 超级像素使能
     */
    val KeyCameraUltraPixelEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_ULTRA_PIXEL_ENABLE",
        SingleValueConverter.bool2IntConverter
    ).canGet().canSet()

    /**
     * 传输类型 H264, H265
     */
    val KeyCameraTransferPayLoadType = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_PAYLOAD_TYPE", VideoEncodeFormatConvert()
    ).canGet().canSet().canRetry<VideoCompressStandardEnum>()

    /**
     * 相机重启
     */
    val KeyCameraReboot =
        IxtetoActionKeyInfo(
            component.value,
            "CameraReboot",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        )
            .canPerformAction()

    /**
     * 格式化SD卡
     */
    val KeyFormatSDCard =
        IxtetoActionKeyInfo(
            component.value,
            "FormatSDCard", SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        )
            .canPerformAction()

    /**
     * 格式化MMC卡
     */
    val KeyFormatMMC =
        IxtetoActionKeyInfo(
            component.value,
            "FormatMMC", SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
        )
            .canPerformAction()

    /**
     * 相机重置
     */
    val KeyCameraReset = IxtetoActionKeyInfo(
        component.value,
        "CameraReset",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction()

    /**
     *  拍照命令
     */
    val KeyStartTakePhoto = IxtetoActionKeyInfo(
        component.value,
        "StartTakePhoto",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    )
        .canPerformAction()
        .canRetry<Void>()

    /**
     *  停止拍照命令
     */
    val KeyStopTakePhoto = IxtetoActionKeyInfo(
        component.value,
        "StopTakePhoto",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    )
        .canPerformAction()
        .canRetry<Void>()

    /**
     * 开始录制
     */
    val KeyStartRecord = IxtetoActionKeyInfo(
        component.value,
        "StartRecord",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    )
        .canPerformAction()
        .canRetry<Void>()

    /**
     * 停止录制
     */
    val KeyStopRecord = IxtetoActionKeyInfo(
        component.value,
        "StopRecord",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    )
        .canPerformAction()
        .canRetry<Void>()

    /**
     *  进行FFC的校准
     */
    val KeyCameraFfc = IxtetoActionKeyInfo(
        component.value,
        "CAMERA_FFC_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    )
        .canPerformAction()

    /*---------------------- 图片与视频存储设置 --------------------------------------*/

    /**
     * 查询视频/图片保存方式
     */
    val KeyCameraVideoPictureStorageTypeGet =
        IxtetoActionKeyInfo(
            component.value,
            "CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG",
            CameraVideoPhotoStorageGetConvert(),
            CameraVideoPhotoStorageSetConvert()
        )
            .canPerformAction()


    /**
     * 设置视频/图片保存方式
     */
    val KeyCameraVideoPictureStorageTypeSet =
        IxtetoActionKeyInfo(
            component.value,
            "CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG",
            CameraVideoPhotoStorageSetConvert(),
            SingleValueConverter.emptyConverter
        )
            .canPerformAction()

    /**
     * 加密设置
     */
    val KeyCameraTypeEncryptionKey: IxtetoActionKeyInfo<CameraEncryptSetBean, CameraDeEncryptRspBean> =
        IxtetoActionKeyInfo(
            component.value, "CameraTypeEncryptSet", CameraEncryptSetConvert(), CameraDeEncryptRspConvert()
        )
            .canPerformAction()


    /**
     * 密码错误次数
     */
    val KeyCameraPasswordWrongTimes: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value, "CameraPasswordWrongTimes",
        SingleValueConverter.intConverter
    )
        .canGet()

    /**
     * Its type argument, IrcutSwitchEnum, is imported from the module.camera.bean package, while
     * the other camera enums here come from keyvalue.value.camera.enums. IxtetoCameraIrcutConvert
     * maps between that enum and the key's value for both get and set. The lower-case alias
     * keyCameraIrcutSwitch near the end returns this same instance.
     */
    val KeyCameraIrcutSwitch: IxtetoKeyInfo<IrcutSwitchEnum> = IxtetoKeyInfo(
        component.value, "CameraIrcutSwitch",
        IxtetoCameraIrcutConvert()
    )
        .canGet()
        .canSet()

    /**
     * This switch is exposed as Boolean through bool2IntConverter, the same converter used by the
     * other enable keys such as KeyCameraIrEnhanceEnable and KeyCameraIrTempAlarmEnable. Any
     * change to that shared converter therefore changes this key as well. The alias
     * keyCameraIrNightFusionEnable returns this instance.
     */
    val KeyCameraIrNightFusionEnable: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value, "CameraIrNightFusionEnable",
        SingleValueConverter.bool2IntConverter
    )
        .canGet()
        .canSet()

    /**
     * Boolean get/set switch built on the shared bool2IntConverter. The alias list at the end has
     * no lower-case name for it, so callers reach it only through this upper-case name.
     */
    val KeyCameraMechanicalShutterEnable: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value, "CameraMechanicalShutterEnable",
        SingleValueConverter.bool2IntConverter
    )
        .canGet()
        .canSet()

    /**
     * Boolean get/set switch on bool2IntConverter. Where the mission recording output is stored is
     * handled by the two mission storage action keys that follow, not by this key. The alias
     * keyCameraMissionRecordEnable returns the same instance.
     */
    val KeyCameraMissionRecordEnable: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component.value, "CameraMissionRecordEnable",
        SingleValueConverter.bool2IntConverter
    )
        .canGet()
        .canSet()


    /**
     * Action key that queries where mission recordings are stored. Its request goes through
     * CameraMissionStorageGetConvert. Its reply is read by CameraMissionStorageSetConvert, the
     * same converter type that KeyCameraMissionRecordPictureStorageSet uses for its request, so a
     * change to that converter's shape affects both keys. The video/picture storage pair earlier
     * in the object is built the same way.
     */
    val KeyCameraMissionRecordPictureStorageGet =
        IxtetoActionKeyInfo(
            component.value,
            "CameraMissionRecordPictureStorageGet",
            CameraMissionStorageGetConvert(),
            CameraMissionStorageSetConvert()
        )
            .canPerformAction()


    /**
     * 设置任务录像/图片保存方式
     */
    val KeyCameraMissionRecordPictureStorageSet =
        IxtetoActionKeyInfo(
            component.value,
            "CameraMissionRecordPictureStorageSet",
            CameraMissionStorageSetConvert(),
            SingleValueConverter.emptyConverter
        )
            .canPerformAction()

    /**
     * 设置关注的镜头
     */
    val KeyCameraConcernedLensSet =
        IxtetoActionKeyInfo(
            component.value,
            "CAMERA_CONCERNED_LENS_SET_MSG",
            CameraConcernedLensConvert(),
            SingleValueConverter.emptyConverter
        )
            .canPerformAction()

    /**
     * 拍照XMP扩展
     */
    val KeyCameraImageXmpType = IxtetoKeyInfo(
        component.value,
        "CAMERA_IMAGE_XMP_TYPE",
        CameraImageXmpTypeEnumConvert()
    )
        .canGet()

    /**
     * Integer get/set key whose name is in the upper-case style used by the newer entries. It has
     * no lower-case alias in the block at the end.
     */
    val KeyCameraLensStorage = IxtetoKeyInfo(
        component.value, "CAMERA_LENS_STORAGE", SingleValueConverter.intConverter
    )
        .canGet().canSet()

    /**
     * 相机状态 监听相关
     */
    val KeyCameraStatus: IxtetoKeyInfo<CameraStatusBean> = IxtetoKeyInfo(
        component.value, "CameraStatus",
        convert = CameraStatusConvert()
    ).canListen()

    /**
     * 专业相机参数信息
     */
    val KeyProfessionalParamInfo: IxtetoKeyInfo<ProfessionalParamInfoBean> = IxtetoKeyInfo(
        component.value, "ProfessionalParamInfo",
        convert = ProfessionalParamInfoBeanConvert()
    ).canListen()


    /**
     * 拍照文件信息通知
     */
    val KeyPhotoFileInfo: IxtetoKeyInfo<PhotoFileInfoBean> = IxtetoKeyInfo(
        component.value, "PhotoFileInfo", convert = PhotoFileInfoConvert()
    ).canListen().canSet()


    /**
     * 拍照状态变化通知
     */
    val KeyTakePhotoStatus: IxtetoKeyInfo<TakePhotoStatusBean> = IxtetoKeyInfo(
        component.value, "TakePhotoStatus", convert = TakePhotoStatusConvert()
    ).canListen()


    /**
     * 录制状态变化通知
     */
    val KeyRecordStatus: IxtetoKeyInfo<RecordStatusBean> = IxtetoKeyInfo(
        component.value, "RecordStatus", convert = RecordStatusConvert()
    ).canListen()

    /**
     * 上报录像文件信息
     */
    val KeyRecordFileInfo: IxtetoKeyInfo<RecordFileInfoBean> = IxtetoKeyInfo(
        component.value, "RecordFileInfo", convert = RecordFileInfoConvert()
    ).canListen()

    /**
     *  SD卡状态变化通知
     */
    val KeySDCardStatus: IxtetoKeyInfo<CardStatusBean> = IxtetoKeyInfo(
        component.value, "SDCardStatus",
        convert = StorageStatusConvert()
    ).canListen()

    /**
     *  mmc 卡状态.
     */
    val KeyMMCStatusInfo: IxtetoKeyInfo<CardStatusBean> = IxtetoKeyInfo(
        component.value, "MMCStatusInfo",
        convert = StorageStatusConvert()
    ).canListen()

    /**
     * 间隔拍摄状态变化通知
     */
    val KeyIntervalShotStatus: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value, "IntervalShotStatus",
        convert = SingleValueConverter.intConverter
    ).canListen()

    /**
     * 全景拍照状态变化通知
     */
    val KeyPanoramaStatus: IxtetoKeyInfo<PanoramaStatusBean> = IxtetoKeyInfo(
        component.value, "PanoramaStatus",
        convert = PanoramaStatusConvert()
    ).canListen()

    /**
     * 延时拍摄状态变化通知
     */
    val KeyDelayShotStatus: IxtetoKeyInfo<DelayShotStatusBean> = IxtetoKeyInfo(
        component.value, "DelayShotStatus",
        convert = DelayShotStatusConvert()
    ).canListen()

    /**
     * 重置相机状态
     */
    val KeyResetCameraState: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo<Boolean>(
        component.value, "ResetCameraState",
        convert = SingleValueConverter.booleanConverter
    ).canListen()

    /**
     * AE AF 状态变化通知
     */
    val KeyAeAfStatusChange: IxtetoKeyInfo<CameraAFAEStatusBean> = IxtetoKeyInfo(
        component.value, "AeAfStatusChange",
        convert = CameraAFAEStatusConvert()
    ).canListen()

    /**
     * 温度告警通知
     */
    val KeyTempAlarm: IxtetoKeyInfo<TempAlarmBean> = IxtetoKeyInfo(
        component.value, "TempAlarm",
        convert = TempAlarmConvert()
    ).canListen()

    /**
     * 运动延时拍摄状态通知
     */
    val KeyMotionDelayShotStatus: IxtetoKeyInfo<MotionDelayShotBean> = IxtetoKeyInfo(
        component.value, "MotionDelayShotStatus",
        convert = MotionDelayShotStatusConvert()
    ).canListen()


    /**
     * 曝光信息通知
     */
    val KeyPhotoExposure: IxtetoKeyInfo<ExposureEnum> = IxtetoKeyInfo(
        component.value, "PhotoExposure",
        convert = PhotoExposureConvert()
    ).canListen()

    // 航点经纬度通知
    val KeyMissionRecordWaypoint: IxtetoKeyInfo<MissionRecordWaypointBean> = IxtetoKeyInfo(
        component.value, "MissionRecordWaypoint",
        convert = MissionRecordWaypointConvert()
    ).canListen()



    /**
     * Listen-only key typed AFStateEnum and decoded by AFStateConvert. No get or set is declared
     * for it, so its value arrives only through listening. The alias keyAFState returns this same
     * object.
     */
    val KeyAFState: IxtetoKeyInfo<AFStateEnum> = IxtetoKeyInfo(
        component.value, "AFState",
        convert = AFStateConvert()
    ).canListen()

    /**
     * Listen-only notification decoded into a CameraModeSwitchBean. It is a separate key from
     * KeyCameraMode, which is get/set with CameraModeConvert, so changing one name or converter
     * does not affect the other.
     */
    val KeyCameraModeSwitch: IxtetoKeyInfo<CameraModeSwitchBean> = IxtetoKeyInfo(
        component.value, "CameraModeSwitch",
        convert = CameraModeSwitchConvert()
    ).canListen()

    /**
     * Reports the display mode as a DisplayModeEnum through DisplayModeConvert. KeyDisplayMode,
     * near the top, also allows listening but carries the display mode as a plain Int through
     * intConverter. The two keys have different names, and a listener receives a different type
     * from each.
     */
    val KeyDisplayModeSwitch: IxtetoKeyInfo<DisplayModeEnum> = IxtetoKeyInfo(
        component.value, "DisplayModeSwitch",
        convert = DisplayModeConvert()
    ).canListen()


    /**
     * Listen-only infrared temperature report decoded by InfraredCameraTempInfoConvert into an
     * InfraredCameraTempInfoBean. The alias keyInfraredCameraTempInfo returns this instance.
     */
    val KeyInfraredCameraTempInfo: IxtetoKeyInfo<InfraredCameraTempInfoBean> = IxtetoKeyInfo(
        component.value, "InfraredCameraTempInfo",
        convert = InfraredCameraTempInfoConvert()
    ).canListen()

    /**
     * Uses StorageStatusInfoBeanConvert and a StorageStatusInfoBean. The other storage keys
     * (StorageStatus, MMCStatus, SDCardStatus and MMCStatusInfo) all share StorageStatusConvert
     * instead, so this is the only storage key whose value has this shape.
     */
    val KeyStorageStatusInfo: IxtetoKeyInfo<StorageStatusInfoBean> = IxtetoKeyInfo(
        component.value, "StorageStatusInfo",
        convert = StorageStatusInfoBeanConvert()
    ).canListen()

    /**
     * Listen-only key reusing MeteringPointConvert, the same converter as KeyMeteringPoint and
     * KeyCameraFocusSpotArea. All three therefore carry the same point structure, with this one
     * typed explicitly as MeteringPointBean.
     */
    val KeyLocationMeterInfo: IxtetoKeyInfo<MeteringPointBean> = IxtetoKeyInfo(
        component.value, "LocationMeterInfo",
        convert = MeteringPointConvert()
    ).canListen()

    /**
     * Listen-only counterpart that reuses WhiteBalanceConvert from the get/set key
     * KeyWhiteBalance. Both decode into the same WhiteBalanceBean shape under different key names.
     */
    val KeyWhiteBalanceNtfy: IxtetoKeyInfo<WhiteBalanceBean> = IxtetoKeyInfo(
        component.value, "WhiteBalanceNtfy", convert = WhiteBalanceConvert()
    ).canListen()

    /**
     * Passes the type argument <Boolean> explicitly to the constructor. Values use
     * booleanConverter, the same converter as the get/set key KeyAELock. Listeners receive plain
     * Boolean values.
     */
    val KeyAeLockNtfy: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo<Boolean>(
        component.value, "AeLockNtfy", convert = SingleValueConverter.booleanConverter
    ).canListen()

    /**
     * Listen-only focus report decoded by FocusInfoConvert into a FocusInfoBean. KeyFocusInfoMode
     * uses FocusModeConvert, a different converter, so the mode key and this report do not share a
     * value shape.
     */
    val KeyFocusNtfy: IxtetoKeyInfo<FocusInfoBean> = IxtetoKeyInfo(
        component.value, "FocusNtfy", convert = FocusInfoConvert()
    ).canListen()

    /**
     * Listen-only counterpart to the get/set key KeyHDR. Both use booleanConverter, and this one
     * names the Boolean type argument explicitly.
     */
    val KeyHdrNtfy: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo<Boolean>(
        component.value,
        "HdrNtfy",
        convert = SingleValueConverter.booleanConverter
    ).canListen()

    /**
     * Reuses ROIConvert from the get/set key KeyROI, so a notification carries the same ROIBean
     * structure that KeyROI reads and writes.
     */
    val KeyRoiNtfy: IxtetoKeyInfo<ROIBean> = IxtetoKeyInfo(
        component.value, "RoiNtfy", convert = ROIConvert()
    ).canListen()

    /**
     * Shares TakePhotoResolutionConvert with KeyTakePhotoResolution. Listeners therefore receive
     * the same PhotoResolutionEnum values that get and set use.
     */
    val KeyPhotoResolutionNtfy: IxtetoKeyInfo<PhotoResolutionEnum> = IxtetoKeyInfo(
        component.value,
        "PhotoResolutionNtfy",
        convert = TakePhotoResolutionConvert()
    ).canListen()

    /**
     * Shares RecordResolutionConvert with KeyRecordResolution, so a notification decodes into the
     * same VideoResolutionBean that the get/set key uses.
     */
    val KeyVideoResolutionNtfy: IxtetoKeyInfo<VideoResolutionBean> = IxtetoKeyInfo(
        component.value,
        "VideoResolutionNtfy",
        convert = RecordResolutionConvert()
    ).canListen()


    /**
     * Listen-only report decoded into a CameraEncryptProgressReportBean. Nothing in this object
     * ties it to KeyCameraTypeEncryptionKey or KeyCameraTypeEncryptEnable; any link between them
     * lives in the code that handles the keys.
     */
    val KeyCameraEncryptProgressReportNtfy: IxtetoKeyInfo<CameraEncryptProgressReportBean> = IxtetoKeyInfo(
        component.value,
        "CameraEncryptProgressReportNtfy",
        convert = CameraEncryptProgressReportConvert()
    ).canListen()

    /**
     * Listen-only key using the upper-case name CAMERA_TRANSFER_INFO_NTFY. Its value is decoded
     * into a CameraTransferInfoBean.
     */
    val KeyCameraTransferInfoNtfy: IxtetoKeyInfo<CameraTransferInfoBean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_INFO_NTFY",
        convert = CameraTransferInfoConvert()
    ).canListen()

    /**
     * eis 状态上报
     */
    val KeyCameraEisNtfy: IxtetoKeyInfo<CameraEisReportBean> = IxtetoKeyInfo(
        component.value,
        "CAMERA_EIS_NTFY",
        convert = CameraEisReportConvert()
    ).canListen()

    /**
     * 预览分辨率
     */
    val KeyCameraPreviewResolution: IxtetoKeyInfo<CameraPreviewResolutionEnum> = IxtetoKeyInfo(
        component.value,
        "CameraPreviewResolution",
        convert = CameraPreviewConvert()
    ).canGet().canSet()

    /**
     * The debug reserved keys form three groups by converter: 1 to 3 use intConverter, 4 to 6 use
     * floatConverter, and 10 to 12 use stringConverter. Each allows set and get. A value sent to
     * one of them must match its group's type.
     */
    val KeyCameraDebugReserved1 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_1",
        convert = SingleValueConverter.intConverter
    )
        .canSet()
        .canGet()

    /**
     * Second integer debug key, declared in the same way as the first. Only the name string
     * separates it from the first and third integer keys.
     */
    val KeyCameraDebugReserved2 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_2",
        convert = SingleValueConverter.intConverter
    ).canSet()
        .canGet()

    /**
     * Last of the integer debug keys. The next three switch to floatConverter.
     */
    val KeyCameraDebugReserved3 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_3",
        convert = SingleValueConverter.intConverter
    ).canSet()
        .canGet()

    /**
     * First of the float debug keys. A value for it goes through floatConverter rather than the
     * integer converter used by keys 1 to 3.
     */
    val KeyCameraDebugReserved4 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_4",
        convert = SingleValueConverter.floatConverter
    ).canSet()
        .canGet()

    /**
     * Float debug key whose declaration matches key 4 except for its name.
     */
    val KeyCameraDebugReserved5 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_5",
        convert = SingleValueConverter.floatConverter
    ).canSet()
        .canGet()

    /**
     * Last float debug key before the string-valued group.
     */
    val KeyCameraDebugReserved6 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_6",
        convert = SingleValueConverter.floatConverter
    ).canSet()
        .canGet()

    /**
     * First of the string debug keys, carried through stringConverter.
     */
    val KeyCameraDebugReserved10 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_10",
        convert = SingleValueConverter.stringConverter
    ).canSet()
        .canGet()

    /**
     * String debug key whose declaration matches key 10 except for its name.
     */
    val KeyCameraDebugReserved11 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_11",
        convert = SingleValueConverter.stringConverter
    ).canSet()
        .canGet()

    /**
     * Last of the string debug keys. Like every debug key here, it is declared with canSet()
     * before canGet().
     */
    val KeyCameraDebugReserved12 = IxtetoKeyInfo(
        component.value,
        "CAMERA_DEBUG_RESERVED_12",
        convert = SingleValueConverter.stringConverter
    ).canSet()
        .canGet()

    /**
     * 等效的焦距，等比例缩放
     */
    val KeyCameraEquivalentFocalLength = IxtetoKeyInfo(
        component.value,
        "CameraEquivalentFocalLength", SingleValueConverter.intConverter
    )
        .canGet().canSet()


    /**
     * 相机水印飞机信息开关
     */
    val KeyCameraWatermarkDroneSwitch = IxtetoKeyInfo(
        component.value,
        "CAMERA_WATERMARK_DRONE_SWITCH", SingleValueConverter.bool2IntConverter
    )
        .canGet().canSet()

    /**
     * Watermark layout goes through WatermarkPositionConvert. KeyCameraWaterMarkSetMsg below uses
     * a different converter, CameraWaterMarkPositionXYConvert, for coordinates, so these two keys
     * do not share a value shape. This key has no lower-case alias.
     */
    val KeyCameraWatermarkLayout = IxtetoKeyInfo(
        component.value,
        "CAMERA_WATERMARK_LAYOUT",
        WatermarkPositionConvert()
    )
        .canGet().canSet()

    /**
     * 红外温度范围开关
     */
    val KeyCameraIrTempSpanSwitch = IxtetoKeyInfo(
        component.value,
        "CAMERAE_IR_TEMP_SPAN_ENABLE", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 红外温度范围高温阈值
     */
    val KeyCameraIrTempSpanHot = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_SPAN_HOT_THRESHOLD", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 红外温度范围低温阈值
     */
    val KeyCameraIrTempSpanCold = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_SPAN_COLD_THRESHOLD", SingleValueConverter.intConverter
    ).canGet().canSet()

    /**
     * 红外温度存储格式
     */
    val KeyCameraIrTempStorageFormat = IxtetoKeyInfo(
        component.value,
        "CAMERA_IR_TEMP_STORAGE_FORMAT", SingleValueConverter.intConverter
    ).canSet().canGet()

    /**
     * 传输模式
     */
    val KeyCameraTransferMode = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_MODE", SingleValueConverter.intConverter
    ).canSet().canGet()

    /**
     * GOP 配置选项
     */
    val KeyCameraTransferGop = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_GOP", SingleValueConverter.intConverter
    ).canSet().canGet()

    /**
     * FPS 配置选项
     */
    val KeyCameraTransferFps = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_FPS", SingleValueConverter.intConverter
    ).canSet().canGet()

    /**
     * 码率配置
     */
    val KeyCameraTransferBitrate = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_BITRATE", SingleValueConverter.intConverter
    ).canSet().canGet()

    /**
     * 跟随 L35T 的云台角度
     */
    val KeyCameraFollowL35TAngle = IxtetoKeyInfo(
        component.value, "CAMERA_FOLLOW_L35T_ANGLE", SingleValueConverter.intConverter)
        .canSet().canGet()

    /**
     * 相机水印设置据左下角正方向的坐标
     */
    val KeyCameraWaterMarkSetMsg = IxtetoKeyInfo(
        component.value,
        "CAMERA_WATER_MARK_SET_MSG",CameraWaterMarkPositionXYConvert()
    )
        .canSet()
        .canGet()

    /**
     * 相机水印开启和关闭
     */
    val KeyCameraWatermarkSwitch = IxtetoKeyInfo<Boolean>(
        component.value,
        "CAMERA_WATERMARK_SWITCH_MSG",SingleValueConverter.booleanConverter
    )
        .canSet()
        .canGet()

    /**
     *  HNR超分开启和关闭
     */
    val KeyMissionHnrEnable = IxtetoKeyInfo(
        component.value,
        "MISSION_MANAGER_VISION_HNR_EN",SingleValueConverter.bool2IntConverter
    )
        .canSet()
        .canGet()

    /**
     *  视频帧里面是否携带sei信息消息
     */
    val KeyCameraTransferSeiEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_SEI_ENABLE",SingleValueConverter.bool2IntConverter
    )
        .canSet()
        .canGet()

    /**
     *  激光锁定云台的开启/关闭状态
     */
    val KeyCameraGimbalLaserEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_GIMBAL_LASER_ENABLE", IxtetoIntToBoolConverter()
    )
        .canSet()
        .canGet()

    /**
     *  网口传输控制
     */
    val KeyCameraTransferControl = IxtetoKeyInfo(
        component.value,
        "CAMERA_TRANSFER_CONTROL", IxtetoIntToBoolConverter()
    )
        .canSet()
        .canGet()

    /**
     *  多载荷媒体文件保存目录
     */
    val KeyCameraMediaFileSaveDir = IxtetoKeyInfo(
        component.value,
        "CAMERA_MEDIA_FILE_SAVE_DIR", IxtetoStringConvert()
    )
        .canSet()
        .canGet()

    /**
     *  设置流传输模式
     */
    val KeyCameraNetTransferEnable = IxtetoKeyInfo(
        component.value,
        "CAMERA_NET_TRANSFER_ENABLE",
        IxtetoIntToBoolConverter()
    )
        .canSet()
        .canGet()


    /**
     * 以下按相机 ID 构建对应的按键
     */
    fun getCameraTransferPayLoadTypeKey(cameraId:Int)  =
        IxtetoKeyInfo(
            component.value,
            cameraId,
            "CAMERA_TRANSFER_PAYLOAD_TYPE", VideoEncodeFormatConvert()
        ).canGet().canSet().canRetry<VideoCompressStandardEnum>()

    /**
     * 传输模式
     */
    fun getCameraTransferModeKey(cameraId:Int) = IxtetoKeyInfo(
        component.value,
        cameraId,"CAMERA_TRANSFER_MODE", SingleValueConverter.intConverter
    ).canSet().canGet()

    /**
     * Builds a new GOP descriptor on each call, with cameraId placed between the component value
     * and the name. The name matches the shared KeyCameraTransferGop, so two calls with the same
     * id return distinct objects; === is false, and any equality depends on IxtetoKeyInfo.
     */
    fun getCameraTransferGopKey(cameraId:Int) = IxtetoKeyInfo(
        component.value,
        cameraId,"CAMERA_TRANSFER_GOP", SingleValueConverter.intConverter
    ).canSet().canGet()



    /**
     * FPS 配置选项
     */
    fun getCameraTransferFpsKey(cameraId:Int) = IxtetoKeyInfo(
        component.value,
        cameraId,"CAMERA_TRANSFER_FPS", SingleValueConverter.intConverter
    ).canSet().canGet()

    /**
     * 码率配置
     */
    fun getCameraTransferBitrateKey(cameraId:Int) = IxtetoKeyInfo(
        component.value,
        cameraId,"CAMERA_TRANSFER_BITRATE", SingleValueConverter.intConverter
    ).canSet().canGet()

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyAFStateAlias") val keyAFState get() = KeyAFState
    @get:JvmName("keyAeAfStatusChangeAlias") val keyAeAfStatusChange get() = KeyAeAfStatusChange
    /**
     * Returns the listen-only Boolean key KeyAeLockNtfy, which uses booleanConverter.
     */
    @get:JvmName("keyAeLockNtfyAlias") val keyAeLockNtfy get() = KeyAeLockNtfy
    /**
     * Returns the get/set AntiflickerEnum key, whose values go through AntiflickerConvert.
     */
    @get:JvmName("keyCameraAntiflickerAlias") val keyCameraAntiflicker get() = KeyCameraAntiflicker
    /**
     * Returns the action key that sets the concerned lens. Its request uses
     * CameraConcernedLensConvert, and its reply carries nothing through emptyConverter.
     */
    @get:JvmName("keyCameraConcernedLensSetAlias") val keyCameraConcernedLensSet get() = KeyCameraConcernedLensSet
    /**
     * Returns the get-only device info key. That key declares no type argument, so its type comes
     * from DeviceInfoConvert.
     */
    @get:JvmName("keyCameraDeviceInfoAlias") val keyCameraDeviceInfo get() = KeyCameraDeviceInfo
    /**
     * Returns the EIS report listener. keyEleShakeSwitch already starts in lower case and has no
     * alias.
     */
    @get:JvmName("keyCameraEisNtfyAlias") val keyCameraEisNtfy get() = KeyCameraEisNtfy
    /**
     * Returns the get/set ElectronicAntiShakingEnum key built with
     * IxtetoElectronicAntiShakingConverter.
     */
    @get:JvmName("keyCameraElectronicAntiShakingAlias") val keyCameraElectronicAntiShaking get() = KeyCameraElectronicAntiShaking
    /**
     * Returns the listen-only encryption progress report key.
     */
    @get:JvmName("keyCameraEncryptProgressReportNtfyAlias") val keyCameraEncryptProgressReportNtfy get() = KeyCameraEncryptProgressReportNtfy
    /**
     * Returns the infrared contrast key, an Int get/set value carried by intConverter.
     */
    @get:JvmName("keyCameraIrImageModeContrastAlias") val keyCameraIrImageModeContrast get() = KeyCameraIrImageModeContrast
    /**
     * Returns the infrared brightness key, also an Int get/set value carried by intConverter.
     */
    @get:JvmName("keyCameraIrImageModeLumAlias") val keyCameraIrImageModeLum get() = KeyCameraIrImageModeLum
    /**
     * Returns the infrared image mode key, typed ThermalImageModeEnum and decoded by
     * IrImageModeConvert.
     */
    @get:JvmName("keyCameraIrImageModeTypeAlias") val keyCameraIrImageModeType get() = KeyCameraIrImageModeType
    /**
     * Returns the night fusion Boolean switch built on bool2IntConverter.
     */
    @get:JvmName("keyCameraIrNightFusionEnableAlias") val keyCameraIrNightFusionEnable get() = KeyCameraIrNightFusionEnable
    /**
     * Returns the low temperature span threshold, an integer get/set key.
     */
    @get:JvmName("keyCameraIrTempSpanColdAlias") val keyCameraIrTempSpanCold get() = KeyCameraIrTempSpanCold
    /**
     * Returns the high temperature span threshold, the counterpart of the cold threshold above.
     */
    @get:JvmName("keyCameraIrTempSpanHotAlias") val keyCameraIrTempSpanHot get() = KeyCameraIrTempSpanHot
    /**
     * Returns the span switch. It uses intConverter rather than a Boolean converter, so values are
     * passed as integers, like the hot and cold thresholds.
     */
    @get:JvmName("keyCameraIrTempSpanSwitchAlias") val keyCameraIrTempSpanSwitch get() = KeyCameraIrTempSpanSwitch
    /**
     * Returns the IrcutSwitchEnum key declared with IxtetoCameraIrcutConvert.
     */
    @get:JvmName("keyCameraIrcutSwitchAlias") val keyCameraIrcutSwitch get() = KeyCameraIrcutSwitch
    /**
     * Returns the linkage zoom Boolean key, which allows get, set and listen.
     */
    @get:JvmName("keyCameraLinkageZoomAlias") val keyCameraLinkageZoom get() = KeyCameraLinkageZoom
    /**
     * Returns the mission record Boolean switch.
     */
    @get:JvmName("keyCameraMissionRecordEnableAlias") val keyCameraMissionRecordEnable get() = KeyCameraMissionRecordEnable
    /**
     * Returns the listen-only CameraModeSwitchBean notification, not KeyCameraMode.
     */
    @get:JvmName("keyCameraModeSwitchAlias") val keyCameraModeSwitch get() = KeyCameraModeSwitch
    /**
     * Returns the get-only Int counter key. No set is declared for it.
     */
    @get:JvmName("keyCameraPasswordWrongTimesAlias") val keyCameraPasswordWrongTimes get() = KeyCameraPasswordWrongTimes
    /**
     * Returns the reset action key, whose request and reply both use emptyConverter.
     */
    @get:JvmName("keyCameraResetAlias") val keyCameraReset get() = KeyCameraReset
    /**
     * Returns the listen-only CameraStatusBean key.
     */
    @get:JvmName("keyCameraStatusAlias") val keyCameraStatus get() = KeyCameraStatus
    /**
     * Returns the subtitle Boolean key, which uses booleanConverter and allows get and set.
     */
    @get:JvmName("keyCameraSubtitleKeyAlias") val keyCameraSubtitleKey get() = KeyCameraSubtitleKey
    /**
     * Returns the listen-only transfer info notification.
     */
    @get:JvmName("keyCameraTransferInfoNtfyAlias") val keyCameraTransferInfoNtfy get() = KeyCameraTransferInfoNtfy
    /**
     * Returns the shared, retry-enabled payload type key. For one camera's key, use
     * getCameraTransferPayLoadTypeKey instead; it builds a new instance on each call.
     */
    @get:JvmName("keyCameraTransferPayLoadTypeAlias") val keyCameraTransferPayLoadType get() = KeyCameraTransferPayLoadType
    /**
     * Returns the arm light Boolean get/set key.
     */
    @get:JvmName("keyCameraTurnOffArmLightAlias") val keyCameraTurnOffArmLight get() = KeyCameraTurnOffArmLight
    /**
     * Returns the encrypt enable key. It allows get only and is carried as Boolean through
     * bool2IntConverter.
     */
    @get:JvmName("keyCameraTypeEncryptEnableAlias") val keyCameraTypeEncryptEnable get() = KeyCameraTypeEncryptEnable
    /**
     * Returns the encryption action key, which sends a CameraEncryptSetBean and reads a
     * CameraDeEncryptRspBean reply.
     */
    @get:JvmName("keyCameraTypeEncryptionKeyAlias") val keyCameraTypeEncryptionKey get() = KeyCameraTypeEncryptionKey
    /**
     * Returns the integer fixed zoom factor key, using its name as spelled in the declaration.
     */
    @get:JvmName("keyCameraTypeXoomFixedFactorAlias") val keyCameraTypeXoomFixedFactor get() = KeyCameraTypeXoomFixedFactor
    /**
     * Returns the ultra pixel Boolean switch.
     */
    @get:JvmName("keyCameraUltraPixelEnableAlias") val keyCameraUltraPixelEnable get() = KeyCameraUltraPixelEnable
    /**
     * Returns the storage query action key, whose reply is read with the set converter.
     */
    @get:JvmName("keyCameraVideoPictureStorageTypeGetAlias") val keyCameraVideoPictureStorageTypeGet get() = KeyCameraVideoPictureStorageTypeGet
    /**
     * Returns the storage set action key, whose reply is empty.
     */
    @get:JvmName("keyCameraVideoPictureStorageTypeSetAlias") val keyCameraVideoPictureStorageTypeSet get() = KeyCameraVideoPictureStorageTypeSet
    /**
     * Returns the watermark coordinate key built with CameraWaterMarkPositionXYConvert.
     */
    @get:JvmName("keyCameraWaterMarkSetMsgAlias") val keyCameraWaterMarkSetMsg get() = KeyCameraWaterMarkSetMsg
    /**
     * Returns the serial number watermark Boolean switch.
     */
    @get:JvmName("keyCameraWaterMarkSnEnableAlias") val keyCameraWaterMarkSnEnable get() = KeyCameraWaterMarkSnEnable
    /**
     * Returns the GPS watermark Boolean switch.
     */
    @get:JvmName("keyCameraWatermarkGpsEnableAlias") val keyCameraWatermarkGpsEnable get() = KeyCameraWatermarkGpsEnable
    /**
     * Returns the watermark switch. It uses booleanConverter, not bool2IntConverter like the other
     * watermark switches.
     */
    @get:JvmName("keyCameraWatermarkSwitchAlias") val keyCameraWatermarkSwitch get() = KeyCameraWatermarkSwitch
    /**
     * Returns the DefogConvert get/set key. It is separate from KeyCameraDehazeEnable and
     * KeyCameraDehazeStrength.
     */
    @get:JvmName("keyDefogAlias") val keyDefog get() = KeyDefog
    /**
     * Returns the listen-only DelayShotStatusBean key.
     */
    @get:JvmName("keyDelayShotStatusAlias") val keyDelayShotStatus get() = KeyDelayShotStatus
    /**
     * Returns the Int display mode key, which allows get, set and listen.
     */
    @get:JvmName("keyDisplayModeAlias") val keyDisplayMode get() = KeyDisplayMode
    /**
     * Returns the listen-only DisplayModeEnum key.
     */
    @get:JvmName("keyDisplayModeSwitchAlias") val keyDisplayModeSwitch get() = KeyDisplayModeSwitch
    /**
     * Returns the listen-only FocusInfoBean key.
     */
    @get:JvmName("keyFocusNtfyAlias") val keyFocusNtfy get() = KeyFocusNtfy
    /**
     * Returns the MMC format action key, whose request and reply are both empty.
     */
    @get:JvmName("keyFormatMMCAlias") val keyFormatMMC get() = KeyFormatMMC
    /**
     * Returns the SD card format action key, whose request and reply are both empty.
     */
    @get:JvmName("keyFormatSDCardAlias") val keyFormatSDCard get() = KeyFormatSDCard
    /**
     * Returns the listen-only HDR Boolean notification.
     */
    @get:JvmName("keyHdrNtfyAlias") val keyHdrNtfy get() = KeyHdrNtfy
    /**
     * Returns the exposure compensation key, whose value goes through IxtetoDoubleConvert.
     */
    @get:JvmName("keyImageExposureAlias") val keyImageExposure get() = KeyImageExposure
    /**
     * Returns the listen-only InfraredCameraTempInfoBean key.
     */
    @get:JvmName("keyInfraredCameraTempInfoAlias") val keyInfraredCameraTempInfo get() = KeyInfraredCameraTempInfo
    /**
     * Returns the listen-only Int interval shot status.
     */
    @get:JvmName("keyIntervalShotStatusAlias") val keyIntervalShotStatus get() = KeyIntervalShotStatus
    /**
     * Returns the listen-only MeteringPointBean key.
     */
    @get:JvmName("keyLocationMeterInfoAlias") val keyLocationMeterInfo get() = KeyLocationMeterInfo
    /**
     * Returns the MMC status key, declared with canGet() and canSet(false).
     */
    @get:JvmName("keyMMCStatusAlias") val keyMMCStatus get() = KeyMMCStatus
    /**
     * Returns the listen-only CardStatusBean key for MMC status.
     */
    @get:JvmName("keyMMCStatusInfoAlias") val keyMMCStatusInfo get() = KeyMMCStatusInfo
    /**
     * Returns the listen-only MotionDelayShotBean key.
     */
    @get:JvmName("keyMotionDelayShotStatusAlias") val keyMotionDelayShotStatus get() = KeyMotionDelayShotStatus
    /**
     * Returns the listen-only PanoramaStatusBean key.
     */
    @get:JvmName("keyPanoramaStatusAlias") val keyPanoramaStatus get() = KeyPanoramaStatus
    /**
     * Returns the listen-only ExposureEnum key.
     */
    @get:JvmName("keyPhotoExposureAlias") val keyPhotoExposure get() = KeyPhotoExposure
    /**
     * Returns the PhotoFormatEnum get/set key.
     */
    @get:JvmName("keyPhotoFileFormatAlias") val keyPhotoFileFormat get() = KeyPhotoFileFormat
    /**
     * Returns the PhotoFileInfoBean key, which declares both listen and set.
     */
    @get:JvmName("keyPhotoFileInfoAlias") val keyPhotoFileInfo get() = KeyPhotoFileInfo
    /**
     * Returns the listen-only photo resolution notification.
     */
    @get:JvmName("keyPhotoResolutionNtfyAlias") val keyPhotoResolutionNtfy get() = KeyPhotoResolutionNtfy
    /**
     * Returns the listen-only ProfessionalParamInfoBean key.
     */
    @get:JvmName("keyProfessionalParamInfoAlias") val keyProfessionalParamInfo get() = KeyProfessionalParamInfo
    /**
     * Returns the encode format key. It uses VideoEncodeFormatConvert, the same converter as the
     * transfer payload type key.
     */
    @get:JvmName("keyRecordFileEncodeFormatAlias") val keyRecordFileEncodeFormat get() = KeyRecordFileEncodeFormat
    /**
     * Returns the VideoFormatEnum get/set key.
     */
    @get:JvmName("keyRecordFileFormatAlias") val keyRecordFileFormat get() = KeyRecordFileFormat
    /**
     * Returns the listen-only RecordFileInfoBean key.
     */
    @get:JvmName("keyRecordFileInfoAlias") val keyRecordFileInfo get() = KeyRecordFileInfo
    /**
     * Returns the VideoResolutionBean get/set key.
     */
    @get:JvmName("keyRecordResolutionAlias") val keyRecordResolution get() = KeyRecordResolution
    /**
     * Returns the listen-only RecordStatusBean key.
     */
    @get:JvmName("keyRecordStatusAlias") val keyRecordStatus get() = KeyRecordStatus
    /**
     * Returns the listen-only Boolean reset state key.
     */
    @get:JvmName("keyResetCameraStateAlias") val keyResetCameraState get() = KeyResetCameraState
    /**
     * Returns the listen-only ROIBean notification.
     */
    @get:JvmName("keyRoiNtfyAlias") val keyRoiNtfy get() = KeyRoiNtfy
    /**
     * Returns the listen-only CardStatusBean key for the SD card.
     */
    @get:JvmName("keySDCardStatusAlias") val keySDCardStatus get() = KeySDCardStatus
    /**
     * Returns the start-record action key, which allows retry.
     */
    @get:JvmName("keyStartRecordAlias") val keyStartRecord get() = KeyStartRecord
    /**
     * Returns the take-photo action key, which allows retry.
     */
    @get:JvmName("keyStartTakePhotoAlias") val keyStartTakePhoto get() = KeyStartTakePhoto
    /**
     * Returns the stop-record action key, which allows retry.
     */
    @get:JvmName("keyStopRecordAlias") val keyStopRecord get() = KeyStopRecord
    /**
     * Returns the storage status key, declared with canGet() and canSet(false).
     */
    @get:JvmName("keyStorageStatusAlias") val keyStorageStatus get() = KeyStorageStatus
    /**
     * Returns the StorageStatusInfoBean listener.
     */
    @get:JvmName("keyStorageStatusInfoAlias") val keyStorageStatusInfo get() = KeyStorageStatusInfo
    /**
     * Returns the storage type get/set key.
     */
    @get:JvmName("keyStorageTypeAlias") val keyStorageType get() = KeyStorageType
    /**
     * Returns the PhotoResolutionEnum get/set key.
     */
    @get:JvmName("keyTakePhotoResolutionAlias") val keyTakePhotoResolution get() = KeyTakePhotoResolution
    /**
     * Returns the listen-only TakePhotoStatusBean key.
     */
    @get:JvmName("keyTakePhotoStatusAlias") val keyTakePhotoStatus get() = KeyTakePhotoStatus
    /**
     * Returns the listen-only TempAlarmBean key.
     */
    @get:JvmName("keyTempAlarmAlias") val keyTempAlarm get() = KeyTempAlarm
    /**
     * Returns the thermal palette get/set key.
     */
    @get:JvmName("keyThermalColorAlias") val keyThermalColor get() = KeyThermalColor
    /**
     * Returns the thermal enhance get/set key.
     */
    @get:JvmName("keyThermalEnhanceAlias") val keyThermalEnhance get() = KeyThermalEnhance
    /**
     * Returns the thermal gain get/set key.
     */
    @get:JvmName("keyThermalGainAlias") val keyThermalGain get() = KeyThermalGain
    /**
     * Returns the isotherm get/set key.
     */
    @get:JvmName("keyThermalIsothermAlias") val keyThermalIsotherm get() = KeyThermalIsotherm
    /**
     * Returns the Int radiance get/set key.
     */
    @get:JvmName("keyThermalRadianceAlias") val keyThermalRadiance get() = KeyThermalRadiance
    /**
     * Returns the ThermalTempAttrConvert get/set key.
     */
    @get:JvmName("keyThermalTemperatureAlias") val keyThermalTemperature get() = KeyThermalTemperature
    /**
     * Returns the listen-only VideoResolutionBean notification.
     */
    @get:JvmName("keyVideoResolutionNtfyAlias") val keyVideoResolutionNtfy get() = KeyVideoResolutionNtfy
    /**
     * Returns the WatermarkConvert get/set key.
     */
    @get:JvmName("keyWatermarkAlias") val keyWatermark get() = KeyWatermark
    /**
     * Returns the listen-only WhiteBalanceBean notification.
     */
    @get:JvmName("keyWhiteBalanceNtfyAlias") val keyWhiteBalanceNtfy get() = KeyWhiteBalanceNtfy
    /**
     * Returns the Int zoom factor get/set key. Like every alias in this block, it reads the key on
     * each access and creates nothing.
     */
    @get:JvmName("keyZoomFactorAlias") val keyZoomFactor get() = KeyZoomFactor
}
