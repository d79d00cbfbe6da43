/*
 * Gson-mapped response holding an integer code and a FrequencyDataBean payload.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import com.google.gson.annotations.SerializedName

data class FrequencyResult(
    @SerializedName(value = "code")
    val code: Int,
    @SerializedName(value = "data")
    val `data`: FrequencyDataBean
)
