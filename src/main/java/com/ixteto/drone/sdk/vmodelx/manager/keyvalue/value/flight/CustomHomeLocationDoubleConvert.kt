/*
 * Converts FlightControlMessage.HomeLocation, carried in a protobuf Any, to and from
 * HomeLocationDouble. It turns the message's fixed-point integers into decimal latitude, longitude
 * and height. Latitude and longitude are scaled by 10000000 and height by 1000. The location type
 * goes through LocationTypeEnum.findEnum on the way in and its value on the way out.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.HomeLocationDouble
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LocationTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class CustomHomeLocationDoubleConvert :
    IIxtetoConverter<HomeLocationDouble, FlightControlMessage.HomeLocation>() {
    override fun unpack(message: Any?): HomeLocationDouble? {
        return message?.unpackMessage(FlightControlMessage.HomeLocation::class.java)?.let { homeLocation ->
            HomeLocationDouble().apply {
                //经纬度
                latitude = homeLocation.latitude.toDouble() / 10000000
                // Worked example: 1134351092 / 10000000 = 113.4351092. Height is divided by 1000,
                // so a wire value of 5000 becomes 5.0.
                longitude = homeLocation.longitude.toDouble() / 10000000
                //海拔
                height = homeLocation.height.toDouble() / 1000
                //类型
                type = LocationTypeEnum.findEnum(homeLocation.type)
            }
        }
    }

    override fun pack(bean: HomeLocationDouble): Any? {
        return FlightControlMessage.HomeLocation.newBuilder().apply {
            //经纬度
            latitude = (bean.latitude * 10000000).toLong()
            // toLong() truncates toward zero rather than rounding, so digits past the seventh
            // decimal are dropped. For example, 113.43510925 packs as 1134351092, and a height of
            // 1.0009 packs as 1000.
            longitude = (bean.longitude * 10000000).toLong()
            //海拔
            height = (bean.height * 1000).toLong()
            //类型
            type = bean.type.value
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun getJsonStr(): String {
        return Gson().toJson(HomeLocationDouble(22.3336118, 113.4351092,1.0, LocationTypeEnum.DIVERSION_POINT))
    }

    override fun fromJsonStr(str: String): HomeLocationDouble? {
        return Gson().fromJson(str, HomeLocationDouble::class.java)
    }
}
