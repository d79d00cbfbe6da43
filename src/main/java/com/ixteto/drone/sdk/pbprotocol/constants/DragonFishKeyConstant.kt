/*
 * Holds a flat set of string keys, one for each message or command type. Grouping them in one
 * object lets every part of the SDK that builds or matches protocol messages use the same text.
 * Each key is a compile-time constant, so its text is copied into the code that uses it, and
 * changing a value means recompiling those callers too. Most values equal their constant name, but
 * several do not, and it is the value, not the name, that appears in a message.
 */
package com.ixteto.drone.sdk.pbprotocol.constants

/**
 * An object with only const vals has no instance state and nothing to initialise, and each entry
 * can serve as a when-branch label or an annotation argument.
 */
object DragonFishKeyConstant
{
    const val DEVICE_INFO_QUERY_MSG             =  "DEVICE_INFO_QUERY_MSG"
    const val MODEM_PARAM_QUERY_MSG             =  "MODEM_PARAM_QUERY_MSG"

    const val DEVICE_PARAM_SET_MSG              =  "DEVICE_PARAM_SET_MSG"
    const val BIND_REMOTE_REQUEST_MSG           =  "BIND_REMOTE_REQUEST_MSG"
    const val START_RF58_PAIR                   =  "START_RF58_PAIR"
    const val RF58_PAIR_CODE                    =  "RF58_PAIR_CODE"
    const val QUERY_FREQ_INFO_MSG               =  "QUERY_FREQ_INFO_MSG"
    const val SYNC_FREQ_INFO_MSG                =  "SYNC_FREQ_INFO_MSG"
    const val SYNC_DRONE_INFO_MSG               =  "SYNC_DRONE_INFO_MSG"
    // The value drops the DF_ prefix that the constant name carries, so code matching the raw text
    // must look for QUERY_FILE_STATUS.
    const val DF_QUERY_FILE_STATUS              =  "QUERY_FILE_STATUS"

    const val DF_CALIB_PROCESS_INFO             =  "DF_CALIB_PROCESS_INFO"
    // In this group several names carry a CMD_ segment or wording that the value lacks or
    // replaces; for example, DF_CMD_START_AUTO_CHECK holds DF_DRONE_START_AUTO_CHECK. Renaming a
    // constant leaves the sent text unchanged, while editing a value changes what is sent and
    // matched.
    const val DF_CMD_START_AUTO_CHECK           =  "DF_DRONE_START_AUTO_CHECK"
    const val DF_CMD_GET_AUTO_CHECK_RESULT      =  "DF_DRONE_GET_AUTO_CHECK_RESULT"
    const val DF_CMD_GET_LED_STATUS             =  "DF_GET_LED_STATUS"
    const val DF_CMD_GET_COMPASS_CALIB_DATA     =  "DF_GET_COMPASS_CALIB_DATA"
    const val DF_CMD_GET_AIRSPEED_CALIB_DATA    =  "DF_GET_AIRSPEED_CALIB_DATA"
    const val DF_CMD_COMPASS_CALIBRATION        =  "DF_CMD_COMPASS_CALIBRATION"
    const val DF_CMD_CALIBRATE_AIRSPEED_MSG     =  "DF_CALIBRATE_AIRSPEED_MSG"
    const val DF_CMD_GET_INS_IO_VERSION         =  "DF_CMD_GET_INS_IO_VERSION"
    const val DF_CMD_GET_ADSB_ICAO              =  "DF_CMD_GET_ADSB_ICAO"
    const val DF_CMD_SET_ADSB_ICAO              =  "DF_CMD_SET_ADSB_ICAO"
    const val DF_CMD_ENABLE_ADSB_TX             =  "DF_CMD_ENABLE_ADSB_TX"
    const val DF_REBOOT_BASE_STATION            =  "DF_REBOOT_BASE_STATION"
    const val WIFI_BASE_STATION_SETTING         =  "WIFI_BASE_STATION_SETTING"
    const val WIFI_BASE_STATION_STATUS_NTFY     =  "WIFI_BASE_STATION_STATUS_NTFY"
    const val WIFI_BASE_STATION_SET_MODE        =  "WIFI_BASE_STATION_SET_MODE"
    const val WIFI_BASE_STATION_GET_MODE        =  "WIFI_BASE_STATION_GET_MODE"
    const val WIFI_BASE_STATION_GET_POSITION    =  "WIFI_BASE_STATION_GET_POSITION"
    const val WIFI_BASE_STATION_SET_POSITION    =  "WIFI_BASE_STATION_SET_POSITION"
    const val WIFI_BASE_STATION_RTK_NTFY        =  "WIFI_BASE_STATION_RTK_NTFY"
    const val WIFI_BASE_STATION_RTK_SOL_NTFY    =  "WIFI_BASE_STATION_RTK_SOL_NTFY"
    const val DF_CMD_CLEAN_UAV_LOG              =  "DF_CMD_CLEAN_UAV_LOG"
    const val DF_MAV_CMD_CLEAR_LOG              =  "DF_MAV_CMD_CLEAR_LOG"
    const val MESH_DEVICES_REGISTER             =  "MESH_DEVICES_REGISTER"
    const val MESH_DEVICES_HEART_BEAT           =  "MESH_DEVICES_HEART_BEAT "
    const val MESH_DEVICES_CHANGE_PRIORITY      =  "MESH_DEVICES_CHANGE_PRIORITY "
    const val MESH_DEVICES_LIST_INFO_NTFY       =  "MESH_DEVICES_LIST_INFO_NTFY"
    const val DF_APP_HEARTBEAT                  =  "DF_APP_HEARTBEAT"
    const val DF_BASE_STATION_INFO_NTFY         =  "DF_BASE_STATION_INFO_NTFY"
    const val DF_DRONE_LOCAL_POSITION_NTFY      =  "DF_DRONE_LOCAL_POSITION_NTFY"
    // The value starts with NEST_DF rather than the BASE_STATION wording in the name.
    const val BASE_STATION_DOG_HEARTBEAT        =  "NEST_DF_DOG_HEARTBEAT"
    const val DF_DRONE_HOT_POINT_NTFY           =  "DF_DRONE_HOT_POINT_NTFY"

    // The constant is named for going home, but the text it holds is the return-to-launch key.
    const val DF_CMD_GO_HOME                    = "DF_CMD_RETURN_TO_LAUNCH"
    const val DF_CMD_FORCE_LANDING              = "DF_FORCE_LANDING"
    const val DF_CMD_START_MISSION              = "DF_CMD_START_MISSION"
    const val DF_CMD_SWITCH_WAYPOINT            = "DF_CMD_SWITCH_WAYPOINT"
    const val DF_CMD_STOP_MISSION               = "DF_CMD_STOP_MISSION"
    const val DF_CMD_ARM_DISARM                 = "DF_CMD_ARM_DISARM"
    const val DF_CMD_MC_TAKEOFF                 = "DF_CMD_MC_TAKEOFF"
    const val DF_CMD_MC_LANDING                 = "DF_CMD_MC_LANDING"
    const val DF_CMD_MC_AUTO_LAND               = "DF_CMD_MC_AUTO_LAND"
    const val DF_CMD_ENABLE_USB                 = "DF_CMD_ENABLE_USB"
    // The value has no CMD_ segment, so the key used in messages is DF_UPDATE_FILE.
    const val DF_CMD_UPDATE_FILE                = "DF_UPDATE_FILE"
    const val DF_CMD_PULL_BATTERY_INFO          = "DF_CMD_PULL_BATTERY_INFO"
    const val DF_CMD_SYSTEM_ACTIVATE            = "DF_CMD_SYSTEM_ACTIVATE"
    const val DF_CMD_CONTROL_LED                = "DF_CONTROL_LED"
    const val DF_CMD_SET_MULTI_BATTERY_DISCHARGE_DAYS = "DF_SET_MULTI_BATTERY_DISCHARGE_DAYS"

    // These keys configure the base station's network; only the first one has the NEST_DF prefix
    // in its value.
    const val NEST_DF_BASE_STATION_PARAM        = "NEST_DF_BASE_STATION_PARAM"
    const val SET_BASE_STATION_MQTT_ADDRESS     = "SET_BASE_STATION_MQTT_ADDRESS"
    const val SET_BASE_STATION_NET_CONNECT_TYPE = "SET_BASE_STATION_NET_CONNECT_TYPE"

    // Among the tracking and positioning keys, the survey and tracking commands map to values
    // without CMD_, while the position-correction and home-point commands keep it.
    const val DF_CMD_TEMP_SURVEY                = "DF_TEMP_SURVEY"
    const val DF_TRACKING_TARGET_INFO           = "DF_TRACKING_TARGET_INFO"
    const val DF_OBSTACLE_INFO                  = "DF_OBSTACLE_INFO"
    const val DF_TARGET_INFO                    = "DF_TARGET_INFO"
    const val DF_CMD_AIRCRAFT_TRACKING          = "DF_AIRCRAFT_TRACKING"
    const val DF_CMD_CORRECT_UAV_POSITION       = "DF_CMD_CORRECT_UAV_POSITION"
    const val DF_CMD_SET_HOME_POINT             = "DF_CMD_SET_HOME_POINT"

    // Both actuator values drop the CMD_ segment that their names carry.
    const val DF_CMD_QUERY_ACTUATOR_USAGE_TIME  = "DF_QUERY_ACTUATOR_USAGE_TIME"
    const val DF_CMD_SET_ACTUATOR_PARAM         = "DF_SET_ACTUATOR_PARAM"

    const val DF_ONLINE_PLANNING_INFO           = "DF_ONLINE_PLANNING_INFO"

    const val DF_SET_GIMBAL_ANGLE               = "DF_SET_GIMBAL_ANGLE"

    // Among the flight-setup keys, the fast-set value drops CMD_, while the wing and mode-switch
    // values keep it.
    const val DF_CMD_FAST_SET_FLY_INFO          = "DF_FAST_SET_FLY_INFO"
    const val DF_CMD_LOCK_WING                  = "DF_CMD_LOCK_WING"
    const val DF_CMD_SPREAD_WING                = "DF_CMD_SPREAD_WING"
    const val DF_CMD_FLY_MODE_SWITCH            = "DF_CMD_FLY_MODE_SWITCH"
}
