package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk

/**
 * Work mode of the nest's RTK base: 0 surveys its own position, 1 uses the given one.
 * Fields are copied to the message by name.
 */
data class NestRtkModeCommand(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
    var workMode: Int = 0
)
