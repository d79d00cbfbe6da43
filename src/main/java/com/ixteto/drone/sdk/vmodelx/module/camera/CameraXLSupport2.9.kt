package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraXL
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRHotColdValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrGain
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrImageMode
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue

/**
 * 传入对应镜头类型，返回对应的参数范围
 * */
class CameraXLSupport2: ICameraSupport2 {

    /**
     * Only Thermal and TeleThermal carry IR settings. Every other lens type gets null here and in
     * the IR getters below.
     */
    override fun getThermalIrImageMode(lensType: LensTypeEnum): IrImageMode? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irImageMode
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irImageMode
            else -> null
        }
    }

    override fun getThermalIrImageEnhance(lensType: LensTypeEnum): RangeStepIntValue? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irImageEnhance
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irImageEnhance
            else -> null
        }
    }

    /**
     * toMutableList hands the caller a copy, so changing the result leaves the stored list
     * untouched. Missing data yields an empty list, never null.
     */
    override fun getThermalIrNr(lensType: LensTypeEnum): List<Int> {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irNr?.toMutableList() ?: ArrayList()
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irNr?.toMutableList() ?: ArrayList()
            else -> ArrayList()
        }
    }

    override fun getIrGain(lensType: LensTypeEnum): IrGain? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irGain
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irGain
            else -> null
        }
    }

    /**
     * Unlike getThermalIrNr, this returns the stored list itself without copying it. Missing data
     * yields an empty list.
     */
    override fun getIrIsoThermMode(lensType: LensTypeEnum): List<Int> {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irIsoThermMode ?: emptyList()
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irIsoThermMode ?: emptyList()
            else -> emptyList()
        }
    }

    override fun getIrTempAlarm(lensType: LensTypeEnum): IRHotColdValue? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irTempAlarm
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irTempAlarm
            else -> null
        }
    }

    override fun getIrNrEmit(lensType: LensTypeEnum): RangeStepIntValue? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irNrEmit
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irNrEmit
            else -> null
        }
    }

    override fun getVideoFileCompressionStandard(lensType: LensTypeEnum): List<VideoCompressStandardEnum> {
        // Lens types outside these six map to an empty list, so outside single mode they always
        // produce an empty result.
        var defaultXList: List<Int>? = when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.videoComprassionStandard?.defaultX
            else -> emptyList()
        }

        // 单项目兼容：当前镜头无数据时，依次取其他镜头的第一个非空列表
        if(SDKConfig.isSingle()){
            // Only a null or empty list triggers the fallback. A non-empty list for the requested
            // lens is kept as is.
            if (defaultXList.isNullOrEmpty()) {
                // The fallback order is fixed: zoom, teleZoom, wideAngle, nightVision, then
                // thermal. The first non-empty list wins, and teleThermal is never consulted.
                // Reordering these blocks changes which lens supplies the result.
                val defaultXList1 = getCameraXL().gimbal?.zoom?.manual?.videoComprassionStandard?.defaultX
                if(!defaultXList1.isNullOrEmpty()){
                    defaultXList = getCameraXL().gimbal?.zoom?.manual?.videoComprassionStandard?.defaultX
                }
                if (defaultXList.isNullOrEmpty()) {
                    val defaultXList2 = getCameraXL().gimbal?.teleZoom?.manual?.videoComprassionStandard?.defaultX
                    if(!defaultXList2.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.teleZoom?.manual?.videoComprassionStandard?.defaultX
                    }
                }
                if (defaultXList.isNullOrEmpty()) {
                    val defaultXList3 = getCameraXL().gimbal?.wideAngle?.manual?.videoComprassionStandard?.defaultX
                    if(!defaultXList3.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.wideAngle?.manual?.videoComprassionStandard?.defaultX
                    }
                }
                if (defaultXList.isNullOrEmpty()) {
                    val defaultXList4 = getCameraXL().gimbal?.nightVision?.manual?.videoComprassionStandard?.defaultX
                    if(!defaultXList4.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.nightVision?.manual?.videoComprassionStandard?.defaultX
                    }
                }
                if (defaultXList.isNullOrEmpty()) {
                    val defaultXList5 = getCameraXL().gimbal?.thermal?.manual?.videoComprassionStandard?.defaultX
                    if(!defaultXList5.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.thermal?.manual?.videoComprassionStandard?.defaultX
                    }
                }
            }
        }

        val list = ArrayList<VideoCompressStandardEnum>()
        // Null means no lens supplied data, and the caller then gets an empty list rather than
        // null. Each raw value becomes one enum entry in the same order, with duplicates kept.
        if(defaultXList != null){
            for (i in defaultXList) {
                list.add(VideoCompressStandardEnum.findEnum(i))
            }
        }


        // This logs only when LogCfg.DEBUG is set, recording both the raw values and the mapped
        // result.
        if(LogCfg.DEBUG) {
            SDKLog.i("CameraXLSupport2", "[getVideoFileCompressionStandard] lensType=$lensType, defaultXList=$defaultXList, list=$list")
        }

        return list
    }


}
