/*
 * Converts AI file expansion info (uav id, flight id, waypoint id and two model keys) between
 * AIFileExpandInfoBean, a JSON string and the AIFileExpandInfo protobuf message. getJsonStr
 * returns a template with all five keys set to zero, and fromJsonStr reads that shape with
 * org.json. pack and unpack map the same five fields to and from the message. unpackFileExpand is
 * public, so a caller that already holds an unpacked message can build the bean without going
 * through an Any.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIFileExpandInfoBean
import com.google.protobuf.Any
import org.json.JSONException
import org.json.JSONObject

class AIFileExpandInfoConverter :
    IIxtetoConverter<AIFileExpandInfoBean, AITrackMissionMessage.AIFileExpandInfo>() {
    // 使用给定的模板实现getJsonStr方法
    override fun getJsonStr(): String = """{"uavId":0,"flightId":0,"waypointId":0,"droneModelKey":0,"payloadModelKey":0}"""

    // 从JSON字符串转换为AIFileExpandInfoBean实例的实现
    override fun fromJsonStr(str: String): AIFileExpandInfoBean? {
        // Each field falls back to 0 when its key is missing or cannot be read as a number, so a
        // partial object still yields a bean. Only text that JSONObject cannot parse returns null.
        return try {
            val jsonObject = JSONObject(str)
            AIFileExpandInfoBean(
                uavId = jsonObject.optLong("uavId", 0),
                flightId = jsonObject.optLong("flightId", 0),
                waypointId = jsonObject.optInt("waypointId", 0),
                droneModelKey = jsonObject.optInt("droneModelKey", 0),
                payloadModelKey = jsonObject.optInt("payloadModelKey", 0)
            )
        } catch (e: JSONException) {
            null // 解析失败返回null
        }
    }

    override fun pack(bean: AIFileExpandInfoBean): Any? {
        return AITrackMissionMessage.AIFileExpandInfo.newBuilder()
            .setUavId(bean.uavId)
            .setFlightId(bean.flightId)
            .setWaypointId(bean.waypointId)
            .setDroneModelKey(bean.droneModelKey)
            .setPayloadModelKey(bean.payloadModelKey)
            .build()
            ?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): AIFileExpandInfoBean? {
        val msg = message?.unpackMessage(AITrackMissionMessage.AIFileExpandInfo::class.java)
        return if (msg != null) {
            unpackFileExpand(msg)
        } else {
            null
        }
    }

    /**
     * unpack expand
     */
    fun unpackFileExpand(message: AITrackMissionMessage.AIFileExpandInfo): AIFileExpandInfoBean {
        // The arguments are positional, so their order must match the bean constructor's parameter
        // order; two fields of the same type in swapped positions would still compile and silently
        // mix their values.
        return AIFileExpandInfoBean(
            message.uavId,
            message.flightId,
            message.waypointId,
            message.droneModelKey,
            message.payloadModelKey
        )
    }
}
