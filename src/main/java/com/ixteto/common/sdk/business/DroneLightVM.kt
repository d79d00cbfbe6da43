/*
 * Keeps the light settings screen's LiveData (navigation light, bottom light, silence mode) in
 * step with one or more drones. Per-drone results from lightSettingService are cached in maps
 * keyed by device number, and the update methods fold them into one value for the UI: any drone
 * that is on makes the shown state on. Setters send the change to each controlled drone and
 * recompute the shown value after each success. Listeners registered by addObserver re-query a
 * drone when its main service becomes valid, drop its cache on disconnect and recompute on control
 * changes; removeObserver undoes that registration.
 */
package com.ixteto.common.sdk.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.CloseMegaLightEvent
import com.ixteto.common.lifecycle.event.CloseMegaLightModel
import com.ixteto.common.sdk.service.SettingService
import com.ixteto.common.utils.BusinessType
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.PayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.LampLanguageCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampDirectCtrlEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel driving the light settings UI; callers pair addObserver with removeObserver so the
 * listener objects below are not left registered with the device managers.
 */
class DroneLightVM : BaseViewModel() {

    private val _armLampStatusLD = MutableLiveData<LampDirectCtrlEnum>()
    val armLampStatusLD: LiveData<LampDirectCtrlEnum> = asLiveData(_armLampStatusLD)

    private val _navigationLightLD = MutableLiveData<Boolean>()
    val navigationLightLD: LiveData<Boolean> = asLiveData(_navigationLightLD)

    private val _bottomLightLD = MutableLiveData<DroneLedStatusEnum>()
    val bottomLightLD: LiveData<DroneLedStatusEnum> = asLiveData(_bottomLightLD)

    private val _silenceModeStatusLD = MutableLiveData<Boolean>()
    val silenceModeStatusLD: LiveData<Boolean> = asLiveData(_silenceModeStatusLD)

    /**
     * Per-drone caches keyed by getDeviceNumber(); a drone with no entry simply does not count
     * towards the shown state.
     */
    private val navigationLedMap = mutableMapOf<Int, Boolean>()
    private val bottomLedMap = mutableMapOf<Int, DroneLedStatusEnum>()
    private val silenceModeMap = mutableMapOf<Int, Boolean>()

    override fun fixedFrequencyRefresh() {
        super.fixedFrequencyRefresh()
    }

    /**
     * Recomputes the shown states from the caches alone, with no new query, because a control
     * change only changes which drones take part.
     */
    private val controlDroneListener = object : IControlDroneListener {
        override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
            updateAllLedLightStatus()
        }
    }

    private val droneListener = object : IIxtetoDroneListener {
        override fun onDroneChangedListener(connect: Boolean, drone: IIxtetoDroneDevice) {
            // Only disconnects are handled here: dropping the entries stops a gone drone from
            // holding a light shown as on. Fresh queries wait for onMainServiceValid.
            if (!connect) {
                navigationLedMap.remove(drone.getDeviceNumber())
                silenceModeMap.remove(drone.getDeviceNumber())
                bottomLedMap.remove(drone.getDeviceNumber())
                updateAllLedLightStatus()
            }
        }

        override fun onMainServiceValid(isValid: Boolean, drone: IIxtetoDroneDevice) {
            if (isValid) {
                // The callbacks are empty because the results already reach the UI through the
                // caches and the update methods.
                queryLedLight(drone, onSuccess = {}, onError = {})
                querySilenceMode(drone, onSuccess = {}, onError = {})
            }
        }
    }

    fun addObserver() {
        // Adding the control-change listener depends on the NETMESH business type, and
        // removeObserver checks the same condition before removing it.
        if (DeviceUtils.isBusinessTypeValid(BusinessType.NETMESH)) {
            DeviceManager.getMultiDeviceOperator().addControlChangeListener(controlDroneListener)
        }
        DeviceManager.getDeviceManager().addDroneListener(droneListener)
    }

    fun removeObserver() {
        if (DeviceUtils.isBusinessTypeValid(BusinessType.NETMESH)) {
            DeviceManager.getMultiDeviceOperator().removeControlChangeListener(controlDroneListener)
        }
        DeviceManager.getDeviceManager().removeDroneListener(droneListener)
    }

    /**
     * 设置导航灯
     */
    fun setNavigationLight(
        param: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // onSuccess or onError runs once per controlled drone, so with three drones the caller can
        // get up to three callbacks. With no controlled drones neither runs.
        DeviceUtils.allControlDrones().forEach {
            SettingService.instance.lightSettingService.setNavigationLight(it, param, {
                // The cache changes only on success, so a drone that failed keeps its previous
                // state in the aggregate.
                navigationLedMap[it.getDeviceNumber()] = param
                updateNavigationLightStatus()
                onSuccess()
            }, { throwable ->
                IxtetoLog.e("SettingTag", "setNavigationLight onError,param:$param ${it.getDeviceNumber()} reason ${throwable.message}")
                onError(throwable)
            })
        }
    }


    /**
     * 切换静默模式开关
     */
    fun switchSilenceModeStatus() {
        // With no controlled drones nothing is sent and the LiveData is left unchanged.
        val drones = DeviceUtils.allControlDrones()
        if (drones.isEmpty()) {
            IxtetoLog.i("SilenceModeTag", "switchSilenceModeStatus 受控飞机为空")
            return
        }
        // Toggles against the aggregate: if any controlled drone is cached as silent the target is
        // false for all, otherwise true. For example, A=true and B=false give current true, so
        // both are set to false.
        val silenceMode = !currentSilenceModeStatus(drones)
        // Both callbacks share these counters, and whichever callback brings the total up to
        // drones.size publishes the final state.
        var successCount = 0
        var failCount = 0
        for (drone in drones) {
            IxtetoLog.i(
                "SilenceModeTag",
                "switchSilenceModeStatus ${drone.getDeviceNumber()} ${DeviceUtils.droneDeviceName(drone)} $silenceMode"
            )
            // setSilenceModeStatus already sets the LiveData after each success, and the final
            // publish below overwrites it with the overall result.
            setSilenceModeStatus(drone, silenceMode,
                {
                    successCount++
                    if (successCount + failCount == drones.size) {
                        viewModelScope.launch(context = Dispatchers.Main) {
                            if (successCount > 0) {
                                IxtetoLog.i(
                                    "SilenceModeTag",
                                    "设置静默模式状态：$silenceMode 成功"
                                )
                                _silenceModeStatusLD.value = silenceMode
                            } else {
                                //静默模式 设置失败
                                IxtetoLog.i(
                                    "SilenceModeTag",
                                    "设置静默模式状态：$silenceMode 失败"
                                )
                                _silenceModeStatusLD.value = !silenceMode
                            }
                        }
                    }
                }, { reason ->
                    failCount++
                    IxtetoLog.e("SilenceModeTag", "设置静默模式失败：$reason")
                    if (successCount + failCount == drones.size) {

                        // One success is enough to show the target. For example, 3 drones with 1
                        // success and 2 failures show silenceMode. If all fail, the opposite of
                        // the target is shown.
                        viewModelScope.launch(context = Dispatchers.Main) {
                            if (successCount > 0) {
                                IxtetoLog.i(
                                    "SilenceModeTag",
                                    "设置静默模式状态：$silenceMode 成功"
                                )
                                _silenceModeStatusLD.value = silenceMode
                            } else {
                                //静默模式 设置失败
                                IxtetoLog.i(
                                    "SilenceModeTag",
                                    "设置静默模式状态：$silenceMode 失败"
                                )
                                _silenceModeStatusLD.value = !silenceMode
                            }
                        }
                    }
                })
        }
    }

    //当前静默模式状态
    private fun currentSilenceModeStatus(drones: List<IIxtetoDroneDevice>): Boolean {
        // Returns true if any listed drone is cached as silent. Uncached drones count as not
        // silent, and an empty list gives false.
        var currentSilenceMode = false
        for (drone in drones) {
            silenceModeMap[drone.getDeviceNumber()]?.let { isSilence ->
                if (isSilence) {
                    currentSilenceMode = isSilence
                }
            }
        }
        return currentSilenceMode
    }

    /**
     * 静默模式设置
     */
    fun setSilenceModeStatus(
        drone: IIxtetoDroneDevice,
        silentMode: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        IxtetoLog.i(
            "SilenceModeTag",
            "设置静默模式 开始 droneDeviceName: ${DeviceUtils.droneDeviceName(drone)}" +
                    "silentMode: $silentMode"
        )
        // On success it updates this drone's cache and the LiveData before calling onSuccess, so
        // the caller sees the new value already published.
        SettingService.instance.lightSettingService.setSilentMode(drone, silentMode, {
            IxtetoLog.i(
                "SilenceModeTag",
                "设置静默模式 成功 ${drone.getDeviceNumber()}" +
                        "${DeviceUtils.droneDeviceName(drone)}$silentMode"
            )
            synchronized(silenceModeMap) {
                silenceModeMap[drone.getDeviceNumber()] = silentMode
            }
            _silenceModeStatusLD.value = silentMode
            onSuccess()
            //开启静默模式时关闭大喇叭灯
            if (silentMode &&
                PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER) != null
            ) {
                // Turning silence on also posts a close event on the bus for the mega light, but
                // only when a light-speaker payload is present.
                LiveDataBus.of(CloseMegaLightEvent::class.java).closeMegaLight()
                    .post(CloseMegaLightModel(true))
            }
        }, {
            IxtetoLog.e(
                "SilenceModeTag",
                "设置静默模式 失败 ${drone.getDeviceNumber()}" +
                        "${DeviceUtils.droneDeviceName(drone)} reason $it"
            )

            // The message carries the device number so that the caller's log identifies which
            // drone failed.
            onError("OnFailure ${drone.getDeviceNumber()} reason $it")
        })
    }

    /**
     * 获取静默模式
     */
    fun getSilentMode(
        drone: IIxtetoDroneDevice,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Unlike querySilenceMode, publishes this single drone's raw value rather than the
        // aggregate across drones.
        SettingService.instance.lightSettingService.getSilentMode(drone, {
            silenceModeMap[drone.getDeviceNumber()] = it
            onSuccess(it)
            _silenceModeStatusLD.value = it
        }, onError)
    }

    /**
     * 设置下视灯
     */
    fun setLedLightStatus(
        ledStatus: DroneLedStatusEnum,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Same fan-out as setNavigationLight: per-drone callbacks, and onError is passed straight
        // to the service.
        DeviceUtils.allControlDrones().forEach {
            SettingService.instance.lightSettingService.setBottomLightStatus(it, ledStatus, {
                bottomLedMap[it.getDeviceNumber()] = ledStatus
                updateBottomLightStatus()
                onSuccess()
            }, onError)
        }
    }

    /**
     * 查询 下视灯和导航灯状态
     */
    fun queryAllLedLight() {
        // Still publishes a bottom-light value, which is AUTO when no drone is controlled or
        // online.
        if (!DeviceUtils.hasDroneConnected()) {
            updateBottomLightStatus()
            return
        }
        // Queries every online drone, not only controlled ones, so the caches also cover drones
        // whose control is elsewhere.
        DeviceUtils.allOnlineDrones().forEach {
            SettingService.instance.lightSettingService.getAllLedStatus(it, { allLedStatusBean ->
                allLedStatusBean.ledsStatus?.forEach { ledStatus ->
                    if (ledStatus.ledType == DroneLedTypeEnum.BOTTOM_LED) {
                        // Only BOTTOM_LED entries are cached. A null ledsStatus leaves the bottom
                        // cache unchanged, while the navigation entry below is still written.
                        bottomLedMap[it.getDeviceNumber()] = ledStatus.ledStatus
                    }
                }
                // nightLedStatus is what is cached as the navigation light state.
                navigationLedMap[it.getDeviceNumber()] = allLedStatusBean.nightLedStatus
                updateNavigationLightStatus()
                updateBottomLightStatus()
            }, { throwable ->
                IxtetoLog.e(
                    "SettingTag",
                    "OnFailure ${it.getDeviceNumber()} reason ${throwable.message}"
                )
            })
        }
    }

    /**
     * 查询 下视灯状态
     */
    private fun queryLedLight(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // Single-drone form of queryAllLedLight that also reports to the caller. It is used when a
        // drone's main service becomes valid.
        SettingService.instance.lightSettingService.getAllLedStatus(droneDevice, { allLedStatusBean ->
            allLedStatusBean.ledsStatus?.forEach { ledStatus ->
                if (ledStatus.ledType == DroneLedTypeEnum.BOTTOM_LED) {
                    bottomLedMap[droneDevice.getDeviceNumber()] = ledStatus.ledStatus
                }
            }
            navigationLedMap[droneDevice.getDeviceNumber()] = allLedStatusBean.nightLedStatus
            updateNavigationLightStatus()
            updateBottomLightStatus()
            onSuccess()
        }, { throwable ->
            IxtetoLog.i(
                "SettingTag",
                "查询下视灯 失败:${DeviceUtils.droneDeviceName(droneDevice)} reason ${throwable.message}"
            )
            onError(
                "OnFailure ${DeviceUtils.droneDeviceName(droneDevice)} reason ${throwable.message}"
            )
        })
    }


    /**
     * Chooses its drones in order: controlled drones first, then online drones when none are
     * controlled, else AUTO. It starts from the first drone's status and switches to OPEN if any
     * drone reports OPEN. For example, [CLOSE, OPEN] gives OPEN and [AUTO, CLOSE] gives AUTO.
     * postValue lets it run from any thread.
     */
    private fun updateBottomLightStatus() {
        val drones = DeviceUtils.allControlDrones()
        if (drones.isNotEmpty()) {
            var bottomStatus = SettingService.instance.lightSettingService.bottomLightStatus(drones.first())
            drones.forEach {
                if (SettingService.instance.lightSettingService.bottomLightStatus(it) == DroneLedStatusEnum.OPEN) {
                    bottomStatus = DroneLedStatusEnum.OPEN
                }
            }
            _bottomLightLD.postValue(bottomStatus)
        } else {
            val drone = DeviceUtils.allOnlineDrones().firstOrNull()
            if (drone != null) {//控制权不在移动端时
                var bottomStatus = SettingService.instance.lightSettingService.bottomLightStatus(drone)
                DeviceUtils.allOnlineDrones().forEach {
                    if (SettingService.instance.lightSettingService.bottomLightStatus(it) == DroneLedStatusEnum.OPEN) {
                        bottomStatus = DroneLedStatusEnum.OPEN
                    }
                }
                _bottomLightLD.postValue(bottomStatus)
            } else {
                _bottomLightLD.postValue(DroneLedStatusEnum.AUTO)
            }
        }
    }

    /**
     * True if any cached drone has its navigation light on, and false for an empty cache. It sets
     * value directly, which LiveData allows only on the main thread.
     */
    private fun updateNavigationLightStatus() {
        IxtetoLog.i("SettingTag", "updateNavigationLightStatus $navigationLedMap")
        _navigationLightLD.value = if (navigationLedMap.isEmpty()) {
            false
        } else {
            var open = false
            // Looks at every cached drone, not only controlled ones, and stops at the first true.
            for ((_, ledStatus) in navigationLedMap) {
                if (ledStatus) {
                    open = true
                    break
                }
            }
            open
        }
    }

    /**
     * 设置机械臂手动控灯
     */
    fun switchArmLightLEDStatusLD(bean: LampLanguageCommandBean) {
        // Acts only when singleControlDrone returns a drone. Otherwise it returns silently without
        // reporting anything.
        val drone = DeviceUtils.singleControlDrone() ?: return
        SettingService.instance.lightSettingService.switchArmLightLEDStatusLD(drone, bean)
    }

    /**
     * 静默模式 查询
     */
    fun queryAllSilenceMode() {
        // Queries every paired drone, and each answer recomputes the shown silence state on its
        // own.
        DeviceManager.getDeviceManager().droneDevices.forEach { droneDevice ->
            querySilenceMode(droneDevice, onSuccess = {}, onError = {})
        }
    }

    private fun querySilenceMode(
        drone: IIxtetoDroneDevice,
        onSuccess: (() -> Unit),
        onError: (String) -> Unit
    ) {
        SettingService.instance.lightSettingService.getSilentMode(drone, {
            IxtetoLog.i(
                "SilenceModeTag",
                "查询静默模式 成功 ${drone.getDeviceNumber()}${DeviceUtils.droneDeviceName(drone)}$it"
            )
            synchronized(silenceModeMap) {
                silenceModeMap[drone.getDeviceNumber()] = it
            }
            // Recomputes the aggregate rather than publishing this drone's value, so one
            // non-silent drone cannot hide another silent one.
            updateSilenceStatus()
            onSuccess()
        }, { throwable ->
            IxtetoLog.i(
                "SilenceModeTag",
                "查询静默模式 失败 ${drone.getDeviceNumber()}${DeviceUtils.droneDeviceName(drone)} reason $throwable"
            )
            onError("OnFailure ${drone.getDeviceNumber()}${DeviceUtils.droneDeviceName(drone)} reason $throwable")
        })
    }

    /**
     * Three cases: with controlled drones, any controlled drone cached silent shows true. With
     * none controlled but drones paired, any cached true shows true. With no paired drones, the
     * cache is cleared and false is shown.
     */
    private fun updateSilenceStatus() {
        val drones = DeviceUtils.allControlDrones()//受控
        if (drones.isNotEmpty()) {
            var silenceMode = false
            drones.forEach { drone ->
                silenceModeMap[drone.getDeviceNumber()]?.let {
                    if (it) {
                        silenceMode = it
                        IxtetoLog.i("SilenceModeTag", "${DeviceUtils.droneDeviceName(drone)} 静默模式已开启")
                    }
                }
            }
            // Publishing is posted to Main so this can be called from service callback threads.
            viewModelScope.launch(context = Dispatchers.Main) {
                IxtetoLog.i("SilenceModeTag", "显示静默模式状态1 $silenceMode")
                _silenceModeStatusLD.value = silenceMode
            }
        } else {
            val havePairedDrone = DeviceManager.getDeviceManager().droneDevices.isNotEmpty()
            if (havePairedDrone) {
                viewModelScope.launch(context = Dispatchers.Main) {
                    // The whole cache is read here, including drones that are paired but not
                    // controlled.
                    val silenceMode = silenceModeMap.values.contains(true)
                    IxtetoLog.i("SilenceModeTag", "显示静默模式状态2 $silenceMode")
                    _silenceModeStatusLD.value = silenceMode
                }
            } else {
                viewModelScope.launch(context = Dispatchers.Main) {
                    synchronized(silenceModeMap) {
                        // Clearing here drops entries that could remain once no drone is paired.
                        silenceModeMap.clear()
                    }
                    IxtetoLog.i("SilenceModeTag", "显示静默模式状态3")
                    _silenceModeStatusLD.value = false
                }
            }
        }
    }

    /**
     * Silence and bottom post their results asynchronously, while navigation is set right away on
     * the caller's thread.
     */
    private fun updateAllLedLightStatus() {
        updateSilenceStatus()
        updateBottomLightStatus()
        updateNavigationLightStatus()
    }

}
