/*
 * Turns camera and gimbal settings on a drone device into callback-style calls. Each public method
 * builds a key with KeyTools.createKey and launches a coroutine in the injected scope. Inside it,
 * the method awaits one of three private bridges: getValueAwait, setValueAwait or
 * performActionAwait. Each bridge suspends until the device's key manager answers, then resumes
 * with the value or with a Throwable. On normal completion the method calls onSuccess; a failure
 * reaches onError through the exception handler attached to that launch. The class keeps no state
 * besides the scope, and the device is passed with every call.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.GimbalKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Every call is launched in this scope, so callbacks run on the scope's dispatcher and no method
 * blocks its caller. If the scope is cancelled, pending calls stop with a CancellationException,
 * which coroutine exception handlers ignore, so neither callback fires.
 */
class CameraGeneraSettingService(
    private val scope: CoroutineScope
) {

    fun getLinkageZoom(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // The key manager is read when the method is called, not when the coroutine starts. The
        // launched block therefore uses the manager the device had at call time.
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraLinkageZoom)
        // This handler receives any Throwable left uncaught in the block, including the one a
        // bridge raises from a failure callback, and hands it to onError. If onError is null, the
        // failure is dropped silently.
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            // getValueAwait can resume with null when the key manager reports success without a
            // value. In that case the let block is skipped and neither onSuccess nor onError is
            // called, so a caller waiting on either one gets no answer.
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Follows the same get pattern as getLinkageZoom. The CameraDeviceInfoBean is passed to
     * onSuccess as the key manager returned it, and a null result produces no callback.
     */
    fun getCameraDeviceInfo(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((CameraDeviceInfoBean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraDeviceInfo)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Reads keyRecordFileEncodeFormat, the same key that getDspEncodeFormat reads further down, so
     * both methods report the same setting.
     */
    fun getRecordFileEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((VideoCompressStandardEnum) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyRecordFileEncodeFormat)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Set the video encoding format.
     */
    fun setRecordFileEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        videoCompressStandardEnum: VideoCompressStandardEnum,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyRecordFileEncodeFormat)
        // The coroutine suspends here until the key manager confirms the write. A failure throws
        // out of setValueAwait, so the onSuccess line below is skipped and the handler calls
        // onError.
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(
                keyValue,
                videoCompressStandardEnum
            )
            // This runs only after the device confirmed the write. Callers can treat onSuccess as
            // confirmation that the value was written.
            onSuccess?.invoke()
        }
    }

    /**
     * Mirrors setRecordFileFormat: both methods use keyRecordFileFormat, so this reads back what
     * that setter wrote.
     */
    fun getRecordFileFormat(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((VideoFormatEnum) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyRecordFileFormat)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Set the record file format.
     */
    fun setRecordFileFormat(
        droneDevice: IIxtetoDroneDevice,
        videoFormatEnum: VideoFormatEnum,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyRecordFileFormat)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            // The VideoFormatEnum is passed through unchanged. Checking whether the device accepts
            // the value is left to the key manager, whose failure becomes onError.
            keyManager.setValueAwait(keyValue, videoFormatEnum)
            onSuccess?.invoke()
        }
    }

    /**
     * Get the turn off arm light.
     * true -> turn off
     * false -> turn on
     */
    fun getTurnOffArmLight(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // Both the getter and the setter use keyCameraTurnOffArmLight, so a value written by
        // setTurnOffArmLight is the one this method reads.
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraTurnOffArmLight)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Set the turn off arm light.
     * true -> turn off
     * false -> turn on
     */
    fun setTurnOffArmLight(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraTurnOffArmLight)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            // Completes with onSuccess only after the key manager confirms the Boolean write. A
            // failure skips onSuccess and goes to onError.
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    /**
     * Reads the whole WatermarkBean in one request. The on/off switch, GPS and SN watermark flags
     * are separate keys with their own getters below.
     */
    fun getWatermark(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((WatermarkBean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyWatermark)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    fun setWatermark(
        droneDevice: IIxtetoDroneDevice,
        value: WatermarkBean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyWatermark)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            // The full bean is written in a single set. Values not included in the bean are not
            // preserved by this method.
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    fun getCameraSubtitles(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        // keyCameraSubtitleKey is a Boolean key, shared only with setCameraSubtitles.
        val keyValue = KeyTools.createKey(CameraKey.keyCameraSubtitleKey)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    fun setCameraSubtitles(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraSubtitleKey)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    /**
     * keyCameraWatermarkSwitch is separate from keyWatermark, so this flag can differ from what
     * getWatermark returns.
     */
    fun getCameraWatermarkSwitch(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraWatermarkSwitch)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    fun setCameraWatermarkSwitch(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraWatermarkSwitch)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    /**
     * Reads keyStorageType. setStorageType writes the same key, and StorageTypeEnum values pass
     * through unchanged.
     */
    fun getStorageType(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((StorageTypeEnum) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyStorageType)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }


    fun setStorageType(
        droneDevice: IIxtetoDroneDevice,
        value: StorageTypeEnum,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyStorageType)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            // Returns once the key manager confirms the StorageTypeEnum write. Callers wanting to
            // confirm the new status can then query getSDCardStorageStatus or getMMCStorageStatus.
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    /**
     * Queries keyStorageStatus. The method name ties it to the SD card, while getMMCStorageStatus
     * queries keyMMCStatus; both deliver a CardStatusBean.
     */
    fun getSDCardStorageStatus(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((CardStatusBean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyStorageStatus)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }

    }

    /**
     * Same pattern as getSDCardStorageStatus, but it uses keyMMCStatus. A null bean from the key
     * manager produces no callback.
     */
    fun getMMCStorageStatus(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((CardStatusBean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyMMCStatus)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Action call with no parameter, so performActionAwait sends a null param. Any action result
     * is discarded, and onSuccess fires only after the device reports success.
     */
    fun formatSDCard(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyFormatSDCard)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.performActionAwait(keyValue)
            onSuccess?.invoke()
        }
    }

    /**
     * Same action pattern as formatSDCard, but it uses keyFormatMMC.
     */
    fun formatMMC(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyFormatMMC)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.performActionAwait(keyValue)
            onSuccess?.invoke()
        }
    }

    /**
     * Runs the keyCameraReset action with no parameter. onSuccess means the key manager reported
     * the action as done.
     */
    fun resetCamera(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraReset)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.performActionAwait(keyValue)
            onSuccess?.invoke()
        }
    }

    /**
     * The only getter here that needs an argument. It sends a CameraVideoPhotoStorageBean, made
     * from the work mode and every lens of the device, to an action key. The reply comes back as a
     * CameraVideoPhotoStorageListBean.
     */
    fun getCameraStorageInfo(
        droneDevice: IIxtetoDroneDevice,
        mode: CameraWorkModeEnum,
        onSuccess: ((CameraVideoPhotoStorageListBean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // 获得所有镜头
        val cameraLensMap = DeviceUtils.getCameraLensMap(droneDevice)
        // This check runs on the caller's thread before any coroutine starts. When no lens map is
        // available, onError is called synchronously, and the key manager is never contacted.
        if (cameraLensMap == null) {
            IxtetoLog.e(TAG, "getCameraStorageInfo getCameraLensMap is null")
            onError?.invoke(Throwable("getCameraLensMap is null"))
            return
        }
        // The request lists every lens value from the map, in the map's iteration order. For
        // example, a map with two lenses yields a two-element list paired with the given mode.
        val params = CameraVideoPhotoStorageBean(
            mode,
            cameraLensMap.values.toMutableList() // 从镜头map中获取
        )
        // Logs the full request before sending it, so the lens list sent to the device can be
        // traced.
        IxtetoLog.i(TAG, "getCameraStorageInfo params: $params")
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraVideoPictureStorageTypeGet)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            // The action result is nullable. A null reply skips onSuccess, the same way the value
            // getters do.
            keyManager.performActionAwait(keyValue, params)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Writes storage settings through an action key, not a value key, and sends the caller's list
     * bean as the parameter. The action's return value is ignored.
     */
    fun setCameraStorageInfo(
        droneDevice: IIxtetoDroneDevice,
        params: CameraVideoPhotoStorageListBean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraVideoPictureStorageTypeSet)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.performActionAwait(keyValue, params)
            onSuccess?.invoke()
        }
    }

    /**
     * keyCameraWatermarkGpsEnable is a Boolean flag, written by setGpsWatermark and separate from
     * both getWatermark and getCameraWatermarkSwitch.
     */
    fun getGpsWatermark(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraWatermarkGpsEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    fun setGpsWatermark(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraWatermarkGpsEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    /**
     * Reads keyCameraWaterMarkSnEnable, the counterpart of setSnWatermark.
     */
    fun getSnWatermark(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraWaterMarkSnEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    fun setSnWatermark(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraWaterMarkSnEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    /**
     * Writes keyCameraUltraPixelEnable. getSuperSensitivity reads the same key, so the pair always
     * refers to one device flag.
     */
    fun setSuperSensitivity(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraUltraPixelEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    fun getSuperSensitivity(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraUltraPixelEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * The setter paired with getLinkageZoom: both use keyCameraLinkageZoom.
     */
    fun setLinkageZoom(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraLinkageZoom)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    /**
     * Triggers keyStartTakePhoto with no parameter. onSuccess means the key manager accepted and
     * completed the action request.
     */
    fun startTakingPhoto(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyStartTakePhoto)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.performActionAwait(keyValue)
            onSuccess?.invoke()
        }
    }

    /**
     * Runs the keyStopRecord action. This class has no matching start-record call.
     */
    fun stopRecord(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyStopRecord)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.performActionAwait(keyValue)
            onSuccess?.invoke()
        }
    }

    /**
     * Writes keyCameraMissionRecordEnable. This file has no getter for it, so the current value
     * must be read elsewhere.
     */
    fun setMissionRecordEnable(
        droneDevice: IIxtetoDroneDevice,
        enable: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraMissionRecordEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, enable)
            onSuccess?.invoke()
        }
    }

    /**
     * Writes keyCameraIrNightFusionEnable. getInfraredNightFusion reads it back.
     */
    fun setInfraredNightFusion(
        droneDevice: IIxtetoDroneDevice,
        value: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraIrNightFusionEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.setValueAwait(keyValue, value)
            onSuccess?.invoke()
        }
    }

    fun getInfraredNightFusion(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val keyManager = droneDevice.keyManager
        val keyValue = KeyTools.createKey(CameraKey.keyCameraIrNightFusionEnable)
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }) {
            keyManager.getValueAwait(keyValue)?.let { onSuccess?.invoke(it) }
        }
    }

    /**
     * Writes keyRecordFileEncodeFormat, the same key as setRecordFileEncodeFormat, but both
     * callbacks here are required, not optional. The key is created inside the coroutine, after
     * launch.
     */
    fun setDspEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        videoCompressStandardEnum: VideoCompressStandardEnum,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        // Because onError is non-null here, a failure always reaches the caller. The exception is
        // cancellation, which the handler does not receive.
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError.invoke(throwable) }) {
            val keyValue = KeyTools.createKey(CameraKey.keyRecordFileEncodeFormat)
            keyManager.setValueAwait(keyValue, videoCompressStandardEnum)
            onSuccess.invoke()
        }
    }

    /**
     * Reads the same encode-format key as getRecordFileEncodeFormat. A null value still skips
     * onSuccess, and onError is not called either.
     */
    fun getDspEncodeFormat(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (VideoCompressStandardEnum) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError.invoke(throwable) }) {
            val keyValue = KeyTools.createKey(CameraKey.keyRecordFileEncodeFormat)
            keyManager.getValueAwait(keyValue)?.let { onSuccess.invoke(it) }
        }
    }

    /**
     * Unlike most methods here, the key manager is read from the device inside the coroutine. The
     * manager in use when the block runs is the one used.
     */
    fun setEleShakeSwitch(
        droneDevice: IIxtetoDroneDevice,
        enable: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        scope.launch(CoroutineExceptionHandler { _, throwable -> onError.invoke(throwable) }) {
            val keyValue = KeyTools.createKey(CameraKey.keyEleShakeSwitch)
            droneDevice.keyManager.setValueAwait(keyValue, enable)
            onSuccess.invoke()
        }
    }

    /**
     * Fetches keyGimbalAngleConstraint only to log it. The method has no callbacks, so results and
     * failures appear only in the log under TAG.
     */
    fun getGimbalAngleConstraint(
        droneDevice: IIxtetoDroneDevice
    ) {
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e(TAG, "getGimbalAngleConstraint error: $throwable")
        }) {
            val keyValue = KeyTools.createKey(GimbalKey.keyGimbalAngleConstraint)
            // May be null when the key manager reports success without a value; the log line below
            // then prints null.
            val result = droneDevice.keyManager.getValueAwait(keyValue)
            IxtetoLog.i(TAG, "getGimbalAngleConstraint: $result")
        }
    }

    /**
     * Suspends until the key manager returns the value of [key].
     */
    private suspend fun <T> IKeyManager.getValueAwait(key: IxtetoKey<T>): T? =
        suspendCancellableCoroutine { continuation ->
            getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<T> {
                // Resumes with whatever the callback delivered, null included. That is why
                // getValueAwait returns T? and callers guard with let.
                override fun onSuccess(t: T?) {
                    continuation.resume(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    // Turns the failure into a plain Throwable whose message joins the text and
                    // the code. For example, msg "busy" with a given code prints as "busy (code)",
                    // and a null msg prints as "null (code)".
                    continuation.resumeWithException(Throwable("$msg ($error)"))
                }
            })
        }

    /**
     * Suspends until the key manager has written [value] to [key].
     */
    private suspend fun <T> IKeyManager.setValueAwait(key: IxtetoKey<T>, value: T) {
        // The explicit Unit type argument is needed because the callback carries no value.
        // Resuming with Unit only marks the write as complete.
        suspendCancellableCoroutine<Unit> { continuation ->
            setValue(key, value, object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    continuation.resume(Unit)
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    // Uses the same message format as getValueAwait, so set failures and get
                    // failures reach onError in one shape.
                    continuation.resumeWithException(Throwable("$msg ($code)"))
                }
            })
        }
    }

    /**
     * Suspends until the key manager has performed the action [key].
     */
    private suspend fun <P, R> IKeyManager.performActionAwait(
        key: IxtetoKey.ActionKey<P, R>,
        param: P? = null
    ): R? = suspendCancellableCoroutine { continuation ->
        performAction(key, param, object : CommonCallbacks.CompletionCallbackWithParam<R> {
            // An action can succeed with a null result. Callers that use the result, such as
            // getCameraStorageInfo, then skip onSuccess.
            override fun onSuccess(t: R?) {
                continuation.resume(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                // Every action failure becomes a Throwable that leaves the caller's coroutine.
                // That coroutine's handler then routes it to onError or to the log.
                continuation.resumeWithException(Throwable("$msg ($error)"))
            }
        })
    }

    companion object {
        /**
         * Tag used for every log line in this class, including the lens-map failure and the gimbal
         * constraint results.
         */
        private const val TAG = "CameraGeneralSettingTag"
    }
}
