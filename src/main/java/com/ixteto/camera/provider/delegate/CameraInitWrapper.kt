/*
 * Pulls each drone's camera settings through one shared CameraSettingVM when the drone's main
 * service becomes valid. A per-drone flag in a map marks a completed fetch, so later triggers skip
 * most requests. Lens calibration and the gimbal angle constraint run on every trigger. The flag
 * is cleared on disconnect and on a camera reset event, which also starts a new fetch, and the
 * entry is removed when the drone is destroyed. In factory-test builds, a valid main service also
 * applies factory defaults.
 */
package com.ixteto.camera.provider.delegate

import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.common.delegate.application.AbsInitDeviceSwitch
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog

class CameraInitWrapper : AbsInitDeviceSwitch() {

    /**
     * One view model serves every drone; each call passes the drone explicitly.
     */
    private val cameraSettingVM = CameraSettingVM()

    /**
     * Keyed by device object: true means the fetch already ran; a missing or false entry means the
     * next trigger fetches again.
     */
    private val cameraInitDataCachedMap = hashMapOf<IIxtetoDroneDevice, Boolean>()

    private val resetKey: IxtetoKey<Boolean> = KeyTools.createKey(CameraKey.KeyResetCameraState)

    // 相机重置后清除缓存并重新获取初始化数据
    private val resetCallback = object : DeviceManager.KeyManagerListenerCallBack {
        // Any Boolean result, true or false, clears the flag and fetches again; results of any
        // other type are ignored.
        override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
            (value.result as? Boolean)?.let {
                updateCameraInitDataCacheStatus(value.drone, false)
                getCameraInitData(value.drone)
            }
        }
    }

    /**
     * The reset listener is registered for all drones as soon as the wrapper is constructed.
     */
    init {
        DeviceManager.getMultiDeviceOperator()
            .addDroneDevicesListener(resetKey, resetCallback)
    }

    private fun getCameraInitData(drone: IIxtetoDroneDevice) {
        IxtetoLog.i(TAG, "getCameraInitData deviceName:${DeviceUtils.droneDeviceName(drone)}")
        // 镜头校准不受缓存限制，每次都执行
        cameraSettingVM.generalSetting.fixLensCalibrate(drone, CameraWorkModeEnum.RECORD_PHOTO)
        // Example: a second valid-service event for the same drone runs calibration again, then
        // returns here.
        if(isCameraInitDataCached(drone)) return
        DeviceUtils.getDefaultThermalLensType(drone)?.let { lensTypeEnum ->
            cameraSettingVM.lensSetting.getCameraThermalColor(drone, lensTypeEnum)
        }
        // Both callbacks are empty, so any result passed to them is dropped.
        cameraSettingVM.generalSetting.getLinkageZoom(
            drone, { result: Boolean -> }, {}
        )
        DeviceUtils.getDefaultThermalLensType(drone)?.let { lensType ->
            cameraSettingVM.lensSetting.getThermalGain(drone, lensType)
        }
        DeviceUtils.getDefaultVisibleLensType(drone)?.let { lensType ->
            cameraSettingVM.lensSetting.getRecordResolution(drone, lensType, {})
        }

        cameraSettingVM.generalSetting.getSDCardStorageStatus(drone, {}, {})
        cameraSettingVM.generalSetting.getMMCStorageStatus(drone, {}, {})
        // Only the single-control drone also gets fixDspEncodeFormat; every other drone gets the
        // same requests minus that one.
        if (drone == DeviceUtils.singleControlDrone()) {
            DeviceUtils.getDefaultVisibleLensType(drone)?.let { lensType ->
                cameraSettingVM.lensSetting.getDefog(drone, lensType)
            }
            cameraSettingVM.generalSetting.getSuperSensitivity(drone)
            cameraSettingVM.lensSetting.getIRFusion(drone)
            cameraSettingVM.generalSetting.fixDspEncodeFormat(drone)
        } else {
            DeviceUtils.getDefaultVisibleLensType(drone)?.let { lensType ->
                cameraSettingVM.lensSetting.getDefog(drone, lensType)
            }
            cameraSettingVM.generalSetting.getSuperSensitivity(drone)
            cameraSettingVM.lensSetting.getIRFusion(drone)
        }
        // The flag is set after the requests above are issued; none of their results is checked,
        // so a failed request is not retried until a disconnect or reset clears the flag.
        updateCameraInitDataCacheStatus(drone, true)
        //获取红外温度
        if (drone.cameraAbilitySetManger.getLensList(drone.gimbalDeviceType)?.contains(LensTypeEnum.Thermal) == true) {
            cameraSettingVM.generalSetting.getInfraredTemperatureAttribute(drone, LensTypeEnum.Thermal)
        }
    }

    private fun isCameraInitDataCached(drone: IIxtetoDroneDevice): Boolean {
        // A missing entry compares as false, so a drone that was never seen counts as not cached.
        val isCameraInitDataCached = cameraInitDataCachedMap[drone] == true
        IxtetoLog.i(TAG, "isCameraInitDataCached deviceName:${DeviceUtils.droneDeviceName(drone)} cached: $isCameraInitDataCached")
        return isCameraInitDataCached
    }

    private fun updateCameraInitDataCacheStatus(drone: IIxtetoDroneDevice, isCached: Boolean) {
        IxtetoLog.i(TAG, "updateCameraInitDataCacheStatus deviceName:${DeviceUtils.droneDeviceName(drone)} cached: $isCached")
        cameraInitDataCachedMap[drone] = isCached
    }

    /**
     * The map entry is kept and set to false, so the next valid-service event after reconnecting
     * fetches everything again.
     */
    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        IxtetoLog.i(TAG, "[onDroneChangedListener] connected: $connected, drone: ${DeviceUtils.droneDeviceName(drone)}")
        if (!connected) {
            updateCameraInitDataCacheStatus(drone, false)
        }
    }

    override fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean, drone: IIxtetoDroneDevice) {
        IxtetoLog.i(TAG, "[onCameraAbilityFetchListener] localFetched: $localFetched, remoteFetched: $remoteFetched, drone: ${DeviceUtils.droneDeviceName(drone)}")
    }

    /**
     * When valid is false, nothing happens; when true, the gimbal constraint is read on every
     * call, cached or not.
     */
    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        IxtetoLog.d(TAG, "[onMainServiceValid] valid: $valid, drone: $drone")
        if (valid) {
            getCameraInitData(drone)
            if (AppInfoManager.isOnlyFactoryTest()) {
                setFactoryDefault(drone)
            }
            getGimbalAngleConstraint(drone)
        }
    }

    private fun getGimbalAngleConstraint(drone: IIxtetoDroneDevice) {
        cameraSettingVM.generalSetting.getGimbalAngleConstraint(drone)
    }

    /**
     * Turns electronic stabilisation off and opens IRCUT on the Zoom lens, discarding both
     * callback results.
     */
    private fun setFactoryDefault(drone: IIxtetoDroneDevice) {
        //关闭电子防抖
        cameraSettingVM.generalSetting.setEleShakeSwitch(drone, false, {}, {})
        //开启可见光IRCUT
        cameraSettingVM.lensSetting.setIrCut(drone, LensTypeEnum.Zoom, IrcutSwitchEnum.OPEN){}
    }

    override fun onDroneDestroy(drone: IIxtetoDroneDevice) {
        super.onDroneDestroy(drone)
        // Removing the entry lets the map drop its reference to the destroyed drone.
        cameraInitDataCachedMap.remove(drone)
    }

    companion object {
        private const val TAG = "CameraInitTag"
    }
}
