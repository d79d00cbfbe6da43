/*
 * Converts the SD card storage status between CardStatusEnum, plain integer text and a
 * CameraSDStaueReportNtfy message sent as ANY_DATA. Both pack and unpack move the enum's value
 * through the message's storageSatusValue field, and findEnum maps integers back to constants.
 * Text here is a bare number rather than Gson output.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraSDStaueReportNtfy
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.google.protobuf.Any

class CardStatusConvert : IIxtetoConverter<CardStatusEnum, CameraSDStaueReportNtfy>() {
    override fun getJsonStr(): String {
        // Returns the bare integer of FORMATTING as text, the same shape fromJsonStr parses, not a
        // quoted JSON string.
        return CardStatusEnum.FORMATTING.value.toString()
    }

    override fun fromJsonStr(str: String): CardStatusEnum {
        // Text that is not a plain integer, such as "abc" or " 3" with a leading space, throws
        // NumberFormatException and yields UNKNOWN instead of propagating.
        return try {
            CardStatusEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            CardStatusEnum.UNKNOWN
        }
    }

    override fun pack(bean: CardStatusEnum): Any? {
        var builder = CameraSDStaueReportNtfy.newBuilder()
        builder.storageSatusValue = bean.value
        return AnyUtil.packMessage(builder.build())
    }

    /**
     * A null message gives null. Otherwise the raw status integer is passed to findEnum.
     */
    override fun unpack(message: Any?): CardStatusEnum? {
        return message?.unpackMessage(CameraSDStaueReportNtfy::class.java)?.storageSatusValue
                ?.run {
                    CardStatusEnum.findEnum(this)
                }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
