package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.pbprotocol.interaction.annotation.ConvertIgnore
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.GimbalRotateDirectionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum

//拍照参数
data class TakePhotoParametersBean(
    var picType: PhotoFormatEnum = PhotoFormatEnum.UNKNOWN,
    @ConvertIgnore
    var resolution: PhotoResolutionEnum = PhotoResolutionEnum.PR_UNKNOWN,
    var delaySeconds: Int = 0,           //定时拍摄延迟间隔时长
    var gimbalRollingStep: Int = 0,      //旋转步进角度
    var gimbalRollingDirection: GimbalRotateDirectionEnum = GimbalRotateDirectionEnum.CLOCKWISE,
    var enableHDR: Boolean = false,      //是否启用高动态HDR
    var burstCount: Int = 0,            //连拍张数
    var interval: Int = 0,              //间隔拍摄时间间隔
    var duration: Int = 0,              //间隔拍摄时长
    var composeVideo: Boolean = false,  // 合成視頻
    var resolutionInfo: VideoResolutionBean? = null,  //合成使用的原视频分辨率信息
    var aebCount: Int = 0,  //aeb拍摄张数
)
