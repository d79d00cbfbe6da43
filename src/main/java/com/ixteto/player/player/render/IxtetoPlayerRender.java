/*
 * Implements OnRenderFrameInfoListener with empty bodies for every callback, so registering it
 * ignores render timestamps, size changes and streamed frames.
 */
package com.ixteto.player.player.render;

import com.ixteto.player.codec.OnRenderFrameInfoListener;

import org.telnolia.VideoFrame;

public class IxtetoPlayerRender implements OnRenderFrameInfoListener {

    @Override
    public void onRenderFrameTimestamp(long timestamp) {

    }

    @Override
    public void onRenderFrameSizeChanged(int width, int height) {

    }

    @Override
    public void onFrameStream(VideoFrame frame, int rotation) {

    }

    @Override
    public void onFrameStream(byte[] bytes, boolean isKeyFrame, int size, long timestamp, int rotation) {

    }

}
