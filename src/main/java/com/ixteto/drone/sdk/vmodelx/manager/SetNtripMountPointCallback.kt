/*
 * Second step of the NTRIP account chain, which writes password, then mount point, then port: once
 * the mount point write succeeds it writes the port, and a failure ends the chain with the error
 * sent to the caller's callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

private const val TAG = "RTKManager"

internal class SetNtripMountPointCallback(
    private val mountPoint: String,
    private val manager: RTKManager,
    private val port: Int,
    private val retryCount: Int,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    /**
     * The retryCount received here is passed to the port write as well, so the mount point and
     * port writes get the same value.
     */
    override fun onSuccess() {
        SDKLog.i(
            TAG,
            "[setNtripAccount] setNtripMountPoint onSuccess() mountPoint:${mountPoint}"
        )
        // Next step of the chain: write the NTRIP port.
        manager.droneDevice.keyManager.setValue(
            KeyTools.createKey(NtripAccountKey.NTRIP_PORT),
            port,
            SetNtripPortCallback(port, callback),
            retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[setNtripAccount] setNtripMountPoint onFailure() mountPoint:${mountPoint}, error:${code}, msg:${msg}"
        )
        callback.onFailure(code, msg)
    }
}
