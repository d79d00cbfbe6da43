/*
 * Packs a single integer laser angle into the x and y fields of GimbalLaserSetAngleParams and
 * restores it again. Only the low 16 bits are kept: the high byte goes to x and the low byte to y.
 * Each byte is stored as a signed int. unpack joins the two bytes as a little-endian int, so the
 * result is always from 0 to 65535.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.GimbalMessage.GimbalLaserSetAngleParams
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.remotelog.utils.BytesUtils
import com.google.protobuf.Any
import java.nio.ByteBuffer
import java.nio.ByteOrder

class GimbalLaserSetAngleIntParamsConverter :
    IIxtetoConverter<kotlin.Any?, GimbalLaserSetAngleParams>() {
    public override fun pack(bean: kotlin.Any?): Any? {
        // The untyped bean must be a Number; any other value, or null, makes the cast throw.
        // Fractions are truncated by toInt, for example 30.7 becomes 30.
        return pack((bean as Number).toInt())
    }

    override fun getJsonStr(): String {
        // The default value is the plain integer text "30".
        return 30.toString()
    }

    override fun fromJsonStr(str: String): Int? {
        // Text that is not an integer gives null, not an exception.
        return str.toIntOrNull()
    }

    public fun pack(bean: Int): Any? {
        val builder = GimbalLaserSetAngleParams.newBuilder()
        val bytes = ByteArray(2)
        // Example with 300 (0x012C): bytes[0] = 0x2C = 44 and bytes[1] = 0x01 = 1, so x = 1 and y
        // = 44.
        bytes[0] = (bean and 0x000000FF).toByte()
        bytes[1] = ((bean and 0x0000FF00) shr 8).toByte()
        // The conversion keeps the sign, so a byte of 0xFF is sent as -1.
        builder.x = bytes[1].toInt()
        builder.y = bytes[0].toInt()
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(message: Any?): Int? {
        return message?.unpackMessage(GimbalLaserSetAngleParams::class.java)?.let {
            val bytes = ByteArray(2)
            bytes[1] = it.x.toByte()
            // toByte undoes the sign extension, so y = -1 becomes 0xFF again.
            bytes[0] = it.y.toByte()
            // With the two bytes padded by zero bytes to four, little-endian order gives y +
            // x*256; for example [44, 1, 0, 0] gives 300, and an input of -1 comes back as 65535.
            ByteBuffer.wrap(fillBytes(bytes, 4)).order(ByteOrder.LITTLE_ENDIAN)
                .getInt()
        }
    }

    private fun fillBytes(currentByte: ByteArray, targetLength: Int): ByteArray {
        // Extra bytes come from a zero-filled array; if the array already has targetLength bytes
        // or more, it is returned unchanged.
        val count = targetLength - currentByte.size
        return if (count > 0) BytesUtils.arrayComb(currentByte, ByteArray(count))
        else currentByte
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

}
