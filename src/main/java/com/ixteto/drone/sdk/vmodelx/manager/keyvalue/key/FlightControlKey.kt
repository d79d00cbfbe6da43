/*
 * Declares the flight-controller key set as one Kotlin object extending _FlightControlKey. Its
 * properties are built once, in textual order, when the object is first accessed. Most keys read
 * the private component value. The ADS-B listen key takes FlightMissionKey.component instead, and
 * the AirSense key names ComponentType.FLIGHT_CONTROLLER directly. Each key chains capability
 * flags onto its constructor: canPerformAction, canListen, or canSet with canGet. The tail adds
 * lower-initial aliases and getters that forward to keys owned by MissionManagerKey and
 * FlightPropertyKey. None of these has a backing field, so none holds a second copy of a key.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.key._FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntToBoolConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AdsbReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.IxtetoAdsbReportConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.ADSBInNtfyBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.CheckNFZUploadConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.CustomHomeLocationConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.CustomHomeLocationDoubleConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DroneAutoBackConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DroneCommonParamSetConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DronePositionCorrectionConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DroneRemoteControlConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DroneRemoteControlHeartBeatConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DroneTakeoffToRallyPointConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DroneUnlockNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.LatLngBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.RcTargetBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneUnlockNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LandActionTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestWaitTimeConvert

/**
 * Registry of flight-controller keys. Each key pairs a component value, a key name string and
 * converters. For action keys the first converter encodes the value sent and the second decodes
 * the reply: KeyGetMissionGuid sends nothing and reads back a string, and KeyCheckNFZUpload sends
 * a CheckNFZUploadConvert value and reads back a Boolean. Action keys only allow performAction.
 * Plain IxtetoKeyInfo keys are opened to listen, set or get one capability at a time. Key name
 * strings are not unique here. "takeOffAircraft", "setLoading" and "custom_homelocation" each back
 * two keys that differ only in how the argument is converted: none versus an Int, a Boolean versus
 * LandActionTypeEnum, and two home-location converters. Renaming one of a pair separates it from
 * its twin. Adding a key with an existing name sends the same command with a different encoding.
 */
object FlightControlKey : _FlightControlKey() {

    /**
     * Property initializers of an object run top to bottom, so this must stay above every key that
     * reads component.value. If it were moved lower, those initializers would run before it is
     * assigned. Every key here that reads it shares this one value. Changing it moves all of them
     * to another component at once, while the ADS-B and AirSense listen keys keep their own
     * component sources.
     */
    private val component: ComponentType = ComponentType.FLIGHT_CONTROLLER

    /**
     *  校准罗盘
     */
    val KeyCalibrateCompass =
        IxtetoActionKeyInfo(
            component.value, "calibrateCompass", SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter
        ).canPerformAction(true)


    /**
     * 起飞
     */
    val KeyTakeOffAirCraft = IxtetoActionKeyInfo(
        component.value,
        "takeOffAircraft",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 设置起飞姿态
     */
    val KeyTakeOffAirCraftWithAttitude = IxtetoActionKeyInfo(
        component.value,
        "takeOffAircraft",
        IxtetoIntConvert(), IxtetoEmptyConvert()
    ).canPerformAction(true)


    /**
     * 降落
     */
    @Deprecated(
        message = "USE KeySetLandingExt"
    )
    /**
     * The Deprecated annotation only produces a compile-time warning and has no runtime effect.
     * The key is still built and still performs "setLoading" with a Boolean argument, for example
     * true encoded by booleanConverter. The keySetLanding alias below returns this same instance.
     * Callers who go through that alias see no warning unless the alias itself is annotated.
     */
    val KeySetLanding = IxtetoActionKeyInfo(
        component.value,
        "setLoading",
        SingleValueConverter.booleanConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 降落
     */
    val KeySetLandingExt = IxtetoActionKeyInfo(
        component.value,
        "setLoading",
        IxtetoEnumConvert(LandActionTypeEnum::class.java),
        IxtetoEmptyConvert()
    ).canPerformAction(true)


    /**
     * 启动停止螺旋桨
     */
    val KeyStartStopMotor =
        IxtetoActionKeyInfo(
            component.value,
            "startStopMotor",
            SingleValueConverter.booleanConverter,
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)


    /**
     * 启动/停止自动返航
     */
    val KeyStartStopAutoBack = IxtetoActionKeyInfo(
        component.value,
        "startStopAutoback",
        DroneAutoBackConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * 设置起飞点
     */
    val KeySetHomeLocation = IxtetoActionKeyInfo(
        component.value, "set_homelocation",
        SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * 设置起飞点
     */
    val KeyCustomHomeLocation = IxtetoActionKeyInfo(
        component.value,
        "custom_homelocation",
        CustomHomeLocationConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 设置起飞点
     */
    val KeyCustomHomeLocationDouble = IxtetoActionKeyInfo(
        component.value,
        "custom_homelocation",
        CustomHomeLocationDoubleConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 校验电子围栏
     */
    val KeyCheckNFZUpload = IxtetoActionKeyInfo(
        component.value,
        "check_nfz_upload",
        CheckNFZUploadConvert(),
        SingleValueConverter.booleanConverter
    ).canPerformAction(true)


    /**
     * 使/禁用限飞功能
     */
    @Deprecated(
        message = "已弃用， 使用MissionManager.KeyNoFlyEnableMsg"
    )
    /**
     * This key is marked deprecated, and its message names the mission manager's no-fly key. It is
     * still constructed with the others and still sends a Boolean under "enable_nfz_msg" with an
     * empty reply converter. Performing it keeps working until the property is removed.
     */
    val KeyEnableNFZ = IxtetoActionKeyInfo(
        component.value,
        "enable_nfz_msg",
        SingleValueConverter.booleanConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    // ///////////////////////////////////////////////////////////////////////////
    // Serial Setter
    // ///////////////////////////////////////////////////////////////////////////
    /**
     * 轻推起飞
     */
    val KeySetAttiTakeOff = IxtetoActionKeyInfo(
        component.value,
        "set_atti_takeoff_msg",
        SingleValueConverter.booleanConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    // ///////////////////////////////////////////////////////////////////////////
    // Serial Action
    // ///////////////////////////////////////////////////////////////////////////
    /**
     * CalibrateIMU
     */
    val KeyCalibrateIMU = IxtetoActionKeyInfo(
        component.value,
        "calibrate_imu",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * 获取任务GUID
     */
    val KeyGetMissionGuid = IxtetoActionKeyInfo(
        component.value,
        "get_mission_guid",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.stringConverter
    ).canPerformAction(true)


    /**
     * 取消低电量返航
     */
    val KeyCancelLowPowerBack = IxtetoActionKeyInfo(
        component.value, "cacel_lowpower_back",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 罗盘自旋启动
     */
    val KeySetCompassTakeOff = IxtetoActionKeyInfo(
        component.value,
        "set_compass_takeoff",
        SingleValueConverter.booleanConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * 设置竖屏模式
     */
    val KeySetPortraitMode = IxtetoActionKeyInfo(
        component.value,
        "set_portrait_mode",
        SingleValueConverter.booleanConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 获取一般参数
     */
    val KeyGetCommonParams = IxtetoActionKeyInfo(
        component.value,
        "FCS_GET_COMMON_PARAMS_MSG",
        SingleValueConverter.emptyConverter,
        DroneCommonParamSetConverter()
    ).canPerformAction(true)


    /**
     * 收桨/展开 - NestRetractPaddleControl
     */
    val KeyNestRetractPaddleControl = IxtetoActionKeyInfo(
        component.value,
        "NestRetractPaddleControl",
        SingleValueConverter.emptyConverter,
        NestWaitTimeConvert()
    ).canPerformAction(true)


    /**
     * 设置无人机位置
     */
    val KeySetDronePosition = IxtetoActionKeyInfo(
        component.value,
        "FCS_SET_POSITION_CORRECTION",
        DronePositionCorrectionConverter(),
        SingleValueConverter.intConverter
    ).canPerformAction(true)


    /**
     * 飞到指定位置 - DRONE_TAKEOFF_TO_RALLY_POINT
     */
    val KeyTakeOffToRallyPoint = IxtetoActionKeyInfo(
        component.value,
        "drone_takeoff_to_rally_point",
        DroneTakeoffToRallyPointConverter(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * 监听 drone 解锁 drone_unlock_ntfy
     */
    val KeyDroneUnlockNtfy: IxtetoKeyInfo<DroneUnlockNtfyBean> = IxtetoKeyInfo(
        component.value,
        "drone_unlock_ntfy",
        DroneUnlockNtfyConverter()
    ).canListen(true)

    /**
     *  设置，获取 设置主机
     */
    val KeySetLeadDrone = IxtetoKeyInfo(
        component.value,
        "set_lead_drone",
        SingleValueConverter.booleanConverter
    ).canSet(true).canGet(true)


    /**
     *  进入 DRC 模式
     */
    val KeyDroneEnterDRCMode = IxtetoActionKeyInfo(
        component.value, "DRONE_ENTER_DRC_MODE",
        SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     *  退出 DRC 模式
     */
    val KeyDroneExitDRCMode = IxtetoActionKeyInfo(
        component.value, "DRONE_EXIT_DRC_MODE",
        SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     *  drc 遥控器指令
     */
    val KeyDroneRemoteControl = IxtetoActionKeyInfo(
        component.value, "DRONE_REMOTE_CONTROL",
        DroneRemoteControlConverter(), SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     *  drc 急停
     */
    val KeyDroneEmergencyStop = IxtetoActionKeyInfo(
        component.value, "DRONE_EMERGENCY_STOP",
        SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     *  drc HearBeat
     */
    val KeyDroneDRCModeHearBeat =
        IxtetoActionKeyInfo(
            component.value, "DRONE_REMOTE_CONTROL_HEARTBEAT",
            DroneRemoteControlHeartBeatConverter(), SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 上报adsb_report数据
     */
    val KeyADS_BReport: IxtetoKeyInfo<AdsbReportBean> = IxtetoKeyInfo(
        FlightMissionKey.component.value,
        "ADS_B_REPORT",
        ADSBInNtfyBeanConvert()
    ).canListen(true)
    /**
     * 请求AirSenseSystem最新数据
     */
    val KeyAirSenseSystemInformation: IxtetoKeyInfo<AdsbReportBean> = IxtetoKeyInfo(

        ComponentType.FLIGHT_CONTROLLER.value,

        "FCS_ADSB_REPORT_MSG",
        IxtetoAdsbReportConvert()

    ).canListen(true)

    /**
     *  drc 急停 拨杆触发
     */
    val KeyDroneEmergencyPaddleStop = IxtetoActionKeyInfo(
        component.value, "DRONE_EMERGENCY_PADDLE_STOP",
        SingleValueConverter.emptyConverter, SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 遥控器设置机库位置
     */
    val KeyDroneSetNestLocation =
        IxtetoActionKeyInfo(
            component.value,
            "DRONE_SET_MACHINE_NEST_LOCATION",
            LatLngBeanConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 设置 遥控器目标位置信息
     */
    val KeyDroneSetRCTarget =
        IxtetoActionKeyInfo(
            component.value, "DRONE_SET_RC_TARGET_INFO",
            RcTargetBeanConvert(), SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * 设置多机自动起飞
     */
    val KeyDroneSetMultiAutoTakeOff =
        IxtetoActionKeyInfo(
            component.value,
            "MULTI_AUTEO_TAKEOFF_MSG",
            IxtetoIntConvert(), IxtetoEmptyConvert()
        ).canPerformAction(true)

    /**
     * 视觉功能开关 FCS_VISION_EN
     */
    val KeyFcsVisionEnable =
        IxtetoKeyInfo(
            component.value,
            "FCS_VISION_EN",
            IxtetoIntToBoolConverter()
        ).canSet(true).canGet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyAirSenseSystemInformationAlias") val keyAirSenseSystemInformation get() = KeyAirSenseSystemInformation
    /**
     * Each alias is a getter without a backing field, so it returns exactly the instance of its
     * capitalised twin. JvmName is required because keyFcsVisionEnable and KeyFcsVisionEnable
     * would both compile to a JVM getter named getKeyFcsVisionEnable, which is a signature clash.
     * With the explicit name, Java callers call keyFcsVisionEnableAlias() for this one. The
     * capitalised property keeps getKeyFcsVisionEnable().
     */
    @get:JvmName("keyFcsVisionEnableAlias") val keyFcsVisionEnable get() = KeyFcsVisionEnable
    /**
     * This alias returns KeyGetCommonParams, the action that sends nothing and decodes its reply
     * with DroneCommonParamSetConverter. If either name is renamed, the JvmName must still differ
     * from the getter generated for the capitalised property, or the clash returns.
     */
    @get:JvmName("keyGetCommonParamsAlias") val keyGetCommonParams get() = KeyGetCommonParams
    /**
     * This getter references the deprecated KeySetLanding, so the deprecation warning appears
     * here, not at the alias's call sites. The enum-based form of the same "setLoading" command is
     * KeySetLandingExt, which takes a LandActionTypeEnum through IxtetoEnumConvert.
     */
    @get:JvmName("keySetLandingAlias") val keySetLanding get() = KeySetLanding

    // Flight-control names of keys that the mission manager and flight property objects declare.
    val KeyTmpDisarmAir get() = MissionManagerKey.KeyFcsTmpDisarmAir
    /**
     * These forwarders store nothing. Every read fetches the property from the other object, and
     * the first such read triggers that object's initialization. This object therefore never keeps
     * a copy that could drift from the owner's declaration. The forwarding names differ from the
     * target names; for example, KeyGpsSupportSetting reads
     * FlightPropertyKey.KeyQueryFcsSupportGPSMode. A search for either name alone misses the
     * other.
     */
    val KeyGpsSupportSetting get() = FlightPropertyKey.KeyQueryFcsSupportGPSMode
    /**
     * KeyGpsManualFly returns FlightPropertyKey.KeyFcsEnGpsMode unchanged. Its capability flags,
     * key name and converter are whatever that declaration sets, not anything chosen in this
     * object. Changing how GPS manual flight is encoded means editing FlightPropertyKey, not this
     * getter.
     */
    val KeyGpsManualFly get() = FlightPropertyKey.KeyFcsEnGpsMode
}
