package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.SDKConstants
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.FrameBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolution
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

class CameraXLSupport2 : ICameraSupport2 {

    companion object {
        private const val TAG = "CameraXLSupport2"
    }

    /**
     * Visible and Telephoto always yield an empty list. Other lenses yield an empty list when
     * their config or storageType is absent. Numbers are truncated with toInt before lookup.
     */
    override fun getStorageType(lensType: LensTypeEnum): List<StorageTypeEnum> {
        val list = mutableListOf<StorageTypeEnum>()

        val storageTypeList: List<Number>? = when (lensType) {
            LensTypeEnum.Visible -> {
                emptyList()
            }
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.manual?.storageType
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.manual?.storageType
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.manual?.storageType
            }
            LensTypeEnum.NightVision -> {
                cameraXL?.gimbal?.nightVision?.manual?.storageType
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.manual?.storageType
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.manual?.storageType
            }
            LensTypeEnum.Telephoto -> {
                emptyList()
            }
        }
        if (storageTypeList != null) {
            for (temp in storageTypeList) {
                list.add(StorageTypeEnum.findEnum(temp.toInt()))
            }
        }
        // The guard keeps the log string from being built when debug logging is off.
        if (LogCfg.DEBUG) {
            SDKLog.i(TAG, "[getStorageType] lensType=$lensType, storageTypeList=$storageTypeList, list=$list")
        }
        return list
    }

    /**
     * Tries version first, then verion, and returns "unknown" only when both are null.
     */
    override fun getVersion(): String {
        return cameraXL?.gimbal?.version ?: cameraXL?.gimbal?.verion ?: "unknown"
    }

    /**
     * Lenses that report a sendPort get player ID 100 + sendPort. Otherwise each lens falls back
     * to a fixed stream channel constant, and Visible and Telephoto always get 0.
     */
    override fun getPlayerID(lensType: LensTypeEnum): Int {
        return when (lensType) {
            LensTypeEnum.Visible -> {
                0
            }
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.sendPort?.let {
                    // For example, a sendPort of 10 gives player ID 110. WideAngle and Zoom share
                    // the same fallback channel when no port is reported.
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16110
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16115
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16110
            }
            LensTypeEnum.NightVision -> {
                cameraXL?.gimbal?.nightVision?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16112
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16115
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16111
            }
            LensTypeEnum.Telephoto -> {
                0
            }
        }
    }

    /**
     * Only a reported value of exactly 1 counts as enabled. A missing value (null) is not treated
     * as false; it falls through to compatibleAiServiceEnabled.
     */
    override fun getAiServiceEnabled(lensType: LensTypeEnum): Boolean {
        val ret = when (lensType) {
            LensTypeEnum.Visible -> {
                false
            }
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.NightVision -> {
                // NightVision on an XL815 gimbal is forced to false regardless of what the
                // configuration reports, and this result bypasses the compatibility fallback.
                if (drone?.getGimbalDeviceType() === GimbalTypeEnum.XL815) {
                    false
                } else {
                    cameraXL?.gimbal?.nightVision?.manual?.aiServiceEnable?.let {
                        it.toInt() == 1
                    }
                }
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.Telephoto -> {
                false
            }
        }
        // Reached when the lens config or its aiServiceEnable field is absent.
        return ret ?: compatibleAiServiceEnabled(lensType)
    }

    /**
     * Fixed per-lens defaults used when the camera configuration does not state AI service
     * support.
     */
    private fun compatibleAiServiceEnabled(lensType: LensTypeEnum) : Boolean{
        return when (lensType) {
            LensTypeEnum.Visible -> false
            LensTypeEnum.WideAngle -> {
                when (drone?.getDroneType()) {
                    // With no drone, the type is null, the else branch applies and WideAngle
                    // defaults to true.
                    DroneType.MODEL_H, DroneType.MODEL_M -> false
                    else -> true
                }
            }

            LensTypeEnum.Thermal -> true
            LensTypeEnum.NightVision -> false
            LensTypeEnum.TeleThermal -> true
            LensTypeEnum.TeleZoom -> true
            LensTypeEnum.Zoom -> true
            LensTypeEnum.Telephoto -> false
        }
    }

    /**
     * Only Thermal and TeleThermal report IR-cut modes; every other lens gets an empty list.
     */
    override fun getIrcutSwitchRange(lensType: LensTypeEnum): List<IrcutSwitchEnum> {
        val ircutMode = when (lensType) {
            LensTypeEnum.Visible -> {
                emptyList()
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.manual?.ircutMode?.defaultX
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.manual?.ircutMode?.defaultX
            }
            else -> {
                emptyList()
            }
        }

        return ircutSwitchConverter(ircutMode)
    }

    /**
     * True as soon as any lens has a non-null fusion entry, so check order does not change the
     * result. False when no lens has one or the gimbal is absent.
     */
    override fun isSupportFusion(): Boolean {
        return cameraXL.gimbal?.let {
            if (it.nightVision?.manual?.fusion != null) {
                return true
            } else if (it.zoom?.manual?.fusion != null) {
                return true
            } else if (it.teleZoom?.manual?.fusion != null) {
                return true
            } else if (it.wideAngle?.manual?.fusion != null) {
                return true
            } else if (it.thermal?.manual?.fusion != null) {
                return true
            } else if (it.teleThermal?.manual?.fusion != null) {
                return true
            }

            return false
        } ?: false
    }

    /**
     * These converters return an empty list for null input, keep the input order and keep
     * duplicates.
     */
    private fun dehazeConverter(dehaze: List<Int>?): List<DefogEnum> {
        val list = mutableListOf<DefogEnum>()
        dehaze?.let {
            for (temp in it) {
                list.add(DefogEnum.find(temp))
            }
        }
        return list
    }

    private fun dehazeModeConverter(dehaze: List<Int>?): List<DefogModeEnum> {
        val list = mutableListOf<DefogModeEnum>()
        dehaze?.let {
            for (temp in it) {
                list.add(DefogModeEnum.find(temp))
            }
        }
        return list
    }

    private fun ircutSwitchConverter(ircutSwitch: List<Int>?): List<IrcutSwitchEnum> {
        val list = mutableListOf<IrcutSwitchEnum>()
        ircutSwitch?.let {
            for (temp in it) {
                list.add(IrcutSwitchEnum.find(temp))
            }
        }
        return list
    }

    private fun photoResolutionEnumConverter(photoResolution: List<String>?): List<PhotoResolutionEnum> {
        val list = mutableListOf<PhotoResolutionEnum>()
        photoResolution?.let {
            for (temp in it) {
                list.add(PhotoResolutionEnum.find(temp))
            }
        }
        return list
    }

    /**
     * Each entry is split on "x", so "4000x3000" gives width 4000 and height 3000. An entry
     * without "x" or with non-numeric parts throws instead of being skipped.
     */
    private fun photoResolutionConverter(photoResolution: List<String>?): List<PhotoResolution> {
        val list = mutableListOf<PhotoResolution>()
        photoResolution?.let {
            for (temp in it) {
                val splitList = temp.split("x")
                val width = splitList[0].toInt()
                val height = splitList[1].toInt()
                list.add(PhotoResolution(width, height))
            }
        }
        return list
    }

    /**
     * Appends to rateList without clearing it. "30HDR" becomes FrameBean(30, true) and "60"
     * becomes FrameBean(60, false). Any other non-numeric text makes toInt throw
     * NumberFormatException.
     */
    private fun convertToRateList(resolutionList: List<String>, rateList: MutableList<FrameBean>) {
        for (temp in resolutionList) {
            var isHdr = false
            val rate = if (temp.contains("HDR")) {
                isHdr = true
                temp.removeSuffix("HDR").toInt()
            } else {
                temp.toInt()
            }
            rateList.add(FrameBean(rate, isHdr))
        }
    }

    /**
     * Null for Visible and Telephoto, and whenever the lens config or its hFov is missing.
     */
    override fun getHFov(lensType: LensTypeEnum): Float? {
        return when (lensType) {
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.hFov
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.hFov
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.hFov
            }
            LensTypeEnum.NightVision -> {
                cameraXL?.gimbal?.nightVision?.hFov
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.hFov
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.hFov
            }
            else -> null
        }
    }
}
