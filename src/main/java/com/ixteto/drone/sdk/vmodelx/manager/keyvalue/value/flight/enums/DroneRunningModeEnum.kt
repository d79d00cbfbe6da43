/*
 * Maps the flight controller's integer running mode code, 0x00 to 0x04, to a named mode. findEnum
 * scans all constants and returns UNKNOWN when nothing matches.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * 飞控当前的运行模式
 */
enum class DroneRunningModeEnum(val value: Int) {


    /**
     * 手动驾控模式
     */
    MANUAL_DRIVING_CONTROL_MODE(0x00),

    /**
     * 自研鸟巢模式
     */
    IXTETO_NEST_MODE(0x01),

    /**
     * U飞模式
     */
    U_FLY_NEST_MODE(0x02),

    /**
     * 魔鸟模式
     */
    MOVE_NEST_MODE(0x03),

    /**
     * 国网模式
     */
    STATE_GRID_MODE(0x04),

    /**
     * Fallback for unmatched codes; for example, 0x05 resolves here.
     */
    UNKNOWN(-1);

    companion object{
        fun findEnum(value: Int): DroneRunningModeEnum {
            for (item: DroneRunningModeEnum in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return UNKNOWN
        }
    }

}
