/*
 * Converts a CPLogSettingBean to and from the DeviceGateway.SwitchNetMeshControlMode protobuf
 * message, and to and from JSON with Gson. pack copies iMode and dataList into the message's mode
 * and repeated device ID field and wraps the result in a protobuf Any, while unpack reads them
 * back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CPLogSettingBean
import com.google.gson.Gson
import com.google.protobuf.Any

class CPLogSettingBeanConvert : IIxtetoConverter<CPLogSettingBean, DeviceGateway.SwitchNetMeshControlMode>() {
    override fun getJsonStr(): String {
        // The default JSON is built from a bean with mode 0 and the two-entry list [0, 1].
        val dataList = mutableListOf<Int>()
        dataList.add(0)
        dataList.add(1)
        return Gson().toJson(CPLogSettingBean(0, dataList))
    }

    override fun fromJsonStr(str: String): CPLogSettingBean {
        return Gson().fromJson(str, CPLogSettingBean::class.java)
    }

    override fun pack(bean: CPLogSettingBean): Any? {
        // Each dataList entry becomes one repeated device ID, kept in list order; an empty list
        // gives a message with no IDs.
        val groupOrSingle = DeviceGateway.SwitchNetMeshControlMode.newBuilder()
            .addAllDeviceID(bean.dataList)
            .setIMode(bean.iMode)
            .build()
        return groupOrSingle?.let { AnyUtil.packMessage(it) }

    }

    override fun unpack(message: Any?): CPLogSettingBean? {
        // A null message gives null; otherwise the proto's device ID list is copied into a new
        // mutable list, so the bean can change it without touching the message.
        val protocolMessage = message?.unpackMessage(DeviceGateway.SwitchNetMeshControlMode::class.java)
        return protocolMessage?.let { protocol ->
            CPLogSettingBean(protocol.iMode, protocol.deviceIDList.toMutableList())
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}
