/*
 * Gson-mapped zone made of a country code string and its list of FreqBand entries.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import com.google.gson.annotations.SerializedName

data class ZoneInfo(
    @SerializedName(value = "band_list")
    val bandList: List<FreqBand>,
    @SerializedName(value = "country_code")
    val countryCode: String
)
