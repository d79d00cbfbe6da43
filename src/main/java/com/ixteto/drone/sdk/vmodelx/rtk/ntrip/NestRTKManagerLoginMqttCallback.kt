/*
 * Continues an MQTT login chain after the domain name step. On success it writes the user name key
 * to the device and hands the result to the next stage, passing along the same password, retry
 * count and final callback. On failure it ends the chain by reporting to the final callback.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MqttPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal class NestRTKManagerLoginMqttCallback(
    private val domainName: String,
    private val manager: NestRTKManager,
    private val userName: String,
    private val retryCount: Int,
    private val password: String,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[NestRTKManager][loginMqtt][MQTT_DOMAIN_NAME,onSuccess],domainName:$domainName"
        )
        // The retry count goes both to this write and to the next stage, so each step in the chain
        // uses the same value.
        manager.device.keyManager.setValue(
            KeyTools.createKey(MqttPropertyKey.MQTT_USERNAME),
            userName,
            LoginMqttUserNameCallback(userName, manager, password, retryCount, callback),
            retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        callback.onFailure(code, msg)
        SDKLog.e(
            "NestRTKManager",
            "[NestRTKManager][loginMqtt][MQTT_DOMAIN_NAME onFailure],domainName:$domainName, error:$code, msg:$msg"
        )
    }
}
