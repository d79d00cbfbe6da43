/*
 * Abstract contract for device activation and lookup on top of the device manager API. Most calls
 * return a Result wrapping an Int state or a response type, and several need a Context. A shared
 * static map keyed by string holds integer states for all subclasses.
 */
package com.ixteto.common.http.devicemanager

import android.content.Context
import android.util.ArrayMap
import com.ixteto.common.http.response.AircraftActiveResponse
import com.ixteto.common.http.response.DroneFlyZone
import com.ixteto.common.http.retrofit.result.Result
import kotlin.jvm.JvmStatic

abstract class DeviceManagerRepository {

    companion object {
        @Volatile
        @JvmStatic
        var statueMaps = ArrayMap<String, Int>()
    }

    /**
     * The Boolean is nullable, so callers must handle a third outcome besides true and false.
     */
    abstract suspend fun checkUOM(sn: String): Boolean?

    abstract suspend fun queryDroneFlyZone(aircraftSn: String): Result<DroneFlyZone>

    abstract suspend fun localActiveDevice(
        aircraftsn: String,
        context: Context,
        activeState: Int
    ):Result<Int>

    /**
     * Deactivation takes the aircraft serial together with an IMU board id.
     */
    abstract suspend fun deactiveAircraft(
        aircraftsn: String,
        imuboardid: String
    ): Result<Int>

    /**
     * Unlike activeAircraft, this variant also takes the active state and a Context.
     */
    abstract suspend fun updateactiveAircraft(
        aircraftsn: String,
        activeState: Int,
        context: Context,
        country :String,
        _sign:String
    ): Result<Int>

    abstract suspend fun activeAircraft(
        aircraftSn: String,
        country :String,
        _sign:String
    ): Result<Int>

    /**
     * Returns the raw response or null, not a Result.
     */
    abstract suspend fun getDeviceActiveStatus(
        sn: String
    ): AircraftActiveResponse?

    abstract suspend fun getAircraftActiveState(
        aircraftsn: String,
        context: Context
    ): Result<Int>

    /**
     * Takes no Context, unlike getAircraftActiveState.
     */
    abstract suspend fun getHttpAircraftActiveState(
        aircraftSn: String
    ): Result<Int>
}
