/*
 * Plays one video at a time in an ijk player drawn onto a TextureView that this view owns. Each
 * setVideoURI releases the old player, builds a new one and prepares it asynchronously. Until the
 * prepared callback sets prepared, start and seekTo only record what was asked for
 * (startWhenPrepared, seekWhenPrepared), and the callback applies both. The surface and the player
 * can appear in either order. Whichever arrives second connects them.
 */
package com.ixteto.album.view.player.ijkplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video view over an ijk media player: renders into a TextureView, opens a path or URI, and
 * forwards the player's prepared, completion, error and info events to the listeners set here.
 * The player event listener hears every change between playing and paused that goes through
 * start and pause.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    /** Told when playback starts (true) or pauses (false). */
    public interface PlayerEventListener {
        void onPlayingChanged(boolean isPlaying);
    }

    /**
     * Holds a Surface only while the texture exists.
     */
    private final TextureView textureView;
    private Surface surface;
    private IMediaPlayer mediaPlayer;
    private Uri uri;
    /**
     * True from the prepared callback until the player is released or stopped. Queries return
     * defaults while it is false.
     */
    private boolean prepared;
    /**
     * Records a start that was asked for before the player was ready.
     */
    private boolean startWhenPrepared;
    /**
     * Holds a seek in milliseconds to apply once prepared. A value of 0 means no seek.
     */
    private long seekWhenPrepared;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private PlayerEventListener playerEventListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                // If no player exists yet, openVideo attaches this surface when it builds one.
                surface = new Surface(st);
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                // The player is detached before the surface is released. Returning true lets
                // TextureView release the SurfaceTexture.
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new video starts from the beginning rather than at a seek left from the last one.
        seekWhenPrepared = 0;
        openVideo();
    }

    private void openVideo() {
        if (uri == null) return;
        // The old player is freed, but a pending start is kept. So calling start() before
        // setVideoURI still plays the new video.
        release(false);
        IjkMediaPlayer player = new IjkMediaPlayer();
        mediaPlayer = player;
        prepared = false;
        // The order matters: the stored seek runs first, then the caller's listener hears of it,
        // and only then does playback start.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (seekWhenPrepared != 0) mp.seekTo(seekWhenPrepared);
            if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
            if (startWhenPrepared) start();
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        });
        // With no listener set, the error is reported as not handled.
        player.setOnErrorListener((mp, what, extra) ->
                onErrorListener != null && onErrorListener.onError(mp, what, extra));
        player.setOnInfoListener((mp, what, extra) ->
                onInfoListener != null && onInfoListener.onInfo(mp, what, extra));
        try {
            String scheme = uri.getScheme();
            // A plain path or a file URI is opened by its path. Other schemes, such as content, go
            // through the context.
            if (scheme == null || "file".equals(scheme)) {
                player.setDataSource(uri.getPath());
            } else {
                player.setDataSource(getContext(), uri);
            }
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (Exception e) {
            // Any failure while opening is reported as error 1, extra 0. The player stays
            // unprepared.
            if (onErrorListener != null) onErrorListener.onError(player, 1, 0);
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setPlayerEventListener(PlayerEventListener l) {
        playerEventListener = l;
    }

    @Override
    public void start() {
        // Before preparation, only the wish is stored, and the prepared callback calls start
        // again. For example, start() right after setVideoPath plays as soon as the player is
        // ready.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            startWhenPrepared = false;
            if (playerEventListener != null) playerEventListener.onPlayingChanged(true);
        } else {
            startWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        // Clears a pending start even when the player is not ready yet. The listener hears of a
        // pause only if the player was playing.
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (playerEventListener != null) playerEventListener.onPlayingChanged(false);
        }
    }

    public void stopPlayback() {
        // Unlike release, this stop also drops a pending start.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
            startWhenPrepared = false;
        }
    }

    /** Releases the player; clearTargetState also forgets a pending start. */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // Calls reset before release.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
        if (clearTargetState) startWhenPrepared = false;
    }

    @Override
    public int getDuration() {
        // Returns -1 until prepared.
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        // Before preparation the seek is stored. For example, seekTo(5000) sets seekWhenPrepared
        // to 5000, and the prepared callback applies it. A seek on a ready player clears any
        // stored one.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Always returns 0, since buffering is not reported.
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
