/*
 * Holds one mutable thermal snapshot: temperatures, hot and cold point coordinates, zoom and pixel
 * size, with every number defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

data class ThermalCameraData(
    //快照温度数据，包括平均温度、中心温度、高温点、低温点、点温
    var averageTemp: Int = 0,
    var centerTemp: Int = 0,
    var hotTemp: Int = 0,
    var coldTemp: Int = 0,
    var touchTemp: Int = 0,
    var hotX: Int = 0,
    var hotY: Int = 0,
    var coldX: Int = 0,
    var coldY: Int = 0,
    var zoomValue: Int = 0,
    var pixelSize: Float = 0f,
    var isTmpInvalid: Boolean = false,


)
