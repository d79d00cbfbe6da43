/*
 * Declares the typed descriptors that the key-value layer uses to address remote controller
 * messages, one immutable property per message. Each descriptor is built from componentVal, a key
 * string and one or two converters, and then one chained flag call is applied, such as canListen,
 * canPerformAction or canSet followed by canGet. The value that call returns is what the property
 * holds. The type arguments fix the value type callers see, and they must agree with the
 * converters passed in. Several features are split across related entries that share a converter
 * class, such as the RC60 GPS notify, set and get keys, or the pair key read and write. The
 * descriptors are initialized in declaration order when the object is first used, and a block of
 * lower-camel-case aliases at the end returns some of them again.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.device.statenew.key._RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RCBandInfoTypeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RCHardwareButtonInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RCHardwareStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RemoteStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.RockerCalibrationStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.SystemProfileInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.SystemTimeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.WarningAtomConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.WarningInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RCBandInfoTypeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RockerCalibrationStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.SystemTimeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFStartRF58PairConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.SetRouteWifiConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.TraceAntennaAngleSpeedConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.TraceAntennaInfoNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFStartRF58PairBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.SetRouteWifiBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.TraceAntennaAngleSpeedBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.TraceAntennaInfoNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.UavDataEncryptionConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.UavDataOperationListConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataEncryptionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataOperationListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.RCFactoryTestConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.RCGpsInfoMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.Rc58ConnectStatusNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.Rc60ImuCalibMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.Rc60ImuDataConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.RcImuAngMessageConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.RcOperateModeConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.HardwareButtonInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RC58ConnectStatusNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCFactoryTestBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCGpsInfoMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.Rc60ImuCalibMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.Rc60ImuDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RcImuAngMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RcOperateModeEnum

/**
 * Singleton registry of remote controller key descriptors. Since every entry shares one component
 * value, the key string is what tells two entries apart. Key strings mix casing styles (upper
 * snake, lower snake, camel case), so each one must be kept exactly as written. Two kinds of
 * descriptor are used. IxtetoKeyInfo entries are read through a response converter and marked
 * listenable, settable or gettable. IxtetoActionKeyInfo entries pair a request converter with a
 * response converter and are marked performable. Void on either side is paired with
 * SingleValueConverter.emptyConverter.
 */
object RemoteControllerKey : _RemoteControllerKey() {

    /**
     * Every descriptor below reads this value while the object is being initialized, and object
     * properties initialize top to bottom. It therefore has to stay above the first descriptor; if
     * it were moved lower, those initializers would read it before it is set.
     */
    private val componentVal = ComponentType.REMOTE_CONTROLLER.value

    /**
     * 请求遥控器设备信息
     */
    val KeyRcDeviceInfo: IxtetoActionKeyInfo<Void, List<DroneVersionItemBean>> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_QUERY_DEVICE_INFO_MSG",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = SystemProfileInfoConvert()
    ).canPerformAction(true)

    /**
     * 同步遥控器系统时间
     */
    val KeyRcSystemTime: IxtetoActionKeyInfo<SystemTimeInfoBean, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_SYSTEM_TIME_MSG",
        requestConverter = SystemTimeConvert(),
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 遥控器摇杆控制
     */
    val KeyRCRockerControlMode: IxtetoKeyInfo<RcOperateModeEnum> = IxtetoKeyInfo(
        component = componentVal,
        key = "RC_ROCKER_CONTROL_MODE_MSG",
        responseConverter = RcOperateModeConvert()
    ).canSet(true).canGet(true)

    /**
     * 进入摇杆校准
     */
    val KeyRCEnterCalibration: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_ENTER_CALIBRATION_MSG",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 退出摇杆校准
     */
    val KeyRCExitCalibration: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_EXIT_CALIBRATION_MSG",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 拨轮权限控制
     * true,允许上传，false，不允许上传
     */
    val KeyEnableRemoteUpload: IxtetoActionKeyInfo<Boolean, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_START_HARDWARE_STATE_NTFY_MSG",
        requestConverter = SingleValueConverter.bool2IntConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 选择连接快速搜对的wifi
     */
    val KeyRcQuickMatchChooseConnect: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_QUICK_MATCH_CHOOSE_CONNECT_MSG",
        requestConverter = SingleValueConverter.intConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 清空快速对码和o3对码密码黑名单
     */
    val KeyRcQuickMatchClearBlacklist: IxtetoActionKeyInfo<Void, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_QUICK_MATCH_CLEAR_BLACKLIST_MSG",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * 通知飞机切换图传通道
     */
    val KeyRcSwitchDroneVideoStream: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_SWITCH_DRONE_VIDEO_STREAM_MSG",
        requestConverter = SingleValueConverter.intConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Marked listenable and nothing else, so it has no get, set or action path. Values reach
     * callers only through listeners, already decoded into RCBandInfoTypeBean by
     * RCBandInfoTypeConvert. The alias keyRCBandInfoTypeNtfy at the end returns this same
     * instance.
     */
    val KeyRCBandInfoTypeNtfy: IxtetoKeyInfo<RCBandInfoTypeBean> =
        IxtetoKeyInfo(
            component = componentVal,
            key = "RC_BAND_INFO_TYPE_NTFY",
            responseConverter = RCBandInfoTypeConvert()
        ).canListen(true)

    /**
     * Another listen-only state key. The alias keyRCHardwareState at the end returns this exact
     * instance, so changing its type argument or converter also changes what that alias hands out.
     */
    val KeyRCHardwareState: IxtetoKeyInfo<RCHardwareStateNtfyBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "rc_hardware_state",
        responseConverter = RCHardwareStateConvert()
    ).canListen(true)

    //遥控器按键值
    val KeyRCHardwareInfo: IxtetoKeyInfo<HardwareButtonInfoBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "rc_hardware_button_info",
        responseConverter = RCHardwareButtonInfoConvert()
    ).canListen(true)

    //遥控器通用信息
    val KeyRCState: IxtetoKeyInfo<RCStateNtfyBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "rc_state_ntfy",
        responseConverter = RemoteStateConvert()
    ).canListen(true)

    //遥控器摇杆校准状态
    val KeyRCRockerCalibrationState: IxtetoKeyInfo<RockerCalibrationStateNtfyBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "rcRockerCalibrationStateNtfy",
        responseConverter = RockerCalibrationStateConvert()
    ).canListen(true)

    /**
     * A one-shot command whose Int argument is passed straight to intConverter. Nothing here
     * restricts its range, so the values that are accepted depend on the converter and on the
     * receiving side. The reply is discarded through emptyConverter.
     */
    val KeyRcLedLightSwitchMsg: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_LED_LIGHT_SWITCH_MSG",
        requestConverter = SingleValueConverter.intConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Unlike KeyRCRockerControlMode, which is settable and gettable and carries a
     * RcOperateModeEnum, this entry is a fire-and-forget action that carries a raw Int and returns
     * nothing. Callers must pick the right code themselves, because no enum constrains the value.
     */
    val KeyRcRockerSwitchMsg: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_ROCKER_SWITCH_MSG",
        requestConverter = SingleValueConverter.intConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * The key carries an AIRLINK prefix but is still registered under the remote controller
     * component. The component and key string together are what address it, so it cannot be moved
     * to another registry just by copying the key.
     */
    val KeyRcSoftEnableSwitchMsg: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "AIRLINK_SOFT_ENABLE_SWITCH_MSG",
        requestConverter = SingleValueConverter.intConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Read half of the pair key exchange. The request carries no payload, and the reply is decoded
     * by stringConverter into a String. KeyRcSetPairKeyMsg below is the matching write, and it
     * returns no confirmation, so reading back through this key is the only way here to observe
     * the stored value.
     */
    val KeyRcGetPairKeyMsg: IxtetoActionKeyInfo<Void, String> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "AIRLINK_GET_PAIR_KEY_MSG",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = SingleValueConverter.stringConverter
    ).canPerformAction(true)

    /**
     * Write half of the pair key exchange. The String is encoded with stringConverter and the
     * empty reply is discarded. Unlike a settable IxtetoKeyInfo, this is a one-shot action: there
     * is no matching get flag, and reading goes through KeyRcGetPairKeyMsg instead.
     */
    val KeyRcSetPairKeyMsg: IxtetoActionKeyInfo<String, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "AIRLINK_SET_PAIR_KEY_MSG",
        requestConverter = SingleValueConverter.stringConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    //RC60 GPS信息
    val KeyRC60GpsInfo: IxtetoKeyInfo<RCGpsInfoMsgBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "RC60_GPS_INFO_NTFY",
        responseConverter = RCGpsInfoMsgConverter()
    ).canListen(true)

    //RC60 GPS信息设置
    val KeyRc60InfoSet: IxtetoActionKeyInfo<RCGpsInfoMsgBean, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC60_GPS_INFO_SET",
        requestConverter = RCGpsInfoMsgConverter(),
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    //RC60 GPS信息获取
    val KeyRc60InfoGet: IxtetoActionKeyInfo<Void, RCGpsInfoMsgBean> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC60_GPS_INFO_GET",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = RCGpsInfoMsgConverter()
    ).canPerformAction(true)

    //rc60 imu信息
    val KeyRC60ImuInfo: IxtetoKeyInfo<RcImuAngMsgBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "RC60_IMU_INFO_NTFY",
        responseConverter = RcImuAngMessageConverter()
    ).canListen(true)

    //rc60 imu校准
    val KeyRc60IMUCalibrate: IxtetoActionKeyInfo<Rc60ImuCalibMessageBean, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC60_IMU_CALIB_MSG",
        requestConverter = Rc60ImuCalibMessageConverter(),
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    //整机测试
    val KeyRCFactoryTestControl: IxtetoActionKeyInfo<String, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_FACTORY_TEST_CONTROL_MSG",
        requestConverter = SingleValueConverter.stringConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    //整机测试结果
    val KeyRCFactoryTestResult: IxtetoKeyInfo<RCFactoryTestBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "RC_FACTORY_TEST_RESULT_NTF",
        responseConverter = RCFactoryTestConvert()
    ).canListen(true)

    //rc60 imu数据获取
    val KeyRc60ImuDataGet: IxtetoActionKeyInfo<Void, Rc60ImuDataBean> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC60_IMU_DATA_GET",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = Rc60ImuDataConverter()
    ).canPerformAction(true)

    // 设置遥控器 加密列表
    val KeyUavDataEncryptionSet: IxtetoActionKeyInfo<UavDataEncryptionBean, UavDataEncryptionBean> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "UavData_EncryptionList_Set",
        requestConverter = UavDataEncryptionConverter(),
        responseConverter = UavDataEncryptionConverter()
    ).canPerformAction(true)

    // 获取设备加密列表信息
    val KeyUavDataEncryptionGet: IxtetoActionKeyInfo<Void, UavDataEncryptionBean> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "UavData_EncryptionList_Get",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = UavDataEncryptionConverter()
    ).canPerformAction(true)

    //告警信息
    val KeyRemoteWarning: IxtetoKeyInfo<List<WarningAtom>> = IxtetoKeyInfo(
        component = componentVal,
        key = "DRONE_WARNING_NTFY",
        responseConverter = WarningInfoConvert()
    ).canListen(true)

    //实时告警信息
    val KeyRemoteRuntimeWarning: IxtetoKeyInfo<WarningAtom> = IxtetoKeyInfo(
        component = componentVal,
        key = "DRONE_RUNTIME_WARNING_NTFY",
        responseConverter = WarningAtomConvert()
    ).canListen(true)

    //摇杆中位信息
    val KeyQueryRcJoystickInMiddle: IxtetoActionKeyInfo<Void, Int> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "RC_JOYSTICK_MID_QUERY_MSG",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = SingleValueConverter.intConverter
    ).canPerformAction(true)


    // 遥控器58连接状态
    val KeyRc58ConnectStatusNtfy: IxtetoKeyInfo<RC58ConnectStatusNtfyBean> =
        IxtetoKeyInfo(
            component = componentVal,
            key = "RC_58_CONNECT_STATUS_NTFY",
            responseConverter = Rc58ConnectStatusNtfyConverter()
        ).canListen(true)

    //**************Dragonfish*****************
    //【DragonFish】
    val KeyStartRF58Pair: IxtetoKeyInfo<DFStartRF58PairBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "START_RF58_PAIR",
        responseConverter = DFStartRF58PairConvert()
    ).setFrequencyReport(true)

    //【Dragonfish】
    val KeySetTraceAntennaAngleSpeed: IxtetoKeyInfo<TraceAntennaAngleSpeedBean> =
        IxtetoKeyInfo(
            component = componentVal,
            key = "SET_TRACE_ANTENNA_ANGLE_SPEED_MSG",
            responseConverter = TraceAntennaAngleSpeedConvert()
        ).setFrequencyReport(true)

    //【Dragonfish】
    val KeyTraceAntennaInfoNtfy: IxtetoKeyInfo<TraceAntennaInfoNtfyBean> = IxtetoKeyInfo(
        component = componentVal,
        key = "TRACE_ANTENNA_ANGLE_INFO_NTFY",
        responseConverter = TraceAntennaInfoNtfyConvert()
    ).canListen(true)

    /**
     * 设置连接路由器WiFi
     */
    @Deprecated("Deprecated, Use WifiBaseStationKey KeySetRouteWifi")
    val KeySetRouteWifi: IxtetoActionKeyInfo<SetRouteWifiBean, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "SET_ROUTE_WIFI_MSG",
        requestConverter = SetRouteWifiConvert(),
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * Sends an Int operation code through intConverter and gets nothing back. The resulting state
     * can only be read through KeyQueryUavDataOperate below, which returns the operation list as a
     * structured bean.
     */
    val KeyUavDataOperateSet: IxtetoActionKeyInfo<Int, Void> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "UAVDATA_OPERATION_SET",
        requestConverter = SingleValueConverter.intConverter,
        responseConverter = SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    /**
     * The query takes no payload. Its reply is decoded by UavDataOperationListConverter into
     * UavDataOperationListBean, and this is the read counterpart of KeyUavDataOperateSet above.
     */
    val KeyQueryUavDataOperate: IxtetoActionKeyInfo<Void, UavDataOperationListBean> = IxtetoActionKeyInfo(
        component = componentVal,
        key = "UAVDATA_OPERATION_LIST_QUERY ",
        requestConverter = SingleValueConverter.emptyConverter,
        responseConverter = UavDataOperationListConverter()
    ).canPerformAction(true)

    //遥控器开机声音开关
    val KeyRcStartupVoiceSwitch: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component = componentVal,
        key = "RC_STARTUP_VOICE_MSG",
        responseConverter = SingleValueConverter.bool2IntConverter,
    ).canSet(true).canGet(true)

    // ADS-B 模块是否在位（只读）
    val KeyAdsbModuleOnline: IxtetoKeyInfo<Boolean> = IxtetoKeyInfo(
        component = componentVal,
        key = "RC_ADSB_MODULE_ONLINE_MSG",
        responseConverter = SingleValueConverter.bool2IntConverter,
    ).canGet(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyRC60GpsInfoAlias") val keyRC60GpsInfo get() = KeyRC60GpsInfo
    /**
     * Kotlin would generate the JVM getter getKeyRC60ImuInfo for both this alias and
     * KeyRC60ImuInfo, because the two names differ only in the case of their first letter. The
     * JvmName annotation renames this getter so the two declarations do not clash.
     */
    @get:JvmName("keyRC60ImuInfoAlias") val keyRC60ImuInfo get() = KeyRC60ImuInfo
    /**
     * The getter has no backing field. Each call returns the value already stored in
     * KeyRCBandInfoTypeNtfy, so both names yield the same object and identity comparisons agree.
     */
    @get:JvmName("keyRCBandInfoTypeNtfyAlias") val keyRCBandInfoTypeNtfy get() = KeyRCBandInfoTypeNtfy
    /**
     * The type is inferred from KeyRCHardwareInfo, so it stays
     * IxtetoKeyInfo<HardwareButtonInfoBean> without being restated here. Changing the target's
     * declared type changes this alias with it.
     */
    @get:JvmName("keyRCHardwareInfoAlias") val keyRCHardwareInfo get() = KeyRCHardwareInfo
    /**
     * From Java, this alias appears under the method name given in JvmName rather than a
     * get-prefixed name. Kotlin callers still use the property name.
     */
    @get:JvmName("keyRCHardwareStateAlias") val keyRCHardwareState get() = KeyRCHardwareState
    /**
     * It returns the listen-only calibration state descriptor unchanged; the alias adds no flags
     * or converters of its own.
     */
    @get:JvmName("keyRCRockerCalibrationStateAlias") val keyRCRockerCalibrationState get() = KeyRCRockerCalibrationState
    /**
     * It returns the descriptor of KeyRCState, which uses the lower snake key rc_state_ntfy; the
     * alias does not alter that key string in any way.
     */
    @get:JvmName("keyRCStateAlias") val keyRCState get() = KeyRCState
    /**
     * It returns the warning list descriptor, typed List<WarningAtom>, not the single-atom runtime
     * warning key KeyRemoteRuntimeWarning, which has no alias here.
     */
    @get:JvmName("keyRemoteWarningAlias") val keyRemoteWarning get() = KeyRemoteWarning
}
