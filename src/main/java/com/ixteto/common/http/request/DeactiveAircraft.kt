/*
 * Gson request body carrying aircraftsn and its _sign under those exact names.
 */
package com.ixteto.common.http.request

import com.google.gson.annotations.SerializedName

data class DeactiveAircraft(
    @SerializedName("aircraftsn")
    val aircraftsn: String,

    @SerializedName("_sign")
    val _sign: String
)
