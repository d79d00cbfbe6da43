/*
 * Converts a mode value and a list of device ids between SwitchDroneDeviceBean and a protobuf
 * SwitchNetMeshControlMode inside an Any. pack adds all ids from dataList to the repeated deviceID
 * field and sets iMode. unpack reads them back, passing iMode first and the id list second. The
 * JSON helpers go through Gson, and the sample has mode 0 and ids [0, 1].
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.SwitchDroneDeviceBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SwitchDroneDeviceConvert : IIxtetoConverter<SwitchDroneDeviceBean, DeviceGateway.SwitchNetMeshControlMode>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String = Gson().toJson(SwitchDroneDeviceBean(0,mutableListOf(0,1)))

    override fun fromJsonStr(str: String): SwitchDroneDeviceBean {
        return Gson().fromJson(str, SwitchDroneDeviceBean::class.java)
    }

    override fun pack(bean: SwitchDroneDeviceBean): Any? {
        val param = DeviceGateway.SwitchNetMeshControlMode.newBuilder().apply {
            // List order and duplicates carry over, so [0, 1] becomes two deviceID entries, 0 then
            // 1.
            addAllDeviceID(bean.dataList)
            iMode = bean.iMode

        }.build()
        return param?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(value: Any?): SwitchDroneDeviceBean? {
        val data = (value as? Any)?.unpackMessage<DeviceGateway.SwitchNetMeshControlMode>(
            DeviceGateway.SwitchNetMeshControlMode::class.java
        )

        // This stays null unless unpackMessage returned a message.
        var param : SwitchDroneDeviceBean? = null

        data?.let {
            // The message's deviceIDList is passed straight to the constructor, whereas
            // SelectedDeviceInfoBeanConvert first copies its ids into a new ArrayList.
            param = SwitchDroneDeviceBean(it.iMode,it.deviceIDList)
        }
        return param
    }
}
