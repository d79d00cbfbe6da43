/*
 * Plays a looping obstacle-warning sound whose clip depends on the radar level, keeping at most
 * one MediaPlayer alive. playWarn rebuilds the player through stopWarn whenever the level changes
 * or the sound is not playing. stopWarn releases the player and resets the level. Pause and resume
 * act on the existing player and leave the level unchanged.
 */
package com.ixteto.common.bean

import android.content.Context
import android.media.MediaPlayer
import com.ixteto.common.R
import com.ixteto.log.IxtetoLog

/**
 * 雷达的声音报警
 */
class RadarWarn(private val context: Context) {
    private val TAG: String = RadarWarn::class.simpleName ?: "RadarWarn"
    private var mediaPlay: MediaPlayer? = null
    /**
     * Level of the last clip requested; stopWarn sets it back to RADAR_LEVEL_NONE.
     */
    private var currentLevel = RADAR_LEVEL_NONE

    /**
     * 播放报警
     */
    fun playWarn(newLevel: Int) {
        try {
            // If the same level is already audible, the clip keeps running instead of restarting.
            // A paused player is not playing, so the same level gets a fresh player.
            if (currentLevel == newLevel && mediaPlay?.isPlaying == true) {
                return
            }
            stopWarn()
            currentLevel = newLevel
            if (mediaPlay == null) {
                val resId: Int
                // Levels outside 1 to 3, such as RADAR_LEVEL_NONE, return here and leave the sound
                // stopped with no player.
                when (newLevel) {
                    1 -> resId = R.raw.obstacle1
                    2 -> resId = R.raw.obstacle2
                    3 -> resId = R.raw.obstacle3
                    else -> return
                }
                val player = MediaPlayer.create(context, resId)
                IxtetoLog.i(TAG, "start playWarn, newLevel = $newLevel")
                // Looping keeps the warning sounding until stopWarn or pausePlay is called.
                player.isLooping = true
                player.start()
                mediaPlay = player
            }
        } catch (ex: Exception) {
            IxtetoLog.e(TAG, "playWarn -> exception: $ex")
            ex.printStackTrace()
        }
    }

    /**
     * 恢复播放
     */
    fun resumePlay() {
        mediaPlay?.start()
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        mediaPlay?.pause()
    }

    /**
     * 停止播放
     */
    fun stopWarn() {
        try {
            mediaPlay?.let {
                IxtetoLog.i(TAG, "stop playWarn")
                it.stop()
                it.release()
            }
        } catch (ex: Exception) {
            IxtetoLog.e(TAG, "stopWarn -> exception: $ex")
            ex.printStackTrace()
        }
        // The reference is cleared even if stop or release threw, so a failed player is never
        // reused.
        mediaPlay = null
        //停止播放后，将播放等级恢复成初始值
        currentLevel = RADAR_LEVEL_NONE
    }
}
