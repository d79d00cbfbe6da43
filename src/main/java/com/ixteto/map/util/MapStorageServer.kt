/*
 * Stores typed values under string keys in one private SharedPreferences file, reached through a
 * single lazily created instance. Doubles are kept as text and parsed back on read. Every read
 * returns the caller's default when the entry is absent or unusable, and every write swallows
 * exceptions and saves through apply, which commits asynchronously.
 */
package com.ixteto.map.util

import android.content.Context

class MapStorageServer private constructor(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("Map_Storage_Server", Context.MODE_PRIVATE)

    companion object {
        private const val TAG = "MapStorageServer"
        private var instance: MapStorageServer? = null
        fun getInstance(context: Context): MapStorageServer {
            if (instance == null) {
                // The application context is kept rather than the caller's, so the singleton does
                // not hold on to an Activity.
                instance = MapStorageServer(context.applicationContext)
            }
            return instance!!
        }

        const val KEY_QUERY_LAST_COUNTRY_LAT = "KEY_QUERY_LAST_COUNTRY_LAT"
        const val KEY_QUERY_LAST_COUNTRY_LNG = "KEY_QUERY_LAST_COUNTRY_LNG"
        const val KEY_QUERY_LAST_ADDRESS_LAT = "KEY_QUERY_LAST_ADDRESS_LAT"
        const val KEY_QUERY_LAST_ADDRESS_LNG = "KEY_QUERY_LAST_ADDRESS_LNG"

        const val KEY_QUERY_COUNTRY_CODE = "KEY_QUERY_COUNTRY_CODE"
        const val KEY_QUERY_ADDRESS = "KEY_QUERY_ADDRESS"
        const val KEY_QUERY_COUNTRY_CODE_STATUS = "KEY_QUERY_COUNTRY_CODE_STATUS"
        const val KEY_QUERY_ADDRESS_STATUS = "KEY_QUERY_ADDRESS_STATUS"
    }

    fun getDoubleValue(key: String, defaultValue: Double): Double {
        try {
            val value = sharedPreferences.getString(key, "")
            if(value == null) return defaultValue
            val doubleValue = value.toDoubleOrNull()
            return doubleValue ?: defaultValue
        }catch (e: Exception) {
            return defaultValue
        }
    }

    fun saveDoubleValue(key: String, value: Double) {
        try {
            val editor = sharedPreferences.edit()
            // Stored as text, so 31.25 becomes "31.25" and must be read back with getDoubleValue,
            // not getFloat or getLong.
            editor.putString(key, value.toString())
            editor.apply()
        }catch (e: Exception) {

        }
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        try {
            // If the key holds a string, for example one written by saveDoubleValue, getBoolean
            // throws ClassCastException and the catch returns defaultValue.
            return sharedPreferences.getBoolean(key, defaultValue)
        }catch (e: Exception) {
            return defaultValue
        }
    }

    fun saveBooleanValue(key: String, value: Boolean) {
        try {
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }catch (e: Exception) {

        }
    }

    fun getStringValue(key: String, defaultValue: String): String {
        try {
            return sharedPreferences.getString(key, defaultValue) ?: defaultValue
        }catch (e: Exception) {
            return defaultValue
        }
    }

    fun saveStringValue(key: String, value: String) {
        try {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }catch (e: Exception) {

        }
    }
}
