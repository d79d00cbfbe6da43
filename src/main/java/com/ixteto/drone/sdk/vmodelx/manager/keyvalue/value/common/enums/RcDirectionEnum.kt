package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Rc direction: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RcDirectionEnum(val value: Int) {
    LEFT(0),
    RIGHT(1),
    BOTTOM(2),
    TOP(3),
    CENTER(4),
    RIGHT_TOP(5),
    LEFT_TOP(6),
    LEFT_BOTTOM(7),
    RIGHT_BOTTOM(8),
    ROLL_LEFT(9),
    ROLL_RIGHT(10),
    UNKNOWN(-1);
}
