/*
 * Runs ffprobe and ffmpeg through FFmpegTools to read a video's duration and to grab a thumbnail
 * frame. Both methods first check each path with canQuote, because paths are spliced into the
 * command string inside single quotes, and both turn failures and exceptions into a null or false
 * result instead of throwing.
 */
package com.ixteto.common.utils

import android.util.Log
import com.ixteto.log.IxtetoLog
import java.io.File
import org.json.JSONObject

object VideoUtils {

    /**
     * Returns whole seconds, truncated, from the first stream object in the JSON output, e.g. 12.7
     * gives 12; a missing duration gives 0. Null means an unsupported path, a failed probe, empty
     * output, no streams or an exception.
     */
    fun getVideoDuration(path: String): Int? {
        if (!canQuote(path)) {
            IxtetoLog.w("","get video duration fail, unsupported path : $path")
            return null
        }
        try {
            val command ="-v error -select_streams v:0 -show_entries stream=duration -of json " +
                    "'$path'";

            var result = FFmpegTools.syncFFprobe(command)
            if(result.isSuccess) {
                var jsonContent = result.output
                if (jsonContent != null && jsonContent.length > 0) {
                    val jsonObject = JSONObject(jsonContent)
                    val array = jsonObject.optJSONArray("streams")
                    if (array != null && array.length() > 0) {
                        val len = array.length()
                        for (i in 0 until len) {
                            val itemObject: JSONObject? = array.optJSONObject(i)
                            itemObject?.let {
                                return it.optDouble("duration", 0.0).toInt()
                            }
                        }
                    }
                }
            } else {
                IxtetoLog.w("","get video duration fail from ffmpeg : $path")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Returns false without running ffmpeg if the output file already exists, so an existing
     * thumbnail is not overwritten.
     */
    fun createVideoThumbnail(inputPath: String, outputPath: String): Boolean {
        val imagePathFile = File(outputPath)
        if (imagePathFile.exists()) {
            return false
        }
        if (!canQuote(inputPath) || !canQuote(outputPath)) {
            return false
        }
        try {
            // Seeks to one second and writes a single frame scaled to 200x200.
            val command = "-ss 00:00:01.000 -i '$inputPath' -vframes 1 -s 200x200 '$outputPath'"
            Log.e("COMMAND_FFMPEG", "" + command)
            val result: FFmpegResult = FFmpegTools.ffmpeg(command)
            return result.isSuccess

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    /**
     * A path is passed to FFmpeg inside single quotes, so it must not contain
     * characters that end the quoted argument or escape its closing quote.
     */
    private fun canQuote(path: String): Boolean {
        return !path.contains('\'') && !path.contains('\\')
    }
}
