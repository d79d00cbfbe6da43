/*
 * Turns ADS-B aircraft reports from the drone's flight controller into per-aircraft warning states
 * and a short warning list for display. A key listener feeds each report to calculateAdsbData,
 * which drops it unless the feature is open and both drone and aircraft have a position. It then
 * computes the aircraft's horizontal distance and altitude gap, picks a warning level, and prunes
 * the shared state map by the chosen display level. Finally it stores the updated state and
 * rebuilds the warning list. open, updateDroneConnected and onDeviceDestroy start or cancel that
 * listener, and closing or destroying also replaces the state map with an empty one.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IADSBManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AdsbReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AirSensePlaneState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb.AirSenseWarningLevel
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.WaringIdEnum

import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 *  @Description: 有人机push功能实现类
 */
class AdsbManager internal constructor(private val droneDevice: IIxtetoDroneDevice) :
    IADSBManager() {


    /**
     * Gates calculateAdsbData: while false, any report that still reaches the listener is dropped
     * before it touches the state map.
     */
    private var openStatus: Boolean = false
    /**
     * Display filter applied on every report; open(true) resets it to All regardless of the stored
     * configuration.
     */
    private var warnShowLevelEnum: WarnShowLevelEnum = WarnShowLevelEnum.All

    /**
     * The same listener instance is passed to both listen and cancelListen, so stopping removes
     * exactly what starting added.
     */
    private val adsbListener = object : CommonCallbacks.KeyListener<AdsbReportBean> {
        override fun onValueChange(oldValue: AdsbReportBean?, newValue: AdsbReportBean) {
            calculateAdsbData(newValue)
        }
    }


    /**
     * Restores the open flag and display level from configuration, and subscribes at once only if
     * the feature was left open.
     */
    init {
        openStatus = DeviceManager.deviceManager.configManager.adsbOpenStatus()
        warnShowLevelEnum = DeviceManager.deviceManager.configManager.getWarnShowLevel()
        SDKLog.i(TAG, "init: openStatus: $openStatus  warnShowLevelEnum:$warnShowLevelEnum " +
            "toDroneDevice: ${droneDevice.deviceInfoBean?.deviceName}")
        if (openStatus) {
            startReceiveAdsb(droneDevice)
        }
    }

    override fun setWarnShowLevel(level: WarnShowLevelEnum) {
        this.warnShowLevelEnum = level
    }

    override fun open(open: Boolean) {
        SDKLog.i(TAG, "open: $open toDroneDevice: ${droneDevice.deviceInfoBean?.deviceName}")
        this.openStatus = open
        if (open) {
            // 开启时设置为全部显示
            setWarnShowLevel(WarnShowLevelEnum.All)
            startReceiveAdsb(droneDevice)
        } else {
            stopReceiveAdsb(droneDevice)
            // A fresh empty map drops every tracked aircraft, so the following rebuild publishes
            // an empty warning list.
            droneDevice.deviceStateData.adsbReportStateMap = ConcurrentHashMap()
            updateWarningAtomList()
        }
    }

    /**
     * A disconnect only cancels the listener; openStatus and the tracked aircraft stay as they
     * are, so a reconnect resumes listening only when the feature is still open.
     */
    override fun updateDroneConnected(connect: Boolean) {
        SDKLog.i(TAG, "droneConnected: $connect toDroneDevice: " +
            "${droneDevice.deviceInfoBean?.deviceName}")
        if (!connect) {
            stopReceiveAdsb(droneDevice)
        } else {
            if (openStatus) {
                startReceiveAdsb(droneDevice)
            }
        }
    }

    private fun startReceiveAdsb(droneDevice: IIxtetoDroneDevice) {
        SDKLog.i(TAG, "startReceiveAdsb: toDroneDevice: ${droneDevice.deviceInfoBean?.deviceName}")
        droneDevice.keyManager.listen(
            KeyTools.createKey(FlightControlKey.keyAirSenseSystemInformation),
            adsbListener
        )
    }

    private fun stopReceiveAdsb(droneDevice: IIxtetoDroneDevice) {
        SDKLog.i(TAG, "stopReceiveAdsb: toDroneDevice: ${droneDevice.deviceInfoBean?.deviceName}")
        droneDevice.keyManager.cancelListen(
            KeyTools.createKey(FlightControlKey.keyAirSenseSystemInformation),
            adsbListener
        )
    }

    /**
     * Cancels the listener and clears tracked aircraft but does not rebuild the warning list.
     */
    override fun onDeviceDestroy() {
        SDKLog.i(TAG, "onDeviceDestroy: toDroneDevice: ${droneDevice.deviceInfoBean?.deviceName}")
        stopReceiveAdsb(droneDevice)
        droneDevice.deviceStateData.adsbReportStateMap = ConcurrentHashMap()
    }

    private fun test(newValue: AdsbReportBean) {
        calculateAdsbData(newValue)
    }

    private fun calculateAdsbData(newValue: AdsbReportBean) {
        if (!openStatus) {
            return
        }
        SDKLog.i(TAG, "onValueChange: $newValue toDroneDevice: " +
            "${droneDevice.deviceInfoBean?.deviceName}")
        // A drone position of exactly 0.0/0.0 is treated as having no fix, so no distance is
        // computed against it.
        if (droneDevice.deviceStateData.flightControlData.droneLongitude == 0.0 &&
            droneDevice.deviceStateData.flightControlData.droneLatitude == 0.0) {
            return
        }
        // The same 0.0/0.0 rule applies to the aircraft's reported position.
        if (newValue.latitude == 0.0 && newValue.longitude == 0.0) {
            return
        }
        // Absolute gap to the drone's MSL altitude, rounded; e.g. aircraft 1500.4 and drone 120.0
        // give 1380.
        val relativeAltitude = calculateRelativeAltitude(newValue)
        // Aircraft position is passed first and drone position second; the result is whole metres.
        val relativeDistance = calculateHorizontalDistance(
            newValue.latitude,
            newValue.longitude,
            droneDevice.deviceStateData.flightControlData.droneLatitude,
            droneDevice.deviceStateData.flightControlData.droneLongitude
        )
        // Both limits must hold for MIDDLE or STRONG. For example, 4500 m and 300 m gives MIDDLE,
        // 2999 m and 999 m gives STRONG, and 2000 m with 1380 m gives WEAK because the altitude
        // gap is too large.
        var airSenseWarningLevel =if (relativeDistance < SixKilometers && relativeAltitude < oneKilometers) {
            // 相对距离小于6千米并且相对高度小于1千米
            if (relativeDistance in ThreeKilometers until SixKilometers && relativeAltitude < oneKilometers) {
                // 在3千米到6千米范围内，并且相对高度小于1千米
                AirSenseWarningLevel.MIDDLE
            } else if (relativeDistance < ThreeKilometers && relativeAltitude < oneKilometers) {
                AirSenseWarningLevel.STRONG
            } else {
                AirSenseWarningLevel.NONE
            }
        } else {
            // 弱警告：相对距离不小于6千米或相对高度不小于1千米
            AirSenseWarningLevel.WEAK
        }
        // Pruning runs before the early return, so even a report that will not be stored removes
        // older non-strong entries and republishes the list.
        if (warnShowLevelEnum== WarnShowLevelEnum.Strong){
            //只显示强警告的 其余移除：
            removeKeysFromHashMap(droneDevice.deviceStateData.adsbReportStateMap, warnShowLevelEnum)
            updateWarningAtomList()
            if (airSenseWarningLevel == AirSenseWarningLevel.MIDDLE
                ||airSenseWarningLevel == AirSenseWarningLevel.WEAK
                ||airSenseWarningLevel == AirSenseWarningLevel.NONE){
                return
            }
        }
        // Keeps STRONG and MIDDLE entries; a WEAK report is dropped after pruning.
        if (warnShowLevelEnum== WarnShowLevelEnum.StrongAndMiddle){
            //只显示强警告和中警告的 其余移除：
            removeKeysFromHashMap(droneDevice.deviceStateData.adsbReportStateMap, warnShowLevelEnum)
            updateWarningAtomList()
            if (airSenseWarningLevel == AirSenseWarningLevel.WEAK
                ||airSenseWarningLevel == AirSenseWarningLevel.NONE){
                return
            }
        }
        // Reuses the last stored state whose isSame matches this ICAO address and call sign,
        // otherwise starts a new one, so repeated reports update one entry.
        val selectedState =
            droneDevice.deviceStateData.adsbReportStateMap.values.lastOrNull {
                it.isSame(newValue.icaoAddress, newValue.callsign)
            } ?: AirSensePlaneState()
        selectedState.icao = newValue.icaoAddress
        selectedState.callSign = newValue.callsign
        selectedState.warningLevel = airSenseWarningLevel
        selectedState.latitude = newValue.latitude
        selectedState.longitude = newValue.longitude
        selectedState.altitude = newValue.altitude
        selectedState.heading = newValue.heading
        // Monotonic time of this update, stored with the state.
        selectedState.timeInterval = SystemClock.elapsedRealtime()
        selectedState.relativeAltitude = relativeAltitude
        selectedState.relativeDistance = relativeDistance
        selectedState.droneDeviceId = droneDevice.deviceNumber
        SDKLog.i(
            TAG, "\ndroneLatitude:${droneDevice.deviceStateData.flightControlData.droneLatitude}" +
                    " droneLongitude:${droneDevice.deviceStateData.flightControlData.droneLongitude}" +
                    " altitudeMSL:${droneDevice.deviceStateData.flightControlData.altitudeMSL}" +
                    " \nplaneState:$selectedState"
        )

        // Keyed by stateId() so a later report for the same aircraft overwrites rather than
        // duplicates its entry.
        droneDevice.deviceStateData.adsbReportStateMap[selectedState.stateId()] = selectedState
        updateWarningAtomList()

    }

    /**
     * Removes entries in place through the map's iterator, which ConcurrentHashMap allows while
     * iterating. Strong keeps only STRONG; StrongAndMiddle keeps STRONG and MIDDLE; any other
     * level removes nothing.
     */
    private fun removeKeysFromHashMap(
        hashMap: ConcurrentHashMap<String, AirSensePlaneState>,
        warnShowLevelEnum: WarnShowLevelEnum
    ) {
        val iterator = hashMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (warnShowLevelEnum== WarnShowLevelEnum.Strong){
                if (entry.value.warningLevel != AirSenseWarningLevel.STRONG) {
                    SDKLog.i(TAG, "removeKeysFromHashMap STRONG stateId: ${entry.key}")
                    iterator.remove()
                }
            }else if (warnShowLevelEnum== WarnShowLevelEnum.StrongAndMiddle){
                if (entry.value.warningLevel != AirSenseWarningLevel.STRONG
                    && entry.value.warningLevel != AirSenseWarningLevel.MIDDLE) {
                    SDKLog.i(TAG, "removeKeysFromHashMap StrongAndMiddle stateId: ${entry.key}")
                    iterator.remove()
                }
            }
        }
        droneDevice.deviceStateData.adsbReportStateMap = hashMap

    }


    /**
     * Deletes one aircraft by its stateId and republishes the warning list.
     */
    private fun removeAdsbReportState(planeState: AirSensePlaneState) {
        droneDevice.deviceStateData.adsbReportStateMap.remove(planeState.stateId())
        updateWarningAtomList()
        SDKLog.i(TAG, "removeAdsbReportState: $planeState toDroneDevice: " +
            "${droneDevice.deviceInfoBean?.deviceName}")
    }

    //更新警告显示：强警告和中警告各最多显示一条
    private fun updateWarningAtomList() {
        // Each counter starts at 1 and is used up by the first matching atom, so later strong or
        // middle entries are skipped.
        val newList = mutableListOf<WarningAtom>()
        var strongShowCount = 1
        var midShowCount = 1

        // Which entry wins each slot depends on the map's iteration order, not on distance or
        // recency. Entries failing isTimeValid or producing no atom are skipped, and atoms whose
        // id is neither strong nor middle never enter the list.
        val iterator = droneDevice.deviceStateData.adsbReportStateMap.values.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (info.isTimeValid()) {
                val warningAtom = info.toWarningAtom()
                if (warningAtom != null) {
                    if (warningAtom.warningId == WaringIdEnum.ADSB_WARN_STRONG && strongShowCount > 0) {
                        strongShowCount--
                        newList.add(warningAtom)
                    }
                    if (warningAtom.warningId == WaringIdEnum.ADSB_WARN_MIDDLE && midShowCount > 0) {
                        midShowCount--
                        newList.add(warningAtom)
                    }
                }
            }
        }

        // A new list object is assigned, so readers holding the previous list do not see it
        // change.
        droneDevice.deviceStateData.adsbWarningAtomList = ArrayList(newList)
    }

    /**
     * Uses the drone's current altitudeMSL at the moment the report arrives.
     */
    private fun calculateRelativeAltitude(report: AdsbReportBean): Int {
        val droneAltitude = droneDevice.deviceStateData.flightControlData.altitudeMSL
        val relativeAltitude = abs(report.altitude - droneAltitude)
        return relativeAltitude.roundToInt()
    }

    /**
     * Haversine great-circle distance on a spherical Earth. Example: a 0.01° latitude difference
     * at equal longitude is 1.745e-4 rad, and 6371000 × 1.745e-4 ≈ 1112 m.
     */
    private fun calculateHorizontalDistance(
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double
    ): Int {
        // Mean Earth radius in metres, so the result is in metres.
        val earthRadius = 6371000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        val a =
            sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(
                dLon / 2
            ) * sin(dLon / 2)
        // Central angle in radians; atan2 keeps it well defined when a is near 0 or 1.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        val distance = earthRadius * c
        return distance.roundToInt()
    }


    /**
     * Distance limits are metres and the altitude limit is metres, compared against the rounded
     * integer results above.
     */
    companion object {
        const val TAG: String = "AdsbManager"
        const val SixKilometers: Int = 6000
        const val ThreeKilometers: Int = 3000
        const val oneKilometers: Int = 1000
    }

}
