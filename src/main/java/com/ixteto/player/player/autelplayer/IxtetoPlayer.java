/*
 * Wraps the IxtetoPlayerImpl that IxtetoPlayerManager holds for one video port, forwarding view
 * and surface attachment, start and release, video-info listeners and statistics getters to it.
 * The impl is fetched once in the constructor and shared through the manager, not created here.
 * Each forwarding method does nothing when that lookup gave null, and each getter then returns 0.
 */
package com.ixteto.player.player.autelplayer;

import android.view.Surface;

import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.player.player.IVideoStreamListener;

/**
 * Ixteto player class, it calls the function of IxtetoPlayerImpl.
 */
public class IxtetoPlayer {
    /**
     * Set only in the constructor; the null checks in the forwarding methods cover a port for
     * which the manager returned no impl.
     */
    private IxtetoPlayerImpl player;

    /**
     * Fetches a player from IxtetoPlayerManager by port instead of creating one. It is looked up
     * only here and never refreshed.
     */
    public IxtetoPlayer(int videoPort) {
        player = IxtetoPlayerManager.getInstance().getIxtetoPlayer(videoPort);
    }

    /**
     * Main and side views are attached by separate calls and detached by removeVideoView and
     * removeSideVideoView respectively.
     */
    public void addVideoView(IxtetoPlayerView videoView) {
        if (player != null) {
            player.addVideoView(videoView);
        }
    }

    /**
     * The Surface is forwarded as given, null included; what the impl does with it is decided
     * there.
     */
    public void setExternalSurface(Surface surface) {
        if (player != null) {
            player.setExternalSurface(surface);
        }
    }

    public void addSideVideoView(IxtetoPlayerView sideVideoView) {
        if (player != null) {
            player.addSideVideoView(sideVideoView);
        }
    }

    public void startPlayer() {
        if (player != null) {
            player.startPlayer();
        }
    }

    public void removeVideoView() {
        if (player != null) {
            player.removeVideoView();
        }
    }

    public void removeSideVideoView() {
        if (player != null) {
            player.removeSideVideoView();
        }
    }

    /**
     * player is not cleared here, so later calls on this wrapper still forward to the same impl
     * after it has been released.
     */
    public void releasePlayer() {
        if (player != null) {
            player.releasePlayer();
        }
    }

    public void pauseVideo() {

    }

    public void resuemeVideo() {

    }

    /**
     * Like the getters below, falls back to 0 when there is no impl, so a 0 reading can mean
     * either a real zero or a missing player.
     */
    public int getVideoFps() {
        if (player != null) {
            return player.getVideoFps();
        } else {
            return 0;
        }
    }


    public long getRenderCatonLevel1() {
        if (player != null) {
            return player.getRenderCatonLevel1();
        } else {
            return 0;
        }
    }

    public long getRenderCatonLevel2() {
        if (player != null) {
            return player.getRenderCatonLevel2();
        } else {
            return 0;
        }
    }

    public long getRenderCatonLevel3() {
        if (player != null) {
            return player.getRenderCatonLevel3();
        } else {
            return 0;
        }
    }

    /**
     * The deprecated single-listener setter; addVideoInfoListener and removeVideoInfoListener go
     * to separate add and remove calls on the impl, so listeners can be registered and dropped one
     * by one.
     */
    @Deprecated
    public void setVideoInfoListener(IVideoStreamListener listener) {
        if (player != null) {
            player.setVideoInfoListener(listener);
        }
    }

    public void addVideoInfoListener(IVideoStreamListener listener) {
        if (player != null) {
            player.addVideoInfoListener(listener);
        }
    }

    public void removeVideoInfoListener(IVideoStreamListener listener) {
        if (player != null) {
            player.removeVideoInfoListener(listener);
        }
    }

    /**
     * A 0 result cannot distinguish a missing impl from an impl that reports ID 0.
     */
    public int getIxtetoPlayerID() {
        if (player != null) {
            return player.getIxtetoPlayerID();
        }
        return 0;
    }

    public int getRecvFps() {
        if (player != null) {
            return player.getRecvFps();
        }
        return 0;
    }

    public int getRenderFps() {
        if (player != null) {
            return player.getRenderFps();
        }
        return 0;
    }

    public int getRecvBitrate() {
        if (player != null) {
            return player.getRecvBitrate();
        }
        return 0;
    }

    public int getKeyFrameNum() {
        if (player != null) {
            return player.getKeyFrameNum();
        }
        return 0;
    }

    public int getKeyFrameReqNum() {
        if (player != null) {
            return player.getKeyFrameReqNum();
        }
        return 0;
    }

    public int getBigGap1RenderTimes() {
        if (player != null) {
            return player.getBigGap1RenderTimes();
        }
        return 0;
    }

    public int getBigGap2RenderTimes() {
        if (player != null) {
            return player.getBigGap2RenderTimes();
        }
        return 0;
    }

    public int getPktLossNum() {
        if (player != null) {
            return player.getPktLossNum();
        }
        return 0;
    }

    public int getPktDisorderNum() {
        if (player != null) {
            return player.getPktDisorderNum();
        }
        return 0;
    }

    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    public int getVideoHeigh() {
        if (player != null) {
            return player.getVideoHeigh();
        }
        return 0;
    }

    /**
     * The decode and receive big-gap counts are two separate counters read from the impl, each
     * defaulting to 0 on its own.
     */
    public int getDecodeBigGapNum() {
        if (player != null) {
            return player.getDecodeBigGapNum();
        }

        return 0;
    }

    public int getRecvBigGapNum() {
        if (player != null) {
            return player.getRecvBigGapNum();
        }

        return 0;
    }
}
