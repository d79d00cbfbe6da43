package com.ixteto.drone.sdk.pbprotocol.convert

/**
 * Key name of a common (DF vehicle command) key to its command id. Ids run from 1 in the order
 * the keys are declared in DFCommonCmdKey; an unknown name gives -1.
 */
object CommonCmdConvert {
    private val COMMANDS = listOf(
        "DF_DRONE_START_AUTO_CHECK", "DF_DRONE_GET_AUTO_CHECK_RESULT", "DF_CMD_PULL_BATTERY_INFO",
        "DF_QUERY_ACTUATOR_USAGE_TIME", "DF_SET_ACTUATOR_PARAM", "DF_UPDATE_FILE", "DF_FORCE_LANDING",
        "DF_AIRCRAFT_TRACKING", "DF_TEMP_SURVEY", "DF_GET_COMPASS_CALIB_DATA", "DF_CALIBRATE_AIRSPEED_MSG",
        "DF_GET_AIRSPEED_CALIB_DATA", "DF_FAST_SET_FLY_INFO", "DF_GET_LED_STATUS", "DF_CONTROL_LED",
        "DF_SET_MULTI_BATTERY_DISCHARGE_DAYS", "DF_CMD_COMPASS_CALIBRATION", "DF_CMD_ENABLE_ADSB_TX",
        "DF_CMD_SET_ADSB_ICAO", "DF_CMD_GET_ADSB_ICAO", "DF_CMD_SYSTEM_ACTIVATE", "DF_CMD_CORRECT_UAV_POSITION",
        "DF_CMD_SWITCH_WAYPOINT", "DF_CMD_MC_TAKEOFF", "DF_CMD_MC_LANDING", "DF_CMD_RETURN_TO_LAUNCH",
        "DF_CMD_MC_AUTO_LAND", "DF_CMD_ARM_DISARM", "DF_CMD_SET_HOME_POINT", "DF_CMD_ENABLE_USB",
        "DF_CMD_LOCK_WING", "DF_CMD_SPREAD_WING", "DF_CMD_START_MISSION", "DF_CMD_STOP_MISSION",
        "DF_CMD_CLEAN_UAV_LOG",
    )

    @JvmStatic
    fun getConvertType(name: String): Int {
        val index = COMMANDS.indexOf(name)
        return if (index < 0) -1 else index + 1
    }
}
