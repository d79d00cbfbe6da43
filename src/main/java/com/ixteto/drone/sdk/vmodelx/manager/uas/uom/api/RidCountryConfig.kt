/*
 * Gson model of a response that pairs a numeric code with RID configuration data.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.google.gson.annotations.SerializedName

data class RidCountryConfig(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val ridConfigData: RidConfigData
)
