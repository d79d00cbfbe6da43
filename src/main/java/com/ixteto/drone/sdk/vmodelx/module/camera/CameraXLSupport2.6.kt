package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue

/**
 * Reads each lens's setting ranges from the getCameraXL() gimbal config. Only Zoom, TeleZoom,
 * NightVision and WideAngle have entries.
 */
class CameraXLSupport2 : ICameraSupport2 {

    /**
     * 自定义白平衡色温
     */
    override fun getCustomColorTemperatureRange(lensType: LensTypeEnum): RangeStepIntValue? {
        // Null for any other lens, or when any link in the config chain is missing.
        val list: RangeStepIntValue? = when (lensType) {
            LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.whiteBalanceColorTem?.defaultX
            LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.whiteBalanceColorTem?.defaultX
            LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.whiteBalanceColorTem?.defaultX
            LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.whiteBalanceColorTem?.defaultX

            else -> null
        }
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getCustomColorTemperatureRange] lensType=$lensType, list=$list ")
        return list
    }

    override fun getDehazeModeRange(lensType: LensTypeEnum): List<DefogModeEnum> {
        val dehazeModeList: List<DefogModeEnum> = when (lensType) {
            // Thermal lenses have no dehaze modes, so the result is always empty for them.
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                emptyList()
            }

            LensTypeEnum.Zoom -> dehazeModeConverter(getCameraXL().gimbal?.zoom?.manual?.dehazeMode?.defaultX)
            LensTypeEnum.TeleZoom -> dehazeModeConverter(getCameraXL().gimbal?.teleZoom?.manual?.dehazeMode?.defaultX)
            LensTypeEnum.NightVision -> dehazeModeConverter(getCameraXL().gimbal?.nightVision?.manual?.dehazeMode?.defaultX)
            LensTypeEnum.WideAngle -> dehazeModeConverter(getCameraXL().gimbal?.wideAngle?.manual?.dehazeMode?.defaultX)


            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getDehazeModeRange] lensType=$lensType, list=$dehazeModeList ")
        return dehazeModeList
    }

    override fun getDehazeSettingSwitchRange(lensType: LensTypeEnum): List<DefogEnum> {
        val defaultList: List<DefogEnum> = when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                emptyList()
            }

            LensTypeEnum.Zoom -> dehazeConverter(getCameraXL().gimbal?.zoom?.manual?.dehaze?.defaultX)
            LensTypeEnum.TeleZoom -> dehazeConverter(getCameraXL().gimbal?.teleZoom?.manual?.dehaze?.defaultX)
            LensTypeEnum.NightVision -> dehazeConverter(getCameraXL().gimbal?.nightVision?.manual?.dehaze?.defaultX)
            LensTypeEnum.WideAngle -> dehazeConverter(getCameraXL().gimbal?.wideAngle?.manual?.dehaze?.defaultX)


            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.d(
            "CameraXLSupport2",
            "[getDehazeSettingSwitchRange] lensType=$lensType, list=$defaultList "
        )
        return defaultList;
    }

    /**
    模式范围含关闭时，开关范围也补上关闭项
     */
    override fun getDehazeSettingSwitchMergeRange(lensType: LensTypeEnum): List<DefogEnum> {
        // Stays null when the gimbal, lens or manual config is missing for a supported lens.
        // Thermal and unlisted lenses get an empty list instead, so the merge below is skipped for
        // them.
        var modeList: List<Int>? = null
        when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                modeList = emptyList()

            }

            LensTypeEnum.Zoom ->
                modeList = getCameraXL().gimbal?.zoom?.manual?.dehazeMode?.defaultX

            LensTypeEnum.TeleZoom ->
                modeList = getCameraXL().gimbal?.teleZoom?.manual?.dehazeMode?.defaultX

            LensTypeEnum.NightVision ->
                modeList = getCameraXL().gimbal?.nightVision?.manual?.dehazeMode?.defaultX

            LensTypeEnum.WideAngle ->
                modeList = getCameraXL().gimbal?.wideAngle?.manual?.dehazeMode?.defaultX


            else -> modeList = emptyList()
        }
        // Uses the same lens branches as the mode lookup above, so the two ranges always come from
        // the same lens config.
        var list: List<Int>? = null
        when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                list = emptyList()

            }

            LensTypeEnum.Zoom ->
                list = getCameraXL().gimbal?.zoom?.manual?.dehaze?.defaultX

            LensTypeEnum.TeleZoom ->
                list = getCameraXL().gimbal?.teleZoom?.manual?.dehaze?.defaultX

            LensTypeEnum.NightVision ->
                list = getCameraXL().gimbal?.nightVision?.manual?.dehaze?.defaultX

            LensTypeEnum.WideAngle ->
                list = getCameraXL().gimbal?.wideAngle?.manual?.dehaze?.defaultX


            else -> list = emptyList()
        }
        // Close is put into the switch range only when the mode range has it and the switch range
        // lacks it. The close item goes first, so a switch range [X] becomes [DEFOG_CLOSE.value,
        // X], and no duplicate is added when it is already there.
        if (modeList != null && modeList.contains(DefogModeEnum.DEFOG_CLOSE.value))
            // A null switch range is left as null and passed on to dehazeConverter unchanged, even
            // when the mode range has close.
            if (list != null && !list.contains(DefogModeEnum.DEFOG_CLOSE.value)) {
                list = list.toMutableList().apply { add(0, DefogModeEnum.DEFOG_CLOSE.value) }
            }

        return dehazeConverter(list)
    }

    override fun getAntiFlickerRange(lensType: LensTypeEnum): List<Int> {
        val list: List<Int?> = when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                emptyList()
            }

            // A missing config falls back to an empty list, so this method never returns null.
            LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.antiFlicker ?: emptyList()
            LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.antiFlicker ?: emptyList()
            LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.antiFlicker ?: emptyList()
            LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.antiFlicker ?: emptyList()


            else -> emptyList()
        }
        val item = list
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getAntiFlickerRange] lensType=$lensType, list=$item")
        return item as List<Int>
    }

}
