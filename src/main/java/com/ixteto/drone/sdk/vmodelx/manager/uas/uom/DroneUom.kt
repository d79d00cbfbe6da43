/*
 * Keeps the aircraft's UOM activation flag in step with a server registration check, and records
 * each result in a shared status object. refresh first records whether UOM applies. When it does
 * not, the drone flag is set true and nothing else runs. Otherwise the flag is read from the drone
 * through its key manager. Then, when a network is connected, the server is queried. A server
 * state of 0 writes true back to the drone, and any other accepted state writes false.
 * getQrCodeString builds a JSON text from the serial, a manufacturer code read from the drone, and
 * a type tag.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom

import android.text.TextUtils
import com.ixteto.cloud.http.retrofit.result.ApiResult
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UtmissPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish.DFFlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.RequestDroneUom
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.UASServiceApi
import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api.UOMData
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import com.ixteto.utils.SignUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DroneUom(private val repository: UASServiceApi, private val drone: IIxtetoDroneDevice) {

    /**
     * Updated by refresh, reset, the server check and the drone key reads and writes; it is public
     * and can be reassigned from outside.
     */
    var status: RealNameRegistrationStatus = RealNameRegistrationStatus()

    /**
     * Set just before the request and cleared on every outcome after it, so overlapping checks
     * return early instead of sending a second request.
     */
    private val isGettingServerUOM = AtomicBoolean(false)
    /**
     * Lets an unforced check skip the request after one success; reset and any failed check clear
     * it.
     */
    private val hasSuccessGetServerUom = AtomicBoolean(false)

    /**
     * The drone read completes before the server call starts. A server result therefore writes
     * over the value that was read. The read's boolean result is ignored, and a failed read leaves
     * status unchanged.
     */
    internal suspend fun refresh(enableUom: Boolean) {
        status.setIsInChina(enableUom)
        if (!enableUom) {
            setAircraftUom(true)
            return
        }
        //get uom from drone
        getAircraftUom()
        // When offline, only the drone-side value is recorded and the stored server state stays as
        // it was.
        if (!NetworkUtil.isConnectedToNetwork()) {
            return
        }
        checkUomActiveFromServer(false)
    }

    /**
     * After this, the next check sends a request even when force is false.
     */
    internal fun reset() {
        hasSuccessGetServerUom.set(false)
        status.reset()
        SDKLog.i(TAG, "country change,reset data")
    }

    /**
     * True is also returned when a check is already running or has already succeeded, so true does
     * not mean a state was just received. Each false after the request is sent stores 10001 as the
     * state: a failed or thrown request, or a state other than 0, 3 or 99.
     */
    internal suspend fun checkUomActiveFromServer(force: Boolean): Boolean {
        if (isGettingServerUOM.get()) {
            SDKLog.i(TAG, "is checking UomActiveFromServer,return.")
            return true
        }
        if (!force && hasSuccessGetServerUom.get()) {
            SDKLog.i(TAG, "has success get UomActiveFromServer,return.")
            return true
        }
        // A missing serial returns false before any flag or status is touched.
        if (TextUtils.isEmpty(drone.droneSn)) {
            SDKLog.e(TAG, "checkUomActiveFromServer[${drone.toSampleString()}]: sn is null")
            return false
        }
        // The earlier get is only a fast path. This compareAndSet lets a single caller through
        // when two arrive together.
        if (!isGettingServerUOM.compareAndSet(false, true)) {
            SDKLog.i(TAG, "is checking UomActiveFromServer,return.")
            return true
        }
        val sn = drone.droneSn!!
        val maps = hashMapOf("aircraftsn" to sn)
        // The signature is computed over a map holding only the serial under aircraftsn, and it is
        // sent with that serial.
        val signature = SignUtil.paramSign(maps)
        val result: ApiResult<UOMData> = try {
            repository.checkUOMState(RequestDroneUom(sn, signature))
        } catch (e: Exception) {
            ApiResult.Exception(e)
        }
        SDKLog.i(TAG, "checkUomActiveFromServer[${drone.toSampleString()}]: $result")
        if (result is ApiResult.Success) {
            val uomState = result.data.result.regState
            if (uomState != 0 && uomState != 3 && uomState != 99) { //查询UOM注册接口没有返回0，3，99视为网络异常
                status.setStateInUom(10001)
                isGettingServerUOM.set(false)
                hasSuccessGetServerUom.set(false)
                SDKLog.e(TAG, "checkUomActiveFromServer error= $result")
                return false
            }
            // Example: state 3 is stored, then the drone flag is written false in the background.
            // Later unforced checks are skipped until reset.
            status.setStateInUom(uomState)
            checkAutoActiveDrone(uomState)
            isGettingServerUOM.set(false)
            hasSuccessGetServerUom.set(true)
            SDKLog.e(TAG, "checkUomActiveFromServer success = ${result.data}")
            return true
        } else {
            status.setStateInUom(10001)
            isGettingServerUOM.set(false)
            hasSuccessGetServerUom.set(false)
            SDKLog.e(TAG, "checkUomActiveFromServer error= $result")
            return false
        }

    }

    /**
     * Activates the device when uom has registered, otherwise deactivates it.
     */
    private fun checkAutoActiveDrone(uomState: Int) {

        // Each launch runs in a new scope and is not awaited, so this returns before the drone
        // write finishes and its result is never checked. Status changes only if that write
        // succeeds.
        if (uomState == 0) {

            CoroutineScope(Dispatchers.IO).launch {
                setAircraftUom(true)
            }
            SDKLog.i(TAG, "Auto active device, for uom has register.")

        } else {

            CoroutineScope(Dispatchers.IO).launch {
                setAircraftUom(false)
            }

            SDKLog.i(TAG, "Auto inactive device, for uom has not register.")

        }
    }

    /**
     * Suspends until the manufacturer code read completes. A null serial appears as the text null
     * in both product fields.
     */
    internal suspend fun getQrCodeString(): String {
        val product = drone.droneSn
        val uscc = getManufactureID()
        return "{\"uom_properties\":{\"usccode\":\"$uscc\",\"product_id\":\"$product\",\"product_type\":\"${getDroneType()}\"," +
                "\"product_sn\":\"$product\",\"type\":\"uom_product_info\"}}"
    }

    /**
     * A failure, a null value or an empty value all resolve to the fixed code below, so the result
     * is never empty.
     */
    private suspend fun getManufactureID(): String {
        return suspendCoroutine { continuation ->
            val keyManager = drone.keyManager
            val key = KeyTools.createKey(UtmissPropertyKey.KeyManufacturerCode)
            keyManager.getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<String> {
                override fun onSuccess(manufactureID: String?) {
                    (manufactureID ?: "").apply {
                        SDKLog.i(TAG, "get manufacture ID success, $this")
                        if (this == "") {
                            continuation.resume("91440300306077254B")
                        } else {
                            continuation.resume(this)
                        }
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, " get manufacture ID failure, error: $error, msg: $msg")
                    continuation.resume("91440300306077254B")
                }
            })
        }
    }

    /**
     * Any type not listed here falls back to MDX.
     */
    private fun getDroneType(): String {
        return when (drone.droneType) {
            DroneType.MODEL_X -> "MDX"
            DroneType.MODEL_H -> "MDH"
            DroneType.MODEL_M -> "MDM"
            DroneType.MODEL_S -> "MDS"
            else -> "MDX"
        }
    }

    /**
     * Dragon fish models use their own key for this flag, and getAircraftUom picks the key the
     * same way. A failed write resumes false and keeps the old status value.
     */
    private suspend fun setAircraftUom(value: Boolean): Boolean {
        return suspendCoroutine { continuation ->
            SDKLog.i(TAG, "setAircraftUom [${drone.toSampleString()}]: $value")
            val key = if (DroneType.isDragonFish(drone.droneType)) {
                KeyTools.createKey(DFFlightPropertyKey.KeyUomActive)
            } else {
                KeyTools.createKey(FlightPropertyKey.KeyAircraftUOM)
            }
            drone.keyManager.setValue(
                    key, value,
                    object : CommonCallbacks.CompletionCallback {
                        override fun onSuccess() {
                            // Status is changed before resuming, so the caller sees the new value
                            // as soon as it continues.
                            status.setIsDroneUomActive(value)
                            continuation.resume(true)
                            SDKLog.i(TAG, "setAircraftUom onSuccess $value")
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "setAircraftUom onFailure: $code ---- $msg")
                            continuation.resume(false)
                        }
                    },
                    10
            )
        }
    }

    private suspend fun getAircraftUom(): Boolean {
        return suspendCoroutine { continuation ->
            SDKLog.i(TAG, "getAircraftUom [${drone.toSampleString()}]")
            val key = if (DroneType.isDragonFish(drone.droneType)) {
                KeyTools.createKey(DFFlightPropertyKey.KeyUomActive)
            } else {
                KeyTools.createKey(FlightPropertyKey.KeyAircraftUOM)
            }
            drone.keyManager.getValue(
                    key,
                    object : CommonCallbacks.CompletionCallbackWithParam<Boolean> {
                        // A null value resumes false and leaves status untouched.
                        override fun onSuccess(t: Boolean?) {
                            SDKLog.i(TAG, "getAircraftUom success=$t")
                            t?.let {
                                status.setIsDroneUomActive(it)
                                continuation.resume(true)
                            } ?: let {
                                continuation.resume(false)
                            }
                        }

                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "getAircraftUom onFailure: $error ---- $msg")
                            continuation.resume(false)
                        }
                    },
                    10
            )
        }
    }

    fun onDestroy() {

    }

    companion object {
        private const val TAG = "UOM-DroneUom"
    }

}
