/*
 * Maps one ObjInfoBean to and from the ObjInfo protobuf message wrapped in an Any, field by field
 * under the same names on both sides. The only type change is the info payload, which is copied
 * into a ByteString on pack and back out to a ByteArray on unpack.
 * DeteceIllegalParkingNtfyConverter calls it once for each list element. It also supplies a sample
 * bean as JSON and parses JSON with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.converter

import ixteto.protocol.AITrackMissionMessage.ObjInfo
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.ObjInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class ObjInfoConverter : IIxtetoConverter<ObjInfoBean, ObjInfo>() {

    /**
     * Every field is passed through with no range or consistency checks, and the built message is
     * then wrapped in an Any.
     */
    override fun pack(bean: ObjInfoBean): Any? {
        return AnyUtil.packMessage(ObjInfo.newBuilder().apply {
            startX = bean.startX
            startY = bean.startY
            width = bean.width
            height = bean.height
            type = bean.type
            status = bean.status
            objectId = bean.objectId
            camouflage = bean.camouflage
            gun = bean.gun
            tacticalBackpack = bean.tacticalBackpack
            pose = bean.pose
            action = bean.action
            dummpSoldier = bean.dummpSoldier
            dangerLevel = bean.dangerLevel
            latitude = bean.latitude
            longitude = bean.longitude
            altitude = bean.altitude
            confidence = bean.confidence
            distance = bean.distance
            // ByteString.copyFrom takes a copy, so later changes to bean.info do not reach the
            // packed message; an empty array gives an empty ByteString.
            info = ByteString.copyFrom(bean.info)
        }.build())
    }

    /**
     * A null message, or a null result from unpackMessage, gives null; otherwise every field is
     * read back under the same name.
     */
    override fun unpack(message: Any?): ObjInfoBean? {
        val protoBean = message?.unpackMessage(ObjInfo::class.java)
        return protoBean?.let {
            // info.toByteArray() returns a fresh array, so the bean shares no storage with the
            // message, and an unset bytes field reads back as an empty array.
            ObjInfoBean(
                startX = it.startX,
                startY = it.startY,
                width = it.width,
                height = it.height,
                type = it.type,
                status = it.status,
                objectId = it.objectId,
                camouflage = it.camouflage,
                gun = it.gun,
                tacticalBackpack = it.tacticalBackpack,
                pose = it.pose,
                action = it.action,
                dummpSoldier = it.dummpSoldier,
                dangerLevel = it.dangerLevel,
                latitude = it.latitude,
                longitude = it.longitude,
                altitude = it.altitude,
                confidence = it.confidence,
                distance = it.distance,
                info = it.info.toByteArray()
            )
        }
    }

    /**
     * Reports the same ANY_DATA type as DeteceIllegalParkingNtfyConverter.
     */
    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    /**
     * Builds the same sample object that DeteceIllegalParkingNtfyConverter nests in its own
     * sample, so the two JSON outputs stay aligned if both are edited together.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            ObjInfoBean(
                startX = 100,
                startY = 200,
                width = 50,
                height = 50,
                type = 1,
                status = 0,
                objectId = 123,
                camouflage = 0,
                gun = 1,
                tacticalBackpack = 0,
                pose = 0,
                action = 0,
                dummpSoldier = 0,
                dangerLevel = 3,
                latitude = 399042000,
                longitude = 1164074000,
                altitude = 100000,
                confidence = 0.95f,
                distance = 50.0f,
                info = byteArrayOf(0x01, 0x02, 0x03)
            )
        )
    }

    /**
     * For info to parse into a ByteArray, the JSON must hold it as an array of numbers, the same
     * form getJsonStr writes.
     */
    override fun fromJsonStr(str: String): ObjInfoBean {
        return Gson().fromJson(str, ObjInfoBean::class.java)
    }
}
