/*
 * Displays VideoFrames in a TextureView by driving the nested TextureAEglRenderer, an AEglRenderer
 * subclass that owns the EGL surface. The view registers itself as its own SurfaceTextureListener
 * and forwards the surface lifecycle to the renderer: availability creates the EGL surface from
 * the SurfaceTexture, destruction releases it and blocks until the release callback runs. Frames
 * enter through onFrame and go to the renderer, which under layoutLock reports the first rendered
 * frame and each size or rotation change to its RendererEvents, the view itself, which relays
 * first-frame events to the listener passed to init. init must run on the main thread before
 * rendering, and release clears the availability flag so callSurfaceTextureAvailable can hand a
 * still-existing surface to the renderer again. Layout goes through VideoLayoutMeasure, and the
 * measured aspect ratio is pushed to the renderer.
 */
package com.ixteto.player.player.autelplayer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.TransmitStatisticsInfo;
import com.ixteto.player.player.render.AEglRenderer;
import com.ixteto.player.player.render.AGlRectDrawer;
import com.ixteto.player.player.render.ARendererCommon;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.telnolia.EglBase;
import org.telnolia.Logging;
import org.telnolia.ThreadUtils;
import org.telnolia.VideoFrame;
import org.telnolia.VideoSink;

/**
 * 涵盖了AutelPlayerView，TextureEglRenderer，TextureView
 * 解：IxtetoPlayerView 继承TextureView，在onSurfaceTextureAvailable方法中调用TextureEglRenderer的createEglSurface方法，
 * TextureEglRenderer 继承自 AEglRenderer
 */
public class IxtetoPlayerView extends TextureView
        implements TextureView.SurfaceTextureListener, VideoSink, ARendererCommon.RendererEvents {
    private static final String TAG = "IxtetoPlayerView";

    // Cached resource name.
    private final String resourceName;
    /**
     * Created in each constructor and never replaced, so the null checks on it in
     * setTransmitStatisticsInfoMap and setRenderPort always pass.
     */
    private final TextureAEglRenderer eglRenderer;
    // 用来获取输出的最终结果视频的宽高比
    private final ARendererCommon.VideoLayoutMeasure videoLayoutMeasure = new ARendererCommon.VideoLayoutMeasure();
    /**
     * The listener given to init; first-frame events from eglRenderer reach it through
     * onFirstFrameRendered.
     */
    private ARendererCommon.RendererEvents rendererEvents;
    /**
     * When true, updateSurfaceSize computes a requested surface size from layout and frame aspect
     * ratios; when false it resets that size to 0x0.
     */
    private boolean enableFixedSize;
    /**
     * Requested surface size from updateSurfaceSize, or the size reported by
     * onSurfaceTextureSizeChanged; 0x0 means no fixed size.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    private int mVideoPort = 0;
    /**
     * True once the renderer has been given the current SurfaceTexture; release clears it so
     * callSurfaceTextureAvailable may pass the texture again.
     */
    private AtomicBoolean mbNotifySurfaceTextureAvailable = new AtomicBoolean();
    private Boolean mbInited = false;
    private boolean isCamera = false;
    private boolean rotateTextureWitchScreen;
    private boolean mirror;
    private int screenRotation;
    private int cameraRotation;
    boolean useCameraRotation;
    int textureRotation;
    Runnable updateScreenRunnable;
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Last non-zero video size from updateIxtetoPlayerSize; also the size
     * callSurfaceTextureAvailable requires to be positive.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * A value of 0 or less disables the clamp in onMeasure.
     */
    private int maxTextureSize;
    private VideoSink parentSink;
    /**
     * Zeroed by init and read by onMeasure and updateSurfaceSize; while either is 0,
     * updateSurfaceSize falls back to 0x0.
     */
    public int rotatedFrameWidth;
    public int rotatedFrameHeight;
    private TextureView backgroundRenderer;

    public IxtetoPlayerView(Context context) {
        super(context);
        // With only a Context the view has no id yet, so getResourceName falls back to an empty
        // string.
        this.resourceName = getResourceName();
        this.eglRenderer = new TextureAEglRenderer(resourceName);
        setSurfaceTextureListener(this);
    }

    public IxtetoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes, including any android:id, are applied by super(context, attrs), so
        // an id from the layout is available for the resource name.
        this.resourceName = getResourceName();
        this.eglRenderer = new TextureAEglRenderer(resourceName);
        setSurfaceTextureListener(this);
    }

    public void setTransmitStatisticsInfoMap(ConcurrentHashMap<Long, TransmitStatisticsInfo> map) {
        if (eglRenderer != null) {
            eglRenderer.setTransmitStatisticsInfoMap(map);
        }
    }

    /**
     * Gives the background TextureView its own listener; its availability goes to
     * createBackgroundSurface, not to the main renderer path.
     */
    public void setBackgroundRenderer(final TextureView backgroundRenderer) {
        this.backgroundRenderer = backgroundRenderer;
        this.backgroundRenderer.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                createBackgroundSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            // Releases the shared eglRenderer's EGL surface without a completion callback, so
            // nothing waits here; returning false leaves releasing the SurfaceTexture to the
            // caller under the TextureView contract.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ThreadUtils.checkIsOnMainThread();
                eglRenderer.releaseEglSurface(null);
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    public void createBackgroundSurface(SurfaceTexture surfaceTexture) {
    }

    /**
     * A 0 in either dimension is ignored and the previous size kept, so the ratio getters never
     * see a half-updated size.
     */
    public void updateIxtetoPlayerSize(int videoWidth, int videoHeight) {
        if (videoWidth != 0 && videoHeight != 0) {
            this.mVideoWidth = videoWidth;
            this.mVideoHeight = videoHeight;
        }
    }

    /**
     * Width over height, e.g. 1920x1080 gives 1920 / 1080 = 1.7778; 0 while no size has been
     * recorded.
     */
    public float getVideoRatioHw() {
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            return mVideoWidth * 1.0f / mVideoHeight;
        }
        return 0.0f;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * Same ratio from the view's laid-out size; 0 before layout gives the view a non-zero width
     * and height.
     */
    public float getScreenRatioHw() {
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        if (screenWidth != 0 && screenHeight != 0) {
            return screenWidth * 1.0f / screenHeight;
        }
        return 0.0f;
    }

    /**
     * Resetting the flag makes the next rendered frame report onFirstFrameRendered again.
     */
    public void clearFirstFrame() {
        eglRenderer.isFirstFrameRendered = false;
    }

    public void setRenderPort(int videoPort) {
        mVideoPort = videoPort;
        if (eglRenderer != null) {
            eglRenderer.setRenderPort(videoPort);
        }
    }

    public void init(EglBase.Context sharedContext, ARendererCommon.RendererEvents rendererEvents) {
        this.init(sharedContext, rendererEvents, EglBase.CONFIG_PLAIN, new AGlRectDrawer());
    }

    /**
     * Passes this view, not the caller's listener, to the renderer, so renderer events come back
     * through the view's RendererEvents methods.
     */
    public void init(EglBase.Context sharedContext, ARendererCommon.RendererEvents rendererEvents, int[] configAttributes, ARendererCommon.GlDrawer drawer) {
        ThreadUtils.checkIsOnMainThread();
        this.rendererEvents = rendererEvents;
        this.rotatedFrameWidth = 0;
        this.rotatedFrameHeight = 0;
        this.eglRenderer.init(sharedContext, this, configAttributes, drawer);
        mbInited = true;
    }

    public boolean isInited() {
        logD("VideoPort: " + mVideoPort);
        return mbInited;
    }

    /**
     * Clears the availability flag so that after a new init, callSurfaceTextureAvailable can hand
     * the still-existing surface to the renderer again.
     */
    public void release() {
        eglRenderer.release();
        mbNotifySurfaceTextureAvailable.set(false);
        mbInited = false;
    }

    public void addFrameListener(AEglRenderer.AFrameListener listener, float scale, ARendererCommon.GlDrawer drawerParam) {
        eglRenderer.addFrameListener(listener, scale, drawerParam);
    }

    public void addFrameListener(AEglRenderer.AFrameListener listener, float scale) {
        eglRenderer.addFrameListener(listener, scale);
    }

    public void removeFrameListener(AEglRenderer.AFrameListener listener) {
        eglRenderer.removeFrameListener(listener);
    }

    public void setEnableHardwareScaler(boolean enabled) {
        ThreadUtils.checkIsOnMainThread();
        enableFixedSize = enabled;
        updateSurfaceSize();
    }

    /**
     * Acts only on a real change; with rotateTextureWitchScreen set the renderer's setMirror is
     * not called and onRotationChanged runs instead, and the layout is redone in both cases.
     */
    public void setMirror(boolean mirror) {
        if (this.mirror != mirror) {
            this.mirror = mirror;
            if (rotateTextureWitchScreen) {
                onRotationChanged();
            } else {
                eglRenderer.setMirror(mirror);
            }
            updateSurfaceSize();
            requestLayout();
        }
    }

    public void setStretch(boolean isStretch) {
        eglRenderer.setStretch(isStretch);
    }

    /**
     * requestLayout makes onMeasure run again so VideoLayoutMeasure applies the new scaling type.
     */
    public void setScalingType(ARendererCommon.ScalingType scalingType) {
        ThreadUtils.checkIsOnMainThread();
        this.videoLayoutMeasure.setScalingType(scalingType);
        requestLayout();
    }

    public void setScalingType(ARendererCommon.ScalingType scalingTypeMatchOrientation, ARendererCommon.ScalingType scalingTypeMismatchOrientation) {
        ThreadUtils.checkIsOnMainThread();
        this.videoLayoutMeasure.setScalingType(scalingTypeMatchOrientation, scalingTypeMismatchOrientation);
        this.requestLayout();
    }

    public void setFpsReduction(float fps) {
        eglRenderer.setFpsReduction(fps);
    }

    public void disableFpsReduction() {
        eglRenderer.disableFpsReduction();
    }

    public void pauseVideo() {
        eglRenderer.pauseVideo();
    }

    /**
     * TextureView fires onSurfaceTextureAvailable only when a texture is created, so after release
     * and init with the same texture this replays it. It runs only when not yet notified, a
     * texture exists and the video size is positive; the size passed is only logged and is not
     * used by the renderer.
     */
    public void callSurfaceTextureAvailable() {
        SDKLog.i(TAG, "callSurfaceTextureAvailable :" + mbNotifySurfaceTextureAvailable + " st:" + getSurfaceTexture() + " size:" + getVideoWidth() + "x" + getVideoHeight());
        if (!mbNotifySurfaceTextureAvailable.get() && getSurfaceTexture() != null && getVideoWidth() > 0 && getVideoHeight() > 0) {
            onSurfaceTextureAvailable(getSurfaceTexture(), getVideoWidth(), getVideoHeight());
        }
    }

    public void renderLastFrame() {
        this.eglRenderer.renderLastFrame();
    }

    public void onFrame(VideoFrame frame) {
        this.eglRenderer.onFrame(frame);
    }

    /**
     * When rotateTextureWitchScreen is set and the view is not a camera view, the video sizes are
     * refreshed before measuring.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ThreadUtils.checkIsOnMainThread();
        if (!isCamera && rotateTextureWitchScreen) {
            this.updateVideoSizes();
        }
        Point size;
        // Clamps each spec size to maxTextureSize and keeps its mode, e.g. 4096 with an exact spec
        // of 5000 gives an exact 4096.
        if (this.maxTextureSize > 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(this.maxTextureSize, View.MeasureSpec.getSize(widthMeasureSpec)), View.MeasureSpec.getMode(widthMeasureSpec));
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(this.maxTextureSize, View.MeasureSpec.getSize(heightMeasureSpec)), View.MeasureSpec.getMode(heightMeasureSpec));
            size = this.videoLayoutMeasure.measure(widthMeasureSpec, heightMeasureSpec, this.rotatedFrameWidth, this.rotatedFrameHeight);
        } else {
            size = this.videoLayoutMeasure.measure(widthMeasureSpec, heightMeasureSpec, this.rotatedFrameWidth, this.rotatedFrameHeight);
        }

        this.setMeasuredDimension(size.x, size.y);
        // The renderer gets the aspect ratio of the size just measured, so drawing follows the
        // layout; updateSurfaceSize then recomputes the requested surface size.
        this.eglRenderer.setLayoutAspectRatio((float) this.getMeasuredWidth() / (float) this.getMeasuredHeight());
        this.updateSurfaceSize();
    }

    private void onRotationChanged() {
    }

    private void updateRotation() {
    }

    private void updateVideoSizes() {
    }

    private void updateSurfaceSize() {
        ThreadUtils.checkIsOnMainThread();
        // Computes a size only with fixed size enabled and non-zero frame and layout sizes;
        // otherwise the request falls back to 0x0.
        if (enableFixedSize && this.rotatedFrameWidth != 0 && this.rotatedFrameHeight != 0 && this.getWidth() != 0 && this.getHeight() != 0) {
            float layoutAspectRatio = (float) this.getWidth() / (float) this.getHeight();
            float frameAspectRatio = (float) this.rotatedFrameWidth / (float) this.rotatedFrameHeight;
            int drawnFrameWidth;
            int drawnFrameHeight;
            // The frame is cropped to the layout ratio. Example: layout 1080x1920 (0.5625) and
            // frame 1920x1080 (1.7778): the frame is wider, so width is 1080 * 0.5625 = 607 after
            // truncation and height 1080; the min below gives 607x1080.
            if (frameAspectRatio > layoutAspectRatio) {
                drawnFrameWidth = (int) ((float) this.rotatedFrameHeight * layoutAspectRatio);
                drawnFrameHeight = this.rotatedFrameHeight;
            } else {
                drawnFrameWidth = this.rotatedFrameWidth;
                drawnFrameHeight = (int) ((float) this.rotatedFrameWidth / layoutAspectRatio);
            }

            // Never asks for more pixels than the view has in either dimension.
            int width = Math.min(this.getWidth(), drawnFrameWidth);
            int height = Math.min(this.getHeight(), drawnFrameHeight);
            this.logD("updateSurfaceSize. Layout size: " + this.getWidth() + "x" + this.getHeight() + ", frame size: " + this.rotatedFrameWidth + "x" + this.rotatedFrameHeight + ", requested surface size: " + width + "x" + height + ", old surface size: " + this.surfaceWidth + "x" + this.surfaceHeight);
            if (width != this.surfaceWidth || height != this.surfaceHeight) {
                this.surfaceWidth = width;
                this.surfaceHeight = height;
            }
        } else {
            this.surfaceWidth = this.surfaceHeight = 0;
        }

    }

    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        SDKLog.i(TAG, "onSurfaceTextureAvailable :" + st + " width = " + width + " height = " + height);
        ThreadUtils.checkIsOnMainThread();
        // Resets the requested size before recomputing it, so a size left from an earlier surface
        // does not carry over.
        this.surfaceWidth = this.surfaceHeight = 0;
        this.updateSurfaceSize();
        this.eglRenderer.onSurfaceTextureAvailable(st, width, height);
        // Set after the renderer has created its EGL surface, so callSurfaceTextureAvailable will
        // not pass the same texture twice.
        mbNotifySurfaceTextureAvailable.set(true);
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        SDKLog.i(TAG, "onSurfaceTextureSizeChanged :" + st + " width = " + width + " height = " + height);
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.eglRenderer.onSurfaceTextureSizeChanged(st, width, height);
        // A 0 dimension would give no usable ratio, so the renderer keeps its previous one.
        if (width != 0 && height != 0) {
            this.eglRenderer.setLayoutAspectRatio((float) width / (float) height);
        }
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture; the renderer call blocks until
     * its EGL surface is gone, so the texture is not freed while still in use.
     */
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        SDKLog.i(TAG, "onSurfaceTextureDestroyed :" + st);
        this.eglRenderer.onSurfaceTextureDestroyed(st);
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture st) {
        eglRenderer.onSurfaceTextureUpdated(st);
    }

    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    }

    /**
     * A view without an id makes getResourceEntryName throw Resources.NotFoundException, which
     * maps to an empty name.
     */
    private String getResourceName() {
        try {
            return this.getResources().getResourceEntryName(this.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * Clears the drawn image and resets the first-frame flag, so the next frame is reported as the
     * first again.
     */
    public void clearImage() {
        this.eglRenderer.clearImage();
        this.eglRenderer.isFirstFrameRendered = false;
    }

    public void onFirstFrameRendered() {
        if (rendererEvents != null) {
            rendererEvents.onFirstFrameRendered();
        }
    }

    public boolean isFirstFrameRendered() {
        return eglRenderer.isFirstFrameRendered;
    }

    public void setScreenRotation(int screenRotation) {
        this.screenRotation = screenRotation;
        this.onRotationChanged();
        this.updateVideoSizes();
    }

    /**
     * requestLayout is needed because onMeasure reads this flag to decide whether to refresh the
     * video sizes.
     */
    public void setRotateTextureWitchScreen(boolean rotateTextureWitchScreen) {
        if (this.rotateTextureWitchScreen != rotateTextureWitchScreen) {
            this.rotateTextureWitchScreen = rotateTextureWitchScreen;
            this.requestLayout();
        }
    }

    public void setUseCameraRotation(boolean useCameraRotation) {
        if (this.useCameraRotation != useCameraRotation) {
            this.useCameraRotation = useCameraRotation;
            this.onRotationChanged();
            this.updateVideoSizes();
        }
    }

    /**
     * Runs r at once on the main thread; from any other thread it is posted to this view's message
     * queue and runs later.
     */
    private void postOrRun(Runnable r) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            r.run();
        } else {
            this.post(r);
        }

    }

    public void setMaxTextureSize(int maxTextureSize) {
        this.maxTextureSize = maxTextureSize;
    }

    public void setIsCamera(boolean isCamera) {

    }

    public void setRenderRotation(int texureRotation) {

    }

    private void logD(String string) {
        Logging.d(TAG, resourceName + ": " + string);
    }

    public static class TextureAEglRenderer extends AEglRenderer implements TextureView.SurfaceTextureListener {
        private static final String TAG = "TextureEglRenderer";
        /**
         * Guards the pause flag and the stored frame size and rotation, which the main thread and
         * the frame-delivering thread both touch.
         */
        private final Object layoutLock = new Object();
        private boolean isRenderingPaused;
        private boolean isFirstFrameRendered;
        private int rotatedFrameWidth;
        private int rotatedFrameHeight;
        private int frameRotation;
        /**
         * Receives first-frame and resolution events; null when the three-argument init was used,
         * and then no events are sent.
         */
        private ARendererCommon.RendererEvents rendererEvents;
        /**
         * In order to render something, you must first call init() and createEglSurface.
         */
        public TextureAEglRenderer(String name) {
            super(name);
        }

        /**
         * Resets the first-frame flag and stored frame geometry before the base init, so the first
         * frame after each init is reported and always counts as a resolution change.
         */
        public void init(EglBase.Context sharedContext, ARendererCommon.RendererEvents rendererEvents, int[] configAttributes, ARendererCommon.GlDrawer drawer) {
            ThreadUtils.checkIsOnMainThread();
            this.rendererEvents = rendererEvents;
            synchronized (this.layoutLock) {
                this.isFirstFrameRendered = false;
                this.rotatedFrameWidth = 0;
                this.rotatedFrameHeight = 0;
                this.frameRotation = 0;
            }

            super.init(sharedContext, configAttributes, drawer);
        }

        public void init(EglBase.Context sharedContext, int[] configAttributes, ARendererCommon.GlDrawer drawer) {
            this.init(sharedContext, (ARendererCommon.RendererEvents) null, configAttributes, drawer);
        }

        /**
         * An fps of 0 marks rendering paused, which stops first-frame and resolution reporting;
         * any other value, e.g. 15, clears the pause.
         */
        public void setFpsReduction(float fps) {
            synchronized (this.layoutLock) {
                this.isRenderingPaused = fps == 0.0F;
            }
            super.setFpsReduction(fps);
        }

        public void disableFpsReduction() {
            synchronized (this.layoutLock) {
                this.isRenderingPaused = false;
            }
            super.disableFpsReduction();
        }

        public void pauseVideo() {
            synchronized (this.layoutLock) {
                this.isRenderingPaused = true;
            }
            super.pauseVideo();
        }

        /**
         * Events are reported before the frame goes to the base renderer's onFrame.
         */
        public void onFrame(VideoFrame frame) {
            this.updateFrameDimensionsAndReportEvents(frame);
            super.onFrame(frame);
        }

        /**
         * Only the SurfaceTexture is used; the width and height are ignored.
         */
        public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
            ThreadUtils.checkIsOnMainThread();
            this.createEglSurface(st);
        }

        public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            ThreadUtils.checkIsOnMainThread();
            this.logD("surfaceChanged: size: " + width + "x" + height);
        }

        /**
         * Waits uninterruptibly on the latch until the base renderer calls back, so this
         * main-thread call returns only after the EGL surface is released.
         */
        public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
            ThreadUtils.checkIsOnMainThread();
            CountDownLatch completionLatch = new CountDownLatch(1);
            this.releaseEglSurface(completionLatch::countDown);
            ThreadUtils.awaitUninterruptibly(completionLatch);
            return true;
        }

        public void onSurfaceTextureUpdated(SurfaceTexture st) {
        }

        /**
         * Reports the first frame once, and a resolution change only when rotated width, rotated
         * height or rotation differ from the last stored values. The resolution event carries the
         * buffer's own width and height plus the rotation.
         */
        private void updateFrameDimensionsAndReportEvents(VideoFrame frame) {
            synchronized (this.layoutLock) {
                // While paused nothing is reported or stored, so a size change during a pause is
                // reported by the first frame after rendering resumes.
                if (!this.isRenderingPaused) {
                    if (!this.isFirstFrameRendered) {
                        this.isFirstFrameRendered = true;
                        this.logD("Reporting first rendered frame.");
                        if (this.rendererEvents != null) {
                            this.rendererEvents.onFirstFrameRendered();
                        }
                    }

                    // Compares against the last stored values, e.g. after init the stored 0x0 with
                    // rotation 0 differs from a 1280x720 frame, so the event fires once and the
                    // values are stored; an identical next frame fires nothing.
                    if (this.rotatedFrameWidth != frame.getRotatedWidth() || this.rotatedFrameHeight != frame.getRotatedHeight() || this.frameRotation != frame.getRotation()) {
                        this.logD("Reporting frame resolution changed to " + frame.getBuffer().getWidth() + "x" + frame.getBuffer().getHeight() + " with rotation " + frame.getRotation());
                        if (this.rendererEvents != null) {
                            this.rendererEvents.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
                        }

                        this.rotatedFrameWidth = frame.getRotatedWidth();
                        this.rotatedFrameHeight = frame.getRotatedHeight();
                        this.frameRotation = frame.getRotation();
                    }
                }
            }
        }

        private void logD(String string) {
            Logging.d("TextureEglRenderer", this.name + ": " + string);
        }
    }
}
