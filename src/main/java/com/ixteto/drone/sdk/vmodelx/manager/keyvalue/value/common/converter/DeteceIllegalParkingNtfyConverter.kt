/*
 * Converts a DeteceIllegalParkingNtfyBean to and from its protobuf message wrapped in a protobuf
 * Any. Each nested object goes through a shared ObjInfoConverter, so every list element passes
 * through an extra Any wrap or unwrap step in both directions. The converter reports ANY_DATA as
 * its parameter type. It can also emit a filled sample bean as JSON and parse JSON back into a
 * bean with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.converter

import ixteto.protocol.AITrackMissionMessage.DeteceIllegalParkingNtfy
import ixteto.protocol.AITrackMissionMessage.ObjInfo
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DeteceIllegalParkingNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.ObjInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DeteceIllegalParkingNtfyConverter : IIxtetoConverter<DeteceIllegalParkingNtfyBean, DeteceIllegalParkingNtfy>() {

    /**
     * One instance is reused for every element of objs in both pack and unpack.
     */
    private val objInfoConverter = ObjInfoConverter()

    /**
     * Scalar fields are copied one to one; objNum is taken from the bean as given and is not
     * counted from objs.
     */
    override fun pack(bean: DeteceIllegalParkingNtfyBean): Any? {
        return AnyUtil.packMessage(DeteceIllegalParkingNtfy.newBuilder().apply {
            timestamp = bean.timestamp
            frameId = bean.frameId
            resolutionWidth = bean.resolutionWidth
            resolutionHeight = bean.resolutionHeight
            objNum = bean.objNum
            lensId = bean.lensId
            // The object converter yields a packed Any, so unwrap it back to ObjInfo
            addAllObjs(bean.objs.mapNotNull {
                // Any element whose pack or unpack yields null is dropped by mapNotNull rather
                // than failing the message, so the built list can be shorter than bean.objs.
                objInfoConverter.pack(it)?.unpackMessage(ObjInfo::class.java)
            })
        }.build())
    }

    /**
     * A null message gives null, and so does a null result from unpackMessage; otherwise the bean
     * is built field by field.
     */
    override fun unpack(message: Any?): DeteceIllegalParkingNtfyBean? {
        val protoBean = message?.unpackMessage(DeteceIllegalParkingNtfy::class.java)
        return protoBean?.let {
            // Each ObjInfo is wrapped in an Any again only because ObjInfoConverter.unpack takes
            // an Any, and elements for which it returns null are left out of objs.
            DeteceIllegalParkingNtfyBean(
                timestamp = it.timestamp,
                frameId = it.frameId,
                resolutionWidth = it.resolutionWidth,
                resolutionHeight = it.resolutionHeight,
                objNum = it.objNum,
                objs = it.objsList.mapNotNull { item ->
                    objInfoConverter.unpack(AnyUtil.packMessage(item))
                },
                lensId = it.lensId
            )
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    /**
     * The sample holds one object and takes its timestamp from the current clock, so the output
     * differs on each call; Gson writes the info bytes as a JSON array of numbers.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            DeteceIllegalParkingNtfyBean(
                timestamp = System.currentTimeMillis(),
                frameId = 1,
                resolutionWidth = 1920,
                resolutionHeight = 1080,
                objNum = 1,
                objs = listOf(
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
                ),
                lensId = 1,
            )
        )
    }

    /**
     * A new Gson instance parses reflectively, so fields missing from the JSON can end up null or
     * zero even where the Kotlin type is non-null.
     */
    override fun fromJsonStr(str: String): DeteceIllegalParkingNtfyBean {
        return Gson().fromJson(str, DeteceIllegalParkingNtfyBean::class.java)
    }
}
