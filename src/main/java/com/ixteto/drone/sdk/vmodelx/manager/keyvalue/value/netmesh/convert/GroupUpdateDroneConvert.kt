/*
 * Converts a GroupUpdateDroneBean between Gson JSON and a DeviceGateway.GroupUpdateDevice packed
 * in a protobuf Any. In both directions it copies the group id and the list of node ids
 * explicitly.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.GroupUpdateDroneBean
import com.google.gson.Gson
import com.google.protobuf.Any

class GroupUpdateDroneConvert:IIxtetoConverter<GroupUpdateDroneBean, DeviceGateway.GroupUpdateDevice>() {
    override fun getJsonStr(): String? {
        // The template uses id 0 and an empty node list.
        var groupUpdateDroneBean = GroupUpdateDroneBean(0 , emptyList())
        return Gson().toJson(groupUpdateDroneBean);
    }

    override fun fromJsonStr(str: String): GroupUpdateDroneBean? {
        return Gson().fromJson(str,GroupUpdateDroneBean::class.java)
    }

    override fun pack(bean: GroupUpdateDroneBean): Any? {
        val groupUpdateDrone = DeviceGateway.GroupUpdateDevice.newBuilder()
            .setId(bean.id)
            .addAllNodeIds(bean.nodeIds)
            .build()
        // addAllNodeIds copies every entry of bean.nodeIds in order, so an empty list gives a
        // message with no node ids.
        return groupUpdateDrone?.packMessage()
    }

    override fun unpack(message: Any?): GroupUpdateDroneBean? {
        val groupUpdateDrone = message?.unpackMessage(DeviceGateway.GroupUpdateDevice::class.java)
        return groupUpdateDrone?.let {
            // Reached only when unpackMessage returned a message; otherwise unpack returns null.
            // nodeIdsList is handed straight to the bean as its list.
            GroupUpdateDroneBean(it.id, it.nodeIdsList)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
