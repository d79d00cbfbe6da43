/*
 * Holds heartbeat values sent from the app: a Long timestamp and timezone, a Double latitude and
 * longitude with an Int altitude, and several Int status fields, all defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFAppHeartBeatBean(
        var timestamp: Long = 0,
        var timezone: Long = 0,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var altitude: Int = 0,
        var ctrlCenter: Int = 0,
        var gndDevType: Int = 0,
        var prepareLand: Int = 0,
        var ableFly: Int = 0
)
