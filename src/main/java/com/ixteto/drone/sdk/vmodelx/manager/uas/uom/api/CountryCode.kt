package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.google.gson.annotations.SerializedName

/**
 * One country of a Remote ID zone.
 */
data class CountryCode(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_name")
    val countryName: String? = null
)
