package com.ixteto.player.player;

import com.ixteto.player.MediaInfo;
import com.ixteto.player.codec.StreamData;

import java.nio.ByteBuffer;

/**
 * What a player reports to the app about its stream: size and info changes, errors (0 no data,
 * 1 packets out of order, 2 packets lost), the source in use and, in YUV mode, decoded pictures.
 */
public interface IVideoStreamListener {
    void onVideoSizeChanged(int playerId, int width, int height);

    void onVideoInfoCallback(int playerId, int x, int y, int width, int height);

    void onVideoErrorCallback(int playerId, int errorCode, String errorContent);

    void onFrameYuv(ByteBuffer buffer, MediaInfo mediaInfo);

    default void onStreamSourceChanged(int playerId, StreamData.StreamSourceType type) {
    }
}
