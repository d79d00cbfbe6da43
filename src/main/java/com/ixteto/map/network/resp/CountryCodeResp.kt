/*
 * Response model for the country-code lookup, whose BaseResp parent is typed with the nested Resp
 * as its payload.
 */
package com.ixteto.map.network.resp

import com.google.gson.annotations.SerializedName

class CountryCodeResp : BaseResp<CountryCodeResp.Resp>() {
    /**
     * Every field is nullable because Gson leaves a key that is missing from the JSON as null.
     */
    data class Resp(
        @SerializedName(value = "countryCode")
        val countryCode : String?,
        @SerializedName(value = "countryName")
        val countryName : String?,
        @SerializedName(value = "detailAddress")
        val detailAddress : String?,
        @SerializedName(value = "lat")
        val lat : String?,
        @SerializedName(value = "lon")
        val lon : String?
    )
}
