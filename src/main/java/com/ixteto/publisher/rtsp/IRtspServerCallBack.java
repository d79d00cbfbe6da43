package com.ixteto.publisher.rtsp;

/** Events of the local RTSP server (JniRtsp, RtspServerManager). */
public interface IRtspServerCallBack {
    void onStartPush(int index);

    void onStopPush(int index);

    void onKeyFrameRequest(int index);

    void onError(int err, String msg);

    void onLogPrint(int level, String msg);

    void onRtspServerStart();

    void onRtspServerStartSuccess();

    void onRtspServerStartFailed(int err);

    void onStartPushStream();

    void onStopPushStream();

    void onRtspPublishSuccess();

    /** Pushed bytes per millisecond over the last report window. */
    void onRtspVideoBriate(int briate);

    void onRtspFpsStatistic(int fps);
}
