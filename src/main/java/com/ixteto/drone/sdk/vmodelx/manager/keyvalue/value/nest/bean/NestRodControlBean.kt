/*
 * Mutable rod control request pairing a nest type with an action, both defaulting to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestRodControlBean(
    var nestType: Int = 0,
    var nestAction: Int = 0,
)
