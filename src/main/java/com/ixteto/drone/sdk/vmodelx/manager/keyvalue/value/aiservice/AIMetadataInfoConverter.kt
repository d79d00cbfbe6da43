/*
 * Converts AI photo metadata (gimbal pitch, absolute altitude, creation and record times, latitude
 * and longitude) between AIMetadataInfoBean, JSON and the AIMetadataInfo protobuf message.
 * getJsonStr supplies a template with every value zeroed, and fromJsonStr parses text with Gson.
 * pack and unpack copy the six fields in the same order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIMetadataInfoBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.protobuf.Any
import org.json.JSONException

class AIMetadataInfoConverter: IIxtetoConverter<AIMetadataInfoBean, AITrackMissionMessage.AIMetadataInfo>(){
    // 使用给定的模板实现getJsonStr方法
    override fun getJsonStr(): String  = """{"gimbalPitchDegree":0.0,"absoluteAltitude":0.0,"createTime":0,"recordTime":0,"lat":0.0,"lng":0.0}"""

    // 从JSON字符串转换为AIMetadataInfoBean实例的实现
    override fun fromJsonStr(str: String): AIMetadataInfoBean? {
        return try {
            // Gson's syntax errors are subclasses of JsonParseException, so malformed text returns
            // null here instead of throwing.
            Gson().fromJson(str, AIMetadataInfoBean::class.java)
        } catch (e: JsonParseException) {
            null // 解析失败返回null
        }
    }

    override fun pack(bean: AIMetadataInfoBean): Any? {
        return AITrackMissionMessage.AIMetadataInfo.newBuilder()
            .setGimbalPitchDegree(bean.gimbalPitchDegree)
            .setAbsoluteAltitude(bean.absoluteAltitude)
            .setCreateTime(bean.createTime)
            .setRecordTime(bean.recordTime)
            .setLat(bean.lat)
            .setLng(bean.lng)
            .build()
            ?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): AIMetadataInfoBean? {
        val msg = message?.unpackMessage(AITrackMissionMessage.AIMetadataInfo::class.java)
        return if (msg != null) {
            unpackMetadata(msg)
        } else {
            null
        }
    }

    /**
     * This constructor call is positional, so the argument order must follow AIMetadataInfoBean's
     * parameter order. Neighbouring fields of the same type in swapped positions would still
     * compile.
     */
    fun unpackMetadata(message: AITrackMissionMessage.AIMetadataInfo): AIMetadataInfoBean {
        return AIMetadataInfoBean(
            message.gimbalPitchDegree,
            message.absoluteAltitude,
            message.createTime,
            message.recordTime,
            message.lat,
            message.lng
        )
    }
}
