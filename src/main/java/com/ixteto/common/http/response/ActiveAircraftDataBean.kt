/*
 * Activation response payload with nullable action and msg strings, both defaulting to null.
 */
package com.ixteto.common.http.response

data class ActiveAircraftDataBean(
    var action: String? = null,
    val msg: String? = null
)
