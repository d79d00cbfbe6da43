/*
 * Pairs each remote-controller key action with a numeric code and a string resource for its label;
 * find maps a stored code back to an entry.
 */
package com.ixteto.common.bean

import com.ixteto.common.R

enum class CustomRemoteKeyEnum(var value: Int, val id: Int) {

    VISUAL_OBSTACLE_AVOIDANCE(0, R.string.common_text_oa_behavior_shutcut),
    GIMBAL_ANGLE(1, R.string.common_text_gimbal_bacck_to_center_down),
    MAP_FPV_SWITCH(2, R.string.common_text_map_image_transmission_switching),
    GEAR_MODE_SWITCH(3, R.string.common_text_fly_gear_switch),
    DOWN_LIGHT_SWITCH(4, R.string.common_text_down_light_switch),
    ARM_LIGHT_SWITCH(5, R.string.common_text_arm_light_switch),
    UNKNOWN(-1, R.string.common_text_no_value);

    companion object {
        /**
         * Declared infix, so `CustomRemoteKeyEnum find 3` gives GEAR_MODE_SWITCH; unmatched codes
         * give UNKNOWN, never null.
         */
        infix fun find(value: Int): CustomRemoteKeyEnum = (values()).find { it.value == value }
            ?: UNKNOWN
    }

}
