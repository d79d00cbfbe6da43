/*
 * Gson-mapped frequency band of five integers, where the band_flag and band_type JSON keys fill
 * camel-case properties.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import com.google.gson.annotations.SerializedName

data class FreqBand(
    @SerializedName(value = "band_flag")
    val bandFlag: Int,
    @SerializedName(value = "band_type")
    val bandType: Int,
    @SerializedName(value = "end")
    val end: Int,
    @SerializedName(value = "maxPower")
    val maxPower: Int,
    @SerializedName(value = "start")
    val start: Int
)
