/*
 * Declares the queries a caller uses to learn which camera setting values are valid, without
 * implementing them. Examples are photo and video resolutions, ISO, shutter speeds, zoom ranges
 * and thermal-imaging options, most answered per lens and, where relevant, per flight or shooting
 * mode. Results are lists of enums or integers, or range-step objects. Many return types are
 * nullable, and the shutter query documents an empty list as "no supported values". On a lens
 * change, the ISO and shutter queries expect the photo/record state, frame rate and mode from
 * before the switch. Defaults pick the zoom or thermal lens when lensType is omitted.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolution
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionFrameBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureExposureCompensationEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRHotColdValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRTempModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ImageISOEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrGain
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrImageMode
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LaserLightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ShutterSpeedData
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoPivEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoZoomTypeEnum

/**
 * 功能接口值域-相机
 */
@Deprecated("see #[ICameraSupport2]")
interface ICameraSupport {
    /**
     * An interface cannot hold instance state, so this companion object is where it keeps its one
     * constant, reachable as ICameraSupport.TAG without any implementing instance.
     */
    companion object {
        /**
         * Declared const, so the value is inlined at compile time wherever it is read. It ends in
         * a hyphen, so any suffix concatenated onto it stays visibly separated from the interface
         * name.
         */
        const val TAG = "ICameraSupport-"
    }

    /**
     * 获取版本号
     * @return String
     */
    fun getVersion(): String

    /**
     * 拍照模式
     * @return ArrayList<CameraModeEnum>
     * @see CameraModeEnum
     */

    fun getCameraModeRange(
        lensType: LensTypeEnum, flightMode: FightModeEnum = FightModeEnum.Manual,
        modeEnum: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN
    ): ArrayList<CameraModeEnum>


    /**
     * 拍照文件保存格式
     * @return List<PhotoFormatEnum>
     * @see PhotoFormatEnum
     */
    fun getPhotoFileFormatRange(
        lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum,
        photoResolution: PhotoResolutionEnum = PhotoResolutionEnum.PR_UNKNOWN
    ): List<PhotoFormatEnum>


    /**
     * 拍照分辨率
     * @return List<PhotoResolutionEnum>
     * @see PhotoResolutionEnum
     */

    fun getPhotoResolution(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum
    ): List<PhotoResolutionEnum>

    /**
     * 拍照分辨率   支持拍照模式和视频动态照片拍照使用
     * @return List<PhotoResolution>
     */
    fun getPhotoResolutionTwice(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum
    ): List<PhotoResolution>

    /**
     * 判断是否支持融合
     * @return true  支持
     */

    fun isSupportFusion(): Boolean

    /**
     * 相机的视频拍摄帧率和分辨率
     */
    fun getResolutionAndFrameRate(
        lensType: LensTypeEnum, flightMode: FightModeEnum,
        modeEnum: RecordModeEnum
    ): List<VideoResolutionFrameBean>

    /**
     * 相机连拍时片数对象
     */
    fun getPhotoBurstCountRange(lensType: LensTypeEnum): List<Int>

    /**
     * 相机AEB拍照张数对象
     */
    fun getPhotoAEBCaptureCountRange(lensType: LensTypeEnum): List<Int>

    /**
     * 相机HDR拍照支持的分辨率
     */
    fun getHDRSupportPhoto(
        lensType: LensTypeEnum, flightMode: FightModeEnum,
        photoFormat: PhotoFormatEnum, modeEnum: CameraModeEnum
    ): List<PhotoResolutionEnum>

    /**
     * 定时拍照间隔参数范围  单位 秒
     */
    fun getPhotoIntervalParamRange(lensType: LensTypeEnum = LensTypeEnum.Zoom): List<Int>


    /**
     * 画面中画(Picture in Video)
     */
    fun getPicInVideoIntervalRange(lensType: LensTypeEnum): List<VideoPivEnum>


    /**
     * 视频变焦(Video Zoom)
     * @param lensType :镜头类型    视频变焦时  可见光需要传：[LensTypeEnum.Zoom] 热成像需要传[LensTypeEnum.Thermal]
     * @param videoZoomType : 变焦类型   传[Default] 是普通变焦  传[DoubleMode] 是双开变焦
     * @return RangeStepValue?
     */
    fun getVideoZoom(
        lensType: LensTypeEnum,
        videoZoomType: VideoZoomTypeEnum = VideoZoomTypeEnum.Default
    ): RangeStepValue?

    /**
     * 拍照变焦(Photo Zoom)
     * @param lensType :镜头类型    拍照时变焦传[LensTypeEnum.Zoom] 热成像不支持拍照变焦
     * @param videoZoomType: 变焦类型   传[Default] 是普通变焦  传[DoubleMode] 是双开变焦
     * @return RangeStepValue?
     */
    fun getPhotoZoom(
        lensType: LensTypeEnum,
        videoZoomType: VideoZoomTypeEnum? = VideoZoomTypeEnum.Default
    ): RangeStepValue?

    /**
     * 拍照Iso
     * @param isPhoto : 切换镜头之前的相机模式，是拍照还是录像
     * 修改LensType的时候，需要将modeEnum传递过来
     */
    fun getImageISOList(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        isPhoto: Boolean = true,
        pattern: Int = PatternModeEnum.MANUAL.value,
        modeEnum: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN
    ): ArrayList<ImageISOEnum>


    /**
     * 拍照ISO模式
     * @return 支持的iso模式
     */
    fun getPhotoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum>


    /**
     * 可见光手动对焦范围
     */
    fun getManualFocus(lensType: LensTypeEnum = LensTypeEnum.Zoom): RangeStepIntValue?


    /**
     * 拍照快门速度
     * @param lensType :镜头类型    默认可见光
     * @param modeEnum   // 相机模式, 比如 HDR拍照、定时拍,有专门的快门速度
     * @param isPhoto : 切换镜头之前的相机模式，是拍照还是录像
     * @param fps : 当前切换镜头之前相机支持的帧率
     * @return ArrayList<ShutterSpeedData> 为空则不支持/没有有效的快门速度列表
     */
    fun getShutterList(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        isPhoto: Boolean,
        fps: Int,
        modeEnum: TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN
    )
            : ArrayList<ShutterSpeedData>


    /**
     * 曝光补偿
     */
    fun getExposureCompensationRange(lensType: LensTypeEnum = LensTypeEnum.Zoom): ArrayList<ExposureExposureCompensationEnum>?


    /**
     * 白平衡
     */
    fun getWhiteBalanceList(lensType: LensTypeEnum = LensTypeEnum.Zoom): ArrayList<WhiteBalanceEnum>?


    /**
     * 视频格式
     */
    fun getVideoFileFormatRange(lensType: LensTypeEnum): List<VideoFormatEnum>?

    /**
     * 视频制式
     */
    fun getVideoStandardRange(lensType: LensTypeEnum): List<VideoStandardEnum>?

    /**
     * 视频iso对象
     * @return List<ISOModeEnum>
     */
    fun getVideoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum>


    /**
     * 视频防抗闪烁
     * @param lensType : 镜头类型
     */
    fun getAntiFlickerRange(lensType: LensTypeEnum = LensTypeEnum.Zoom): List<Int>


    /**
     * 存储类型
     */
    fun getStorageType(lensType: LensTypeEnum): List<StorageTypeEnum>?


    /**
     * 拍照耗时
     */
    fun getTakePhotoCostTime(): Int

    /**
     * 视频/照片带水印时间戳
     * @param photoFormat 若是录像，传 null
     */
    fun getWatermarkTimestamp(lensType: LensTypeEnum, photoFormat: PhotoFormatEnum): Int

    /**
     * 视频文件压缩标准
     */
    fun getVideoFileCompressionStandard(lensType: LensTypeEnum = LensTypeEnum.Thermal): List<VideoCompressStandardEnum>?


    /**
     * 红外图像增强  (Min, Max, Step)
     */
    fun getThermalIrImageEnhance(lensType: LensTypeEnum = LensTypeEnum.Thermal): RangeStepIntValue?

    /**
     * IR温度测量模式
     * @return list<IRTempModeEnum>
     */
    fun getThermalIRTempMode(lensType: LensTypeEnum = LensTypeEnum.Thermal): List<IRTempModeEnum>

    /**
     * FPV ir 亮度  ir增益  (Min, Max, Step)
     */
    fun getIrGain(lensType: LensTypeEnum = LensTypeEnum.Thermal): IrGain?

    /**
     * 支持的红外色彩
     */
    fun supportedIrColor(lensType: LensTypeEnum = LensTypeEnum.Thermal): List<ThermalColorEnum>?

    /**
     * 温度报警值  最大值 and  最小值
     */
    fun getIrTempAlarm(lensType: LensTypeEnum = LensTypeEnum.Thermal): IRHotColdValue?


    /**
     * 降噪
     *  @return List<Int>
     */
    fun getThermalIrNr(lensType: LensTypeEnum = LensTypeEnum.Thermal): List<Int>?

    /**
     * IR NrEmit 范围
     *  @return (Min, Max, Step)
     */
    fun getIrNrEmit(lensType: LensTypeEnum = LensTypeEnum.Thermal): RangeStepIntValue?

    /**
     *  @return any supported of IR image mode
     */
    fun getThermalIrImageMode(lensType: LensTypeEnum = LensTypeEnum.Thermal): IrImageMode?

    /**
     * FPV 双开传输模式
     */
    fun getTransferMode(lensType: LensTypeEnum = LensTypeEnum.Zoom): List<VideoTransMissionModeEnum>?


    /**
     *  获取镜头信息  焦距
     */
    fun getFocalLength(lensType: LensTypeEnum): Float?


    /**
     *  获取镜头信息  竖直视场角
     */
    fun getVFov(lensType: LensTypeEnum): Float?

    /**
     * 获取镜头信息  水平视场角
     */
    fun getHFov(lensType: LensTypeEnum): Float?

    /**
     *
     *  获取ai服务是否启动
     */
    fun getAiServiceEnabled(lensType: LensTypeEnum): Boolean?

    /**
     * 获取镜头 PlayID
     */
    fun getPlayerID(lensType: LensTypeEnum): Int

    /**
     *  获取镜头对焦模式范围
     */
    fun getLensFocusModeRange(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        modeEnum: CameraModeEnum
    ): List<Int>?


    /**
     * 获取锐度范围
     */
    fun getSharpnessRange(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        modeEnum: TakePhotoModeEnum
    ): List<Int>?


    /**
     * 获取对比度范围
     */
    fun getContrastRange(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        modeEnum: TakePhotoModeEnum
    ): List<Int>?


    /**
     * 获取饱和度范围
     */
    fun getSaturationRange(
        lensType: LensTypeEnum = LensTypeEnum.Zoom,
        modeEnum: TakePhotoModeEnum
    ): List<Int>?


    /**
     * 获取镜头光圈
     */
    fun getApertureRange(lensType: LensTypeEnum = LensTypeEnum.Zoom): List<Double>?

    /**
     * 获取曝光模式范围
     */
    fun getExposureModeRange(lensType: LensTypeEnum): ArrayList<ExposureModeEnum>?

    /**
     * 自定义色温范围
     */
    fun getCustomColorTemperatureRange(lensType: LensTypeEnum = LensTypeEnum.Zoom): RangeStepIntValue?

    /**
     * 设置 IRCUT开关模式range
     */
    fun getIrcutSwitchRange(lensType: LensTypeEnum = LensTypeEnum.Thermal): List<IrcutSwitchEnum>

    /**
     * Dehaze Modes
     */
    fun getDehazeModeRange(lensType: LensTypeEnum): List<DefogModeEnum>

    /**
     * Dehaze Setting Switch
     */
    fun getDehazeSettingSwitchRange(lensType: LensTypeEnum = LensTypeEnum.Zoom): List<DefogEnum>

    /**
     * Dehaze Setting Switch
     */
    fun getDehazeSettingSwitchMergeRange(lensType: LensTypeEnum): List<DefogEnum>

    /**
     * 红外等温模式范围
     */
    fun getIrIsoThermMode(lensType: LensTypeEnum = LensTypeEnum.Thermal): List<Int>?

    /**
     * 获取激光模式
     */
    fun getLaserLightMode(): LaserLightModeEnum
}
