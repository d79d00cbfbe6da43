package com.ixteto.codec.lens

import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.common.model.splitscreen.AircraftScreenItem

/**
 * One overlay of a camera view (grid lines, zoom, palette, ...): it puts its view into the codec
 * layout once, and follows the aircraft item the camera view shows.
 */
interface ICodecWidget {
    fun createCodecWidgetView(codecLayoutManager: ICodecScreenLayoutManager)

    fun attachAircraftItem(aircraftScreenItem: AircraftScreenItem)
}
