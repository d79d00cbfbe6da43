package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

/**
 * State of the nest's RTK base: switch, work mode and its position. Fields are copied by name.
 */
data class NestRtkStatusNotifyBean(
    var rtkSwitch: Boolean = false,
    var workMode: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0
)
