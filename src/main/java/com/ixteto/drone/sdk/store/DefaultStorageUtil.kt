/*
 * Stores each value by key in one SharedPreferences file. Every setter opens an editor, puts or
 * removes a single key and calls apply. A write is seen at once by later reads in this process,
 * but reaches disk later.
 */
package com.ixteto.drone.sdk.store

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own store when the app gives none: one private SharedPreferences file. A null default
 * reads as false, 0, 0f or "".
 */
class DefaultStorageUtil(context: Context) : IStorage {

    /**
     * The application context is used, so holding prefs does not keep a passed Activity alive.
     * Every instance opens the same named file, so all instances share keys.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("ixteto_sdk_storage", Context.MODE_PRIVATE)

    override fun setBooleanValue(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * SharedPreferences getters throw ClassCastException when the key holds another type. For
     * example, a key written with setIntValue and then read here will throw.
     */
    override fun getBooleanValue(key: String, defaultValue: Boolean?): Boolean =
        prefs.getBoolean(key, defaultValue ?: false)

    override fun setIntValue(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    override fun getIntValue(key: String, defaultValue: Int?): Int = prefs.getInt(key, defaultValue ?: 0)

    override fun setLongValue(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    override fun getLongValue(key: String, defaultValue: Long?): Long = prefs.getLong(key, defaultValue ?: 0L)

    override fun setFloatValue(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }

    override fun getFloatValue(key: String, defaultValue: Float?): Float =
        prefs.getFloat(key, defaultValue ?: 0f)

    /**
     * In SharedPreferences, putting a null string removes the key. A later getStringValue then
     * returns its default.
     */
    override fun setStringValue(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun getStringValue(key: String, defaultValue: String?): String =
        prefs.getString(key, defaultValue ?: "") ?: ""

    override fun removeValueForKey(key: String) {
        prefs.edit().remove(key).apply()
    }
}
