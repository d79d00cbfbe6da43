/*
 * Maps integer button codes to button types; findEnum scans every constant and returns UNKNOWN
 * when no code matches.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * 摇杆按钮类型
 *
 */
enum class RCButtonTypeEnum(val value: Int) {
    UNKNOWN(0),
    GO_HOME(1),
    HOVER(2),
    PHOTO_RECORD(3),
    PHOTO(4),
    RECORD(5),
    LEFT_CUSTOM(6),
    RIGHT_CUSTOM(7),
    ZOOM_IN(8),
    ZOOM_OUT(9),
    RC_LEFT_WHEEL(10),
    RC_BUTTON_TYPE_VIDEO(11),    // 视频
    RC_BUTTON_TYPE_USR1(12),
    RC_BUTTON_TYPE_USR2(13),
    RC_BUTTON_TYPE_USR3(14),
    RC_BUTTON_TYPE_USR4(15),
    RC_BUTTON_TYPE_USR5(16),
    RC_BUTTON_TYPE_USR6(17),
    /**
     * Codes 18 and 19 are unassigned, so findEnum(18) returns UNKNOWN.
     */
    RC_BUTTON_TYPE_SKY_LINK(20),
    RC_BUTTON_TYPE_ZOOM_STOP(21),
    START_PAINTING_TAKEOFF(22);

    companion object {
        fun findEnum(value: Int): RCButtonTypeEnum {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            // Also reached for negative or out-of-range codes; code 0 instead matches UNKNOWN
            // inside the loop.
            return UNKNOWN
        }
    }
}
