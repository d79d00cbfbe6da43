package com.ixteto.drone.sdk.vmodelx.utils

import android.content.Context

/**
 * Android system properties (through the hidden SystemProperties class) and the app version.
 */
object AndroidOsUtil {

    /** Reads a system property; the default (or "") when it is empty or cannot be read. */
    @JvmStatic
    fun getOSProperty(key: String, defaultValue: String?): String {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val value = c.getMethod("get", String::class.java, String::class.java).invoke(null, key, defaultValue ?: "") as String?
            if (value.isNullOrEmpty()) defaultValue ?: "" else value
        } catch (e: Exception) {
            defaultValue ?: ""
        }
    }

    /** Writes a system property; false when the platform refuses. */
    @JvmStatic
    fun setOSProperty(key: String, value: String): Boolean {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            c.getMethod("set", String::class.java, String::class.java).invoke(null, key, value)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The app's versionName, or null. */
    @JvmStatic
    fun getVersionName(context: Context?): String? {
        if (context == null) return null
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }
}
