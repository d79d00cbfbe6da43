package com.ixteto.publisher.rtmp;

/** Called once an RTMP publish has started. */
public interface OnStartCallback {
    void onStart();
}
