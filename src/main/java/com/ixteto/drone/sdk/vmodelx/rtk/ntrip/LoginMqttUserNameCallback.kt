/*
 * Second stage of an MQTT login. When the step it is passed to, logged as MQTT_USERNAME, succeeds,
 * it writes the password to the MQTT_PASSWORD key with the given retry count and reports that
 * write's result to the wrapped callback. A username failure goes straight to the wrapped
 * callback, and the password is then never sent. In each branch the wrapped callback is called
 * before the log line.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MqttPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

class LoginMqttUserNameCallback(
    val userName: String,
    private val manager: NestRTKManager,
    val password: String,
    private val retryCount: Int,
    val callback: CompletionCallback
) : CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[NestRTKManager][loginMqtt][MQTT_USERNAME,onSuccess],userName:$userName"
        )
        val keyManager = manager.device.keyManager
        keyManager.setValue(
            KeyTools.createKey(MqttPropertyKey.MQTT_PASSWORD),
            password,
            object : CompletionCallback {
                override fun onSuccess() {
                    // Only the password write's success reaches the caller, so a username success
                    // on its own never completes the login.
                    callback.onSuccess()
                    SDKLog.i(
                        "NestRTKManager",
                        "[NestRTKManager][loginMqtt][MQTT_PASSWORD onSuccess]"
                    )
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callback.onFailure(error, msg)
                    SDKLog.e(
                        "NestRTKManager",
                        "[NestRTKManager][loginMqtt][MQTT_PASSWORD onFailure]" +
                                ", error:" + error + ", msg:$msg"
                    )
                }
            },
            retryCount
        )
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        callback.onFailure(error, msg)
        SDKLog.e(
            "NestRTKManager",
            "[NestRTKManager][loginMqtt][MQTT_USERNAME,onFailure],userName:$userName" +
                    ", error:" + error + ", msg:$msg"
        )
    }
}
