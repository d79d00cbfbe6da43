/*
 * Tracks whether an aircraft, keyed by serial number, is activated, using the inherited statueMaps
 * cache, a server API and the connected drone's own activation flag. In the cache, 2 means active
 * and 1 means not active. getAircraftActiveState asks the server only on a cache miss.
 * localActiveDevice then applies the drone's flag, and updateactiveAircraft runs both before
 * sending an activation request when the cache holds 1. The remaining methods call the API
 * directly without reading or writing the cache.
 */
package com.ixteto.common.http.devicemanager

import android.content.Context
import com.ixteto.common.http.base.RequestDroneFlyZone
import com.ixteto.common.http.request.DeactiveAircraft
import com.ixteto.common.http.response.ActiveAircraftRequest
import com.ixteto.common.http.response.AircraftActiveResponse
import com.ixteto.common.http.response.DroneFlyZone
import com.ixteto.cloud.http.retrofit.result.ApiResult
import com.ixteto.common.http.retrofit.result.Result
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.NetWorkUtil
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.SignUtil
import javax.inject.Inject

/**
 * Network results are reduced to Result.Success or a bare Result.Failure, so the error details in
 * ApiResult.Error and ApiResult.Exception do not reach callers.
 */
class DeviceManagerRepositoryImp @Inject constructor(private val deviceManagerNetWorkApi: DeviceManagerNetWorkApi) : DeviceManagerRepository() {

    override suspend fun updateactiveAircraft(
        aircraftsn: String,
        activeState: Int,
        context: Context,
        country: String,
        _sign: String
    ): Result<Int> {
        // Offline, the requested state overwrites whatever localActiveDevice cached. For example,
        // with 2 cached and 0 requested, the drone may be queried, but 0 is stored and returned.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            localActiveDevice(aircraftsn, context, activeState)
            statueMaps[aircraftsn] = activeState
            return Result.Success(activeState)
        } else {
            localActiveDevice(aircraftsn, context, activeState)
            // Online, only a cached 1 (known not active) sends an activation request. The returned
            // Int is then the server's response code, and the cache still holds 1.
            if (statueMaps[aircraftsn] == 1) {
                return activeAircraft(aircraftsn, country, _sign)
            } else {
                return Result.Success(statueMaps[aircraftsn] ?: 0)
            }
        }
    }

    override suspend fun localActiveDevice(
        aircraftsn: String,
        context: Context,
        activeState: Int
    ): Result<Int> {
        // On a cache hit, this stores the same value again. On a miss while online, the server
        // answer (2 or 1) is stored. A Failure leaves the cache as it was.
        when (val result = getAircraftActiveState(aircraftsn, context)) {
            is Result.Success -> {
                statueMaps[aircraftsn] = result.value
            }
            is Result.Failure -> {
            }
        }
        val oldState = statueMaps[aircraftsn]
        // Only a requested state of 0 that differs from the cache, or that has no cached entry,
        // asks the first connected drone. Its activation flag becomes 2 when true and 1 when
        // false. With no drone or no keyManager, the cache is left unchanged.
        if (oldState == null || activeState != oldState) {
            if (activeState == 0) {
                DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.let {
                    val flightControlState =
                        KeyManagerCoroutineWrapper.getValue(it, KeyTools.createKey(FlightPropertyKey.keyAircraftActivation))
                    statueMaps[aircraftsn] = if (flightControlState) 2 else 1
                }
            }
        }
        // Guarantees an entry after this call. For example, offline with no cached value and a
        // request of 1, both the cache and the result become 1.
        if (statueMaps[aircraftsn] == null) {
            statueMaps[aircraftsn] = activeState
        }
        return Result.Success(statueMaps[aircraftsn] ?: 0)
    }

    /**
     * The serial, country and caller-supplied sign are sent unchanged. On success, the response's
     * code is returned, or 0 when it is null.
     */
    override suspend fun  activeAircraft(aircraftsn: String,country: String,_sign:String): Result<Int> {
        val body = ActiveAircraftRequest(aircraftsn,country,_sign)
        return when (val result = deviceManagerNetWorkApi.activeAircraft(body)) {
            is ApiResult.Success -> {
                Result.Success(result.data.code?:0)
            }
            is ApiResult.Error -> {
                Result.Failure()
            }
            is ApiResult.Exception -> {
                Result.Failure()
            }
        }
    }

    /**
     * The signature covers a map holding only the "aircraftsn" entry. On success, the response
     * code is returned, not an activation state.
     */
    override suspend fun deactiveAircraft(aircraftsn: String, imuboardid: String): Result<Int> {
        val params = hashMapOf<String, String>()
        params["aircraftsn"] = aircraftsn
        val sign = SignUtil.paramSign(params)
        val body = DeactiveAircraft(aircraftsn, sign)
        return when (val result = deviceManagerNetWorkApi.deactiveAircraft(body)) {
            is ApiResult.Success -> {
                 Result.Success(result.data.code?:0)
            }
            is ApiResult.Error -> {
                Result.Failure()
            }
            is ApiResult.Exception -> {
                Result.Failure()
            }
        }
    }

    /**
     * A cached value returns at once, even offline, without contacting the server. Only a miss
     * reaches the network.
     */
    override suspend fun getAircraftActiveState(
        aircraftsn: String,
        context: Context
    ): Result<Int> {
        statueMaps[aircraftsn]?.let {
            return Result.Success(statueMaps[aircraftsn] ?: 0)
        }
        return if (NetWorkUtil.isNetworkConnected(context)) {
            when (val result = deviceManagerNetWorkApi.getAircraftActiveState(aircraftsn)) {
                is ApiResult.Success -> {
                    // A response code of 1 marks a usable answer. If data is null or actived is
                    // not true, the state counts as not active and is cached as 1.
                    if (result.data.code == 1) {
                        val active = result.data.data
                        if (active?.actived == true) {
                            statueMaps[aircraftsn] = 2
                            Result.Success(2)
                        }else{
                            statueMaps[aircraftsn] = 1
                            Result.Success(1)
                        }
                    } else {
                        Result.Failure()
                    }
                }
                is ApiResult.Error -> {
                    Result.Failure()
                }
                is ApiResult.Exception -> {
                    Result.Failure()
                }
            }
        } else {
            Result.Failure()
        }
    }

    /**
     * Always asks the server and never touches the cache. It reports on a different scale, 1 for
     * active and 0 for not active, so its values must not be written into statueMaps.
     */
    override suspend fun getHttpAircraftActiveState(aircraftsn: String): Result<Int> {
        when (val result = deviceManagerNetWorkApi.getAircraftActiveState(aircraftsn)) {
            is ApiResult.Success -> {
                IxtetoLog.i("DeviceManagerRepositoryImp", "getHttpAircraftActiveState code = ${result.data.code}")
                if (result.data.code == 1) {
                    val active = result.data.data
                    return if (active?.actived == true) {
                        Result.Success(1)
                    } else {
                        Result.Success(0)
                    }
                } else {
                    return Result.Failure()
                }
            }
            is ApiResult.Error -> {
                return Result.Failure()
            }
            is ApiResult.Exception -> {
                return Result.Failure()
            }
        }
    }

    override suspend fun queryDroneFlyZone(aircraftSn: String): Result<DroneFlyZone> {
        val params = hashMapOf<String, String>()
        params["aircraftsn"] = aircraftSn
        val sign = SignUtil.paramSign(params)
        // Thrown exceptions are caught and wrapped as ApiResult.Exception, so a failed call ends
        // as Result.Failure rather than propagating.
        val result = try {
            deviceManagerNetWorkApi.queryDroneFlyZone(RequestDroneFlyZone(aircraftSn, sign))
        } catch (e: Exception) {
            ApiResult.Exception(e)
        }
        return when (result) {
            is ApiResult.Success -> Result.Success(result.data)
            is ApiResult.Error -> Result.Failure()
            is ApiResult.Exception -> Result.Failure()
        }
    }

    /**
     * Returns three outcomes: true, false, or null when the answer is unknown. Null covers both
     * unmatched registration states and any non-success result.
     */
    override suspend fun checkUOM(sn: String): Boolean? {
        val params = hashMapOf<String, String>()
        params["aircraftsn"] = sn
        val sign = SignUtil.paramSign(params)
        val result = try {
            deviceManagerNetWorkApi.checkUOMState(RequestDroneFlyZone(sn, sign))
        } catch (e: Exception) {
            ApiResult.Exception(e)
        }
        IxtetoLog.i("DroneActiveTag", "checkUOMState result = $result")
        return when (result) {
            is ApiResult.Success -> {
                // For example, regState 0 gives true, 3 or 99 gives false, and 1 gives null.
                when(result.data.result.regState){
                    99 , 3 -> false
                    0 -> true
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Returns the whole response without checking its code and without caching it. Error and
     * Exception both yield null.
     */
    override suspend fun getDeviceActiveStatus(sn: String): AircraftActiveResponse? {
        return when (val result = deviceManagerNetWorkApi.getAircraftActiveState(sn)) {
            is ApiResult.Success -> {
                result.data
            }
            else -> null
        }
    }
}
