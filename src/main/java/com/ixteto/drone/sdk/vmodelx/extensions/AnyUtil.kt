package com.ixteto.drone.sdk.vmodelx.extensions

import com.google.protobuf.Any
import com.google.protobuf.Internal
import com.google.protobuf.MessageLite

object AnyUtil {

    /**
     * Only the serialized bytes are stored and no type URL is set, so whoever unpacks the result
     * must already know the message class.
     */
    fun <T : MessageLite>packMessage(message: T):Any{
        return Any.newBuilder().setValue(message.toByteString()).build()
    }

    @JvmName("packThisMessage")
    fun <T : MessageLite> T.packMessage(): Any = packMessage(this)

    fun <T : MessageLite?> unpackMessage(data: Any,clazz: Class<T>): T? {
        var ret: T? = null
        try {
           // The type URL in data is not checked; the bytes are parsed with the parser of clazz's
           // default instance.
           ret = (Internal.getDefaultInstance(clazz)?.parserForType?.parseFrom(data.value)) as T
        } catch (e: Exception) {
            // a payload that cannot be parsed yields null
        }
        return ret
    }
}

fun <T : MessageLite?> Any.unpackMessage(clazz: Class<T>): T? = AnyUtil.unpackMessage(this, clazz)

/** The same, with the message class given as the type argument. */
inline fun <reified T : MessageLite?> Any.unpackMessage(): T? = unpackMessage(T::class.java)
