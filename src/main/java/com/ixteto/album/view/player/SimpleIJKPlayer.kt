/*
 * Adapts a caller-supplied IjkVideoView to the MediaPlayer contract, forwarding play, pause, seek
 * and stop to the view and exposing its underlying IjkMediaPlayer. setupData sets the source and
 * registers prepared, completion, error, info and play-state callbacks. These update the inherited
 * isPlaying and playbackState and forward to playerEventListener. After release drops the view
 * reference, the forwarding calls do nothing.
 */
package com.ixteto.album.view.player

import android.content.Context
import android.net.Uri
import com.ixteto.album.view.player.ijkplayer.CustomMediaController
import com.ixteto.album.view.player.ijkplayer.IjkVideoView
import com.ixteto.log.IxtetoLog
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class SimpleIJKPlayer() : MediaPlayer() {

    var player: IjkVideoView? = null
    lateinit var context: Context
    private var mMediaController: CustomMediaController? = null
    constructor(context: Context, player: IjkVideoView) : this() {
        this.context = context
        this.player = player
        initPlayer()
    }
    override fun play() {
        player?.start()
    }

    override fun pause() {
        player?.pause()
    }
    override fun stop() {
        player?.stopPlayback()
    }

    override fun seekTo(positionMs: Long) {
        // Long.toInt keeps only the low 32 bits, so positions above Int.MAX_VALUE ms (about 24.8
        // days) wrap.
        player?.seekTo(positionMs.toInt())
    }

    override fun release() {
        releasePlayer()
    }

    override fun getCurrentPlayingPosition(): Long {
        return player?.currentPosition?.toLong() ?: 0
    }

    override fun getIJKPlayer(): IjkMediaPlayer? {
        // This throws ClassCastException if the view holds a player of another type.
        return player?.mediaPlayer as IjkMediaPlayer?
    }

    override fun getExoPlayer(): ExoPlayer? {
        return null
    }

    private fun initPlayer() {
        mMediaController = CustomMediaController(context, false)
    }

    override fun initializePlayer(startPlayingImmediate: Boolean) {
        if (player == null) {
            initPlayer()
            setupData()
        }
        // A path containing "file:" is passed as a plain path; anything else is parsed as a Uri.
        if (path.contains("file:")) player?.setVideoPath(path) else player?.setVideoURI(
            Uri.parse(
                path
            )
        )
        player?.seekTo(0)
        // Without startPlayingImmediate, the view is left paused at position 0.
        if (startPlayingImmediate) player?.start()
        playerEventListener?.init()
    }

    private fun releasePlayer() {
        // The view is paused and rewound before its player is released.
        player?.pause()
        player?.seekTo(0)
        player?.release(true)
        player = null
    }

    fun setupData() {
        if (path.startsWith("file")) player?.setVideoPath(path) else player?.setVideoURI(
            Uri.parse(
                path
            )
        )

        player?.setOnPreparedListener {
            IxtetoLog.e("IJK_MEDIA_PLAYER", "PREPARED")
            isPlaying = (isPlaying)
            playbackState = (Player.STATE_READY)
            playerEventListener?.onVideoStartPlaying()
        }
        player?.setOnCompletionListener {
            IxtetoLog.e("IJK_MEDIA_PLAYER", "COMPLETION")
            isPlaying = (false)
            // Completion always clears isPlaying, whatever the view last reported.
            playbackState = (Player.STATE_ENDED)
            playerEventListener?.onVideoEnded()
        }
        // Returning true marks the error as handled; playerEventListener is told through onPlayerError.
        player?.setOnErrorListener { mp, what, extra ->
            IxtetoLog.e("IJK_MEDIA_PLAYER", "ERROR :: " + what)
            playbackState = (7)
            playerEventListener?.onPlayerError()
            true
        }

        player?.setOnInfoListener { mp, what, extra ->
            IxtetoLog.e("IJK_MEDIA_PLAYER", "INFO :: " + what + " :: " + player?.isPlaying)
            // Either code marks playback as playing and ready and tells the listener that the
            // video has started.
            if (what == 3 || what == 10008) {
                isPlaying = (true)
                playbackState = (Player.STATE_READY)
                playerEventListener?.onVideoStartPlaying()
            }

            // Code 3 then overwrites READY with 6 and hides the buffer loader. Code 10005 sets 6
            // and shows the loader without changing isPlaying.
            if (what == 3) {
                playbackState = (6)
                playerEventListener?.hideBufferLoader()
            } else if (what == 10005) {
                playbackState = (6)
                playerEventListener?.showBufferLoader()
            }
            true
        }
        // The view's own play-state callback: true maps to ready, and false maps to paused with
        // the state set to buffering.
        player?.setPlayerEventListener { isPlaying ->
            if (isPlaying) {
                this@SimpleIJKPlayer.isPlaying = (true)
                playbackState = (Player.STATE_READY)
                playerEventListener?.onVideoStartPlaying()
            } else {
                this@SimpleIJKPlayer.isPlaying = (false)
                playbackState = (Player.STATE_BUFFERING)
                playerEventListener?.onVideoPaused()
            }
        }
    }
}
