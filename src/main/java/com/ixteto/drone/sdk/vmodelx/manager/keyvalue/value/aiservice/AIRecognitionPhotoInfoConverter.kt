/*
 * Converts a photo recognition record between a JSON string, a bean and a protobuf message packed
 * in an Any. The nested file-expand, metadata and per-object detection parts are handled by three
 * sub-converters held as fields, so their JSON and message formats are defined there. Packing
 * builds each nested message by packing it with its sub-converter and then unpacking that Any
 * again, while unpacking calls dedicated helpers on the sub-converters. A nested part that fails
 * to convert is left out rather than failing the whole record.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIPhotoDetectObjectInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIRecognitionPhotoInfoBean
import com.google.protobuf.Any
import org.json.JSONException
import org.json.JSONObject

class AIRecognitionPhotoInfoConverter : IIxtetoConverter<AIRecognitionPhotoInfoBean, AITrackMissionMessage.AIRecognitionPhotoInfo>() {

    private val fileExpandConverter = AIFileExpandInfoConverter()
    private val metadataConverter = AIMetadataInfoConverter()
    private val photoDetectObjectInfoConverter = AIPhotoDetectObjectInfoConverter()

    override fun getJsonStr(): String {
        // Template with zero or empty scalar values and an empty objInfo array; the fileExpand and
        // metadata values are the sub-converters' templates inlined as raw text, so those must
        // return valid JSON objects.
        return "{" +
               "\"eventId\":0," +
               "\"fileId\":\"\"," +
               "\"path\":\"\"," +
               "\"shootingType\":0," +
               "\"fileExpand\":${fileExpandConverter.getJsonStr()}," +
               "\"metadata\":${metadataConverter.getJsonStr()}," +
               "\"objNum\":0," +
               "\"objInfo\":[" +
               "]" +
               "}"
    }

    override fun fromJsonStr(str: String): AIRecognitionPhotoInfoBean? {
        try {
            // Only this constructor can throw JSONException here, for text that is not a JSON
            // object; the opt reads below return null or the given default instead, so a missing
            // eventId yields 0 and a missing path yields an empty string.
            val jsonObject = JSONObject(str)
            val fileExpandJson = jsonObject.optJSONObject("fileExpand")
            val metadataJson = jsonObject.optJSONObject("metadata")
            val objInfoArray = jsonObject.optJSONArray("objInfo")

            // Each nested object is serialized back to text because the sub-converters take
            // strings; an absent or non-object fileExpand or metadata stays null in the bean.
            val fileExpand = fileExpandJson?.let { fileExpandConverter.fromJsonStr(it.toString()) }
            val metadata = metadataJson?.let { metadataConverter.fromJsonStr(it.toString()) }
            val objInfoList = mutableListOf<AIPhotoDetectObjectInfoBean>()

            objInfoArray?.let { array ->
                for (i in 0 until array.length()) {
                    // Array entries that are not JSON objects, and objects the sub-converter turns
                    // into null, are skipped, so objInfo can end up shorter than the array.
                    val objJson = array.optJSONObject(i)
                    objJson?.let { json ->
                        photoDetectObjectInfoConverter.fromJsonStr(json.toString())?.let { objInfo ->
                            objInfoList.add(objInfo)
                        }
                    }
                }
            }

            // objNum is read from its own field and is not checked against objInfo, so a JSON with
            // objNum 3 and two valid objects keeps 3.
            return AIRecognitionPhotoInfoBean(
                eventId = jsonObject.optLong("eventId", 0),
                fileId = jsonObject.optString("fileId", ""),
                path = jsonObject.optString("path", ""),
                shootingType = jsonObject.optInt("shootingType", 0),
                fileExpand = fileExpand,
                metadata = metadata,
                objNum = jsonObject.optInt("objNum", 0),
                objInfo = objInfoList
            )
        } catch (e: JSONException) {
            return null
        }
    }

    override fun pack(bean: AIRecognitionPhotoInfoBean): Any? {
        val builder = AITrackMissionMessage.AIRecognitionPhotoInfo.newBuilder()
            .setEventId(bean.eventId)
            .setFileId(bean.fileId)
            .setPath(bean.path)
            .setShootingType(bean.shootingType)
            .setObjNum(bean.objNum)

        // Sub-converters return a packed Any, so the nested message is unpacked before it is set
        bean.fileExpand?.let {
            // If packing or re-unpacking yields null, setFileExpand is not called and the field
            // stays unset in the message; the same holds for metadata below.
            fileExpandConverter.pack(it)?.unpackMessage(AITrackMissionMessage.AIFileExpandInfo::class.java)
                ?.let { info -> builder.setFileExpand(info) }
        }
        bean.metadata?.let {
            metadataConverter.pack(it)?.unpackMessage(AITrackMissionMessage.AIMetadataInfo::class.java)
                ?.let { info -> builder.setMetadata(info) }
        }

        // Objects whose pack or unpack yields null are dropped, so the message's objInfo list may
        // be shorter than bean.objInfo while objNum is copied unchanged.
        bean.objInfo.forEach { objInfo ->
            photoDetectObjectInfoConverter.pack(objInfo)?.unpackMessage(AITrackMissionMessage.AIPhotoDetectObjectInfo::class.java)
                ?.let { info -> builder.addObjInfo(info) }
        }

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): AIRecognitionPhotoInfoBean? {
        // A null message or a null unpack result gives null; mapNotNull drops objects the
        // sub-converter helper returns null for.
        return message?.unpackMessage(AITrackMissionMessage.AIRecognitionPhotoInfo::class.java)?.let { protoMessage ->
            AIRecognitionPhotoInfoBean(
                eventId = protoMessage.eventId,
                fileId = protoMessage.fileId,
                path = protoMessage.path,
                shootingType = protoMessage.shootingType,
                fileExpand = protoMessage.fileExpand?.let { fileExpandConverter.unpackFileExpand(it) },
                metadata = protoMessage.metadata?.let { metadataConverter.unpackMetadata(it) },
                objNum = protoMessage.objNum,
                objInfo = protoMessage.objInfoList.mapNotNull { objInfo ->
                    photoDetectObjectInfoConverter.unpackPhotoDetectObjectInfo(objInfo)
                }
            )
        }
    }
}
