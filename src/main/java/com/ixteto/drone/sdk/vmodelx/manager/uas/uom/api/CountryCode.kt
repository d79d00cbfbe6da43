package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.google.gson.annotations.SerializedName

/**
 * One country of a Remote ID zone.
 */
data class CountryCode(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_name")
    val countryName: String? = null,
    // ISO 3166 two- and three-letter codes, which CountryManager matches against
    @SerializedName("alpha2")
    val alpha2: String? = null,
    @SerializedName("alpha3")
    val alpha3: String? = null
)
