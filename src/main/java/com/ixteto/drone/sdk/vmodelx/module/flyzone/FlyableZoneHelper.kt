/*
 * Keeps one DroneFlyZone per connected drone, all built with the shared repository and the looper
 * of one background HandlerThread. init must run once before anything else: it starts the thread
 * so its looper exists, wraps drones that are already connected, then listens for connection
 * changes. The supportFlyZone flag is pushed to every tracked drone by enableFlyZone, applied to
 * drones that connect later, and gates refreshFlyZone.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import android.os.HandlerThread
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneApi
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneRetrofitRepository

class FlyableZoneHelper private constructor(): IIxtetoDroneListener {

    companion object {
        @get:JvmName("instanceValue")
        val instance: FlyableZoneHelper by lazy {
            FlyableZoneHelper()
        }

        private const val TAG = "FlyableZoneHelper"

        @JvmStatic
        fun getInstance(): FlyableZoneHelper = instance
    }

    private val flyZoneThread: HandlerThread = HandlerThread("FlyableZoneHelper")

    /**
     * Defaults to true; read on each connect, so drones that arrive later get the last value set
     * by enableFlyZone.
     */
    private var supportFlyZone = true

    private val repository: FlyZoneApi = FlyZoneRetrofitRepository.getFlyZoneApi()
    private val drones = mutableMapOf<IIxtetoDroneDevice, DroneFlyZone>()

    fun init() {
        // start thread
        flyZoneThread.start()
        // init
        DeviceManager.getDeviceManager().droneDevices
            .filter { it.isConnected }
            .forEach {
                drones[it] = DroneFlyZone(repository, flyZoneThread.looper, it)
            }
        DeviceManager.getDeviceManager().addDroneListener(this)
    }

    fun enableFlyZone(flag: Boolean) {
        this.supportFlyZone = flag
        drones.forEach {
            it.value.enableFlyZone(flag)
        }
    }

    /**
     * Any existing entry is destroyed and removed first, so a connect for a drone already tracked
     * replaces its DroneFlyZone, and a disconnect leaves no entry.
     */
    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        if (drones.containsKey(drone)) {
            drones[drone]?.destroy()
            drones.remove(drone)
        }
        if (connected) {
            drones[drone] = DroneFlyZone(repository, flyZoneThread.looper, drone).apply {
                this.enableFlyZone(supportFlyZone)
            }
        }
        SDKLog.w(TAG, "onDroneChanged size = ${drones.size}")
    }

    fun refreshFlyZone() {
        if (supportFlyZone) {
            drones.forEach {
                it.value.refreshFlyZone()
            }
        }
    }
}
