/*
 * Converts any object to and from a protobuf Any by turning it into JSON with Gson and carrying
 * the JSON bytes inside a BytesValue. pack wraps the JSON of any bean. unpack parses the stored
 * JSON into a string-keyed map and then, if setTargetClass was called before, turns that map into
 * the target class and keeps the result in unpackedValue. With no target class set, unpack returns
 * null even when the message holds data.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.ByteString
import com.google.protobuf.BytesValue

class IxtetoAnyConverter<T : Any> : IIxtetoConverter<Any, com.google.protobuf.Any?>() {
    /**
     * Stays null until setTargetClass is called; unpack and getTargetType both read it.
     */
    private var targetClass: Class<T>? = null
    var unpackedValue: T? = null
        private set

    /**
     * 设置目标类类型
     */
    fun setTargetClass(clazz: Class<T>): IxtetoAnyConverter<T> {
        targetClass = clazz
        return this
    }

    override fun getJsonStr(): String {
        // Fixed sample JSON object, {"key":"value"}, not derived from any stored value.
        val sampleData = mapOf("key" to "value")
        return Gson().toJson(sampleData)
    }

    override fun fromJsonStr(str: String): com.google.protobuf.Any? {
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        val jsonMap: Map<String, Any>? = Gson().fromJson(str, mapType)

        val builderData = com.google.protobuf.Any.newBuilder()
        // Unlike pack, puts the re-serialized JSON bytes straight into Any.value, with no
        // BytesValue wrapper and no type URL set.
        builderData.value = ByteString.copyFrom(Gson().toJson(jsonMap).toByteArray())

        return builderData.build()
    }

    override fun pack(bean: Any): com.google.protobuf.Any? {
        val builderData = BytesValue.newBuilder()
        builderData.value = ByteString.copyFrom(Gson().toJson(bean).toByteArray())


        val anyValue = builderData.build()
        return anyValue?.let {
            AnyUtil.packMessage(it)
        }
    }

    /**
     * 解包并返回泛型数据（Map 类型会自动尝试转换为目标类类型）
     */
    override fun unpack(message: com.google.protobuf.Any?): Any? {
        // A null message, or a null at any step of this chain, makes unpack return null.
        val jsonStr =
            message?.unpackMessage(BytesValue::class.java)?.value?.toStringUtf8()
        val jsonMap = jsonStr?.let {
            Gson().fromJson<Map<String, Any>>(
                it, object : TypeToken<Map<String, Any>>() {}.type
            )
        }
        val result = jsonMap?.let { convertToTargetClass(it) }
        // Each call overwrites the cached value, including with null, so only the latest unpack is
        // kept.
        unpackedValue = result as T?
        return result
    }

    /**
     * 将 Map 转换为目标类类型
     */
    private fun convertToTargetClass(map: Map<String, Any>): T? {
        // Round-trips the map through JSON so that Gson can match its keys to the fields of clazz
        // by name.
        return targetClass?.let { clazz ->
            Gson().fromJson(Gson().toJson(map), clazz)
        }
    }

    fun getTargetType(): Class<T>? {
        return targetClass
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
