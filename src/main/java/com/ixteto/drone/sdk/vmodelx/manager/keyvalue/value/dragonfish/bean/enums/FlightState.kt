/*
 * Lists vehicle flight phases by code; value is private, so getValue exposes it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

enum class FlightState(private val value: Int) {
    UNKNOWN(-1), GROUND(0), ROTOR_STATE(1),
    ROTOR_TO_FIXED_STATE(2), FIXED_TO_ROTOR_STATE(3), FIXED_WING_STATE(4);

    fun getValue(): Int {
        return value
    }

    companion object {

        fun findEnum(value: Int): FlightState {
            for (state in values()) {
                if (state.getValue() == value) {
                    return state
                }
            }
            // Any unmatched code, such as 5, returns UNKNOWN, the same constant as -1.
            return UNKNOWN
        }
    }
}
