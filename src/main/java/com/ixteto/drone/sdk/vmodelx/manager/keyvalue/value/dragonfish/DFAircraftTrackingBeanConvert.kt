/*
 * Converts aircraft tracking settings (an on/off flag and a tracking type) between
 * DFAircraftTrackingBean and DragonFishMessage.DFAircraftTracking carried in a protobuf Any. The
 * boolean becomes the ints 1 and 0 on the wire, and the tracking type travels as its enum value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAircraftTrackingBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFTrackingTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

internal class DFAircraftTrackingBeanConvert :
    IIxtetoConverter<DFAircraftTrackingBean, DragonFishMessage.DFAircraftTracking>() {

    override fun getJsonStr() = Gson().toJson(DFAircraftTrackingBean())

    override fun fromJsonStr(str: String) = Gson().fromJson(str, DFAircraftTrackingBean::class.java)

    override fun pack(bean: DFAircraftTrackingBean): Any? {
        val proto = DragonFishMessage.DFAircraftTracking.newBuilder().also {
            // The protobuf field is an int, so true is sent as 1 and false as 0.
            it.enable = if (bean.enable) 1 else 0
            it.trackingType = bean.trackingType.value
        }.build()
        return proto?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): DFAircraftTrackingBean? {
        val msg = message?.unpackMessage(DragonFishMessage.DFAircraftTracking::class.java)
        return msg?.let {
            DFAircraftTrackingBean().also { b->
                b.enable = it.enable == 1
                // The raw tracking type int goes through DFTrackingTypeEnum.findEnum, which
                // decides the returned constant.
                b.trackingType = DFTrackingTypeEnum.findEnum(it.trackingType)
            }
        }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
