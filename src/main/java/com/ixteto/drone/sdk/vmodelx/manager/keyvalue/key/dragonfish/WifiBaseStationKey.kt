/*
 * Declares, as one shared object, the keys a caller uses to reach a base-station component and an
 * RcATService component. Each key pairs a component value and a string name with converters:
 * action keys take a request encoder and a response decoder and are enabled with
 * canPerformAction(true). Listen keys take one decoder and are enabled with canListen(true), and
 * the heartbeat key is marked with setFrequencyReport(true). The only shared state is the two
 * private component types that the keys read while the object initializes.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEnumConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoIntConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFBaseStationDomainBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFBaseStationInfoNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.DFBaseStationParamNtfyBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.ModemParamQueryMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.ParamSetMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.ParamSetResponseConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.QueryStationFreqListRspMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.SetRouteWifiConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.StationInfoResponseMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.SyncDroneInfoMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.SyncFreqToStationMessageConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.WifiBaseStationPositionConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.WifiBaseStationRTKInfoNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.WifiBaseStationRtkSolNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.WifiBaseStationStatusNtfyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.WifiStationSettingRequestConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.WifiStationSettingResponseConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFBaseStationDomainBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFBaseStationInfoNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFBaseStationParamNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.ModemParamQueryMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.ParamSetMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.ParamSetResponseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.QueryFreqToStationResponseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.SetRouteWifiBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.StationInfoResponseMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.SyncDroneInfoMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.SyncFreqToStationMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationRTKNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationRTKSolveNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationSettingReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationSettingRsp
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.WifiBaseStationStatusNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFDeviceTypeEnum
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng

/**
 * Kotlin builds this object once, on first access, and runs its property initializers top to
 * bottom. The two component fields must therefore stay above every key that reads them; moved
 * below, they would still be null when those keys are built.
 */
object WifiBaseStationKey {

    /**
     * Supplies the component value for every key here except the six built on componentAT,
     * including the relay, heartbeat and route-Wi-Fi keys.
     */
    private val component: ComponentType = ComponentType.BASE_STATION
    /**
     * Used by the six keys from DEVICE_PARAM_SET_MSG through QUERY_FREQ_INFO_MSG, so changing it
     * moves all six to another component at once.
     */
    private val componentAT: ComponentType = ComponentType.RcATService

    /**
     * The constructor takes the component value, the key name, the request encoder and the
     * response decoder, in that order. The declared type parameters must match what the two
     * converters produce, and canPerformAction(true) hands back the same key so the chained result
     * can be stored.
     */
    val keySetBaseStation: IxtetoActionKeyInfo<WifiBaseStationSettingReq, WifiBaseStationSettingRsp> =
        IxtetoActionKeyInfo(
            component.value,
            "WIFI_BASE_STATION_SETTING",
            WifiStationSettingRequestConvert(),
            WifiStationSettingResponseConvert()
        ).canPerformAction(true)

    /**
     * The position goes out as an IxtetoLatLng and the result comes back as a plain Int.
     */
    val keySetBaseStationPosition: IxtetoActionKeyInfo<IxtetoLatLng, Int> =
        IxtetoActionKeyInfo(
            component.value,
            "WIFI_BASE_STATION_SET_POSITION",
            WifiBaseStationPositionConvert(),
            SingleValueConverter.intConverter
        ).canPerformAction(true)

    /**
     * Reverses keySetBaseStationPosition: WifiBaseStationPositionConvert is the response decoder
     * here but the request encoder there, so any change to its format affects both keys. The Void
     * request is carried by the empty converter.
     */
    val keyGetBaseStationPosition: IxtetoActionKeyInfo<Void, IxtetoLatLng> =
        IxtetoActionKeyInfo(
            component.value,
            "WIFI_BASE_STATION_GET_POSITION",
            SingleValueConverter.emptyConverter,
            WifiBaseStationPositionConvert()
        ).canPerformAction(true)

    /**
     * 广播数据
     */
    val keyBaseStationStatusNtfy: IxtetoKeyInfo<WifiBaseStationStatusNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "WIFI_BASE_STATION_STATUS_NTFY",
            WifiBaseStationStatusNtfyConvert()
        )
            .canListen(true)
    /**
     * A listen-only key, since canPerformAction is never enabled; subscribers receive each payload
     * decoded into WifiBaseStationRTKSolveNtfyBean.
     */
    val keyBaseStationRTKSolveNtfy: IxtetoKeyInfo<WifiBaseStationRTKSolveNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "WIFI_BASE_STATION_RTK_SOL_NTFY",
            WifiBaseStationRtkSolNtfyConvert()
        )
            .canListen(true)

    /**
     * Also listen-only and told apart from the key above only by its name string, so the two names
     * must stay distinct.
     */
    val keyBaseStationRTKNtfy: IxtetoKeyInfo<WifiBaseStationRTKNtfyBean> =
        IxtetoKeyInfo(
            component.value,
            "WIFI_BASE_STATION_RTK_NTFY",
            WifiBaseStationRTKInfoNtfyConvert()
        )
            .canListen(true)

    /**
     * Sends one Int and expects no decoded reply. It uses the shared SingleValueConverter
     * instances, while the relay keys further down build new IxtetoIntConvert and
     * IxtetoEmptyConvert objects.
     */
    val keySetBaseStationMode: IxtetoActionKeyInfo<Int, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "WIFI_BASE_STATION_SET_MODE",
            SingleValueConverter.intConverter,
            SingleValueConverter.emptyConverter
        )
            .canPerformAction(true)
    /**
     * Read counterpart of keySetBaseStationMode. Both keys use SingleValueConverter.intConverter,
     * so the mode value is encoded one way and decoded the same way.
     */
    val keyGetBaseStationMode: IxtetoActionKeyInfo<Void, Int> =
        IxtetoActionKeyInfo(
            component.value,
            "WIFI_BASE_STATION_GET_MODE",
            SingleValueConverter.emptyConverter,
            SingleValueConverter.intConverter
        )
            .canPerformAction(true)


    // Heartbeat reported at a fixed frequency
    val keyWatchDog: IxtetoKeyInfo<Void> = IxtetoKeyInfo(
        component.value,
        "NEST_DF_DOG_HEARTBEAT",
        IxtetoEmptyConvert()
    ).setFrequencyReport(true)



    //小基站中继
    val keySetRelayBSNetConnectType: IxtetoActionKeyInfo<Int, Void>
            = IxtetoActionKeyInfo(
        component.value,
        "SET_BASE_STATION_NET_CONNECT_TYPE",
        IxtetoIntConvert(),
        IxtetoEmptyConvert()
    ).canPerformAction(true)

    //小基站中继
    val keySetRelayBaseStationDomain: IxtetoActionKeyInfo<DFBaseStationDomainBean, Int>
            = IxtetoActionKeyInfo(
        component.value,
        "SET_BASE_STATION_MQTT_ADDRESS",
        DFBaseStationDomainBeanConvert(),
        IxtetoIntConvert()
    ).canPerformAction(true)

    //小基站中继
    val keyRebootRelayBaseStation: IxtetoActionKeyInfo<Void, Int>
            = IxtetoActionKeyInfo(
        component.value,
        "DF_REBOOT_BASE_STATION",
        IxtetoEmptyConvert(),
        IxtetoIntConvert()
    ).canPerformAction(true)

    /**
     * Listen-only key whose payload is decoded by DFBaseStationInfoNtfyConvert into
     * DFBaseStationInfoNtfyBean; it sits on the same component as the relay actions above it.
     */
    val keyRelayBaseStationBaseInfoNtfy: IxtetoKeyInfo<DFBaseStationInfoNtfyBean>
            = IxtetoKeyInfo(
        component.value,
        "DF_BASE_STATION_INFO_NTFY",
        DFBaseStationInfoNtfyConvert()
    ).canListen(true)

    /**
     * Listen-only key decoded into DFBaseStationParamNtfyBean. It uses the base-station component
     * even though its name shares the NEST_DF prefix of the heartbeat key.
     */
    val keyBaseStationParamNtfy: IxtetoKeyInfo<DFBaseStationParamNtfyBean>
            = IxtetoKeyInfo(
        component.value,
        "NEST_DF_BASE_STATION_PARAM",
        DFBaseStationParamNtfyBeanConvert()
    ).canListen(true)

    /**
     * First of the keys on componentAT. ParamSetMessageConvert encodes the outgoing
     * ParamSetMessageBean, and ParamSetResponseConvert decodes the reply into
     * ParamSetResponseBean.
     */
    val keySetDeviceParameter: IxtetoActionKeyInfo<ParamSetMessageBean, ParamSetResponseBean> =
        IxtetoActionKeyInfo(
            componentAT.value,
            "DEVICE_PARAM_SET_MSG",
            ParamSetMessageConvert(),
            ParamSetResponseConvert()
        )
            .canPerformAction(true)

    /**
     * Query with no request payload, encoded by IxtetoEmptyConvert; only the reply is decoded,
     * into ModemParamQueryMessageBean.
     */
    val keyQueryModemParameter: IxtetoActionKeyInfo<Void, ModemParamQueryMessageBean> =
        IxtetoActionKeyInfo(
            componentAT.value,
            "MODEM_PARAM_QUERY_MSG",
            IxtetoEmptyConvert(),
            ModemParamQueryMessageConvert()
        )
            .canPerformAction(true)

    /**
     * The request is a DFDeviceTypeEnum value. IxtetoEnumConvert is given the enum class because
     * generic type arguments are erased at runtime.
     */
    val keyQueryDeviceInfo: IxtetoActionKeyInfo<DFDeviceTypeEnum, StationInfoResponseMessageBean> =
        IxtetoActionKeyInfo(
            componentAT.value,
            "DEVICE_INFO_QUERY_MSG",
            IxtetoEnumConvert(DFDeviceTypeEnum::class.java),
            StationInfoResponseMessageConvert()
        )
            .canPerformAction(true)
    /**
     * No response payload is decoded, since the response type is Void and uses IxtetoEmptyConvert.
     */
    val keySyncDroneInfo: IxtetoActionKeyInfo<SyncDroneInfoMessageBean, Void> =
        IxtetoActionKeyInfo(
            componentAT.value,
            "SYNC_DRONE_INFO_MSG",
            SyncDroneInfoMessageConvert(),
            IxtetoEmptyConvert()
        )
            .canPerformAction(true)

    /**
     * Pushes a SyncFreqToStationMessageBean and decodes no reply; keyQueryFrequencyInfo below is
     * the matching read.
     */
    val keySyncFrequencyInfo: IxtetoActionKeyInfo<SyncFreqToStationMessageBean, Void> =
        IxtetoActionKeyInfo(
            componentAT.value,
            "SYNC_FREQ_INFO_MSG",
            SyncFreqToStationMessageConvert(),
            IxtetoEmptyConvert()
        )
            .canPerformAction(true)

    /**
     * The converter name differs from the bean name, but the declared type
     * QueryFreqToStationResponseBean forces the compiler to check that
     * QueryStationFreqListRspMessageConvert yields that type.
     */
    val keyQueryFrequencyInfo: IxtetoActionKeyInfo<Void, QueryFreqToStationResponseBean> =
        IxtetoActionKeyInfo(
            componentAT.value,
            "QUERY_FREQ_INFO_MSG",
            IxtetoEmptyConvert(),
            QueryStationFreqListRspMessageConvert()
        )
            .canPerformAction(true)

    /**
     * Although its name ends in _MSG like the componentAT keys, this key is built on component, so
     * it targets the base-station component; switching it to componentAT would change where the
     * request goes.
     */
    val keySetRouteWifi: IxtetoActionKeyInfo<SetRouteWifiBean, Void> =
        IxtetoActionKeyInfo(
            component.value,
            "SET_ROUTE_WIFI_MSG",
            SetRouteWifiConvert(),
            IxtetoEmptyConvert()
        )
            .canPerformAction(true)


}
