/*
 * Converts a list of device ids and a closeFlowFlag between SelectWatchDeviceBean and a protobuf
 * SelectedDeviceInfo inside an Any. pack appends each id to the repeated deviceID field in list
 * order and then sets the flag. unpack copies the repeated ids into a new list and builds the bean
 * with the flag. The JSON helpers go through Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.SelectWatchDeviceBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.Any

class SelectedDeviceInfoBeanConvert : IIxtetoConverter<SelectWatchDeviceBean, DeviceGateway.SelectedDeviceInfo>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String  {
        // The sample has a one-element id list [1] and flag 0.
        return  Gson().toJson(SelectWatchDeviceBean(mutableListOf(1),0))

    }

    override fun fromJsonStr(str: String): SelectWatchDeviceBean {
        return Gson().fromJson(str, object : TypeToken<SelectWatchDeviceBean>(){}.type)
    }

    override fun pack(bean: SelectWatchDeviceBean): Any? {
        val param = DeviceGateway.SelectedDeviceInfo.newBuilder().apply {
            // Order and duplicates are kept, so [3, 5, 3] becomes three deviceID entries in that
            // order. An empty list leaves the field empty.
            bean.list.forEach{
                addDeviceID(it)
            }
            closeFlowFlag = bean.closeFlowFlag
        }.build()
        return param?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(value: Any?): SelectWatchDeviceBean? {
        val param = (value as? Any)?.unpackMessage<DeviceGateway.SelectedDeviceInfo>(
            DeviceGateway.SelectedDeviceInfo::class.java
        )
        return param?.let {
            // Generated protobuf getters return read-only lists, and copying gives the MutableList
            // the bean constructor takes.
            val deviceLs : MutableList<Int> = ArrayList<Int>()

            it.deviceIDList.forEach {
                deviceLs.add(it)
            }
             // Because let is inline, this return leaves unpack itself, which has the same result
             // as the lambda's value.
             return  SelectWatchDeviceBean(deviceLs, it.closeFlowFlag)
        }
    }
}
