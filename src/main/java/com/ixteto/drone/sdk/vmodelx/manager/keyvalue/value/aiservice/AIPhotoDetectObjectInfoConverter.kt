/*
 * Converts one detected object from an AI photo between AIPhotoDetectObjectInfoBean, JSON and the
 * AIPhotoDetectObjectInfo protobuf message. The object holds tracker and class ids, a timestamp,
 * the drone-to-object distance, the object's position and altitude, a box given by x, y, w and h,
 * and a confidence. getJsonStr returns a template with every field zeroed, fromJsonStr parses text
 * with Gson, pack copies the twelve fields into a builder and wraps the result in an Any, and
 * unpack passes the message to unpackPhotoDetectObjectInfo. The field list appears in the
 * template, the builder chain, the constructor call and the bean itself, so a new field has to be
 * added in all four places.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIPhotoDetectObjectInfoBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.protobuf.Any
import org.json.JSONException

/**
 * AIPhotoDetectObjectInfoConverter 是一个用于转换 AIPhotoDetectObjectInfo 实体类的转换器，
 * 支持与 JSON 字符串和 pb 对象之间的转换。
 */
class AIPhotoDetectObjectInfoConverter : IIxtetoConverter<AIPhotoDetectObjectInfoBean, AITrackMissionMessage.AIPhotoDetectObjectInfo>() {

    // 使用给定的模板实现getJsonStr方法
    override fun getJsonStr(): String = """{
           "trackerId":0,
           "clsId":0,
           "timestamp":0,
           "droneObjectDistance":0.0,
           "objectLat":0.0,
           "objectLng":0.0,
           "objectAltitude":0.0,
           "x":0.0,
           "y":0.0,
           "w":0.0,
           "h":0.0,
           "confidence":0 // 添加信心度字段
       }"""

    // 从JSON字符串转换为AIPhotoDetectObjectInfoBean实例的实现
    override fun fromJsonStr(str: String): AIPhotoDetectObjectInfoBean? {
        return try {
            // Malformed text raises a Gson exception derived from JsonParseException, which
            // becomes null here, and Gson also returns null for an empty string.
            Gson().fromJson(str, AIPhotoDetectObjectInfoBean::class.java)
        } catch (e: JsonParseException) {
            null // 解析失败返回null
        }
    }

    // 将AIPhotoDetectObjectInfoBean实例转换为Protobuf实例的实现
    override fun pack(bean: AIPhotoDetectObjectInfoBean): Any? {
        // Values are copied without scaling, unlike the fixed-point conversion in
        // AIDetectTakePhotoInfoConvert.
        return AITrackMissionMessage.AIPhotoDetectObjectInfo.newBuilder()
            .setTrackerId(bean.trackerId)
            .setClsId(bean.clsId)
            .setTimestamp(bean.timestamp)
            .setDroneObjectDistance(bean.droneObjectDistance)
            .setObjectLat(bean.objectLat)
            .setObjectLng(bean.objectLng)
            .setObjectAltitude(bean.objectAltitude)
            .setX(bean.x)
            .setY(bean.y)
            .setW(bean.w)
            .setH(bean.h)
            .setConfidence(bean.confidence)

            .build()
            ?.let { AnyUtil.packMessage(it) }
    }

    // 从Protobuf中解压缩信息转换为AIPhotoDetectObjectInfoBean实例的实现
    override fun unpack(message: Any?): AIPhotoDetectObjectInfoBean? {
        // A null Any and a null result from unpackMessage both end in the null branch.
        val msg = (message)?.unpackMessage(AITrackMissionMessage.AIPhotoDetectObjectInfo::class.java)
        return if (msg != null) {
            unpackPhotoDetectObjectInfo(msg)
        } else {
            null
        }
    }

    fun unpackPhotoDetectObjectInfo(message: AITrackMissionMessage.AIPhotoDetectObjectInfo): AIPhotoDetectObjectInfoBean {
        // The twelve arguments are positional and must follow the bean constructor's order
        // exactly, which is also the order of pack's builder chain.
        return AIPhotoDetectObjectInfoBean(
         message.trackerId,
         message.clsId,
         message.timestamp,
         message.droneObjectDistance,
         message.objectLat,
         message.objectLng,
         message.objectAltitude,
         message.x,
         message.y,
         message.w,
         message.h,
         message.confidence
        )
    }
}
