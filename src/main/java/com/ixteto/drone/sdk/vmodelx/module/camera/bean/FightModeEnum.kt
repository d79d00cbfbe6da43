package com.ixteto.drone.sdk.vmodelx.module.camera.bean

/**
 * Flight mode that picks a lens table: Manual flying, or a Task (mission) flight.
 */
enum class FightModeEnum {
    Manual,
    Task
}
