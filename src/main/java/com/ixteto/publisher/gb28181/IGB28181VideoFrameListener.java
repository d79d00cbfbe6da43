package com.ixteto.publisher.gb28181;

/** Tells the frame feeder of a GB28181Publisher when frames are wanted. */
public interface IGB28181VideoFrameListener {
    /** The server asked for the stream: a key frame should come first. */
    void onStartPublishNeedKeyFrame();

    /** Frames may be fed (true) or are no longer taken (false). */
    void onCanPublishVideoData(boolean status);

    void onSendVideoFrameFailed();

    /** The device is registering: the feeder should get key frames ready. */
    void onPublishPrepare();
}
