/*
 * Gson-mapped payload of action, device_sn, msg and country_code strings plus a band_list of
 * FreqBand entries, read into camel-case properties.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import com.google.gson.annotations.SerializedName

data class OverBandModeCfgData(
    @SerializedName(value = "action")
    val action: String,
    @SerializedName(value = "device_sn")
    val deviceSn: String,
    @SerializedName(value = "msg")
    val msg: String,
    @SerializedName(value = "band_list")
    val bandList: List<FreqBand>,
    @SerializedName(value = "country_code")
    val countryCode: String
)
