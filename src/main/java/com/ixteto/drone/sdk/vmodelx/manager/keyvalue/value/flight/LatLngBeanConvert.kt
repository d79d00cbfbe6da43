/*
 * Converts LatLngBean to and from GimbalMessage.NestLocation, where latitude and longitude travel
 * as degrees multiplied by 1e7 and height passes unchanged. getJsonStr gives an all-zero sample,
 * and the parameter type is reported as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.GimbalMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.LatLngBean
import com.google.gson.Gson

class LatLngBeanConvert: IIxtetoConverter<LatLngBean, GimbalMessage.NestLocation>(), IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        return Gson().toJson(
            LatLngBean(
                latitude = 0.0,
                longitude = 0.0,
                height = 0f
            )
        )
    }

    override fun fromJsonStr(str: String): LatLngBean? {
        return Gson().fromJson<LatLngBean>(str, LatLngBean::class.java)
    }

    /**
     * Tells the caller to carry this value as ANY_DATA.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: com.google.protobuf.Any?): LatLngBean? {
        val proto = message?.unpackMessage(GimbalMessage.NestLocation::class.java)
        // Divides by 1e7 to get degrees, so a wire latitude of 225000000 becomes 22.5.
        return if (proto != null) LatLngBean(
            latitude = proto.latitude/1e7,
            longitude = proto.longitude/1e7,
            height = proto.height
        )
        else null
    }

    override fun pack(bean: LatLngBean): com.google.protobuf.Any? {
        val location = GimbalMessage.NestLocation.newBuilder().let {
            // Multiplies by 1e7, so 22.5 becomes 225000000.0. The result is assigned as a Double
            // with no rounding, which means the proto field takes a double.
            it.latitude = bean.latitude * 1e7
            it.longitude=bean.longitude * 1e7
            it.height=bean.height
            it.build()
        }
        return AnyUtil.packMessage(location)
    }

}
