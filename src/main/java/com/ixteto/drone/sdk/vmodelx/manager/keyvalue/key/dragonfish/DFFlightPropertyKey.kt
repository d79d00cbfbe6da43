/*
 * Holds a catalog of flight-parameter key descriptors. Each one pairs the FLIGHT_PARAMS component
 * value with a parameter name string and a converter, and sets get/set permissions on it. The
 * object only builds and exposes these descriptors and does no reading or writing itself. Every
 * key is gettable, and all but keyDroneMaintainDuration are settable. Most keys share converter
 * instances from SingleValueConverter. keyFmsAirportMode and keyTstActError each construct their
 * own IxtetoIntConvert. A capitalized alias getter at the end returns the same keyUomActive
 * instance under a second JVM name.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

/**
 *
 * description dragonfish设置相关的keys
 *
 */
object DFFlightPropertyKey {
    /**
     * Kotlin initializes object properties from top to bottom, and every key reads component.value
     * while it is built. This declaration must therefore stay above all the keys, or they would
     * see it before it is assigned.
     */
    private val component = ComponentType.FLIGHT_PARAMS

    /**
     * 巡航速度
     */
    val keyFmsMissionSpeed =
        IxtetoKeyInfo(component.value, "DF_FMS_MISSION_SPD", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     *  固定翼最小飞行半径
     */
    val keyMinRadius =
        IxtetoKeyInfo(component.value, "DF_FW_MIN_RADIUS", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * 最大飞行高度
     */
    val keyMaxHeight =
        IxtetoKeyInfo(component.value, "DF_SM_Max_Height", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * 最小飞行高度
     */
    val keyMinHeight =
        IxtetoKeyInfo(component.value, "DF_SM_Min_Height", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * The parameter string, not the property name, decides which value is addressed. Renaming the
     * property is harmless, but editing the quoted name retargets the key.
     */
    val keyMaxRange =
        IxtetoKeyInfo(component.value, "DF_SM_Max_Range", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * Like the height limits above, this key uses the float converter with both get and set
     * enabled.
     */
    val keyReturnHeight =
        IxtetoKeyInfo(component.value, "DF_SM_RTH_Height", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * The three speed keys form a set. The horizontal key addresses Max_v_xy, the ascend key
     * Max_v_z, and the descend key Min_v_z, and that pairing should be kept when editing them.
     */
    val keyHorizontalSpeed =
        IxtetoKeyInfo(component.value, "DF_SM_Max_v_xy", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * Ascend and descend share one vertical-speed name stem and differ only in the Max/Min part of
     * the string.
     */
    val keyAscendSpeed =
        IxtetoKeyInfo(component.value, "DF_SM_Max_v_z", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)
    /**
     * This key is declared immediately after keyAscendSpeed with no blank line and is configured
     * identically apart from its parameter name.
     */
    val keyDescendSpeed =
        IxtetoKeyInfo(component.value, "DF_SM_Min_v_z", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * Switches such as this one use intConverter rather than bool2IntConverter. The value type a
     * caller supplies differs from the one keyUomActive expects.
     */
    val keyFreshManModeSwitch =
        IxtetoKeyInfo(component.value, "DF_SM_Beginner_Mode", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * This key is paired with the float converter, like the sensitivity and speed keys, not with
     * the integer one used by the switches.
     */
    val keySDLogFrequency =
        IxtetoKeyInfo(component.value, "DF_SM_SDLOG_SEN", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * Like keyFreshManModeSwitch, this switch is an integer-converted key that is both readable
     * and writable.
     */
    val keyAttiModeSwitch =
        IxtetoKeyInfo(component.value, "DF_SM_EN_ATT_MODE", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * The yaw sensitivity uses the float converter, so fractional values are carried through the
     * converter.
     */
    val keyYawAngleSensitivity =
        IxtetoKeyInfo(component.value, "DF_SM_YAW_SEN", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * 智能返航
     */
    val keySafeHeight =
        IxtetoKeyInfo(component.value, "DF_FMS_SAFE_HEIGHT", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)
    /**
     * The critical warning addresses THR_ONE and the low warning below addresses THR_TWO. The
     * numbering in the strings runs opposite to the word order of the property names.
     */
    val keyCriticalBatteryWarning =
        IxtetoKeyInfo(component.value, "DF_SM_THR_ONE", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)
    /**
     * This threshold shares the float converter and the get/set flags of
     * keyCriticalBatteryWarning.
     */
    val keyLowBatteryWarning =
        IxtetoKeyInfo(component.value, "DF_SM_THR_TWO", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * This key is written on one line, but the canGet/canSet chain is the same as for the other
     * keys.
     */
    val keyMaxRp = IxtetoKeyInfo(component.value, "DF_SM_Max_rp", SingleValueConverter.floatConverter)
        .canGet(true).canSet(true)

    /**
     * The RTK enable is carried through the integer converter, like the other enable flags in this
     * object.
     */
    val keyRtkEnable =
        IxtetoKeyInfo(component.value, "DF_FMS_RTK_EN", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * The takeoff altitude is float-converted and settable, like the other altitude-type keys
     * above.
     */
    val keyVTakeoffAltitude =
        IxtetoKeyInfo(component.value, "DF_FMS_AST_TKF_ALT", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    // ==================杆量模式======================
    val keyControlMissionPath =
        IxtetoKeyInfo(component.value, "DF_CTL_MISSION_PTH", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)


    /**
     * Two blank lines separate this enable key from the control-path key above, but they share the
     * same component and flags.
     */
    val keyMovingHomeEnable =
        IxtetoKeyInfo(component.value, "DF_MOVING_HOME_EN", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)


    /**
     * 跟随模式
     */
    val keyTrackEnable =
        IxtetoKeyInfo(component.value, "DF_DF_TRACK_EN", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * 避障
     */
    val keyRadarOCAEnable =
        IxtetoKeyInfo(component.value, "DF_RADAR_OCA_EN", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)


    /**
     * 丢失图片传输动作
     */
    val keyLostAction =
        IxtetoKeyInfo(component.value, "DF_FMS_MISS_ACT", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)
    // ======================================================

// ==================测试 data，非飞控相关======================
val keyAirportCode =
    IxtetoKeyInfo(component.value, "DF_TST_AIRPORT_CODE", SingleValueConverter.intConverter)
        .canGet(true).canSet(true)
// ======================================================

    // ==================跟随模式相关======================
    /**
     * 跟踪模式 1无人机 2云台
     */
    @Deprecated("参考 KeyAircraftTracking")
    val keyTrackMode = IxtetoKeyInfo(component.value,
        "DF_TRACK_MODE", SingleValueConverter.intConverter)
        .canGet(true).canSet(true)

    /**
     * 跟踪绕环半径
     */
    val keyTrackRadius = IxtetoKeyInfo(component.value,
        "DF_TRACK_RADIUS", SingleValueConverter.floatConverter)
        .canGet(true).canSet(true)

    /**
     * 跟踪距离
     */
    val keyTrackDistance = IxtetoKeyInfo(component.value,
        "DF_TRACK_REF_DIS", SingleValueConverter.floatConverter)
        .canGet(true).canSet(true)

    /**
     * 参考位置的角度类型  0 从北向东，1 当前方向
     */
    val keyTrackAngleType = IxtetoKeyInfo(component.value,
        "DF_TRACK_ANG_TYPE", SingleValueConverter.floatConverter)
        .canGet(true).canSet(true)

    /**
     * 参考位置角度
     */
    val keyTrackAngle = IxtetoKeyInfo(component.value,
        "DF_TRACK_REF_ANG", SingleValueConverter.floatConverter)
        .canGet(true).canSet(true)

    /**
     * 绕环方向
     */
    val keyTrackDirection = IxtetoKeyInfo(component.value,
        "DF_TRACK_DIR", SingleValueConverter.intConverter)
        .canGet(true).canSet(true)
    /**
     * 无人机维持时间
     */
    val keyDroneMaintainDuration =
        IxtetoKeyInfo(component.value, "DF_FMS_MAINTAIN_DUR", SingleValueConverter.intConverter)
            .canGet(true).canSet(false)
    /**
     * 无GNSS飞行
     */
    val keyNoGnssSwitch =
        IxtetoKeyInfo(component.value, "DF_TST_GNSS_FREE", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    //无GNSS飞行跟随半径
    val keyNoGnssTrackRadius =
        IxtetoKeyInfo(component.value, "DF_NGS_TRACK_RAD", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)
    //无GNSS飞行,<距离近
    val keyTargetNearDistance =
        IxtetoKeyInfo(component.value, "DF_TARG_NEAR_DIS", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * This enable flag uses the integer converter, matching keyTrackEnable and keyRadarOCAEnable.
     */
    val keyAutoQuitEnable =
        IxtetoKeyInfo(component.value, "DF_AUTO_QUIT_EN", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * The addressed parameter is DF_QUIT_GUID_PITCH. Code that looks the key up by string must use
     * that exact text.
     */
    val keyQuickGuideGimbalPitch =
        IxtetoKeyInfo(component.value, "DF_QUIT_GUID_PITCH", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * This default yaw value is float-converted, unlike the integer flags surrounding it.
     */
    val keyDefaultRTLYaw =
        IxtetoKeyInfo(component.value, "DF_DEFAULT_RTL_YAW", SingleValueConverter.floatConverter)
            .canGet(true).canSet(true)

    /**
     * 智能低电量返航
     */
    val keyIntelligentLowBatteryEnable = IxtetoKeyInfo(component.value, "DF_LOW_BATTERY_EN", SingleValueConverter.intConverter)
        .canGet(true).canSet(true)
    /**
     *  地型跟随
     */
    val keyFmsTFEnable = IxtetoKeyInfo(component.value, "DF_FMS_TF_EN", SingleValueConverter.intConverter)
        .canGet(true).canSet(true)


    /**
     * 投弹状态
     */
    val keyDropStateControl =
        IxtetoKeyInfo(component.value, "DF_TST_DROP_STAT", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * 启动当前启动PWM
     */
    val keyDropOnPwm =
        IxtetoKeyInfo(component.value, "DF_PWM_DROP_ON", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * 停止当前停止PWM
     */
    val keyDropOffPwm =
        IxtetoKeyInfo(component.value, "DF_PWM_DROP_OFF", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)


    /**
     * 无GNSS垂直起降
     */
    val keyNoGnssTakeoffSwitch =
        IxtetoKeyInfo(component.value, "DF_TST_NGS_TF_EN", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * 动态获取当前地区
     */
    val keyRegionCode =
        IxtetoKeyInfo(component.value, "DF_TST_REGION_CODE", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * 三代 开机飞行活动
     */
    val keyUomActive =
        IxtetoKeyInfo(component.value, "DF_UOM_SYS_STATUS", SingleValueConverter.bool2IntConverter)
            .canGet(true).canSet(true)


    /**
     * This key addresses DF_ACTIVATE_REGION, which is separate from DF_TST_REGION_CODE behind
     * keyRegionCode. The two keys are not interchangeable.
     */
    val keyActiveRegion =
        IxtetoKeyInfo(component.value, "DF_ACTIVATE_REGION", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * This is a third no-GNSS key, distinct from keyNoGnssSwitch and keyNoGnssTakeoffSwitch. Each
     * one names its own parameter string.
     */
    val keyNoGNSSModeEnable =
        IxtetoKeyInfo(component.value, "DF_NOGNSS_MODE_EN", SingleValueConverter.intConverter)
            .canGet(true).canSet(true)

    /**
     * After this key, the descriptors switch from shared SingleValueConverter instances to a new
     * IxtetoIntConvert per key. TST_ACT_ERROR below is also the only name without the DF_ prefix.
     */
    val keyFcsLogStop =
        IxtetoKeyInfo(component.value, "DF_FCS_LOG_STOP", SingleValueConverter.intConverter).canGet(true).canSet(true)
//    机场模式key
    val keyFmsAirportMode  =
        IxtetoKeyInfo(component.value, "DF_FMS_AIRPORT_MODE", IxtetoIntConvert())
            .canGet(true).canSet(true)



    /**
     * 无人机告警状态
     */
    val keyTstActError =
        IxtetoKeyInfo(component.value, "TST_ACT_ERROR", IxtetoIntConvert())
            .canGet(true).canSet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("KeyUomActiveAlias") val KeyUomActive get() = keyUomActive
}
