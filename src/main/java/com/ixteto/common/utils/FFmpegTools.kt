/*
 * Runs FFmpeg and FFprobe commands synchronously through FFmpegKit and wraps each outcome in an
 * FFmpegResult. All three execute methods share one lock, so only one command runs at a time
 * across threads. cancelAll takes no lock, so it can stop a command that another thread is blocked
 * on.
 */
package com.ixteto.common.utils

import android.os.Looper
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.ixteto.log.IxtetoLog

object FFmpegTools {
    private const val TAG = "FFmpegTools"
    private val lock = Object()

    /**
     * ffmpeg
     */
    fun ffmpeg(common: String): FFmpegResult {
        synchronized(lock) {
            // Execution blocks until the command ends, so a call from the main thread is refused
            // and returns a failed result without running anything.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                IxtetoLog.e(TAG, "ffmpeg : can not do this in main thread!!!!")
                return FFmpegResult(false)
            } else {
                val session = FFmpegKit.execute(common)//同步
                // Only a success return code carries output and session id. Failures and
                // cancellations log the whole session log and fall through to a failed result.
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return FFmpegResult(true, session.output, session.sessionId)
                }
                IxtetoLog.w(TAG, "ffmpeg : ${session.allLogsAsString}")
            }
            return FFmpegResult(false)
        }
    }

    /**
     * ffprobe
     */
    fun ffprobe(common: String): FFmpegResult {
        synchronized(lock) {
            // Unlike ffmpeg, exceptions thrown here are caught and turned into a failed result.
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    IxtetoLog.e(TAG, "ffprobe : can not do this in main thread!!!!")
                } else {
                    val session = FFprobeKit.execute(common)
                    if (ReturnCode.isSuccess(session.returnCode)) {
                        return FFmpegResult(true, session.output, session.sessionId)
                    }
                    IxtetoLog.w(TAG, "ffprobe  : ${session.allLogsAsString}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return FFmpegResult(false)
        }
    }

    /**
     * ffprobe  同步执行 不做子线程判断
     */
    fun syncFFprobe(common: String): FFmpegResult {
        // Same as ffprobe but allowed on any thread, including the main thread, while still
        // waiting for the shared lock.
        synchronized(lock) {
            try {
                val session = FFprobeKit.execute(common)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return FFmpegResult(true, session.output, session.sessionId)
                }
                IxtetoLog.w(TAG, "ffprobe  : ${session.allLogsAsString}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return FFmpegResult(false)
        }
    }


   @JvmStatic
    fun cancelAll() {
        try {
            FFmpegKit.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
