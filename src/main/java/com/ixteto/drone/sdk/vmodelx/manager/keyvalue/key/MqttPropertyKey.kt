/*
 * Declares the MQTT server keys as string keys on the Mqtt component, all settable with
 * canRetry(true).
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

object MqttPropertyKey {
    /**
     * Only MQTT_DOMAIN_NAME is readable. The username and password keys pass canGet(false), so
     * they can be set but not read back.
     */
    private val component = ComponentType.Mqtt

    /**
     * MQTT服务器地址
     * String
     */
    val MQTT_DOMAIN_NAME =
        IxtetoKeyInfo(component.value, "MQTT_DOMAIN_NAME", SingleValueConverter.stringConverter)
            .canSet(true).canGet(true).canRetry(true)

    /**
     * MQTT服务器用户名
     * String
     */
    val MQTT_USERNAME =
        IxtetoKeyInfo(component.value, "MQTT_USERNAME", SingleValueConverter.stringConverter)
            .canSet(true).canGet(false).canRetry(true)

    /**
     * MQTT服务器密码
     * String
     */
    val MQTT_PASSWORD =
        IxtetoKeyInfo(component.value, "MQTT_PASSWORD", SingleValueConverter.stringConverter)
            .canSet(true).canGet(false).canRetry(true)
}
