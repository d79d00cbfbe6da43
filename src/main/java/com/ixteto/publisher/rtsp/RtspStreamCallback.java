package com.ixteto.publisher.rtsp;

/** Events of the RTSP server's streams (JniRtsp) for the stream owner. */
public interface RtspStreamCallback {
    void onKeyFrameRequest(int streamId);
}
