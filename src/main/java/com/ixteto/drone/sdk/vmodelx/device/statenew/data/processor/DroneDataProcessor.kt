/*
 * Routes each keyed drone update to one of four private wrappers, chosen by the key string, and
 * passes this processor to every wrapper's addObserver when it is constructed. Camera status,
 * professional parameters and infrared temperature go to the camera wrapper. The high-frequency
 * notification goes to the HF wrapper. Work status and the low-frequency notification go to the LF
 * wrapper. Every other key goes to the local-data wrapper. onDestroy reverses the four
 * registrations made in init.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.processor

import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.PropertyChangeObserver
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper.CameraDataWrapper
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper.DroneLocalDataWrapper
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper.DroneSystemStateHFWrapper
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper.DroneSystemStateLFWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

/**
 * Describe: 无人机信息解析、分发处理
 *
 */
class DroneDataProcessor(droneDevice: IIxtetoDroneDevice):PropertyChangeObserver(droneDevice) {

    /**
     * 高频数据
     */
    private val droneSystemStateHFWrapper = DroneSystemStateHFWrapper()

    /**
     * 本地数据
     */
    private val droneLocalDataWrapper = DroneLocalDataWrapper()

    /**
     * 相机数据
     */
    private val cameraDataWrapper = CameraDataWrapper()

    /**
     * 低频消息
     */
    private val droneSystemStateLFWrapper = DroneSystemStateLFWrapper()

    /**
     * Runs once per instance, so each of the four wrappers receives this processor through
     * addObserver exactly once.
     */
    init {
        droneSystemStateHFWrapper.addObserver(this)
        cameraDataWrapper.addObserver(this)
        droneLocalDataWrapper.addObserver(this)
        droneSystemStateLFWrapper.addObserver(this)
    }


    /**
     * Keys must match exactly and are case-sensitive. For example, "camerastatus" falls through to
     * else and reaches the local-data wrapper. The key, data and subCompIdx are always forwarded
     * unchanged.
     */
    override fun setData(key: String, data: Any, subCompIdx: Int) {
        when(key) {
            "workStatusInfo" -> droneSystemStateLFWrapper.setData(key, data, subCompIdx)
            "CameraStatus" -> cameraDataWrapper.setData(key, data, subCompIdx)
            "ProfessionalParamInfo" -> cameraDataWrapper.setData(key, data, subCompIdx)

            "droneSystemStatusHFNtfy" -> droneSystemStateHFWrapper.setData(key, data, subCompIdx)
            "droneSystemStatusLFNtfy" -> droneSystemStateLFWrapper.setData(key, data, subCompIdx)
            "InfraredCameraTempInfo" -> cameraDataWrapper.setData(key, data, subCompIdx)

            else -> droneLocalDataWrapper.setData(key, data, subCompIdx)
        }
    }

    /**
     * Calls removeObserver on the same four wrappers that init registered with, undoing the
     * construction-time registration.
     */
    fun onDestroy() {
        droneSystemStateHFWrapper.removeObserver(this)
        cameraDataWrapper.removeObserver(this)
        droneLocalDataWrapper.removeObserver(this)
        droneSystemStateLFWrapper.removeObserver(this)
    }


    companion object {
        const val TAG = "DroneDataProcessor"
    }

}
