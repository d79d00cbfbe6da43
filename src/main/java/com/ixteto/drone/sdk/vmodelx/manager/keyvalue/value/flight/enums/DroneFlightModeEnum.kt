package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Drone flight mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DroneFlightModeEnum(val value: Int) {
    GPS(0),
    DISARM(1),
    LANDED(2),
    LANDING(3),
    WORKING(4),
    UNKNOWN(-1);

    /** In the air: any mode but disarmed, landed or unknown (LANDING counts). */
    fun isFlying(): Boolean = this != DISARM && this != LANDED && this != UNKNOWN

    /** Motors armed, on the ground or in the air: any known mode but disarmed. */
    val isArmOrFlying: Boolean
        get() = this != DISARM && this != UNKNOWN

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DroneFlightModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
