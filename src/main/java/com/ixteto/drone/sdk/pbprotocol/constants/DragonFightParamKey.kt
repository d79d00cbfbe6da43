/*
 * Gathers flight-controller parameter names as compile-time String constants in one singleton, so
 * callers share one spelling for each key instead of repeating literals. Each constant's value is
 * the exact text of its own identifier, mixed case included. The object holds no state and no
 * methods. Because these are const val, Kotlin copies each value into the calling code at compile
 * time, so an edited string here only reaches callers once they are recompiled. The banner
 * comments group the keys by area, but nothing in the code enforces those groups.
 */
package com.ixteto.drone.sdk.pbprotocol.constants

/**
 * Description 龙云者参数Key
 *
 */
object DragonFightParamKey {

    /**
     * Only the key text is defined here. The value codes noted beside it are not checked anywhere
     * in this object, so nothing here stops a caller from pairing any number with this name.
     */
    const val DF_DF_TRACK_EN = "DF_DF_TRACK_EN" // 0:off; 1:Targetcast;2:Manual cast; 3:path
    /**
     * Shares the DF_FMS_ prefix with the long FMS block further down, yet sits apart from it,
     * since grouping in this object is by comment only.
     */
    const val DF_FMS_MISS_ACT = "DF_FMS_MISS_ACT" // 任务返航行为 0:none 1:hold 2:AutoLand 3:RTL

    ////////////////////////// Safety 安全 //////////////////////////
    const val DF_AUTO_QUIT_EN = "DF_AUTO_QUIT_EN" // 跟踪目标失效自动退出 1是 0否
    const val DF_LOW_BATTERY_EN = "DF_LOW_BATTERY_EN" // 低电量,1使能 0损能
    /**
     * Unlike the 1/0 enable keys around it, 0 here selects the first listed mode rather than a
     * disabled state, so a zero is not an off.
     */
    const val DF_NOGNSS_MODE_EN = "DF_NOGNSS_MODE_EN" // 0:沙漠模式(NORMAL) 1:非沙漠模式
    /**
     * A threshold rather than a switch, unlike the _EN keys just above it in the Safety group.
     */
    const val DF_LAND_BATT_THR = "DF_LAND_BATT_THR" // 强制降落电量阈值

    ////////////////////////// Target safe distance 与目标最小安全距离 //////////////////////////
    const val DF_TARG_NEAR_DIS = "DF_TARG_NEAR_DIS" // 动目标最近距离

    /**
     * Sits under the target-distance banner although its name carries the _EN suffix that marks
     * switches elsewhere in this object.
     */
    const val DF_VISION_MAN_EN = "DF_VISION_MAN_EN" // 静止目标视觉追踪开关

    ////////////////////////// Radar 雷达避障 //////////////////////////
    const val DF_RADAR_OCA_EN = "DF_RADAR_OCA_EN" // 雷达避障开关
    /**
     * Paired with DF_RADAR_OCA_EN above: one name for the switch and one for the distance.
     */
    const val DF_RADAR_SAFE_GAP = "DF_RADAR_SAFE_GAP" // 与障碍物安全距离


    ////////////////////////// Moving home 动态返航 //////////////////////////
    const val DF_MH_HS_R = "DF_MH_HS_R"
    const val DF_MH_TO_HEIGHT = "DF_MH_TO_HEIGHT"
    const val DF_MOVING_HOME_EN = "DF_MOVING_HOME_EN"

    /**
     * Static target 静止目标
     */

    // Setting
    const val DF_SM_Max_Range = "DF_SM_Max_Range" // float	Controls the relative distance between the drone and the Target; With a range from min_pos... to max_pos	A range to enable tracking.
    /**
     * Values in this group keep the mixed case of their identifiers, as in Max_Range and
     * Min_Height. Kotlin string equality is case-sensitive, so an all-caps spelling would be a
     * different key.
     */
    const val DF_SM_Min_Height = "DF_SM_Min_Height" // float	Controls the lowest flying height of the drone	Set as the safe flying height, avoiding crash to obstacles.
    const val DF_SM_RTH_Height = "DF_SM_RTH_Height" // float	Return-to-home height	With LiDAR / radar /GNSS enabled, drone will avoid the obstacles automatically and fly back home.
    const val DF_SM_Max_Height = "DF_SM_Max_Height" // float	Controls the highest flying height of the drone	Off
    /**
     * Latitude, longitude and altitude form a set of three sharing the DF_SM_GPS_ prefix. The
     * notes give zero points for the first two and a unit for the third.
     */
    const val DF_SM_GPS_LAT = "DF_SM_GPS_LAT" // float	Latitude of home provided by GNSS	0 = North
    const val DF_SM_GPS_LON = "DF_SM_GPS_LON" // float	Longitude of the home provided by GNSS	0 = East
    const val DF_SM_GPS_ALT = "DF_SM_GPS_ALT" // float	Altitude provided by GNSS	in meters (int)
    const val DF_SM_Beginner_Mode = "DF_SM_Beginner_Mode" // int32	Select flight mode	Select the setting by binary: rate mode …
    const val DF_SM_YAW_SEN = "DF_SM_YAW_SEN" // float	Sets the sensitivity of yaw, optimize for low speed situation	May cause yaw error in high speed situation. 0-1.
    const val DF_SM_SDLOG_SEN = "DF_SM_SDLOG_SEN" // float	Sets the SD card log sensitivity factor	Increases the resolution of the measured data. Provides detailed log in low sensitivity situation. 0-1.
    const val DF_SM_EN_ATT_MODE = "DF_SM_EN_ATT_MODE" // bool	Enable/disable attitude mode; 1 = enable, 0 = disable; When both attitude and position are enabled, the drone switches to altitude control mode	The drone is manually
    /**
     * DF_SM_THR_ONE and DF_SM_THR_TWO are told apart only by the spelled-out suffix, and the note
     * beside each names a different drone response.
     */
    const val DF_SM_THR_ONE = "DF_SM_THR_ONE" // float	defines throttle	Drone will land
    const val DF_SM_THR_TWO = "DF_SM_THR_TWO" // float	defines throttle	Drone will not take off
    const val DF_SM_Max_rp = "DF_SM_Max_rp" // float	controls max roll or pitch angle, in manual mode	Scope: 0 – 0.7 radians.
    /**
     * Min and Max differ only in the word before _v_z, yet both notes give the same 0–3 m/s scope.
     */
    const val DF_SM_Min_v_z = "DF_SM_Min_v_z" // float	controls max velocity in z direction in manual mode	Scope: 0 – 3 meter / seconds
    const val DF_SM_Max_v_z = "DF_SM_Max_v_z" // float	controls max velocity in z direction in manual mode	Scope: 0 – 3 meter / seconds
    const val DF_SM_Max_v_xy = "DF_SM_Max_v_xy" // float	controls max velocity radially in manual mode	Scope: 0 – 10 meter / seconds


    ////////////////////////// 外部传感器 //////////////////////////
    /**
     * PWM drop 定点投弹
     */
    const val DF_PWM_DROP_OFF = "DF_PWM_DROP_OFF" // 点投弹电机停止PWM值
    /**
     * The three PWM drop keys share one prefix and differ only in the ending OFF, ON or IN.
     */
    const val DF_PWM_DROP_ON = "DF_PWM_DROP_ON" // 定点投弹电机转动PWM值
    const val DF_PWM_DROP_IN = "DF_PWM_DROP_IN" // 定点投弹最大PWM值

    ////////////////////////// 固件升级 //////////////////////////
    const val DF_UOM_SYS_STATUS = "DF_UOM_SYS_STATUS" // 系统状态

    /**
     * oaf
     */
    // 路径规划开关
    const val TST_OAF_DETE_ON: String = "TST_OAF_DETE_ON"

    // 升级
    const val DF_STATUS_READ_ENL: String = "DF_STATUS_READ_ENL"
    /**
     * With the lines either side, this forms a trio per action with the suffixes L, R and E. The
     * reset and write blocks below repeat the same three suffixes, giving 3 × 3 = 9 upgrade keys.
     */
    const val DF_STATUS_READ_ENR: String = "DF_STATUS_READ_ENR"
    const val DF_STATUS_READ_ENE: String = "DF_STATUS_READ_ENE"

    const val DF_PARAM_RESET_ENL: String = "DF_PARAM_RESET_ENL"
    const val DF_PARAM_RESET_ENR: String = "DF_PARAM_RESET_ENR"
    const val DF_PARAM_RESET_ENE: String = "DF_PARAM_RESET_ENE"

    const val DF_PARAM_WRITE_ENL: String = "DF_PARAM_WRITE_ENL"
    const val DF_PARAM_WRITE_ENR: String = "DF_PARAM_WRITE_ENR"
    const val DF_PARAM_WRITE_ENE: String = "DF_PARAM_WRITE_ENE"

    // 矿监
    const val DF_PARAM_WRITE_MAG: String = "DF_PARAM_WRITE_MAG"
    /**
     * The MAG trio reuses the write, reset and read actions of the upgrade block, but lists them
     * in write, reset, read order instead of read, reset, write.
     */
    const val DF_PARAM_RESET_MAG: String = "DF_PARAM_RESET_MAG"
    const val DF_STATUS_READ_MAG: String = "DF_STATUS_READ_MAG"

    // 航路规划开关
    const val TST_OAF_SETUP: String = "TST_OAF_SETUP"
    /**
     * Another mixed-case value, Est_type, which must be matched with this exact case.
     */
    const val DF_Est_type: String = "DF_Est_type"

    //固定翼
    const val TST_ACT_ERROR: String = "TST_ACT_ERROR"
    /**
     * TST_ACT_ERROR just above, like TST_OAF_DETE_ON and TST_OAF_SETUP, lacks the DF_ prefix, so
     * its text begins with TST. The keys from here down start with DF_TST_.
     */
    const val DF_TST_GNSS_FREE: String = "DF_TST_GNSS_FREE"
    const val DF_TST_NGS_TF_EN: String = "DF_TST_NGS_TF_EN"
    const val DF_TST_DROP_STAT: String = "DF_TST_DROP_STAT"
    const val DF_TST_GNSS_USED: String = "DF_TST_GNSS_USED"
    /**
     * SEVRO appears in both the identifier and the value of this key and of DF_TST_SEVRO_SETUP.
     * Because each value mirrors its identifier, that spelling is the key's actual text.
     */
    const val DF_TST_SEVRO_PWM: String = "DF_TST_SEVRO_PWM"
    const val DF_TST_SEVRO_SETUP: String = "DF_TST_SEVRO_SETUP"
    const val DF_TST_REGION_CODE: String = "DF_TST_REGION_CODE"
    const val DF_TST_AIRPORT_CODE: String = "DF_TST_AIRPORT_CODE"

    /**
     * From here to the end the keys carry no inline notes, so their meaning rests on their names
     * alone.
     */
    const val DF_MAN_ASSIST_EN: String = "DF_MAN_ASSIST_EN"
    const val DF_FMS_SCK_ELEV_THR: String = "DF_FMS_SCK_ELEV_THR"
    const val DF_FMS_SCK_TILT_THR: String = "DF_FMS_SCK_TILT_THR"
    const val DF_FMS_SCK_HIL_EN: String = "DF_FMS_SCK_HIL_EN"
    const val DF_FMS_RTK_EN: String = "DF_FMS_RTK_EN"
    const val DF_FMS_TRS_ALT_REL: String = "DF_FMS_TRS_ALT_REL"
    const val DF_FMS_SAFE_HEIGHT: String = "DF_FMS_SAFE_HEIGHT"
    /**
     * DF_FMS_TILT_L_STAT, DF_FMS_TILT_R_STAT, DF_FMS_RUDD_STAT and DF_FMS_ELEV_STAT, a few lines
     * below, are the four keys in the FMS block that end in _STAT.
     */
    const val DF_FMS_TILT_L_STAT: String = "DF_FMS_TILT_L_STAT"
    const val DF_FMS_TILT_R_STAT: String = "DF_FMS_TILT_R_STAT"
    const val DF_FMS_RUDD_STAT: String = "DF_FMS_RUDD_STAT"
    /**
     * The three MANAG keys cover ELRUD plus the L and R TILT, matching the L/R split of the status
     * keys just above.
     */
    const val DF_MANAG_ELRUD: String = "DF_MANAG_ELRUD"
    const val DF_MANAG_TILT_L: String = "DF_MANAG_TILT_L"
    const val DF_MANAG_TILT_R: String = "DF_MANAG_TILT_R"
    const val DF_FMS_MANUAL_Z_V: String = "DF_FMS_MANUAL_Z_V"
    const val DF_FMS_ELEV_STAT: String = "DF_FMS_ELEV_STAT"
    const val DF_FMS_AIRSPD_OFF: String = "DF_FMS_AIRSPD_OFF"
    const val DF_SENS_AIRSPD_OFF: String = "DF_SENS_AIRSPD_OFF"
    const val DF_FMS_AIRPORT_MODE: String = "DF_FMS_AIRPORT_MODE"
    const val DF_FMS_TF_EN: String = "DF_FMS_TF_EN"
    const val DF_FMS_MISSION_SPD: String = "DF_FMS_MISSION_SPD"
    const val DF_FMS_TR_INC_SPD: String = "DF_FMS_TR_INC_SPD"
    const val DF_FMS_OFF_AUTO_EN: String = "DF_FMS_OFF_AUTO_EN"
    /**
     * Five OFF threshold keys run in the order VX, VY, VZ, VDZ, ASPD, all ending in _THR. They
     * follow the DF_FMS_OFF_AUTO_EN switch that heads them.
     */
    const val DF_FMS_OFF_VX_THR: String = "DF_FMS_OFF_VX_THR"
    const val DF_FMS_OFF_VY_THR: String = "DF_FMS_OFF_VY_THR"
    const val DF_FMS_OFF_VZ_THR: String = "DF_FMS_OFF_VZ_THR"
    const val DF_FMS_OFF_VDZ_THR: String = "DF_FMS_OFF_VDZ_THR"
    const val DF_FMS_OFF_ASPD_THR: String = "DF_FMS_OFF_ASPD_THR"
    const val DF_FMS_MAINTAIN_DUR: String = "DF_FMS_MAINTAIN_DUR"
    const val DF_FMS_GEO_SAFE_DIS: String = "DF_FMS_GEO_SAFE_DIS"
    const val DF_FMS_AST_TKF_ALT: String = "DF_FMS_AST_TKF_ALT"
    const val DF_FW_MIN_RADIUS: String = "DF_FW_MIN_RADIUS"
    const val DF_CLIMB_MAX_ASPD: String = "DF_CLIMB_MAX_ASPD"
    const val DF_QUIT_GUID_PITCH: String = "DF_QUIT_GUID_PITCH"
    const val DF_LINK_LOSS_THR: String = "DF_LINK_LOSS_THR"
    const val DF_TEST_DUR_TIME: String = "DF_TEST_DUR_TIME"
    const val DF_LM_MSE_THR: String = "DF_LM_MSE_THR"
    const val DF_LM_POINT_DIS: String = "DF_LM_POINT_DIS"
    const val DF_LM_LINEAR_THR: String = "DF_LM_LINEAR_THR"
    const val DF_LM_USED_DIS: String = "DF_LM_USED_DIS"
    const val DF_LM_OPTIMAL_EN: String = "DF_LM_OPTIMAL_EN"
    const val DF_NGS_TRACK_RAD: String = "DF_NGS_TRACK_RAD"
    const val DF_MP_YAW_TRACK_THR: String = "DF_MP_YAW_TRACK_THR"
    const val DF_INS_VISION_SIM: String = "DF_INS_VISION_SIM"
    /**
     * Followed by two keys for the reset point, latitude and longitude, both tagged _DEG in their
     * text.
     */
    const val DF_RESET_POS_RQST: String = "DF_RESET_POS_RQST"
    const val DF_RESET_LAT_DEG: String = "DF_RESET_LAT_DEG"
    const val DF_RESET_LON_DEG: String = "DF_RESET_LON_DEG"
    const val DF_VISION_RTL_RAD: String = "DF_VISION_RTL_RAD"
    const val DF_DEFAULT_RTL_YAW: String = "DF_DEFAULT_RTL_YAW"
    /**
     * The ESO bandwidth keys come as an X and Y pair only, with no Z key in this object.
     */
    const val DF_VEL_ESO_X_BW: String = "DF_VEL_ESO_X_BW"
    const val DF_VEL_ESO_Y_BW: String = "DF_VEL_ESO_Y_BW"
    const val DF_VLAND_V_Z_MAX: String = "DF_VLAND_V_Z_MAX"
    const val DF_STALL_SPEED: String = "DF_STALL_SPEED"
    const val DF_CRUISE_ACC: String = "DF_CRUISE_ACC"
    const val DF_ATTI_VDZ_MAX: String = "DF_ATTI_VDZ_MAX"
    const val DF_AOA_MAX: String = "DF_AOA_MAX"
    /**
     * MAG calibration uses 14 keys: three offsets, six cross-scale terms, three per-axis scales,
     * then ACRY and MOD.
     */
    const val DF_SENS_MAG_XOFF: String = "DF_SENS_MAG_XOFF"
    const val DF_SENS_MAG_YOFF: String = "DF_SENS_MAG_YOFF"
    const val DF_SENS_MAG_ZOFF: String = "DF_SENS_MAG_ZOFF"

    /**
     * The six cross-scale names list every ordered pair of distinct axes, XY, XZ, YX, YZ, ZX, ZY,
     * which is 3 × 2 = 6. The G0, G1, A0 and A1 blocks below repeat this order.
     */
    const val DF_SENS_MAG_XYSCAL: String = "DF_SENS_MAG_XYSCAL"
    const val DF_SENS_MAG_XZSCAL: String = "DF_SENS_MAG_XZSCAL"
    const val DF_SENS_MAG_YXSCAL: String = "DF_SENS_MAG_YXSCAL"
    const val DF_SENS_MAG_YZSCAL: String = "DF_SENS_MAG_YZSCAL"
    const val DF_SENS_MAG_ZXSCAL: String = "DF_SENS_MAG_ZXSCAL"
    const val DF_SENS_MAG_ZYSCAL: String = "DF_SENS_MAG_ZYSCAL"

    const val DF_SENS_MAG_XSCALE: String = "DF_SENS_MAG_XSCALE"
    const val DF_SENS_MAG_YSCALE: String = "DF_SENS_MAG_YSCALE"
    const val DF_SENS_MAG_ZSCALE: String = "DF_SENS_MAG_ZSCALE"
    const val DF_SENS_MAG_ACRY: String = "DF_SENS_MAG_ACRY"
    const val DF_SENS_MAG_MOD: String = "DF_SENS_MAG_MOD"

    /**
     * G0 and G1 follow the MAG layout minus ACRY and MOD, which gives 3 + 6 + 3 = 12 keys per
     * index and 24 in all. Offsets for both indices come first, then each index's cross terms,
     * then the scales.
     */
    const val DF_SENS_G0_XOFF: String = "DF_SENS_G0_XOFF"
    const val DF_SENS_G0_YOFF: String = "DF_SENS_G0_YOFF"
    const val DF_SENS_G0_ZOFF: String = "DF_SENS_G0_ZOFF"
    const val DF_SENS_G1_XOFF: String = "DF_SENS_G1_XOFF"
    const val DF_SENS_G1_YOFF: String = "DF_SENS_G1_YOFF"
    const val DF_SENS_G1_ZOFF: String = "DF_SENS_G1_ZOFF"

    const val DF_SENS_G0_XYSCAL: String = "DF_SENS_G0_XYSCAL"
    const val DF_SENS_G0_XZSCAL: String = "DF_SENS_G0_XZSCAL"
    const val DF_SENS_G0_YXSCAL: String = "DF_SENS_G0_YXSCAL"
    const val DF_SENS_G0_YZSCAL: String = "DF_SENS_G0_YZSCAL"
    const val DF_SENS_G0_ZXSCAL: String = "DF_SENS_G0_ZXSCAL"
    const val DF_SENS_G0_ZYSCAL: String = "DF_SENS_G0_ZYSCAL"

    const val DF_SENS_G1_XYSCAL: String = "DF_SENS_G1_XYSCAL"
    const val DF_SENS_G1_XZSCAL: String = "DF_SENS_G1_XZSCAL"
    const val DF_SENS_G1_YXSCAL: String = "DF_SENS_G1_YXSCAL"
    const val DF_SENS_G1_YZSCAL: String = "DF_SENS_G1_YZSCAL"
    const val DF_SENS_G1_ZXSCAL: String = "DF_SENS_G1_ZXSCAL"
    const val DF_SENS_G1_ZYSCAL: String = "DF_SENS_G1_ZYSCAL"

    const val DF_SENS_G0_XSCALE: String = "DF_SENS_G0_XSCALE"
    const val DF_SENS_G0_YSCALE: String = "DF_SENS_G0_YSCALE"
    const val DF_SENS_G0_ZSCALE: String = "DF_SENS_G0_ZSCALE"
    const val DF_SENS_G1_XSCALE: String = "DF_SENS_G1_XSCALE"
    const val DF_SENS_G1_YSCALE: String = "DF_SENS_G1_YSCALE"
    const val DF_SENS_G1_ZSCALE: String = "DF_SENS_G1_ZSCALE"

    /**
     * A0 and A1 repeat the G0/G1 layout exactly, so each of these four indexed blocks lists the
     * same offset, cross-scale and scale names.
     */
    const val DF_SENS_A0_XOFF: String = "DF_SENS_A0_XOFF"
    const val DF_SENS_A0_YOFF: String = "DF_SENS_A0_YOFF"
    const val DF_SENS_A0_ZOFF: String = "DF_SENS_A0_ZOFF"
    const val DF_SENS_A1_XOFF: String = "DF_SENS_A1_XOFF"
    const val DF_SENS_A1_YOFF: String = "DF_SENS_A1_YOFF"
    const val DF_SENS_A1_ZOFF: String = "DF_SENS_A1_ZOFF"

    const val DF_SENS_A0_XYSCAL: String = "DF_SENS_A0_XYSCAL"
    const val DF_SENS_A0_XZSCAL: String = "DF_SENS_A0_XZSCAL"
    const val DF_SENS_A0_YXSCAL: String = "DF_SENS_A0_YXSCAL"
    const val DF_SENS_A0_YZSCAL: String = "DF_SENS_A0_YZSCAL"
    const val DF_SENS_A0_ZXSCAL: String = "DF_SENS_A0_ZXSCAL"
    const val DF_SENS_A0_ZYSCAL: String = "DF_SENS_A0_ZYSCAL"

    const val DF_SENS_A1_XYSCAL: String = "DF_SENS_A1_XYSCAL"
    const val DF_SENS_A1_XZSCAL: String = "DF_SENS_A1_XZSCAL"
    const val DF_SENS_A1_YXSCAL: String = "DF_SENS_A1_YXSCAL"
    const val DF_SENS_A1_YZSCAL: String = "DF_SENS_A1_YZSCAL"
    const val DF_SENS_A1_ZXSCAL: String = "DF_SENS_A1_ZXSCAL"
    const val DF_SENS_A1_ZYSCAL: String = "DF_SENS_A1_ZYSCAL"

    const val DF_SENS_A0_XSCALE: String = "DF_SENS_A0_XSCALE"
    const val DF_SENS_A0_YSCALE: String = "DF_SENS_A0_YSCALE"
    const val DF_SENS_A0_ZSCALE: String = "DF_SENS_A0_ZSCALE"
    const val DF_SENS_A1_XSCALE: String = "DF_SENS_A1_XSCALE"
    const val DF_SENS_A1_YSCALE: String = "DF_SENS_A1_YSCALE"
    const val DF_SENS_A1_ZSCALE: String = "DF_SENS_A1_ZSCALE"

    /**
     * Gain keys: twelve end in _P (X, Y and Z for VEL and POS, then ROL, PIT and YAW for RATE and
     * for angle), four end in _I and one ends in _D. Only Z VEL has all three.
     */
    const val DF_CTL_X_VEL_P: String = "DF_CTL_X_VEL_P"
    const val DF_CTL_Y_VEL_P: String = "DF_CTL_Y_VEL_P"
    const val DF_CTL_Z_VEL_P: String = "DF_CTL_Z_VEL_P"
    const val DF_CTL_X_POS_P: String = "DF_CTL_X_POS_P"
    const val DF_CTL_Y_POS_P: String = "DF_CTL_Y_POS_P"
    const val DF_CTL_Z_POS_P: String = "DF_CTL_Z_POS_P"
    const val DF_CTL_ROL_RATE_P: String = "DF_CTL_ROL_RATE_P"
    const val DF_CTL_PIT_RATE_P: String = "DF_CTL_PIT_RATE_P"
    const val DF_CTL_YAW_RATE_P: String = "DF_CTL_YAW_RATE_P"
    const val DF_CTL_ROL_P: String = "DF_CTL_ROL_P"
    const val DF_CTL_PIT_P: String = "DF_CTL_PIT_P"
    const val DF_CTL_YAW_P: String = "DF_CTL_YAW_P"
    const val DF_CTL_X_VEL_I: String = "DF_CTL_X_VEL_I"
    const val DF_CTL_Y_VEL_I: String = "DF_CTL_Y_VEL_I"
    const val DF_CTL_Z_VEL_I: String = "DF_CTL_Z_VEL_I"
    const val DF_CTL_YAW_RATE_I: String = "DF_CTL_YAW_RATE_I"
    const val DF_CTL_Z_VEL_D: String = "DF_CTL_Z_VEL_D"
    /**
     * Keys tagged FW, ESO, ID and MISSION close the numeric part of the CTL block. DF_CTL_ID_OMEGA
     * and DF_CTL_ID_AMP form a pair.
     */
    const val DF_CTL_PIT_G_FW: String = "DF_CTL_PIT_G_FW"
    const val DF_CTL_Q_G_FW: String = "DF_CTL_Q_G_FW"
    const val DF_CTL_W_FW_P: String = "DF_CTL_W_FW_P"
    const val DF_CTL_PIT_ESO_M: String = "DF_CTL_PIT_ESO_M"
    const val DF_CTL_ID_OMEGA: String = "DF_CTL_ID_OMEGA"
    const val DF_CTL_ID_AMP: String = "DF_CTL_ID_AMP"
    const val DF_CTL_MISSION_PTH: String = "DF_CTL_MISSION_PTH"
    /**
     * The CTL block ends with three switch-like keys: EN_ROLL_FF, EN_INDI and NEW_MOTOR.
     */
    const val DF_CTL_EN_ROLL_FF: String = "DF_CTL_EN_ROLL_FF"
    const val DF_CTL_EN_INDI: String = "DF_CTL_EN_INDI"
    const val DF_CTL_NEW_MOTOR: String = "DF_CTL_NEW_MOTOR"

    /**
     * IMU calibration keys: AUTO and FLAG, then one DIR key per axis in X, Y, Z order, followed by
     * a module id key.
     */
    const val DF_IMU_CAL_AUTO: String = "DF_IMU_CAL_AUTO"
    const val DF_IMU_CAL_FLAG: String = "DF_IMU_CAL_FLAG"
    const val DF_IMU_CAL_X_DIR: String = "DF_IMU_CAL_X_DIR"
    const val DF_IMU_CAL_Y_DIR: String = "DF_IMU_CAL_Y_DIR"
    const val DF_IMU_CAL_Z_DIR: String = "DF_IMU_CAL_Z_DIR"
    const val DF_IMU_MODULE_ID: String = "DF_IMU_MODULE_ID"
    const val DF_FCS_LOG_STOP: String = "DF_FCS_LOG_STOP"
    /**
     * Mixed-case value again, as with DF_T_yawrate_THR and DF_T_yawrate_TIME below. These texts
     * keep the lower-case parts exactly.
     */
    const val DF_T_use_reset: String = "DF_T_use_reset"
    const val DF_DIST_SCAL_EN: String = "DF_DIST_SCAL_EN"
    const val DF_MH_V_Y_GAIN: String = "DF_MH_V_Y_GAIN"
    const val DF_MH_P_Y_GAIN: String = "DF_MH_P_Y_GAIN"
    const val DF_APRIL_TAG_EN: String = "DF_APRIL_TAG_EN"
    const val DF_PRO_YAW_LAND: String = "DF_PRO_YAW_LAND"
    const val DF_Target_SM_EN: String = "DF_Target_SM_EN"
    /**
     * The Target keys keep lower-case parts (x0, y0, n_t, n_var) in their text, alongside the
     * DF_Target_SM_EN switch above them.
     */
    const val DF_Target_x0: String = "DF_Target_x0"
    const val DF_Target_y0: String = "DF_Target_y0"
    const val DF_Target_n_t: String = "DF_Target_n_t"
    const val DF_Target_n_var: String = "DF_Target_n_var"
    const val DF_T_yawrate_THR: String = "DF_T_yawrate_THR"
    const val DF_T_yawrate_TIME: String = "DF_T_yawrate_TIME"
    const val DF_TEST_MODE: String = "DF_TEST_MODE"
    const val DF_AUTO_SET_EN: String = "DF_AUTO_SET_EN"
    const val DF_PROPULSION_SYS: String = "DF_PROPULSION_SYS"
    const val DF_TRACK_MODE: String = "DF_TRACK_MODE"
    const val DF_ACTIVATE_REGION: String = "DF_ACTIVATE_REGION"
    /**
     * The TRACK group holds RADIUS, REF_ANG, REF_DIS, DIR and ANG_TYPE, following DF_TRACK_MODE
     * and DF_ACTIVATE_REGION.
     */
    const val DF_TRACK_RADIUS: String = "DF_TRACK_RADIUS"
    const val DF_TRACK_REF_ANG: String = "DF_TRACK_REF_ANG"
    const val DF_TRACK_REF_DIS: String = "DF_TRACK_REF_DIS"
    const val DF_TRACK_DIR: String = "DF_TRACK_DIR"
    const val DF_TRACK_ANG_TYPE: String = "DF_TRACK_ANG_TYPE"
    /**
     * The roll angle limits come as a MAX and MIN pair.
     */
    const val DF_ROLL_ANGLE_MAX: String = "DF_ROLL_ANGLE_MAX"
    const val DF_ROLL_ANGLE_MIN: String = "DF_ROLL_ANGLE_MIN"
    /**
     * Servo limits: each of ELEV, RUDD, TILT1 and TILT2 has a MAX, MIN, SCL and OFF key, 4 × 4 =
     * 16 keys. Only the RUDD scale key is spelled SEVRO, in its value as well as its name.
     */
    const val DF_SERVO_ELEV_MAX: String = "DF_SERVO_ELEV_MAX"
    const val DF_SERVO_RUDD_MAX: String = "DF_SERVO_RUDD_MAX"
    const val DF_SERVO_TILT1_MAX: String = "DF_SERVO_TILT1_MAX"
    const val DF_SERVO_TILT2_MAX: String = "DF_SERVO_TILT2_MAX"
    const val DF_SERVO_ELEV_MIN: String = "DF_SERVO_ELEV_MIN"
    const val DF_SERVO_RUDD_MIN: String = "DF_SERVO_RUDD_MIN"
    const val DF_SERVO_TILT1_MIN: String = "DF_SERVO_TILT1_MIN"
    const val DF_SERVO_TILT2_MIN: String = "DF_SERVO_TILT2_MIN"
    const val DF_SERVO_ELEV_SCL: String = "DF_SERVO_ELEV_SCL"
    const val DF_SEVRO_RUDD_SCL: String = "DF_SEVRO_RUDD_SCL"
    const val DF_SERVO_TILT1_SCL: String = "DF_SERVO_TILT1_SCL"
    const val DF_SERVO_TILT2_SCL: String = "DF_SERVO_TILT2_SCL"
    const val DF_SERVO_ELEV_OFF: String = "DF_SERVO_ELEV_OFF"
    const val DF_SERVO_RUDD_OFF: String = "DF_SERVO_RUDD_OFF"
    const val DF_SERVO_TILT1_OFF: String = "DF_SERVO_TILT1_OFF"
    /**
     * Last key in the object. Position inside the object has no effect on a const value, so new
     * keys can sit in any group.
     */
    const val DF_SERVO_TILT2_OFF: String = "DF_SERVO_TILT2_OFF"

}
