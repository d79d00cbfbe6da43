package com.ixteto.drone.sdk.vmodelx.interfaces

/**
 * The app's key-value storage handed to the SDK at init (see com.lordera.ixteto.AppStorage).
 * Getters take a nullable default; each implementation decides what a null default yields.
 */
interface IIxtetoStorage {
    fun setBooleanValue(key: String, value: Boolean)
    fun getBooleanValue(key: String, defaultValue: Boolean? = false): Boolean

    fun setIntValue(key: String, value: Int)
    fun getIntValue(key: String, defaultValue: Int? = 0): Int

    fun setLongValue(key: String, value: Long)
    fun getLongValue(key: String, defaultValue: Long? = 0): Long

    fun setFloatValue(key: String, value: Float)
    fun getFloatValue(key: String, defaultValue: Float? = 0.0f): Float

    fun setStringValue(key: String, value: String?)
    fun getStringValue(key: String, defaultValue: String? = ""): String?

    fun removeValueForKey(key: String)
}
