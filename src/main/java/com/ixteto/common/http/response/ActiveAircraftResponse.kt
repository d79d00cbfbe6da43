/*
 * Activation response wrapper with a nullable code and an optional ActiveAircraftDataBean payload.
 */
package com.ixteto.common.http.response

data class ActiveAircraftResponse(
    val code: Int?,
    var data: ActiveAircraftDataBean? = null
)
