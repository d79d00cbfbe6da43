/*
 * Maps integer mission stop codes to named constants, with a lookup that falls back to
 * ERMM_UNKNOWN for any code that matches no constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

enum class MissionStopReasonEnum(val value: Int) {
    ERMM_UNKNOWN(0x0000),
    ERMM_LOW_BATTERY(0X2711),
    ERMM_EMER_BATTERY(0X2712),
    ERMM_IN_NO_FLY_ZONE(0X2713),
    //遥控丢失接管原因错误
    ERMM_RC_LOSS(0X2714),
    ERMM_MISSION_FINISH(0X2715),
    ERMM_MAIN_CTRL_CMD(0X2716),
    ERMM_ALREADY_SAME_MISSION(0X2717),
    ERMM_GEOFENCE_ACTION(0X2718),
    ERMM_UAV_ON_GROUND(0X2719),
    ERMM_PAUSE_BUTTON(0X271a),
    ERMM_HOME_RETURN_BUTTON(0X271b),
    ERMM_TIME_NOT_SYNC(0X271c),
    ERMM_INTEL_LOW_BATTERY(0X271d),
    ERMM_FCS_ATTITUDE(0X271e),
    ERMM_PLANNER_OVERTIME(0X271f),
    ERMM_MISSION_ERROR(0X2720),
    ERMM_NET_LOSS(0X2721),
    ERMM_RTK_FLOAT(0X2722),
    ERMM_VISION_POINT_CLOUD(0X2723),
    ERMM_AIR_REPLACEMENT_RETURN(0X2724),
    ERMM_MISSION_DIS_FAR_AWAY(0X2725),
    ERMM_MISSION_PLANNER_STUCK(0X2726),
    ERMM_LAND_FAILED(0X2727),
    ERMM_MISSION_MANAGER_CRUSH_RESTART(0X2728),
    ERMM_MISSION_ACTION_GIMBAL_ILLEGAL(0X2729),
    ERMM_MISSION_POINTS_IN_NO_FLY(0X272a),
    ERMM_MISSION_OUTSIDE_LIMITED(0X272b),
    ERMM_EXIT_MISSION_NO_ODOM(0X272c),
    ERMM_EXIT_MISSION_NO_GPS(0X272d),
    ERMM_MISSION_DIS_TOO_LONG(0X272e),
    ERMM_MISSION_START_FAIL_RTK_FLOAT(0X272f),
    ERMM_MISSION_NO_FILE(0X2730),
    ERMM_MISSION_CMD_NO_ID(0X2731),
    ERMM_FCS_NOT_TAKEOFF(0X2732),
    ;

    companion object {
        /**
         * Scans values() in order and returns the first constant whose value equals the argument;
         * since the listed codes are all distinct, at most one can match, so 0x2716 yields
         * ERMM_MAIN_CTRL_CMD.
         */
        fun findEnum(value: Int): MissionStopReasonEnum {
            values().forEach {
                if (it.value == value){
                    return it
                }
            }
            // Reached for any unlisted code, such as 0x2733 or a negative number, so callers
            // always get a constant and never null.
            return ERMM_UNKNOWN
        }
    }
}
