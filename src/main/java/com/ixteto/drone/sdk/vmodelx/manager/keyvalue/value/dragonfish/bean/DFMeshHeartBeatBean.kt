package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Mesh heartbeat: only the id of the device that sends it.
 */
data class DFMeshHeartBeatBean(
    var id: String = ""
)
