/*
 * Throttles logging for a fixed set of key names. canLog returns true at most once per 4-second
 * window for each listed key, and false for any other key. It keeps the last allowed time per key
 * as SystemClock.elapsedRealtime milliseconds.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.os.SystemClock

import java.util.HashMap
import kotlin.math.abs

object TimeControlLogger {

    private val KeyList: ArrayList<String> by lazy {
        arrayListOf(
            "droneSystemStatusHFNtfy",
            "droneSystemStatusLFNtfy",
            "workStatusInfo",
            "DRONE_WARNING_NTFY",
            "ProfessionalParamInfo",
            "InfraredCameraTempInfo",
            "CameraStatus",
            "TakePhotoStatus",
            "SDCardStatus",
            "RecordStatus",
            "MMCStatusInfo",
            "rc_state_ntfy",
            "VisionReportEmergency",
            "DRONE_RUNTIME_WARNING_NTFY",
        )
    }

    private const val TIME_GAP = 4_000

    private val timeRecord = HashMap<String, Long>()

    fun canLog(key: String): Boolean {
        if (KeyList.contains(key)) {
            val time = timeRecord[key] ?: 0L
            // For example, with a last log at 10,000 ms, a call at 12,500 returns false and leaves
            // the stamp unchanged, while a call at 14,000 passes and re-stamps.
            if (abs(SystemClock.elapsedRealtime() - time) < TIME_GAP) {
                return false
            }
            timeRecord[key] = SystemClock.elapsedRealtime()
            return true
        }
        return false
    }
}
