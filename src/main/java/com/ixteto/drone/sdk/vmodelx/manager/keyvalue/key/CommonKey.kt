/*
 * Declares, as fields of one singleton, the key descriptors for the common component, each
 * addressed by a component value plus a string name. Listen-style keys wrap one converter for a
 * single value type. Action keys wrap a parameter converter and a result converter in the same
 * order as their two type parameters, and any Void side gets the empty converter. Each descriptor
 * is built once, in declaration order after the private component field, then marked by one
 * chained flag call whose return value is what the field stores. Five deprecated keys use the
 * remote-controller component, and a closing block adds lower-case aliases for some keys.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.CalibrationCommandConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.CalibrationEventConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.CalibrationScheduleConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.CleanNoFlyZoneConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DeviceTempConnectConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneAllLedStatusConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneDebugInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneEventConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneKeyInfoHFNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneKeyInfoLFNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneKeyInfoRuntimeNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneLedStatusConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneRunEnvInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneSetFlyRegionCommandConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneSetFlyZoneCommandConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.DroneUTCTimeSyncConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.FileInfoListConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.FileInfoMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.FileUploadBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.IllegalParkingInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.LampLanguageCommandConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RCBandInfoTypeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RCHardwareButtonInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RCHardwareStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RCPositionInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RemoteStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RockerCalibrationStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.SystemInitDataConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.SystemProfileInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.SystemTimeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.WarningAtomConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.WarningInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.CalibrationCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.CalibrationEventBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.CalibrationScheduleBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DeteceIllegalParkingNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DeviceTempConnectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneAllLedStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneDebugBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneLedStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRunEnvInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRuntimeReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneSetFlyRegionCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneSetFlyZoneCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneUTCTimeSyncBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.EventInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileInfoListDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileMsgDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileUploadBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.IllegalParkingInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.LampLanguageCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RCBandInfoTypeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RCPositionInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RockerCalibrationStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.SystemTimeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.converter.DeteceIllegalParkingNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CleanNoFlyZoneEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.DroneSystemStateHFNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.FlightControlStateLFConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.FlightControlWarningStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.WorkStatusInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneWarningStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.FlightControlStatusInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.SystemInfoData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.HardwareButtonInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean

/**
 * As a Kotlin object, this is initialized once, on first access, and every converter instance
 * below is created at that moment. If any converter constructor throws, that first access fails
 * and every key in the object becomes unreachable, not just the one that failed. Java callers
 * reach the keys through the INSTANCE field and the generated getters, because no property here is
 * marked JvmStatic.
 */
object CommonKey {
    /**
     * This must remain the first property, because object properties initialize top to bottom and
     * every key below reads component.value. If it were declared after them, those initializers
     * would read it before it is set. It is COMMON here, so the five keys that need the
     * remote-controller component name ComponentType.REMOTE_CONTROLLER directly instead.
     * KeyRCPosition does not do that: despite its name, it is built with this common component
     * value.
     */
    private val component: ComponentType = ComponentType.COMMON
    /**
     * 电话心跳
     */
    val KeyHeartBeatPhone: IxtetoKeyInfo<Void> = IxtetoKeyInfo(
        component.value, "HEARTBEAT_PHONE", SingleValueConverter.getEmptyConverter()
    ).canListen(true)


    /**
     * app心跳
     */
    val KeyHeartBeatApp: IxtetoKeyInfo<Void> = IxtetoKeyInfo(
        component.value, "HEARTBEAT_APP", SingleValueConverter.getEmptyConverter()
    ).setFrequencyReport(true)

    /**
     * 设置系统时间
     */
    val KeySetSystemDataTime: IxtetoActionKeyInfo<SystemTimeInfoBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "setSystemDataTime",
            SystemTimeConvert(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 查询飞控初始化信息。
     */
    val KeyGetSystemInitData: IxtetoActionKeyInfo<Void, SystemInfoData> =
        IxtetoActionKeyInfo(
            component.value,
            "getSystemInitDataMsg",
            SingleValueConverter.getEmptyConverter(),
            SystemInitDataConvert()
        ).canPerformAction(true)

    /**
     * 查询设备版本信息。
     */
    val KeyGetDroneDevicesInfo: IxtetoActionKeyInfo<Void, List<DroneVersionItemBean>> =
        IxtetoActionKeyInfo(
            component.value,
            "getDroneDevicesInfoMsg",
            SingleValueConverter.getEmptyConverter(),
            SystemProfileInfoConvert()
        ).canPerformAction(true)

    /**
     * 飞控高频状态
     */
    val KeyDroneSystemStatusHFNtfy: IxtetoKeyInfo<DroneSystemStateHFNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "droneSystemStatusHFNtfy",
            DroneSystemStateHFNtfyConverter()
        ).canListen(true)

    /**
     * 飞控低频状态
     */
    val KeyDroneSystemStatusLFNtfy: IxtetoKeyInfo<DroneSystemStateLFNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "droneSystemStatusLFNtfy",
            FlightControlStateLFConvert()
        ).canListen(true)

    /**
     * 飞行状态实时主动上报
     */
    val KeyDroneWorkStatusInfoReport: IxtetoKeyInfo<FlightControlStatusInfo> =
        IxtetoKeyInfo(
            component.value,
            "workStatusInfo",
            WorkStatusInfoConvert()
        ).canListen(true)

    /**
     * Drone warning状态
     */
    val KeyDroneWarningMFNtfy: IxtetoKeyInfo<DroneWarningStateNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "DroneWarning_MFNtfy",
            FlightControlWarningStateConvert()
        ).canListen(true)

    /**
     * rc硬件状态数据
     */
    @Deprecated("CommonKey.KeyRCHardwareState has Deprecated,Please Use RemoteControllerKey.KeyRCHardwareState ")
    val KeyRCHardwareState: IxtetoKeyInfo<RCHardwareStateNtfyBean> =
        IxtetoKeyInfo(
            ComponentType.REMOTE_CONTROLLER.value,
            "rc_hardware_state",
            RCHardwareStateConvert()
        ).canListen(true)

    /**
     * RC 按键事件
     */
    @Deprecated("CommonKey.KeyRCHardwareInfo has Deprecated,Please Use RemoteControllerKey.KeyRCHardwareInfo ")
    val KeyRCHardwareInfo: IxtetoKeyInfo<HardwareButtonInfoBean> =
        IxtetoKeyInfo(
            ComponentType.REMOTE_CONTROLLER.value,
            "rc_hardware_button_info",
            RCHardwareButtonInfoConvert()
        ).canListen(true)

    /**
     * 遥控器状态
     */
    @Deprecated("CommonKey.KeyRCState has Deprecated,Please Use RemoteControllerKey.KeyRCState ")
    val KeyRCState: IxtetoKeyInfo<RCStateNtfyBean> =
        IxtetoKeyInfo(
            ComponentType.REMOTE_CONTROLLER.value,
            "rc_state_ntfy",
            RemoteStateConvert()
        ).canListen(true)

    /**
     * rc摇杆校准状态
     */
    @Deprecated("CommonKey.KeyRCRockerCalibrationState has Deprecated,Please Use RemoteControllerKey.KeyRCRockerCalibrationState ")
    val KeyRCRockerCalibrationState: IxtetoKeyInfo<RockerCalibrationStateNtfyBean> =
        IxtetoKeyInfo(
            ComponentType.REMOTE_CONTROLLER.value,
            "rcRockerCalibrationStateNtfy",
            RockerCalibrationStateConvert()
        ).canListen(true)

    /**
     * 控制设备指示灯
     */
    val KeyControlLed: IxtetoActionKeyInfo<DroneLedStatusBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "DroneControlLed",
            DroneLedStatusConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 查询所有指示灯状态
     */
    val KeyQueryLedStatus: IxtetoActionKeyInfo<Void, DroneAllLedStatusBean> =
        IxtetoActionKeyInfo(
            component.value,
            "DroneQueryLedStatus",
            SingleValueConverter.getEmptyConverter(),
            DroneAllLedStatusConverter()
        ).canPerformAction(true)

    /**
     * 设备校准
     */
    val KeyDroneCalibrationCommand: IxtetoActionKeyInfo<CalibrationCommandBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "droneCalibrationCommandMsg",
            CalibrationCommandConvert(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 校准事件通知
     */
    val KeyDroneCalibrationEventNtfy: IxtetoKeyInfo<CalibrationEventBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_CALIBRATION_EVENT_NTFY",
            CalibrationEventConvert()
        ).canListen(true)

    /**
     * 校准进度通知
     */
    val KeyDroneCalibrationScheduleNtfy: IxtetoKeyInfo<CalibrationScheduleBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_CALIBRATION_SCHEDULE_NTFY",
            CalibrationScheduleConvert()
        ).canListen(true)

    /**
     * 飞控高频数据
     */
    val KeyDroneHfNtfy: IxtetoKeyInfo<DroneKeyInfoHFNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_KEY_INFO_HF_NTFY",
            DroneKeyInfoHFNtfyConvert()
        ).canListen(true)

    /**
     * 飞控低频数据
     */
    val KeyDroneLfNtfy: IxtetoKeyInfo<DroneKeyInfoLFNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_KEY_INFO_LF_NTFY",
            DroneKeyInfoLFNtfyConvert()
        ).canListen(true)

    /**
     * 飞控运行时报告
     */
    val KeyDroneRuntimeNtfy: IxtetoKeyInfo<DroneRuntimeReportBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_RUNTIME_NTFY",
            DroneKeyInfoRuntimeNtfyConvert()
        ).canListen(true)

    /**
     * 控制夜间导航灯
     */
    val KeyDroneControlNightNavigationLed: IxtetoActionKeyInfo<Boolean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "DroneControlNightNavigationLedMsg",
            SingleValueConverter.getBool2IntConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 版本更新事件通知
     */
    val KeyDroneVersionNtfy: IxtetoKeyInfo<List<DroneVersionItemBean>> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_VERSION_NTFY",
            SystemProfileInfoConvert()
        ).canListen(true)


    /**
     * drone事件
     */
    val KeyDroneEventNtfy: IxtetoKeyInfo<EventInfoBean> =

        IxtetoKeyInfo(
            component.value,
            "DRONE_ABNORMAL_NTFY",
            DroneEventConvert()
        ).canListen(true)

    /**
     * 设备温度以及连接状态通知
     */
    val KeyDroneTempConnectNtfy: IxtetoKeyInfo<DeviceTempConnectBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_TEMP_CONNECT_NTFY",
            DeviceTempConnectConvert()
        ).canListen(true)

    /**
     * UTC同步报告
     */
    val KeyDroneUtcTimeSyncNtfy: IxtetoKeyInfo<DroneUTCTimeSyncBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_UTC_TIME_SYNC_NTFY",
            DroneUTCTimeSyncConvert()
        ).canListen(true)

    /**
     * 用于通知机身设置国家码
     */
    val KeyDroneSetCountryCode: IxtetoActionKeyInfo<String, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "DRONE_SET_COUNTRY_CODE_MSG",
            SingleValueConverter.getStringConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * RC band信息类型
     */
    @Deprecated("CommonKey.KeyRCBandInfoTypeNtfy has Deprecated,Please Use RemoteControllerKey.KeyRCBandInfoTypeNtfy ")
    val KeyRCBandInfoTypeNtfy: IxtetoKeyInfo<RCBandInfoTypeBean> =
        IxtetoKeyInfo(
            ComponentType.REMOTE_CONTROLLER.value,
            "RC_BAND_INFO_TYPE_NTFY",
            RCBandInfoTypeConvert()
        ).canListen(true)

    /**
     * 无飞行区数据清除
     */
    val KeyDroneCleanNoflyZone: IxtetoActionKeyInfo<CleanNoFlyZoneEnum, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "DRONE_CLEAN_NOFLY_ZONE_COMMAND_MSG",
            CleanNoFlyZoneConvert(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * drone警告
     */
    val KeyDroneWarning: IxtetoKeyInfo<List<WarningAtom>> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_WARNING_NTFY",
            WarningInfoConvert()
        ).canListen(true)

    /**
     * drone运行时警告
     */
    val KeyDroneRuntimeWarning: IxtetoKeyInfo<WarningAtom> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_RUNTIME_WARNING_NTFY",
            WarningAtomConvert()
        ).canListen(true)

    /**
     * drone调试信息
     */
    val KeyDroneDebugInfo: IxtetoKeyInfo<DroneDebugBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_DEBUG_INFO_NTFY",
            DroneDebugInfoConvert()
        ).canListen(true)

    /**
     * 文件上传
     */
    val KeyFileUpload: IxtetoActionKeyInfo<FileUploadBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "FILE_UPLOAD_MSG",
            FileUploadBeanConvert(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 删除指定文件
     */
    val KeyFileDelete: IxtetoActionKeyInfo<FileMsgDataBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "FILE_DELETE_MSG",
            FileInfoMsgConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 查询指定文件信息列表
     */
    val KeyGetFileInfo: IxtetoActionKeyInfo<FileMsgDataBean, FileInfoListDataBean> =
        IxtetoActionKeyInfo(
            component.value,
            "GET_FILE_INFO_MSG",
            FileInfoMsgConverter(),
            FileInfoListConverter()
        ).canPerformAction(true)

    /**
     * 灯语命令
     */
    val KeyLampCommand: IxtetoActionKeyInfo<LampLanguageCommandBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "DRONE_LAMP_LANGUAGE_COMMAND_MSG",
            LampLanguageCommandConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 在线设备数量
     */
    val KeyRemoteDeviceSize: IxtetoKeyInfo<Int> = IxtetoKeyInfo(
        component.value, "RC_DEVICE_SIZE_MSG", SingleValueConverter.getIntConverter()
    ).canSet(true)

    /**
     * 设置run环境参数
     */
    val KeySetDroneRunEnv: IxtetoActionKeyInfo<DroneRunEnvInfoBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "SET_DRONE_RUN_ENV",
            DroneRunEnvInfoConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * RC位置信息上报
     */
    val KeyRCPosition: IxtetoKeyInfo<RCPositionInfoBean> = IxtetoKeyInfo(
        component.value, "RC_POSITION_NTFY", RCPositionInfoConverter()
    ).setFrequencyReport(true)

    /**
     * The Int argument goes through the single-value Int converter, and the result side uses the
     * empty converter, matching Void. Nothing in this object limits which Int a caller may pass,
     * so any checking would have to happen in the converter or in the code that performs the
     * action. This key also has no lower-case alias in the block at the end.
     */
    val KeyDroneControlLedFire: IxtetoActionKeyInfo<Int, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "DRONE_CONTROL_LED_FIRE_MSG",
            SingleValueConverter.getIntConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)


    /**
     * 设置飞行范围
     */
    val KeyDroneSetFlyZoneCommand: IxtetoActionKeyInfo<DroneSetFlyZoneCommandBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "DRONE_SET_FLY_ZONE_COMMAND_MSG",
            DroneSetFlyZoneCommandConverter(),
            SingleValueConverter.getEmptyConverter()
        ).canPerformAction(true)

    /**
     * 飞行区域命令
     */
    val KeyDroneSetFlyRegionCommand: IxtetoKeyInfo<DroneSetFlyRegionCommandBean> =
        IxtetoKeyInfo(
            component.value,
            "DRONE_SET_FLY_REGION_COMMAND_MSG",
            DroneSetFlyRegionCommandConverter()
        ).setFrequencyReport(true)

    /**
     * 非法停车信息
     */
    val KeyIllegalParkingInfo: IxtetoKeyInfo<IllegalParkingInfoBean> =
        IxtetoKeyInfo(
            component.value,
            "ILLEGAL_PARKING_INFO_NTFY",
            IllegalParkingInfoConverter()
        ).canListen(true)

    /**
     * 非法停车检测信息
     */
    val KeyDetectIllegalParkingInfo: IxtetoKeyInfo<DeteceIllegalParkingNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "DETECT_ILLEGAL_PARKING_INFO_NTFY",
            DeteceIllegalParkingNtfyConverter()
        ).canListen(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyControlLedAlias") val keyControlLed get() = KeyControlLed
    /**
     * A plain property named keyDroneCleanNoflyZone would get the JVM getter
     * getKeyDroneCleanNoflyZone, which is exactly the getter of KeyDroneCleanNoflyZone. The two
     * would clash on the JVM, so JvmName renames this getter for Java to
     * keyDroneCleanNoflyZoneAlias, while Kotlin callers still write keyDroneCleanNoflyZone. Each
     * alias has a getter but no backing field, and returns the one descriptor stored in the
     * capitalized property. The target takes a CleanNoFlyZoneEnum through CleanNoFlyZoneConvert.
     */
    @get:JvmName("keyDroneCleanNoflyZoneAlias") val keyDroneCleanNoflyZone get() = KeyDroneCleanNoflyZone
    /**
     * The target takes a Boolean, which is passed through
     * SingleValueConverter.getBool2IntConverter before it is sent. Callers therefore supply true
     * or false and never handle the converted form themselves. The result side is Void, with the
     * empty converter.
     */
    @get:JvmName("keyDroneControlNightNavigationLedAlias") val keyDroneControlNightNavigationLed get() = KeyDroneControlNightNavigationLed
    /**
     * The target's string name is DRONE_ABNORMAL_NTFY, not a name built from "event", so a search
     * for the wire name will not find it under the property name. Values arrive as EventInfoBean
     * through DroneEventConvert.
     */
    @get:JvmName("keyDroneEventNtfyAlias") val keyDroneEventNtfy get() = KeyDroneEventNtfy
    /**
     * This is not the same key as keyDroneSystemStatusLFNtfy further down. This one uses the name
     * DRONE_KEY_INFO_LF_NTFY and DroneKeyInfoLFNtfyConvert, and yields DroneKeyInfoLFNtfyBean. The
     * other uses droneSystemStatusLFNtfy and a different converter and bean.
     */
    @get:JvmName("keyDroneLfNtfyAlias") val keyDroneLfNtfy get() = KeyDroneLfNtfy
    /**
     * The target delivers DroneRuntimeReportBean through DroneKeyInfoRuntimeNtfyConvert under
     * DRONE_RUNTIME_NTFY. It is separate from keyDroneRuntimeWarning on the next line, which has
     * its own name and its own value type.
     */
    @get:JvmName("keyDroneRuntimeNtfyAlias") val keyDroneRuntimeNtfy get() = KeyDroneRuntimeNtfy
    /**
     * The target yields one WarningAtom per value, through WarningAtomConvert. By contrast,
     * keyDroneWarning yields a List<WarningAtom> through WarningInfoConvert. Code that handles
     * both must expect a single item from this key and a list from the other.
     */
    @get:JvmName("keyDroneRuntimeWarningAlias") val keyDroneRuntimeWarning get() = KeyDroneRuntimeWarning
    /**
     * The target's string name is kept in camel case, droneSystemStatusHFNtfy, unlike the upper
     * snake-case names of many other keys. Its values are DroneSystemStateHFNtfyBean, produced by
     * DroneSystemStateHFNtfyConverter, which is imported from the flight package rather than the
     * common one.
     */
    @get:JvmName("keyDroneSystemStatusHFNtfyAlias") val keyDroneSystemStatusHFNtfy get() = KeyDroneSystemStatusHFNtfy
    /**
     * The target pairs FlightControlStateLFConvert with DroneSystemStateLFNtfyBean. The converter
     * and the bean have different name stems, so this property is the place where that pairing is
     * fixed. Changing one of them means checking that the other still matches the declared type.
     */
    @get:JvmName("keyDroneSystemStatusLFNtfyAlias") val keyDroneSystemStatusLFNtfy get() = KeyDroneSystemStatusLFNtfy
    /**
     * The target delivers DeviceTempConnectBean through DeviceTempConnectConvert under
     * DRONE_TEMP_CONNECT_NTFY, as a listen-style key with no parameter side.
     */
    @get:JvmName("keyDroneTempConnectNtfyAlias") val keyDroneTempConnectNtfy get() = KeyDroneTempConnectNtfy
    /**
     * This alias points to the listen key that reports UTC time sync as DroneUTCTimeSyncBean. It
     * is not the action that sends a time. That action is keySetSystemDataTime, which takes a
     * SystemTimeInfoBean as its parameter.
     */
    @get:JvmName("keyDroneUtcTimeSyncNtfyAlias") val keyDroneUtcTimeSyncNtfy get() = KeyDroneUtcTimeSyncNtfy
    /**
     * The target uses SystemProfileInfoConvert, the same converter class that
     * keyGetDroneDevicesInfo uses on its result side. Each key holds its own instance, but both
     * declare List<DroneVersionItemBean>, so a change to that converter affects both keys at once.
     */
    @get:JvmName("keyDroneVersionNtfyAlias") val keyDroneVersionNtfy get() = KeyDroneVersionNtfy
    /**
     * The target uses the name DRONE_WARNING_NTFY and yields List<WarningAtom>. It differs from
     * keyDroneWarningMFNtfy, whose values are DroneWarningStateNtfyBean produced by a converter
     * from the flight package.
     */
    @get:JvmName("keyDroneWarningAlias") val keyDroneWarning get() = KeyDroneWarning
    /**
     * The target's string name, DroneWarning_MFNtfy, mixes capitals with an underscore. It has to
     * be kept exactly as written in the descriptor, not rewritten to match the other naming
     * styles.
     */
    @get:JvmName("keyDroneWarningMFNtfyAlias") val keyDroneWarningMFNtfy get() = KeyDroneWarningMFNtfy
    /**
     * The target is a listen key named workStatusInfo, without the Ntfy suffix that most
     * notification names here carry. Its values are FlightControlStatusInfo, produced by
     * WorkStatusInfoConvert.
     */
    @get:JvmName("keyDroneWorkStatusInfoReportAlias") val keyDroneWorkStatusInfoReport get() = KeyDroneWorkStatusInfoReport
    /**
     * The target's request is a FileMsgDataBean encoded by FileInfoMsgConverter, and its result is
     * Void. keyGetFileInfo uses the same request type and converter class, so one bean shape
     * serves both deleting and querying files.
     */
    @get:JvmName("keyFileDeleteAlias") val keyFileDelete get() = KeyFileDelete
    /**
     * The target takes a FileUploadBean through FileUploadBeanConvert, and its result side is Void
     * with the empty converter.
     */
    @get:JvmName("keyFileUploadAlias") val keyFileUpload get() = KeyFileUpload
    /**
     * The target is an action with a Void parameter, using the empty converter, and a
     * List<DroneVersionItemBean> result. It is the request-side counterpart of
     * keyDroneVersionNtfy, which pushes values of the same type.
     */
    @get:JvmName("keyGetDroneDevicesInfoAlias") val keyGetDroneDevicesInfo get() = KeyGetDroneDevicesInfo
    /**
     * The target is the only action key in this object whose parameter and result both carry data.
     * FileInfoMsgConverter encodes the FileMsgDataBean request, and FileInfoListConverter produces
     * the FileInfoListDataBean result.
     */
    @get:JvmName("keyGetFileInfoAlias") val keyGetFileInfo get() = KeyGetFileInfo
    /**
     * The target sends nothing, using the empty converter, and returns SystemInfoData through
     * SystemInitDataConvert. Its wire name is getSystemInitDataMsg.
     */
    @get:JvmName("keyGetSystemInitDataAlias") val keyGetSystemInitData get() = KeyGetSystemInitData
    /**
     * The target takes a LampLanguageCommandBean through LampLanguageCommandConverter under
     * DRONE_LAMP_LANGUAGE_COMMAND_MSG, with a Void result.
     */
    @get:JvmName("keyLampCommandAlias") val keyLampCommand get() = KeyLampCommand
    /**
     * The target sends nothing and returns DroneAllLedStatusBean. The control action,
     * keyControlLed, sends a DroneLedStatusBean instead, so reading the LEDs and setting them use
     * two different bean types.
     */
    @get:JvmName("keyQueryLedStatusAlias") val keyQueryLedStatus get() = KeyQueryLedStatus
    /**
     * The target takes a SystemTimeInfoBean through SystemTimeConvert, and its result side is Void
     * with the empty converter.
     */
    @get:JvmName("keySetSystemDataTimeAlias") val keySetSystemDataTime get() = KeySetSystemDataTime
}
