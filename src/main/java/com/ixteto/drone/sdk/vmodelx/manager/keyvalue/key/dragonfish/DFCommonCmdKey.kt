/*
 * Declares, in one singleton, the action keys a client uses to send commands to the flight
 * controller and read their replies. Each key pairs a name string with two converters. The first
 * converter encodes the parameter given by the key's first type argument, and the second decodes
 * the result given by its second type argument. Any side typed Void uses the empty converter.
 * Every key is built the same way, from the shared component value and then canPerformAction(true)
 * and setCommon(true), and some operations are split into a start key that returns nothing and a
 * separate get key that reads the outcome.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFActuatorTypeEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFActuatorUsageBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFAirSpeedCalibrateBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFAircraftTrackingBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFAutoCheckResultBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFCommonAckConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFCompassCalibrateBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFControlLedBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFCorrectUAVPositionConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFFastFlyInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFForceLandingBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFMultiBatteryInfoBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFSetBatteryDischargeDaysConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFStartMissionBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFSwitchWaypointBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFTempSurveyPointBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFUavActuatorTypeEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFUpdateFileBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DroneAutoCheckBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFActuatorUsageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAirSpeedCalibrateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAircraftTrackingBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAutoCheckResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCommonAck
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCompassCalibrateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFControlLedBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFFastFlyInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFForceLandingBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMultiBatteryInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFSetBatteryIDischargeDaysBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFStartMissionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFSwitchWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFTempSurveyPointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFUpdateFileBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.ActuatorTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.AutoCheckTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.UavActuatorTypeEnum
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng

/**
 * As a Kotlin object, its properties are initialised once, top to bottom, on first access, and
 * every caller then shares the same key instances together with the converter objects they hold.
 */
object DFCommonCmdKey {
    /**
     * Must stay above every key: property initialisers run in declaration order, so a key declared
     * before this line would read the component before it is set.
     */
    private val component = ComponentType.FLIGHT_CONTROLLER
    /**
     * Starting the check decodes nothing, so its outcome can only be read through
     * keyDroneGetAutoCheckResult below.
     */
    val keyDroneStartAutoCheck: IxtetoActionKeyInfo<AutoCheckTypeEnum, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_DRONE_START_AUTO_CHECK",
        DroneAutoCheckBeanConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    /**
     * Takes no parameter and decodes a DFAutoCheckResultBean; it is the read half of the pair
     * started by keyDroneStartAutoCheck.
     */
    val keyDroneGetAutoCheckResult: IxtetoActionKeyInfo<Void, DFAutoCheckResultBean> = IxtetoActionKeyInfo(
        component.value,
        "DF_DRONE_GET_AUTO_CHECK_RESULT",
        SingleValueConverter.emptyConverter,
        DFAutoCheckResultBeanConvert()
    ).canPerformAction(true).setCommon(true)
    /**
     * Takes an Int, encoded by the shared intConverter, and decodes the reply into a
     * DFMultiBatteryInfoBean; nothing here limits or checks the Int.
     */
    val keyGetMultiBatteryInfo: IxtetoActionKeyInfo<Int, DFMultiBatteryInfoBean> = IxtetoActionKeyInfo(
        component.value,
        "DF_CMD_PULL_BATTERY_INFO",
        SingleValueConverter.intConverter,
        DFMultiBatteryInfoBeanConvert()
    ).canPerformAction(true).setCommon(true)
    /**
     * Takes ActuatorTypeEnum, while keySetActuatorParam takes the distinct UavActuatorTypeEnum
     * with its own converter, so the compiler rejects passing a value of one enum to the other
     * key.
     */
    val keyQueryActuatorUsage: IxtetoActionKeyInfo<ActuatorTypeEnum, DFActuatorUsageBean> = IxtetoActionKeyInfo(
        component.value,
        "DF_QUERY_ACTUATOR_USAGE_TIME",
        DFActuatorTypeEnumConvert(),
        DFActuatorUsageBeanConvert()
    ).canPerformAction(true).setCommon(true)
    val keySetActuatorParam: IxtetoActionKeyInfo<UavActuatorTypeEnum, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_SET_ACTUATOR_PARAM",
        DFUavActuatorTypeEnumConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    /**
     * From here through keyTmpSurvey, each key sends a bean through its own converter and decodes
     * no reply, since the result side is the empty converter.
     */
    val keyUpdateFile: IxtetoActionKeyInfo<DFUpdateFileBean, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_UPDATE_FILE",
        DFUpdateFileBeanConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    val keyForceLanding: IxtetoActionKeyInfo<DFForceLandingBean, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_FORCE_LANDING",
        DFForceLandingBeanConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    val keyAircraftTracking: IxtetoActionKeyInfo<DFAircraftTrackingBean, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_AIRCRAFT_TRACKING",
        DFAircraftTrackingBeanConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    val keyTmpSurvey: IxtetoActionKeyInfo<DFTempSurveyPointBean, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_TEMP_SURVEY",
        DFTempSurveyPointBeanConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    /**
     * Reads the data for the calibration started by keyStartCompassCalibrate further down; neither
     * key in that pair sends a parameter.
     */
    val keyGetCompassCalibrateResult: IxtetoActionKeyInfo<Void, DFCompassCalibrateBean> = IxtetoActionKeyInfo(
        component.value,
        "DF_GET_COMPASS_CALIB_DATA",
        SingleValueConverter.emptyConverter,
        DFCompassCalibrateBeanConvert()
    ).canPerformAction(true).setCommon(true)
    /**
     * Sends nothing and decodes nothing; the airspeed outcome is fetched afterwards with
     * keyGetAirSpeedCalibrateResult.
     */
    val keyCalibrateAirSpeed: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_CALIBRATE_AIRSPEED_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    val keyGetAirSpeedCalibrateResult: IxtetoActionKeyInfo<Void, DFAirSpeedCalibrateBean> = IxtetoActionKeyInfo(
        component.value,
        "DF_GET_AIRSPEED_CALIB_DATA",
        SingleValueConverter.emptyConverter,
        DFAirSpeedCalibrateBeanConvert()
    ).canPerformAction(true).setCommon(true)
    /**
     * DFFastFlyInfoBean and DFFastFlyInfoBeanConvert are also used by keySetHome, so a change to
     * either alters what both keys send.
     */
    val keySetFastFlyInfo: IxtetoActionKeyInfo<DFFastFlyInfoBean, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_FAST_SET_FLY_INFO",
        DFFastFlyInfoBeanConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    /**
     * DFControlLedBeanConvert serves here as the result decoder and in keyControlLed as the
     * parameter encoder, so it must handle the bean in both directions; each key constructs its
     * own instance.
     */
    val keyGetLedStatus: IxtetoActionKeyInfo<Void, DFControlLedBean> = IxtetoActionKeyInfo(
        component.value,
        "DF_GET_LED_STATUS",
        SingleValueConverter.emptyConverter,
        DFControlLedBeanConvert()
    ).canPerformAction(true).setCommon(true)
    val keyControlLed: IxtetoActionKeyInfo<DFControlLedBean, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_CONTROL_LED",
        DFControlLedBeanConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
    /**
     * The bean type and the converter class are named differently; the key's generic type
     * DFSetBatteryIDischargeDaysBean is what ties the parameter to
     * DFSetBatteryDischargeDaysConvert.
     */
    val keySetBatteryDischargeDays: IxtetoActionKeyInfo<DFSetBatteryIDischargeDaysBean, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_SET_MULTI_BATTERY_DISCHARGE_DAYS",
        DFSetBatteryDischargeDaysConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * Carries no payload either way; its results come only through keyGetCompassCalibrateResult.
     */
    val keyStartCompassCalibrate: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_CMD_COMPASS_CALIBRATION",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * Takes an Int through intConverter and returns nothing; no range is enforced in this object.
     */
    val keyEnableADSBTX: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_CMD_ENABLE_ADSB_TX",
        SingleValueConverter.intConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * Set and get both use intConverter, so the ICAO value is typed Int whether it is written here
     * or read with keyGetADSBIcao.
     */
    val keySetADSBIcao: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_CMD_SET_ADSB_ICAO",
        SingleValueConverter.intConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * The reverse of keySetADSBIcao: empty converter for the parameter, intConverter for the
     * result.
     */
    val keyGetADSBIcao: IxtetoActionKeyInfo<Void, Int> = IxtetoActionKeyInfo(
        component.value,
        "DF_CMD_GET_ADSB_ICAO",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.intConverter
    ).canPerformAction(true).setCommon(true)
    /**
     * Another command that sends an Int and decodes nothing; as with the ADS-B keys, any range
     * checking lies outside this object.
     */
    val keyActiveSystem: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component.value,
        "DF_CMD_SYSTEM_ACTIVATE",
        SingleValueConverter.intConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * This key takes a plain IxtetoLatLng rather than a bean, and DFCorrectUAVPositionConvert
     * encodes it.
     */
    val keyCorrectUavPosition: IxtetoActionKeyInfo<IxtetoLatLng, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_CORRECT_UAV_POSITION",
            DFCorrectUAVPositionConvert(),
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * Sends a DFSwitchWaypointBean and expects no decoded reply.
     */
    val keySwitchWaypoint: IxtetoActionKeyInfo<DFSwitchWaypointBean, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_SWITCH_WAYPOINT",
            DFSwitchWaypointBeanConvert(),
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * Unlike keyLanding, keyGoHome and keyAutoLand, which decode nothing, take-off decodes its
     * reply into DFCommonAck, so callers receive an acknowledgement object.
     */
    val keyTakeOff: IxtetoActionKeyInfo<Void, DFCommonAck> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_MC_TAKEOFF",
            SingleValueConverter.emptyConverter,
            DFCommonAckConvert()
    ).canPerformAction(true).setCommon(true)

    /**
     * From here through keySpreadWing, most keys are Void to Void, carrying no payload in either
     * direction, and only their name strings set them apart; no two keys in this object share a
     * name string.
     */
    val keyLanding: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_MC_LANDING",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    val keyGoHome: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_RETURN_TO_LAUNCH",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    val keyAutoLand: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_MC_AUTO_LAND",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    val keyArmDisarm: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_ARM_DISARM",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * Reuses the fast-fly bean and converter from keySetFastFlyInfo instead of a home-point type,
     * so both keys encode their parameter the same way.
     */
    val keySetHome: IxtetoActionKeyInfo<DFFastFlyInfoBean, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_SET_HOME_POINT",
            DFFastFlyInfoBeanConvert(),
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    val keyEnableUSB: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_ENABLE_USB",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    val keyLockWing: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_LOCK_WING",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    val keySpreadWing: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_SPREAD_WING",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * The only key here that both sends a bean and decodes a DFCommonAck reply; keyStopMission, in
     * contrast, takes and returns nothing.
     */
    val keyStartMission: IxtetoActionKeyInfo<DFStartMissionBean, DFCommonAck> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_START_MISSION",
            DFStartMissionBeanConvert(),
            DFCommonAckConvert()
    ).canPerformAction(true).setCommon(true)

    val keyStopMission: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_STOP_MISSION",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)

    /**
     * The property name and the name string are worded differently; callers reach the key through
     * the property, while the string is what the constructor receives.
     */
    val keyClearFcsLog: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
            component.value,
            "DF_CMD_CLEAN_UAV_LOG",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.emptyConverter
    ).canPerformAction(true).setCommon(true)
}
