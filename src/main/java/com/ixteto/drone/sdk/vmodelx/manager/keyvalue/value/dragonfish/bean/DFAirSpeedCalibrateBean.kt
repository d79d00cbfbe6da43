/*
 * Holds a single Int airspeed bias, defaulting to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFAirSpeedCalibrateBean(
        var airspeedBias: Int = 0
)
