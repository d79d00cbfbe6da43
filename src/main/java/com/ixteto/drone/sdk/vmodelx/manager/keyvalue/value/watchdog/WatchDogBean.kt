/*
 * Watchdog settings holder with defaults of command 1, overtime 15 and mode 1.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.watchdog

data class WatchDogBean(
        var command: Int = 1,
        var overtime: Int = 15,
        var mode: Int = 1
)
