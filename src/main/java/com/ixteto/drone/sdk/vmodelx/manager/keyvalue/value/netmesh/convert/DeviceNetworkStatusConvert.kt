/*
 * Converts DeviceNetworkBeanStatus to and from DeviceGateway.DeviceNetworkStatus and JSON. pack
 * fills the builder through ReflectUtil and wraps it in a protobuf Any. unpack maps the status
 * enum by ordinal, copies the nested device fields by hand, turns the integer flags into booleans
 * and derives iDeviceID by parsing the device ID string as hexadecimal; it does not call
 * ReflectUtil.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkBeanStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any
import java.math.BigInteger

/**
 *
 * 设备状态
 */
class DeviceNetworkStatusConvert : IIxtetoConverter<DeviceNetworkBeanStatus, DeviceGateway.DeviceNetworkStatus>() {
    override fun fromJsonStr(str: String): DeviceNetworkBeanStatus {
        return Gson().fromJson(str, DeviceNetworkBeanStatus::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(DeviceNetworkBeanStatus())
    }

    override fun pack(bean: DeviceNetworkBeanStatus): Any? {
        val builder = DeviceGateway.DeviceNetworkStatus.newBuilder()
        ReflectUtil.evaluationToProto<DeviceNetworkBeanStatus, DeviceGateway.DeviceNetworkStatus.Builder>(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DeviceNetworkBeanStatus? {
        val msg = message?.unpackMessage(DeviceGateway.DeviceNetworkStatus::class.java)
        return msg?.let {
            val result = DeviceNetworkBeanStatus()
            // findEnum receives the proto enum's ordinal, its position in declaration order rather
            // than its protobuf number, so the mapping depends on the order in which DeviceGateway
            // declares its status values.
            result.status = DeviceNetworkStatusType.findEnum(it.status.ordinal)
            result.device.sDeviceID = it.device.deviceID
            result.device.deviceType = it.device.deviceType

            result.device.IP = it.device.ipAddress
            result.device.networkNodeType = it.device.networkNodeType
            result.device.bizNodeType = it.device.bizNodeType
            // active and watched are true only when the proto value is exactly 1.
            result.device.active = it.device.active == 1
            result.device.deviceName = it.device.deviceName
            result.device.watched = it.device.isWatched == 1
            // iDeviceID is computed here from the hex string, not by calling updateIdeviceId on
            // the device.
            result.device.iDeviceID = getInterDeviceID(it.device.deviceID)
            result
        }
    }
    /**
     * Parses sDeviceID as base 16; an empty string returns 0. For example "1A" gives 26, and since
     * BigInteger.toInt keeps only the low 32 bits, "1FFFFFFFF" gives -1. A string with non-hex
     * characters makes BigInteger throw NumberFormatException.
     */
    private fun getInterDeviceID(sDeviceID: String?): Int{
        if (sDeviceID != null && sDeviceID.isEmpty()) {
            return 0
        }
        return BigInteger(sDeviceID, 16).toInt()
    }
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}
