/*
 * Converts a NotifyDeviceToUpgradeBean, holding one device node id, between JSON and a
 * DeviceGateway.notifyDeviceToUpgrade inside a protobuf Any. JSON is parsed with org.json, so a
 * missing id falls back to 0, and only malformed input gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.NotifyDeviceToUpgradeBean
import com.google.protobuf.Any

import org.json.JSONException
import org.json.JSONObject

class NotifyDeviceToUpgradeConverter:IIxtetoConverter<NotifyDeviceToUpgradeBean, DeviceGateway.notifyDeviceToUpgrade>() {
    override fun getJsonStr(): String {
        // Fixed sample JSON with device node id 0.
        return "{\"deviceNodeId\":0}"
    }

    override fun fromJsonStr(str: String): NotifyDeviceToUpgradeBean? {
        try {
            // Throws JSONException on malformed input, which is caught below as null. A missing or
            // non-numeric deviceNodeId becomes 0, so {} gives a bean with node id 0.
            val jsonObj = JSONObject(str)
            return NotifyDeviceToUpgradeBean(
                jsonObj.optInt("deviceNodeId", 0)
            )
        } catch (e: JSONException) {
            return null
        }
    }

    override fun pack(bean: NotifyDeviceToUpgradeBean): Any? {
        return DeviceGateway.notifyDeviceToUpgrade
            .newBuilder()
            .setDeviceNodeId(bean.deviceNodeId)
            .build()?.packMessage()
    }

    override fun unpack(message: Any?): NotifyDeviceToUpgradeBean? {
        // Stays null unless unpackMessage returns a message; the let block then builds the bean
        // from its deviceNodeId.
        var ntfy:NotifyDeviceToUpgradeBean? = null
        message?.unpackMessage(DeviceGateway.notifyDeviceToUpgrade::class.java)?.let {
            ntfy = NotifyDeviceToUpgradeBean(it.deviceNodeId)
        }
        return ntfy
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
