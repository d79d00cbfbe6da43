package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.led

/**
 * State of a navigation light: off, steady on, steady on with the front light reversed, or
 * flickering at the lamp's rate.
 */
enum class LightState {
    OFF,
    ON,
    ON_REVERSE,
    FLICKER
}
