/*
 * Callback contract for a listener that receives one video stream at several stages: raw bytes,
 * parsed StreamData frames, key-frame requests and arrivals, fps counts, decoded output, and
 * render and view size changes.
 */
package com.ixteto.player.player.autelplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;

import com.ixteto.player.codec.StreamData;

import java.nio.ByteBuffer;

import org.telnolia.VideoFrame;

public interface IMediaDataListener {

    void onStreamByteArrive(byte[] data);

    void onStreamFrame(StreamData streamData);

    void onRequestKeyFrameData(int videoport, int deviceStreamId);

    void onNotifyRecvKeyFrame(StreamData streamData);

    void onUpdateFps(int recvFps, int decodeFps);

    void onFirstKeyFrameDecodedFin(boolean isLandScape);

    void onRenderLastFrame();

    void notifyVideoViewInitlized(SurfaceTexture st, int videoport, int streamid);

    /**
     * Decoded output as a MediaCodec buffer plus its BufferInfo, with two width and height pairs
     * and a rotation passed separately; the overload below carries the same stage as a VideoFrame.
     */
    void onDecodedFrameStream(ByteBuffer data, MediaCodec.BufferInfo bufferInfo, int width, int height, int cameraWidth, int cameraHeight, int rotation);

    void onDecodedFrameStream(VideoFrame videoframe);

    void onRenderFrameSizeChanged(int videoWidth, int videoHeight);

    void notifyVideoViewSizeChanged(int videoWidth, int videoHeight);

    void notifyDecodedLastPts(long currentFramePts);

}
