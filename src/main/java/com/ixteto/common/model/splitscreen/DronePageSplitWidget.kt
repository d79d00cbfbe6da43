/*
 * Names what a split-screen pane shows: nothing, the map, or a camera lens. parseValue turns a
 * stored string back into one of these. A lens widget's value is its lens enum's value.
 */
package com.ixteto.common.model.splitscreen

import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

sealed class DronePageSplitWidget(val value: String) {
    object Empty : DronePageSplitWidget("Empty")

    object MapWidget : DronePageSplitWidget("MapWidget")
    data class LensPageWidget(val lensTypeEnum: LensTypeEnum) :
        DronePageSplitWidget(lensTypeEnum.value)

    companion object {
        fun parseValue(value: String): DronePageSplitWidget? {
            // Empty and MapWidget are checked before lens values, so they take precedence if a
            // lens value matches either string. An unknown string returns null.
            val list = mutableListOf(Empty, MapWidget)
            list.forEach {
                if (it.value == value) return it
            }
            LensTypeEnum.values().forEach {
                if (it.value == value) return LensPageWidget(it)
            }
            return null
        }
    }


}
