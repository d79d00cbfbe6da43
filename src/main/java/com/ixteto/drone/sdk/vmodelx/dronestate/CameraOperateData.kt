package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraBaseParamBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraRecordPivInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraWorkModeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ImageStyleBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MeteringPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterRectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ROIBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordPacketBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordParametersBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ShutterSpeedBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.TakePhotoParametersBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalEnhanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalImageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAlarmBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAttrBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoEncoderConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoSourceConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WhiteBalanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFLensFocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraGearEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ElectronicAntiShakingEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageStyleEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TemperatureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum

/**
 * 相机/云台信息
 */
data class CameraOperateData(
    var iAFMeterMode: AFLensFocusModeEnum = AFLensFocusModeEnum.UNKNOWN,//自动测光模式
    var iApertureMode: ApertureModeEnum = ApertureModeEnum.UNKNOWN,//光圈模式
    var dApertureSize: Double = 0.0,//光圈大小
    var bCameraAFAssistFocusEnable: Boolean = false,//自动对焦辅助
    var iCameraAntiflicker: AntiflickerEnum = AntiflickerEnum.UNKNOWN,//抗闪烁
    var iCameraDebugEvent: Int = 0,//调试事件
    var bCameraDehazeEnable: Boolean = false,//去雾使能
    var iCameraDehazeStrength: Int = 0,//去雾强度
    var cameraElectronicAntiShakingEnum: ElectronicAntiShakingEnum = ElectronicAntiShakingEnum.CLOSE,//电子防抖
    var bCameraEnable: Boolean = false,//相机使能
    var cameraFocusSpotArea: MeteringPointBean = MeteringPointBean(),//对焦点
    var iCameraGear: CameraGearEnum = CameraGearEnum.UNKNOWN,//相机档位
    //图像样式
    var iCameraImageStyleBrightness: Int = 0,//亮度
    var iCameraImageStyleContrast: Int = 0,//对比度
    var iCameraImageStyleHue: Int = 0,//色调
    var iCameraImageStyleSaturation: Int = 0,//饱和度
    var iCameraImageStyleSharpness: Int = 0,//锐度
    var iCameraImageStyleType: ImageStyleEnum = ImageStyleEnum.UNKNOWN,//图像样式
    //IR Enhance
    var bCameraIrEnhanceEnable: Boolean = false,//是否开启
    var iCameraIrEnhanceStrength: Int = 0,//增强强度
    //IR Image Mode
    var iCameraIrImageModeContrast: Int = 0,//对比度
    var iCameraIrImageModeLum: Int = 0,//亮度
    var iCameraIrImageModeType: ThermalImageModeEnum = ThermalImageModeEnum.UNKNOWN,//图像模式
    //IR Temp Alarm
    var iCameraIrTempAlarmColdthred: Int = 0,//冷点阈值
    var bCameraIrTempAlarmEnable: Boolean = false,//是否开启
    var iCameraIrTempAlarmHotthred: Int = 0,//热点阈值
    //IR Temp Attr
    var cameraIrTempAttrLimitTemp: ParameterRectBean = ParameterRectBean(),//温度限制区域
    var cameraIrTempAttrRegion: ParameterRectBean = ParameterRectBean(),//测温区域
    var cameraIrTempAttrTouch: ParameterPointBean = ParameterPointBean(),//点测温
    var iCameraIrTempAttrType: TemperatureModeEnum = TemperatureModeEnum.UNKNOWN,//测温类型(区域 点)
    var bCameraLinkageZoom: Boolean = false,//可见光红外联动变焦
    var bCameraMFAssistFocusEnable: Boolean = false,//手动对焦辅助
    var iCameraMFObjectDistance: Int = 0,//手动对焦值
    var iCameraMode: CameraWorkModeInfoBean = CameraWorkModeInfoBean(),//当前相机工作模式（拍照模式，录像模式等）
    var bCameraPivEnable: Boolean = false,//相机 pic in Video功能开关
    var iCameraPivInterval: Int = 0,//相机PIV间隔
    var iCameraRecordDuration: Int = 0,//相机录像持续时间
    var bCameraRecordEnable: Boolean = false,//录像是否开启
    var iCameraRecordFps: Int = 0,//FPS
    var iCameraRecordNumber: Int = 0,//录像编号
    var strCameraSaveMapTaskName: String = "",//保存自定义地图数据的任务名称
    var strCameraSaveMapUserDirName: String = "",//保存自定义地图数据的用户目录名称
    var bCameraSubtitleKey: Boolean = false,//拍照录像字幕使能
    var iCameraTransferPayLoadType: VideoCompressStandardEnum = VideoCompressStandardEnum.UNKNOWN,//负载传输视频流类型
    var bCameraTurnOffArmLight: Boolean = false,//关闭机臂灯
    var bCameraTypeEncryptEnable: Boolean = false,//加密功能开关
    var iCameraTypeXoomFixedFactor: Int = 0,//云台变焦
    var bCameraUltraPixelEnable: Boolean = false,//超高像素开关
    var bCameraFusionEnable: Boolean = false,//可见光红外融合开关
    var bCameraVisualEnable: Boolean = false,//可见光一体相机使能
    var iCameraVisualTransfer: Int = 0,//可见光视频流传输
    var bCameraWatermarkGpsEnable: Boolean = false,//相机GPS水印开关
    var bCameraWaterMarkSnEnable: Boolean = false,//相机水印开关
    var iCameraWhiteBalanceColorTemp: Int = 0,//色温
    var iCameraWhiteBalanceType: WhiteBalanceEnum = WhiteBalanceEnum.UNKNOWN,//色温模式
    var iCameraWorkMode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,//相机工作模式
    var iCameraWorkModeTakePhoto: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN,//拍照模式
    var iCameraWorkModeVideo: RecordModeEnum = RecordModeEnum.UNKNOWN,//录像模式
    var deFogBean: DefogBean = DefogBean(),//去雾
    var iDisplayMode: Int = 0,//红外可见光显示方式
    var iFocusInfoMode: FocusModeEnum = FocusModeEnum.UNKNOWN,//对焦模式
    var cameraBaseParamBean: CameraBaseParamBean = CameraBaseParamBean(),//Sensor 属性
    var bHDR: Boolean = false,//是否开启HDR
    var iImageColor: ImageColorEnum = ImageColorEnum.UNKNOWN,//图像颜色
    var dImageExposure: Double = 0.0,//曝光值
    var iImageIso: Int = 0,//ISO感光度值
    var imageStyleBean: ImageStyleBean = ImageStyleBean(),//图像风格效果
    var iISOModeEnum: ISOModeEnum = ISOModeEnum.UNKNOWN,//iso模式
    var meteringPointBean: MeteringPointBean = MeteringPointBean(),//测光区
    var cardStatusBean: CardStatusBean = CardStatusBean(),//存储卡状态
    var iPatternModeEnum: PatternModeEnum = PatternModeEnum.UNKNOWN,//测光模式
    var iPhotoFormatEnum: PhotoFormatEnum = PhotoFormatEnum.UNKNOWN,//拍照格式
    var iVideoCompressStandardEnum: VideoCompressStandardEnum = VideoCompressStandardEnum.UNKNOWN,//视频压缩标准
    var iVideoFormatEnum: VideoFormatEnum = VideoFormatEnum.UNKNOWN,//视频存储格式
    var recordPacketBean: RecordPacketBean = RecordPacketBean(),//录像分包
    var recordParametersBean: RecordParametersBean = RecordParametersBean(),//录像参数
    var iCameraRecordPivInfoBean: CameraRecordPivInfoBean = CameraRecordPivInfoBean(),//录像Pic in Video
    var videoResolutionBean: VideoResolutionBean = VideoResolutionBean(),//视频分辨率
    var roiBean: ROIBean = ROIBean(),//ROI 区域
    var iShutterModeEnum: ShutterModeEnum = ShutterModeEnum.UNKNOWN,//电子快门模式
    var shutterSpeedBean: ShutterSpeedBean = ShutterSpeedBean(),//快门速度
    var iSmoothZoom: Int = 0,//数码变焦阶跃步长
    var sdCardStatusBean: CardStatusBean = CardStatusBean(),//存储卡状态
    var iStorageTypeEnum: StorageTypeEnum = StorageTypeEnum.UNKNOWN,//存储介质
    var iTakePhotoAebCount: Int = 0,//AEB 级数
    var iTakePhotoBustCount: Int = 0,//连拍张数
    var takePhotoParametersBean: TakePhotoParametersBean = TakePhotoParametersBean(),//照片参数
    var iPhotoResolutionEnum: PhotoResolutionEnum = PhotoResolutionEnum.PR_UNKNOWN,//拍照分辨率
    var iTakePhotoTimeLapse: Int = 0,//定时拍照间隔
    var iThermalColorEnum: ThermalColorEnum = ThermalColorEnum.UNKNOWN,//热成像颜色模式
    var bThermalDenoising: Boolean = false,//热成像降噪使能
    var thermalEnhanceBean: ThermalEnhanceBean = ThermalEnhanceBean(),//热成像图像效果增强
    var iThermalGainEnum: ThermalGainEnum = ThermalGainEnum.UNKNOWN,//增益档位
    var thermalIsothermBean: ThermalIsothermBean = ThermalIsothermBean(),//等温线配置
    var thermalImageBean: ThermalImageBean = ThermalImageBean(),//热成像图像模式
    var iThermalRadiance: Int = 0,//辐射档位
    var thermalTempAttrBean: ThermalTempAttrBean = ThermalTempAttrBean(),//红外测温
    var thermalTempAlarmBean: ThermalTempAlarmBean = ThermalTempAlarmBean(),//红外测温警报
    var videoEncoderConfigBean: VideoEncoderConfigBean = VideoEncoderConfigBean(),//分辨率帧率码率设置
    var videoSourceConfigBean: VideoSourceConfigBean = VideoSourceConfigBean(),//视频流源配置
    var watermarkBean: WatermarkBean = WatermarkBean(),//水印信息
    var whiteBalanceBean: WhiteBalanceBean = WhiteBalanceBean(),//白平衡
    var iZoomFactor: Int = 0//变焦比例

)
