/*
 * First step of the NTRIP account chain: after the password write succeeds it writes the mount
 * point and builds the next callback with the port, retry count and caller's callback it needs for
 * the final port write. A failure is logged with a masked password and forwarded, and nothing
 * later in the chain runs.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

private const val TAG = "RTKManager"

/**
 * Parameter order differs from the next callback: here it is password, manager, mountPoint,
 * retryCount, port, while SetNtripMountPointCallback takes mountPoint, manager, port, retryCount.
 */
internal class SetNtripPasswordCallback(
    private val password: String,
    private val manager: RTKManager,
    private val mountPoint: String,
    private val retryCount: Int,
    private val port: Int,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        // The password itself is never written to the log.
        SDKLog.i(
            TAG,
            "[setNtripAccount] setNtripPassword onSuccess() password:******"
        )
        // Next step of the chain: write the NTRIP mount point.
        manager.droneDevice.keyManager.setValue(
            KeyTools.createKey(NtripAccountKey.NTRIP_MOUNT_POINT),
            mountPoint,
            SetNtripMountPointCallback(mountPoint, manager, port, retryCount, callback),
            retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[setNtripAccount] setNtripPassword onFailure() password:******, error:${code}, msg:${msg}"
        )
        callback.onFailure(code, msg)
    }
}
