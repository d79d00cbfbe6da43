package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.processor.DroneDataProcessor
import com.ixteto.drone.sdk.vmodelx.dronestate.CameraBaseData
import com.ixteto.drone.sdk.vmodelx.dronestate.GimbalData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

class DroneDataManager(private val device: IIxtetoDroneDevice,
                       private val droneDataProcessor: DroneDataProcessor) :
        IDeviceDataManager {

    private var statesCacheMap = hashMapOf<String, Any>() //内部缓存

    /**
     * Values are looked up by the key's string form, and the cast to Result is unchecked, so a
     * stored value of another type fails only where the caller uses it. A key with no cached value
     * yields null.
     */
    override fun <Result> getKeyState(key: IxtetoKey<Result>): Result? {
        return statesCacheMap[key.ixtetoKeyString] as Result?
    }

    /**
     * Lens types are tried in a fixed order (Zoom, WideAngle, TeleZoom, NightVision, Thermal), so
     * if two lens types map to the same id, the earlier one wins. An id matching none of them
     * returns null.
     */
    fun getCameraData(cameraId: Int): CameraBaseData? {
        // This runs before any id match, so even an unknown id leaves a default gimbal entry
        // stored in the device state.
        val gimbalData = getOrCreateGimbal()
        // A lens type with no id for the current gimbal gives null, which never equals an Int, so
        // that branch is skipped.
        if (cameraId == getCameraId(LensTypeEnum.Zoom)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Zoom")
            }
            return gimbalData.cameraData.zoomCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.WideAngle)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "WideAngle")
            }
            return gimbalData.cameraData.wideAngleCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.TeleZoom)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "TeleZoom")
            }
            return gimbalData.cameraData.teleZoomCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.NightVision)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "NightVision")
            }
            return gimbalData.cameraData.nightCameraData
        } else if (cameraId == getCameraId(LensTypeEnum.Thermal)) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Thermal")
            }
            return gimbalData.cameraData.thermalCameraData
        }
        return null
    }

    fun getCameraData(lenType: LensTypeEnum): CameraBaseData? {
        val gimbalData = getOrCreateGimbal()
        if (lenType == LensTypeEnum.Zoom) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Zoom")
            }
            return gimbalData.cameraData.zoomCameraData
        } else if (lenType == LensTypeEnum.WideAngle) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "WideAngle")
            }
            return gimbalData.cameraData.wideAngleCameraData
        } else if (lenType == LensTypeEnum.TeleZoom) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "TeleZoom")
            }
            return gimbalData.cameraData.teleZoomCameraData
        } else if (lenType == LensTypeEnum.NightVision) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "NightVision")
            }
            return gimbalData.cameraData.nightCameraData
        } else if (lenType == LensTypeEnum.Thermal) {
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "Thermal")
            }
            return gimbalData.cameraData.thermalCameraData
        }
        return null
    }

    private fun getCameraId(lenType: LensTypeEnum): Int? {
        return device.getCameraAbilitySetManger().getLenId(lenType, device.getGimbalDeviceType())
    }

    // Returns the gimbal state of the current gimbal type, creating and storing a default one if absent
    private fun getOrCreateGimbal(): GimbalData {
        val gimbalDataMap = device.getDeviceStateData().gimbalDataMap
        val gimbalTypeEnum = device.getGimbalDeviceType()
        var selectGimbal = gimbalDataMap[gimbalTypeEnum]
        if (selectGimbal == null) {
            selectGimbal = GimbalData()
            gimbalDataMap[gimbalTypeEnum] = selectGimbal
        }
        return selectGimbal
    }

    /**
     * After this, getKeyState returns null for every key until new values are cached.
     */
    override fun resetAllKeyData() {
        statesCacheMap.clear()
    }

    fun getDataProcessor(): DroneDataProcessor {
        return droneDataProcessor
    }

    override fun onDestroy() {
        getListenerManager().onDestroy()
        resetAllKeyData()
        droneDataProcessor.onDestroy()
    }

    companion object {
        private const val TAG = "DroneDataManager"
    }

}
