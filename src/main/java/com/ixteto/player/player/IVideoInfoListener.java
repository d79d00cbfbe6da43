package com.ixteto.player.player;

import com.ixteto.player.codec.StreamData;

/** What the decode and render threads report to their player. */
public interface IVideoInfoListener {
    void onVideoInfoCallback(int playerId, int x, int y, int width, int height);

    void onRenderFps(int renderFps);

    void onRenderGapStats(int maxGap, int bigGapTimes);

    void onStreamSourceChanged(int playerId, StreamData.StreamSourceType type);

    void onVideoSizeChanged(int playerId, int width, int height);
}
