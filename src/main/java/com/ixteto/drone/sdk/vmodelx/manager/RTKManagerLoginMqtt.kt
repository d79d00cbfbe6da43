/*
 * Is the first stage of the MQTT login chain and reacts to the MQTT_DOMAIN_NAME write. On success
 * it writes the username to MQTT_USERNAME through the drone's key manager and chains
 * RTKManagerLoginMqttOnSuccess, which writes the password next. The outer callback is told of
 * success only after all three writes succeed, and it is told of failure as soon as any one of
 * them fails.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MqttPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal class RTKManagerLoginMqtt(
    private val domainName: String,
    private val rtkManager: RTKManager,
    private val userName: String,
    private val retryCount: Int,
    private val password: String,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "RTKManager",
            "[RTKManager][loginMqtt][MQTT_DOMAIN_NAME,onSuccess],domainName:$domainName"
        )

        rtkManager.droneDevice.keyManager.setValue(
            KeyTools.createKey(MqttPropertyKey.MQTT_USERNAME),
            userName,
            RTKManagerLoginMqttOnSuccess(userName, rtkManager, password, retryCount, callback),
            retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        // Unlike the RTK login chain, a failure here changes no login state. The caller is
        // notified before the error is logged.
        callback.onFailure(code, msg)
        SDKLog.e(
            "RTKManager",
            "[RTKManager][loginMqtt][MQTT_DOMAIN_NAME onFailure],domainName:$domainName, error:$code, msg:$msg"
        )
    }

}
