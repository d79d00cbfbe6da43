/*
 * Converts an ssid and password pair between SetRouteWifiBean and the SetReouteWifi protobuf
 * message, which travels packed in a protobuf Any tagged ANY_DATA. pack copies both strings into
 * the message and wraps it through AnyUtil, and unpack reverses that. getJsonStr and fromJsonStr
 * move the bean to and from JSON with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RemoteControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.SetRouteWifiBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SetRouteWifiConvert() : IIxtetoConverter<SetRouteWifiBean, RemoteControlMessage.SetReouteWifi>() {

    override fun getJsonStr(): String {
        // Serializes a freshly built bean, so the JSON shows the field layout that fromJsonStr
        // expects.
        return Gson().toJson(SetRouteWifiBean("111", "111"))
    }

    override fun fromJsonStr(str: String): SetRouteWifiBean {
        return Gson().fromJson(str, SetRouteWifiBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: SetRouteWifiBean): Any? {
        val setRouteWifiBean =
            RemoteControlMessage.SetReouteWifi.newBuilder().setSsid(bean.ssid).setPassword(bean.password).build()
        return setRouteWifiBean?.let {
            AnyUtil.packMessage(it)
        }
    }

    /**
     * A null message, or a null result from unpackMessage, yields null rather than a bean;
     * otherwise ssid and password are copied back one to one.
     */
    override fun unpack(message: Any?): SetRouteWifiBean? {
            val setRouteWifiBean = message?.unpackMessage(
                RemoteControlMessage.SetReouteWifi::class.java
            )
            return setRouteWifiBean?.let { bean ->
                val bean = SetRouteWifiBean(bean.ssid, bean.password)
                bean
            }
    }
}
