/*
 * Gson-mapped schedule: a list of day strings that share one start time string and one end time
 * string.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("day")
    val day: List<String>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String
)
