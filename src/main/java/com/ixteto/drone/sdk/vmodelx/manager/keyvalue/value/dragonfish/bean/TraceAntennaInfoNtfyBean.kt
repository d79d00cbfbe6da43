/*
 * Holds one antenna notification: a timestamp, state, per-axis angles and speeds, plus two integer
 * lists.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * The lists start empty and are mutable, so copy() shares the same list objects between copies.
 */
data class TraceAntennaInfoNtfyBean(
    var timeStamp: Int = 0,
    var antennaState: Int = 0,
    var roll: Int = 0,
    var pitch: Int = 0,
    var yaw: Int = 0,
    var rollSpeed: Int = 0,
    var pitchSpeed: Int = 0,
    var yawSpeed: Int = 0,
    var acc: MutableList<Int> = mutableListOf(),
    var qUav: MutableList<Int> = mutableListOf(),
)
