/*
 * Adapts the app's IIxtetoStorage to the SDK's IStorage by forwarding every call with the same key
 * and value. It keeps no state or cache of its own, so whatever the app's storage holds is what
 * the SDK reads.
 */
package com.ixteto.drone.sdk.store

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoStorage

/**
 * Lets SDKStorage use the storage the app handed to SDKManager.init; a null string reads as "".
 */
internal class AppStorageAdapter(private val storage: IIxtetoStorage) : IStorage {
    override fun setBooleanValue(key: String, value: Boolean) = storage.setBooleanValue(key, value)

    /**
     * The nullable default is handed on unchanged, so what a null default yields is up to the
     * app's storage. DefaultStorageUtil instead maps it to false.
     */
    override fun getBooleanValue(key: String, defaultValue: Boolean?): Boolean = storage.getBooleanValue(key, defaultValue)

    override fun setIntValue(key: String, value: Int) = storage.setIntValue(key, value)

    override fun getIntValue(key: String, defaultValue: Int?): Int = storage.getIntValue(key, defaultValue)

    override fun setLongValue(key: String, value: Long) = storage.setLongValue(key, value)

    override fun getLongValue(key: String, defaultValue: Long?): Long = storage.getLongValue(key, defaultValue)

    override fun setFloatValue(key: String, value: Float) = storage.setFloatValue(key, value)

    override fun getFloatValue(key: String, defaultValue: Float?): Float = storage.getFloatValue(key, defaultValue)

    override fun setStringValue(key: String, value: String?) = storage.setStringValue(key, value)

    /**
     * The app's getter returns String? while IStorage needs String. A null result becomes "" even
     * when a non-null defaultValue was passed, because that default is only given to the app's
     * storage.
     */
    override fun getStringValue(key: String, defaultValue: String?): String =
        storage.getStringValue(key, defaultValue) ?: ""

    override fun removeValueForKey(key: String) = storage.removeValueForKey(key)
}
