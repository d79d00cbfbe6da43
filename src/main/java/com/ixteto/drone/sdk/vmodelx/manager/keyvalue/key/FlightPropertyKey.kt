/*
 * Declares the typed keys a caller uses to read and write flight-parameter values through the
 * key-value layer. Each key pairs the FLIGHT_PARAMS component value with a string and a converter
 * for the Kotlin type in its generic argument. Chained canGet, canSet and canRetry calls then mark
 * what that key allows. The keys share only the private component field. A closing block
 * re-exposes some keys under lower-case names, with JVM names chosen so the generated getters
 * don't collide.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntToBit2BoolConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.DroneGpsConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.DroneGpsSupportConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.DroneLostActionConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.FlightParamBeginModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.GearLevelConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.bean.OperatorModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.enums.JoystickPriorityEnum

/**
 * As a Kotlin object this is a single instance built on first access. All its properties are
 * initialized then, top to bottom, and later reads return the same key instances.
 */
object FlightPropertyKey {
    /**
     * Must stay above the keys: object properties are initialized in textual order, so a key
     * declared before it would read an uninitialized component. Each key receives component.value,
     * not the ComponentType itself.
     */
    private val component: ComponentType = ComponentType.FLIGHT_PARAMS
    /**
     * Unlike the scalar keys, the begin-mode key gets its own new FlightParamBeginModeConvert
     * instance, which handles OperatorModeEnum values.
     */
    val KeyBeginMode = IxtetoKeyInfo<OperatorModeEnum>(component.value, "flightParamsBeginMode", FlightParamBeginModeConvert()).canGet(true).canSet(true)
    /**
     * The Float keys reuse SingleValueConverter.floatConverter. Read and write access come from
     * the two chained calls, so dropping either one changes what the key permits.
     */
    val KeyMaxHeight = IxtetoKeyInfo<Float>(component.value, "flightParamsMaxHeight", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyMaxRadius = IxtetoKeyInfo<Float>(component.value, "flightParamsMaxRadius", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyMaxHorizontalSpeed = IxtetoKeyInfo<Float>(component.value, "flightParamsMaxHorizontalSpeed", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    /**
     * The string is flightParamsAscentSpeed while the property says MaxAscentSpeed. The key is
     * built from the string, not the property name, so renaming the property leaves the string
     * untouched.
     */
    val KeyMaxAscentSpeed = IxtetoKeyInfo<Float>(component.value, "flightParamsAscentSpeed", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyDescentSpeed = IxtetoKeyInfo<Float>(component.value, "flightParamsDescentSpeed", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    /**
     * The property name carries MissionManager but the string is flightParamsBackHeight, so trace
     * this parameter elsewhere by its string.
     */
    val KeyMissionManagerBackHeight = IxtetoKeyInfo<Float>(component.value, "flightParamsBackHeight", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    /**
     * Here and on the next key only canGet(true) is chained, with no canSet call, so write access
     * is whatever IxtetoKeyInfo defaults to. These two strings use the upper-case FCS_ style
     * rather than the flightParams prefix. Both styles appear in this file, and each string must
     * be kept as written.
     */
    val KeyBackHSpeed = IxtetoKeyInfo<Float>(component.value, "FCS_BACK_HORIZONTAL_SPEED", SingleValueConverter.floatConverter).canGet(true)
    val KeyBackVSpeed = IxtetoKeyInfo<Float>(component.value, "FCS_BACK_VERTICAL_SPEED", SingleValueConverter.floatConverter).canGet(true)
    /**
     * Boolean flags use one of two converters: bool2IntConverter, as here, or booleanConverter, as
     * on KeyLowBatLowBack, KeyCoordinatedTurn and KeyFcsVisionPositionSwitch. The choice is made
     * per key, so copy a neighbouring line only when its converter is the one the new key needs.
     */
    val KeyBuzzingStatus = IxtetoKeyInfo<Boolean>(component.value, "flightParamsBuzzingStatus", SingleValueConverter.bool2IntConverter).canGet(true).canSet(true)
    val KeyAttiMode = IxtetoKeyInfo<Boolean>(component.value, "flightParamsAttiMode", SingleValueConverter.bool2IntConverter).canGet(true).canSet(true)
    /**
     * The sensitivity keys that follow are all Float with read and write access. They differ only
     * in property name and string; KeyAttitudeSensitivity is the one whose string uses the FCS_
     * style.
     */
    val KeyYawAngleSensitivity = IxtetoKeyInfo<Float>(component.value, "flightParamsYawAngleSensitivity", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyPitchSensitivity = IxtetoKeyInfo<Float>(component.value, "flightParamsPitchSensitivity", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyRollSensitivity = IxtetoKeyInfo<Float>(component.value, "flightParamsRollSensitivity", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyThrustSensitivity = IxtetoKeyInfo<Float>(component.value, "flightParamsThrustSensitivity", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyAttitudeSensitivity = IxtetoKeyInfo<Float>(component.value, "FCS_ATTITUDE_SENSITIVITY_MSG", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    /**
     * The string is spelled flightParamsBreakSensitivity while the property says Brake. Keep the
     * string exactly, since the key is built from it and not from the property name.
     */
    val KeyBrakeSensitivity = IxtetoKeyInfo<Float>(component.value, "flightParamsBreakSensitivity", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    val KeyYawTripSensitivity = IxtetoKeyInfo<Float>(component.value, "flightParamsYawTripSensitivity", SingleValueConverter.floatConverter).canGet(true).canSet(true)
    /**
     * The two battery warning keys take Int through intConverter, unlike the Float limits above,
     * so callers read and write whole numbers for them.
     */
    val KeyBatteryLowWarning = IxtetoKeyInfo<Int>(component.value, "flightParamsBatteryLowWarning", SingleValueConverter.intConverter).canGet(true).canSet(true)
    val KeyBatSeriousLowWarning = IxtetoKeyInfo<Int>(component.value, "flightParamsBatSeriousLowWarning", SingleValueConverter.intConverter).canGet(true).canSet(true)
    /**
     * This key and the next share the component and the string flightParamsLowBatLowBack, so they
     * address one parameter through two views. This one is Boolean via booleanConverter, and the
     * next is Int via intConverter. Editing the string on one but not the other splits them apart.
     */
    val KeyLowBatLowBack = IxtetoKeyInfo<Boolean>(component.value, "flightParamsLowBatLowBack", SingleValueConverter.booleanConverter).canGet(true).canSet(true)
    val KeyLowBatLowBackInt = IxtetoKeyInfo<Int>(component.value, "flightParamsLowBatLowBack", SingleValueConverter.intConverter).canGet(true).canSet(true)
    /**
     * Both activation keys are read-write Boolean flags using bool2IntConverter. Their strings
     * drop the flightParams prefix.
     */
    val KeyAircraftActivation = IxtetoKeyInfo<Boolean>(component.value, "aircraftActivation", SingleValueConverter.bool2IntConverter).canGet(true).canSet(true)
    val KeyAircraftUOM = IxtetoKeyInfo<Boolean>(component.value, "aircraftUomActivation", SingleValueConverter.bool2IntConverter).canGet(true).canSet(true)
    /**
     * Enum-valued keys each get a fresh converter instance, here DroneLostActionConverter for
     * DroneLostActionEnum, whereas the scalar keys reuse SingleValueConverter members.
     */
    val KeyRCLostAction = IxtetoKeyInfo<DroneLostActionEnum>(component.value, "FCS_RC_LOST_ACTION_MSG", DroneLostActionConverter()).canGet(true).canSet(true)
    /**
     * The property says GearLever while the value type is GearLevelEnum and the string
     * FCS_GEAR_LEVEL_MSG, so callers must use the property name as written. Spanning three lines
     * doesn't change how the key is built.
     */
    val KeyGearLever =
        IxtetoKeyInfo<GearLevelEnum>(component.value,
            "FCS_GEAR_LEVEL_MSG",GearLevelConverter()).canGet(true).canSet(true)
    /**
     * This string is lower-case, coordinated_turn_msg, unlike the FCS_ strings, and its case must
     * be kept as written.
     */
    val KeyCoordinatedTurn = IxtetoKeyInfo<Boolean>(component.value, "coordinated_turn_msg",SingleValueConverter.booleanConverter).canGet(true).canSet(true)
    /**
     * This string is lower-case as well, and the value is a Boolean through bool2IntConverter.
     */
    val KeyLocationStatus = IxtetoKeyInfo<Boolean>(component.value, "fcs_vision_location_status_msg", SingleValueConverter.bool2IntConverter).canSet(true).canGet(true)
    /**
     * One of only two keys here that chain canRetry(true); the other is KeyFcsEnGpsMode. What a
     * retry does is left to IxtetoKeyInfo and its callers, and no other key calls canRetry.
     */
    val KeyFcsApasModeEn = IxtetoKeyInfo<Boolean>(component.value, "FCS_APAS_MODE_EN", SingleValueConverter.bool2IntConverter).canSet(true).canGet(true).canRetry(true)
    val KeySilentModeStatus = IxtetoKeyInfo<Boolean>(component.value, "FCS_SILENT_MODE_STATUS_MSG", SingleValueConverter.bool2IntConverter).canSet(true).canGet(true)
    val KeyFCSEnSuperCap = IxtetoKeyInfo<Boolean>(component.value, "FCS_EN_SUPER_CAP_MSG", SingleValueConverter.bool2IntConverter).canSet(true).canGet(true)
    /**
     * This Boolean switch and the next two keys are related by type. KeyFcsSwitchGpsMode reads and
     * writes a single DroneGpsEnum, and KeyQueryFcsSupportGPSMode yields a List of that same enum.
     */
    val KeyFcsEnGpsMode = IxtetoKeyInfo<Boolean>(component.value, "FCS_EN_GPS_MODE", SingleValueConverter.bool2IntConverter).canSet(true).canGet(true).canRetry(true)
    val KeyFcsSwitchGpsMode = IxtetoKeyInfo<DroneGpsEnum>(component.value, "FCS_SWITCH_GPS_MODE", DroneGpsConverter()).canSet(true).canGet(true)
    /**
     * The only List-typed key in the file. canSet(false) is chained explicitly, making it
     * read-only, as is KeyADSBInstallState. How an empty result is represented is up to
     * DroneGpsSupportConverter.
     */
    val KeyQueryFcsSupportGPSMode = IxtetoKeyInfo<List<DroneGpsEnum>>(component.value, "FCS_GPS_MODE_SUPPORT", DroneGpsSupportConverter()).canSet(false).canGet(true)
    /**
     * Unlike the switches just above, this Boolean uses booleanConverter rather than
     * bool2IntConverter.
     */
    val KeyFcsVisionPositionSwitch = IxtetoKeyInfo<Boolean>(component.value, "FCS_VISION_POSITION_SWITCH", SingleValueConverter.booleanConverter).canSet(true).canGet(true)
    /**
     * The next 72 keys, through KeyFcsSensGicmZscale, form six groups of twelve, named by the
     * segment after FCS_SENS_: MAG, MAG1, AMPU, GMPU, AICM and GICM. Each group has nine terms
     * pairing X, Y and Z with one another (XSCALE, XYSCAL through ZSCALE) plus the offsets XOFF,
     * YOFF and ZOFF. All are Float with read and write access.
     */
    val KeyFcsSensMagXscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_XSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagXyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_XYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagXzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_XZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagYxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_YXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagYscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_YSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagYzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_YZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagZxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_ZXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagZyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_ZYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagZscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_ZSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagXoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_XOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagYoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_YOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMagZoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG_ZOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    /**
     * The MAG1 group mirrors MAG term for term, with MAG1 in every string. A term added to one
     * group appears in the others only if each group is edited.
     */
    val KeyFcsSensMag1Xscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_XSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Xyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_XYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Xzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_XZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Yxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_YXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Yscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_YSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Yzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_YZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Zxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_ZXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Zyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_ZYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Zscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_ZSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Xoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_XOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Yoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_YOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensMag1Zoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_MAG1_ZOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    /**
     * From the AMPU group on, the offsets are declared before the nine terms, the reverse of the
     * two MAG groups. This order affects only initialization order, so look terms up by name.
     */
    val KeyFcsSensAmpuXoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_XOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuYoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_YOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuZoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_ZOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuXscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_XSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuXyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_XYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuXzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_XZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuYxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_YXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuYscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_YSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuYzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_YZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuZxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_ZXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuZyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_ZYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAmpuZscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AMPU_ZSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuXoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_XOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuYoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_YOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuZoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_ZOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuXscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_XSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuXyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_XYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuXzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_XZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuYxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_YXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuYscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_YSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuYzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_YZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuZxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_ZXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuZyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_ZYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGmpuZscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GMPU_ZSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmXoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_XOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmYoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_YOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmZoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_ZOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmXscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_XSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmXyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_XYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmXzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_XZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmYxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_YXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    /**
     * The property name ends in YscalE with an upper-case final E, unlike its siblings, while the
     * string is FCS_SENS_AICM_YSCALE. Code referring to this key must use the property spelling
     * exactly as written.
     */
    val KeyFcsSensAicmYscalE = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_YSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmYzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_YZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmZxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_ZXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmZyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_ZYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensAicmZscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_AICM_ZSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    /**
     * The GICM group ends the run of sensor keys and follows the AMPU order: offsets first, then
     * the nine terms.
     */
    val KeyFcsSensGicmXoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_XOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmYoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_YOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmZoff = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_ZOFF", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmXscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_XSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmXyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_XYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmXzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_XZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmYxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_YXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmYscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_YSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmYzscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_YZSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmZxscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_ZXSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmZyscal = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_ZYSCAL", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    val KeyFcsSensGicmZscale = IxtetoKeyInfo<Float>(component.value, "FCS_SENS_GICM_ZSCALE", SingleValueConverter.floatConverter).canSet(true).canGet(true)
    /**
     * Read-only: canSet is explicitly false. IxtetoIntToBit2BoolConverter turns the incoming Int
     * into a Boolean, unlike the bool2IntConverter used by the settable flags.
     */
    val KeyADSBInstallState = IxtetoKeyInfo<Boolean>(component.value, "FCS_ADS_B_INSTALL_STATE", IxtetoIntToBit2BoolConverter()).canGet(true).canSet(false)
    /**
     * The string T_PARAM_09 follows neither naming style above, so searching for the property name
     * won't find it. The value is an Int via intConverter, not a Boolean, despite Enable in the
     * name.
     */
    val KeyFcsATTI33Enable = IxtetoKeyInfo<Int>(component.value, "T_PARAM_09", SingleValueConverter.intConverter).canSet(true).canGet(true)
    /**
     * The converter here is the generic IxtetoEnumConvert, given JoystickPriorityEnum's Class
     * object, rather than one written for that enum. How constants are matched to raw values is
     * decided inside IxtetoEnumConvert.
     */
    val KeyJoystickPriority = IxtetoKeyInfo<JoystickPriorityEnum>(component.value, "FCS_VIRTUAL_RC_LOCK",IxtetoEnumConvert(
        JoystickPriorityEnum::class.java)).canSet(true).canGet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyADSBInstallStateAlias") val keyADSBInstallState get() = KeyADSBInstallState
    /**
     * Each alias, like this one, is a getter with no backing field, so it returns the very
     * instance held by its upper-case property. The JvmName is required: keyAircraftActivation and
     * KeyAircraftActivation would both compile to getKeyAircraftActivation, a JVM signature clash.
     * Java therefore sees this one as keyAircraftActivationAlias().
     */
    @get:JvmName("keyAircraftActivationAlias") val keyAircraftActivation get() = KeyAircraftActivation
    @get:JvmName("keyBackHSpeedAlias") val keyBackHSpeed get() = KeyBackHSpeed
    @get:JvmName("keyBackVSpeedAlias") val keyBackVSpeed get() = KeyBackVSpeed
    @get:JvmName("keyBatSeriousLowWarningAlias") val keyBatSeriousLowWarning get() = KeyBatSeriousLowWarning
    @get:JvmName("keyBatteryLowWarningAlias") val keyBatteryLowWarning get() = KeyBatteryLowWarning
    @get:JvmName("keyFCSEnSuperCapAlias") val keyFCSEnSuperCap get() = KeyFCSEnSuperCap
    @get:JvmName("keyFcsApasModeEnAlias") val keyFcsApasModeEn get() = KeyFcsApasModeEn
    @get:JvmName("keyFcsEnGpsModeAlias") val keyFcsEnGpsMode get() = KeyFcsEnGpsMode
    @get:JvmName("keyGearLeverAlias") val keyGearLever get() = KeyGearLever
    @get:JvmName("keyMaxHeightAlias") val keyMaxHeight get() = KeyMaxHeight
    @get:JvmName("keyMaxRadiusAlias") val keyMaxRadius get() = KeyMaxRadius
    @get:JvmName("keyMissionManagerBackHeightAlias") val keyMissionManagerBackHeight get() = KeyMissionManagerBackHeight
    @get:JvmName("keyQueryFcsSupportGPSModeAlias") val keyQueryFcsSupportGPSMode get() = KeyQueryFcsSupportGPSMode
    @get:JvmName("keyRCLostActionAlias") val keyRCLostAction get() = KeyRCLostAction
    @get:JvmName("keySilentModeStatusAlias") val keySilentModeStatus get() = KeySilentModeStatus
    /**
     * This is a function rather than a property. Under the name getKeyFcsSwitchGpsMode it would
     * share the JVM signature of the getter for KeyFcsSwitchGpsMode, so JvmName renames it to
     * getKeyFcsSwitchGpsModeFun for Java. Kotlin callers still write getKeyFcsSwitchGpsMode().
     */
    @JvmName("getKeyFcsSwitchGpsModeFun") fun getKeyFcsSwitchGpsMode() = KeyFcsSwitchGpsMode
}
