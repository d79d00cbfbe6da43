/*
 * Activation status: the actived flag plus activation and current timestamps as Long values.
 */
package com.ixteto.common.http.response

data class AircraftActive(
    val actived: Boolean,
    val active_timestamp: Long,
    val current_timestamp: Long
)
