/*
 * Keeps one DroneUom per connected drone, drives its real-name registration refresh from the main
 * remote controller, and reports state changes to registered listeners. Drone connect and
 * disconnect, mesh changes, network reconnects and main-service events update the drones map or
 * trigger updateConfig. updateConfig passes every drone through refreshDrone. Refreshes run in an
 * IO scope, and each result is delivered on the main thread through notifyUomStateChanged, which
 * drops repeats of a device's last state. Drones that are not ready are retried every 5 seconds
 * through a main-looper handler.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IMeshDeviceChangedListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.NetMeshManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.UASRepository
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.UASServiceApi
import com.ixteto.drone.sdk.vmodelx.utils.NetworkListener
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UomHelper private constructor() : IIxtetoDroneListener, NetworkListener,
    IMeshDeviceChangedListener {

    /**
     * SupervisorJob stops a failed refresh from cancelling sibling launches; the exception handler
     * only logs and prints the error.
     */
    private val coroutineScopeIO = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        SDKLog.e("MSDK_PROTO_ERROR", "[UomHelper coroutineScope]  $throwable")
        throwable.printStackTrace()
    })

    companion object {
        private const val TAG = "UOM-UomHelper"
        private const val MSG_REFRESH = 1000
        // Number of readiness checks allowed before a zero latitude or longitude is accepted; see
        // checkDroneReady.
        private const val MAX_RETRY_TIME = 10
        // Lazy singleton; the first access runs init, which registers this object as a drone, mesh
        // and network listener.
        val instance: UomHelper by lazy { UomHelper() }
    }

    private val realNameListeners: CopyOnWriteArrayList<RealNameRegistrationStatusListener> =
        CopyOnWriteArrayList<RealNameRegistrationStatusListener>()
    private val repository: UASServiceApi = UASRepository.api
    private val drones: SafeHashMap<IIxtetoDroneDevice, DroneUom> = SafeHashMap()
    /**
     * Null until the first setUomConfig call, so that call records the region without resetting
     * any drone.
     */
    private var lastIsChina: Boolean? = null
    /**
     * True only when setUomConfig received both enable and inChina as true.
     */
    private var enableUom: Boolean = false
    /**
     * Device numbers that failed checkCanRefresh; while this list is non-empty, refreshDrone
     * schedules a delayed MSG_REFRESH.
     */
    private val notReadyDrones: MutableList<Int> = ArrayList()
    private var waitDroneReadyTimes: Int = 0
    /**
     * Last state sent to listeners, keyed by device number as a string, so duplicates can be
     * skipped.
     */
    private val notifyStatus = HashMap<String, RealNameRegistrationState>()

    /**
     * Runs on the main thread; MSG_REFRESH re-runs updateConfig for all drones, and returning true
     * marks the message handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            MSG_REFRESH -> {
                updateConfig()
            }
        }
        return@Handler true
    }

    init {
        // Gives each drone already known to the device manager a DroneUom before the listeners
        // below are registered.
        DeviceManager.getDeviceManager().droneDevices.toTypedArray().forEach { droneDevice ->
            drones.put(droneDevice, DroneUom(repository, droneDevice))
        }
        DeviceManager.getDeviceManager().addDroneListener(this)  // 设备连接
        DeviceManager.getMultiDeviceOperator().addNetMeshChangeListener(this)   // Mesh 型号
        NetworkUtil.registerListener(this)
    }

    override fun onNetConnectChanged(connected: Boolean) {
        SDKLog.i(TAG, "onNetConnectChanged=$connected, enableUom=$enableUom")
        // Only the main RC with UOM enabled re-runs the config when the network comes back.
        if (connected && enableUom && DeviceManager.get().isMainRC) {
            updateConfig() // reset again
        }
    }

    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        SDKLog.i(TAG, "onMainServiceValid=$valid, id=${drone.deviceNumber()}")
        if (DeviceManager.get().isMainRC) {
            updateConfig()
        }
    }

    override fun onMeshStateChanged(status: DeviceNetworkStatusType) {
        // While meshing, or when the mesh is dismissed, pending retries, sent states and all
        // DroneUom instances are dropped; drones come back only through later connect events.
        if (DeviceManager.get().isMainRC && (NetMeshManager.get().isNetMeshing() || status == DeviceNetworkStatusType.DISMISS)) {
            SDKLog.i(TAG, "onMeshStateChanged=$status}， clear all data.")
            handler.removeCallbacksAndMessages(null)
            notifyStatus.clear()
            drones.forEach { _, value ->
                value.onDestroy()
            }
            drones.clear()
        }
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        SDKLog.i(TAG, "connected=$connected, id=${drone.deviceNumber()}, isMainRc=${DeviceManager.get().isMainRC}")
        if (!DeviceManager.get().isMainRC) {
            return
        }
        if (connected) {
            // On reconnect, the old DroneUom is destroyed and removed before a fresh one is stored
            // for the same device.
            if (drones.containsKey(drone)) {
                val tmpDrone = drones.get(drone)
                tmpDrone?.onDestroy()
                drones.remove(drone)
            }
            drones.put(drone, DroneUom(repository, drone))
            // Resets the shared readiness counter so the newly connected drone gets the full wait
            // for valid coordinates.
            waitDroneReadyTimes = 0
        } else {
            val tmpDrone = drones.get(drone)
            tmpDrone?.onDestroy()
            drones.remove(drone)
        }
    }

    // check the drone status.
    private fun checkDroneReady(droneDevice: IIxtetoDroneDevice?): Boolean {
        val lat = droneDevice?.deviceStateData?.flightControlData?.droneLatitude ?: 0.0
        val lon = droneDevice?.deviceStateData?.flightControlData?.droneLongitude ?: 0.0
        // The counter is shared by all drones and is reset when a drone connects. Once more than 10
        // readiness checks have run, a drone with a zero latitude or longitude still counts as ready.
        waitDroneReadyTimes++
        return droneDevice != null &&
                droneDevice.isConnected &&
                !droneDevice.hasDestroy() &&
                !TextUtils.isEmpty(droneDevice.getDroneSn()) &&
                (lat != 0.0 && lon != 0.0 || waitDroneReadyTimes > MAX_RETRY_TIME)
    }

    internal fun setUomConfig(enable: Boolean, inChina: Boolean) {
        enableUom = (enable && inChina)
        // A change of region between calls resets every DroneUom; the first call only records the
        // region.
        if (lastIsChina != null && lastIsChina != inChina) {
            drones.forEach { _, value ->
                value.reset()
            }
        }
        lastIsChina = inChina
        updateConfig()
        SDKLog.i(TAG, "setUomConfig(enable=$enable, inChina=$inChina -> finalEnableUom=$enableUom)")
    }

    private fun updateConfig() {
        if (!DeviceManager.get().isMainRC) {
            return
        }
        drones.forEach { key, value ->
            refreshDrone(key, value)
        }
    }

    private fun refreshDrone(droneDevice: IIxtetoDroneDevice, droneUom: DroneUom) {
        // When enabled, a drone must pass checkCanRefresh; the disabled branch skips that check
        // and calls refresh with false.
        if (enableUom) {
            if (!checkCanRefresh(droneDevice)) {
                // Each not-ready drone restarts a single 5000 ms retry of updateConfig, because
                // the pending message is removed first. For example, three drones that fail in one
                // pass still leave only one message queued.
                if (notReadyDrones.size > 0) {
                    handler.removeMessages(MSG_REFRESH)
                    handler.sendEmptyMessageDelayed(MSG_REFRESH, 5000)
                }
                SDKLog.i(TAG, "drone(${droneDevice.deviceNumber}) not ready $waitDroneReadyTimes")
                return
            }
            // refresh runs on IO, then the code switches to Main so notifyStatus and the listeners
            // are touched only on the main thread.
            coroutineScopeIO.launch {
                droneUom.refresh(enableUom)
                withContext(Dispatchers.Main) {
                    notifyUomStateChanged(droneDevice.deviceNumber, droneUom.status)
                }
            }
        } else {
            coroutineScopeIO.launch {
                droneUom.refresh(enableUom)
                withContext(Dispatchers.Main) {
                    notifyUomStateChanged(droneDevice.deviceNumber, droneUom.status)
                }
            }
        }
    }

    private fun checkCanRefresh(droneDevice: IIxtetoDroneDevice): Boolean {
        // Each call increments the shared counter inside checkDroneReady. After 11 failed checks
        // since the last connect, the counter is 11, which is greater than 10. A connected,
        // undestroyed drone with a serial number then passes even at latitude 0.
        if (checkDroneReady(droneDevice) && enableUom) {
            notReadyDrones.remove(droneDevice.deviceNumber)
            return true
        }
        // Each device number is kept once, so a later success removes it.
        if (!notReadyDrones.contains(droneDevice.deviceNumber)) {
            notReadyDrones.add(droneDevice.deviceNumber)
        }
        return false
    }

    /**
     * Queries the server for every drone, without checking enableUom or the main RC, and notifies
     * on the main thread.
     */
    internal fun refreshUomFromServer() {
        drones.forEach { key, value ->
            coroutineScopeIO.launch {
                value.checkUomActiveFromServer(true)
                withContext(Dispatchers.Main) {
                    notifyUomStateChanged(key.deviceNumber, value.status)
                }
            }
        }
    }

    private fun notifyUomStateChanged(deviceId: Int, status: RealNameRegistrationStatus) {
        // Only the aircraft-derived state is compared, so a status whose other fields changed but
        // whose state is unchanged is not reported.
        if (notifyStatus[deviceId.toString()] == status.getRealNameRegistrationStateFromAircraft()) {
            SDKLog.i(TAG, "notifyUomStateChanged $deviceId, the same status return")
            return
        }
        notifyStatus[deviceId.toString()] = status.getRealNameRegistrationStateFromAircraft()
        SDKLog.i(
            TAG,
            "notifyUomStateChanged $deviceId, ${status.getRealNameRegistrationStateFromAircraft()}"
        )
        realNameListeners.forEach {
            it.onUpdate(deviceId, status)
        }
    }

    internal suspend fun getQrCodeString(deviceId: Int): String? {
        var tmpDrone: DroneUom? = null
        // Linear scan in which the last matching drone wins; the result is null when no drone has
        // this device number.
        drones.forEach { key, value ->
            if (key.deviceNumber() == deviceId) {
                tmpDrone = value
            }
        }
        tmpDrone?.let {
            return it.getQrCodeString()
        }
        return null
    }

    /**
     * Same lookup as getQrCodeString, but it returns the cached status without suspending.
     */
    internal fun getRealNameRegisterStatus(deviceId: Int): RealNameRegistrationStatus? {
        var tmpDrone: DroneUom? = null
        drones.forEach { key, value ->
            if (key.deviceNumber() == deviceId) {
                tmpDrone = value
            }
        }
        tmpDrone?.let {
            return it.status
        }
        return null
    }

    internal fun registrationStatusListener(listener: RealNameRegistrationStatusListener) {
        // Duplicates are ignored, so each listener receives one onUpdate per reported change.
        if (!realNameListeners.contains(listener)) {
            realNameListeners.add(listener)
        }
    }

    internal fun unRegistrationStatusListener(listener: RealNameRegistrationStatusListener) {
        if (realNameListeners.contains(listener)) {
            realNameListeners.remove(listener)
        }
    }

    internal fun clearAllListener() {
        realNameListeners.clear()
    }
}
