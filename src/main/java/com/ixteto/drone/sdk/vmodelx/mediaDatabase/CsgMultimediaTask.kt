package com.ixteto.drone.sdk.vmodelx.mediaDatabase

/**
 * One flight (execution) whose media are tracked: its mission guid and start and end times.
 */
data class CsgMultimediaTask(
    val execMissionID: String,
    val guid: String,
    var timeCreated: Long,
    var timeEnd: Long
)
