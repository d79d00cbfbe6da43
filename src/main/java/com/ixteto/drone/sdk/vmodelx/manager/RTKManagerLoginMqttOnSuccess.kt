/*
 * Is the second stage of the MQTT login chain and reacts to the MQTT_USERNAME write. On success it
 * writes the password to MQTT_PASSWORD with the same retry count and hands the outcome to
 * RTKManagerLoginMqttOnSuccessOnSuccess. On failure it forwards the error to the outer callback
 * and skips the password write.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MqttPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal class RTKManagerLoginMqttOnSuccess(
    private val userName: String,
    private val rtkManager: RTKManager,
    private val password: String,
    private val retryCount: Int,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {

    override fun onSuccess() {
        SDKLog.i(
            "RTKManager",
            "[RTKManager][loginMqtt][MQTT_USERNAME,onSuccess],userName:$userName"
        )

        // The username is kept here only for logging; only the password and the outer callback are
        // passed to the next stage.
        rtkManager.droneDevice.keyManager.setValue(
            KeyTools.createKey(MqttPropertyKey.MQTT_PASSWORD),
            password,
            RTKManagerLoginMqttOnSuccessOnSuccess(callback, password),
            retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        callback.onFailure(code, msg)
        SDKLog.e(
            "RTKManager",
            "[RTKManager][loginMqtt][MQTT_USERNAME,onFailure],userName:$userName, error:$code, msg:$msg"
        )
    }

}
