package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * The nest's short commands (短指令): automatic run, manual mode, stop.
 */
enum class NestActionType(val value: Int) {
    AUTO(0),
    MANUAL(1),
    STOP(2),
}
