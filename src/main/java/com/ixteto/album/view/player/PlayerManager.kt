/*
 * Holds one process-wide PlayerManager, which owns at most one SimpleExoPlayer. The instance is
 * created lazily under a lock, but the player exists only after init; destory releases it and
 * clears the field so that a later init can create a new one.
 */
package com.ixteto.album.view.player

import android.content.Context

class PlayerManager private constructor(context: Context) {
    companion object {
        private var instance: PlayerManager? = null
        @Synchronized
        fun getInstance(context: Context): PlayerManager? {
            if (instance == null) {
                instance = PlayerManager(context)
            }
            return instance
        }
    }

    internal var simpleExoPlayer:SimpleExoPlayer ?=null

    fun init(context: Context) {
        // Calling this again replaces the reference without releasing the previous player.
        simpleExoPlayer= SimpleExoPlayer(context)
    }

    fun getSimpleExoPlayer():SimpleExoPlayer? {
        return simpleExoPlayer
    }

    fun setSimpleExoPlayer(simpleExoPlayer: SimpleExoPlayer?) {
        this.simpleExoPlayer = simpleExoPlayer
    }

    fun destory() {
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

}
