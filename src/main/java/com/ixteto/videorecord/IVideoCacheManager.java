package com.ixteto.videorecord;

import com.ixteto.player.codec.StreamData;

/** The video cache of one player: keeps recent frames and writes them to MP4 on request. */
public interface IVideoCacheManager {
    void pushVideoFrame(StreamData data);

    void openVideoCache(long cacheDuration);

    boolean isOpenCache();

    void closeVideoCache();

    void setCachePath(String path);

    void setPreRecordVideoPath(String path);

    boolean startPreRecordVideo(IVideoRecordListener listener);

    boolean stopPreRecordVideo();

    int getPlayerId();
}
