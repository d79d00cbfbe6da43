/*
 * Connects a set of playback views (play button, pause button, video surface, bottom bar, time bar
 * and a text view for an unsupported-media message) to a MediaPlayer. The setters only store
 * references, so the player and views should be assigned before handleListeners runs: it attaches
 * click and scrub listeners only to views that are non-null at that moment. A play tap goes to an
 * external listener if one is set, otherwise to playVideo. A tap on the video toggles the host
 * activity's fullscreen and hides or shows the controls. Scrubbing pauses the player, then seeks
 * and resumes, passing each position on to the player's scrubber listener.
 */
package com.ixteto.album.view.player

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ixteto.album.view.horizontalSwipeMediaViewer.AllMediaSwipeViewerActivity
import com.ixteto.album.view.player.ijkplayer.IjkVideoView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar

class MediaController {
    private var pauseView: View?=null
    private var playView: View?=null
    private var videoView: View?=null
    private var containerBottomBar: View?=null
    private var progressbar:DefaultTimeBar?=null
    private var unSupportView: TextView?=null
    /**
     * When set, this listener takes over the play button completely, and playVideo is not called
     * on tap.
     */
    private var onPlayClickEventListener: MediaPlayer.OnPlayClickEventListener?=null
    constructor() {

    }
    /**
     * Only the one-argument constructor sets this, so a tap on the video after using the empty
     * constructor throws UninitializedPropertyAccessException when the click handler reads it.
     */
    lateinit var context: Context
    var player: MediaPlayer?=null

    /**
     * Last known playback position in milliseconds, refreshed on play, pause, video tap and scrub
     * stop.
     */
    var playTimer:Long=0
    /**
     * Set to true by showControls and by changePlayPauseVisibility, and to false only by
     * hideControls.
     */
    var isDisplayingControls:Boolean=true

    constructor(context: Context) : this(){
        this.context=context
    }

    fun getOnPlayClickEventListener(): MediaPlayer.OnPlayClickEventListener?=onPlayClickEventListener

    fun setOnPlayClickEventListener(onPlayClickEventListener: MediaPlayer.OnPlayClickEventListener?) {
        this.onPlayClickEventListener=onPlayClickEventListener
    }

    fun setPlayView(view: View) {
        this.playView=view
    }

    fun setPauseView(view: View) {
        this.pauseView=view
    }

    fun setBottomBarContainer(view: View) {
        this.containerBottomBar=view
    }

    fun setUnSupportView(view: TextView) {
        this.unSupportView=view
    }

    fun setVideoView(view: PlayerView) {
        // The ExoPlayer is read at this call, so player should already be set; if it is null, the
        // view is left with no player attached.
        view.player=player?.getExoPlayer()
        videoView=view
        if (view!=null&&view is PlayerView){
            view.setShowNextButton(false)
            view.setShowPreviousButton(false)
            view.setShowFastForwardButton(false)
            view.setShowRewindButton(false)
            // The subtitle view, when present, is hidden so no caption text is drawn over the
            // video.
            var subtitleView=view.getSubtitleView()
            if (subtitleView!=null){
                subtitleView.visibility= View.GONE
            }
        }
    }

    fun showUnsupportView(msg:String) {
        unSupportView?.text=msg
        unSupportView?.visibility=View.VISIBLE
    }

    fun hideUnsupportView() {
        unSupportView?.visibility=View.GONE
    }

    fun releaseVideoView(view: PlayerView?) {
        if (view!=null){
            // Detaching the player lets the view be reused or dropped while the player itself
            // stays alive.
            view.player=null
        }
    }

    fun setVideoView(view: IjkVideoView) {
        videoView=view
    }

    fun setProgressBar(progressbar: DefaultTimeBar) {
        this.progressbar=progressbar
    }

    fun handleListeners() {
        // Each lambda reads the fields at click time, but it is attached only if its view was
        // already set before this call.
        if (playView!=null){
            playView?.setOnClickListener{
                if (onPlayClickEventListener!=null){
                    onPlayClickEventListener?.onPlayClickEvent()
                }else{
                    playVideo()
                }

            }
        }
        if (pauseView!=null){
            pauseView?.setOnClickListener{
                player?.pause()
                // Falls back to 0 when there is no player.
                playTimer = player?.getCurrentPlayingPosition() ?: 0
                changePlayPauseVisibility(false)
            }
        }
        if (videoView!=null){
            videoView?.setOnClickListener{
                playTimer = player?.getCurrentPlayingPosition() ?: 0
                //fullscreen mode
                if(context is AllMediaSwipeViewerActivity){
                    if((context as AllMediaSwipeViewerActivity).isImageFullScreen())
                    {
                        (context as AllMediaSwipeViewerActivity).exitFullScreenInVideoPlayer()
                        showControls()
                        // Just after leaving fullscreen the play and pause buttons stay hidden
                        // while the ExoPlayer is buffering or the unsupported message is visible,
                        // so neither shows over a loading or unplayable video.
                        if (player is SimpleExoPlayer&&player!=null&&(player as SimpleExoPlayer).getExoPlayer()!=null&&(player as SimpleExoPlayer).getExoPlayer()!!.playbackState== Player.STATE_BUFFERING){
                            hidePlayPauseOption()
                        }
                        if (unSupportView!=null&&unSupportView?.visibility==View.VISIBLE){
                            hidePlayPauseOption()
                        }
                    }else {
                        (context as AllMediaSwipeViewerActivity).enterFullScreenInVideoPlayer()
                        hideControls()
                    }
                }

            }
        }
        if (progressbar!=null){
            progressbar?.addListener(object : TimeBar.OnScrubListener {
                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                    if (player!=null&&player!!.scrubberChangeListener!=null){
                        player!!.scrubberChangeListener!!.onScrubberMoving(position)
                    }

                }

                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    // Playback is paused for the whole drag, and isMovingScrubber tells the player
                    // that a scrub is in progress.
                    player?.pause()
                    player?.isMovingScrubber = (true)
                    if (player!=null&&player!!.scrubberChangeListener!=null){
                        player!!.scrubberChangeListener!!.onScrubberStartMoving(position)
                    }
                }

                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    // This runs the same way whether or not canceled is true: for example, a drag
                    // released at 42000 ms seeks to 42000, resumes playback and moves the bar
                    // there.
                    playTimer=position
                    player?.seekTo(position)
                    player?.play()
                    progressbar?.setPosition(position)
                    player?.isMovingScrubber = (false)
                    if (player!=null&&player!!.scrubberChangeListener!=null){
                        player!!.scrubberChangeListener!!.onScrubberStopMoving(position)
                    }
                }

            })
        }
    }


    fun hideControls(){
        isDisplayingControls=false
        containerBottomBar?.visibility=View.GONE
        // Also hides both play and pause, so only the video surface stays visible.
        hidePlayPauseOption()

    }
    fun showControls(){
        isDisplayingControls=true
        containerBottomBar?.visibility=View.VISIBLE

        if(player!=null){
            // The buttons follow the player's own isPlaying flag, so a playing video shows pause
            // and a paused one shows play.
            changePlayPauseVisibility(player!!.isPlaying)
        }
    }

    /**
     * Exactly one of the two buttons becomes visible, the opposite of the state: isPlaying true
     * shows pause and hides play.
     */
    fun changePlayPauseVisibility(isPlaying:Boolean) {
        isDisplayingControls=true
        playView?.visibility=if(isPlaying) View.GONE else View.VISIBLE
        pauseView?.visibility=if(isPlaying) View.VISIBLE else View.GONE
    }

    fun hidePlayPauseOption() {
        playView?.visibility=View.GONE
        pauseView?.visibility=View.GONE
    }

    fun playVideo() {
        // A finished video is rewound to 0 first, so pressing play restarts it from the beginning
        // instead of staying at the end.
        if (player!=null&&player!!.playbackState==Player.STATE_ENDED){
            player?.seekTo(0)
        }
        player?.play()
        playTimer =player?.getCurrentPlayingPosition()?:0
        // The button swap happens right away, without waiting for the player to report that
        // playback has started.
        changePlayPauseVisibility(true)
    }

}
