/*
 * Defines the contract shared by player backends: mutable state fields that the UI reads and sets,
 * abstract lifecycle and seek methods, accessors for the underlying IJK or Exo engine, and
 * callback interfaces. MediaController compares playbackState with Player.STATE_* constants, and
 * sets isMovingScrubber during a drag.
 */
package com.ixteto.album.view.player

import com.google.android.exoplayer2.ExoPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

abstract class MediaPlayer {
    var playbackState:Int=0
    var isPlaying:Boolean=false
    var isEnded:Boolean=false
    var isMovingScrubber:Boolean=false
    lateinit var path:String
    var playerEventListener:PlayerEventListener?=null
    var scrubberChangeListener:ScrubberChangeListener?=null
    var isExoPlayer:Boolean=false

    /**
     * Subclasses may prepare without playing when startPlayingImmediate is false.
     */
    abstract fun initializePlayer(startPlayingImmediate:Boolean=true)
    abstract fun play()
    abstract fun pause()
    abstract fun stop()
    abstract fun release()
    abstract fun seekTo(positionMs: Long)
    abstract fun getCurrentPlayingPosition():Long
    /**
     * Each backend returns its own engine here and may return null from the accessor for the other
     * one.
     */
    abstract fun getIJKPlayer(): IjkMediaPlayer?
    abstract fun getExoPlayer(): ExoPlayer?

    interface ScrubberChangeListener {
        fun onScrubberStopMoving(position: Long)
        fun onScrubberMoving(position: Long)
        fun onScrubberStartMoving(position: Long)
    }

    interface PlayerEventListener {
        fun onVideoStartPlaying()
        fun onVideoPaused()
        fun onPlayerError()
        fun showBufferLoader()
        fun hideBufferLoader()
        fun init()
        fun onVideoEnded()
    }
    interface  OnPlayClickEventListener{
        fun onPlayClickEvent()
    }
}
