package com.ixteto.common.http.response

/**
 * Reply of the aircraft activation-state query: code 1 on success, with the state in data.
 */
data class DroneActiveResponse(
    val code: Int? = null,
    val msg: String? = null,
    val data: AircraftActive? = null
)
