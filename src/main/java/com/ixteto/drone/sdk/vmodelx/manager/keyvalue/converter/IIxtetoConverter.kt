package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.google.gson.Gson
import com.google.protobuf.Any

abstract class IIxtetoConverter<T, D> {
    /**
     * Returns null unless overridden, so a converter that only reads values produces no payload.
     */
    open fun pack(bean: T): Any?{
        return null
    }

    abstract fun unpack(message: Any?): T?

    open fun fromJsonStr(str: String): T? {
        return null
    }

    open fun fromJsonFile(): T? {
        return null
    }

    open fun getJsonStr(): String? {
        return null
    }

    // Always reports false; setting it has no effect in the base converter
    open var isStop: Boolean
        get() = false
        set(value) {}

    open fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.UNKOWN
    }

    /**
     * Accepts every value unless a subclass checks a range.
     */
    open fun validData(bean: T): IxtetoStatusCode{
        return IxtetoStatusCode.CHECK_SUCCESS
    }

    /**
     * Property form of [getParameterMessageType], as the key manager reads it.
     */
    val parameterMessageType: DroneBaseParamModel.DroneParameterType
        @JvmName("parameterMessageTypeOf") get() = getParameterMessageType()

    /**
     * Property form of [getJsonStr], as the mock data reads it.
     */
    val jsonStr: String?
        @JvmName("jsonStrOf") get() = getJsonStr()

    /**
     * The shared Gson, for subclasses that read it through its getter name.
     */
    @JvmName("sharedGson")
    protected fun getGson(): Gson = gson

    companion object {
        /**
         * One Gson instance shared by all subclasses.
         */
        @JvmStatic
        protected val gson = Gson()
    }
}
