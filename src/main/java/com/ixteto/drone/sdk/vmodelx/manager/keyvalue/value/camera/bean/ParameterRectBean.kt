package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * A rectangle on the picture: left, top, width and height.
 */
data class ParameterRectBean(
    var x: Int = 0,
    var y: Int = 0,
    var w: Int = 0,
    var h: Int = 0
)
