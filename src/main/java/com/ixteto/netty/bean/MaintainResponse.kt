/*
 * Carries maintenance timestamps and counters read by Gson, with each JSON key mapped through
 * @SerializedName to the property of the same name; the class adds no behaviour.
 */
package com.ixteto.netty.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, so Kotlin callers must pass all values. The current
 * time and last-maintenance fields are read-only, while the other counters can be reassigned.
 */
data class MaintainResponse(

    @SerializedName("nestCurrentTime")
    val nestCurrentTime: Long,
    @SerializedName("nestActivateTime")
    var nestActivateTime: Long,
    @SerializedName("normalMaintainTime")
    var normalMaintainTime: Long,
    @SerializedName("deepMaintainTime")
    var deepMaintainTime: Long,
    @SerializedName("xBarMoveTimes")
    var xBarMoveTimes: Int,
    @SerializedName("yBarMoveTimes")
    var yBarMoveTimes: Int,
    @SerializedName("cabinMoveTimes")
    var cabinMoveTimes: Int,
    @SerializedName("nestNormalWorkTimes")
    var nestNormalWorkTimes: Int,
    @SerializedName("nestDeepWorkTimes")
    var nestDeepWorkTimes: Int,

    @SerializedName("nestWorkTotalTimes")
    var nestWorkTotalTimes: Int,

    @SerializedName("lastDeepMaintainWorkTimes")
    val lastDeepMaintainWorkTimes: Int,
    @SerializedName("lastDeepMaintainTime")
    val lastDeepMaintainTime: Long,
    @SerializedName("lastNormalMaintainWorkTimes")
    val lastNormalMaintainWorkTimes: Int,
    @SerializedName("lastNormalMaintainTime")
    val lastNormalMaintainTime: Long,
) {

}
