/*
 * Maps camera lens types to display labels, sort and FOV ranks, and default codec aspect ratios,
 * and works out which lenses the cast screens show. getCastScreenMainLen reads a stored main lens
 * and checks it against the drone's lens list, sorted by getSortValue. getCastScreenSelectSideLens
 * reads a comma-separated side list, falls back to that same drone list, then removes the resolved
 * main lens.
 */
package com.ixteto.common.extension

import android.content.Context

import com.ixteto.common.R
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

/**
 * Stored under the side-screen key when the user chose no side lenses, which gives an empty list
 * instead of the drone-list fallback.
 */
const val SELECT_NULL_LENS = "NONE"
/**
 * LensTypeEnum Extension for getting display name of lens type
 */
fun LensTypeEnum.getLensTypeName(context: Context): String {
    return when (this) {
        LensTypeEnum.Zoom, LensTypeEnum.TeleZoom -> context.getString(R.string.common_text_camera_setting_zoom)
        LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> context.getString(R.string.common_text_infrared)
        LensTypeEnum.WideAngle -> context.getString(R.string.common_text_camera_setting_wide_angle)
        LensTypeEnum.NightVision -> context.getString(R.string.common_text_camera_setting_night_vision)
        else -> ""
    }
}

fun LensTypeEnum.getNameStr(context: Context): String {
    return getLensTypeName(context)
}

/**
 * Sort key for the drone's lens list in both cast-screen functions; unknown types get 1 and so tie
 * with Zoom, and the stable sortedBy keeps their list order.
 */
fun LensTypeEnum.getSortValue(): Int {
    return when (this) {
        LensTypeEnum.Zoom-> 1
        LensTypeEnum.WideAngle -> 2
        LensTypeEnum.TeleZoom -> 3
        LensTypeEnum.Thermal->4
        LensTypeEnum.TeleThermal->5
        LensTypeEnum.NightVision->6
        else -> 1
    }
}

/**
 * Get default codec aspect ratio for each lens type.
 */
fun LensTypeEnum.getDefaultCodecRatio(): Float {
    return when (this) {
        LensTypeEnum.Zoom, LensTypeEnum.TeleZoom -> 16f / 12f      // 4:3
        LensTypeEnum.WideAngle -> 16f / 12f                          // 4:3
        LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> 5f / 4f     // 5:4
        LensTypeEnum.NightVision -> 16f / 10f                         // 16:10
        LensTypeEnum.Visible -> 16f / 12f                            // 4:3
        else -> 5f / 4f
    }
}

/**
 * The receiver may be null; null and unlisted types rank 100, after every listed lens (1 to 6).
 */
fun LensTypeEnum?.getFovValue(): Int {
    return when (this) {
        LensTypeEnum.WideAngle -> 1
        LensTypeEnum.Zoom -> 2
        LensTypeEnum.TeleZoom -> 3
        LensTypeEnum.NightVision -> 4
        LensTypeEnum.Thermal-> 5
        LensTypeEnum.TeleThermal-> 6
        else -> 100
    }
}

/**
 * The stored lens wins only if the drone reports it; otherwise the first lens by sort order, or
 * Zoom when there is no drone or lens list. For example, stored Thermal on a drone with
 * [WideAngle, Zoom] returns Zoom.
 */
fun getCastScreenMainLen(): LensTypeEnum {
    val cast = IxtetoStorageManager.getPlainStorage().getStringValue("KEY_CAST_MAIN_SCREEN",LensTypeEnum.Zoom.value)
    val castType = LensTypeEnum.find(cast ?: LensTypeEnum.Zoom.value)
    val droneControl = DeviceUtils.singleControlDrone()
    val lensList = droneControl?.cameraAbilitySetManger?.getLensList()?.sortedBy { it.getSortValue() } ?: emptyList()
    return if (lensList.contains(castType)){
        castType
    }else{
        lensList.firstOrNull() ?: LensTypeEnum.Zoom
    }
}

fun getCastScreenSelectSideLens(): List<LensTypeEnum>{
    val cast = IxtetoStorageManager.getPlainStorage().getStringValue("KEY_CAST_SIDE_SCREEN","")
    val castTypes = if (cast == SELECT_NULL_LENS){
        emptyList<LensTypeEnum>()
    }else{
        val configured = if (cast.isNullOrEmpty()){
            emptyList<LensTypeEnum>()
        }else{  // 不为空，正确配置的
            cast.split(",").map { LensTypeEnum.find(it) }
        }
        // 未配置时使用飞机当前的镜头列表
        if (configured.isEmpty()){
            val droneControl = DeviceUtils.singleControlDrone()
            droneControl?.cameraAbilitySetManger?.getLensList()?.sortedBy { it.getSortValue() } ?: emptyList()
        }else{
            configured
        }
    }.toMutableList()

    val mainLen = getCastScreenMainLen()
    if (castTypes.contains(mainLen)){
        castTypes.remove(mainLen)
    }
    return castTypes
}
