package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.google.gson.annotations.SerializedName

/**
 * When an ED-269 zone applies: a permanent flag or a time range with its schedule.
 */
data class Applicability(
    @SerializedName("permanent")
    val permanent: String?,
    @SerializedName("startDateTime")
    val startDateTime: String?,
    @SerializedName("endDateTime")
    val endDateTime: String?,
    @SerializedName("schedule")
    val schedule: List<Schedule>?
)
