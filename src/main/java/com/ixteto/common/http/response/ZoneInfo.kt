package com.ixteto.common.http.response

import com.google.gson.annotations.SerializedName

/**
 * Zone Information (includes band list)
 */
data class ZoneInfo(
    @SerializedName("band_list") val bandList: List<FreqBand>,
    @SerializedName("country_code") val countryCode: String
)
