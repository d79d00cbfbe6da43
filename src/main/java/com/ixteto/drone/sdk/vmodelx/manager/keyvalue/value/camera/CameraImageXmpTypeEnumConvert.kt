/*
 * Maps the camera image XMP type between CameraImageXmpTypeEnum, its decimal text and a
 * ParameterInt32 wrapped in a protobuf Any. fromJsonStr and unpack both turn an integer into a
 * constant, but by different routes. fromJsonStr checks two constants by hand, while unpack scans
 * every constant of the enum. getJsonStr yields the IXTETO_PIX4D value as text, and fromJsonStr
 * reads that value back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraImageXmpTypeEnum
import com.google.protobuf.Any

/**
 * Camera Image XMP information parameter
 *
 */
class CameraImageXmpTypeEnumConvert :
    IIxtetoConverter<CameraImageXmpTypeEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr(): String {
        return CameraImageXmpTypeEnum.IXTETO_PIX4D.value.toString()
    }

    override fun fromJsonStr(str: String): CameraImageXmpTypeEnum? {
        var cameraImageXmpTypeEnum: CameraImageXmpTypeEnum? = null
        // toIntOrNull gives null for non-numeric text. Null matches neither branch, so such input
        // returns null without throwing.
        val int = str.toIntOrNull()
        // Only the IXTETO_PIX4D and DJI values are recognised here, and any other number yields
        // null. unpack, by contrast, accepts every constant.
        if (int == CameraImageXmpTypeEnum.IXTETO_PIX4D.value) {
            cameraImageXmpTypeEnum = CameraImageXmpTypeEnum.IXTETO_PIX4D
        } else if (int == CameraImageXmpTypeEnum.DJI.value) {
            cameraImageXmpTypeEnum = CameraImageXmpTypeEnum.DJI
        }
        return cameraImageXmpTypeEnum
    }

    /**
     * pack writes bean.value directly, so any constant can be sent, not only the two that
     * fromJsonStr recognises.
     */
    override fun pack(bean: CameraImageXmpTypeEnum): Any? {
        val builder: CommonMessage.ParameterInt32 =
            CommonMessage.ParameterInt32.newBuilder()
                .setValue(bean.value)
                .build()
        return builder?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): CameraImageXmpTypeEnum? {
        val value = if (message != null) {
            message.unpackMessage(CommonMessage.ParameterInt32::class.java)
        } else {
            null
        }
        var model: CameraImageXmpTypeEnum? = null
        if (value != null) {
            val flag = value.value
            // The first constant in declaration order whose value equals the received integer is
            // chosen. An unmatched integer leaves model null.
            loop@ for (type in CameraImageXmpTypeEnum.values()) {
                if (type.value == flag) {
                    model = type
                    break@loop
                }
            }
        }

        return model
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }


}
