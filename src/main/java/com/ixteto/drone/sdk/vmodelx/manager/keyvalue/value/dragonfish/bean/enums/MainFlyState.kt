/*
 * Maps a control-state code (1 = MANUAL, 2 = AUTO) to a constant. findEnum returns UNKNOWN for 0
 * and for any undeclared code.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

enum class MainFlyState(val value: Int) {
    UNKNOWN(0),
    MANUAL(1),
    AUTO(2);

    companion object {
        fun findEnum(value: Int): MainFlyState {
            MainFlyState.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
