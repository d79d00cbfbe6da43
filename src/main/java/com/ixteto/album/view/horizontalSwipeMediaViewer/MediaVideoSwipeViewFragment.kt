/*
 * Plays one video Media item inside a swipeable viewer page with ExoPlayer, using its own
 * play/pause buttons, time bar and position/duration labels instead of the player view's stock
 * controls. The player is built in onCreateView through setView, initPlayer and setupData. It is
 * released whenever the page becomes invisible, and initializePlayer rebuilds it and restarts from
 * zero when the page becomes visible again. While playing, a coroutine polls the position every
 * 100 ms to move the scrubber and auto-hide the controls, and scrubbing stops that loop through
 * isScrubMoving. playTimer holds the position of the last user interaction, and full-screen state
 * is kept by the host AllMediaSwipeViewerActivity.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixteto.album.databinding.AlbumFragmentMediaVideoSwipeViewBinding
import com.ixteto.album.model.albummedia.Media
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.log.IxtetoLog
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.TimeBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class MediaVideoSwipeViewFragment : BaseFragment() {

    private val TAG = "MediaVideoSwipeViewFragment"
    /**
     * Filled from the arguments in onCreate; setupData dereferences it with !! on several
     * branches, so it must be set before onCreateView runs.
     */
    private var media: Media? = null
    private lateinit var albumFragmentMediaVideoSwipeViewBinding: AlbumFragmentMediaVideoSwipeViewBinding

    private var player: ExoPlayer? = null
    private var artWorkView: ImageView? = null
    /**
     * True between onScrubStart and onScrubStop; the polling loop exits while it is set, so it
     * does not overwrite the position being dragged.
     */
    var isScrubMoving: Boolean = false
    var scrubPosition: Long = 0
    /**
     * Playback position in ms at the last tap, play, pause or scrub stop; e.g. a tap at 12000 ms
     * lets the controls auto-hide once playback reaches 16000 ms.
     */
    internal var playTimer: Long = 0L
    private var playWhenReady = true
    var isDisplayingControls: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the bundle holds a Media under ARG_PARAM_MEDIA, as newInstance stores
        // it.
        arguments?.let { it ->
            media = it.get(ARG_PARAM_MEDIA) as Media
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        albumFragmentMediaVideoSwipeViewBinding =
            AlbumFragmentMediaVideoSwipeViewBinding.inflate(layoutInflater)

        setView()
        handleListeners()

        return albumFragmentMediaVideoSwipeViewBinding.root
    }

    private fun setView() {
        albumFragmentMediaVideoSwipeViewBinding.videoView.visibility = View.VISIBLE
        albumFragmentMediaVideoSwipeViewBinding.llContainerVideoProgress.visibility = View.VISIBLE
        albumFragmentMediaVideoSwipeViewBinding.videoView.setUseArtwork(true)
        // The artwork ImageView from the ExoPlayer UI layout; setupData loads the media thumbnail
        // into it.
        artWorkView = albumFragmentMediaVideoSwipeViewBinding.videoView.findViewById(
            R.id.exo_artwork
        )

        initPlayer()
        setupData()
    }

    private fun initPlayer() {
        // In order: minimum buffer 10 s, maximum buffer 10 s, 2.5 s buffered before playback
        // starts and 5 s after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(10000, 10000, 2500, 5000).build()

        // Decoder fallback lets the player try another decoder if one fails to initialize; the
        // selector passes the MIME type, secure and tunneling flags to MediaCodecUtil and uses
        // every decoder it lists.
        val renderersFactory = DefaultRenderersFactory(requireContext()).setEnableDecoderFallback(
            true
        ).forceEnableMediaCodecAsynchronousQueueing().setMediaCodecSelector { mimeType, secure, tunneling ->
            MediaCodecUtil.getDecoderInfos(
                mimeType, secure, tunneling
            )
        }

        val player: ExoPlayer = ExoPlayer.Builder(
            albumFragmentMediaVideoSwipeViewBinding.root.context, renderersFactory
        ).setLoadControl(loadControl).build()
        albumFragmentMediaVideoSwipeViewBinding.videoView.player = player
        // releasePlayer nulls this field and initializePlayer checks for null to build a fresh
        // instance.
        this.player = player
    }

    private fun setupData() {
        albumFragmentMediaVideoSwipeViewBinding.videoView.setShowNextButton(false)
        albumFragmentMediaVideoSwipeViewBinding.videoView.setShowPreviousButton(false)
        albumFragmentMediaVideoSwipeViewBinding.videoView.setShowFastForwardButton(false)
        albumFragmentMediaVideoSwipeViewBinding.videoView.setShowRewindButton(false)

        val mp: MediaItem
        // Source order: when browsing local media, the path with the file: scheme stripped; for a
        // downloaded item, the album-folder copy named timestamp_name if it exists, e.g. timestamp
        // 1700 and name clip.mp4 give the album path followed by 1700_clip.mp4; otherwise the
        // preview URL, or path when preview is null.
        if ((activity as AllMediaSwipeViewerActivity).isForLocal()) {
            mp = MediaItem.fromUri(media!!.path.replace("file:", ""))
        } else if (media != null && media!!.isDownloaded) {
            val filePath =
                "${IxtetoDirPathUtils.getAlbumPath()}${media!!.timestamp}_${media!!.name}"
            mp = if (File(filePath).exists()) {
                MediaItem.fromUri(filePath)
            } else {
                MediaItem.fromUri(media?.preview ?: media?.path!!)
            }
        } else {
            mp = MediaItem.fromUri(media?.preview ?: media?.path!!)
        }

        // Only sets the item; prepare and playWhenReady are applied by initializePlayer.
        player?.setMediaItem(mp)
        artWorkView?.apply {
            Glide.with(requireContext()).load(media?.thumbnail).into(this)
        }
        player?.addListener(object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                // The first text-track language found becomes the preferred subtitle language;
                // with no text tracks the parameters stay as they are.
                val captionsLanguages =
                    getLanguagesFromTrackInfo(player!!.currentTracks)

                if (captionsLanguages.isNotEmpty()) {
                    player!!.trackSelectionParameters = player!!.trackSelectionParameters
                        .buildUpon()
                        .setPreferredTextLanguage(captionsLanguages[0].code)
                        .build()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // The else branch re-reads player.isPlaying, so the buttons end up matching the
                // player's state at the time of the callback.
                if (isPlaying) {
                    changePlayPauseVisibility(true)
                } else {
                    changePlayPauseVisibility(false)
                    player?.let { player ->
                        changePlayPauseVisibility(player.isPlaying)
                    }

                }
                // player.duration is in ms and is cut to whole seconds, e.g. 125400 ms gives 125
                // and shows 02:05; anything up to 1 s, including the negative unknown-duration
                // value, shows 00:01. The time bar gets the raw ms value.
                player?.let { player ->
                    val duration: Long = player.duration
                    val videoDuration = duration / 1000
                    if (videoDuration > 1) {
                        albumFragmentMediaVideoSwipeViewBinding.exoDuration1.text =
                            DateUtils.formatElapsedTime(videoDuration).toString()
                    } else {
                        albumFragmentMediaVideoSwipeViewBinding.exoDuration1.text =
                            DateUtils.formatElapsedTime(1).toString()
                    }
                    albumFragmentMediaVideoSwipeViewBinding.exoProgress1.setDuration(duration)
                }


                // Track the playback position while playing; hide the controls after 4s without interaction
                lifecycleScope.launch {
                    // A new loop is launched on every isPlaying change; each ends as soon as
                    // playback stops or a scrub begins, and repeatOnLifecycle suspends it while
                    // the fragment is below STARTED.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        while (!isScrubMoving && player?.isPlaying == true) {
                            player?.let {
                                val prevPosition: Long = it.currentPosition
                                updateScrubberProgress(player?.currentPosition ?: 0)
                                // Measured in playback position rather than wall-clock time, so
                                // time spent paused or buffering does not count toward the 4000
                                // ms.
                                if (player?.isPlaying == true && isDisplayingControls && prevPosition >= (playTimer + 4000)) {
                                    (activity as AllMediaSwipeViewerActivity).enterFullScreenInVideoPlayer()
                                    hideControls()
                                }
                            }
                            delay(100)
                        }
                    }
                }
            }

            // By the time playback ends the polling loop has stopped, so the scrubber is moved to
            // the full duration here.
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                if (events.containsAny(
                        Player.EVENT_IS_LOADING_CHANGED,
                        Player.EVENT_PLAYBACK_STATE_CHANGED,
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED
                    )
                ) {
                    player.run {
                        if (playbackState == Player.STATE_ENDED) {
                            updateScrubberProgress(duration)
                        }
                    }
                }
            }
        })
    }

    /**
     * Gathers language codes from every text track group, drops formats without one, removes
     * duplicates in first-seen order and pairs each with its name in its own language; e.g. tracks
     * en, en, fr give English/en and français/fr. Returns an empty list when there are no text
     * tracks.
     */
    fun getLanguagesFromTrackInfo(track: Tracks): List<Language> =
        track.groups
            .asSequence()
            .mapNotNull { trackGroup ->
                if (trackGroup.type != C.TRACK_TYPE_TEXT) return@mapNotNull null
                (0 until trackGroup.length).map { trackIndex ->
                    trackGroup.getTrackFormat(trackIndex)
                }.mapNotNull { trackInfo ->
                    trackInfo.language
                }
            }
            .flatten()
            .toSet()
            .map { language ->
                Locale(language).run {
                    Language(getDisplayLanguage(this), language)
                }
            }.toList()

    inner class Language(val name: String, val code: String)

    private fun handleListeners() {
        albumFragmentMediaVideoSwipeViewBinding.albumExoPlay.setOnClickListener {
            player?.run {
                // Rewinds after the end so pressing play replays from the start.
                if (playbackState == Player.STATE_ENDED) {
                    seekTo(0)
                }
                play()
            }
            // Resets the auto-hide reference, keeping the controls up for another 4000 ms of
            // playback.
            playTimer = player?.currentPosition ?: 0
        }
        albumFragmentMediaVideoSwipeViewBinding.albumExoPause.setOnClickListener {
            player?.pause()
            playTimer = player?.currentPosition ?: 0
            changePlayPauseVisibility(false)
        }
        // Tapping the video toggles the activity's full-screen mode; leaving it shows the
        // controls, entering it hides them.
        albumFragmentMediaVideoSwipeViewBinding.videoView.setOnClickListener {
            playTimer = player?.currentPosition ?: 0
            if(activity is AllMediaSwipeViewerActivity) {
                val fullScreenStatus =
                    (activity as AllMediaSwipeViewerActivity).isImageFullScreen()
                if (fullScreenStatus) {
                    (activity as AllMediaSwipeViewerActivity).exitFullScreenInVideoPlayer()
                    showControls()
                } else {
                    (activity as AllMediaSwipeViewerActivity).enterFullScreenInVideoPlayer()
                    hideControls()
                }
            }
        }
        albumFragmentMediaVideoSwipeViewBinding.exoProgress1.addListener(object :
            TimeBar.OnScrubListener {
            // Pausing ends the current polling loop, and isScrubMoving keeps a new loop from
            // running until the scrub stops.
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                IxtetoLog.i(TAG, "onScrubStart position = $position")
                player?.pause()
                isScrubMoving = true
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                IxtetoLog.i(
                    TAG, "onScrubMove position = $position --- " + "exoPosition1.text = " + DateUtils.formatElapsedTime(
                        position / 1000
                    )
                )
                // Only the label follows the drag; the player seeks once, in onScrubStop.
                albumFragmentMediaVideoSwipeViewBinding.exoPosition1.text =
                    DateUtils.formatElapsedTime(position / 1000).toString()

            }

            // Seeks, resumes playback and restarts the auto-hide count from the dropped position.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                IxtetoLog.i(TAG, "onScrubStop position = $position")
                playTimer = position
                scrubPosition = position
                player?.seekTo(position)
                player?.play()
                isScrubMoving = false
            }
        })

    }

    private fun showControls() {
        isDisplayingControls = true
        albumFragmentMediaVideoSwipeViewBinding.llContainerVideoProgress.visibility = View.VISIBLE
        // Shows whichever of play or pause matches the player; with no player the buttons are left
        // as they are.
        player?.let { changePlayPauseVisibility(it.isPlaying) }

    }

    /**
     * Uses hidePlayPauseOption instead of changePlayPauseVisibility, since the latter would set
     * isDisplayingControls back to true.
     */
    internal fun hideControls() {
        isDisplayingControls = false
        albumFragmentMediaVideoSwipeViewBinding.llContainerVideoProgress.visibility = View.GONE
        hidePlayPauseOption()
    }

    fun changePlayPauseVisibility(isPlaying: Boolean) {
        // Any call here counts as the controls being shown, including the calls from
        // onIsPlayingChanged.
        isDisplayingControls = true
        albumFragmentMediaVideoSwipeViewBinding.albumExoPlay.visibility =
            if (isPlaying) View.GONE else View.VISIBLE
        albumFragmentMediaVideoSwipeViewBinding.albumExoPause.visibility =
            if (isPlaying) View.VISIBLE else View.GONE
    }

    private fun hidePlayPauseOption() {
        albumFragmentMediaVideoSwipeViewBinding.albumExoPlay.visibility =
            View.GONE
        albumFragmentMediaVideoSwipeViewBinding.albumExoPause.visibility =
            View.GONE
    }

    /**
     * The value is a position in ms, not a duration; the label shows whole seconds, e.g. 65999
     * gives 01:05.
     */
    fun updateScrubberProgress(duration: Long) {
        albumFragmentMediaVideoSwipeViewBinding.exoProgress1.setPosition(duration)
        albumFragmentMediaVideoSwipeViewBinding.exoPosition1.text =
            DateUtils.formatElapsedTime(duration / 1000).toString()
    }

    /**
     * After releasePlayer the player is null, so a new one is built and the media item and
     * listener are attached again before rewinding and preparing.
     */
    private fun initializePlayer() {
        if (player == null) {
            initPlayer()
            setupData()
        }

        scrubPosition = 0
        // With playWhenReady set, playback starts by itself once prepare has buffered enough.
        player?.playWhenReady = true
        player?.seekTo(0, 0)
        player?.prepare()
        hidePlayPauseOption()
        playTimer = 0
        //initialize the scrubber to 0
        albumFragmentMediaVideoSwipeViewBinding.exoProgress1.setPosition(0)
        albumFragmentMediaVideoSwipeViewBinding.exoPosition1.text = "00:00"
        // media.duration goes straight to formatElapsedTime, which takes seconds; values up to 1
        // show 00:01, and a null media shows 00:00. The player's own duration replaces this text
        // on the next isPlaying change.
        albumFragmentMediaVideoSwipeViewBinding.exoDuration1.text = media?.let {
            if (it.duration > 1) {
                DateUtils.formatElapsedTime(it.duration.toLong())
            } else {
                DateUtils.formatElapsedTime(1)
            }
        }?.toString() ?: "00:00"
    }

    /**
     * Pauses and rewinds before release, and clears the field so initializePlayer rebuilds the
     * player.
     */
    private fun releasePlayer() {
        player?.let { exoPlayer ->
            exoPlayer.pause()
            exoPlayer.seekTo(0, 0)
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.release()
        }
        player = null
    }

    companion object {
        const val ARG_PARAM_MEDIA = "arg_param_media"

        @JvmStatic
        fun newInstance(
            media: Media
        ) = MediaVideoSwipeViewFragment().apply {
            // Media must be Serializable to be stored here; onCreate reads it back under the same
            // key.
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM_MEDIA, media)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (activity is AllMediaSwipeViewerActivity) {
            // Controls follow the activity's full-screen state: shown outside full screen, hidden
            // in it, and always hidden under any other host activity.
            if (!((activity as AllMediaSwipeViewerActivity?)?.isImageFullScreen()!!)) showControls() else hideControls()
        } else {
            hideControls()
        }
        initializePlayer()
    }

    /**
     * Hides the controls and frees the player while the page is off screen.
     */
    override fun onInvisible() {
        super.onInvisible()
        albumFragmentMediaVideoSwipeViewBinding.llContainerVideoProgress.visibility = View.GONE
        hidePlayPauseOption()
        releasePlayer()
    }

    override fun onStart() {
        super.onStart()
        // The progress container stays hidden until showControls runs, as from onVisible or a tap
        // on the video.
        albumFragmentMediaVideoSwipeViewBinding.llContainerVideoProgress.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        albumFragmentMediaVideoSwipeViewBinding.llContainerVideoProgress.visibility = View.GONE
    }
}
