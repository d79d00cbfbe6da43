package com.ixteto.camera.bean

import android.widget.ImageView
import android.widget.TextView
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

/**
 * These properties are declared in the sealed body, not in constructors, so data class equals,
 * hashCode and copy ignore them.
 */
sealed class LensSetting {
    /** Title name resource of the setting */
    var titleName: Int = 0
    /** View showing the lens type name */
    var name: TextView? = null
    /** View showing the lens type image */
    var image: ImageView? = null
    /** Zoom lens setting */
    data class Zoom(val type: LensTypeEnum) : LensSetting()
    /** Wide angle lens setting */
    data class WideAngle(val type: LensTypeEnum) : LensSetting()
    /** Thermal lens setting */
    data class Thermal(val type: LensTypeEnum) : LensSetting()
    /** Night vision lens setting */
    data class NightVision(val type: LensTypeEnum) : LensSetting()
    /** General setting */
    data class General(val type: Int) : LensSetting()
}
