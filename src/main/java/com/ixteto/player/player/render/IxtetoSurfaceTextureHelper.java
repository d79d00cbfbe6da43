/*
 * Owns a handler thread with its own EGL context, an OES texture and a SurfaceTexture on that
 * texture, and passes each new image to the listening sink as an OES VideoFrame. The mutable
 * fields are only touched on the handler thread, from SurfaceTexture callbacks or posted tasks. A
 * frame goes out only while an image is pending, no earlier frame is held, a sink is set and a
 * size is known. The buffer's release callback repeats that check, and dispose defers GL cleanup
 * while a frame is still held.
 */
package com.ixteto.player.player.render;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import org.telnolia.EglBase;
import org.telnolia.GlUtil;
import org.telnolia.ThreadUtils;
import org.telnolia.VideoFrame;
import org.telnolia.VideoSink;

import java.util.concurrent.CountDownLatch;

/**
 * The decoder's output target: a SurfaceTexture on an OES texture owned by a GL thread. Each
 * frame the decoder renders into it is handed to the listening sink as an OES texture frame; the
 * next frame is taken only after the sink has released the previous one.
 */
public class IxtetoSurfaceTextureHelper {
    private final HandlerThread thread;
    private final Handler handler;
    private final EglBase eglBase;
    private final int oesTextureId;
    private final SurfaceTexture surfaceTexture;
    private VideoSink listener;
    private boolean hasPendingTexture;
    private boolean isTextureInUse;
    private boolean isQuitting;
    private int textureWidth;
    private int textureHeight;

    public static IxtetoSurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        final IxtetoSurfaceTextureHelper[] helper = new IxtetoSurfaceTextureHelper[1];
        // The constructor creates the EGL context and texture, so it must run on the handler
        // thread. This call blocks until it has, and the one-slot array carries the instance out.
        ThreadUtils.invokeAtFrontUninterruptibly(handler, () -> helper[0] = new IxtetoSurfaceTextureHelper(sharedContext, thread, handler));
        return helper[0];
    }

    private IxtetoSurfaceTextureHelper(EglBase.Context sharedContext, HandlerThread thread, Handler handler) {
        this.thread = thread;
        this.handler = handler;
        this.eglBase = EglBase.create(sharedContext, EglBase.CONFIG_PLAIN);
        // Making a context current needs a surface, and without a window a dummy pbuffer serves.
        eglBase.createDummyPbufferSurface();
        eglBase.makeCurrent();
        oesTextureId = GlUtil.generateTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture = new SurfaceTexture(oesTextureId);
        surfaceTexture.setOnFrameAvailableListener(st -> {
            hasPendingTexture = true;
            tryDeliverTextureFrame();
        }, handler);
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setTextureSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Texture size must be positive: " + width + "x" + height);
        }
        // The buffer size applies on the caller's thread at once, but the fields delivery reads
        // are set on the handler thread.
        surfaceTexture.setDefaultBufferSize(width, height);
        handler.post(() -> {
            textureWidth = width;
            textureHeight = height;
            tryDeliverTextureFrame();
        });
    }

    public void startListening(VideoSink sink) {
        // Posting with this as the token lets stopListening remove a start that has not run yet.
        handler.postAtTime(() -> {
            listener = sink;
            tryDeliverTextureFrame();
        }, this, SystemClock.uptimeMillis());
    }

    public void stopListening() {
        handler.removeCallbacksAndMessages(this);
        // Once this returns, no later delivery can reach the old sink.
        ThreadUtils.invokeAtFrontUninterruptibly(handler, () -> {
            listener = null;
        });
    }

    private void tryDeliverTextureFrame() {
        if (isQuitting || !hasPendingTexture || isTextureInUse || listener == null) {
            return;
        }
        // Without a size the buffer cannot be described, so the image stays pending until
        // setTextureSize retries.
        if (textureWidth == 0 || textureHeight == 0) {
            return;
        }
        isTextureInUse = true;
        hasPendingTexture = false;
        // Several frame-available callbacks while a frame is held collapse into one pending flag.
        // updateTexImage then latches the newest image.
        surfaceTexture.updateTexImage();
        float[] m = new float[16];
        surfaceTexture.getTransformMatrix(m);
        Matrix transform = new Matrix();
        // Picks the x, y and w rows and columns of the column-major 4x4 into a 3x3 graphics
        // matrix, the reverse of ARendererCommon.convertMatrixFromAndroidGraphicsMatrix.
        transform.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        long timestampNs = surfaceTexture.getTimestamp();
        IxtetoTextureBufferImpl buffer = new IxtetoTextureBufferImpl(textureWidth, textureHeight,
                VideoFrame.TextureBuffer.Type.OES, oesTextureId, transform, handler, null,
                () -> handler.post(() -> {
                    // Runs on the handler thread via post, whichever thread released the last
                    // reference. If dispose came while the frame was held, cleanup happens here.
                    isTextureInUse = false;
                    if (isQuitting) {
                        release();
                    } else {
                        tryDeliverTextureFrame();
                    }
                }));
        VideoFrame frame = new VideoFrame(buffer, 0, timestampNs);
        listener.onFrame(frame);
        // Drops this helper's own reference, so if the sink kept none the release callback fires
        // now.
        frame.release();
    }

    public void dispose() {
        final CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            isQuitting = true;
            // While a frame is held, its release callback performs the cleanup instead.
            if (!isTextureInUse) {
                release();
            }
            done.countDown();
        });
        ThreadUtils.awaitUninterruptibly(done);
    }

    private void release() {
        // Runs on the handler thread, where the EGL context is current, as glDeleteTextures needs.
        GLES20.glDeleteTextures(1, new int[] {oesTextureId}, 0);
        surfaceTexture.release();
        eglBase.release();
        thread.quitSafely();
    }
}
