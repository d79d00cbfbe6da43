/*
 * Maps integer GNSS fix codes (0–5) to constants, and findEnum returns UNKNOWN for anything
 * unmatched.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

enum class GNSSFixTypeEnum constructor(var value: Int) {
    //未定位
    NO_FIX(0),

    //推测定位
    DEAD_RECKONING_ONLY(1),

    //2D定位
    FIX_2D(2),

    //3D定位
    FIX_3D(3),

    //GNSS+推测定位
    GNSS_DEAD_RECKONING(4),

    //单纯授时定位
    TIME_ONLY_FIX(5),
    /**
     * The sentinel -1 is what findEnum falls back to. It is also what an input of -1 itself
     * resolves to.
     */
    UNKNOWN(-1)
    ;

    companion object {
        fun findEnum(value: Int): GNSSFixTypeEnum {
            for (item in GNSSFixTypeEnum.values()) {
                if (item.value == value) {
                    return item
                }
            }
            return UNKNOWN
        }
    }

}
