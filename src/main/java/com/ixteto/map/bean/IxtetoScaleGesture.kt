package com.ixteto.map.bean

/**
 * One step of a pinch on the map: the scale factor since the last step and the focal point in
 * view pixels.
 */
data class IxtetoScaleGesture(
    val scaleFactor: Float = 1f,
    val focusX: Float = 0f,
    val focusY: Float = 0f
)
