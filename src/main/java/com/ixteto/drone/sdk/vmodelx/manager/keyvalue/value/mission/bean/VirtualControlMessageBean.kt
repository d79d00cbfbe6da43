/*
 * Holds one virtual control frame: a sequence number and five integer axis inputs, all defaulting
 * to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class VirtualControlMessageBean(
    var sequence: Int = 0,
    var turnYaw: Int = 0,
    var raiseOrFall: Int = 0,
    var forwardOrBackward: Int = 0,
    var leftOrRight: Int = 0,
    var gimbalPitch: Int = 0
)
