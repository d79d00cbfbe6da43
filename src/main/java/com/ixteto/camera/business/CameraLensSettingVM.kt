/*
 * Reads and writes per-lens drone camera settings through CameraSettingService.instance, mostly
 * its lensSetting part, and mirrors the results into LiveData for the UI. Most getters ask the
 * service and, on success, put the returned value into a private MutableLiveData that is exposed
 * read-only. Most setters send a value and put that same value into the LiveData only after the
 * success callback, so observers see a change only once the device has accepted it. Some settings
 * are not cached: their methods just forward the caller's callbacks. The thermal temperature span
 * is the one value read in a coroutine.
 */
package com.ixteto.camera.business

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixteto.common.extension.asLiveData
import com.ixteto.common.sdk.service.cameraSetting.CameraSettingService
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalEnhanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraLensSettingVM : CameraBaseVM() {
    /**
     * Log tag used for every IxtetoLog call in this class.
     */
    val TAG = "CameraLensSettingTag"

    // 红外图像模式
    private val _thermalImageBean = MutableLiveData<ThermalImageModeEnum?>()
    val thermalImageBean: LiveData<ThermalImageModeEnum?> = _thermalImageBean.asLiveData()

    // 红外增强
    private val _thermalEnhanceBean = MutableLiveData<ThermalEnhanceBean?>()
    val thermalEnhanceBean: LiveData<ThermalEnhanceBean?> = _thermalEnhanceBean.asLiveData()

    // 红外等温线
    private val _thermalIsothermBean = MutableLiveData<ThermalIsothermBean?>()
    val thermalIsothermBean: LiveData<ThermalIsothermBean?> = _thermalIsothermBean.asLiveData()

    // 红外辐射率
    private val _thermalRadiance = MutableLiveData<Int?>()
    val thermalRadiance: LiveData<Int?> = _thermalRadiance.asLiveData()

    // 红外亮度
    private val _thermalBrightness = MutableLiveData<Int?>()
    val thermalBrightness: LiveData<Int?> = _thermalBrightness.asLiveData()

    // 红外对比度
    private val _thermalContrast = MutableLiveData<Int?>()
    val thermalContrast: LiveData<Int?> = _thermalContrast.asLiveData()

    // 红外融合
    private val _irFusion = MutableLiveData<Boolean?>()
    val irFusion: LiveData<Boolean?> = _irFusion.asLiveData()

    // irCut
    private val _ircutBeanLD = MutableLiveData<IrcutSwitchEnum?>()
    val ircutBeanLD: LiveData<IrcutSwitchEnum?> = _ircutBeanLD.asLiveData()

    //分辨率VideoResolutionBean
    private val _videoResolutionBeanLD = MutableLiveData<VideoResolutionBean?>()
    val videoResolutionBeanLD: LiveData<VideoResolutionBean?> = _videoResolutionBeanLD.asLiveData()

    private val _defogBeanLD = MutableLiveData<DefogBean?>()
    val defogBeanLD: LiveData<DefogBean?> = _defogBeanLD.asLiveData()

    //红外测量温区开关是否开启
    private val _tempSpanSwitch = MutableLiveData<Boolean?>()
    val cameraTempSpanSwitch: LiveData<Boolean?> = _tempSpanSwitch.asLiveData()

    //红外测量温区
    internal val _irTempSpanValue: MutableLiveData<Pair<Int, Int>?> = MutableLiveData()
    val irTempSpanValue: LiveData<Pair<Int, Int>?> = _irTempSpanValue.asLiveData()

    /**
     * Starts at UNKNOWN rather than null, so observers of irGain always get a non-null value, even
     * before the first read.
     */
    private val _irGain = MutableLiveData(ThermalGainEnum.UNKNOWN)
    val irGain: LiveData<ThermalGainEnum> = _irGain.asLiveData()


    fun getCameraIrTempSpanSwitch(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        CameraSettingService.instance.lensSetting.getCameraIrTempSpanSwitch(droneDevice, lensType, {
            IxtetoLog.i(TAG, "getCameraIrTempSpanSwitch success : $it")

            // LiveData.setValue throws when it is called off the main thread, so this callback and
            // the other service callbacks that assign .value must arrive on it.
            _tempSpanSwitch.value = it
        }, {
            IxtetoLog.i(TAG, "getCameraIrTempSpanSwitch error : $it")
        })

    }

    fun setCameraIrTempSpanSwitch(
        droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, isEnable: Boolean
    ) {
        CameraSettingService.instance.lensSetting.setCameraIrTempSpanSwitch(
            droneDevice, lensType, isEnable, {
                IxtetoLog.i(TAG, "setCameraIrTempSpanSwitch success : $it")
                // Stores the value the service returns to the callback, not isEnable, so the
                // LiveData shows what the device reports after the write.
                _tempSpanSwitch.value = it
            }, {
                IxtetoLog.i(TAG, "setCameraIrTempSpanSwitch error : $it")
            })

    }

    /**
     * Only writes the low bound. irTempSpanValue is not updated, so call getCameraIrTempSpan
     * afterwards to refresh it.
     */
    fun setCameraIrTempSpanLow(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, value: Int) {
        CameraSettingService.instance.lensSetting.setCameraIrTempSpanLow(droneDevice, lensType, value, {
            // Logs the requested value, because the success callback's argument is not used.
            IxtetoLog.i(TAG, "setCameraIrTempSpanLow success : $value")
        }, {
            IxtetoLog.i(TAG, "setCameraIrTempSpanLow error : $it")
        })

    }

    /**
     * Same as setCameraIrTempSpanLow but for the high bound. The cached span is not updated here
     * either.
     */
    fun setCameraIrTempSpanHigh(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, value: Int) {
        CameraSettingService.instance.lensSetting.setCameraIrTempSpanHigh(droneDevice, lensType, value, {
            IxtetoLog.i(TAG, "setCameraIrTempSpanHigh success : $value")
        }, {
            IxtetoLog.i(TAG, "setCameraIrTempSpanHigh error : $it")
        })

    }

    fun getCameraIrTempSpan(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        // Any exception thrown by the suspending service call ends up here and is only logged.
        // _irTempSpanValue then keeps its previous value.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.i(TAG, "getCameraIrTempSpan error : ${Log.getStackTraceString(throwable)}")
        }
        // Runs on Dispatchers.Main, so the assignment below can set .value directly without
        // postValue.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val irTempSpan =
                CameraSettingService.instance.lensSetting.getCameraIrTempSpan(droneDevice, lensType)
            // Builds a new Pair from the result's first and second components. For example, if the
            // result holds -20 and 150, observers receive Pair(-20, 150).
            _irTempSpanValue.value = Pair(irTempSpan.first, irTempSpan.second)
            IxtetoLog.i(TAG, "getCameraIrTempSpan success : $irTempSpan")
        }

    }

    fun getInfraredThermalGain(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        result: ((ThermalGainEnum) -> Unit)
    ) {
        // result is invoked only on success. On error the failure is only logged and the caller's
        // callback never runs.
        CameraSettingService.instance.lensSetting.getInfraredThermalGain(droneDevice, lensType, {
            IxtetoLog.i(TAG, "getInfraredThermalGain success : $it")
            // Updates the LiveData before calling result, so observers and the caller get the same
            // gain.
            _irGain.value = it
            result.invoke(it)
        }, {
            IxtetoLog.i(TAG, "getInfraredThermalGain error : $it")
        })
    }

    fun getCameraThermalColor(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        callback: ((ThermalColorEnum) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        IxtetoLog.i(TAG, "getCameraThermalColor")
        // Nothing is cached. Both callbacks are optional, and onError is passed on to the service
        // unchanged, null included.
        CameraSettingService.instance.lensSetting.getInfraredThermalColor(droneDevice, lensType, {
            callback?.invoke(it)
        }, onError)
    }

    fun getCameraIrImageMode(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        // The error lambda is empty, so on failure thermalImageBean keeps whatever it held before.
        CameraSettingService.instance.lensSetting.getInfraredImageMode(droneDevice, lensType, {
            _thermalImageBean.value = it
        }, {
        })
    }

    fun setCameraIrImageMode(
        droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, mode: ThermalImageModeEnum
    ) {
        IxtetoLog.i(TAG, "setCameraIrImageMode ,lensType :${lensType} ,  mode : ${mode}")
        CameraSettingService.instance.lensSetting.setInfraredImageMode(
            droneDevice, lensType, mode, {
                // Stores the mode that was sent. On failure nothing is emitted, so observers keep
                // the old mode.
                _thermalImageBean.value = mode
            }, {
            })
    }


    //红外增强
    fun getImageEnhance(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        CameraSettingService.instance.lensSetting.getInfraredImageEnhance(
            droneDevice, lensType, {
                // The bean read here gives the strength and enable values that the two setters
                // below reuse.
                _thermalEnhanceBean.value = it
            }, {
            })
    }

    fun setImageEnhance(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, enable: Boolean) {
        // Keeps the cached strength and changes only the enable flag. If nothing has been read
        // yet, strength falls back to 1: enable = true gives ThermalEnhanceBean(true, 1), while
        // with a cached strength of 3, enable = false gives (false, 3). Calling getImageEnhance
        // first avoids sending that default.
        val changeBean = ThermalEnhanceBean(enable, _thermalEnhanceBean.value?.strength ?: 1)
        CameraSettingService.instance.lensSetting.setInfraredImageEnhance(
            droneDevice, lensType, changeBean, {
                _thermalEnhanceBean.value = changeBean
            }, {
                // Sets the current value again, which makes LiveData dispatch it to observers once
                // more, so a UI control that already moved snaps back to the last confirmed state.
                // With no cached value, nothing is emitted.
                _thermalEnhanceBean.value?.let {
                    _thermalEnhanceBean.value = it
                }
            })
    }

    fun setThermalImageEnhance(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, strength: Int) {
        // Mirror of setImageEnhance: keeps the cached enable flag and falls back to true when
        // nothing is cached. For example, strength 5 with an empty cache sends (true, 5).
        val changeBean = ThermalEnhanceBean(_thermalEnhanceBean.value?.enable ?: true, strength)
        CameraSettingService.instance.lensSetting.setInfraredImageEnhance(
            droneDevice, lensType, changeBean, {
                _thermalEnhanceBean.value = changeBean
            }, {
                // Re-emits the last confirmed bean so observers revert. This matches
                // setImageEnhance.
                _thermalEnhanceBean.value?.let {
                    _thermalEnhanceBean.value = it
                }
            })
    }

    //等温线
    fun getCameraThermalIsotherm(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        CameraSettingService.instance.lensSetting.getInfraredImageIsotherms(
            droneDevice, lensType, {
                // The error lambda is empty, so a failed read leaves the previous isotherm value
                // in place.
                _thermalIsothermBean.value = it
            }, {
            })
    }

    fun setCameraThermalIsotherm(
        droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, mode: ThermalIsothermBean
    ) {
        CameraSettingService.instance.lensSetting.setInfraredImageIsotherms(
            droneDevice, lensType, mode, {
                // The whole bean sent is stored as the new state once the device accepts it.
                _thermalIsothermBean.value = mode
            }, {
                // Re-emits the current isotherm bean so observers can undo a change they made
                // optimistically.
                _thermalIsothermBean.value?.let {
                    _thermalIsothermBean.value = it
                }
            })
    }


    //辐射率
    fun getThermalRadiance(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        CameraSettingService.instance.lensSetting.getInfraredThermalRadiance(
            droneDevice, lensType, {
                // The error lambda is empty, so a failed read leaves the previous radiance value
                // in place.
                _thermalRadiance.value = it
            }, {
            })
    }

    fun setThermalRadiance(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, rate: Int) {
        CameraSettingService.instance.lensSetting.setInfraredThermalRadiance(
            droneDevice, lensType, rate, {
                // Stores the rate that was sent, not a value read back from the device.
                _thermalRadiance.value = rate
            }, {
                // Re-emitting the unchanged value makes observers redraw with the last confirmed
                // rate.
                _thermalRadiance.value?.let {
                    _thermalRadiance.value = it
                }
            })

    }


    //亮度
    fun getThermalBrightness(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        CameraSettingService.instance.lensSetting.getInfraredBrightness(
            droneDevice, lensType, {
                // A failed read is silent and leaves the previous brightness value in place.
                _thermalBrightness.value = it
            }, {
            })
    }

    fun setThermalBrightness(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, brightness: Int) {
        CameraSettingService.instance.lensSetting.setInfraredBrightness(
            droneDevice, lensType, brightness, {
                // Stores the brightness that was sent, once the device accepts it.
                _thermalBrightness.value = brightness
            }, {
                // Re-emits the last confirmed brightness so observers revert.
                _thermalBrightness.value?.let {
                    _thermalBrightness.value = it
                }
            })

    }

    //对比度
    fun getThermalContrast(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        CameraSettingService.instance.lensSetting.getInfraredContrast(
            droneDevice, lensType, {
                // A failed read is silent and leaves the previous contrast value in place.
                _thermalContrast.value = it
            }, {
            })
    }

    fun setThermalContrast(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, contrast: Int) {
        CameraSettingService.instance.lensSetting.setInfraredContrast(
            droneDevice, lensType, contrast, {
                // Stores the contrast that was sent, once the device accepts it.
                _thermalContrast.value = contrast
            }, {
                // Re-emits the last confirmed contrast so observers revert.
                _thermalContrast.value?.let {
                    _thermalContrast.value = it
                }
            })
    }


    fun switchIRFusion(
        droneDevice: IIxtetoDroneDevice, enable: Boolean, onError: ((Throwable) -> Unit)
    ) {
        // Fusion goes through generaSetting and takes no lens type, unlike the thermal settings
        // above.
        CameraSettingService.instance.generaSetting.setInfraredNightFusion(
            droneDevice, enable, {
                _irFusion.value = enable
            }, {
                // Re-emits the last known fusion state first, then reports the error to the
                // caller.
                _irFusion.value?.let {
                    _irFusion.value = it
                }
                onError.invoke(it)
            })
    }

    //是否支持红外融合开关
    fun getIRFusion(
        droneDevice: IIxtetoDroneDevice
    ) =
        if (droneDevice.cameraAbilitySetManger.getCameraSupport2()?.isSupportFusion() != true) {
            // The camera's capability info is checked first. When it is null, or isSupportFusion()
            // is not true, fusion is reported as off and the device is never queried.
            _irFusion.value = false
        } else {
            // Only cameras that support fusion reach this read. Errors are ignored, so irFusion
            // keeps its previous value.
            CameraSettingService.instance.generaSetting.getInfraredNightFusion(droneDevice,{
                _irFusion.value = it
            },{

            })
        }


    fun getThermalGain(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        // No callbacks are passed, so this method does not capture the result and _irGain is not
        // updated. Use getInfraredThermalGain for that.
        CameraSettingService.instance.lensSetting.getInfraredThermalGain(droneDevice, lensType)
    }

    //IRCut开关
    fun getIrCut(
        droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, onSuccess: ((IrcutSwitchEnum) -> Unit)
    ) {
        // On error both the LiveData and onSuccess are skipped, so the caller gets no signal at
        // all.
        CameraSettingService.instance.lensSetting.getIrCut(
            droneDevice, lensType, {
                _ircutBeanLD.value = it
                onSuccess.invoke(it)
            }, {})
    }

    fun setIrCut(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        switchEnum: IrcutSwitchEnum,
        onError: (Throwable) -> Unit
    ) {
        CameraSettingService.instance.lensSetting.setIrCut(
            droneDevice, lensType, switchEnum, {
                // Updates only on success. Failures go straight to onError, and no revert is
                // emitted.
                _ircutBeanLD.value = switchEnum
            }, onError
        )
    }

    //曝光补偿
    fun setExposure(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum, value: Double) {
        // Both callbacks are empty, so the caller learns nothing about success or failure, and no
        // state is cached.
        CameraSettingService.instance.lensSetting.setExposure(droneDevice, lensType, value, {}, {})
    }


    fun getTakePhotoResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((PhotoResolutionEnum) -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        // A pure pass-through: photo resolution is not cached in this ViewModel.
        CameraSettingService.instance.lensSetting.getTakePhotoResolution(
            droneDevice, lensType, onSuccess, onError
        )
    }

    fun setTakePhotoResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        photoResolutionBean: PhotoResolutionEnum,
        onSuccess: (() -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        // A pure pass-through. The caller's callbacks decide what happens after the write.
        CameraSettingService.instance.lensSetting.setTakePhotoResolution(
            droneDevice, lensType, photoResolutionBean, onSuccess, onError
        )
    }

    //录像分辨率
    fun getRecordResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((VideoResolutionBean) -> Unit)
    ) {
        // Logs the lens and value, updates the LiveData, and then calls onSuccess, so observers
        // already hold the new value when onSuccess runs. Errors are dropped.
        CameraSettingService.instance.lensSetting.getRecordResolution(droneDevice, lensType, {
            IxtetoLog.i(TAG, "getRecordResolution , lens :${lensType} , resolutionBean : $it")
            _videoResolutionBeanLD.value = it
            onSuccess.invoke(it)
        }, {
        })
    }

    fun setRecordResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        videoResolutionBean: VideoResolutionBean,
        onError: ((Throwable) -> Unit)
    ) {
        // The success callback is empty, so videoResolutionBeanLD still holds the old value until
        // getRecordResolution is called again.
        CameraSettingService.instance.lensSetting.setRecordResolution(
            droneDevice, lensType, videoResolutionBean, {
            }, onError
        )
    }


    //照片格式
    fun getPhotoFileFormat(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((PhotoFormatEnum) -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        // A pass-through: photo format is not cached.
        CameraSettingService.instance.lensSetting.getPhotoFileFormat(droneDevice, lensType, onSuccess, onError)
    }

    fun setPhotoFileFormat(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        photoFormatEnum: PhotoFormatEnum,
        onSuccess: (() -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        // A pass-through. Success and failure handling are left to the caller.
        CameraSettingService.instance.lensSetting.setPhotoFileFormat(
            droneDevice, lensType, photoFormatEnum, onSuccess, onError
        )
    }

    //混合去雾
    fun getDefog(droneDevice: IIxtetoDroneDevice, lensType: LensTypeEnum) {
        // The error lambda is empty, so defogBeanLD keeps its previous value on failure.
        CameraSettingService.instance.lensSetting.getDefog(droneDevice, lensType, {
            _defogBeanLD.value = it
        }, {})
    }

    fun setDefog(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        defogBean: DefogBean,
        onError: ((Throwable) -> Unit)
    ) {
        CameraSettingService.instance.lensSetting.setDefog(
            droneDevice, lensType, defogBean, {
                // Stores the bean that was sent. Failures go only to onError, and no revert is
                // emitted.
                _defogBeanLD.value = defogBean
            }, onError
        )
    }

    //防闪烁
    fun getCameraAntiFlicker(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((AntiflickerEnum) -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        // A pass-through: anti-flicker mode is not cached.
        CameraSettingService.instance.lensSetting.getAntiFlicker(droneDevice, lensType, onSuccess, onError)
    }

    fun setCameraAntiFlicker(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        mode: AntiflickerEnum,
        onSuccess: (() -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        // A pass-through. The caller handles both outcomes.
        CameraSettingService.instance.lensSetting.setAntiFlicker(
            droneDevice, lensType, mode, onSuccess, onError
        )
    }

}
