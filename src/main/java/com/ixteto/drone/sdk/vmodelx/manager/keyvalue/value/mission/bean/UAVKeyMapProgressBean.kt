package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Progress of building a key-frame map: state, percent and an exception code.
 */
data class UAVKeyMapProgressBean(
    var status: Int = 0,
    var progress: Int = 0,
    var exception: Int = 0
)
