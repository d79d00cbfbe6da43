package com.ixteto.netty.bean

/**
 * Message：DroneStateMessage
 * @property transmitIsActive Boolean?
 * @constructor
 */
internal data class DroneStateMessage(
    var transmitIsActive: Boolean? = false
)
