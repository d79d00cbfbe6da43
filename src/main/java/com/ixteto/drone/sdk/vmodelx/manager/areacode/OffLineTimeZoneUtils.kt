/*
 * Looks up the time zone for a coordinate offline, using a time zone map loaded for a small box
 * around it, and applies that zone as the system time zone through AlarmManager. setTimeZone
 * raises the running flag, runs getTimeZone on the IO dispatcher, then on Main applies the zone,
 * reports to the callback, drops the loaded map and lowers the flag.
 */
package com.ixteto.drone.sdk.vmodelx.manager.areacode

import android.app.AlarmManager
import android.content.Context
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.dustinj.timezonemap.TimeZoneMap
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

object OffLineTimeZoneUtils {
    var TAG = "OffLineTimeZoneUtils"
    /**
     * Goes true when a request starts and false only after its callback and release, so
     * isRunning() reports whether a request is in flight.
     */
    private val isRunning = AtomicBoolean(false)
    fun isRunning(): Boolean {
        return isRunning.get()
    }

    fun setTimeZone(latLng: IxtetoLatLng, callback: (Boolean) -> Unit) {
        isRunning.set(true)

        GlobalScope.launch() {
            withContext(Dispatchers.IO) {
                val zone = getTimeZone(latLng.latitude, latLng.longitude)
                withContext(Dispatchers.Main) {
                    SDKLog.i(TAG, "setTimeZone start, $zone")
                    // An empty id means the map failed to load or no zone covers the point, so the
                    // callback gets false.
                    if (zone.isNotEmpty()) {
                        if (zone != TimeZone.getDefault().id) {
                            try {
                                (SDKManager.get().sContext?.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setTimeZone(
                                    zone
                                )
                                SDKLog.i(TAG, "setTimeZone success: $zone")
                            } catch (e: Exception) {
                                SDKLog.i(TAG, "setTimeZone Exception $e")
                            }
                        } else {
                            SDKLog.i(TAG, "setTimeZone same timezone $zone")
                        }
                        // True is reported even when AlarmManager threw, because that exception is
                        // caught and only logged.
                        callback(true)
                    } else {
                        callback(false)
                        SDKLog.i(TAG, "setTimeZone zone is null $zone")
                    }
                    release()
                    isRunning.set(false)
                }
            }
        }

    }


    private var zoneMap: TimeZoneMap? = null
    private fun getTimeZone(lat: Double, lng: Double): String {
        SDKLog.i(TAG, "getTimeZone start ---\u2014>$lat -->$lng ")
        // Because release clears zoneMap after each request, a new region is loaded around each
        // new point.
        if (zoneMap == null) {
            // Load only the region within one degree around the position, clamped to valid coordinates
            val resCoordinatesLim = 1.0
            // Example: lat 89.5, lng 179.6 gives latitude 88.5 to 90 and longitude 178.6 to 180,
            // the upper ends clamped.
            var minLat = lat - resCoordinatesLim
            if (minLat < -90) {
                minLat = -90.0
            }
            var minLon = lng - resCoordinatesLim
            if (minLon < -180) {
                minLon = -180.0
            }
            var maxLat = lat + resCoordinatesLim
            if (maxLat > 90) {
                maxLat = 90.0
            }
            var maxLon = lng + resCoordinatesLim
            if (maxLon > 180) {
                maxLon = 180.0
            }
            try {
                zoneMap = TimeZoneMap.forRegion(minLat, minLon, maxLat, maxLon)
            } catch (e: Exception) {
                SDKLog.i(TAG, "获取时区失败 $e")
            }
        }
        var zone = ""
        try {
            // Yields an empty id when the map is null or no zone overlaps the point.
            zone = zoneMap?.getOverlappingTimeZone(lat, lng)?.zoneId ?: ""
        } catch (e: java.lang.Exception) {
            SDKLog.i(TAG, "getTimeZone -> e: $e")
        }
        SDKLog.i(TAG, "getTimeZone zone $zone")
        return zone
    }


    private fun release() {
        zoneMap = null
    }
}
