/*
 * Publishes the phone's position as IxtetoLatLng through locationLiveData, and keeps the last raw
 * Location in rcLocation and the latest GNSS satellite count in satelliteCount. On API 24 and
 * above, initRequest forwards MapboxLocationManager's LiveData into the published LiveData and,
 * once fine location permission is held, registers a GNSS status callback. Below 24 it listens to
 * the remote controller GPS key and posts those positions instead. On API 24 and above, repeated
 * calls are expected: the null checks keep the observer and the GNSS callback to one registration
 * each, while locationManager.initRequest is invoked every time.
 */
package com.ixteto.common.feature.phone

import android.Manifest
import android.content.pm.PackageManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixteto.common.base.BaseApp
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.log.IxtetoLog
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.manager.MapboxLocationManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object IxtetoPhoneLocationManager {
    private val phoneLocationLiveData = MutableLiveData<IxtetoLatLng>()
    val locationLiveData: LiveData<IxtetoLatLng> = phoneLocationLiveData
    private var locationManager: MapboxLocationManager? = null
    private var gnsManager: LocationManager? = null
    /**
     * Set when the object is initialised, so the first remote controller log is written only after
     * 10 seconds of elapsed time.
     */
    private var lastLogPrintTime: Long = SystemClock.elapsedRealtime()
    /**
     * Stays 0 until the GNSS callback fires, and stays 0 if the callback is never registered.
     */
    var satelliteCount = 0
    private const val DEFAULT_LOG_TIME_INTERVAL: Long = 10000

    /**
     * On the API 24 and above path, this is assigned every Mapbox value, null included, before the
     * null check below.
     */
    var rcLocation: Location? = null

    fun initRequest(){
        if (Build.VERSION.SDK_INT >= 24) {
            if (locationManager == null) {
                locationManager = MapboxLocationManager(BaseApp.context)
                // observeForever has no lifecycle owner, so the observer is never removed on its
                // own; the null check above keeps it to one registration.
                locationManager!!.locationLiveData?.observeForever {
                    rcLocation = it
                    if (it == null) return@observeForever
                    // setValue is used because observeForever delivers on the main thread, and
                    // setValue must be called there.
                    phoneLocationLiveData.value = IxtetoLatLng(
                        it.latitude,
                        it.longitude,
                        it.altitude
                    )
                }
            }
            // gnsManager is set only once fine permission is granted, so a call made after the
            // user grants it still registers the GNSS callback.
            if (gnsManager == null && ActivityCompat.checkSelfPermission(
                    BaseApp.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                gnsManager = BaseApp.context.getSystemService(LocationManager::class.java)
                gnsManager?.registerGnssStatusCallback(object:GnssStatus.Callback(){
                    override fun onSatelliteStatusChanged(status: GnssStatus) {
                        satelliteCount = status.satelliteCount
                    }
                },null)
            }
            // Runs on every call, including calls where setup has already been done.
            locationManager?.initRequest()
        } else {
            //如果手机版本太低用RC的定位信息
            RemoteControllerKey.keyRC60GpsInfo.create().listen {
                val nowTime: Long = SystemClock.elapsedRealtime()
                // Logging is throttled to once per 10 seconds: a fix 12 seconds after the last log
                // is logged and resets the clock, while one 9 seconds after is not logged but is
                // still published below.
                if (nowTime - lastLogPrintTime > DEFAULT_LOG_TIME_INTERVAL) {
                    IxtetoLog.i(
                        "remoteLocation_pb",
                        "receive remoteLocation update,the location = $it"
                    )
                    lastLogPrintTime = nowTime
                }
                // postValue may be called from any thread; if several are posted before the main
                // thread runs, only the last one is delivered.
                phoneLocationLiveData.postValue(IxtetoLatLng(it.latitude, it.longitude, it.altitude))
            }
        }
    }

    private fun debug() {
        if (AppInfoManager.isBuildTypeDebug()) {
            MainScope().launch {
                while (true) {
                    val location = Location("")
                    location.latitude = 22.57672069857987
                    location.longitude = 114.03794480921324
                    location.altitude = 0.0
                    rcLocation = location
                    phoneLocationLiveData.value = IxtetoLatLng(
                        location.latitude,
                        location.longitude,
                        location.altitude
                    )
                    delay(1000)
                }
            }
        }
    }

    /**
     * Returns true if either fine or coarse permission is granted, but initRequest registers the
     * GNSS callback only with fine permission, so coarse-only leaves satelliteCount at 0.
     */
    fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            BaseApp.context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            BaseApp.context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
