package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import android.util.Base64
import ixteto.protocol.CommonMessage.ParameterString
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil

class IxtetoByteArrayConvert : IIxtetoConverter<ByteArray, com.google.protobuf.Any?>() {
    override fun getJsonStr(): String? {
        return "ByteArray"
    }

    override fun fromJsonStr(str: String): ByteArray? {
        // Kotlin's toByteArray encodes as UTF-8, so the text's bytes are used without any Base64
        // decoding.
        return str.toByteArray()
    }

    override fun pack(bean: ByteArray): com.google.protobuf.Any? {
        // Base64.DEFAULT breaks lines every 76 characters and appends a newline.
        val data = Base64.encodeToString(bean, Base64.DEFAULT)
        return ParameterString.newBuilder().setValue(data).build().let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): ByteArray? {
        // Returns the Any's raw payload bytes as they are.
        return message?.value?.toByteArray()
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
