package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

/**
 * 飞行区域数据
 */
data class Zone(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("end_timestamp")
    val endTimestamp: Long,
    @SerializedName("start_timestamp")
    val startTimestamp: Long,
    @SerializedName("zone_type")
    val zoneType: Int
)
