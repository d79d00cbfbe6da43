/*
 * Reads and writes a drone's obstacle-avoidance settings through the device's key manager. Each
 * method builds a vision key with KeyTools and passes it, with the caller's callback, to setValue
 * or getValue. For warning and braking distances the key is chosen by direction. Callers work in
 * Double but the keys hold Float, so setters narrow with toFloat and getters wrap the callback to
 * widen the result back to Double. Getters also log failures before passing them on, and the radar
 * manager is built on first request and released through destroy.
 */
package com.ixteto.drone.sdk.v2.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.v2.enums.PerceptionDirection
import com.ixteto.drone.sdk.v2.interfaces.IPerceptionManager
import com.ixteto.drone.sdk.v2.interfaces.IRadarManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum

class PerceptionManager(val droneDevice: IIxtetoDroneDevice) :
    IPerceptionManager {

    companion object {
        private const val TAG = "PerceptionManager"
    }

    /**
     * Stays null until getRadarManager is first called.
     */
    private var radarManager: IRadarManager? = null
    /**
     * The key manager is read from droneDevice on every call, never cached.
     */
    private fun getKeyManager() = droneDevice.keyManager

    override fun setObstacleAvoidanceType(
        type: ObstacleAvoidActionEnum,
        callback: CommonCallbacks.CompletionCallback
    ) {
        // The same action key serves both this setter and getObstacleAvoidanceType, and the enum
        // value is sent without conversion.
        val keyInfo = KeyTools.createKey(VisionKey.keyObstacleAvoidActionSet)
        getKeyManager().setValue(keyInfo, type, callback)
    }

    override fun getObstacleAvoidanceType(callback: CommonCallbacks.CompletionCallbackWithParam<ObstacleAvoidActionEnum>) {
        val keyInfo = KeyTools.createKey(VisionKey.keyObstacleAvoidActionSet)
        getKeyManager().getValue(keyInfo, object :
            CommonCallbacks.CompletionCallbackWithParam<ObstacleAvoidActionEnum> {
            override fun onSuccess(t: ObstacleAvoidActionEnum?) {
                // a null result is reported as a failure
                t?.let { callback.onSuccess(it) } ?: run {
                    callback.onFailure(IxtetoStatusCode.UNKNOWN)
                    SDKLog.e(TAG, "[getObstacleAvoidanceType]->result is null")
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.e(TAG, "[getObstacleAvoidanceType]-> onFailure:[code:${error.code},msg:$msg]")
            }
        })
    }

    override fun setObstacleAvoidanceWarningDistance(
        distance: Double,
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallback
    ) {
        val keyInfo = KeyTools.createKey(getWarningKeyByDirection(direction))
        // Narrowing to Float loses precision: 0.1 is stored as 0.1f, which the getter then returns
        // as 0.10000000149011612.
        getKeyManager().setValue(keyInfo, distance.toFloat(), callback)
    }

    override fun getObstacleAvoidanceWarningDistance(
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallbackWithParam<Double>
    ) {
        val keyInfo = KeyTools.createKey(getWarningKeyByDirection(direction))
        getKeyManager().getValue(keyInfo, object :
            CommonCallbacks.CompletionCallbackWithParam<Float> {
            override fun onSuccess(t: Float?) {
                // A null value reaches the caller as null rather than as a failure, unlike in
                // getObstacleAvoidanceType.
                callback.onSuccess(t?.toDouble())
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.e(TAG, "[getObstacleAvoidanceWarningDistance]->onFailure[code:${error.code},msg:$msg]")
            }

        })
    }

    override fun setObstacleAvoidanceBrakingDistance(
        distance: Double,
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallback
    ) {
        // This uses the same direction lookup and Float narrowing as the warning distance, but on
        // the braking keys.
        val keyInfo = KeyTools.createKey(getBrakingKeyByDirection(direction))
        getKeyManager().setValue(keyInfo, distance.toFloat(), callback)
    }


    override fun getObstacleAvoidanceBrakingDistance(
        direction: PerceptionDirection,
        callback: CommonCallbacks.CompletionCallbackWithParam<Double>
    ) {
        val keyInfo = KeyTools.createKey(getBrakingKeyByDirection(direction))
        getKeyManager().getValue(keyInfo, object :
            CommonCallbacks.CompletionCallbackWithParam<Float> {
            override fun onSuccess(t: Float?) {
                callback.onSuccess(t?.toDouble())
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.e(TAG, "[getObstacleAvoidanceBrakingDistance]->onFailure[code:${error.code},msg:$msg]")
            }
        })
    }

    override fun getRadarManager(): IRadarManager {
        if (radarManager == null) {
            // init subscribes to radar reports at once, so the returned manager is already
            // listening; later calls reuse this instance.
            radarManager = RadarManager(droneDevice).init()
        }
        return radarManager as IRadarManager
    }

    override fun destroy() {
        // Does nothing if getRadarManager was never called; the field keeps its instance, which
        // subscribes again when a listener is next added.
        radarManager?.destroy()
    }

    /**
     * The when has no else branch, so a new PerceptionDirection value will not compile until it is
     * mapped here and in getBrakingKeyByDirection.
     */
    private fun getWarningKeyByDirection(direction: PerceptionDirection): IxtetoKeyInfo<Float> = when (direction) {
        PerceptionDirection.UPWARD -> VisionKey.keyTopWarningDistance
        PerceptionDirection.DOWNWARD -> VisionKey.keyBottomWarningDistance
        PerceptionDirection.HORIZONTAL -> VisionKey.keyHorizontalWarningDistance
    }

    private fun getBrakingKeyByDirection(direction: PerceptionDirection): IxtetoKeyInfo<Float> = when (direction) {
        PerceptionDirection.UPWARD -> VisionKey.keyTopBrakeDistance
        PerceptionDirection.DOWNWARD -> VisionKey.keyBottomBrakeDistance
        PerceptionDirection.HORIZONTAL -> VisionKey.keyHorizontalBrakeDistance
    }
}
