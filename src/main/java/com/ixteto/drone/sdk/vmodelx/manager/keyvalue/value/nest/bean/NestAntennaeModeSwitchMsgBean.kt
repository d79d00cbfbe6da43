package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.AntennaeIOMode

/**
 * Antenna input/output mode of the nest.
 */
data class NestAntennaeModeSwitchMsgBean(
    var mode: AntennaeIOMode = AntennaeIOMode.UNKNOWN
)
