package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

/**
 * Factory test command or result text of the RC.
 */
data class RCFactoryTestBean(
    var data: String = ""
)
