package com.ixteto.publisher.rtsp;

/** The local RTSP server as its owner drives it (RtspServerManager over JniRtsp). */
public interface IRtspServer {
    boolean startRtspServer(String ip, int port);

    void stopRtspServer();

    void setMaxSubcribers(int maxSubcribers);

    void pushFrame(int streamid, boolean isIFrame, int videoType, int size, byte[] bytes);
}
