/*
 * Maps integer flight-controller self-check codes to named states. findEnum does a linear scan and
 * returns UNKNOWN for any code that doesn't match.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

enum class AutoCheckStateEnum(var value: Int) {
    /**
     * 飞控正常
     */
    AUTO_CHECK_NORMAL(0x0),

    /**
     * 飞控自检中
     */
    AUTO_CHECK_GOING(0x1),

    /**
     * 飞控自检结束
     */
    AUTO_CHECK_FINISH(0x2),

    /**
     * Used as the fallback for unmatched codes; findEnum(-1) also returns it.
     */
    UNKNOWN(-1);

    companion object{
        fun findEnum(value: Int): AutoCheckStateEnum{
            for( item : AutoCheckStateEnum in values()) {
                if (item.value == value) {
                    return item
                }
            }
            return UNKNOWN
        }
    }
}
