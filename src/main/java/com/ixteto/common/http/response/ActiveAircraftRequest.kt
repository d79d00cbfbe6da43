/*
 * Activation request holding aircraftsn, plus reassignable country and _sign fields.
 */
package com.ixteto.common.http.response

data class ActiveAircraftRequest(
    val aircraftsn: String,
    var country: String,
    var _sign: String
)
