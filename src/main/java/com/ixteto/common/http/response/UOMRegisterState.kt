package com.ixteto.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * UOM Registration State response model
 */
data class UOMRegisterState(
    @SerializedName("action") val action: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("reg_state") val regState: Int,
)
