package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * Working mode of the nest; state is its sys_mode.auto_mode.
 */
enum class AutoModeEnum(val state: Int) {
    NORMAL(0),
    AUTO(1),
}
