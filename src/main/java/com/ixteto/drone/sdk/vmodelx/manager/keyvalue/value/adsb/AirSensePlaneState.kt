/*
 * Holds one tracked aircraft's identity, position, warning level, and its altitude and distance
 * relative to the drone. Identity is the pair of icao and callSign, which both isSame overloads
 * and stateId use. Freshness compares timeInterval with the elapsed-realtime clock against a 2000
 * ms window. warningId turns the level into a flight-control warning, which toWarningAtom wraps or
 * replaces with null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb

import android.os.SystemClock

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.WaringIdEnum
import kotlin.math.abs

data class AirSensePlaneState(
    var icao: Int = 0,
    var callSign: String = "",
    var warningLevel: AirSenseWarningLevel = AirSenseWarningLevel.NONE,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
    var heading: Double = 0.0,
    var timeInterval: Long = 0L,
    var relativeAltitude: Int = 0 ,//无人机 飞机 相对高度
    var relativeDistance: Int = 0, //无人机 飞机 相对距离
    var droneDeviceId: Int?=null
) {


    /**
     * 按 icao 和呼号判断是否为同一架飞机
     */
    fun isSame(state: AirSensePlaneState): Boolean {
        return this.icao == state.icao && this.callSign == state.callSign
    }

    /**
     * Icao 123 with call sign ABC gives "icon:123+callsign:ABC", so states that isSame treats as
     * one aircraft share an id.
     */
    fun stateId(): String {
        return "icon:" + icao + "+callsign:" + callSign
    }

    fun isSame(icao: Int, callSign: String): Boolean {
        return this.icao == icao && this.callSign == callSign
    }

    fun isTimeValid(): Boolean {
        // Because of abs, stamps ahead of now also pass: now 10000 and stamp 8500 give 1500, which
        // is under 2000, so the state is valid.
        return abs(SystemClock.elapsedRealtime() - timeInterval) < timeout()
    }

    //ADSB_WARN_WEAK, ADSB_WARN_MIDDLE, ADSB_WARN_STRONG
    //无预警时返回 null
    fun toWarningAtom(): WarningAtom? {
        // NONE and any level not listed in warningId give UNKNOWN, so no atom is built.
        return if (warningId() != WaringIdEnum.UNKNOWN) WarningAtom(
            DroneComponentEnum.TARGET_FCS,
            DroneComponentIdEnum.FCS,
            warningId()
        ) else null
    }

    private fun warningId(): WaringIdEnum {
        return when {
            warningLevel == AirSenseWarningLevel.WEAK -> {
                WaringIdEnum.ADSB_WARN_WEAK
            }
            warningLevel == AirSenseWarningLevel.MIDDLE -> {
                WaringIdEnum.ADSB_WARN_MIDDLE
            }
            warningLevel == AirSenseWarningLevel.STRONG -> {
                WaringIdEnum.ADSB_WARN_STRONG
            }
            else -> {
                WaringIdEnum.UNKNOWN
            }
        }
    }

    fun timeout(): Int {
        return 2000
    }
}
