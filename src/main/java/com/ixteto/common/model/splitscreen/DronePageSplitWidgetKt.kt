/*
 * Helpers for reading a pane's lens and for testing whether that lens has the AI service enabled
 * on a given drone.
 */
@file:JvmName("DronePageSplitWidgetKt")

package com.ixteto.common.model.splitscreen

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

fun DronePageSplitWidget.toLensTypeEnum(): LensTypeEnum? {
    if (this is DronePageSplitWidget.LensPageWidget) {
        return this.lensTypeEnum
    }
    // Returns null for Empty and MapWidget.
    return null
}

fun DronePageSplitWidget.isSupportAI(drone: IIxtetoDroneDevice?) : Boolean{
    // Any null link in the ability chain yields false rather than an exception.
    return  this is DronePageSplitWidget.LensPageWidget && drone != null && drone.abilitySetManager?.cameraAbilitySetManager?.getCameraSupport2()?.getAiServiceEnabled(this.lensTypeEnum) == true
}
