/*
 * Wraps an ExoPlayer behind the MediaPlayer contract, forwarding play, pause, seek and stop to it
 * and reporting changes through the inherited isPlaying, playbackState and playerEventListener.
 * The secondary constructor builds the player at once. initializePlayer rebuilds it if release has
 * cleared it, loads path as the media item and prepares it. One listener, attached when the player
 * is built, turns ExoPlayer callbacks into listener events and sets a preferred subtitle language
 * from the text tracks.
 */
package com.ixteto.album.view.player

import android.content.Context
import com.ixteto.log.IxtetoLog
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.util.Locale

class SimpleExoPlayer() : MediaPlayer() {
    private val TAG = "SimpleExoPlayer"
    lateinit var context: Context
    var player: ExoPlayer? = null
    constructor(context: Context) : this() {
        this.context = context
        initPlayer()
    }

    override fun play() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun seekTo(positionMs: Long) {
        // Window index 0 is the first playlist entry, and setupData loads exactly one media item,
        // so this seeks within that item.
        player?.seekTo(0, positionMs)
    }

    override fun release() {
        releasePlayer()
    }

    override fun stop() {
        // The pause and rewind come before stop, so the next prepare in initializePlayer starts
        // from position 0.
        player?.pause()
        player?.seekTo(0, 0)
        player?.stop()
    }

    override fun getCurrentPlayingPosition(): Long {
        // After release has set player to null, this reports 0.
        return player?.currentPosition ?: 0
    }

    override fun getIJKPlayer(): IjkMediaPlayer? {
        return null
    }

    override fun getExoPlayer(): ExoPlayer? {
        return player
    }

    private fun initPlayer() : ExoPlayer {
        // Equal min and max buffer values keep about ten seconds of media buffered ahead.
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
            /* minBufferMs */ 10000,
            /* maxBufferMs */ 10000,
            /* bufferForPlaybackMs */ DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
            /* bufferForPlaybackAfterRebufferMs */ DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
        ).build()
        player = ExoPlayer.Builder(context).setLoadControl(loadControl).build()
        player?.addListener(object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                IxtetoLog.i(TAG, " onTracksChanged  $tracks")
                val currentTracks = player!!.currentTracks
                val languages = getLanguagesFromTrackInfo(currentTracks)
                // Only the first language found becomes the preferred text language; with no text
                // tracks, the existing selection parameters are left as they are.
                if (languages.isNotEmpty()) {
                    player!!.trackSelectionParameters =
                        player!!.trackSelectionParameters.buildUpon()
                            .setPreferredTextLanguage((languages[0].code)).build();
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                IxtetoLog.i(TAG, " onIsPlayingChanged  $isPlaying")
                this@SimpleExoPlayer.isPlaying = (isPlaying)

                if (isPlaying) {
                    playbackState = (Player.STATE_READY)
                    playerEventListener?.onVideoStartPlaying()
                    return
                } else if (player != null && player!!.playbackState == Player.STATE_ENDED) {
                    playbackState = (Player.STATE_ENDED)
                    playerEventListener?.onVideoEnded()
                } else {
                    playerEventListener?.onVideoPaused()
                    playbackState = (Player.STATE_BUFFERING)
                }
            }

            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                IxtetoLog.i(TAG, " onEvents  $events")
                events.containsAny(3, 4, 5, 7)
                // The error state is stored as the raw value 7, and the listener is notified.
                if (events.containsAny(Player.EVENT_PLAYER_ERROR)) {
                    IxtetoLog.e(TAG, " onEvents EVENT_PLAYER_ERROR ")
                    playbackState = (7)
                    playerEventListener?.onPlayerError()
                }
            }
        })
        return player!!
    }

    override fun initializePlayer(startPlayingImmediate: Boolean) {
        if (player == null)
            initPlayer()

        // The media item is set before prepare, and playWhenReady is set before prepare, so
        // playback begins as soon as the player is ready.
        setupData()
        player?.playWhenReady = startPlayingImmediate
        player?.seekTo(0, 0)
        player?.prepare()
        playerEventListener?.init()
    }

    private fun releasePlayer() {
        player?.release()
        // Clearing the reference makes the forwarding methods no-ops and lets initializePlayer
        // build a new player.
        player = null
    }

    /**
     * Gathers the language tags of every text track and deduplicates them in first-seen order.
     * Each tag becomes a Language named in its own locale. For example, tags en, en and fr give
     * two entries, "English" and "français"; formats without a language are skipped.
     */
    fun getLanguagesFromTrackInfo(track: Tracks): List<Language> {
        val languageCodes = track.groups.asSequence().mapNotNull { trackGroup ->
            if (trackGroup.type != C.TRACK_TYPE_TEXT) null
            else (0 until trackGroup.length).mapNotNull {
                trackGroup.getTrackFormat(it).language
            }
        }.flatten().toSet()
        return (languageCodes.map {
            val locale = Locale(it)
            Language(locale.getDisplayLanguage(locale), it)
        }).toList()
    }

    inner class Language(val name: String, val code: String)
    fun setupData() {
        /**
         * This replaces the current item but does not prepare it; initializePlayer does that
         * afterwards.
         */
        val mediaItem: MediaItem = MediaItem.fromUri(path)
        player?.setMediaItem(mediaItem)
    }
}
