/*
 * Converts a lock-object request, meaning an object id plus a position, between JSON, the bean,
 * and a protobuf message wrapped in Any. pack scales the decimal position to integer fields and
 * wraps the built message with AnyUtil.packMessage. Gson handles fromJsonStr and the default-bean
 * template in getJsonStr. unpack returns a new default bean whenever the message unpacks as
 * SwarmLockObject.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmLockBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmLockObjectConverter : IIxtetoConverter<SwarmLockBean, SwarmTaskMessage.SwarmLockObject>() {

    override fun fromJsonStr(str: String): SwarmLockBean? {
        return Gson().fromJson(str, SwarmLockBean::class.java)
    }

    override fun getJsonStr(): String {
        val bean = SwarmLockBean()
        return Gson().toJson(bean)
    }

    override fun pack(bean: SwarmLockBean): Any? {
        return SwarmTaskMessage.SwarmLockObject.newBuilder().apply {
            this.objectId = bean.objectId
            // The coordinates are multiplied by 1e7 and truncated, so latitude 31.2345678 becomes
            // 312345678. Altitude is multiplied by 1000, so 10.5 becomes 10500.
            this.latitude = (bean.latitude*1e7).toInt()
            this.longitude = (bean.longitude*1e7).toInt()
            // Kotlin's toInt() clamps out-of-range results to Int.MAX_VALUE or Int.MIN_VALUE
            // rather than overflowing. Altitudes above about 2147483 therefore all encode the same
            // value.
            this.altitude = (bean.altitude*1000.0).toInt()
        }.let {
            it.build()?.run {
                AnyUtil.packMessage(this)
            }
        }
    }

    override fun unpack(message: Any?): SwarmLockBean? {
        return message?.unpackMessage(SwarmTaskMessage.SwarmLockObject::class.java)?.let {
            SwarmLockBean()
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
