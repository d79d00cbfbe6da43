/*
 * Lets Gson write a protobuf ByteString as a standard Base64 string and read it back; for example,
 * the bytes 01 02 03 become "AQID".
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.protobuf.ByteString
import java.lang.reflect.Type
import java.util.Base64

class ByteStringAdapter : JsonSerializer<ByteString>, JsonDeserializer<ByteString> {
    override fun serialize(
        src: ByteString?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(Base64.getEncoder().encodeToString(src?.toByteArray()))
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ByteString {
        // A null element gives ByteString.EMPTY. A non-string element, or text that is not valid
        // Base64, makes asString or decode throw.
        return json?.asString?.let { str ->
            ByteString.copyFrom(Base64.getDecoder().decode(str))
        } ?: ByteString.EMPTY
    }
}
