package com.ixteto.publisher.rtmp;

/** Told when a publisher stop asked for through RtmpServiceManager has been done. */
public interface IStopPublisher {
    void onStopPublisher(Boolean stopped);
}
