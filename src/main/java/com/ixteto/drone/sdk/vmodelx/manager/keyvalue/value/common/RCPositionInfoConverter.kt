/*
 * Converts remote-controller position data, twelve fields in all, between JSON, RCPositionInfoBean
 * and the RCPositionInfo protobuf wrapped in Any. JSON handling is plain Gson serialization of the
 * bean. pack copies fields by name into the builder, and unpack rebuilds the bean through its
 * positional constructor.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneCommandMessageOuterClass.RCPositionInfo

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RCPositionInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RCPositionInfoConverter :
    IIxtetoConverter<RCPositionInfoBean, RCPositionInfo>(), IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // Sample JSON from an all-zero bean. Arguments are positional, so their order must follow
        // the bean's constructor.
        return Gson().toJson(RCPositionInfoBean(0L, 0.0, 0.0, 0f, 0, 0, 0, 0f, 0f, 0f, 0f, 0))
    }

    override fun fromJsonStr(str: String): RCPositionInfoBean {
        // Gson fills the bean directly from the string, with no validation or defaulting here.
        return Gson().fromJson(str, RCPositionInfoBean::class.java)
    }

    override fun pack(bean: RCPositionInfoBean): Any? {
        val positionInfo = RCPositionInfo.newBuilder().let {
            it.timestamp = bean.timestamp
            // The protobuf field is spelled lattitude and takes the bean's latitude.
            it.lattitude = bean.latitude
            it.longitude = bean.longitude
            it.altitude = bean.altitude
            it.posType = bean.posType
            it.altType = bean.altType
            it.coordinateSystem = bean.coordinateSystem
            it.velNedX = bean.velNedX
            it.velNedY = bean.velNedY
            it.velNedZ = bean.velNedZ
            it.accuracyS = bean.accuracyS
            it.satellitesUsed = bean.satellitesUsed
            it.build()
        }
        return AnyUtil.packMessage(positionInfo)
    }

    override fun unpack(message: Any?): RCPositionInfoBean? {
        // A null message or a failed unpack gives null.
        return message?.unpackMessage(RCPositionInfo::class.java)?.run {
            // This return leaves unpack directly with the bean. The positional arguments must stay
            // in the same order as the bean's constructor parameters, or values such as latitude
            // and longitude would be swapped without any error.
            return RCPositionInfoBean(
                this.timestamp,
                this.lattitude,
                this.longitude,
                this.altitude,
                this.posType,
                this.altType,
                this.coordinateSystem,
                this.velNedX,
                this.velNedY,
                this.velNedZ,
                this.accuracyS,
                this.satellitesUsed
            )
        }
    }
}
