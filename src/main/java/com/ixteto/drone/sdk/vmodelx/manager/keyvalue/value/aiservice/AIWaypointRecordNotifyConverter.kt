/*
 * Converts a waypoint recording notification between its bean, a protobuf message packed in an
 * Any, and JSON through Gson. pack and unpack copy the same nine fields one to one, with the event
 * id list moved as a whole in both directions. The JSON methods rely on Gson's reflection over the
 * bean rather than a hand-written format.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIWaypointRecordBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * AIWaypointRecordNotify 的类型转换器，用于在 PB 对象和 Bean 之间进行转换
 */
class AIWaypointRecordNotifyConverter : IIxtetoConverter<AIWaypointRecordBean, AITrackMissionMessage.AIWaypointRecordNotify>() {

    override fun pack(bean: AIWaypointRecordBean): Any? {
        return AITrackMissionMessage.AIWaypointRecordNotify.newBuilder()
            .setTaskId(bean.taskId)
            .setWaypointId(bean.waypointId)
            .setRecordUrl(bean.recordUrl)
            .setStartTimestamp(bean.startTimestamp)
            .setVideoDuration(bean.videoDuration)
            .addAllEventIds(bean.eventIds)
            .setPlaneGpsLat(bean.planeGpsLat)
            .setPlaneGpsLon(bean.planeGpsLon)
            .setPlaneGpsAlt(bean.planeGpsAlt)
            .build()
            ?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): AIWaypointRecordBean? {
        // toList() gives the bean its own list rather than the message's repeated-field list; a
        // null message or a null unpack result yields null.
        return message?.unpackMessage(AITrackMissionMessage.AIWaypointRecordNotify::class.java)?.let { protoMessage ->
            AIWaypointRecordBean(
                taskId = protoMessage.taskId,
                waypointId = protoMessage.waypointId,
                recordUrl = protoMessage.recordUrl,
                startTimestamp = protoMessage.startTimestamp,
                videoDuration = protoMessage.videoDuration,
                eventIds = protoMessage.eventIdsList.toList(),
                planeGpsLat = protoMessage.planeGpsLat,
                planeGpsLon = protoMessage.planeGpsLon,
                planeGpsAlt = protoMessage.planeGpsAlt
            )
        }
    }

    override fun getJsonStr(): String {
        // Sample output built from fixed values plus the current time as startTimestamp, so two
        // calls return different strings.
        return Gson().toJson(
            AIWaypointRecordBean(
                taskId = 1,
                waypointId = 2,
                recordUrl = "https://example.com/record.mp4",
                startTimestamp = System.currentTimeMillis(),
                videoDuration = 30000,
                eventIds = listOf(1L, 2L, 3L),
                planeGpsLat = 123.456f,
                planeGpsLon = 78.9f,
                planeGpsAlt = 1000.0f
            )
        )
    }

    override fun fromJsonStr(str: String): AIWaypointRecordBean? {
        // Malformed input makes Gson throw JsonSyntaxException, which is not caught here and
        // reaches the caller; an empty string makes Gson return null.
        return Gson().fromJson(str, AIWaypointRecordBean::class.java)
    }
}
