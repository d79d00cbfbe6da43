/*
 * Reads a DeviceGateway.ControlDronesNtfy out of a protobuf Any into a ControlDronesBean. The
 * message's device ids are hexadecimal strings, and updateIdeviceId turns each one into an Int.
 * JSON goes through Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.ControlDronesBean
import com.google.gson.Gson
import com.google.protobuf.Any

import java.math.BigInteger

class NetMeshControlDronesConvert : IIxtetoConverter<ControlDronesBean, DeviceGateway.ControlDronesNtfy>() {
    override fun getJsonStr(): String? {
        // The template uses control mode -1 and an empty device list.
        val controlDrones = ControlDronesBean(-1, ArrayList())
        return Gson().toJson(controlDrones)
    }

    override fun fromJsonStr(str: String): ControlDronesBean? {
        return Gson().fromJson(str, ControlDronesBean::class.java)
    }

    override fun unpack(message: Any?): ControlDronesBean? {
        val data = message?.unpackMessage(DeviceGateway.ControlDronesNtfy::class.java)
        return data?.let {
            val list = mutableListOf<Int>()
            // Keeps the message's id order, so ["1a", "", "ff"] becomes [26, 0, 255].
            it.deviceIdListList.forEach {s->
                list.add(updateIdeviceId(s))
            }
            ControlDronesBean(it.controlMode, list)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    // Parses a hexadecimal device id; an empty id maps to 0.
    private fun updateIdeviceId(deviceId:String): Int{
        return if(deviceId.isNotEmpty()){
            // Throws NumberFormatException on a non-hex id. toInt keeps only the low 32 bits, so
            // "100000001" gives 1.
            BigInteger(deviceId,16).toInt()
        }else{
            0
        }
    }


}
