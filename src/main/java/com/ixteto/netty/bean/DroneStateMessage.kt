package com.ixteto.netty.bean

/**
 * Message：DroneStateMessage
 * @property transmitIsActive Boolean?
 * @constructor
 */
data class DroneStateMessage(
    var transmitIsActive: Boolean? = false
)
