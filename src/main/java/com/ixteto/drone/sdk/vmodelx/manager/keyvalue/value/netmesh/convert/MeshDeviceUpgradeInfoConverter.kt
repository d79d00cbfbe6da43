/*
 * Converts a MeshDeviceUpgradeInfoBean, which holds an upgrade flag and a list of device node ids,
 * between JSON and a DeviceGateway.setMeshDeviceUpgradeInfo inside a protobuf Any. JSON is read
 * with org.json instead of Gson, so missing or mistyped fields fall back to defaults instead of
 * failing. Only malformed JSON turns into a null result.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceUpgradeInfoBean
import com.google.protobuf.Any

import org.json.JSONException
import org.json.JSONObject

class MeshDeviceUpgradeInfoConverter:IIxtetoConverter<MeshDeviceUpgradeInfoBean, DeviceGateway.setMeshDeviceUpgradeInfo>() {
    override fun getJsonStr(): String {
        // Fixed sample JSON: passed to fromJsonStr, it gives upgradeFlag 0 and node ids [1, 2, 3].
        return "{\"upgradeFlag\":0,\"deviceNodeIds\":[1,2,3]}"
    }

    override fun fromJsonStr(str: String): MeshDeviceUpgradeInfoBean? {
        try {
            // A missing upgradeFlag becomes 0, and a missing deviceNodeIds array becomes an empty
            // list.
            val jsonObj = JSONObject(str)
            return MeshDeviceUpgradeInfoBean(
                jsonObj.optInt("upgradeFlag", 0),
                jsonObj.optJSONArray("deviceNodeIds")?.let { array ->
                    mutableListOf<Int>().also { list ->
                        for (i in 0 until array.length()) {
                            // optInt turns a non-numeric element into 0, so [1,"x",3] reads as [1,
                            // 0, 3].
                            list.add(array.optInt(i))
                        }
                    }
                } ?: mutableListOf()
            )
        } catch (e: JSONException) {
            // Malformed JSON from the JSONObject constructor ends here as null.
            return null
        }
    }

    override fun pack(bean: MeshDeviceUpgradeInfoBean): Any? {
        return DeviceGateway.setMeshDeviceUpgradeInfo
            .newBuilder()
            .setUpgradeFlag(bean.upgradeFlag)
            .addAllDeviceNodeIds(bean.deviceNodeIds)
            .build()?.packMessage()
    }

    override fun unpack(message: Any?): MeshDeviceUpgradeInfoBean? {
        // Returns from inside let; it falls through to null when the message is null or
        // unpackMessage yields null.
        message?.unpackMessage(DeviceGateway.setMeshDeviceUpgradeInfo::class.java)?.let {
            return MeshDeviceUpgradeInfoBean(
                it.upgradeFlag,
                deviceNodeIds = it.deviceNodeIdsList
            )
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
