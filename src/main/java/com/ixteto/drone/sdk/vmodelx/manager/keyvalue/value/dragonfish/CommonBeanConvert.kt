package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.CommonBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * Converts a generic vehicle command (a command id plus optional data) to and from
 * DragonFishMessage.DFVehicleCommand inside a protobuf Any.
 */
class CommonBeanConvert : IIxtetoConverter<CommonBean, DragonFishMessage.DFVehicleCommand>() {

    /**
     * Gson leaves out null fields by default, so this template holds only the command id 1.
     */
    override fun getJsonStr(): String = Gson().toJson(CommonBean(1, null))

    override fun fromJsonStr(str: String): CommonBean = Gson().fromJson(str, CommonBean::class.java)


    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: CommonBean): Any {
        val dfLightModePatternMsg = DragonFishMessage.DFVehicleCommand.newBuilder().also {
            it.command = bean.commandId
            // The data is set only when it is present, because generated protobuf setters for
            // object fields reject null; a bean with no data leaves the field at its protobuf
            // default.
            bean.data?.let { d -> it.data = d }
        }.build()
        return AnyUtil.packMessage(dfLightModePatternMsg)
    }

    override fun unpack(message: Any?): CommonBean? {
        val cmd = message?.unpackMessage(DragonFishMessage.DFVehicleCommand::class.java)
        return cmd?.run {
            // The field values are copied back as read, so a message whose data field was never
            // set gives the protobuf default here, not null.
            CommonBean(command, data)
        }
    }
}
