/*
 * Turns the callback-based key actions that fetch RC and drone version lists into suspend calls
 * that return a Result. Both public functions feed one shared helper with a key manager and an
 * action key. The helper suspends until the action's callback fires, so no exception escapes from
 * either failure path.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// The component versions that OTAFirmwareUpgradeManager.getVersions merges: the local RC's and
// the first drone's, each asked once over its own link. A device that is not linked, or that
// fails to answer, gives a failed Result.

internal suspend fun rcDeviceInfo(manager: OTAFirmwareUpgradeManager): Result<List<DroneVersionItemBean>> =
    queryVersions(manager.getRemoteKeyManager(), KeyTools.createKey(RemoteControllerKey.KeyRcDeviceInfo))

internal suspend fun droneDeviceInfo(manager: OTAFirmwareUpgradeManager): Result<List<DroneVersionItemBean>> =
    queryVersions(manager.getKeyManager(), KeyTools.createKey(CommonKey.KeyGetDroneDevicesInfo))

private suspend fun queryVersions(
    keyManager: IKeyManager?, key: IxtetoKey.ActionKey<Void, List<DroneVersionItemBean>>,
): Result<List<DroneVersionItemBean>> {
    // A null key manager fails at once, without suspending. The error comes back as an
    // IllegalStateException inside the Result, not thrown.
    keyManager ?: return Result.failure(IllegalStateException("device not linked"))
    // If the waiting coroutine is cancelled, this call throws CancellationException and any later
    // callback is dropped by the isActive checks.
    return suspendCancellableCoroutine { continuation ->
        keyManager.performAction(key, null, object : CommonCallbacks.CompletionCallbackWithParam<List<DroneVersionItemBean>> {
            override fun onSuccess(t: List<DroneVersionItemBean>?) {
                // A null payload becomes an empty list, so a successful Result never holds null.
                // isActive skips resuming once the continuation is cancelled or already resumed.
                if (continuation.isActive) continuation.resume(Result.success(t ?: emptyList()))
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                // The code and message are joined into the exception text. For example, a null msg
                // gives the error's text followed by " null".
                if (continuation.isActive) continuation.resume(Result.failure(IllegalStateException("$error $msg")))
            }
        })
    }
}
