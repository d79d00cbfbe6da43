/*
 * Converts a group id and a device node id between SetGroupDroneLeaderBean and a protobuf
 * SelectGroupDroneLeader inside an Any. pack sets both fields on the builder and wraps the
 * message. unpack reads both back into a new bean. Gson handles the JSON form, and getJsonStr
 * serializes a sample with both ids set to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.SetGroupDroneLeaderBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SetGroupDroneLeaderConvert :IIxtetoConverter<SetGroupDroneLeaderBean, DeviceGateway.SelectGroupDroneLeader>(){
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun fromJsonStr(str: String): SetGroupDroneLeaderBean {
        return Gson().fromJson(str, SetGroupDroneLeaderBean::class.java)
    }

    /**
     * The argument order is groupId then deviceNodeId, matching the constructor call in unpack.
     */
    override fun getJsonStr(): String = Gson().toJson(SetGroupDroneLeaderBean(0, 0))



    override fun pack(bean: SetGroupDroneLeaderBean): Any? {
        val param = DeviceGateway.SelectGroupDroneLeader.newBuilder().apply {
            groupId = bean.groupId
            deviceNodeId = bean.deviceNodeId
        }.build()
        return param?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(value: Any?): SetGroupDroneLeaderBean? {
        val data = (value as? Any)?.unpackMessage<DeviceGateway.SelectGroupDroneLeader>(
            DeviceGateway.SelectGroupDroneLeader::class.java
        )

        // This stays null unless unpackMessage returned a message, and in that case the caller
        // gets null.
        var param : SetGroupDroneLeaderBean? = null

        data?.let {
            param = SetGroupDroneLeaderBean(it.groupId,it.deviceNodeId)
        }

        return  param

    }

}
