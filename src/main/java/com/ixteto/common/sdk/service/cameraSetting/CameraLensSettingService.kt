/*
 * Reads and writes per-lens camera settings on a drone, covering capture formats, image options,
 * thermal imaging parameters, zoom factors and the infrared temperature span. Most methods follow
 * one path. They take the device's key manager, build a key for a CameraKey entry, and swap in a
 * lens-specific key when DeviceUtils yields a lens id for the given lens type. They then run a
 * KeyManagerCoroutineWrapper get or set in a coroutine on the injected scope and report to
 * onSuccess or onError. The IrTempSpan methods instead call the key manager's callback API with a
 * key from getKeyWithLens, and getCameraIrTempSpan suspends and returns both span ends together.
 * The only state the methods share is the scope given to the constructor.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalEnhanceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAttrBean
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Log tag used by every IxtetoLog call in this file; being a private top-level constant, it is
 * visible only inside this file.
 */
private const val TAG = "CameraLensSettingTag"

/**
 * Holds nothing but the scope, and each call builds its key anew from the device and lens type it
 * is given, so one instance can serve several devices and lenses. Every non-suspend method returns
 * at once, and results arrive later through callbacks.
 */
class CameraLensSettingService {
    /**
     * Every coroutine-based method launches into this scope, so the scope's dispatcher decides
     * which thread runs onSuccess and onError, and the scope's lifetime bounds pending requests.
     */
    private val scope: CoroutineScope

    /**
     * This is the only constructor, and the caller supplies the scope and so decides when requests
     * stop. Once that scope is cancelled, later launches never run their body, and cancellation is
     * not passed to a CoroutineExceptionHandler, so neither onSuccess nor onError is called.
     */
    constructor(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * This is the getter pattern the other getters repeat. The result type comes from the key,
     * here PhotoResolutionEnum, and reaches onSuccess only after the suspending read returns, long
     * after this method has returned. Both callbacks are optional; with neither set, a call only
     * reads and logs.
     */
    fun getTakePhotoResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((PhotoResolutionEnum) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // The key manager is fetched on the calling thread before the coroutine starts, so the
        // coroutine uses the manager the device returned at call time.
        val lensKeyManager = droneDevice.getKeyManager()
        // This default key has no lens index, and it is what gets sent when the lens type yields
        // no lens id.
        var lensKey = KeyTools.createKey(CameraKey.keyTakePhotoResolution)
        // A null lens id leaves the default key in place and skips the log line. A non-null id
        // replaces the key with one built from the same CameraKey entry plus that id.
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "getTakePhotoResolution lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyTakePhotoResolution, it)
        }
        // A throwable that reaches this handler goes to onError and is dropped when onError is
        // null. onSuccess runs inside the same coroutine, so an exception thrown by onSuccess also
        // lands here, and onError can then be called after onSuccess.
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            // Suspends until the key manager answers. The value's type follows the key's type
            // parameter, so no cast is needed before onSuccess.
            val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
            // The result is logged before onSuccess runs, so the value is in the log even if the
            // callback fails.
            IxtetoLog.i(TAG, "getTakePhotoResolution lensType:$lensType result:$result")
            onSuccess?.invoke(result)
        }
    }

    /**
     * This is the setter pattern. Key selection matches the getter, then a suspending write is
     * made, and onSuccess takes no value: it only means setValue returned without throwing. The
     * value is sent as given, with no check here.
     */
    fun setTakePhotoResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        photoResolutionBean: PhotoResolutionEnum,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyTakePhotoResolution)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "setTakePhotoResolution lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyTakePhotoResolution, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            // If setValue throws, the next line is skipped and the throwable goes to the handler,
            // so a given call reaches onSuccess or onError but not both unless onSuccess itself
            // throws.
            KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, photoResolutionBean)
            onSuccess?.invoke()
        }
    }

    /**
     * Same flow as getTakePhotoResolution but on keyRecordResolution with a VideoResolutionBean
     * result. Its lens-id log also prints the lens type.
     */
    fun getRecordResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((VideoResolutionBean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyRecordResolution)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "getRecordResolution lensId:" + it + "  type :" + lensType)
            lensKey = KeyTools.createKey(CameraKey.keyRecordResolution, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
            IxtetoLog.i(TAG, "getRecordResolution lensType:$lensType result:$result")
            onSuccess?.invoke(result)
        }
    }

    /**
     * Each call launches its own coroutine, and nothing here orders one call against another. A
     * get launched right after this set may therefore finish first and return the old resolution
     * unless the scope's dispatcher runs them in order.
     */
    fun setRecordResolution(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        videoResolutionBean: VideoResolutionBean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyRecordResolution)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "setRecordResolution lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyRecordResolution, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, videoResolutionBean)
            onSuccess?.invoke()
        }
    }

    /**
     * Unlike the two resolution getters, this one does not log the value read; only the lens id is
     * logged, when found.
     */
    fun getPhotoFileFormat(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((PhotoFormatEnum) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyPhotoFileFormat)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "getPhotoFileFormat lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyPhotoFileFormat, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
            onSuccess?.invoke(result)
        }
    }

    /**
     * Key choice matches getPhotoFileFormat, so the getter and setter address the same key for a
     * lens type as long as the lens-id lookup returns the same id both times.
     */
    fun setPhotoFileFormat(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        photoFormatEnum: PhotoFormatEnum,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyPhotoFileFormat)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "setPhotoFileFormat lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyPhotoFileFormat, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, photoFormatEnum)
            onSuccess?.invoke()
        }
    }
    fun getDefog(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        onSuccess: ((DefogBean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // Same lens-id fallback as every coroutine-based method here: when no id is found, the
        // read goes to the lens-less keyDefog key with no log line.
        val lensKeyManager = droneDevice.getKeyManager()

        var lensKey = KeyTools.createKey(CameraKey.keyDefog)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "getDefog lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyDefog, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
            onSuccess?.invoke(result)
        }
    }

    /**
     * The DefogBean arrives as defogBean and is sent unchanged. The log below prints it only
     * when a lens id was found.
     */
    fun setDefog(
        droneDevice: IIxtetoDroneDevice,
        lensType: LensTypeEnum,
        defogBean: DefogBean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyDefog)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "setDefog lensId:" + it + " : " + defogBean)
            lensKey = KeyTools.createKey(CameraKey.keyDefog, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, defogBean)
            onSuccess?.invoke()
        }
    }

    /**
     * Reads keyCameraAntiflicker, and the AntiflickerEnum type of onSuccess's argument comes from
     * that key.
     */
    fun getAntiFlicker(droneDevice:  IIxtetoDroneDevice,
                       lensType: LensTypeEnum,
                       onSuccess: ((AntiflickerEnum) -> Unit)? = null,
                       onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyCameraAntiflicker)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "getAntiFlicker lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyCameraAntiflicker, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
            onSuccess?.invoke(result)
        }
    }

    /**
     * The AntiflickerEnum value is written unchanged, and the completion is reported through the
     * injected scope like the other setters.
     */
    fun setAntiFlicker(droneDevice:  IIxtetoDroneDevice,
                       lensType: LensTypeEnum,
                       value: AntiflickerEnum,
                       onSuccess: (() -> Unit)? = null,
                       onError: ((Throwable) -> Unit)? = null
    ) {
        val lensKeyManager = droneDevice.getKeyManager()
        var lensKey = KeyTools.createKey(CameraKey.keyCameraAntiflicker)
        DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
            IxtetoLog.i(TAG, "setAntiFlicker lensId:" + it)
            lensKey = KeyTools.createKey(CameraKey.keyCameraAntiflicker, it)
        }
        scope.launch(
            CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
        ) {
            KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
            onSuccess?.invoke()
        }
    }


        // -------------- start Thermal ---------------
        //获取红外热成像调色盘
        fun getInfraredThermalColor(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((ThermalColorEnum) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // This getter keeps the lens id in a local before building the key, but the result is
            // the same as the inline let form used elsewhere: the lens key if an id exists,
            // otherwise the default key.
            val lensId = DeviceUtils.getCameraLensId(droneDevice, lensType)
            var lensKey = KeyTools.createKey(CameraKey.keyThermalColor)
            lensId?.let {
                IxtetoLog.i(TAG, "getInfraredThermalColor lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalColor, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                // The value's type, ThermalColorEnum, is fixed by keyThermalColor.
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //获取红外热成像增益
        fun getInfraredThermalGain(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((ThermalGainEnum) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Gain is read and written through the same keyThermalGain entry, and the setter below
            // picks the key in the same way.
            var lensKey = KeyTools.createKey(CameraKey.keyThermalGain)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getInfraredThermalGain lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalGain, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //设置红外热成像增益
        fun setInfraredThermalGain(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            value: ThermalGainEnum,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyThermalGain)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setInfraredThermalGain lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalGain, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                // The ThermalGainEnum is passed through unchanged, and success only means the
                // wrapper's write returned.
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
                onSuccess?.invoke()
            }
        }

        //获取红外图像模式
        fun getInfraredImageMode(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((ThermalImageModeEnum) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Image mode uses keyCameraIrImageModeType. Brightness and contrast further down use
            // the keyCameraIrImageModeLum and keyCameraIrImageModeContrast entries, and each of
            // the three is read and written independently.
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeType)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getInfraredImageMode lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeType, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //设置红外热成像图像模式
        fun setInfraredImageMode(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            mode: ThermalImageModeEnum,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeType)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setInfraredImageMode lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeType, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                // The ThermalImageModeEnum goes out as given, and a changed mode is not read back
                // before onSuccess.
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, mode)
                onSuccess?.invoke()
            }
        }

        //获取红外热成像图像增强参数
        fun getInfraredImageEnhance(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((ThermalEnhanceBean) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // The enhancement settings travel as one ThermalEnhanceBean, so a read returns all of
            // its fields at once.
            var lensKey = KeyTools.createKey(CameraKey.keyThermalEnhance)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getImageEnhance lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalEnhance, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //设置红外热成像图像增强参数
        fun setInfraredImageEnhance(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            mode: ThermalEnhanceBean,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyThermalEnhance)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                // The whole ThermalEnhanceBean is logged with the lens id, but only on the branch
                // where a lens id was found.
                IxtetoLog.i(TAG, "setImageEnhance lensId:" + it + " , mode :" + mode)
                lensKey = KeyTools.createKey(CameraKey.keyThermalEnhance, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                // The bean is written whole through keyThermalEnhance; this method does not merge
                // it with the current value.
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, mode)
                onSuccess?.invoke()
            }
        }

        //获取红外热成像等温模式
        fun getInfraredImageIsotherms(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((ThermalIsothermBean) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // The isotherm settings are read as a single ThermalIsothermBean from
            // keyThermalIsotherm.
            var lensKey = KeyTools.createKey(CameraKey.keyThermalIsotherm)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getThermalImageIsotherms lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalIsotherm, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //设置等温模式
        fun setInfraredImageIsotherms(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            mode: ThermalIsothermBean,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyThermalIsotherm)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setThermalImageIsotherms lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalIsotherm, it)
            }
            // Unlike setDefog and setInfraredImageEnhance, this value log runs whether or not a
            // lens id was found. It runs before the coroutine is launched, so it appears even when
            // the write later fails.
            IxtetoLog.i(TAG, "set infrared isotherm mode:$mode")
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, mode)
                onSuccess?.invoke()
            }
        }

        //获取红外热成像辐射率
        fun getInfraredThermalRadiance(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((Int) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Radiance is read as a plain Int from keyThermalRadiance, and no scaling or unit
            // conversion happens here.
            var lensKey = KeyTools.createKey(CameraKey.keyThermalRadiance)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getThermalRadiance lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalRadiance, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //设置红外热成像辐射率
        fun setInfraredThermalRadiance(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            value: Int,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            // The Int is written as given, with no range check in this method.
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyThermalRadiance)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setThermalRadiance lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyThermalRadiance, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
                onSuccess?.invoke()
            }
        }

        //获取红外热成像亮度
        fun getInfraredBrightness(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((Int) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeLum)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getThermalBrightness lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeLum, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                // This is the only thermal getter that logs its result, with the lens type, after
                // a successful read.
                IxtetoLog.i(TAG, "getThermalBrightness lensType:$lensType result:$result")
                onSuccess?.invoke(result)
            }
        }

        //设置红外热成像亮度
        fun setInfraredBrightness(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            value: Int,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Brightness is an Int written to keyCameraIrImageModeLum without clamping.
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeLum)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setThermalBrightness lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeLum, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
                onSuccess?.invoke()
            }
        }

        //获取红外热成像对比度
        fun getInfraredContrast(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((Int) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Contrast uses its own key, keyCameraIrImageModeContrast, with the same Int value
            // type as brightness.
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeContrast)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getThermalContrast lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeContrast, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //设置红外热成像对比度
        fun setInfraredContrast(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            value: Int,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeContrast)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setThermalContrast lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrImageModeContrast, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
                onSuccess?.invoke()
            }
        }

        //获取ircut
        fun getIrCut(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            onSuccess: ((IrcutSwitchEnum) -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // The IR-cut state comes back as an IrcutSwitchEnum typed by keyCameraIrcutSwitch.
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrcutSwitch)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "getIrCut lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrcutSwitch, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                val result = KeyManagerCoroutineWrapper.getValue(lensKeyManager, lensKey)
                onSuccess?.invoke(result)
            }
        }

        //设置ircut
        fun setIrCut(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            value: IrcutSwitchEnum,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            var lensKey = KeyTools.createKey(CameraKey.keyCameraIrcutSwitch)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setIrCut lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyCameraIrcutSwitch, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
                onSuccess?.invoke()
            }
        }

        //设置曝光补偿
        fun setExposure(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            value: Double,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Exposure is written as a Double, unlike the Int thermal levels, and goes out exactly
            // as passed in.
            var lensKey = KeyTools.createKey(CameraKey.keyImageExposure)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setExposure lensId:" + it)
                lensKey = KeyTools.createKey(CameraKey.keyImageExposure, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
                onSuccess?.invoke()
            }
        }

        //红外热成像窗口温度设置
        fun setInfraredTemperatureAttribute(
            droneDevice: IIxtetoDroneDevice,
            lensType: LensTypeEnum,
            value: ThermalTempAttrBean,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Temperature attributes are sent as one ThermalTempAttrBean through
            // keyThermalTemperature, and this log adds the lens type to the lens id.
            var lensKey = KeyTools.createKey(CameraKey.keyThermalTemperature)
            DeviceUtils.getCameraLensId(droneDevice, lensType)?.let {
                IxtetoLog.i(TAG, "setInfraredTemperatureAttribute lensId:" + it + " lensType:" + lensType)
                lensKey = KeyTools.createKey(CameraKey.keyThermalTemperature, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, value)
                onSuccess?.invoke()
            }
        }

        //设置红外镜头固定变倍因子
        fun setTypeXoomFixedFactor(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            zoomValue: Int,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // Same shape as setZoomFactor below; the two differ only in the key,
            // keyCameraTypeXoomFixedFactor here and keyZoomFactor there, and both send zoomValue
            // unchanged.
            var lensKey = KeyTools.createKey(CameraKey.keyCameraTypeXoomFixedFactor)
            DeviceUtils.getCameraLensId(droneDevice, lensTypeEnum)?.let {
                IxtetoLog.i(TAG, "setTypeXoomFixedFactor lensId:" + it + " lensTypeEnum:" + lensTypeEnum)
                lensKey = KeyTools.createKey(CameraKey.keyCameraTypeXoomFixedFactor, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, zoomValue)
                onSuccess?.invoke()
            }
        }

        //设置型号变倍因子
        fun setZoomFactor(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            zoomValue: Int,
            onSuccess: (() -> Unit)? = null,
            onError: ((Throwable) -> Unit)? = null
        ) {
            val lensKeyManager = droneDevice.getKeyManager()
            // The Int zoomValue goes to keyZoomFactor for the lens the lookup finds, or to the
            // lens-less key when it finds none.
            var lensKey = KeyTools.createKey(CameraKey.keyZoomFactor)
            DeviceUtils.getCameraLensId(droneDevice, lensTypeEnum)?.let {
                IxtetoLog.i(TAG, "setZoomFactor lensId:" + it + " lensTypeEnum:" + lensTypeEnum)
                lensKey = KeyTools.createKey(CameraKey.keyZoomFactor, it)
            }
            scope.launch(
                CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
            ) {
                KeyManagerCoroutineWrapper.setValue(lensKeyManager, lensKey, zoomValue)
                onSuccess?.invoke()
            }
        }

        //获取红外测温开关状态
        fun getCameraIrTempSpanSwitch(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            result: (Boolean) -> Unit,
            onError: ((IIxtetoCode) -> Unit)? = null
        ) {
            // This call uses key manager callbacks directly, not the scope. It still runs after
            // the scope is cancelled, and errors arrive as IIxtetoCode instead of Throwable. The
            // key is built synchronously, so a failure inside getKeyWithLens throws to the caller
            // before any callback.
            droneDevice.getKeyManager().getValue(
                getKeyWithLens(
                    CameraKey.keyCameraIrTempSpanSwitch,
                    droneDevice,
                    lensTypeEnum
                ),
                object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                    override fun onSuccess(t: Int?) {
                        // Only exactly 1 counts as on. For example t = 1 gives true, while 0, 2 or
                        // a null reply all give false, so a null reply looks the same as off to
                        // the caller.
                        result(t == 1)
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        // The message text is dropped, and only the code reaches onError. When
                        // onError is null, a failure produces no callback at all.
                        onError?.invoke(code)
                    }
                }
            )
        }

        /**
         * Callback-based like its getter, so the scope is not used and errors arrive as
         * IIxtetoCode. The Boolean is encoded as 1 or 0, the same encoding the getter decodes with
         * t == 1.
         */
        fun setCameraIrTempSpanSwitch(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            isEnable: Boolean,
            result: (Boolean) -> Unit,
            onError: ((IIxtetoCode) -> Unit)? = null
        ) {
            droneDevice.getKeyManager().setValue(
                getKeyWithLens(
                    CameraKey.keyCameraIrTempSpanSwitch,
                    droneDevice,
                    lensTypeEnum
                ),
                if (isEnable) (1) else (0),
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        // Echoes the requested state instead of re-reading it, so result(true)
                        // means the write of 1 completed, not that a later read will show 1.
                        result(isEnable)
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        onError?.invoke(code)
                    }
                }
            )
        }

        /**
         * Writes the low end of the span to keyCameraIrTempSpanCold; Low here pairs with the Cold
         * key and High with the Hot key. The value is sent as given, with no comparison to the
         * high end.
         */
        fun setCameraIrTempSpanLow(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            value: Int,
            result: () -> Unit,
            onError: ((IIxtetoCode) -> Unit)? = null
        ) {
            droneDevice.getKeyManager()
                .setValue(
                    getKeyWithLens(
                        CameraKey.keyCameraIrTempSpanCold,
                        droneDevice,
                        lensTypeEnum
                    ), value, object : CommonCallbacks.CompletionCallback {
                        override fun onSuccess() {
                            result()
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            onError?.invoke(code)
                        }
                    }
                )
        }

        fun getCameraIrTempSpanLow(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            result: (Int) -> Unit,
            onError: ((IIxtetoCode) -> Unit)? = null
        ) {
            droneDevice.getKeyManager()
                .getValue(
                    getKeyWithLens(
                        CameraKey.keyCameraIrTempSpanCold,
                        droneDevice,
                        lensTypeEnum
                    ), object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                        override fun onSuccess(t: Int?) {
                            // A null reply is dropped here: neither result nor onError is called,
                            // so the caller receives no callback at all for that request.
                            t?.let { result(it) }
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            onError?.invoke(code)
                        }
                    }
                )
        }

        /**
         * Mirror of setCameraIrTempSpanLow that writes the high end to keyCameraIrTempSpanHot,
         * with the same callback and error handling.
         */
        fun setCameraIrTempSpanHigh(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            value: Int,
            result: () -> Unit,
            onError: ((IIxtetoCode) -> Unit)? = null
        ) {
            droneDevice.getKeyManager()
                .setValue(
                    getKeyWithLens(
                        CameraKey.keyCameraIrTempSpanHot,
                        droneDevice,
                        lensTypeEnum
                    ), value, object : CommonCallbacks.CompletionCallback {
                        override fun onSuccess() {
                            result()
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            onError?.invoke(code)
                        }
                    }
                )
        }

        fun getCameraIrTempSpanHigh(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum,
            result: (Int) -> Unit,
            onError: ((IIxtetoCode) -> Unit)? = null
        ) {
            droneDevice.getKeyManager()
                .getValue(
                    getKeyWithLens(
                        CameraKey.keyCameraIrTempSpanHot,
                        droneDevice,
                        lensTypeEnum
                    ), object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                        override fun onSuccess(t: Int?) {
                            // Same null rule as the low getter: a null value produces neither
                            // result nor onError.
                            t?.let { result(it) }
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            onError?.invoke(code)
                        }
                    }
                )
        }

        //获取测温范围
        suspend fun getCameraIrTempSpan(
            droneDevice: IIxtetoDroneDevice,
            lensTypeEnum: LensTypeEnum
        ): Pair<Int, Int> {
            // Unlike the launch-based methods, this suspend method has no exception handler, so a
            // failed read throws straight into the caller's coroutine and no Pair is returned.
            val keyManagerCoroutineController = droneDevice.getKeyManager()

            // Hot is read first and cold second, one after the other. They are two separate
            // requests, so a change made between them can pair values from different moments.
            val cameraIrTempSpanHot =
                KeyManagerCoroutineWrapper.getValue(
                    keyManagerCoroutineController,
                    getKeyWithLens(
                        CameraKey.keyCameraIrTempSpanHot,
                        droneDevice,
                        lensTypeEnum
                    )
                )

            val cameraIrTempSpanCold =
                KeyManagerCoroutineWrapper.getValue(
                    keyManagerCoroutineController,
                    getKeyWithLens(
                        CameraKey.keyCameraIrTempSpanCold,
                        droneDevice,
                        lensTypeEnum
                    )
                )

            // The Pair order is cold then hot, the reverse of the read order. With hot 120 and
            // cold -20, it returns (-20, 120), so first is the low end and second the high end,
            // matching getCameraIrTempSpanLow and getCameraIrTempSpanHigh.
            return cameraIrTempSpanCold to cameraIrTempSpanHot
        }

// -------------- end Thermal ---------------

    private fun <T> getKeyWithLens(
        keyInfo: IxtetoKeyInfo<T>,
        droneDevice: IIxtetoDroneDevice,
        lensTypeEnum: LensTypeEnum
    ): IxtetoKey<T> {
        // 能取到lensId就使用带lensId的key，否则使用无lensId的key
        var key: IxtetoKey<T>
        // The same lens-id lookup as the inline blocks above, run once per key built, so every
        // IrTempSpan call looks the id up again.
        val lensId = DeviceUtils.getCameraLensId(droneDevice, lensTypeEnum)
        if (null != lensId) {
            IxtetoLog.i(TAG, "setZoomFactor lensId:" + lensId + " lensTypeEnum:" + lensTypeEnum)
            // createKey's nullable result is forced non-null with !! on both branches, while the
            // inline blocks above keep whatever createKey returns without !!.
            key = KeyTools.createKey(keyInfo, lensId)!!
        } else {
            key = KeyTools.createKey(keyInfo)!!
        }
        // T comes from keyInfo, which is why the Int callbacks and the Pair<Int, Int> result line
        // up with the IrTempSpan keys without casts.
        return key
    }
}
