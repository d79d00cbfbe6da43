/*
 * Defines the WiFi proxy keys. Every key is built from the private WifiProxy component value, and
 * its converter sets the value type: Boolean as int, int, or string. Some keys allow both get and
 * set, others allow set only, and the heartbeat notification allows listening only, with its own
 * converter for each report.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.wifi.IxtetoDroneWifiHeartBeatReportConvert

object WifiKey {

    /**
     * Kept private, so code outside this object reaches the component only through the keys.
     */
    private val component = ComponentType.WifiProxy

    /**
     * The WiFi id can be both written and read back as an int.
     */
    val KeyWifiId = IxtetoKeyInfo(
        component.value,
        "wifiId",
        SingleValueConverter.intConverter
    )
        .canSet(true).canGet(true)


    /**
     * The caller supplies a Boolean, which is sent as an int. Because canGet is false, this key is
     * set-only.
     */
    val KeyWifiSw = IxtetoKeyInfo(
        component.value,
        "wifiSw",
        SingleValueConverter.bool2IntConverter
    )
        .canSet(true).canGet(false)


    /**
     * This key also uses bool2IntConverter, so it carries only two states.
     */
    val KeyWifiMode = IxtetoKeyInfo(
        component.value,
        "wifiMode",
        SingleValueConverter.bool2IntConverter
    )
        .canSet(true).canGet(false)


    val KeyWifiSsidAp = IxtetoKeyInfo(
        component.value,
        "wifiSsidAp",
        SingleValueConverter.stringConverter
    )
        .canSet(true).canGet(true)


    /**
     * The AP password is write-only, while the AP SSID above can be read back.
     */
    val KeyWifiPasswordAp = IxtetoKeyInfo(
        component.value,
        "wifiPasswordAp",
        SingleValueConverter.stringConverter
    )
        .canSet(true).canGet(false)


    val KeyWifiBandMode = IxtetoKeyInfo(
        component.value,
        "wifiBandMode",
        SingleValueConverter.intConverter
    )
        .canSet(true).canGet(false)


    /**
     * The channel is a read-write int.
     */
    val KeyWifiChannel  = IxtetoKeyInfo(
        component.value,
        "wifiChannel",
        SingleValueConverter.intConverter
    )
        .canSet(true).canGet(true)


    val KeyWifiCountryCode  = IxtetoKeyInfo(
        component.value,
        "wifiCountryCode",
        SingleValueConverter.stringConverter
    )
        .canSet(true).canGet(false)


    /**
     * Although it is a list, the value is passed as one string, and it is set-only.
     */
    val KeyWifiWlanList  = IxtetoKeyInfo(
        component.value,
        "wifiWlanList",
        SingleValueConverter.stringConverter
    )
        .canSet(true).canGet(false)


    /**
     * The WLAN state is a read-write int.
     */
    val KeyWifiWlanState  = IxtetoKeyInfo(
        component.value,
        "wifiWlanState",
        SingleValueConverter.intConverter
    )
        .canSet(true).canGet(true)


    /**
     * The station SSID and the password below are both write-only strings.
     */
    val KeyWifiSsidSta  = IxtetoKeyInfo(
        component.value,
        "wifiSsidSta",
        SingleValueConverter.stringConverter
    )
        .canSet(true).canGet(false)


    val KeyWifiPasswordSta  = IxtetoKeyInfo(
        component.value,
        "wifiPasswordSta",
        SingleValueConverter.stringConverter
    )
        .canSet(true).canGet(false)

    /**
     * Set up with canListen(true); each heartbeat report is decoded by
     * IxtetoDroneWifiHeartBeatReportConvert.
     */
    val KeyDroneWifiHeartbeatNtfy = IxtetoKeyInfo(
        component.value,
        "DRONE_WIFI_HEARTBEAT_NTFY",
        IxtetoDroneWifiHeartBeatReportConvert()
    ).canListen(true)





}
