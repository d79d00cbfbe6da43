/*
 * Plays a looping alarm sound through a single MediaPlayer kept by this singleton. startPlay
 * builds and starts the player. stopWarn stops and releases it and clears the field, so the next
 * startPlay creates a new one. Exceptions in either method are logged, not rethrown.
 */
package com.ixteto.common.manager

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import com.ixteto.common.R
import com.ixteto.log.IxtetoLog

object AiRecognitionPlayer {
    private const val TAG = "AiRecorderPlayer"

    private var aiPlayer: MediaPlayer? = null

    /**
     * 开启告警
     */
    fun startPlay(context: Context) {
        try {
            if (aiPlayer?.isPlaying == true) {
                return
            }
            // A player that exists but is not playing is left untouched; only stopWarn resets it.
            if (aiPlayer == null) {
                aiPlayer = MediaPlayer.create(context, R.raw.ai_recognition).apply {
                    isLooping = true
                    start()
                }
            }
        } catch (e: Exception) {
            IxtetoLog.e(TAG, "ai recognition start play error: ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * 停止告警
     */
    fun stopWarn() {
        try {
            aiPlayer?.let { player ->
                player.stop()
                player.release()
            }
            aiPlayer = null
        } catch (e: Exception) {
            IxtetoLog.e(TAG,"ai recognition stop play error:  $e")
        }
    }

}
