/*
 * Maps control priority between an integer code and its two constants, where 0 means the physical
 * sticks win and 1 means the app sticks win.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.enums

import com.ixteto.drone.sdk.vmodelx.enums.BaseEnum

/**
 * 控制优先级 0:物理摇杆优先，1:APP摇杆优先,
 */
enum class JoystickPriorityEnum(override val value: Int) : BaseEnum {
    //物理优先
    PRIORITY_PHYSICAL(0),

    //虚拟优先
    PRIORITY_VIRTUAL(1),;

    companion object {
        fun findEnum(value: Int): JoystickPriorityEnum {
            // Only 1 selects PRIORITY_VIRTUAL; every other value, including 0, 2 or -1, gives
            // PRIORITY_PHYSICAL instead of failing.
            return when (value) {
                1 -> {
                    PRIORITY_VIRTUAL
                }
                else -> {
                    PRIORITY_PHYSICAL
                }
            }
        }
    }
}
