package com.ixteto.map.options

import com.ixteto.map.bean.IxtetoLatLng

/**
 * What every annotation is drawn from: its position (changed in place by the with… builders of
 * the subclasses) and whether the user may drag it.
 */
open class IxtetoBaseOptions {
    var latLng: IxtetoLatLng = IxtetoLatLng()

    var isDraggable: Boolean = false
}
