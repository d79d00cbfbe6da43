/*
 * Displays one video from the Media passed in the fragment arguments, first through the
 * ExoPlayer-based player held by PlayerManager and, after a playback error that the codec check
 * allows, through a per-fragment IJK player. onCreateView builds the MediaController and chooses
 * which video view to show from isFirstExoPlayer. onVisible then calls initializePlayer, which
 * replaces or reuses mediaPlayer, binds the matching view and prepares the progress bar. Both
 * players report back through playerEventListener and scrubberChangeListener, which update the
 * controls and run a 100 ms polling coroutine while playback runs. onInvisible, onResume and
 * onPause pause, release or rewire the active player as the fragment leaves or returns to the
 * screen.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumFragmentMediaVideoSwipeViewBinding
import com.ixteto.album.model.albummedia.Media
import com.ixteto.album.view.player.MediaController
import com.ixteto.album.view.player.MediaPlayer
import com.ixteto.album.view.player.PlayerManager
import com.ixteto.album.view.player.SimpleExoPlayer
import com.ixteto.album.view.player.SimpleIJKPlayer
import com.ixteto.album.view.player.ijkplayer.VideoCodecUtils
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.log.IxtetoLog
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Use the [MediaDualVideoSwipeViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MediaDualVideoSwipeViewFragment : BaseFragment() {
    /**
     * Set only in onCreate from the arguments, so it stays null when the fragment was built
     * without arguments.
     */
    private var media: Media? = null
    val TAG = "MediaDualVideoSwipeViewFragment"
    private lateinit var binding: AlbumFragmentMediaVideoSwipeViewBinding

    /**
     * Null when the media is encrypted, because onCreateView then skips all controller and player
     * setup.
     */
    internal var mediaController: MediaController? = null
    /**
     * The active player, which initializePlayer and onPlayerError can replace; every callback
     * reads this field, so it always acts on whichever player is current.
     */
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * Read by the play click: when true and playback has ended, the path is rebuilt and the player
     * re-initialised instead of calling playVideo; the flag is cleared after one such use.
     */
    var isRefreshCurrentVideo: Boolean = false
    /**
     * Starts true and becomes false only in onPlayerError after switching to IJK, so later views
     * in onCreateView go straight to IJK and a second error does not repeat the codec check.
     */
    private var isFirstExoPlayer = true
    /**
     * Holds the position-polling coroutine so that a new start can cancel the previous loop.
     */
    private var progressJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IxtetoLog.i(TAG, "MediaDualVideoSwipeViewFragment  onCreate")
        arguments?.let {
            media = it.get(ARG_PARAM_MEDIA) as Media
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        IxtetoLog.i(TAG, "MediaDualVideoSwipeViewFragment onCreateView = $this")
        binding =
            AlbumFragmentMediaVideoSwipeViewBinding.inflate(layoutInflater)
        // Encrypted media only gets the overlay; with mediaPlayer null, initializePlayer later
        // matches neither player branch, hides both video views and just resets the progress
        // labels.
        if (media?.encrypted == 1) {
            binding.layoutEncrypted.visibility = View.VISIBLE
        } else {
            binding.layoutEncrypted.visibility = View.GONE
            setView()

            val mediaController = MediaController(requireActivity())
            mediaController.setOnPlayClickEventListener(object :
                MediaPlayer.OnPlayClickEventListener {
                override fun onPlayClickEvent() {

                    if (mediaPlayer?.playbackState == Player.STATE_ENDED && isRefreshCurrentVideo) {
                        Log.e("CLICK_PLAY", " REFRESH :: " + media?.isDownloaded.toString())

                        isRefreshCurrentVideo = false
                        mediaPlayer?.apply {
                            if (this@MediaDualVideoSwipeViewFragment.media?.isDownloaded == true) {
                                if (isExoPlayer) {
                                    mediaPlayer?.path = (
                                        IxtetoDirPathUtils.getAlbumPath() + "${media?.timestamp}_${media?.name}"
                                    )
                                } else {
                                    mediaPlayer?.path = (
                                        "file://${IxtetoDirPathUtils.getAlbumPath()}" + "${media?.timestamp}_${media?.name}"
                                    )
                                }
                            } else {
                                // A media item that isn't downloaded keeps the path it already
                                // had.
                                mediaPlayer?.path = (mediaPlayer?.path ?: "")
                            }

                            // The ExoPlayer branch acts on the PlayerManager instance, passing
                            // false, the same flag the fragment's initializePlayer forwards as
                            // startPlayingImmediate.
                            if (mediaPlayer is SimpleExoPlayer) {
                                PlayerManager.getInstance(requireContext())?.simpleExoPlayer?.setupData()
                                PlayerManager.getInstance(requireContext())?.simpleExoPlayer?.initializePlayer(false)
                            } else if (mediaPlayer is SimpleIJKPlayer) {
                                (mediaPlayer as SimpleIJKPlayer)?.setupData()
                                (mediaPlayer as SimpleIJKPlayer)?.initializePlayer(false)
                            }

                        }

                        // Returning here keeps playVideo from also running on the refreshed
                        // player.
                        return
                    }

                    Log.e("CLICK_PLAY", " OLD_VIDEO :: " + media?.isDownloaded.toString())
                    mediaController.playVideo()
                }
            })
            this.mediaController = mediaController

            // Only one of the two video views is visible at a time, and it must match the player
            // type.
            if (isFirstExoPlayer) {
                binding.videoView.visibility = View.VISIBLE
                binding.ijkVideoView.visibility = View.GONE
                mediaPlayer = PlayerManager.getInstance(requireContext())?.simpleExoPlayer
                mediaPlayer?.isExoPlayer = (true)
            } else {
                binding.videoView.visibility = View.GONE
                binding.ijkVideoView.visibility = View.VISIBLE
                mediaPlayer = createIJKPlayer()
            }

            // The controller is wired here only for IJK; for ExoPlayer the same wiring happens in
            // onResume, which runs after onCreateView.
            if (mediaPlayer != null && !mediaPlayer!!.isExoPlayer) {
                mediaController?.apply {
                    player = (mediaPlayer)
                    setPlayView(binding.albumExoPlay)
                    setPauseView(binding.albumExoPause)
                    setBottomBarContainer(binding.llContainerVideoProgress)
                    if (player?.isExoPlayer == false) {
                        setVideoView(binding.ijkVideoView)
                    }
                    setProgressBar(binding.exoProgress1)
                    handleListeners()
                }
            }
        }

        // The cast requires the host to be AllMediaSwipeViewerActivity; the overlay click toggles
        // full screen.
        binding.layoutEncrypted.setOnClickListener {
            (activity as AllMediaSwipeViewerActivity).fullScreenSwitch()
        }

        return binding.root
    }

    /**
     * Handles setting up view initials at very start.
     */
    private fun setView() {
        binding.llContainerVideoProgress.visibility = View.VISIBLE

    }

    /**
     * Positions arrive in milliseconds and are turned into whole seconds for the label, so 75000
     * becomes 75 and shows as 01:15.
     */
    private val scrubberChangeListener = object : MediaPlayer.ScrubberChangeListener {
        override fun onScrubberStartMoving(position: Long) {
            binding.exoPosition1.text = DateUtils.formatElapsedTime(position / 1000).toString()
        }

        override fun onScrubberMoving(position: Long) {
            binding.exoPosition1.text = DateUtils.formatElapsedTime(position / 1000).toString()
        }

        override fun onScrubberStopMoving(position: Long) {
            binding.exoPosition1.text = DateUtils.formatElapsedTime(position / 1000).toString()
            // If ExoPlayer is still buffering when the drag ends, the play and pause buttons are
            // hidden so neither shows during the rebuffer.
            if (mediaPlayer?.isExoPlayer == true && mediaPlayer?.getExoPlayer() != null && mediaPlayer?.getExoPlayer()?.playbackState == Player.STATE_BUFFERING) {
                mediaController?.hidePlayPauseOption()
            }
        }
    }

    /**
     * Called on every polling tick with the current position in milliseconds, moving the bar and
     * the elapsed-time label together.
     */
    fun updateScrubberProgress(duration: Long){
        binding.exoProgress1.setPosition(duration)
        binding.exoPosition1.text = DateUtils.formatElapsedTime(duration / 1000).toString()
    }

    private val playerEventListener = object : MediaPlayer.PlayerEventListener {
        override fun init() {

        }

        override fun onVideoStartPlaying() {
            mediaController?.let { controller ->
                if (controller.isDisplayingControls) {
                    mediaController?.changePlayPauseVisibility(mediaPlayer?.isPlaying == true)
                }

            }

            // Cancelling first leaves at most one polling loop running when playback starts again.
            progressJob?.cancel()
            progressJob = lifecycleScope.launch {
                // The loop is cancelled when the fragment drops below STARTED and runs again on
                // each return to STARTED, where it exits at once if nothing is playing.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                        val currentDuration = mediaPlayer!!.getCurrentPlayingPosition()
                        updateScrubberProgress(currentDuration)

                        // Switch to full screen once the controls have been shown for 4 seconds of playback
                        try {
                            // With a playTimer of 10000, full screen is entered once the position
                            // reaches 14000 ms while playback runs and the controls are still
                            // shown.
                            if (mediaPlayer != null && mediaPlayer?.isPlaying == true && mediaController != null && mediaController?.isDisplayingControls == true && currentDuration >= mediaController!!.playTimer + 4000
                            ) {
                                (activity as AllMediaSwipeViewerActivity).enterFullScreenInVideoPlayer()
                                mediaController?.hideControls()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Updates the scrubber about ten times per second without blocking the
                        // main thread.
                        delay(100)
                    }
                }
            }
        }

        override fun onVideoEnded() {
            Log.e("OH_NO", "I AM ENDED")
            mediaController?.changePlayPauseVisibility(false)
            // Media duration is in seconds; with a duration of 30 and an end position of 29500 ms,
            // 29 is below 30, so the label is set to the full 00:30 instead of a shorter final
            // time.
            if (mediaPlayer != null && mediaPlayer!!.getCurrentPlayingPosition() > 0L && media != null && media!!.duration > (mediaPlayer!!.getCurrentPlayingPosition() / 1000)
            ) {
                binding.exoPosition1.text = DateUtils.formatElapsedTime(media!!.duration.toLong()).toString()

            }
        }

        override fun onVideoPaused() {
            mediaController?.changePlayPauseVisibility(false)
        }

        override fun onPlayerError() {
            Log.e("OH_NO", "ERROR OCCURRED WHILE PLAYING")
            // The fallback is tried only on the first error from ExoPlayer; other errors just hide
            // the loader and show the play button.
            if (isFirstExoPlayer && (mediaPlayer is SimpleExoPlayer)) {
                val isSupported =
                    VideoCodecUtils.isVideoSupportPlayWell(
                        if (media?.isDownloaded == true) {
                            // The codec check uses the downloaded file name when there is one, and
                            // otherwise the album path joined with the bare media name.
                            IxtetoDirPathUtils.getAlbumPath() + "${media?.timestamp}_${media?.name}"
                        } else {
                            IxtetoDirPathUtils.getAlbumPath() + media?.name
                        }
                    )

                if (isSupported) {
                    mediaController?.hideUnsupportView()

                    // Clearing the flag before the switch keeps an error from the IJK player from
                    // entering this branch again.
                    isFirstExoPlayer = false

                    binding.videoView.visibility = View.GONE
                    binding.ijkVideoView.visibility = View.VISIBLE

                    mediaPlayer = createIJKPlayer()

                    mediaController?.apply {
                        player = (this@MediaDualVideoSwipeViewFragment.mediaPlayer)
                        setVideoView(binding.ijkVideoView)
                        handleListeners()
                    }
                    // With an IJK player already set, initializePlayer keeps it rather than
                    // creating another, then binds the IJK view and starts playback.
                    initializePlayer()
                } else {
                    binding.pbVideoLoader.visibility = View.GONE
                    mediaController?.hidePlayPauseOption()
                    // When the codec check fails, the loader and play and pause buttons are hidden
                    // and the H.265 message is shown instead.
                    mediaController?.showUnsupportView(
                        requireContext().getString(R.string.common_text_h265_not_supported)
                    )
                }
            } else {
                binding.pbVideoLoader.visibility = View.GONE
                mediaController?.changePlayPauseVisibility(false)
            }
        }

        override fun showBufferLoader() {
            // The buffering spinner is driven only by the IJK player, and only once it has an
            // underlying IJK instance.
            if (mediaPlayer != null && !mediaPlayer!!.isExoPlayer && mediaPlayer?.getIJKPlayer() != null) {
                binding.pbVideoLoader.visibility = View.VISIBLE
            }
        }

        override fun hideBufferLoader() {
            if (mediaPlayer != null && !mediaPlayer!!.isExoPlayer && mediaPlayer?.getIJKPlayer() != null) {
                binding.pbVideoLoader.visibility = View.GONE
            }
        }
    }

    /**
     * Initializes Player.
     *
     */
    private fun initializePlayer(startPlayingImmediate: Boolean = true) {
        // The ExoPlayer branch always goes through createExoPlayer, which points the shared
        // instance at this fragment's media and listeners again on each call.
        if (mediaPlayer?.isExoPlayer == true) {
          mediaPlayer = createExoPlayer()
        } else {
            if (mediaPlayer?.isExoPlayer == false) {
                if (mediaPlayer?.getIJKPlayer() == null) {
                    mediaPlayer = createIJKPlayer()
                }
            }
        }

        // Both visibilities come from the same flag, so a null player hides both views.
        binding.videoView.visibility =
            if (mediaPlayer?.isExoPlayer == true) View.VISIBLE else View.GONE
        binding.ijkVideoView.visibility =
            if (mediaPlayer?.isExoPlayer == false) View.VISIBLE else View.GONE


        mediaController?.apply {
            player = (mediaPlayer)
            if (player?.isExoPlayer == false) {
                setVideoView(binding.ijkVideoView)
            } else {
                setVideoView(binding.videoView)
            }
        }
        mediaPlayer?.initializePlayer(startPlayingImmediate)

        // The bar works in milliseconds and the media duration in seconds, so a duration of 30
        // gives 30000 here and 00:30 on the label; a missing duration shows 00:00.
        binding.exoProgress1.setPosition(0)
        binding.exoDuration1.text =
            media?.duration?.toLong()?.let { DateUtils.formatElapsedTime(it).toString() } ?: "00:00"
        binding.exoProgress1.setDuration(media?.duration?.toLong()?.times(1000) ?: 0L)
        binding.exoPosition1.text = "00:00"
        mediaController?.hidePlayPauseOption()
    }

    /**
     * Reuses the instance held by PlayerManager, or creates one and stores it there so later calls
     * and the play-click handler find it.
     */
    private fun createExoPlayer(): SimpleExoPlayer {
        var simpleExoPlayer = PlayerManager.getInstance(requireContext())?.simpleExoPlayer

        if (simpleExoPlayer == null) {
            simpleExoPlayer = SimpleExoPlayer(requireContext())
            PlayerManager.getInstance(requireContext())?.simpleExoPlayer = simpleExoPlayer
        }
        simpleExoPlayer.isExoPlayer = (true)

        // Source order: the downloaded album file, then the preview, then media.path with a
        // leading "file" removed, then an empty string; the IJK version keeps media.path as it is.
        simpleExoPlayer.path = (
            if (media?.isDownloaded == true) {
                IxtetoDirPathUtils.getAlbumPath() + "${media?.timestamp}_${media?.name}"
            } else {
                if (media?.preview.isNullOrEmpty().not()) media?.preview else {
                    if (media?.path.isNullOrEmpty().not())
                        media?.path?.removePrefix("file")
                    else ""
                }
            }!!
        )
        simpleExoPlayer.setupData()
        simpleExoPlayer.scrubberChangeListener = (scrubberChangeListener)
        simpleExoPlayer.playerEventListener = (playerEventListener)

        return simpleExoPlayer
    }

    /**
     * Each call builds a new IJK player bound to ijkVideoView, unlike ExoPlayer, which is shared
     * through PlayerManager.
     */
    private fun createIJKPlayer(): SimpleIJKPlayer {
        val player = SimpleIJKPlayer(requireContext(), binding.ijkVideoView)
        player.isExoPlayer = (false)

        player.path = (
            if (media?.isDownloaded == true) {
                "file://${IxtetoDirPathUtils.getAlbumPath() + "${media?.timestamp}_${media?.name}"}"
            } else {
                if (media?.preview.isNullOrEmpty().not()) media?.preview else {
                    if (media?.path.isNullOrEmpty().not()) media?.path else ""
                }
            }!!
        )

        player.setupData()
        player.scrubberChangeListener = (scrubberChangeListener)
        player.playerEventListener = (playerEventListener)

        return player
    }

    /**
     * Both branches initialise the player; they differ only in whether the controls are shown,
     * depending on whether the activity is in image full screen.
     */
    override fun onVisible() {
        super.onVisible()
        IxtetoLog.i(TAG, "MediaDualVideoSwipeViewFragment  onVisible $this")
        if (activity is AllMediaSwipeViewerActivity && !(activity as AllMediaSwipeViewerActivity).isImageFullScreen()) {
            mediaController?.showControls()
            initializePlayer()
        } else {
            mediaController?.hideControls()
            initializePlayer()
        }
    }

    /**
     * ExoPlayer is only paused so its shared instance stays usable, while the IJK player is
     * released.
     */
    override fun onInvisible() {
        super.onInvisible()
        IxtetoLog.i(TAG, "MediaDualVideoSwipeViewFragment  onInvisible $this")
        binding.llContainerVideoProgress.visibility = View.GONE
        mediaController?.hidePlayPauseOption()
        mediaPlayer?.apply {
            if (isExoPlayer) pause()
            else release()
        }
    }

    override fun onStart() {
        super.onStart()
        IxtetoLog.i(TAG, "MediaDualVideoSwipeViewFragment  onStart $this")
        binding.llContainerVideoProgress.visibility = View.GONE
    }

    /**
     * The ExoPlayer wiring, including the unsupported-format view, is redone on every resume so
     * the controller drives this fragment's views.
     */
    override fun onResume() {

        IxtetoLog.i(TAG, "MediaDualVideoSwipeViewFragment  onResume $this ")
        super.onResume()
        if (mediaPlayer?.isExoPlayer == true) {
            mediaController?.apply {
                player = (mediaPlayer)
                setPlayView(binding.albumExoPlay)
                setPauseView(binding.albumExoPause)
                setBottomBarContainer(binding.llContainerVideoProgress)
                setUnSupportView(binding.unsupportText)
                setVideoView(binding.videoView)
                setProgressBar(binding.exoProgress1)
                handleListeners()
            }
        }
    }

    /**
     * Detaches this fragment's ExoPlayer view through the controller when the fragment pauses; IJK
     * players are left to onInvisible.
     */
    override fun onPause() {
        super.onPause()
        IxtetoLog.i(TAG, "MediaDualVideoSwipeViewFragment  onPause $this")
        binding.llContainerVideoProgress.visibility = View.GONE
        if (mediaPlayer?.isExoPlayer == true) {
            mediaController?.apply {
                player = (mediaPlayer)
                releaseVideoView(binding.videoView)
            }
        }
    }

    companion object {
        /**
         * The key under which newInstance stores the media and onCreate reads it back.
         */
        const val ARG_PARAM_MEDIA = "arg_param_media"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param media content to render
         * @return A new instance of fragment MediaDualVideoSwipeViewFragment.
         */
        @JvmStatic
        fun newInstance(media: Media) =
            MediaDualVideoSwipeViewFragment().apply {
                // The media is stored as a Serializable, which onCreate reads back with a cast to
                // Media.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM_MEDIA, media)
                }
            }
    }
}
