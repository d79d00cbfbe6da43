/*
 * Keeps the band-mode configuration text as files in a zone folder under the app's external files
 * directory and returns it as a string. Reading the main configuration copies the bundled bandmode
 * asset into place on first use. The DF configuration is only read from a file written earlier.
 * The cache methods overwrite these same files, so a saved configuration replaces the asset copy
 * for all later reads. Every path is built through getZoneDir, which creates the folder when it is
 * missing.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.content.Context
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException

object FrequencyDelegate {
    private const val TAG = "FrequencyBandManager-FrequencyDelegate"


    private const val BAND_MODE_CFG = "BAND_MODE_CFG.txt"


    /**
     * Returns the main configuration text, or an empty string when the file is still absent after
     * the copy attempt, for example because the asset could not be opened.
     */
    fun convertFileToJson(context: Context): String {
        SDKLog.i(
            TAG,
            "$TAG convertFileToJson->context:${context::class.java.simpleName}"
        )
        if (!isBandModeCfdExit(context)) {
            SDKLog.i(
                TAG,
                "$TAG convertFileToJson->not exit then copy file"
            )
            // Runs only when the file is missing, so an existing file, including one saved by
            // cacheNewConfig, is never replaced by the asset.
            copyAssetFile(context, BAND_MODE_CFG, getZoneDir(context).path)
        }
        val configPath = getBandModeCfgPath(context)
        val file = File(configPath)
        SDKLog.i(
            TAG,
            "$TAG convertFileToJson->configPath:$configPath;exists:${file.exists()}"
        )
        return if (file.exists()) {
            file.readText()
        } else {
            ""
        }
    }


    /**
     * The logged boolean is saveFile's result, which is false when writing hits an IOException.
     */
    fun cacheNewConfig(json: String, context: Context) {
        SDKLog.i(
            TAG,
            "cacheNewConfig:${saveFile(json, getBandModeCfgPath(context))}"
        )
    }

    fun cacheDFNewConfig(json: String, context: Context) {
        SDKLog.i(
            TAG,
            "cacheNewConfig:${saveFile(json, getDFBandModeCfgPath(context))}"
        )
    }

    private const val DF_BAND_MODE_CFG = "DF_BAND_MODE_CFG.txt"

    /**
     * Unlike convertFileToJson, nothing is copied when the DF file is missing; the method logs an
     * error and returns an empty string, so content appears only after cacheDFNewConfig has
     * written it.
     */
    fun convertDFFileToJson(context: Context): String {
        SDKLog.i(
            TAG,
            "$TAG convertDFFileToJson->context:${context::class.java.simpleName}"
        )
        if (!isDFBandModeCfdExit(context)) {
            SDKLog.e(
                TAG,
                "$TAG convertDFFileToJson->not exit then copy file"
            )
        } else {
            val configPath = getDFBandModeCfgPath(context)
            val file = File(configPath)
            SDKLog.i(
                TAG,
                "$TAG convertDFFileToJson->configPath:$configPath;exists:${file.exists()}"
            )
            return if (file.exists()) {
                file.readText()
            } else {
                ""
            }

        }

        return ""
    }

    private fun getDFBandModeCfgPath(context: Context): String {
        return getZoneDir(context).path + File.separator + DF_BAND_MODE_CFG
    }

    private fun isDFBandModeCfdExit(context: Context): Boolean {
        val configPath = getDFBandModeCfgPath(context)
        val file = File(configPath)
        SDKLog.d(TAG, "configPath:$configPath")
        return file.exists()
    }

    /**
     * Deletes any existing file before recreating and writing it, so the file holds only the new
     * content; returns true on success and false when an IOException is caught.
     */
    private fun saveFile(content: String?, path: String): Boolean {
        return try {
            val file = File(path)
            if (file.exists()) {
                val deleteResult = file.delete()
                SDKLog.i(TAG, "saveFile -> deleteResult=$deleteResult")
            }
            file.createNewFile()
            val writer = FileWriter(file)
            writer.use { it.write(content) }
            true
        } catch (e: IOException) {
            SDKLog.d(TAG, "saveFile -> e=$e")
            false
        }
    }

    /**
     * The asset is opened as bandmode/<fileName> through the SDK manager's compatible context, not
     * the context argument; if that context or its assets is null, the copy is skipped with an
     * error log.
     */
    private fun copyAssetFile(context: Context, fileName: String, dirPath: String) {
        try {
            val act = SDKManager.get().getCompatibleContext()
            val inputStream =
                act?.resources?.assets?.open("bandmode/$fileName")

            if (inputStream == null) {
                SDKLog.e(
                    TAG,
                    "copyAssetFile occur an exception null"
                )
                return
            }

            val file = File(dirPath + File.separator + fileName)
            if (file.exists()) file.delete()
            inputStream.use { input ->
                FileOutputStream(file).use { fos ->
                    val buffer = ByteArray(1024)
                    var byteCount: Int = -1
                    // The also block stores each read count, so the loop stops at -1 (end of
                    // stream) and writes only the bytes actually read into the 1024-byte buffer.
                    while (input.read(buffer).also { byteCount = it } != -1) {
                        fos.write(buffer, 0, byteCount)
                    }
                    fos.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            SDKLog.e(
                TAG,
                "copyAssetFile occur an exception: $e"
            )
        }
    }


    private fun isBandModeCfdExit(context: Context): Boolean {
        val configPath = getBandModeCfgPath(context)
        val file = File(configPath)
        SDKLog.d(TAG, "configPath:$configPath")
        return file.exists()
    }

    private fun getBandModeCfgPath(context: Context): String {
        return getZoneDir(context).path + File.separator + BAND_MODE_CFG
    }

    private fun getZoneDir(context: Context): File {
        val dir: String = getAppDir(context) + "/zone/"
        val file = File(dir)
        if (!file.exists()) file.mkdirs()
        return file
    }

    private fun getAppDir(context: Context): String {
        // Falls back to an empty string when external storage is unavailable, in which case
        // getZoneDir resolves to /zone/.
        return context.getExternalFilesDir(null)?.absolutePath ?: ""
    }
}
