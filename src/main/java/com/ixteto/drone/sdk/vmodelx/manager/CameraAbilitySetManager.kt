/*
 * Answers camera and lens capability questions for one drone device. Lens lookups read a
 * per-gimbal table that maps each lens type to an integer id. The table comes from the
 * DeviceManager singleton and is fetched again whenever the cached copy is empty, and a null
 * gimbal argument falls back to the device's current gimbal type. Parsed camera support arrives
 * through setCameraSupport; until then both support getters and getZoomRange return null. Zoom
 * ranges combine the gimbal's live state data with getVideoZoomType to choose between video and
 * photo zoom tables.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.ICameraAbilitySetManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.CameraXLSupport
import com.ixteto.drone.sdk.vmodelx.module.camera.CameraXLSupport2
import com.ixteto.drone.sdk.vmodelx.module.camera.ICameraSupport
import com.ixteto.drone.sdk.vmodelx.module.camera.ICameraSupport2
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoZoomTypeEnum

class CameraAbilitySetManager(device: IIxtetoDroneDevice) : ICameraAbilitySetManager {

    companion object {
        const val TAG = "CameraAbilitySetManager"
    }


    private val _device: IIxtetoDroneDevice = device

    /**
     * Gimbal type to (lens type to lens id) table; it is replaced only when empty, so a non-empty
     * table that lacks one gimbal is never fetched again.
     */
    private var lensMap: Map<GimbalTypeEnum, Map<LensTypeEnum, Int>> = HashMap()
    /**
     * Both fields stay null until setCameraSupport; this one wraps the object stored in the next
     * field for the deprecated getter.
     */
    private var mCameraSupport : CameraXLSupport? = null
    private var mCameraSupport2 : CameraXLSupport2? = null

    init {
        lensMap = DeviceManager.get().lensMap
        SDKLog.i(TAG, "gimbal-init CameraAbilitySetManager (size = ${_device.deviceNumber()}, ${lensMap.size})")
    }

    /**
     * An unknown gimbal yields a new empty map rather than null.
     */
    override fun getGimbals(gimbalType: GimbalTypeEnum?): Map<LensTypeEnum, Int> {
        if (lensMap.isEmpty()) {
            lensMap = DeviceManager.get().lensMap
        }
        val gimbalTypeEnum = gimbalType ?: _device.getGimbalDeviceType()
        return lensMap[gimbalTypeEnum] ?: mutableMapOf()
    }

    /**
     * Copies the gimbal's lens types into a fresh list in the table's iteration order; an unknown
     * gimbal gives an empty list.
     */
    override fun getLensList(type: GimbalTypeEnum?): MutableList<LensTypeEnum> {
        if (lensMap.isEmpty()) {
            lensMap = DeviceManager.get().lensMap
        }
        val gimbalTypeEnum = type ?: _device.getGimbalDeviceType()
        val list = mutableListOf<LensTypeEnum>()
        lensMap[gimbalTypeEnum]?.forEach {
            list.add(it.key)
        }
        return list
    }

    override fun getLenId(lensType: LensTypeEnum, gimbalDeviceType : GimbalTypeEnum?) : Int? {
        if (lensMap.isEmpty()) {
            lensMap = DeviceManager.get().lensMap
        }
        val gimbalTypeEnum = gimbalDeviceType ?: _device.getGimbalDeviceType()
        return lensMap[gimbalTypeEnum]?.get(lensType)
    }

    @Deprecated("see [getLenId]")
    override fun getAbsoluteLenId(lensType: LensTypeEnum, gimbalDeviceType: GimbalTypeEnum?) : Int? {
        return getLenId(lensType, gimbalDeviceType)
    }

    override fun getLensTypeById(id: Int, gimbalDeviceType: GimbalTypeEnum?): LensTypeEnum? {
        if (lensMap.isEmpty()) {
            lensMap = DeviceManager.get().lensMap
        }
        val gimbalTypeEnum = gimbalDeviceType ?: _device.getGimbalDeviceType()
        val lensIds = lensMap[gimbalTypeEnum]?: return null
        // If several lenses share the id, the first entry in the map's iteration order wins; an
        // unknown gimbal or an unmatched id gives null.
        return lensIds.entries.find { e ->
            e.value == id
        }?.key
    }

    override fun getCameraDeviceId(): Int {
        val gimbalDeviceType = _device.getGimbalDeviceType()
        // Drops the first two characters of the gimbal type value and adds 10000 to the rest, so a
        // remainder of "25" yields 10025; a value shorter than two characters or a non-numeric
        // remainder throws, and the catch returns a fixed fallback id instead.
        val numberPart = gimbalDeviceType.value.substring(2)
        return try {
            numberPart.toInt() + 10000
        } catch (e: Exception) {
            SDKLog.e(TAG, "getCameraDeviceId failed, gimbalType = $gimbalDeviceType")
            0x2744
        }
    }

    override fun isContainLensType(lensType : LensTypeEnum, gimbalDeviceType: GimbalTypeEnum?): Boolean {
        if (lensMap.isEmpty()) {
            lensMap = DeviceManager.get().lensMap
        }
        val gimbalTypeEnum = gimbalDeviceType ?: _device.getGimbalDeviceType()
        // Filtering the map down to the requested key amounts to a key-presence check; an unknown
        // gimbal leaves result null, which returns false.
        var result = lensMap[gimbalTypeEnum]?.filterKeys {
            it == lensType
        }
        if (!result.isNullOrEmpty()) {
            return true
        }
        return false
    }

    override fun setCameraSupport(cameraSupport : ICameraSupport2) {
        SDKLog.i(
            TAG,
            "[setCameraSupport (${this._device.deviceNumber()})] parse camera ability finish."
        )
        // The cast requires a CameraXLSupport2 instance; any other ICameraSupport2 throws
        // ClassCastException before either field is assigned.
        mCameraSupport2 = cameraSupport as CameraXLSupport2
        mCameraSupport2!!.setDroneDevice(this._device)
        mCameraSupport = CameraXLSupport(cameraSupport)
    }

    @Deprecated("see [getCameraSupport2]")
    override fun getCameraSupport(): ICameraSupport? {
        return mCameraSupport
    }

    override fun getCameraSupport2(): ICameraSupport2? {
        return mCameraSupport2
    }

    override fun hasWideAngle(gimbalDeviceType: String): Boolean {
        if (lensMap.isEmpty()) {
            lensMap = DeviceManager.get().lensMap
        }

        // Unlike the other lookups, the gimbal comes only from this string and never from the
        // device, so a string that finds no table entry returns false.
        val gimbalTypeEnum = GimbalTypeEnum.find(gimbalDeviceType)
        var result = lensMap[gimbalTypeEnum]?.filterKeys {
            it == LensTypeEnum.WideAngle
        }

        if (!result.isNullOrEmpty()) {
            return true
        }

        return false
    }

    override fun getVideoZoomType(): VideoZoomTypeEnum {
        val falsePlateType = _device.getGimbalDeviceType()
        val falsePlateData = _device.getDeviceStateData().gimbalDataMap[falsePlateType]
        var isOpenSuperSensitivity = falsePlateData?.cameraOperateData?.bCameraUltraPixelEnable == true
        var isOpenFusion = falsePlateData?.cameraOperateData?.bCameraFusionEnable == true
        // In record mode the priority is fusion, then ultra-pixel, then 8K at 25 fps; outside
        // record mode the ultra-pixel flag is ignored. Missing gimbal state makes both flags
        // false, giving Default.
        var videoZoomType = VideoZoomTypeEnum.Default
        if (falsePlateData?.cameraData?.currentMode == CameraWorkModeEnum.RECORD) {
            if (isOpenFusion) {
                videoZoomType = VideoZoomTypeEnum.Fusion
            } else if (isOpenSuperSensitivity) {
                videoZoomType = VideoZoomTypeEnum.SuperNightVideo
            } else {
                val videoResolution = _device.getDeviceStateData().gimbalDataMap[falsePlateType]?.cameraOperateData?.videoResolutionBean
                // Resolution and frame rate must both match, so 8K at 30 fps stays Default.
                if (videoResolution?.videoResolutionEnum == VideoResolutionEnum.VR_7680_4320 && videoResolution?.fps == 25) {
                    videoZoomType = VideoZoomTypeEnum.VR_8K_25
                } else {
                    videoZoomType = VideoZoomTypeEnum.Default
                }
            }
        } else {
            if (isOpenFusion) {
                videoZoomType = VideoZoomTypeEnum.Fusion
            } else {
                videoZoomType = VideoZoomTypeEnum.Default
            }
        }
        if (LogCfg.DEBUG) {
            SDKLog.i(
                TAG,
                "[getVideoZoomType] isOpenSuperSensitivity=$isOpenSuperSensitivity, isOpenFusion=$isOpenFusion, videoZoomType=$videoZoomType"
            )
        }
        return videoZoomType
    }

    override fun getZoomRange(lensTypeEnum: LensTypeEnum): RangeStepValue? {
        val dType = _device.getGimbalDeviceType()
        val data = _device.getDeviceStateData().gimbalDataMap[dType]
        // The zoom type is also passed to the photo table, so fusion affects photo ranges too.
        val videoZoomType = getVideoZoomType()
        val cMode = data?.cameraData?.currentMode
        return if (cMode == CameraWorkModeEnum.RECORD) {
            getCameraSupport2()?.getVideoZoom(lensTypeEnum,videoZoomType)
        } else {
            getCameraSupport2()?.getPhotoZoom(lensTypeEnum,videoZoomType)
        }
    }
}
