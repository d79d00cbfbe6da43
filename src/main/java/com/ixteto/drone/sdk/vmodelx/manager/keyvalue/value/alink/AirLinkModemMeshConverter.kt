/*
 * Converts the modem mesh switch between AirLinkModemMeshEnum and a protobuf Any carrying
 * DeviceGateway.MeshMsSwitch, reported as ANY_DATA. Here the string form is the enum constant's
 * name rather than a number, and there is no debug flag check. On the wire, the enum's value
 * travels in switchFlag and is read back through AirLinkModemMeshEnum.find. Packing uses the
 * AnyUtil from the pbprotocol utils package.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkModemMeshEnum
import com.google.protobuf.Any

/**
 * Modem环网应用|实时切换
 */
class AirLinkModemMeshConverter :
    IIxtetoConverter<AirLinkModemMeshEnum, DeviceGateway.MeshMsSwitch?>() {

    override fun getJsonStr(): String {
        // The default string is always the name of AIR_LINK_MODEM_MESH.
        return AirLinkModemMeshEnum.AIR_LINK_MODEM_MESH.name
    }

    override fun fromJsonStr(str: String): AirLinkModemMeshEnum? {
        // The search is a case-sensitive match against each constant's name. Any string that is
        // not exactly a constant name gives null rather than a fallback constant.
        return AirLinkModemMeshEnum.values().find {
            it.name == str
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(item: Any?): AirLinkModemMeshEnum? {

        // A null item or a failed unpack returns null. Otherwise switchFlag is mapped with find.
        val value = item?.unpackMessage(DeviceGateway.MeshMsSwitch::class.java)
        value?.apply {
            return AirLinkModemMeshEnum.find(this.switchFlag)
        }
        return null
    }

    override fun pack(bean: AirLinkModemMeshEnum): Any? {
        // bean.value is written into switchFlag, and the built message is wrapped with AnyUtil.
        val pi =
            DeviceGateway.MeshMsSwitch.newBuilder().setSwitchFlag(bean.value).build()
        pi?.run {
            return AnyUtil.packMessage(this)
        }
        return null
    }
}
