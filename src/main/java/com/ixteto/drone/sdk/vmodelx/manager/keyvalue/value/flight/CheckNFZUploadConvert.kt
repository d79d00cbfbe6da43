/*
 * Converts no-fly-zone file info between FlightControlMessage.NoFlyZoneFileInfo, carried in a
 * protobuf Any, and NoFlyQzoneBean. Neither direction names a field. Each direction hands the
 * bean, the message or builder, and their runtime classes to ReflectUtil. Which fields move is
 * therefore decided inside ReflectUtil, not here.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.NoFlyQzoneBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class CheckNFZUploadConvert : IIxtetoConverter<NoFlyQzoneBean, FlightControlMessage.NoFlyZoneFileInfo>(), IxtetoProguardKeepTag {

    override fun unpack(message: Any?): NoFlyQzoneBean? {
        return message?.unpackMessage(FlightControlMessage.NoFlyZoneFileInfo::class.java)?.let { onlineMapSwitchEnable ->
            NoFlyQzoneBean().apply {
                // An empty bean is created first and passed to ReflectUtil as the target. The bean
                // returned is whatever that call leaves in it, and a null message gives null
                // before ReflectUtil is reached.
                ReflectUtil.evaluationFromProto(
                    this,
                    onlineMapSwitchEnable,
                    this::class.java,
                    onlineMapSwitchEnable::class.java
                )
            }
        }


    }

    override fun pack(bean: NoFlyQzoneBean): Any? {
        return FlightControlMessage.NoFlyZoneFileInfo.newBuilder().apply {
            // The builder is filled before build() is called, so the packed message holds only
            // what evaluationToProto set on it.
            ReflectUtil.evaluationToProto(bean, this, bean::class.java, this::class.java)
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun getJsonStr(): String {
        // Sample JSON built from a bean with two example constructor arguments, in the shape
        // fromJsonStr parses.
        return Gson().toJson(NoFlyQzoneBean("86", "123"))
    }

    override fun fromJsonStr(str: String): NoFlyQzoneBean? {
        return Gson().fromJson(str, NoFlyQzoneBean::class.java)
    }
}
