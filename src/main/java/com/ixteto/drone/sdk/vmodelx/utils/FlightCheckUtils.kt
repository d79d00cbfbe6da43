/*
 * Decodes a preflight check bitmask into the list of failed checks and decides whether takeoff is
 * allowed. Each set bit among bits 0 to 12 maps, through the FlightCheckStatus masks, to one
 * FlightCheckException, added in ascending bit order. canTakeOff accepts only a value of exactly
 * zero. lastupdate is kept across calls so that decoding is logged at most once every two seconds.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.os.SystemClock
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightCheckException
import kotlin.math.abs

object FlightCheckUtils {
    /**
     * Tests each mask in turn. For example, 0x09 has bits 0 and 3 set, giving
     * [VISUAL_SUPPORT_EXCEPTION, RTK_EXCEPTION]. 0 gives an empty list, and bits above 12 add
     * nothing.
     */
    fun getFlightCheckExceptions(preflightCheckResultGcs: Int): List<FlightCheckException> {
        val result = mutableListOf<FlightCheckException>()

        if ((preflightCheckResultGcs and FlightCheckStatus.VISUAL_SUPPORT.mask) != 0) {
            result.add(FlightCheckException.VISUAL_SUPPORT_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.RADAR_NORMAL.mask) != 0) {
            result.add(FlightCheckException.RADAR_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.FLIGHT_CONTROL_NORMAL.mask) != 0) {
            result.add(FlightCheckException.FLIGHT_CONTROL_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.RTK_NORMAL.mask) != 0) {
            result.add(FlightCheckException.RTK_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.PLANNER_NORMAL.mask) != 0) {
            result.add(FlightCheckException.PLANNER_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.CAMERA_NORMAL.mask) != 0) {
            result.add(FlightCheckException.CAMERA_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.SN_NORMAL.mask) != 0) {
            result.add(FlightCheckException.SN_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.MQTT_NORMAL.mask) != 0) {
            result.add(FlightCheckException.MQTT_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.LTE_NORMAL.mask) != 0) {
            result.add(FlightCheckException.LTE_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.RTMP_NORMAL.mask) != 0) {
            result.add(FlightCheckException.RTMP_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.NTRIP_NORMAL.mask) != 0) {
            result.add(FlightCheckException.NTRIP_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.GIMBAL_NORMAL.mask) != 0) {
            result.add(FlightCheckException.GIMBAL_EXCEPTION)
        }

        if ((preflightCheckResultGcs and FlightCheckStatus.UNLOCK.mask) != 0) {
            result.add(FlightCheckException.UNLOCK_EXCEPTION)
        }

        // Throttles logging using elapsedRealtime milliseconds. With lastupdate 10000 and now
        // 11500, the difference of 1500 is not above 2000, so nothing is logged. lastupdate starts
        // at 0, so the first call logs once more than two seconds have passed since boot.
        if (abs(SystemClock.elapsedRealtime() - lastupdate) > 2*1000){
            SDKLog.i("FlightCheckUtils", "preflightCheckResultGcs exceptions is=${preflightCheckResultGcs} $result")
            lastupdate = SystemClock.elapsedRealtime()
        }

        return result
    }

    /**
     * A set bit means that check failed, even though most names end in NORMAL. NO_EXCEPTION has
     * mask 0, so ANDing with it is always 0; it is never matched during decoding and serves only
     * canTakeOff.
     */
    enum class FlightCheckStatus(val mask: Int) {
        //起飞检查正常
        NO_EXCEPTION(0),

        //视觉检查异常
        VISUAL_SUPPORT(0x01 shl 0),

        //雷达检查异常
        RADAR_NORMAL(0x01 shl 1),

        //飞控检查异常
        FLIGHT_CONTROL_NORMAL(0x01 shl 2),

        //RTK检查异常
        RTK_NORMAL(0x01 shl 3),

        //航线检查异常
        PLANNER_NORMAL(0x01 shl 4),

        //相机检查异常
        CAMERA_NORMAL(0x01 shl 5),

        //设备检查异常
        SN_NORMAL(0x01 shl 6),

        //MQTT检查异常
        MQTT_NORMAL(0x01 shl 7),

        //4G检查异常
        LTE_NORMAL(0x01 shl 8),

        //RTMP检查异常
        RTMP_NORMAL(0x01 shl 9),

        //NTRIP检查异常
        NTRIP_NORMAL(0x01 shl 10),

        //云台检查异常
        GIMBAL_NORMAL(0x01 shl 11),

        //解锁检查异常
        UNLOCK(0x01 shl 12),
    }

    /**
     * Time of the last decode log, in elapsedRealtime milliseconds.
     */
    private var lastupdate: Long = 0L


    /**
     * Any set bit blocks takeoff, including bits that are not decoded. For example, 0x2000 (bit
     * 13) yields an empty exception list, yet canTakeOff returns false.
     */
    fun canTakeOff(preflightCheckResultGcs: Int): Boolean {
        return preflightCheckResultGcs == FlightCheckStatus.NO_EXCEPTION.mask
    }
}
