package com.ixteto.drone.sdk.libbase.utils

import android.content.Context
import java.io.File

/**
 * Small file helpers used across the SDK.
 */
object FileUtil {

    /**
     * Makes the directory and its parents; true when it exists afterwards.
     */
    @JvmStatic
    fun createDirectory(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    /**
     * Deletes a file, or a directory with its content; true when nothing is left at the path.
     */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        if (!file.exists()) return true
        return file.deleteRecursively()
    }

    /**
     * Reads an asset as text: the name itself, else the name with ".json". Null when there is no
     * context or no such asset.
     */
    @JvmStatic
    fun readStringFromAssets(context: Context?, name: String): String? {
        if (context == null) return null
        for (candidate in listOf(name, "$name.json")) {
            try {
                return context.assets.open(candidate).bufferedReader().use { it.readText() }
            } catch (_: Exception) {
            }
        }
        return null
    }
}
