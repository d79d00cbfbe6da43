/*
 * Maps integer codes to closed, open or unknown states.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

enum class StateEnum(val value: Int) {
    CLOSE(0),
    OPEN(1),
    UNKNOWN(-1);

    companion object {
        fun findEnum(value: Int): StateEnum {
            StateEnum.values().forEach {
                if (it.value == value) return it
            }
            // Reached for any unmatched code, for example 5.
            return UNKNOWN
        }
    }
}
