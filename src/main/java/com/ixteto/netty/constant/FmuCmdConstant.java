/*
 * Collects string keys for flight-controller commands and parameters, plus one int default, as
 * interface fields that are implicitly public static final. Command names mostly equal their
 * values, but parameter keys often hold a different string, so callers must send the value, not
 * the field name.
 */
package com.ixteto.netty.constant;

public interface FmuCmdConstant {
    /**
     * FMU_METHOD and BATTERY_METHOD hold the same string, so both route to one method name and
     * cannot be told apart by value.
     */
    String FMU_METHOD = "COMMON_COMMAND";
    String BATTERY_METHOD = "COMMON_COMMAND";
    String IMU_MODULE_ID = "IMU_MODULE_ID";
    String MAV_CMD_COMPASS_CALIBRATION = "MAV_CMD_COMPASS_CALIBRATION";
    String MAV_CMD_IMU_USER_CALIBRATION = "MAV_CMD_IMU_USER_CALIBRATION";
    String NEST_FLAG = "NEST_FLAG";
    String RECV_RTK_TYPE = "RECV_RTK_TYPE";
    String NFZ_NOFLY = "NFZ_NOFLY";
    String GIMBAL_CMD = "GIMBAL_CMD";
    String GIMBAL_ANGLE_SET = "GIMBAL_SET_ANGLE";
    String GIMBAL_ANGLE_SPEED_SET = "GIMBAL_SET_ANGLE_SPEED";
    /**
     * From here through LOW_BATTERY_WARNING the field names differ from the strings they hold, for
     * example HorizontalSpeed sends SM_Max_v_xy.
     */
    String AscendSpeed = "MAX_VZ_UP";
    String DescendSpeed = "MAX_VZ_DOWN";
    String HorizontalSpeed = "SM_Max_v_xy";
    String MaxHeight = "SM_Max_Height";
    String ReturnHeight = "SM_RTH_Height";
    String MaxRange = "SM_Max_Range";
    String FreshManMode = "SM_Beginner_Mode";
    String AttiModeSwitch = "SM_EN_ATT_MODE";
    String CRITICAL_BATTERY_WARNING = "SM_THR_ONE";
    String LOW_BATTERY_WARNING = "SM_THR_TWO";
    String RISE_TO_RTHH = "RISE_TO_RTHH";
    String MAV_CMD_COMPONENT_ARM_DISARM = "MAV_CMD_COMPONENT_ARM_DISARM";
    String MAV_CMD_MISSION_START = "MAV_CMD_MISSION_START";
    String MAV_CMD_MISSION_STOP = "MAV_CMD_MISSION_STOP";
    String MAV_CMD_MISSION_PAUSE = "MAV_CMD_MISSION_PAUSE";
    String MAV_CMD_MISSION_CONTINUE = "MAV_CMD_MISSION_CONTINUE";
    String MAV_CMD_GET_MISSION_BPINFO = "MAV_CMD_GET_MISSION_BPINFO";
    String MAV_CMD_MISSION_DATA_REQUIRE = "MAV_CMD_MISSION_DATA_REQUIRE";
    String MAV_CMD_MISSION_DATA_COMPLETE = "MAV_CMD_MISSION_DATA_COMPLETE";
    String MAV_CMD_MISSION_DATA_CLEAN = "MAV_CMD_MISSION_DATA_CLEAN";
    String MAV_CMD_GET_CUR_MISSION_GUID = "MAV_CMD_GET_CUR_MISSION_GUID";
    String MAV_CMD_DO_SET_HOME = "MAV_CMD_DO_SET_HOME";
    String MAV_CMD_GET_BATTERY_HISTORY = "MAV_CMD_GET_BATTERY_HISTORY";
    String MAV_CMD_GET_BATTERY_ALL_INFO = "MAV_CMD_GET_BATTERY_ALL_INFO";
    String MAV_CMD_LANDING_GEAR = "MAV_CMD_LANDING_GEAR";
    String MAV_CMD_NEST_PADDLE_RETRACTION = "MAV_CMD_NEST_PADDLE_RETRACTION";
    String MAV_CMD_SET_BATTERY_DISCHARGE = "MAV_CMD_SET_BATTERY_DISCHARGE";
    String MAV_CMD_SLING_CTRL = "MAV_CMD_SLING_CTRL";
    String MAV_CMD_NAV_FORCE_TAKEOFF = "MAV_CMD_NAV_FORCE_TAKEOFF";
    String MAV_CMD_NAV_GET_TAKEOFF = "MAV_CMD_NAV_GET_TAKEOFF";
    String MAV_CMD_NAV_TAKEOFF = "MAV_CMD_NAV_TAKEOFF";
    String MAV_CMD_NAV_LAND = "MAV_CMD_NAV_LAND";
    String MAV_CMD_SPEAKER_CTRL = "MAV_CMD_SPEAKER_CTRL";
    String MAV_CMD_CONTROL_LED = "MAV_CMD_CONTROL_LED";
    String MAV_CMD_SLIGHT_CTRL = "MAV_CMD_SLIGHT_CTRL";
    String MAV_CMD_NLIGHT_CTRL = "MAV_CMD_NLIGHT_CTRL";
    String MAV_CMD_GET_LED = "MAV_CMD_GET_LED";
    String MAV_CMD_FORCE_LAND_LOW_BATT_MODE = "MAV_CMD_FORCE_LAND_LOW_BATT_MODE";
    String MAV_CMD_NAV_RETURN_TO_LAUNCH = "MAV_CMD_NAV_RETURN_TO_LAUNCH";
    String MAV_CMD_BOOK_LAND_SITE = "MAV_CMD_BOOK_LAND_SITE";

    String MAV_CMD_CHECK_NFZ_DIGEST = "MAV_CMD_CHECK_NFZ_DIGEST";
    String MAV_CMD_SET_NFZ_ENABLE = "MAV_CMD_SET_NFZ_ENABLE";

    String MAV_CMD_OPEN_USB = "MAV_CMD_OPEN_USB";

    String MAV_CMD_LOCK_MODE_ENABLE = "MAV_CMD_LOCK_MODE_ENABLE";
    /**
     * The only non-String member; as a compile-time int constant it is inlined into callers, so
     * changing it needs them recompiled.
     */
    int DEFAULT_LONG_LAT_VALUE = -1000;
    /**
     * Get and set keys here and below come in pairs that share a suffix and differ only in GET or
     * SET; keep both when adding one.
     */
    String MAV_CMD_GET_RTK_AUTH_INFO = "MAV_CMD_GET_RTK_AUTH_INFO";
    String MAV_CMD_SET_RTK_AUTH_INFO = "MAV_CMD_SET_RTK_AUTH_INFO";

    String NAV_CMD_AIRCRAFT_RTK_ENABLE = "NAV_CMD_AIRCRAFT_RTK_ENABLE";


    String NAV_CMD_GET_MQTT_AUTH_INFO = "NAV_CMD_GET_MQTT_AUTH_INFO";
    String NAV_CMD_SET_MQTT_AUTH_INFO = "NAV_CMD_SET_MQTT_AUTH_INFO";

    String NAV_CMD_GET_NTRIP_AUTH_INFO = "NAV_CMD_GET_NTRIP_AUTH_INFO";
    String NAV_CMD_SET_NTRIP_AUTH_INFO = "NAV_CMD_SET_NTRIP_AUTH_INFO";

    String NAV_CMD_LET_NET_ENABLE = "NAV_CMD_LET_NET_ENABLE";


    String SM_BRAKE_SEN = "SM_BRAKE_SEN";

    String SM_YAW_SCH_SEN = "SM_YAW_SCH_SEN";

    /**
     * The field is named RC_YAW_SEN but the key sent is SM_YAW_SEN_NEW, while the neighbouring SM_
     * keys hold their own names.
     */
    String RC_YAW_SEN = "SM_YAW_SEN_NEW";

    String SM_PITCH_SEN = "SM_PITCH_SEN";

    String SM_ROLL_SEN = "SM_ROLL_SEN";

    String SM_PIT_ROLL_SEN = "SM_PIT_ROLL_SEN";

    String SM_THRUST_SEN = "SM_THRUST_SEN";

    String SM_ATT_SEN = "SM_ATT_SEN";

    String SM_Max_rp = "SM_Max_rp";

    /**
     * SDLogFrequency carries the key SM_SDLOG_SEN, another case where the Java name and the value
     * differ.
     */
    String SDLogFrequency = "SM_SDLOG_SEN";

    String SM_RTK_USED = "SM_RTK_USED";

    String SM_RTK_CO_SYS = "SM_RTK_CO_SYS";

    /**
     * Like FMU_METHOD, these name methods by the METHOD prefix, and their values drop that prefix.
     */
    String METHOD_FMU_PARAM_SET = "FMU_PARAM_SET";
    String METHOD_FMU_PARAM_REQUEST_READ = "FMU_PARAM_REQUEST_READ";

    String ACTIVATE_STA = "ACTIVATE_STA";
}
