/*
 * Wraps an existing GL texture as a reference-counted VideoFrame texture buffer. retain and
 * release adjust the count atomically, and the release that reaches zero runs the callback.
 * IxtetoSurfaceTextureHelper uses that to learn its OES texture is free. toI420 delegates to the
 * optional converter on the handler's thread.
 */
package com.ixteto.player.player.render;

import android.graphics.Matrix;
import android.os.Handler;

import org.telnolia.VideoFrame;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A frame held in a GL texture (OES from the decoder, or RGB from a frame buffer). The release
 * callback runs when the last reference goes; I420 copies need a converter.
 */
public class IxtetoTextureBufferImpl implements VideoFrame.TextureBuffer {

    /** Reads a texture buffer back into I420 (on the GL thread of toI420Handler). */
    public interface ToI420Converter {
        VideoFrame.I420Buffer convert(VideoFrame.TextureBuffer buffer);
    }

    private final int width;
    private final int height;
    private final Type type;
    private final int id;
    private final Matrix transformMatrix;
    private final Handler toI420Handler;
    private final ToI420Converter converter;
    private final Runnable releaseCallback;
    /**
     * Starts at 1 for the creator's reference.
     */
    private final AtomicInteger refCount = new AtomicInteger(1);

    public IxtetoTextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix,
                                   Handler toI420Handler, ToI420Converter converter, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.id = id;
        this.transformMatrix = transformMatrix;
        this.toI420Handler = toI420Handler;
        this.converter = converter;
        this.releaseCallback = releaseCallback;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public int getTextureId() {
        return id;
    }

    @Override
    public Matrix getTransformMatrix() {
        return transformMatrix;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** Null when no converter was given. */
    @Override
    public VideoFrame.I420Buffer toI420() {
        if (converter == null) {
            return null;
        }
        // With no handler, or when already on its thread, convert runs directly. Otherwise the
        // task is posted and this thread blocks until it completes.
        if (toI420Handler == null || toI420Handler.getLooper().getThread() == Thread.currentThread()) {
            return converter.convert(this);
        }
        final VideoFrame.I420Buffer[] result = new VideoFrame.I420Buffer[1];
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        toI420Handler.post(() -> {
            result[0] = converter.convert(this);
            done.countDown();
        });
        org.telnolia.ThreadUtils.awaitUninterruptibly(done);
        return result[0];
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        // Only the release that takes the count from 1 to 0 runs the callback, on that caller's
        // thread.
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
