/*
 * Request body for the country-code lookup. Gson writes the four private string fields under the
 * keys given.
 */
package com.ixteto.map.network.req

import com.google.gson.annotations.SerializedName

class CountryCodeReq(
    @SerializedName("lat")
    private val lat: String,
    @SerializedName("lon")
    private val lon: String,
    @SerializedName("serialNo")
    private val serialNo: String,
    @SerializedName("language")
    private val language: String
)
