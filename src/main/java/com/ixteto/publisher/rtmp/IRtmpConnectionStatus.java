/*
 * Listeners hear when the connection is up, whether video may be sent, and when a frame send
 * fails.
 */
package com.ixteto.publisher.rtmp;

/** Connection events of RtmpPublisher. */
public interface IRtmpConnectionStatus {
    void onRtmpConnected();

    void onCanPublishVideoData(boolean canPublish);

    void onSendVideoFrameFailed();
}
