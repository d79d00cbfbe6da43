/*
 * Reads and writes the drone's low and critically low battery warning thresholds and its
 * super-capacitor switch. It does this through KeyManagerCoroutineWrapper, with coroutines
 * launched in viewModelScope. The two thresholds live in LiveData that starts at 25 and 15. Their
 * setters publish the new value before the write and restore the previous value if the write
 * throws. The super-capacitor get and set calls keep no state and report only through their
 * callbacks. fixedFrequencyRefresh separately mirrors the connected drone's flight control data
 * into droneSystemState.
 */
package com.ixteto.common.sdk.business

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.sdk.exception.SdkDeviceNonExistException
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.dronestate.FlightControlData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SettingBatteryVM : BaseViewModel() {
    //电池低电量告警阈值
    private val _batteryLowWarnLD = MutableLiveData<Int>(25)
    /**
     * Read-only view of the low-warning threshold; 25 is also the fallback returned by
     * getLowBatteryData.
     */
    val batteryLowWarnLD = _batteryLowWarnLD.asLiveData()

    //电池低低电量告警阈值
    private val _batterySeriousLowWarn = MutableLiveData<Int>(15)
    /**
     * Read-only view of the critically low threshold; 15 is also the fallback returned by
     * getCriticalLowBatteryData.
     */
    val batterySeriousLowWarn = _batterySeriousLowWarn.asLiveData()

    //飞机系统状态
    private val _droneSystemState = MutableLiveData<FlightControlData>()
    val droneSystemState = _droneSystemState.asLiveData()

    /**
     * Publishes only when a single-control drone is connected and the flight control data is
     * non-null; otherwise droneSystemState keeps its last value.
     */
    override fun fixedFrequencyRefresh() {
        if (DeviceUtils.isSingleControlDroneConnected() && DeviceUtils.isSingleControl()) {
            DeviceUtils.singleControlDrone()?.deviceStateData?.flightControlData?.let {
                _droneSystemState.value = it
            }
        }
    }

    /**
     * 获取低电量配置
     */
    fun getFlightParamsBatteryLowWarning() {
        // Without a key manager the call returns quietly, leaving the LiveData at its current or
        // default value.
        val keyManager = getKeyManager() ?: return
        // Failures are ignored silently
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        }
        viewModelScope.launch(exceptionHandler) {
            // A failed read or a failed toInt conversion goes to the empty handler, so the
            // threshold stays unchanged and no error surfaces.
            val batteryLowWarning =
                KeyManagerCoroutineWrapper.getValue(
                    keyManager,
                    KeyTools.createKey(FlightPropertyKey.keyBatteryLowWarning)
                ).toInt()
            IxtetoLog.i("SettingTag", "getFlightParamsBatteryLowWarning:$batteryLowWarning")
            _batteryLowWarnLD.value = batteryLowWarning
        }
    }

    /**
     * 设置低电量告警阈值
     */
    fun setFlightParamsBatteryLowWarning(
        mode: Int,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        IxtetoLog.i("SettingTag", "setFlightParamsBatteryLowWarning:$mode")
        val keyManager = getKeyManager()
        if (keyManager == null) {
            IxtetoLog.e("SettingTag", "setFlightParamsBatteryLowWarning: keyManager is null")
            onError(SdkDeviceNonExistException())
            return
        }
        // Saves the prior value so a failed write can restore it. For example, with 25 shown and
        // mode 30, observers see 30 at once; if setValue throws, the handler posts 25 back.
        val lastVal = _batteryLowWarnLD.value
        _batteryLowWarnLD.value = mode //先改变状态再设置
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            IxtetoLog.e(
                "SettingTag",
                "setFlightParamsBatteryLowWarning: ${exception.message}"
            )
            // onError runs before the rollback, so a caller reading batteryLowWarnLD inside
            // onError still sees the rejected mode.
            onError(exception)
            if (lastVal != null) {
                _batteryLowWarnLD.postValue(lastVal)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            KeyManagerCoroutineWrapper.setValue(
                keyManager,
                KeyTools.createKey(FlightPropertyKey.keyBatteryLowWarning), mode
            )
            // An exception thrown by onSuccess also reaches the exception handler, which then
            // calls onError and restores lastVal.
            onSuccess()
            IxtetoLog.i("SettingTag", "setFlightParamsBatteryLowWarning success:$mode")
            // Reassigns the value already set at the start, so observers end on mode after a
            // successful write.
            _batteryLowWarnLD.value = mode
        }
    }

    /**
     * 获取极低电量阈值
     */
    fun getFlightParamsBatSeriousLowWarning() {
        val keyManager = getKeyManager() ?: return
        // Read failures are only logged; there is no callback, and the threshold keeps its
        // previous value.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            IxtetoLog.e(
                "SettingTag",
                "getFlightParamsBatSeriousLowWarning: ${exception.message}"
            )
        }
        viewModelScope.launch(exceptionHandler) {
            val value =
                KeyManagerCoroutineWrapper.getValue(
                    keyManager,
                    KeyTools.createKey(FlightPropertyKey.keyBatSeriousLowWarning),
                )
            // Unlike the low-warning read, the key value is assigned without conversion.
            _batterySeriousLowWarn.value = value
            IxtetoLog.i("SettingTag", "getFlightParamsBatSeriousLowWarning:$value")
        }
    }

    /**
     * 设置极低电量阈值
     */
    fun setFlightParamsBatSeriousLowWarning(
        mode: Int,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        IxtetoLog.i("SettingTag", "setFlightParamsBatSeriousLowWarning:$mode")
        val keyManager = getKeyManager()
        if (keyManager == null) {
            IxtetoLog.e("SettingTag", "setFlightParamsBatSeriousLowWarning: keyManager is null")
            onError(SdkDeviceNonExistException())
            return
        }
        val lastVal = _batterySeriousLowWarn.value
        _batterySeriousLowWarn.value = mode //先改变状态再设置
        // This handler does not log; it calls onError and then restores the previous threshold, as
        // the low-warning setter does.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onError(exception)
            if (lastVal != null) {
                _batterySeriousLowWarn.postValue(lastVal)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            KeyManagerCoroutineWrapper.setValue(
                keyManager,
                KeyTools.createKey(FlightPropertyKey.keyBatSeriousLowWarning), mode
            )
            onSuccess()
            IxtetoLog.i("SettingTag", "setFlightParamsBatSeriousLowWarning success:$mode")
            _batterySeriousLowWarn.value = mode
        }
    }

    /**
     * Returns the cached threshold without querying the drone; 25 is used only when the LiveData
     * holds null.
     */
    fun getLowBatteryData(): Int {
        return batteryLowWarnLD.value ?: 25
    }

    /**
     * Cached value, or 15 when null; no device read happens here.
     */
    fun getCriticalLowBatteryData(): Int {
        return batterySeriousLowWarn.value ?: 15
    }

    /**
     * 获取超级电容开关状态
     */
    fun getFCSEnSuperCap(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        IxtetoLog.i("SettingTag", "getFCSEnSuperCap")
        val keyManager = getKeyManager()
        if (keyManager == null) {
            IxtetoLog.e("SettingTag", "getFCSEnSuperCap: keyManager is null")
            onError(SdkDeviceNonExistException())
            return
        }
        // A missing device and a failed read both end in onError, so callers handle one error
        // path.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            IxtetoLog.e("SettingTag", "getFCSEnSuperCap: ${exception.message}")
            onError(exception)
        }
        viewModelScope.launch(exceptionHandler) {
            // The value goes straight to onSuccess as a Boolean; nothing is cached in this
            // ViewModel.
            val enSuperCap = KeyManagerCoroutineWrapper.getValue(
                keyManager,
                KeyTools.createKey(FlightPropertyKey.keyFCSEnSuperCap)
            )
            onSuccess(enSuperCap)
            IxtetoLog.i("SettingTag", "getFCSEnSuperCap success value:$enSuperCap")
        }
    }

    /**
     * 设置超级电容开关状态
     */
    fun setFCSEnSuperCap(enable: Boolean, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        IxtetoLog.i("SettingTag", "setFCSEnSuperCap:$enable")
        val keyManager = getKeyManager()
        if (keyManager == null) {
            IxtetoLog.e("SettingTag", "setFCSEnSuperCap: keyManager is null")
            onError(SdkDeviceNonExistException())
            return
        }
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            IxtetoLog.e("SettingTag", "setFCSEnSuperCap: ${exception.message}")
            onError(exception)
        }
        // No optimistic state here: the result is known only through onSuccess or onError, and
        // onSuccess runs before the success log.
        viewModelScope.launch(exceptionHandler) {
            KeyManagerCoroutineWrapper.setValue(
                keyManager,
                KeyTools.createKey(FlightPropertyKey.keyFCSEnSuperCap),
                enable
            )
            onSuccess()
            IxtetoLog.i("SettingTag", "setFCSEnSuperCap success:$enable")
        }
    }
}
