package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills data as T only when given the full generic type.
 */
data class ResultApiBean<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: T
) {
    /** Server message, when the answer carries one. */
    val msg: String? = null
}
