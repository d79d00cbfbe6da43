package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Saved accurate-retake maps on the drone, each with its points of interest.
 */
data class AccurateRetakeMapListBean(
    var maps: MutableList<AccurateRetakeMapBean>? = null
)
