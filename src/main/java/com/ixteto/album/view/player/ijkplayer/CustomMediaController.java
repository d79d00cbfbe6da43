package com.ixteto.album.view.player.ijkplayer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

/**
 * A bare controller for IjkVideoView: shows and hides itself over its anchor and keeps the player
 * it controls; the album screens draw their own play, pause and seek bar.
 */
public class CustomMediaController extends FrameLayout implements IMediaController {
    private final boolean useFastForward;
    private MediaController.MediaPlayerControl player;
    private View anchor;
    private final Runnable hideRunnable = this::hide;

    public CustomMediaController(Context context, boolean useFastForward) {
        super(context);
        this.useFastForward = useFastForward;
        setVisibility(GONE);
    }

    @Override
    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setAnchorView(View view) {
        anchor = view;
    }

    @Override
    public void show() {
        show(3000);
    }

    @Override
    public void showOnce(View message) {
        show(0);
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
    }

    /** Shows the controller; a timeout above 0 hides it again after that many milliseconds. */
    @Override
    public void show(int timeout) {
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        if (timeout > 0) postDelayed(hideRunnable, timeout);
    }
}
