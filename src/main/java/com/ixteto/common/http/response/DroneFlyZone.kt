package com.ixteto.common.http.response

/**
 * Reply of the flyable-zone query for one aircraft: code 1 on success, with its zones.
 */
data class DroneFlyZone(
    val code: Int? = null,
    val msg: String? = null,
    val data: List<Zone>? = null
)
