/*
 * Declares the mission manager's key descriptors as read-only properties of one Kotlin object,
 * built once on the object's first access. Each key pairs component.value with a wire name string
 * and a converter. Chained builder calls then mark the key settable, gettable, retryable or
 * performable as an action. Value keys carry one typed value through IxtetoKeyInfo. Action keys
 * use IxtetoActionKeyInfo with separate input and output converters, using empty converters where
 * a side is Void. The lowercase properties at the end return the same instances under other names.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.data.ValueRange
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoBooleanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoFloatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionOrbitModelingSettingMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoFcsSSCustomModeEnumConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoFcsTmpDisarmAirEnumConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.IxtetoMissionOrbitModelingSettingConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter.DroneWorkModeConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.AttitudeLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.DroneWorkSceneModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FcsCustomModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FcsTmpDisarmAirEnum

import kotlin.DeprecationLevel

object MissionManagerKey {

    /**
     * Every key below passes component.value as its first argument, so changing this moves all
     * keys of the object to another component at once.
     */
    val component = ComponentType.MISSION_MANAGER
    /**
     * The radar-fusion, precise-land and return-obstacle keys use the bool-to-int converter, while
     * later Boolean keys use getBooleanConverter or IxtetoBooleanConvert. When adding or copying a
     * key, keep the converter its name already uses.
     */
    val KeyRadarFusion =
        IxtetoKeyInfo<Boolean>(
            component.value,
            "MISSION_MANAGER_RADAR_FUSION",
            SingleValueConverter.getBool2IntConverter()
        ).canSet(true).canGet(true)

    /**
     * Boolean value sent through the bool-to-int converter, so callers work with true or false
     * while the converter handles the integer form.
     */
    val KeyPreciseLand =
        IxtetoKeyInfo<Boolean>(
            component.value,
            " MISSION_MANAGER_PERCISE_LAND_ENABLE",
            SingleValueConverter.getBool2IntConverter()
        ).canSet(true).canGet(true)

    /**
     * Set and get are both enabled; the value uses the same bool-to-int conversion as the two keys
     * above.
     */
    val KeyReturnObsEnable =
        IxtetoKeyInfo<Boolean>(
            component.value,
            " MISSION_MANAGER_RETURN_OBS_ENABLE",
            SingleValueConverter.getBool2IntConverter()
        ).canSet(true).canGet(true)

    /**
     * Carries the running mode as a raw Int with no enum converter, so callers must pass the
     * numeric mode themselves.
     */
    val KeyDroneRunningMode =
        IxtetoKeyInfo<Int>(
            component.value,
            "DRONE_RUNNING_MODE",
            SingleValueConverter.getIntConverter()
        ).canSet(true).canGet(true)

    /**
     * Separate from KeyMissionTakeoffHeight below; the two keys have different wire names and are
     * read and written independently.
     */
    val KeyDoneTakeOffHeight =
        IxtetoKeyInfo<Float>(
            component.value,
            " DRONE_TAKEOFF_HEIGHT",
            SingleValueConverter.getFloatConverter()
        ).canSet(true).canGet(true)

    /**
     * Action with Void input and Void output, so both converters are empty; it has no get or set,
     * only canPerformAction.
     */
    val KeyExitPrecisionLand =
        IxtetoActionKeyInfo<Void, Void>(
            component.value,
            "EXIT_PRECISION_LAND",
            SingleValueConverter.getEmptyConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * Boolean key using getBooleanConverter, unlike the bool-to-int keys at the top of the object.
     */
    val KeyEnableLandingProtection =
        IxtetoKeyInfo<Boolean>(
            component.value,
            "ENABLE_LANDING_PROTECTION",
            SingleValueConverter.getBooleanConverter()
        ).canSet(true).canGet(true)

    /**
     * WARNING level lets existing callers still compile, with a warning pointing them to
     * KeyIgnoreLandRisk.
     */
    @Deprecated(
        message = "KeyIgnoreLandingRisk has Deprecated Please use KeyIgnoreLandRisk",
        level = DeprecationLevel.WARNING
    )
    /**
     * Uses the same wire name "IGNORE_LANDING_RISK" as KeyIgnoreLandRisk but types it as Boolean,
     * so both descriptors address one name with different value types.
     */
    val KeyIgnoreLandingRisk =
        IxtetoKeyInfo<Boolean>(
            component.value,
            "IGNORE_LANDING_RISK",
            SingleValueConverter.getBooleanConverter()
        ).canSet(true).canGet(true)

    /**
     * Replacement for the deprecated key: the same wire name, read and written as an Int through
     * the int converter instead of a Boolean.
     */
    val KeyIgnoreLandRisk =
        IxtetoKeyInfo<Int>(
            component.value,
            "IGNORE_LANDING_RISK",
            SingleValueConverter.getIntConverter()
        ).canSet(true).canGet(true)

    /**
     * Settable and gettable Boolean using getBooleanConverter.
     */
    val KeyNoFlyEnableMsg =
        IxtetoKeyInfo<Boolean>(
            component.value,
            "NO_FLY_ENABLE_MSG",
            SingleValueConverter.getBooleanConverter()
        ).canSet(true).canGet(true)

    /**
     * Float height for missions, distinct from KeyDoneTakeOffHeight above.
     */
    val KeyMissionTakeoffHeight =
        IxtetoKeyInfo<Float>(
            component.value,
            "MISSION_TAKEOFF_HEIGHT",
            SingleValueConverter.getFloatConverter()
        ).canSet(true).canGet(true)

    /**
     * Horizontal and vertical return speeds are separate Float keys; this one holds the horizontal
     * value.
     */
    val KeyBackHSpeed =
        IxtetoKeyInfo<Float>(
            component.value,
            "BACK_HSPEED_MSG",
            SingleValueConverter.getFloatConverter()
        ).canSet(true).canGet(true)

    /**
     * Vertical counterpart of KeyBackHSpeed, with the same float converter and permissions.
     */
    val KeyBackVSpeed =
        IxtetoKeyInfo<Float>(
            component.value,
            "BACK_VSPEED_MSG",
            SingleValueConverter.getFloatConverter()
        ).canSet(true).canGet(true)

    /**
     * Boolean switch for the intelligent low return, using getBooleanConverter.
     */
    val KeyEnableInterLowReturn =
        IxtetoKeyInfo<Boolean>(
            component.value,
            "PARAM_INTEL_LOW_RETURN_EN",
            SingleValueConverter.getBooleanConverter()
        ).canSet(true).canGet(true)

    /**
     * Boolean switch read and written through getBooleanConverter, like the key above.
     */
    val KeyEnableReturnHomeFollowWaypoints =
        IxtetoKeyInfo<Boolean>(
            component.value,
            "PARAM_RETURN_HOME_FOLLOW_WAYPOINTS_EN",
            SingleValueConverter.getBooleanConverter()
        ).canSet(true).canGet(true)

    /**--------------------------------轨道建模--------------------------------**/
    val KeyOrbitModelingEnterMsg =
        IxtetoActionKeyInfo<Void, Void>(
            component.value,
            "ORBIT_MODELING_ENTER_MSG",
            SingleValueConverter.getEmptyConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * This is the only orbit-modeling action that takes a parameter. The settings bean goes
     * through IxtetoMissionOrbitModelingSettingConvert, and no result is returned.
     */
    val KeyOrbitModelingStartMsg =
        IxtetoActionKeyInfo<MissionOrbitModelingSettingMsgBean, Void>(
            component.value,
            "ORBIT_MODELING_START_MSG",
            IxtetoMissionOrbitModelingSettingConvert(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * Parameterless orbit-modeling action, the same Void-in and Void-out form as the enter action.
     */
    val KeyOrbitModelingPauseMsg =
        IxtetoActionKeyInfo<Void, Void>(
            component.value,
            "ORBIT_MODELING_PAUSE_MSG",
            SingleValueConverter.getEmptyConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * Parameterless action; the exit, pause and continue actions differ only in their wire names.
     */
    val KeyOrbitModelingExitMsg =
        IxtetoActionKeyInfo<Void, Void>(
            component.value,
            "ORBIT_MODELING_EXIT_MSG",
            SingleValueConverter.getEmptyConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * Parameterless action, the counterpart of the pause action.
     */
    val KeyOrbitModelingContinueMsg =
        IxtetoActionKeyInfo<Void, Void>(
            component.value,
            "ORBIT_MODELING_CONTINUE_MSG",
            SingleValueConverter.getEmptyConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)


    /**
     * From here on most keys also call canRetry(true). The three attitude-lost keys below omit it.
     */
    val KeyFcsTmpDisarmAir = IxtetoKeyInfo<FcsTmpDisarmAirEnum>(
        component.value,
        "FCS_TMP_DISARM_AIR",
        IxtetoFcsTmpDisarmAirEnumConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Enum value translated by its own dedicated converter, not a generic enum converter.
     */
    val KeyFcsSSCustomMode = IxtetoKeyInfo<FcsCustomModeEnum>(
        component.value,
        "FCS_SS_CUSTOM_MODE",
        IxtetoFcsSSCustomModeEnumConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Kept as an Int through the int converter rather than a Boolean, so callers pass the integer
     * flag value directly.
     */
    val KeyDiagonalMoveEn = IxtetoKeyInfo<Int>(
        component.value,
        "PARAM_MISSION_DIAGONAL_MOVE_EN",
        SingleValueConverter.getIntConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Same Int form and permissions as KeyDiagonalMoveEn.
     */
    val KeyGoStartDiagonalEn = IxtetoKeyInfo<Int>(
        component.value,
        "PARAM_MISSION_GO_START_DIAGONAL_EN",
        SingleValueConverter.getIntConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Work-scene enum carried through DroneWorkModeConverter.
     */
    val KeyDroneWorkEnv = IxtetoKeyInfo<DroneWorkSceneModeEnum>(
        component.value,
        "PARAM_DRONE_WORK_ENV",
        DroneWorkModeConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Float key with get, set and retry enabled.
     */
    val KeyStartHorSpeed = IxtetoKeyInfo<Float>(
        component.value,
        "PARAM_START_HOR_SPEED",
        SingleValueConverter.getFloatConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Boolean through getBooleanConverter, with retry enabled.
     */
    val KeyHotAreaEnable = IxtetoKeyInfo<Boolean>(
        component.value,
        "PARAM_HOT_AREA_EN",
        SingleValueConverter.getBooleanConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Int increment read and written through the int converter.
     */
    val KeyLowCurrentIncrement = IxtetoKeyInfo<Int>(
        component.value,
        "MISSION_MANAGER_LOW_CURRENT_INCREMENT",
        SingleValueConverter.getIntConverter()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Uses an IxtetoBooleanConvert instance instead of getBooleanConverter, as does the high-wind
     * key below.
     */
    val KeyRainLandEnable = IxtetoKeyInfo<Boolean>(
        component.value,
        "MISSION_MANAGER_RAIN_LAND_EN",
        IxtetoBooleanConvert()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Same converter and permissions as KeyRainLandEnable.
     */
    val KeyHighWindLandEnable = IxtetoKeyInfo<Boolean>(
        component.value,
        "MISSION_MANAGER_HIGH_WIND_LAND_EN",
        IxtetoBooleanConvert()
    ).canGet(true).canSet(true).canRetry(true)

    /**
     * Generic enum converter built from the enum's Class object. Unlike the retryable keys above,
     * this key does not call canRetry.
     */
    val KeyAttitudeLostAction: IxtetoKeyInfo<AttitudeLostActionEnum> = IxtetoKeyInfo<AttitudeLostActionEnum>(
        component.value,
        "MISSION_MANAGER_ATTI_LOST_ACTION",
        IxtetoEnumConvert(AttitudeLostActionEnum::class.java)
    ).canGet(true).canSet(true)

    /**
     * The converter is given a range of 20f to 800f. Whether values outside it are clamped or
     * rejected is decided inside IxtetoFloatConvert.
     */
    val KeyAttitudeLostHoverHeight: IxtetoKeyInfo<Float> = IxtetoKeyInfo<Float>(
        component.value,
        "MISSION_MANAGER_ATTI_LOST_HEIGHT",
        IxtetoFloatConvert(ValueRange(20f,800f))
    ).canGet(true).canSet(true)

    /**
     * The range given to the converter is 0f to 360f, a full turn of escape angle.
     */
    val KeyAttitudeLostEscapeDirection: IxtetoKeyInfo<Float> = IxtetoKeyInfo<Float>(
        component.value,
        "MISSION_MANAGER_ATTI_LOST_ANGLE",
        IxtetoFloatConvert(ValueRange(0f,360f))
    ).canGet(true).canSet(true)

    /**
     * Int key using an IxtetoIntConvert instance rather than SingleValueConverter.getIntConverter.
     */
    val KeySdkCtrlLevel: IxtetoKeyInfo<Int> = IxtetoKeyInfo<Int>(
        component.value,
        "MISSION_MANAGER_SDK_CMD_CTRL_LEVEL",
        IxtetoIntConvert()
    ).canGet(true).canSet(true).canRetry(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyAttitudeLostActionAlias") val keyAttitudeLostAction get() = KeyAttitudeLostAction
    /**
     * Without JvmName, a property named keyX and one named KeyX would both compile to a getter
     * called getKeyX on the JVM and clash. The Alias suffix avoids this, and each getter returns
     * the existing instance rather than a new one.
     */
    @get:JvmName("keyAttitudeLostEscapeDirectionAlias") val keyAttitudeLostEscapeDirection get() = KeyAttitudeLostEscapeDirection
    @get:JvmName("keyAttitudeLostHoverHeightAlias") val keyAttitudeLostHoverHeight get() = KeyAttitudeLostHoverHeight
    @get:JvmName("keyEnableLandingProtectionAlias") val keyEnableLandingProtection get() = KeyEnableLandingProtection
    @get:JvmName("keyFcsSSCustomModeAlias") val keyFcsSSCustomMode get() = KeyFcsSSCustomMode
    @get:JvmName("keyFcsTmpDisarmAirAlias") val keyFcsTmpDisarmAir get() = KeyFcsTmpDisarmAir
    @get:JvmName("keyIgnoreLandRiskAlias") val keyIgnoreLandRisk get() = KeyIgnoreLandRisk
    @get:JvmName("keyNoFlyEnableMsgAlias") val keyNoFlyEnableMsg get() = KeyNoFlyEnableMsg
    @get:JvmName("keySdkCtrlLevelAlias") val keySdkCtrlLevel get() = KeySdkCtrlLevel
}
