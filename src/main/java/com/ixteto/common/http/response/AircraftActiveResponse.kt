/*
 * Wrapper pairing a code that defaults to 0 with an optional AircraftActive payload.
 */
package com.ixteto.common.http.response

data class AircraftActiveResponse (
    var code:Int = 0,
    val data: AircraftActive? = null
)
