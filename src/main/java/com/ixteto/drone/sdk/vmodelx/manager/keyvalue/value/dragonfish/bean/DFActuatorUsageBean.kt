/*
 * Holds three Int fields of an actuator usage record, each defaulting to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFActuatorUsageBean(
        var actuator: Int = 0,
        var valid: Int = 0,
        var totalTime: Int = 0,
)
