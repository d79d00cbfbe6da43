/*
 * Request body holding an aircraft serial and a sign, sent by Gson under these JSON keys.
 */
package com.ixteto.common.http.base

import com.google.gson.annotations.SerializedName

data class RequestDroneFlyZone(
    @SerializedName("aircraftsn") val aircraftsn: String,
    @SerializedName("_sign") val _sign: String
)
