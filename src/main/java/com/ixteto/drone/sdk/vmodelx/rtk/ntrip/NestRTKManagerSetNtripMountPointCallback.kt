/*
 * Handles the result of writing the NTRIP mount point. On success it continues by writing the
 * NTRIP port with the same retry count and wraps the final callback in the port step. A failure
 * here ends the chain, so the port is not written and the caller gets the mount-point error.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**
 * 设置端口
 */
internal class NestRTKManagerSetNtripMountPointCallback(
    private val mountPoint: String,
    private val manager: NestRTKManager,
    private val port: Int,
    private val retryCount: Int,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[setNtripAccount] setNtripMountPoint onSuccess() mountPoint:${mountPoint}"
        )
        // The port value is kept in this callback only to be written next and then logged by the
        // port step.
        manager.device.keyManager.setValue(
            KeyTools.createKey(NtripAccountKey.NTRIP_PORT),
            port,
            NestRTKManagerSetNtripPortCallback(port, callback),
            retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[setNtripAccount] setNtripMountPoint onFailure() mountPoint:${mountPoint}, error:$code, msg:$msg"
        )
        callback.onFailure(code, msg)
    }
}
