/*
 * Callbacks a renderer uses to report frame timestamps, frame data in object or raw byte form, and
 * frame size changes.
 */
package com.ixteto.player.codec;

import org.telnolia.VideoFrame;

public interface OnRenderFrameInfoListener {
    void onRenderFrameTimestamp(long timeStamp);
    void onFrameStream(VideoFrame frame, int indexColor);
    void onFrameStream(byte[] frame, boolean keyFrame, int infoFlags, long presentationTimestamps, int flag);
    void onRenderFrameSizeChanged(int width, int height);
}
