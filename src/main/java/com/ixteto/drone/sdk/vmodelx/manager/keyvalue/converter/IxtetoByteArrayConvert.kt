/*
 * Carries raw bytes as Base64 text inside a ParameterString packed in a protobuf Any, and decodes
 * them again on unpack. It reports the ANY_DATA parameter type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import android.util.Base64
import ixteto.protocol.CommonMessage.ParameterString
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage

class IxtetoByteArrayConvert : IIxtetoConverter<ByteArray, com.google.protobuf.Any?>() {
    override fun getJsonStr(): String? {
        return "ByteArray"
    }

    override fun fromJsonStr(str: String): ByteArray? {
        // Takes the string's UTF-8 bytes without Base64 decoding, so it does not mirror what pack
        // does.
        return str.toByteArray()
    }

    override fun pack(bean: ByteArray): com.google.protobuf.Any? {
        // Base64.DEFAULT wraps long output with line breaks, and decoding with DEFAULT in unpack
        // accepts them.
        val data = Base64.encodeToString(bean, Base64.DEFAULT)
        return ParameterString.newBuilder().setValue(data).build().let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): ByteArray? {
        // Unpacks the ParameterString and decodes its Base64 text back to the original bytes.
        return message?.unpackMessage(ParameterString::class.java)?.let { Base64.decode(it.value, Base64.DEFAULT) }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
