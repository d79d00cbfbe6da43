package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * The last motor command the nest reported: its action type (see NestActionType) and whether it
 * failed (0 no fault, 1 fault, as NestDataUtil.isError reads it).
 */
data class MotorCommandStatus(
    var actionType: Int = 0,
    var errorCode: Int = 0,
)
