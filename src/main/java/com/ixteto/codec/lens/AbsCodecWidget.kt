/*
 * Base for codec widgets: it holds the provider and the attached AircraftScreenItem, and gives
 * empty lifecycle and drone-state hooks for subclasses to override.
 */
package com.ixteto.codec.lens

import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.splitscreen.AircraftScreenItem

abstract class AbsCodecWidget constructor(
    protected val codecProvider: ICodecProvider
) : ICodecWidget {

    protected var aircraftScreenItem: AircraftScreenItem? = null

    override fun attachAircraftItem(aircraftScreenItem: AircraftScreenItem) {
        this.aircraftScreenItem = aircraftScreenItem
    }

    /**
     * Drops the attached item so a destroyed widget no longer refers to it.
     */
    open fun onDestroy() {
        aircraftScreenItem = null
    }

    open fun onCreate() {

    }

    open fun onDroneChangedListener(connected: Boolean) {

    }

    open fun onMainServiceValid(valid: Boolean) {

    }

    open fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean) {

    }
}
