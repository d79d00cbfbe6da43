/*
 * Converts a fly region command, one region code plus a list of nearby region codes, between
 * DroneSetFlyRegionCommandBean, the DroneSetFlyRegionCommand protobuf wrapped in an Any, and JSON.
 * getParameterMessageType reports it as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneSetFlyRegionCommandBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneSetFlyRegionCommandConverter :
    IIxtetoConverter<DroneSetFlyRegionCommandBean, FlightControlMessage.DroneSetFlyRegionCommand>() {

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: DroneSetFlyRegionCommandBean): Any? {
        var message = FlightControlMessage.DroneSetFlyRegionCommand.newBuilder().apply {
            regionCode = bean.regionCode
            // Appends every code in the bean's list, in order, to the new builder; an empty list
            // leaves the repeated field empty.
            addAllNearRegionCode(bean.nearRegionCodeList)
        }.build()
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneSetFlyRegionCommandBean? {
        val data =
            message?.unpackMessage(FlightControlMessage.DroneSetFlyRegionCommand::class.java)
        val bean = data?.let {
            // The repeated field's list is handed to the bean as the message returns it, keeping
            // the order that pack wrote.
            DroneSetFlyRegionCommandBean(it.regionCode, it.nearRegionCodeList)
        }
        return bean
    }


    override fun getJsonStr(): String {
        // Builds the example JSON from one region code and two near-region codes.
        val bean = DroneSetFlyRegionCommandBean(
            regionCode = "RegionCode1",
            nearRegionCodeList = listOf("NearRegion1", "NearRegion2")
        )
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): DroneSetFlyRegionCommandBean? {
        return Gson().fromJson(str, DroneSetFlyRegionCommandBean::class.java)
    }
}
