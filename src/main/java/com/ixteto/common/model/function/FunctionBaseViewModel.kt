/*
 * Tracks an on/off feature switch across every controlled drone and exposes the combined state
 * plus the number of connected controlled drones as LiveData. Subclasses override setDroneOpen and
 * getOpenStatus for one drone and report results through onSetSuccess or onGetSuccess, which store
 * them per device and recompute the combined state. addObserver registers the connection, service
 * and control-mode callbacks that also trigger recomputation; removeObserver must undo it.
 */
package com.ixteto.common.model.function

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 功能接口复用的基类
 *
 */
open class FunctionBaseViewModel : ViewModel(), IControlDroneListener, IIxtetoDroneListener {

    /**
     * Combined switch state: true when any connected controlled drone is cached as on.
     */
    private val _openLd = MutableLiveData<Boolean>()
    val openLd: LiveData<Boolean> = _openLd.asLiveData()

    // 已连接的受控无人机数量
    private val _droneConnectedCountLD = MutableLiveData<Int>()
    val droneConnectedCountLD: LiveData<Int> = _droneConnectedCountLD.asLiveData()

    // 合并的受控无人机开关状态，deviceNumber: 开关状态
    private val cachedStatus: MutableMap<Int, Boolean> = ConcurrentHashMap()

    init {
        updateFunctionOpenStatus()
        updateControlledDroneCountStatus()
    }

    fun addObserver() {
        DeviceManager.getMultiDeviceOperator().addControlChangeListener(this)
        DeviceManager.deviceManager.addDroneListener(this)
    }
    fun removeObserver() {
        DeviceManager.getMultiDeviceOperator().removeControlChangeListener(this)
        DeviceManager.deviceManager.removeDroneListener(this)
    }

    /**
     * Has no effect unless a subclass overrides setDroneOpen.
     */
    fun setAllDronesOpen(open: Boolean) {
        DeviceUtils.allControlDrones().forEach {
            setDroneOpen(it, open)
        }
    }

    // open
    open fun setDroneOpen(droneDevice: IIxtetoDroneDevice, open: Boolean) {
    }

    /**
     * Uses the LiveData value setter, so it must be called on the main thread. Observers first see
     * this drone's value, then the combined one posted later; turning drone A off while B is
     * cached on shows false, then true.
     */
    open fun onSetSuccess(droneDevice: IIxtetoDroneDevice, open: Boolean) {
        cachedStatus[droneDevice.deviceNumber] = open
        _openLd.value = open
        IxtetoLog.i(
            "GnssTag",
            "setDroneGNSSStatus success ${DeviceUtils.droneDeviceName(droneDevice)} $open"
        )
        updateFunctionOpenStatus()
    }

    /**
     * The callbacks here are empty, so results reach the cache only if the subclass override calls
     * onGetSuccess.
     */
    fun getOpenStatus() {
        DeviceUtils.allControlDrones().forEach {
            getOpenStatus(it,
                success = { open->

                },
                failure = {

                }
            )
        }
    }

    open fun getOpenStatus(
        droneDevice: IIxtetoDroneDevice,
        success: (Boolean)->Unit,
        failure: (Throwable)->Unit
    ) {
    }

    open fun onGetSuccess(droneDevice: IIxtetoDroneDevice, open: Boolean) {
        cachedStatus[droneDevice.deviceNumber] = open
        _openLd.value = open
        updateFunctionOpenStatus()
    }

    // 更新受控无人机的功能状态(小无人机)
    // 受控的无人机: 只要有一个开关打开，则展示打开；受控的无人机必须是已连接的状态
    // 未受控的无人机: 全部是关闭状态；未受控的无人机必须是已连接的
    private fun updateFunctionOpenStatus() {
        // Only connected controlled drones are considered; the three branches cover some online,
        // only uncontrolled online, and none online.
        val allControlDrones = DeviceUtils.allControlDrones()
        val onlineControlDrones = allControlDrones.filter { it.isConnected }
        when {
            // 只要有一个状态打开，则打开
            onlineControlDrones.isNotEmpty() -> {
                // A drone without a cache entry counts as off, so with drones A (false) and B
                // (missing) the result stays false.
                var openStatus = false
                onlineControlDrones.forEach {
                    if (cachedStatus[it.deviceNumber] == true) {
                        openStatus = true
                        return@forEach
                    }
                }
                // Launched on the main dispatcher so the value setter runs on the main thread even
                // when called from init or a listener thread.
                MainScope().launch {
                    _openLd.value = openStatus
                }
            }
            // 受控的都没有连接，非受控的有连接
            // 全部显示关闭
            DeviceUtils.allOnlineDrones().isNotEmpty() -> {
                MainScope().launch {
                    _openLd.value = false
                }
            }
            // 都没有连接
            else -> {
                MainScope().launch {
                    // Nothing is online, so stale per-device states are discarded.
                    synchronized(cachedStatus) {
                        cachedStatus.clear()
                    }
                    _openLd.value = false
                }
            }
        }
    }

    private fun updateControlledDroneCountStatus() {
        val count = DeviceUtils.allControlDrones().filter { it.isConnected }.size
        IxtetoLog.i("ObstacleAvoidanceTag", "updateControlledDroneCountStatus $count")
        // Posts the value, so this may run on any thread, including from init.
        _droneConnectedCountLD.postValue(count)
    }

    // common
    // 1、设备断开连接，则需要更新功能开关的状态
    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        // Connection events are ignored; a newly connected drone is handled by onMainServiceValid
        // instead.
        if (!connected) {
            cachedStatus.remove(drone.deviceNumber)
            updateFunctionOpenStatus()
            updateControlledDroneCountStatus()
        }
    }

    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        if (valid) {
            updateControlledDroneCountStatus()
            // 获取状态
            getOpenStatus(drone,
                success = {
                },
                failure = {
                }
            )
        }
    }

    // 2、控制器变化，受控的无人机变化，功能状态也会变化
    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
        // Only the switch state is recomputed here; the connected count is left unchanged.
        updateFunctionOpenStatus()
    }
}
