/*
 * Converts a record of a detected car between IllegalParkingInfoBean and the protobuf
 * IllegalParkingNtfy packed into Any, and between the bean and JSON via Gson. The record holds
 * frame, lens, colour, score, geographic position and image grid fields. pack and unpack copy the
 * same fifteen fields one to one, so a field added to the bean or the message must be added to
 * both methods to survive a round trip. getParameterMessageType reports ANY_DATA for this value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.DroneCommandMessageOuterClass
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.IllegalParkingInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * @suppress
 */
class IllegalParkingInfoConverter : IIxtetoConverter<IllegalParkingInfoBean, DroneCommandMessageOuterClass.IllegalParkingNtfy>() {
    override fun pack(bean: IllegalParkingInfoBean): Any? {
        // run makes the bean the receiver, so each this.x reads the bean's property of that name
        // into the matching builder setter.
        return AnyUtil.packMessage(bean.run {
            DroneCommandMessageOuterClass.IllegalParkingNtfy.newBuilder()
                .setTimestamp(this.timestamp)
                .setFrameId(this.frameId)
                .setResolutionWidth(this.resolutionWidth)
                .setResolutionHeight(this.resolutionHeight)
                .setLensId(this.lensId)
                .setIndex(this.index)
                .setCarColor(this.carColor)
                .setScore(this.score)
                .setCarLat(this.carLat)
                .setCarLon(this.carLon)
                .setCarAlt(this.carAlt)
                .setCarCenterW(this.carCenterW)
                .setCarCenterH(this.carCenterH)
                .setCarGridW(this.carGridW)
                .setCarGridH(this.carGridH)
                .build()
        })
    }

    override fun unpack(message: Any?): IllegalParkingInfoBean? {
        // Inside run the unpacked message is the receiver, so each named argument reads the
        // message field of the same name. A null message or a null unpack result yields null.
        return (message?.unpackMessage(DroneCommandMessageOuterClass.IllegalParkingNtfy::class.java))?.run {
            IllegalParkingInfoBean(
                timestamp = timestamp,
                frameId = frameId,
                resolutionWidth = resolutionWidth,
                resolutionHeight = resolutionHeight,
                lensId = lensId,
                index = index,
                carColor = carColor,
                score = score,
                carLat = carLat,
                carLon = carLon,
                carAlt = carAlt,
                carCenterW = carCenterW,
                carCenterH = carCenterH,
                carGridW = carGridW,
                carGridH = carGridH
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun getJsonStr(): String {
        return Gson().toJson(
            IllegalParkingInfoBean(
                timestamp = System.currentTimeMillis(),
                frameId = 1,
                resolutionWidth = 1920,
                resolutionHeight = 1080,
                lensId = 1,
                index = 0,
                carColor = "白色",
                score = 95,
                carLat = 39.9042,
                carLon = 116.4074,
                carAlt = 100.0,
                carCenterW = 960,
                carCenterH = 540,
                carGridW = 100,
                carGridH = 100
            )
        )
    }

    override fun fromJsonStr(str: String): IllegalParkingInfoBean {
        // Gson fills the bean from the JSON field names, which must match the bean's property
        // names.
        return Gson().fromJson(str, IllegalParkingInfoBean::class.java)
    }
}
