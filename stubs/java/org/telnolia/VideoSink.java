// STAND-IN for org.telnolia (WebRTC fork): a consumer of video frames.
package org.telnolia;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
