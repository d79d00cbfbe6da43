/*
 * Writes an NTRIP account to the drone over the current device's key-value interface, then
 * switches on the drone's LTE module and its NTRIP module so the drone fetches RTK corrections
 * itself. setNetWorkConfig stores the account, and startNetworkRtk checks it and runs a chain of
 * asynchronous key writes in which each step starts only from the previous step's success
 * callback. The first failure ends the chain and goes to the caller's onFailure. The isSuccess
 * flag records whether the last start finished, and it decides whether stopNetworkRtk and
 * onDestroy send anything to the drone.
 */
package com.ixteto.drone.sdk.v2.manager.rtk

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.v2.interfaces.ILTEManager
import com.ixteto.drone.sdk.v2.interfaces.INetWorkRTKSourceManager
import com.ixteto.drone.sdk.v2.manager.RTKCenter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

class DroneNetworkSourceRTKManager(private val rtkCenter: RTKCenter) : INetWorkRTKSourceManager {

    /**
     * The only source of host, user name, password, mount point and port. It is null until
     * setNetWorkConfig is called and is cleared again by onDestroy; with a null value, host is
     * null and startNetworkRtk fails with PARAMS_INVALID.
     */
    private var commonConfig: RTKCommonConfig? = null
    /**
     * Fetched from rtkCenter.droneDevice on the first start that gets through the account writes,
     * then kept and reused by later starts.
     */
    private var lteManager: ILTEManager? = null
    /**
     * Set to true only at the end of a full start chain, and set to false by any start failure or
     * by a successful stop. A failed stop leaves it true, so the stop can be tried again.
     */
    private var isSuccess = false

    /**
     * The keys are built once per instance and reused for every write. The enable key is written
     * as 1 or 0, not as a Boolean.
     */
    private val enableKey = KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE)
    private val domainKey = KeyTools.createKey(NtripAccountKey.NTRIP_DOMAIN_NAME)
    private val userNameKey = KeyTools.createKey(NtripAccountKey.NTRIP_USERNAME)
    private val passwordKey = KeyTools.createKey(NtripAccountKey.NTRIP_PASSWORD)
    private val mountPointKey = KeyTools.createKey(NtripAccountKey.NTRIP_MOUNT_POINT)
    private val portKey = KeyTools.createKey(NtripAccountKey.NTRIP_PORT)

    companion object {
        private const val TAG = "RTKCenter-DroneNetworkSourceRTKManager"
    }

    /**
     * Only the common part of the config is kept. A null argument, or a config without a common
     * part, clears any earlier account.
     */
    override fun setNetWorkConfig(rtkConfig: NetWorkRTKConfig?) {
        commonConfig = rtkConfig?.commonConfig
    }

    override fun startNetworkRtk(onSuccess: () -> Unit, onFailure: (IIxtetoCode, String?) -> Unit) {
        // Checked before anything is written, so a disconnected drone fails at once with
        // DEVICE_DISCONNECTED and no key is touched.
        if (!rtkCenter.isConnected) {
            SDKLog.e(TAG, "[startNetworkRtk]->failed:drone is disconnect")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, "drone is disconnect")
            isSuccess = false
            return
        }
        val host = commonConfig?.host
        val userName = commonConfig?.userName
        val password = commonConfig?.passWord
        // A missing mount point, or a missing config, falls back to "AUTO" instead of failing
        // validation.
        val mountPoint = commonConfig?.mountPoint ?: "AUTO"
        val port = commonConfig?.port

        // Example: host "" or password null gives PARAMS_INVALID, and so does port 0. Any non-zero
        // port passes this check, and so does a null port.
        if (host.isNullOrEmpty() || userName.isNullOrEmpty() || password.isNullOrEmpty() || (port != null && port == 0)) {
            SDKLog.e(TAG, "[startNetworkRtk]->failed:某些参数为空")
            onFailure(IxtetoStatusCode.PARAMS_INVALID, "某些参数为空")
            isSuccess = false
            return
        }
        // Write the NTRIP account to the drone, then turn on LTE and the NTRIP module
        setNtripConfig(host, userName, password, mountPoint, port!!, {
            // Reads droneDevice here, while the key writes read currentDroneDevice, so the two
            // device references are used separately.
            if (lteManager == null) {
                lteManager = rtkCenter.droneDevice.getLTEManager()
            }
            // LTE is switched on before the NTRIP module is enabled. If this step fails, the
            // account keys stay written on the drone, but the module is not enabled.
            lteManager?.setLTEModuleEnable(true, {
                setNtripModuleEnable(true, {
                    SDKLog.i(TAG, "[startNetworkRtk]->onSuccess")
                    onSuccess()
                    // The flag is set after onSuccess returns, so code that runs inside onSuccess
                    // still sees the earlier value.
                    isSuccess = true
                }, { code, s ->
                    SDKLog.e(TAG, "[startNetworkRtk]->onFailure:[code:${code.code};msg:$s]")
                    isSuccess = false
                    onFailure(code, s)
                })
            }, { code, s ->
                SDKLog.e(TAG, "[setLTEModuleEnable]->onFailure:[code:${code.code};msg:$s]")
                onFailure(code, s)
                isSuccess = false
            })
        }, { code, s ->
            SDKLog.e(TAG, "[setNtripConfig]->onFailure:[code:${code.code};msg:$s]")
            onFailure(code, s)
            isSuccess = false
        })

    }

    /**
     * Only the NTRIP enable key is set to 0, and the LTE module is left as it is. When the last
     * start did not finish, nothing is sent and neither callback runs.
     */
    override fun stopNetworkRtk(onSuccess: (() -> Unit)?, onFailure: ((IIxtetoCode, String?) -> Unit)?) {
        if (isSuccess) {
            setNtripModuleEnable(false, {
                SDKLog.i(TAG, "[stopNetworkRtk]->onSuccess")
                onSuccess?.invoke()
                isSuccess = false

            }, { code, s ->
                SDKLog.i(TAG, "[stopNetworkRtk]->onFailure:[code:${code.code};msg:$s]")
                // isSuccess is left true here, so a later stop or onDestroy tries the disable
                // again.
                onFailure?.invoke(code, s)
            })
        }
    }

    override fun onDestroy() {
        // Clearing the account first is harmless to the stop below, because the disable writes
        // only the enable key and never reads commonConfig.
        commonConfig = null
        if (isSuccess) {
            // Empty callbacks, because nobody is waiting for the result during teardown.
            stopNetworkRtk({}, { _, _ -> })
        }
    }

    /**
     * Each setter gets the next setter as its onSuccess and the same onFailure, so the five writes
     * run strictly in this order and at most one failure is reported. For example, if the password
     * write fails, the domain and user name stay written, and the mount point and port are never
     * sent.
     */
    private fun setNtripConfig(
        domainName: String,
        userName: String,
        password: String,
        mountPoint: String,
        port: Int,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        setNtripDomainName(domainName, {
            setNtripUserName(userName, {
                setNtripPassword(password, {
                    setNtripMountPoint(mountPoint, {
                        setNtripPort(port, onSuccess, onFailure)
                    }, onFailure)
                }, onFailure)
            }, onFailure)
        }, onFailure)

    }


    /**
     * Like the account setters, it takes the key manager from currentDroneDevice on each call. A
     * null manager gives DEVICE_DISCONNECTED without any write.
     */
    private fun setNtripModuleEnable(
        enable: Boolean,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val keyManager = rtkCenter.currentDroneDevice?.getKeyManager()
        if (keyManager != null) {
            keyManager.setValue(
                enableKey, if (enable) 1 else 0,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        // The caller's callback runs before the success log, so anything it logs
                        // appears first.
                        onSuccess()
                        SDKLog.i(TAG, "[setNtripModuleEnable]->enable:$enable onSuccess")
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(
                            TAG,
                            "[setNtripModuleEnable]->enable:$enable onFailure:[code:${code.code},msg:$msg]"
                        )
                        // The device's own code appears only in the log. The caller gets UNKNOWN
                        // together with the device's message.
                        onFailure(IxtetoStatusCode.UNKNOWN, msg)
                    }
                })
        } else {
            SDKLog.e(TAG, "[setNtripModuleEnable]->failed:keyManager is null")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, "keyManager is null")
        }
    }

    /**
     * Writes the host from commonConfig to the domain-name key. It is the first step of the chain,
     * so a failure here means no account key has been changed.
     */
    private fun setNtripDomainName(
        domainName: String,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val keyManager = rtkCenter.currentDroneDevice?.getKeyManager()
        if (keyManager != null) {
            keyManager.setValue(
                domainKey, domainName,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        onSuccess()
                        SDKLog.i(TAG, "[setDomainName]->onSuccess")
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[setDomainName]->onFailure:[code:${code.code},msg:$msg]")
                        // Device error codes are turned into UNKNOWN here as well. The pattern is
                        // the same in every setter below.
                        onFailure(IxtetoStatusCode.UNKNOWN, msg)
                    }
                })
        } else {
            SDKLog.e(TAG, "[setDomainName]->failed:keyManager is null")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, "keyManager is null")
        }

    }

    /**
     * Second write of the chain, run only after the domain name was accepted.
     */
    private fun setNtripUserName(
        userName: String,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val keyManager = rtkCenter.currentDroneDevice?.getKeyManager()
        if (keyManager != null) {
            keyManager.setValue(
                userNameKey, userName,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        onSuccess()
                        SDKLog.i(TAG, "[setUserName]->onSuccess")
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[setUserName]->onFailure:[code:${code.code},msg:$msg]")
                        onFailure(IxtetoStatusCode.UNKNOWN, msg)
                    }
                })
        } else {
            SDKLog.e(TAG, "[setUserName]->failed:keyManager is null")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, "keyManager is null")
        }

    }

    /**
     * Third write of the chain. The password is passed to the key manager as given and is not
     * included in any log line.
     */
    private fun setNtripPassword(
        password: String,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val keyManager = rtkCenter.currentDroneDevice?.getKeyManager()
        if (keyManager != null) {
            keyManager.setValue(
                passwordKey, password,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        onSuccess()
                        SDKLog.i(TAG, "[setPassword]->onSuccess")
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[setPassword]->onFailure:[code:${code.code},msg:$msg]")
                        onFailure(IxtetoStatusCode.UNKNOWN, msg)
                    }
                })
        } else {
            SDKLog.e(TAG, "[setPassword]->failed:keyManager is null")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, "keyManager is null")
        }

    }

    /**
     * Fourth write of the chain. It receives either the configured mount point or the "AUTO"
     * fallback.
     */
    private fun setNtripMountPoint(
        mountPoint: String,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val keyManager = rtkCenter.currentDroneDevice?.getKeyManager()
        if (keyManager != null) {
            keyManager.setValue(
                mountPointKey, mountPoint,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        onSuccess()
                        SDKLog.i(TAG, "[setMountPoint]->onSuccess")
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[setMountPoint]->onFailure:[code:${code.code},msg:$msg]")
                        onFailure(IxtetoStatusCode.UNKNOWN, msg)
                    }
                })
        } else {
            SDKLog.e(TAG, "[setMountPoint]->failed:keyManager is null")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, "setMountPoint is null")
        }


    }

    /**
     * Last write of the chain. Its onSuccess is the caller's onSuccess for setNtripConfig, which
     * goes on to enable LTE. The port is written as an Int, and the zero check happens earlier, in
     * startNetworkRtk.
     */
    private fun setNtripPort(
        port: Int,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val keyManager = rtkCenter.currentDroneDevice?.getKeyManager()
        if (keyManager != null) {
            keyManager.setValue(
                portKey, port,
                object : CommonCallbacks.CompletionCallback {
                    override fun onSuccess() {
                        onSuccess()
                        SDKLog.i(TAG, "[setPort]->onSuccess")
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[setPort]->onFailure:[code:${code.code},msg:$msg]")
                        onFailure(IxtetoStatusCode.UNKNOWN, msg)
                    }
                })
        } else {
            SDKLog.e(TAG, "[setPort]->failed:keyManager is null")
            onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED, "setMountPoint is null")
        }

    }

}
