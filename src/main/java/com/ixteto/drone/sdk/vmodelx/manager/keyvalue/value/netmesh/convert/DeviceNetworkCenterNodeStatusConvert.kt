/*
 * Converts DeviceNetworkCenternodeBeanStatus to and from DeviceGateway.DeviceInfo and JSON. pack
 * fills the builder only through ReflectUtil and wraps it in a protobuf Any. unpack copies each
 * DeviceInfo field into result.device, turning the integer flags local, active and isWatched into
 * booleans, calls updateIdeviceId on the device, and finally passes the result to
 * ReflectUtil.evaluationFromProto.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkCenternodeBeanStatus
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 中心节点状态
 */
class DeviceNetworkCenterNodeStatusConvert : IIxtetoConverter<DeviceNetworkCenternodeBeanStatus, DeviceGateway.DeviceInfo>() {
    override fun fromJsonStr(str: String): DeviceNetworkCenternodeBeanStatus {
        return Gson().fromJson(str, DeviceNetworkCenternodeBeanStatus::class.java)
    }

    override fun getJsonStr(): String {
        val data = DeviceNetworkCenternodeBeanStatus()
        return Gson().toJson(data)
    }

    override fun pack(bean: DeviceNetworkCenternodeBeanStatus): Any? {
        val builder = DeviceGateway.DeviceInfo.newBuilder()
        // No field is set by hand here; the builder gets only what ReflectUtil copies from the
        // bean.
        ReflectUtil.evaluationToProto<DeviceNetworkCenternodeBeanStatus, DeviceGateway.DeviceInfo.Builder>(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DeviceNetworkCenternodeBeanStatus? {
        val msg = message?.unpackMessage(DeviceGateway.DeviceInfo::class.java)
        return msg?.let {
            // For the local, active and isWatched flags only the value 1 counts as true; 0, 2 or a
            // negative value all give false.
            val result = DeviceNetworkCenternodeBeanStatus()

            //deviceID
            result.device.sDeviceID = it.deviceID
            //IP地址
            result.device.IP = it.ipAddress
            //网络节点类型
            result.device.networkNodeType = it.networkNodeType
            //业务节点类型
            result.device.bizNodeType = it.bizNodeType
            //设备类型
            result.device.deviceType = it.deviceType
            //是否是本机
            result.device.IsLocal = (if(it.local == 1) true else false)
            //是否在线
            result.device.active = (if(it.active == 1) true else false)

            //设备名称
            result.device.deviceName = it.deviceName
            //是否关注
            result.device.watched = it.isWatched == 1

            // Called after sDeviceID and the other device fields are assigned, so it works on the
            // copied values.
            result.device.updateIdeviceId()

            // ReflectUtil runs last on the filled result, which is then returned.
            ReflectUtil.evaluationFromProto(result, it, result.javaClass, it.javaClass)
            result
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}
