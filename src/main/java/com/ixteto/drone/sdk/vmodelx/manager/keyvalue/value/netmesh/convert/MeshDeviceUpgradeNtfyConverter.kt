/*
 * Converts a MeshDeviceUpgradeNtfyBean between Gson JSON and a
 * DeviceGateway.reportDeviceUpgradePrepareInfo inside a protobuf Any. The bean holds the upgrade
 * status and prepare result as enums, but the message carries them as numbers. pack sends each
 * enum's value, and unpack turns the numbers back into enums with UpgradeStatusEnum.findEnum and
 * PrepareResultEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceUpgradeNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.PrepareResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.UpgradeStatusEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class MeshDeviceUpgradeNtfyConverter:IIxtetoConverter<MeshDeviceUpgradeNtfyBean, DeviceGateway.reportDeviceUpgradePrepareInfo>() {
    override fun getJsonStr(): String {
        // The JSON template comes from a default-constructed bean.
        return Gson().toJson(MeshDeviceUpgradeNtfyBean())
    }

    override fun fromJsonStr(str: String): MeshDeviceUpgradeNtfyBean? {
        return  Gson().fromJson(str, MeshDeviceUpgradeNtfyBean::class.java)
    }

    override fun pack(bean: MeshDeviceUpgradeNtfyBean): Any? {
        // Only each enum's value goes on the wire. A round trip through pack and unpack keeps an
        // enum only as far as findEnum maps that value back to it.
        return DeviceGateway.reportDeviceUpgradePrepareInfo.newBuilder()
            .setUpgradeStatus(bean.upgradeStatus.value)
            .setPrepareResult(bean.prepareResult.value)
            .addAllDeviceNodeIds(bean.deviceNodeIds)
            .build()?.packMessage()
    }

    override fun unpack(message: Any?): MeshDeviceUpgradeNtfyBean? {
        message?.unpackMessage(DeviceGateway.reportDeviceUpgradePrepareInfo::class.java)?.let {
            // Returns from inside let; a null message, or a null from unpackMessage, falls through
            // to the null below.
            return MeshDeviceUpgradeNtfyBean(
                UpgradeStatusEnum.findEnum(it.upgradeStatus),
                PrepareResultEnum.findEnum(it.prepareResult),
                it.deviceNodeIdsList
            )
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
