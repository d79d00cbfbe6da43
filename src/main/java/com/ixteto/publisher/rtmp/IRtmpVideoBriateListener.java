package com.ixteto.publisher.rtmp;

/** Asks the video source for another bitrate level (1 lowest .. 3 normal) when the link backs up. */
public interface IRtmpVideoBriateListener {
    void onChangedVideoBriateLevel(int level);
}
