package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.pbprotocol.interaction.annotation.ConvertIgnore
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ResistanceBlinkEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum

//相机硬件相关终端参数
data class CameraBaseParamBean(
    var storageType:StorageTypeEnum = StorageTypeEnum.UNKNOWN,//存储类型
    var sdStatus: CardStatusBean? = null,//sd卡信息
    var mmcStatus: CardStatusBean? = null,//mmc卡信息

    //拍照
    var waterMark: WatermarkBean? = null,//水印
    var hdrStatus:Boolean = false,//HDR开关
    var picType:PhotoFormatEnum = PhotoFormatEnum.UNKNOWN,//照片类型
    @ConvertIgnore
    var resolution:PhotoResolutionEnum = PhotoResolutionEnum.PR_UNKNOWN,//照片分辨率
    var burstCount:Int = 0,//连续一次批量连拍的照片数量
    var interval: Int = 0,//连拍间隔
    var aebCount: Int = 0,//AEB批量拍照参数

    //录像
    var pivStatus:CameraRecordPivInfoBean? = null,//拍照和录像联动设置
    var fileFormat: VideoFormatEnum = VideoFormatEnum.UNKNOWN,//视频文件输出格式
    var enableSubtitle: Boolean = false,//是否打开字幕
    var resolutionInfo:VideoResolutionBean? = null,//视频分辨率
    var encoding: VideoCompressStandardEnum = VideoCompressStandardEnum.UNKNOWN,//视频压缩标准

    //影像设置
    var imageStyleInfo: ImageStyleBean? = null,//图像样式信息
    var aeLock:Boolean = false,//锁定自动曝光开关
    var dehazeInfo: DefogBean? = null,//去雾信息

    //系统设置
    var videoStandard: VideoStandardEnum = VideoStandardEnum.UNKNOWN,//视频制式
    var antiFlicker: ResistanceBlinkEnum = ResistanceBlinkEnum.UNKNOWN,//抗闪
    var focusInfo:FocusInfoBean? = null, //对焦信息

    //热成像
    var color: ThermalColorEnum = ThermalColorEnum.UNKNOWN, //色彩
    var irImageModeInfo : ThermalImageBean? = null, //成像模式
    var irEnhanceInfo : ThermalEnhanceBean? = null, //图像增强
    var irNr:Boolean = false, //降噪开关
    var gain:ThermalGainEnum = ThermalGainEnum.UNKNOWN, //增益级别
    var irIsoThermInfo : ThermalIsothermBean? = null, //等温线信息
    var irTempEmit: Int = 0, //发射率
)
