/*
 * Requests GPS location updates from the Android LocationManager and republishes each fix through
 * a LiveData that callers observe. No fix arrives until initRequest runs; it fetches the system
 * service, unregisters any listener from an earlier call and registers a new one only when fine or
 * coarse permission is granted. Every fix is posted to the LiveData, while logging of fixes is
 * throttled to at most one line per interval.
 */
package com.ixteto.map.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixteto.log.IxtetoLog

class MapboxLocationManager(private val context: Context) {

    private lateinit var locationManager: LocationManager
    private lateinit var locationListener: LocationListener
    private val phoneLocationLiveData = MutableLiveData<Location?>()
    val locationLiveData: LiveData<Location?> get() = phoneLocationLiveData
    /**
     * Starts at construction time, so no fix is logged until more than 10 s after the manager is
     * created.
     */
    private var lastLogPrintTime = SystemClock.elapsedRealtime()

    companion object {

        private const val DEFAULT_MAX_WAIT_TIME = 5000L // 5sec
        /** 日志打印间隔 */
        private const val DEFAULT_LOG_PRINTING_INTERVAL = 10000L // 10 sec
        // Minimum time between GPS updates, in milliseconds, given to requestLocationUpdates.
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 100L

    }

    fun initRequest() {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Stops the old listener so that repeated initRequest calls don't leave two listeners
        // posting fixes.
        if (::locationListener.isInitialized) locationManager.removeUpdates(locationListener)
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                handleLocationUpdate(location)
            }


            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {

            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }
        }

        // 请求位置更新
        if (hasLocationPermission()) {

            IxtetoLog.i("remoteLocation", "requestLocationUpdates")
            // The permission check also passes when only coarse permission is granted, but the GPS
            // provider needs fine permission; the SecurityException thrown in that case is caught
            // and logged.
            try {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    DEFAULT_INTERVAL_IN_MILLISECONDS,
                    0.1f, // 位置更新的最小距离（米）
                    locationListener
                )
            } catch (e: SecurityException) {
                IxtetoLog.e("remoteLocation", "no fine location permission for GPS provider")
            }
        } else {
            // 权限不足，仅记录日志
            IxtetoLog.e("remoteLocation", "no location permission")
        }
    }

    private fun handleLocationUpdate(location: Location) {
        val currentTime = SystemClock.elapsedRealtime()
        // Strict greater-than: if the last log was at 0 ms, a fix at 10000 ms is not logged, while
        // one at 10001 ms is logged and moves the mark to 10001.
        if (currentTime - lastLogPrintTime > DEFAULT_LOG_PRINTING_INTERVAL) {
            lastLogPrintTime = currentTime
            IxtetoLog.i("remoteLocation", "request remoteLocation success, the location = $location ")

        }
        // postValue works from any thread; if fixes are posted faster than the main thread
        // dispatches them, observers see only the latest one.
        phoneLocationLiveData.postValue(location)
    }


    private fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }


}
