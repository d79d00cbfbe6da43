/*
 * Mutable holder of sequence, timing, camera, move-mode and image-size values for one control
 * message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.enums.MoveMode

/**
 * Every property has a default, so the class can be built with no arguments and then filled in.
 */
data class UAVImageControlMessageBean(
    var sequence: Int = 0,
    var moveTime: Int = 1000,
    var cameraId: Int = 0,
    var moveMode: MoveMode = MoveMode.MODE_SINGLE,
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
)
