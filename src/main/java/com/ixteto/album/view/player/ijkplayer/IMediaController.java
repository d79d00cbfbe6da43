/*
 * Declares the controller a video player drives: show, with or without a timeout, hide, anchoring
 * to a view, enabling, and binding a MediaPlayerControl.
 */
package com.ixteto.album.view.player.ijkplayer;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void show();

    void showOnce(View message);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show(int timeout);
}
