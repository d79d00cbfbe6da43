/*
 * Converts a custom home location between FlightControlMessage.HomeLocation, carried in a protobuf
 * Any, and the HomeLocation bean. It moves the fields through ReflectUtil in both directions
 * rather than by hand. CustomHomeLocationDoubleConvert reads the same message but scales it. Here
 * no scaling is applied, and the sample uses integers such as 223336118 where the Double
 * converter's sample uses 22.3336118.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.HomeLocation
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LocationTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 自定义返航点 根据实体类自动生成protobuf序列化
 */
class CustomHomeLocationConvert : IIxtetoConverter<HomeLocation, FlightControlMessage.HomeLocation>() {
    override fun unpack(message: Any?): HomeLocation? {
        return message?.unpackMessage(FlightControlMessage.HomeLocation::class.java)?.let { onlineMapSwitchEnable ->
            HomeLocation().apply {
                ReflectUtil.evaluationFromProto(
                    this,
                    onlineMapSwitchEnable,
                    this::class.java,
                    onlineMapSwitchEnable::class.java
                )
            }
        }
    }

    override fun pack(bean: HomeLocation): Any? {
        return FlightControlMessage.HomeLocation.newBuilder().apply {
            ReflectUtil.evaluationToProto(bean, this, bean::class.java, this::class.java)
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun getJsonStr(): String {
        // The latitude and longitude equal the Double converter's sample values times 10000000,
        // for example 22.3336118 × 10000000 = 223336118.
        return Gson().toJson(HomeLocation(223336118L, 1134351092L, 5L, LocationTypeEnum.DIVERSION_POINT))
    }

    override fun fromJsonStr(str: String): HomeLocation? {
        // Any exception from parsing, such as malformed JSON, is printed and turned into a null
        // result instead of reaching the caller. The other converters here let Gson's exception
        // through.
        try {
            return Gson().fromJson(str, HomeLocation::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
       return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
