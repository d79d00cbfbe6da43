package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk

/**
 * Turns the nest's RTK base on or off. Copied to the message by name.
 */
data class NestRtkSwitch(
    var rtkSwitch: Boolean = false
)
