/*
 * Turns the phone's GPS fixes into remote controller GPS data for the SDK. A single eager
 * instance, reached through get(), asks Android's LocationManager for GPS updates once init runs
 * with a non-null SDK context and both location permissions are granted. Each fix is wrapped in an
 * RCGpsInfoMsgBean, written to the local remote device's data processor under "RcGPSInfo", and
 * then passed to every registered OnGpsChangeListener. listenByPB feeds the same store and
 * listeners from the remote controller's GPS key instead.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.app.ActivityCompat

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCGpsInfoMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RC60GPSInfoMessageTypeEnum

import java.util.concurrent.CopyOnWriteArrayList

/**
 * desc : 遥控器GPS管理类
 */
class RemoterLocationManager private constructor() {

    interface OnGpsChangeListener {
        fun onChange(gpsInfo: RCGpsInfoMsgBean)
    }

    companion object {
        private val instance = RemoterLocationManager()

        @JvmStatic
        fun get(): RemoterLocationManager {
            return instance
        }
    }

    /**
     * Iteration works on a snapshot, so listeners added or removed during a dispatch do not
     * disturb the loop in progress.
     */
    private val listeners = CopyOnWriteArrayList<OnGpsChangeListener>()

    fun addLocationChangeListener(listener: OnGpsChangeListener) {
        // Skips a listener already present, so each one is notified once per fix.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeLocationChangeListener(listener: OnGpsChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Does nothing while the SDK context is null; each call that does reach listenByService
     * requests another set of updates.
     */
    fun init() {
        val context = SDKManager.get().sContext
        if (context != null) {
            listenByService(context)
        }
    }

    private fun listenByService(context: Context) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Both fine and coarse permission must be granted; if either is missing, no updates
            // are requested and nothing is logged beyond this line.
            SDKLog.i("RemoterLocationManager", "checkSelfPermission error")
            return
        }
        SDKLog.i("RemoterLocationManager", "requestLocationUpdates")
        if (locationManager != null) {
            // GPS provider only, at most one update per 1000 ms and only after 1.0 m of movement;
            // the callback runs on the calling thread's Looper.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 1000, 1.0f
            ) { location ->
                SDKLog.i(
                    "RemoterLocationManager",
                    "start: ${location.latitude}, ${location.longitude}"
                )
                // Phone fixes carry no remote controller message type, so UNKNOWN is used;
                // location.time is milliseconds since the epoch.
                val bean = RCGpsInfoMsgBean(
                    RC60GPSInfoMessageTypeEnum.UNKNOWN,
                    location.latitude,
                    location.longitude,
                    location.altitude,
                    location.time
                )
                // The value is stored before listeners are notified, so a listener that reads the
                // processor sees the new fix.
                keepValueToKey("RcGPSInfo", bean)
                for (listener in listeners) {
                    listener.onChange(bean)
                }
            }
        }
    }

    private fun listenByPB() {
        val key = KeyTools.createKey(RemoteControllerKey.keyRC60GpsInfo)
        // Uses the first remote controller device's key manager, whereas keepValueToKey writes to
        // the local remote device.
        DeviceManager.getFirstRemoterDevice().keyManager
            .listen(key, object : CommonCallbacks.KeyListener<RCGpsInfoMsgBean> {
                override fun onValueChange(
                    oldValue: RCGpsInfoMsgBean?,
                    newValue: RCGpsInfoMsgBean
                ) {
                    keepValueToKey("RcGPSInfo", newValue)
                    for (listener in listeners) {
                        listener.onChange(newValue)
                    }
                }
            })
    }

    private fun keepValueToKey(keyName: String, data: Any) {
        // Sub-component id is fixed at 0 for GPS data.
        DeviceManager.getDeviceManager().localRemoteDevice
            .getDeviceDataManager()
            .getDataProcessor().setData(keyName, data, 0)
    }
}
