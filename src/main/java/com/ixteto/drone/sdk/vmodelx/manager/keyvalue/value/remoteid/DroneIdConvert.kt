/*
 * Converts drone identity settings between a JSON string, the DroneIdBean model and a protobuf
 * DroneIdInfo message wrapped in a protobuf Any. JSON enters through fromJsonStr. pack builds the
 * message from each enum's value code and the id string, then wraps it, and unpack reverses this
 * by mapping the codes back with findEnum. Every call makes its own Gson or builder, so the class
 * keeps no state.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.RIDMessage.DroneIdInfo

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.DroneIdBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.MarketEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.RegionEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneIdConvert : IIxtetoConverter<DroneIdBean, DroneIdInfo>() {
    override fun getJsonStr(): String? {
        // Serializes a fixed sample bean, so callers get the JSON layout that fromJsonStr reads
        // back.
        val bean = DroneIdBean(MarketEnum.CHINA, RegionEnum.CHINA, "droneId")
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): DroneIdBean? {
        return Gson().fromJson(str, DroneIdBean::class.java)
    }

    override fun pack(bean: DroneIdBean): Any? {
        val message = DroneIdInfo.newBuilder().run {
            this.market = bean.market.value
            this.region = bean.region.value
            // droneId is nullable in the bean, but the protobuf string setter does not accept
            // null, so a bean passed to pack needs an id.
            this.droneId = bean.droneId
            build()
        }
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(anyData: Any?): DroneIdBean? {
        // A null anyData, or a null from unpackMessage, skips the mapping and makes the method
        // return null.
        val message = anyData?.unpackMessage(DroneIdInfo::class.java)
        if (message != null) {
            return DroneIdBean().also {
                it.market = MarketEnum.findEnum(message.market)
                it.region = RegionEnum.findEnum(message.region)
                it.droneId = message.droneId
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType = DroneParameterType.ANY_DATA
}
