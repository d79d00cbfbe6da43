package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Nest state sent to the drone before a fine drop: nest type and readiness. Fields are copied by
 * name.
 */
data class FineDropReadyBean(
    var nestType: Int = 0,
    var status: Int = 0
)
