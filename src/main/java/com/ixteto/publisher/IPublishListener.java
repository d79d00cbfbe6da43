package com.ixteto.publisher;

/**
 * Progress of a publisher, reported to the service manager that started it: connection, start and
 * stop of sending, per-channel fps and bitrate, success and failure.
 */
public interface IPublishListener {
    void onConnecting();

    void onConnected();

    void onConnectedFailed(PublishErrorCode reason);

    void onStartPublish();

    void onStopPublish();

    void onFpsStatistic(int fps, String channelName);

    void onVideoBitrate(int bitrate, String channelName);

    void onAudioBitrate(int bitrate);

    void onPublishSuccess();

    void onPublishFailed(PublishErrorCode reason);

    /** One channel of a multi-channel publisher failed; by default reported as a whole failure. */
    default void onPublishFailed(String channelName, PublishErrorCode reason) {
        onPublishFailed(reason);
    }

    void onReconnect();
}
