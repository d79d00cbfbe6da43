/*
 * Exposes drone control settings to the UI: landing, the GPS manual-flight switch, the RTK/GNSS
 * signal mode, propeller disarm, the no-fly-zone switch, ADS-B presence, the supported GPS modes,
 * and offline AI models found on a USB path. Most operations get a key manager from
 * getKeyManager(), launch in viewModelScope, and read or write one key through
 * KeyManagerCoroutineWrapper. A CoroutineExceptionHandler turns any thrown failure into the
 * caller's onError, or into a log line. The GPS switch state lives in the shared
 * SharedParams._gnssSwitch, so getGpsFlightSwitch should populate it before switchGpsFlightSwitch
 * toggles it. The file list from checkOfflineAiMode is what importAiMode is meant to receive.
 */
package com.ixteto.common.sdk.business

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.constant.SharedParams
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.manager.AiServiceManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.service.SettingService
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage
import com.ixteto.drone.sdk.vmodelx.manager.CloudServiceManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.BatteryKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RtkPropertKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ImportFileStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FcsTmpDisarmAirEnum
import com.ixteto.log.IxtetoLog
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 无人机控制功能 VM层
 */
class DroneControlVM : BaseViewModel() {
    private val _avoidObstaclesModeLd = MutableLiveData<Boolean>()
    val avoidObstaclesModeLd = _avoidObstaclesModeLd.asLiveData()

    private val _compassSwitch = MutableLiveData<Boolean>()
    val compassSwitch = _compassSwitch.asLiveData()

    /**
     * Starts at 0 and changes only when queryGNSSMode or setGNSSMode posts a mode.
     */
    private val _RTKSignalModeEnum = MutableLiveData(0)
    val rTKSignalModeEnum = _RTKSignalModeEnum.asLiveData()

    init {
        // Reads the stored switch with a default of true. Writing it straight back persists that
        // default, so later reads find an explicit value.
        val storedSwitch = IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_north_open", true)
        IxtetoStorageManager.getPlainStorage().setBooleanValue("KEY_north_open", storedSwitch)
        // Uses the synchronous value setter rather than postValue, so observers see the switch as
        // soon as the ViewModel exists.
        _compassSwitch.value = storedSwitch
    }

    /**
     * 降落
     */
    fun landing(isLanding: Boolean, onSuccess: (() -> Unit)? = null) {
        val drone = DeviceUtils.singleControlDrone()
        // A landing command is sent only when a controlled drone exists.
        // Failures reach an empty error callback.
        if (drone != null) {
            // The optional onSuccess is wrapped, so a null callback is simply skipped.
            SettingService.instance.flightControlService.landing(drone, isLanding, onSuccess = { onSuccess?.invoke() }) {

            }
        }
    }

    /**
     * 获取GPS飞行开关状态
     */
    fun getGpsFlightSwitch() {
        // With no key manager this returns silently and leaves the shared switch unchanged.
        val keyManager = getKeyManager() ?: return
        // 异常直接忽略
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // A null result is turned into an exception, so the empty handler swallows it and
            // _gnssSwitch keeps its previous value.
            val value = KeyManagerCoroutineWrapper.getValue(keyManager, KeyTools.createKey(FlightControlKey.KeyGpsManualFly))
                ?: throw IllegalStateException("gpsFlightSwitch get callback is null!")
            // Posts into shared state that switchGpsFlightSwitch reads to decide the toggle
            // direction.
            SharedParams._gnssSwitch.postValue(value)
        }
    }

    /**
     * 切换GPS飞行开关状态
     */
    fun switchGpsFlightSwitch(
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        val keyManager = getKeyManager() ?: return
        // The new state is the inverse of the shared value, with null counted as off. For example,
        // if nothing has been posted yet (null), it requests true; if the value is true, it
        // requests false. postValue is asynchronous, so a read made right after getGpsFlightSwitch
        // may still see the old value.
        val switch = SharedParams._gnssSwitch.value == null || SharedParams._gnssSwitch.value == false
        IxtetoLog.i(TAG, "setGpsFlightSwitch -> switch start")
        // Any failure of the write is logged with the requested state, then reported through
        // onError.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e(TAG, "setGpsFlightSwitch -> switch=$switch e=$throwable")
            onError()
        }) {
            // _gnssSwitch is not updated here; the caller learns the new state only through
            // onSuccess.
            KeyManagerCoroutineWrapper.setValue(keyManager, KeyTools.createKey(FlightControlKey.KeyGpsManualFly), switch)
            IxtetoLog.i(TAG, "setGpsFlightSwitch -> success")
            onSuccess(switch)
        }
    }

    /**
     *查询GNSS信号源模式
     */
    fun queryGNSSMode() {
        // Failures are only logged, so the LiveData keeps its last mode.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e(TAG, "queryGNSSMode -> e=$throwable")
        }) {
            // The key manager comes from the first drone device in DeviceManager, not from
            // getKeyManager() as the setter uses.
            val droneDevice = DeviceManager.getFirstDroneDevice() ?: return@launch
            val keyManager = droneDevice.getKeyManager() ?: return@launch
            val mode = KeyManagerCoroutineWrapper.getValue(keyManager, KeyTools.createKey(RtkPropertKey.KeyRTKSwitchMode))
            IxtetoLog.i(TAG, "查询GNSS模式 : $mode")
            _RTKSignalModeEnum.postValue(mode)
        }
    }

    /**
     * 设置RTK信号模式
     */
    fun setGNSSMode(mode: Int, onSuccess: () -> Unit, onError: (() -> Unit)) {
        // A failed write reaches onError through this handler; a missing key manager reaches
        // onError directly below.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e(TAG, "setGNSSMode -> e=$throwable")
            onError()
        }) {
            // Without a key manager, this calls onError and returns.
            val keyManager = getKeyManager() ?: run {
                onError()
                return@launch
            }
            KeyManagerCoroutineWrapper.setValue(
                keyManager,
                KeyTools.createKey(RtkPropertKey.KeyRTKSwitchMode),
                mode
            )
            IxtetoLog.i(TAG, "设置GNSS模式成功 : $mode")
            // The mode is posted only after the write succeeds, so observers see only values the
            // device accepted.
            _RTKSignalModeEnum.postValue(mode)
            onSuccess()
        }
    }

    // 检测离线模型
    fun checkOfflineAiMode(context: Context, onCheckResult: (List<File>?) -> Unit) {
        // An empty or missing USB path reports null right away, without launching a coroutine.
        val rootPath = AiServiceManager.getUsbPath(context)
        IxtetoLog.i(TAG, "rootPath=$rootPath")
        if (TextUtils.isEmpty(rootPath)) {
            onCheckResult(null)
            return
        }
        val rootFile = File(rootPath)
        IxtetoLog.i(TAG, "exists=${rootFile.exists()}")
        // A path that does not exist on disk also reports null.
        if (!rootFile.exists()) {
            onCheckResult(null)
            return
        }
        // This handler only logs; failures inside the body are caught by the inner try and
        // reported to the callback as null.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e(TAG, "checkAiMode -> handler e=$throwable")
        }) {
            try {
                // Collects the .tar.gz archives that do not match any model already installed
                // locally.
                val needMoveFile: MutableList<File> = ArrayList()
                val aiServiceManager: IAiServiceManage = CloudServiceManager.instance.getAiServiceManager()
                // Only second, the installed model list, is used for matching; first is only
                // logged.
                val (first, second) = aiServiceManager.queryLocalModuleByType(true)
                IxtetoLog.i(TAG, "checkAiMode -> first=$first second=$second")
                // listFiles() returns null when the path is not a readable directory. The
                // resulting exception is caught below, logged and reported as null.
                val files = rootFile.listFiles()!!
                if (files.isNotEmpty()) {
                    for (file in files) {
                        val fileName = file.name
                        // Files without the .tar.gz suffix are ignored entirely.
                        if (fileName.endsWith(".tar.gz")) {
                            // With no installed models, every archive is marked for import.
                            if (second.isNullOrEmpty()) {
                                needMoveFile.add(file)
                                continue
                            }
                            var isExist = false
                            // Matching is by substring: an archive named "detector_v2.tar.gz"
                            // counts as installed if a model's moduleName is "detector". The loop
                            // does not stop at the first match, but the result is the same.
                            for (model in second) {
                                if (file.name.contains(model.moduleName)) {
                                    isExist = true
                                }
                            }
                            if (!isExist) {
                                needMoveFile.add(file)
                            }
                        }
                    }
                }
                // An empty list means nothing needs importing, which differs from null, which
                // signals a failed check.
                onCheckResult(needMoveFile)
            } catch (e: Exception) {
                IxtetoLog.e(TAG, "checkAiMode -> e=$e")
                onCheckResult(null)
            }
        }
    }

    // 导入模型
    fun importAiMode(list: List<File>, isReplace: Boolean, onResult: (Boolean) -> Unit) {
        IxtetoLog.i(TAG, "importAiMode -> $list")
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e(TAG, "importAiMode -> e=$throwable")
            onResult(false)
        }) {
            // Files are imported one after another; each waits for its final status before the
            // next one starts.
            for (file in list) {
                // Bridges the import callback to a suspension. Progress statuses are ignored.
                // IMPORT_SUCCESS resumes the coroutine, while IMPORT_FAIL throws, which skips the
                // remaining files and reaches the handler as onResult(false). The isCompleted
                // checks stop a second terminal status from resuming the coroutine twice.
                suspendCancellableCoroutine { continuation ->
                    CloudServiceManager.instance.getAiServiceManager().importAiModuleFile(file, isReplace) { status, success, progress, errorCode, errorMsg ->
                        IxtetoLog.i(TAG, "importAiMode -> status=$status success=$success progress=$progress errorCode=$errorCode errorMsg=$errorMsg")
                        if (status == ImportFileStatus.IMPORT_SUCCESS) {
                            if (!continuation.isCompleted) {
                                continuation.resume(Unit)
                            }
                        } else if (status == ImportFileStatus.IMPORT_FAIL) {
                            if (!continuation.isCompleted) {
                                continuation.resumeWithException(Exception("import fail"))
                            }
                        }
                    }
                }
            }
            // Reached only after every file succeeds; an empty list gives true immediately.
            onResult(true)
        }
    }

    // 获取螺旋桨锁定开关
    fun getStopPropeller(onSuccess: (FcsTmpDisarmAirEnum) -> Unit, onError: () -> Unit) {
        // The elvis branch runs only when there is no key manager, because let returns the
        // launched Job. onError is then called synchronously.
        getKeyManager()?.let { keyManager ->
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> onError() }) {
                // A read failure reaches onError through the handler.
                val disarmAir = KeyManagerCoroutineWrapper.getValue(keyManager, KeyTools.createKey(FlightControlKey.KeyTmpDisarmAir))
                onSuccess(disarmAir)
            }
        } ?: onError()
    }

    // 设置螺旋桨锁定开关
    fun setStopPropeller(mode: FcsTmpDisarmAirEnum, onSuccess: () -> Unit, onError: () -> Unit) {
        getKeyManager()?.let { keyManager ->
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> onError() }) {
                KeyManagerCoroutineWrapper.setValue(
                    keyManager,
                    KeyTools.createKey(FlightControlKey.KeyTmpDisarmAir),
                    mode
                )
                onSuccess()
            }
        } ?: onError()
    }

    /// 设置是否开启禁飞区
    fun isOpenNfz(isOpen: Boolean, onSuccess: () -> Unit, onError: (String) -> Unit) {
        IxtetoLog.i(TAG, "isOpenNfz -> isOpen=$isOpen")
        // A missing key manager reports "is not connect"; exceptions without a message report an
        // empty string.
        getKeyManager()?.let { keyManager ->
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable.message ?: "") }) {
                // The no-fly-zone flag is written through a BatteryKey.
                KeyManagerCoroutineWrapper.setValue(keyManager, KeyTools.createKey(BatteryKey.KeyIsOpenNfz), isOpen)
                onSuccess()
            }
        } ?: onError("is not connect")
    }

    /// 获取是否开启禁飞区
    fun getOpenNfz(onSuccess: (Boolean) -> Unit, onError: (String) -> Unit) {
        getKeyManager()?.let { keyManager ->
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable.message ?: "") }) {
                // Reads the status through the battery service instead of a direct key read.
                val nfzSwitch = SettingService.instance.batteryService.getNoFlightZoneStatus(keyManager)
                onSuccess(nfzSwitch)
            }
        } ?: onError("is not connect")
    }

    /// adsb硬件安装状态
    fun getADSBInstallState(onSuccess: (Boolean) -> Unit, onError: (String) -> Unit) {
        getKeyManager()?.let { keyManager ->
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable.message ?: "") }) {
                // Reads the ADS-B module's online flag through the same key manager.
                val getValue = KeyManagerCoroutineWrapper.getValue(keyManager, KeyTools.createKey(RemoteControllerKey.KeyAdsbModuleOnline))
                onSuccess(getValue)
            }
        } ?: onError("manager is null!")
    }

    // 获取当前支持的GPS模式
    fun getSupportGPSMode(onSuccess: (List<DroneGpsEnum>) -> Unit, onError: (String) -> Unit) {
        getKeyManager()?.let { keyManager ->
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable.message ?: "") }) {
                val value = KeyManagerCoroutineWrapper.getValue(keyManager, KeyTools.createKey(FlightControlKey.KeyGpsSupportSetting))
                // A null value becomes an empty list, so onSuccess always receives a list.
                onSuccess(value ?: emptyList())
            }
        } ?: onError("manager is null!")
    }


}
