/*
 * Declares, as one Kotlin object, the fixed table of nest messages: each property pairs a name
 * string with the bean type and converter used to encode what is sent, decode what comes back, or
 * decode what is pushed. Command keys are IxtetoActionKeyInfo values finished with
 * canPerformAction(true). Status keys are IxtetoKeyInfo values finished with canListen(true) or
 * setFrequencyReport(true). Every key takes its first constructor argument from the shared
 * component field. All descriptors are built once, when the object is first accessed, and then
 * read as constants by callers elsewhere.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.WarningInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.NestRTKSwitchConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.FineDropReadyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAntennaeModeSwitchMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestApiTypeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAutoCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestAutoCommandFinishBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBackupBatteryStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBatteryDynamicStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestBatteryStaticStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCalibrationOperateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestCommonSwitchMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMaintenanceRecordBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMaintenanceRecordListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMaintenanceStatisticsBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorDriverStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestMotorZeroBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestResetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestScramControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSignalCalibrateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestStatusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSystemSelfCheckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestTransmitBeatBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestTurnOnoffBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestVirtualPoleStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestWaitTimeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.RcModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkModeCommand
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkSwitch
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestAntennaeModeSwitchMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestApiTypeMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestAutoCommandConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestAutoCommandFinishConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestBackupBatteryStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestBatteryDynamicStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestBatteryStaticStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestCalibrationOperateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestChargeControlConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestCommonSwitchMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestControlConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestFineDropReadyCommandConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestMaintenanceRecordListMsgConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestMaintenanceRecordMsgConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestMaintenanceStatisticsMsgConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestMotorDriverStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestMotorZeroConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestRTKInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestResetConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestRtkModeCommandConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestScramControlConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestSignalCalibrationConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestStatusInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestSystemConfigConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestSystemInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestSystemSelfCheckConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestTransmitBeatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestTurnOnOffConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestVirtualPoleStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.NestWaitTimeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert.RcSwitchConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NestRtkStatusNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.watchdog.NestWatchDogConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.watchdog.WatchDogBean

/**
 * Holds the nest key descriptors. In IxtetoActionKeyInfo the first type argument and the first
 * converter describe the parameter sent, and the second pair describes the result. IxtetoKeyInfo
 * has a single converter for the value received. Each name string is passed as is, so its exact
 * spelling and case are part of the key and must not be tidied.
 */
object NestKey {

    /**
     * Every descriptor in this object passes component.value as its first constructor argument.
     * Changing this one line therefore moves all nest keys to another component value together.
     */
    private val component = ComponentType.REMOTE_CONTROLLER

    /**
     * Cabin command. It sends a NestControlBean through NestControlConvert and decodes no result:
     * the result type is Void, paired with emptyConverter. Each key builds its own
     * NestControlConvert instance rather than sharing one. The stored value is whatever
     * canPerformAction(true) returns, typed as the action descriptor.
     */
    val KeyNestCabinControl: IxtetoActionKeyInfo<NestControlBean, Void> =
        IxtetoActionKeyInfo<NestControlBean, Void>(
            component.value,
            "NestCabinControl",
            NestControlConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Same shape as KeyNestCabinControl, with the same bean, converters and flag; only the name
     * string differs. The name alone tells this command apart from the other NestControlBean keys.
     */
    val KeyNestXRodControl: IxtetoActionKeyInfo<NestControlBean, Void> =
        IxtetoActionKeyInfo<NestControlBean, Void>(
            component.value,
            "NestXRodControl",
            NestControlConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Same shape as the X rod key, under its own name string.
     */
    val KeyNestYRodControl: IxtetoActionKeyInfo<NestControlBean, Void> =
        IxtetoActionKeyInfo<NestControlBean, Void>(
            component.value,
            "NestYRodControl",
            NestControlConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Same shape as the X and Y rod keys, under its own name string.
     */
    val KeyNestZRodControl: IxtetoActionKeyInfo<NestControlBean, Void> =
        IxtetoActionKeyInfo<NestControlBean, Void>(
            component.value,
            "NestZRodControl",
            NestControlConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Takes the same NestControlBean as the cabin and rod keys, but is the only one of them
     * encoded by NestChargeControlConvert. When moving or copying entries, keep this key paired
     * with that converter.
     */
    val KeyNestChargeControl: IxtetoActionKeyInfo<NestControlBean, Void> =
        IxtetoActionKeyInfo<NestControlBean, Void>(
            component.value,
            "NestChargeControl",
            NestChargeControlConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Encodes its NestControlBean with the shared NestControlConvert and returns no decoded
     * result. Its name string is in upper snake case, unlike the camel case names of the other
     * control keys.
     */
    val KeyNestBackupBatteryControl: IxtetoActionKeyInfo<NestControlBean, Void> =
        IxtetoActionKeyInfo<NestControlBean, Void>(
            component.value,
            " NEST_BACKUP_BATTERY_ON_OFF_MSG",
            NestControlConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Reset command. It sends a NestResetBean and decodes nothing back.
     */
    val KeyNestReset: IxtetoActionKeyInfo<NestResetBean, Void> =
        IxtetoActionKeyInfo<NestResetBean, Void>(
            component.value,
            "NestReset",
            NestResetConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Sends a NestCalibrationOperateBean through its own converter and returns Void. The property
     * name and the name string differ in spelling, and both are used as they stand.
     */
    val KeyNestCalibrateteOperate: IxtetoActionKeyInfo<NestCalibrationOperateBean, Void> =
        IxtetoActionKeyInfo<NestCalibrationOperateBean, Void>(
            component.value,
            "NestCalibrationOperation",
            NestCalibrationOperateConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Sends a NestSignalCalibrateBean through NestSignalCalibrationConvert and decodes no result.
     */
    val KeyNestSignalCalibrate: IxtetoActionKeyInfo<NestSignalCalibrateBean, Void> =
        IxtetoActionKeyInfo<NestSignalCalibrateBean, Void>(
            component.value,
            "NestSingleCalibration",
            NestSignalCalibrationConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Sends a NestSystemConfigBean and returns no decoded value. Compare KeyNestSystemInfoNtfy,
     * which is a listen key for a different bean.
     */
    val KeyNestSystemConfig: IxtetoActionKeyInfo<NestSystemConfigBean, Void> = IxtetoActionKeyInfo<NestSystemConfigBean, Void>(
        component.value,
        "NestSystemConfig",
        NestSystemConfigConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends a NestTurnOnoffBean through NestTurnOnOffConvert, with no result payload.
     */
    val KeyNestTurnOnoff: IxtetoActionKeyInfo<NestTurnOnoffBean, Void> = IxtetoActionKeyInfo<NestTurnOnoffBean, Void>(
        component.value,
        "NestTurnOnOff",
        NestTurnOnOffConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * One of the few action keys that decodes a result. It sends a NestControlBean via
     * NestControlConvert and reads back an Int via intConverter. A caller of this key gets an Int
     * result, where the cabin key gives Void.
     */
    val KeyNestACControl: IxtetoActionKeyInfo<NestControlBean, Int> =
        IxtetoActionKeyInfo<NestControlBean, Int>(
            component.value,
            "NestACControl",
            NestControlConvert(),
            SingleValueConverter.intConverter
        ).canPerformAction(true)

    /**
     * Sends a NestScramControlBean and decodes nothing back.
     */
    val KeyNestScramControl: IxtetoActionKeyInfo<NestScramControlBean, Void> =
        IxtetoActionKeyInfo<NestScramControlBean, Void>(
            component.value,
            "NestScramControl",
            NestScramControlConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Sends a NestAutoCommandBean. Completion is not returned here: the separate listen key
     * KeyNestAutoCommandFinish decodes a NestAutoCommandFinishBean.
     */
    val KeyNestAutoCommand: IxtetoActionKeyInfo<NestAutoCommandBean, Void> =
        IxtetoActionKeyInfo<NestAutoCommandBean, Void>(
            component.value,
            "NestAutoCommand",
            NestAutoCommandConvert(),
            SingleValueConverter.emptyConverter
        ).canPerformAction(true)

    /**
     * Sends a NestMotorZeroBean and returns Void.
     */
    val KeyNestMotorToZero: IxtetoActionKeyInfo<NestMotorZeroBean, Void> = IxtetoActionKeyInfo<NestMotorZeroBean, Void>(
        component.value,
        "NestMotorToZero",
        NestMotorZeroConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends a NestWaitTimeBean under a name string that includes the word Return, which the
     * property name omits.
     */
    val KeyNestWaitTimeInfo: IxtetoActionKeyInfo<NestWaitTimeBean, Void> = IxtetoActionKeyInfo<NestWaitTimeBean, Void>(
        component.value,
        "NestReturnWaitTimeInfo",
        NestWaitTimeConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * The only action key shown here whose parameter and result share one bean type. Two separate
     * RcSwitchConvert instances are created, one to encode the RcModeSwitchBean sent and one to
     * decode the RcModeSwitchBean returned.
     */
    val KeyRCModeSwitch: IxtetoActionKeyInfo<RcModeSwitchBean, RcModeSwitchBean> = IxtetoActionKeyInfo<RcModeSwitchBean, RcModeSwitchBean>(
        component.value,
        "RC_MODE_SWITCH_MSG",
        RcSwitchConvert(),
        RcSwitchConvert()
    ).canPerformAction(true)

    /**
     * A plain IxtetoKeyInfo with a Void type and emptyConverter, so it carries no decoded payload.
     * It is marked with setFrequencyReport(true) rather than canListen(true); only this key and
     * KeyNestVirturalPoleStateUpload use that flag.
     */
    val KeyNestControlPageHeartBeat: IxtetoKeyInfo<Void> = IxtetoKeyInfo<Void>(
        component.value,
        "NEST_CONTROL_PAGE_HEARTBEAT_MSG",
        SingleValueConverter.emptyConverter
    ).setFrequencyReport(true)

    /**
     * Listen key. Incoming NestStatusInfo data is decoded by NestStatusInfoConvert into a
     * NestStatusInfoBean.
     */
    val KeyNestStatusInfo: IxtetoKeyInfo<NestStatusInfoBean> = IxtetoKeyInfo<NestStatusInfoBean>(
        component.value,
        "NestStatusInfo",
        NestStatusInfoConvert()
    ).canListen(true)

    /**
     * Listen key for dynamic battery data. Static battery data comes through
     * KeyNestBatteryStaticStatus, which has its own bean and converter.
     */
    val KeyNestBatteryDynamicStatus: IxtetoKeyInfo<NestBatteryDynamicStatusBean> = IxtetoKeyInfo<NestBatteryDynamicStatusBean>(
        component.value,
        "NestBatteryDynamicStatusInfo",
        NestBatteryDynamicStatusConvert()
    ).canListen(true)

    /**
     * Listen key decoding NestBackupBatteryStatusBean. Commands for the backup battery go through
     * KeyNestBackupBatteryControl instead.
     */
    val KeyNestBackupBatteryStatus: IxtetoKeyInfo<NestBackupBatteryStatusBean> = IxtetoKeyInfo<NestBackupBatteryStatusBean>(
        component.value,
        "NestBackupBatteryStatus",
        NestBackupBatteryStatusConvert()
    ).canListen(true)

    /**
     * Listen key decoding a NestSystemSelfCheckBean.
     */
    val KeyNestSystemSelfCheck: IxtetoKeyInfo<NestSystemSelfCheckBean> = IxtetoKeyInfo<NestSystemSelfCheckBean>(
        component.value,
        "NestSystemSelfCheck",
        NestSystemSelfCheckConvert()
    ).canListen(true)

    /**
     * Listen key that decodes a NestAutoCommandFinishBean. It is paired with the action key
     * KeyNestAutoCommand.
     */
    val KeyNestAutoCommandFinish: IxtetoKeyInfo<NestAutoCommandFinishBean> = IxtetoKeyInfo<NestAutoCommandFinishBean>(
        component.value,
        "NestAutoCommandFinish",
        NestAutoCommandFinishConvert()
    ).canListen(true)

    /**
     * Decodes a NestVirtualPoleStatusBean and is flagged with setFrequencyReport(true), not
     * canListen(true). The property name keeps its own spelling, distinct from the name string.
     */
    val KeyNestVirturalPoleStateUpload: IxtetoKeyInfo<NestVirtualPoleStatusBean> = IxtetoKeyInfo<NestVirtualPoleStatusBean>(
        component.value,
        "NestVirtualPoleStatusUpload",
        NestVirtualPoleStatusConvert()
    ).setFrequencyReport(true)

    /**
     * Listen key decoding a NestTransmitBeatBean. Unlike the control page heartbeat key, it has a
     * typed payload and uses canListen(true).
     */
    val KeyNestTransmitHeartBeat: IxtetoKeyInfo<NestTransmitBeatBean> = IxtetoKeyInfo<NestTransmitBeatBean>(
        component.value,
        "NestTransmitHeartBeat",
        NestTransmitBeatConvert()
    ).canListen(true)

    /**
     * Listen key with Void type and emptyConverter, so subscribers receive the event without any
     * decoded content.
     */
    val KeyNestZRodReadyStatus: IxtetoKeyInfo<Void> = IxtetoKeyInfo<Void>(
        component.value,
        "NestZrodReadyStatus",
        SingleValueConverter.emptyConverter
    ).canListen(true)

    /**
     * Listen key for static battery data, decoded by NestBatteryStaticStatusConvert.
     */
    val KeyNestBatteryStaticStatus: IxtetoKeyInfo<NestBatteryStaticStatusBean> = IxtetoKeyInfo<NestBatteryStaticStatusBean>(
        component.value,
        "NestBatteryStaticStatus",
        NestBatteryStaticStatusConvert()
    ).canListen(true)

    /**
     * Listen key decoding a NestMotorDriverStatusBean. The property and the name string differ
     * slightly, and both are used as they stand.
     */
    val KeyNestMotorDriveStateNtfy: IxtetoKeyInfo<NestMotorDriverStatusBean> = IxtetoKeyInfo<NestMotorDriverStatusBean>(
        component.value,
        "NestMotorDriverStateNtfy",
        NestMotorDriverStatusConvert()
    ).canListen(true)

    /**
     * Listen key decoding a NestSystemInfoBean under an upper snake case name.
     */
    val KeyNestSystemInfoNtfy: IxtetoKeyInfo<NestSystemInfoBean> = IxtetoKeyInfo<NestSystemInfoBean>(
        component.value,
        "NEST_SYSTEM_INFO_NTFY",
        NestSystemInfoConvert()
    ).canListen(true)

    /**
     * Listen key whose bean comes from the rtk value package rather than the nest bean package.
     * Its name string is lower camel case, unlike the other names in this object.
     */
    val KeyNestRTKInfoNtfy: IxtetoKeyInfo<NestRtkStatusNotifyBean> = IxtetoKeyInfo<NestRtkStatusNotifyBean>(
        component.value,
        "rtkBaseStationInfo",
        NestRTKInfoConvert()
    ).canListen(true)

    /**
     * Listen key whose decoded value is a List of WarningAtom. It is built with the shared
     * WarningInfoConvert from the common value package, not a nest specific converter.
     */
    val KeyNestWarning: IxtetoKeyInfo<List<WarningAtom>> = IxtetoKeyInfo<List<WarningAtom>>(
        component.value,
        "NEST_WARNING_NTFY",
        WarningInfoConvert(),
    ).canListen(true)

    /**
     * Sends a NestRtkSwitch through NestRTKSwitchConvert, which is imported from the nest value
     * package, not its convert subpackage. It decodes no result.
     */
    val KeyNestRtkOnOffMsg: IxtetoActionKeyInfo<NestRtkSwitch, Void> = IxtetoActionKeyInfo<NestRtkSwitch, Void>(
        component.value,
        "RTK_BASE_STATION_ON_OFF_MSG",
        NestRTKSwitchConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends a NestRtkModeCommand and returns Void. It is a companion to the RTK on/off key above.
     */
    val KeyNestRtkModeMsg: IxtetoActionKeyInfo<NestRtkModeCommand, Void> = IxtetoActionKeyInfo<NestRtkModeCommand, Void>(
        component.value,
        "RTK_BASE_STATION_MODE_MSG",
        NestRtkModeCommandConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends a FineDropReadyBean through NestFineDropReadyCommandConvert and decodes no result.
     */
    val KeyNestFineDropReadyMsg: IxtetoActionKeyInfo<FineDropReadyBean, Void> = IxtetoActionKeyInfo<FineDropReadyBean, Void>(
        component.value,
        "NEST_STATUS_INFO_NOTIFY_TO_DRONE",
        NestFineDropReadyCommandConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends a WatchDogBean through NestWatchDogConvert and reads back an Int through intConverter.
     */
    val KeyNestWatchDogMsg: IxtetoActionKeyInfo<WatchDogBean, Int> = IxtetoActionKeyInfo<WatchDogBean, Int>(
        component.value,
        "NEST_WATCH_DOG_MSG",
        NestWatchDogConvert(),
        SingleValueConverter.intConverter
    ).canPerformAction(true)

    /**
     * Uses exactly the same parameter type, parameter converter and Int result converter as
     * KeyNestWatchDogMsg. Only the name string sets the two keys apart.
     */
    val KeyNestExternalPowerSwitchMsg: IxtetoActionKeyInfo<WatchDogBean, Int> = IxtetoActionKeyInfo<WatchDogBean, Int>(
        component.value,
        "NestExternalPowerSwitchMsg",
        NestWatchDogConvert(),
        SingleValueConverter.intConverter
    ).canPerformAction(true)

    /**
     * Set half of a get/set pair. It encodes a NestAntennaeModeSwitchMsgBean with
     * NestAntennaeModeSwitchMsgConverter and returns Void.
     */
    val KeyNestSetAntennaeMode: IxtetoActionKeyInfo<NestAntennaeModeSwitchMsgBean, Void> = IxtetoActionKeyInfo<NestAntennaeModeSwitchMsgBean, Void>(
        component.value,
        "NEST_SET_ANTENNAE_MODE_MSG",
        NestAntennaeModeSwitchMsgConverter(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Get half of the antenna pair. Its type arguments are swapped relative to the set key: it
     * sends nothing (Void, emptyConverter) and decodes the result with a second instance of
     * NestAntennaeModeSwitchMsgConverter. A bean read here therefore has the same type that the
     * set key sends.
     */
    val KeyNestGetAntennaeMode: IxtetoActionKeyInfo<Void, NestAntennaeModeSwitchMsgBean> = IxtetoActionKeyInfo<Void, NestAntennaeModeSwitchMsgBean>(
        component.value,
        "NEST_GET_ANTENNAE_MODE_MSG",
        SingleValueConverter.emptyConverter,
        NestAntennaeModeSwitchMsgConverter()
    ).canPerformAction(true)

    /**
     * Sends a NestCommonSwitchMsgBean through NestCommonSwitchMsgConverter and returns Void.
     */
    val KeyNestFillLightSwitch: IxtetoActionKeyInfo<NestCommonSwitchMsgBean, Void> = IxtetoActionKeyInfo<NestCommonSwitchMsgBean, Void>(
        component.value,
        "NEST_FILLIN_LIGHT_SWITCH_MSG",
        NestCommonSwitchMsgConverter(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Query key. It sends no parameter and decodes the reply into a NestApiTypeBean.
     */
    val KeyNestGetApiType: IxtetoActionKeyInfo<Void, NestApiTypeBean> = IxtetoActionKeyInfo<Void, NestApiTypeBean>(
        component.value,
        "NEST_GET_API_TYPE_MSG",
        SingleValueConverter.emptyConverter,
        NestApiTypeMsgConverter()
    ).canPerformAction(true)

    /**
     * Sends no parameter and decodes a NestMaintenanceStatisticsBean. The same bean and converter
     * type are used by the set key below, so the value read here can be sent back in that form.
     */
    val KeyNestGetMaintenanceStatistics: IxtetoActionKeyInfo<Void, NestMaintenanceStatisticsBean> = IxtetoActionKeyInfo<Void, NestMaintenanceStatisticsBean>(
        component.value,
        "NEST_GET_MAINTENANCESTATISTICS_MSG",
        SingleValueConverter.emptyConverter,
        NestMaintenanceStatisticsMsgConvert()
    ).canPerformAction(true)

    /**
     * Encodes a NestMaintenanceStatisticsBean with its own NestMaintenanceStatisticsMsgConvert
     * instance and decodes no result.
     */
    val KeyNestSetMaintenanceStatistics: IxtetoActionKeyInfo<NestMaintenanceStatisticsBean, Void> = IxtetoActionKeyInfo<NestMaintenanceStatisticsBean, Void>(
        component.value,
        "NEST_SET_MAINTENANCESTATISTICS_MSG",
        NestMaintenanceStatisticsMsgConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends no parameter and decodes a NestMaintenanceRecordListBean. The name string keeps its
     * own spelling, which must match exactly.
     */
    val KeyNestGetMaintenanceRecordList: IxtetoActionKeyInfo<Void, NestMaintenanceRecordListBean> = IxtetoActionKeyInfo<Void, NestMaintenanceRecordListBean>(
        component.value,
        "NEST_GET_MAINTEANCERELIST_MSG",
        SingleValueConverter.emptyConverter,
        NestMaintenanceRecordListMsgConvert()
    ).canPerformAction(true)

    /**
     * Despite the List in the property name, this key sends a single NestMaintenanceRecordBean
     * through NestMaintenanceRecordMsgConvert. It is not the list bean returned by the get key
     * above, so callers pass one record per action.
     */
    val KeyNestSetMaintenanceRecordList: IxtetoActionKeyInfo<NestMaintenanceRecordBean, Void> = IxtetoActionKeyInfo<NestMaintenanceRecordBean, Void>(
        component.value,
        "NEST_SET_MAINTEANCERELIST_MSG",
        NestMaintenanceRecordMsgConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)
}
