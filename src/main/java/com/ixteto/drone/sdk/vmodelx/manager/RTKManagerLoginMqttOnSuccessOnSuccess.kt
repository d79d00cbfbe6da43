/*
 * Is the last stage of the MQTT login chain and relays the MQTT_PASSWORD write result to the outer
 * callback, calling it before logging in both cases. The password field is stored but never
 * printed; both log lines mask it as ***.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

class RTKManagerLoginMqttOnSuccessOnSuccess(
    private val callback: CommonCallbacks.CompletionCallback,
    private val password: String
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        callback.onSuccess()
        SDKLog.i(
            "RTKManager",
            "[RTKManager][loginMqtt][MQTT_PASSWORD onSuccess],password:***"
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        callback.onFailure(code, msg)
        SDKLog.e(
            "RTKManager",
            "[RTKManager][loginMqtt][MQTT_PASSWORD onFailure],password:***, error:$code, msg:$msg"
        )
    }

}
