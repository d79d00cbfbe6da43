/*
 * Forwards camera setting reads and writes for a drone to
 * CameraSettingService.instance.generaSetting, mostly passing the caller's callbacks straight
 * through. Three switches (subtitle, watermark and super sensitivity) are cached in private
 * MutableLiveData and exposed read-only: their getters store the device value, and their setters
 * store the requested value only after the write succeeds. Lens storage selection is converted
 * between LensInfoBean lists and CameraVideoPhotoStorageListBean using the current gimbal's
 * lens-type-to-id map, and the resulting list is published to SharedParams._lensInfoBeans.
 * fixLensCalibrate and fixDspEncodeFormat each read a setting and then conditionally write a
 * corrected value, and fixLensCalibrate also sets up player video caches.
 */
package com.ixteto.camera.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixteto.common.bean.LensInfoBean
import com.ixteto.common.constant.SharedParams
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.responsity.VersionRepository
import com.ixteto.common.sdk.service.cameraSetting.CameraSettingService
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.player.player.IxtetoPlayerManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Holds no device reference of its own. Every method except getCameraDeviceInfo takes the drone as
 * an argument, so the caller picks the target device on each call.
 */
class CameraGeneralSettingVM {

    /**
     * Only fixDspEncodeFormat logs under this tag. The other methods log under literal tag
     * strings.
     */
    private val TAG = "CameraGeneralSettingVM"

    /**
     * Has no initial value, so observers receive nothing until getCameraSubtitle or a successful
     * setCameraSubtitles stores a value.
     */
    private val _cameraSubtitleLD = MutableLiveData<Boolean>()
    val cameraSubtitleLD: LiveData<Boolean> = _cameraSubtitleLD.asLiveData()

    /**
     * Starts at false, so observers see the switch as off before the first read finishes. It also
     * means the error path in setCameraWatermarkSwitch always has a value to re-emit.
     */
    private val _cameraWatermarkLD = MutableLiveData(false)
    val cameraWatermarkLD: LiveData<Boolean> = _cameraWatermarkLD.asLiveData()

    /**
     * Unset until getSuperSensitivity or a successful setSuperSensitivity stores a value, in the
     * same way as the subtitle switch.
     */
    private val _superSensitivityLD = MutableLiveData<Boolean>()
    val superSensitivityLD: LiveData<Boolean> = _superSensitivityLD.asLiveData()

    fun getCameraDeviceInfo(
        onSuccess: (CameraDeviceInfoBean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {


        // When no single-controlled drone is found, the method returns without calling onSuccess
        // or onError, so callers must not block waiting for a callback.
        val singleControlDrone = DeviceUtils.singleControlDrone()
        singleControlDrone ?: return

        CameraSettingService.instance.generaSetting
            .getCameraDeviceInfo(singleControlDrone, onSuccess, onError)
    }

    /**
     * Pure pass-through. Neither this getter nor its setter below touches any cached state.
     */
    fun getRecordFileEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (VideoCompressStandardEnum) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .getRecordFileEncodeFormat(droneDevice, onSuccess, onError)
    }

    fun setRecordFileEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        videoCompressStandardEnum: VideoCompressStandardEnum,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .setRecordFileEncodeFormat(droneDevice, videoCompressStandardEnum, onSuccess, onError)
    }

    fun getRecordFileFormat(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (VideoFormatEnum) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .getRecordFileFormat(droneDevice, onSuccess, onError)
    }

    fun setRecordFileFormat(
        droneDevice: IIxtetoDroneDevice,
        videoFormatEnum: VideoFormatEnum,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .setRecordFileFormat(droneDevice, videoFormatEnum, onSuccess, onError)
    }

    fun setTurnOffArmLight(
        droneDevice: IIxtetoDroneDevice,
        isOpen: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .setTurnOffArmLight(droneDevice, isOpen, onSuccess, onError)
    }

    fun getTurnOffArmLight(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .getTurnOffArmLight(droneDevice, onSuccess, onError)
    }

    fun getWatermark(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (WatermarkBean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .getWatermark(droneDevice, onSuccess, onError)
    }

    fun setCameraSubtitles(
        droneDevice: IIxtetoDroneDevice,
        open: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {

        // Uses LiveData setValue, which must run on the main thread, so the service is expected to
        // deliver these callbacks there. On error, the current value is assigned back to itself,
        // which notifies observers again so a toggle that was flipped in the UI returns to the
        // last confirmed state. If nothing has been cached yet, nothing is emitted.
        CameraSettingService.instance.generaSetting
            .setCameraSubtitles(droneDevice, open, onSuccess = {
                _cameraSubtitleLD.value = open
                onSuccess()
            }, onError = {
                val ld = _cameraSubtitleLD.value
                ld?.let {
                    _cameraSubtitleLD.value = it
                }
                onError(it)
            })
    }

    fun getCameraSubtitle(droneDevice: IIxtetoDroneDevice) {

        // Read errors are swallowed, so the LiveData keeps whatever value it held before.
        CameraSettingService.instance.generaSetting
            .getCameraSubtitles(droneDevice, onSuccess = {
                _cameraSubtitleLD.value = it
            }, onError = {})
    }

    fun setCameraWatermarkSwitch(
        droneDevice: IIxtetoDroneDevice,
        open: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {

        // Follows the same confirm-on-success and re-emit-on-error pattern as setCameraSubtitles.
        // Because the initial value is false, a failure before any read re-emits false.
        CameraSettingService.instance.generaSetting
            .setCameraWatermarkSwitch(droneDevice, open, onSuccess = {
                _cameraWatermarkLD.value = open
                onSuccess()
            }, onError = {
                val ld = _cameraWatermarkLD.value
                ld?.let {
                    _cameraWatermarkLD.value = it
                }
                onError(it)
            })
    }

    fun getCameraWatermarkSwitch(droneDevice: IIxtetoDroneDevice) {

        // On error the cached switch is left as it was.
        CameraSettingService.instance.generaSetting
            .getCameraWatermarkSwitch(droneDevice, onSuccess = {
                _cameraWatermarkLD.value = it
            }, onError = {})
    }

    fun setWatermark(
        droneDevice: IIxtetoDroneDevice,
        waterMarkBean: WatermarkBean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Sends the watermark content only. It does not update cameraWatermarkLD; that LiveData
        // changes only through the switch methods.
        CameraSettingService.instance.generaSetting
            .setWatermark(droneDevice, waterMarkBean, onSuccess, onError)
    }

    fun getStorageType(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (StorageTypeEnum) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Pass-through read of the storage type. The setter below writes it without any local
        // caching.
        CameraSettingService.instance.generaSetting
            .getStorageType(droneDevice, onSuccess, onError)
    }

    fun setStorageType(
        droneDevice: IIxtetoDroneDevice,
        storageType: StorageTypeEnum,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .setStorageType(droneDevice, storageType, onSuccess, onError)
    }

    fun getSDCardStorageStatus(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (CardStatusBean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The SD card status and the MMC status below are separate reads with the same
        // CardStatusBean result type.
        CameraSettingService.instance.generaSetting
            .getSDCardStorageStatus(droneDevice, onSuccess, onError)
    }

    fun getMMCStorageStatus(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (CardStatusBean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .getMMCStorageStatus(droneDevice, onSuccess, onError)
    }

    //获取gps水印
    fun getGpsWatermark(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Pass-through for the GPS watermark flag. Unlike the main watermark switch, the result is
        // not cached in LiveData.
        CameraSettingService.instance.generaSetting
            .getGpsWatermark(droneDevice, onSuccess, onError)
    }

    fun setGpsWatermark(
        droneDevice: IIxtetoDroneDevice,
        enable: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .setGpsWatermark(droneDevice, enable, onSuccess, onError)
    }
    //sn水印

    fun getSnWatermark(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Pass-through for the SN watermark flag, which is also uncached.
        CameraSettingService.instance.generaSetting
            .getSnWatermark(droneDevice, onSuccess, onError)
    }

    fun setSnWatermark(
        droneDevice: IIxtetoDroneDevice,
        enable: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .setSnWatermark(droneDevice, enable, onSuccess, onError)
    }
    //超级高感

    fun setSuperSensitivity(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean, onError: () -> Unit,
    ) {

        // Callers receive no success callback. They learn the outcome through superSensitivityLD,
        // which takes the new value on success or re-emits the previous value on error. onError
        // receives no Throwable.
        CameraSettingService.instance.generaSetting
            .setSuperSensitivity(droneDevice, value, onSuccess = {
                _superSensitivityLD.value = value
            }, onError = {
                val ld = _superSensitivityLD.value
                ld?.let {
                    _superSensitivityLD.value = it
                }
                onError()
            })
    }

    fun getSuperSensitivity(droneDevice: IIxtetoDroneDevice) {

        // As with the other cached reads, a failure leaves superSensitivityLD unchanged.
        CameraSettingService.instance.generaSetting
            .getSuperSensitivity(droneDevice, onSuccess = {
                _superSensitivityLD.value = it
            }, onError = {})
    }


    //格式化SD卡
    fun formatSDCard(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {
        // Formats the SD card. The MMC format below goes through a separate service call.
        CameraSettingService.instance.generaSetting
            .formatSDCard(droneDevice, onSuccess, onError)
    }

    //格式化MMC卡
    fun formatMMC(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {
        CameraSettingService.instance.generaSetting
            .formatMMC(droneDevice, onSuccess, onError)
    }

    //恢复出厂设置
    fun cameraReset(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {
        // Named arguments are used here, and the callbacks are passed through unchanged.
        CameraSettingService.instance.generaSetting
            .resetCamera(droneDevice = droneDevice, onSuccess = onSuccess, onError = onError)
    }

    fun getCameraStorageInfo(
        droneDevice: IIxtetoDroneDevice,
        mode: CameraWorkModeEnum,
        onSuccess: (ArrayList<LensInfoBean>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // A null result yields an empty list, which is still posted and passed to onSuccess. Each
        // entry's type comes from a reverse lookup in the gimbal lens map. For example, with map
        // {Zoom→0, Thermal→2} and entry (id 2, enable true), the list gets LensInfoBean(mode,
        // Thermal, 2, true).
        CameraSettingService.instance.generaSetting
            .getCameraStorageInfo(droneDevice, mode, {
                IxtetoLog.i("CameraGeneralSettingTag", "getCameraStorageInfo -> result= $it")
                val list = ArrayList<LensInfoBean>()
                // The mode stored in each bean comes from the device result, not from the mode
                // argument.
                it?.let {

                    it.ids?.forEach { item ->
                        val type = getLensTypeEnum(droneDevice, item!!.id)

                        list.add(LensInfoBean(it.mode, type, item!!.id, item!!.enable))
                    }
                }
                // postValue is asynchronous, so SharedParams observers may see the list after
                // onSuccess has already run.
                SharedParams._lensInfoBeans.postValue(list)
                IxtetoLog.i("CameraGeneralSettingTag", "getCameraStorageInfo -> success: list= $list")
                onSuccess(list)

            }, onError = onError)

    }

    fun setCameraStorageInfo(
        droneDevice: IIxtetoDroneDevice,
        mode: CameraWorkModeEnum,
        lens: ArrayList<LensInfoBean>,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {

        // The request carries the mode passed in by the caller. Only lenses whose type exists in
        // the current gimbal map are added to it.
        val cameraVideoPhotoStorageListBean = CameraVideoPhotoStorageListBean(mode)

        lens.forEach {
            // The lens map is fetched again for every entry. If the map is null, every lens is
            // skipped and an empty id list is sent.
            if (getCameraLensMap(droneDevice)?.get(it.type) != null) {
                cameraVideoPhotoStorageListBean.ids?.add(
                    CameraVideoPhotoStorageInfoBean(
                        it.id,
                        it.enable
                    )
                )

            }
        }
        // On success, the full caller list is published, including entries that were left out of
        // the request because their type was not in the map.
        CameraSettingService.instance.generaSetting
            .setCameraStorageInfo(droneDevice, cameraVideoPhotoStorageListBean, onSuccess = {
                SharedParams._lensInfoBeans.postValue(lens)
                onSuccess()
            }, onError = onError)
    }

    /**
     * Returns the first lens type whose mapped id equals the given id. For example, id 5 with map
     * {Zoom→0, Thermal→2} finds no match and falls back to Zoom. The same fallback applies when
     * the map is null.
     */
    private fun getLensTypeEnum(droneDevice: IIxtetoDroneDevice, id: Int): LensTypeEnum {
        val cameraLensMap = getCameraLensMap(droneDevice)
        val keys = cameraLensMap?.keys

        keys?.forEach {
            if (cameraLensMap?.get(it) == id) {
                return it
            }

        }

        return LensTypeEnum.Zoom
    }

    private fun getCameraLensMap(droneDevice: IIxtetoDroneDevice): Map<LensTypeEnum, Int>? {
        val currentGimbalIndex = droneDevice.getGimbalDeviceType()
        // Returns null when the drone reports no gimbal device type, and callers treat that as "no
        // lens map".
        currentGimbalIndex ?: return null
        return droneDevice.getCameraAbilitySetManger()
            .getGimbals(currentGimbalIndex)
    }


    /**
     * 获取ZOOM镜头联动变倍开关
     */
    fun getLinkageZoom(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((value: Boolean) -> Unit)? = null,
        onError: ((Throwable: Throwable) -> Unit)? = null
    ) {
        // Logs the connection state before the request. Both callbacks are optional, so without
        // them the result is only logged.
        IxtetoLog.i("CameraGeneralSettingTag", "getLinkageZoom droneConnected:${droneDevice.isConnected()}")
        CameraSettingService.instance.generaSetting.getLinkageZoom(
            droneDevice = droneDevice,
            onSuccess = {
                IxtetoLog.i("CameraGeneralSettingTag", "getLinkageZoom value:${it}")
                onSuccess?.invoke(it)
            },
            onError = {
                IxtetoLog.i("CameraGeneralSettingTag", "getLinkageZoom error: ${it.message}")
                onError?.invoke(it)
            }
        )
    }

    /**
     * 修复镜头存储设置，并为各镜头打开视频缓存
     */
    fun fixLensCalibrate(droneDevice: IIxtetoDroneDevice, mode: CameraWorkModeEnum) {
        IxtetoLog.i("CameraGeneralSettingTag", "fixLensSetting $mode")
        // Everything below runs only after a successful storage read. On error the failure is only
        // logged, and no video caches are opened.
        this.getCameraStorageInfo(droneDevice, mode, { lensInfoBeans ->

            IxtetoLog.i("CameraGeneralSettingTag", "fixLensSetting -> lensInfoBeans.size = ${lensInfoBeans.size} 选中镜头数量:${getEnableLens(lensInfoBeans)}")

            // The repair runs only when the feature flag is on and more than two lenses are both
            // reported and enabled. For example, 4 lenses with 3 enabled triggers it, while 4
            // lenses with 2 enabled are left as they are.
            if (AppInfoManager.isSupportLensFixFun() && lensInfoBeans.size > 2 && getEnableLens(lensInfoBeans) > 2/*支持双镜头时不修改*/) {//修复错误设置，打开夜视和热成像

                IxtetoLog.i("CameraGeneralSettingTag", "fixLensSetting need fix")
                // Mutates the beans in place, leaving only NightVision and Thermal enabled. The
                // cache loop below therefore iterates the modified list.
                lensInfoBeans.forEach {
                    it.enable = it.type == LensTypeEnum.NightVision || it.type == LensTypeEnum.Thermal
                }
                // Writes in RECORD_PHOTO mode regardless of the mode argument. The write is not
                // awaited, so cache setup below proceeds before it completes, and failures are
                // only logged.
                setCameraStorageInfo(droneDevice, CameraWorkModeEnum.RECORD_PHOTO, lensInfoBeans, {
                    IxtetoLog.i("CameraGeneralSettingTag", "fixLensSetting fix success")
                }, {
                    IxtetoLog.i("CameraGeneralSettingTag", "fixLensSetting fix error= ${it.message}")
                })
            }
            // Opens a video cache for every reported lens, whether it is enabled or not, each time
            // with the same 30000L argument.
            lensInfoBeans.forEach {
                val videoTypeByLens = DeviceUtils.getVideoTypeByLens(it.type)
                IxtetoLog.i("CameraGeneralSettingTag", "openVideoCache -> type=${it.type} videoType=$videoTypeByLens")
                IxtetoPlayerManager.getInstance().openVideoCache(videoTypeByLens, 30000L)

            }
            // Sets the pre-record path after all caches are opened, on every successful read,
            // whether or not the repair ran.
            IxtetoPlayerManager.getInstance().setPreRecordVideoPath(IxtetoDirPathUtils.getPreRecorder())

        }, {
            IxtetoLog.i("CameraGeneralSettingTag", "fixLensSetting -> error= $it")

        })

    }

    /**
     * Counts beans with enable set. An empty list returns 0, which fails the repair condition.
     */
    private fun getEnableLens(list: ArrayList<LensInfoBean>): Int {
        var count = 0
        list.forEach {
            if (it.enable)
                count++
        }
        return count
    }

    fun setDspEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        videoCompressStandardEnum: VideoCompressStandardEnum,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {

        // Pass-through write of the DSP encode format, used by fixDspEncodeFormat below.
        CameraSettingService.instance.generaSetting
            .setDspEncodeFormat(droneDevice, videoCompressStandardEnum, onSuccess, onError)
    }

    fun getDspEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (VideoCompressStandardEnum) -> Unit,
        onError: (Throwable) -> Unit,
    ) {

        // Pass-through read of the DSP encode format, used by fixDspEncodeFormat below.
        CameraSettingService.instance.generaSetting
            .getDspEncodeFormat(droneDevice, onSuccess, onError)
    }

    /**
     * Aligns the DSP encode format with AppInfoManager.isSupportH265(). H264 is upgraded to H265
     * when it is supported, and any non-H264 format is set to H264 when H265 is not supported. In
     * every other case no write happens.
     */
    fun fixDspEncodeFormat(droneDevice: IIxtetoDroneDevice) {
        IxtetoLog.i(TAG, "fixDspEncodeFormat -> ")

        this.getDspEncodeFormat(droneDevice, { dspFormat ->
            val isSupportH265 = AppInfoManager.isSupportH265()
            // The isRunning field in this log prints the negation of H265 support.
            IxtetoLog.i(
                TAG,
                "fixDspEncodeFormat -> onSuccess dspFormat=$dspFormat isRunning=${!isSupportH265}"
            )
            if (dspFormat == VideoCompressStandardEnum.H264) {
                if (isSupportH265) {
                    // Both callbacks of the correcting write just return, so its outcome is
                    // neither logged nor reported.
                    setDspEncodeFormat(droneDevice, VideoCompressStandardEnum.H265, {
                        return@setDspEncodeFormat
                    }, {
                        return@setDspEncodeFormat
                    })
                }
            } else {
                // This branch also covers H265 and any other non-H264 value. For example, a
                // reported H265 with support off is written as H264.
                if (!isSupportH265) {
                    setDspEncodeFormat(droneDevice, VideoCompressStandardEnum.H264, {
                        return@setDspEncodeFormat
                    }, {
                        return@setDspEncodeFormat
                    })
                }
            }

        }, {
            // A failed read is only logged, and no write is attempted.
            IxtetoLog.i(TAG, "fixDspEncodeFormat -> onError: e=$it")
        })

    }


    /**
     * 云台防抖
     */
    fun setEleShakeSwitch(
        droneDevice: IIxtetoDroneDevice,
        enable: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Pass-through write of the stabilization switch. The switch is not cached.
        CameraSettingService.instance.generaSetting
            .setEleShakeSwitch(droneDevice, enable, onSuccess, onError)
    }

    fun getGimbalAngleConstraint(droneDevice: IIxtetoDroneDevice) {
        // Returns nothing to the caller. Any result is handled inside the service.
        CameraSettingService.instance.generaSetting.getGimbalAngleConstraint(droneDevice)
    }

    fun getInfraredTemperatureAttribute(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        val keyManager = droneDevice.getKeyManager()
        // Starts with a key that has no lens index. It is replaced by a lens-specific key only
        // when a lens id is found for lensType.
        var key = KeyTools.createKey(CameraKey.KeyThermalTemperature)
        var cameraLensId = DeviceUtils.getCameraLensId(droneDevice, lensType)  //需要指定镜头
        cameraLensId?.let {
            IxtetoLog.i("CameraLensSettingTag", "getInfraredTemperatureAttribute lensId:$it lensType:$lensType")
            key = KeyTools.createKey(CameraKey.KeyThermalTemperature, it)
        }

        // Launches on VersionRepository.scope and returns at once. The fetched value is discarded
        // here, and exceptions reach the handler, which only logs them.
        VersionRepository.scope
            .launch(CoroutineExceptionHandler { context, exception ->
                IxtetoLog.e("CameraLensSettingTag", "getInfraredTemperatureAttribute exception: ${exception.message}")
            }) {
                KeyManagerCoroutineWrapper.getValue(keyManager, key)

            }
    }

}
