/*
 * One selectable switch entry: label, screen item, a mutable selected flag and an enabled flag.
 */
package com.ixteto.codec.splitscreen.model

import com.ixteto.common.model.splitscreen.AircraftScreenItem

class DronePageWidgetSwitchModel(
    val modelName: String,
    val aircraftScreenItem: AircraftScreenItem,
    var isSelected: Boolean = false,
    val isEnable: Boolean = true
)
