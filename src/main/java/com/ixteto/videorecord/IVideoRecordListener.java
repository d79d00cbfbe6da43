package com.ixteto.videorecord;

/**
 * Result of a pre-record (IVideoCacheManager.startPreRecordVideo). code: 0 success, 1 MP4
 * conversion failed, 2 video transfer disconnected, 3 no space left, 4 codec type changed (a new
 * file follows), 5 could not start.
 */
public interface IVideoRecordListener {
    void onError(int code, String message);
}
