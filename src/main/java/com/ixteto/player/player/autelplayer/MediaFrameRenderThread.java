/*
 * Drives video output for one player on its own looper thread. startRender(surface) stores the
 * target surface and posts an init message. On the render thread, that message creates an OES
 * texture, a SurfaceTexture and a filter renderer, then posts a decode message. The decode message
 * loops onRender for as long as mPlayStatus stays PLAYER_ACTIVE; each pass pulls decoded output
 * from the decode thread, may save a one-shot JPEG snapshot, and reports missing-frame events to
 * the listener. stopRender and destroy change the status to end that loop, then free the GL
 * objects; renderLock guards the surface and texture objects that callers and the render thread
 * share.
 */
package com.ixteto.player.player.autelplayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.ixteto.drone.sdk.expose.R;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.Util;
import com.ixteto.player.codec.EglEnvNew;
import com.ixteto.player.codec.GLRendererBase;
import com.ixteto.player.codec.GLUtil;
import com.ixteto.player.codec.RenderSizeUtils;
import com.ixteto.player.codec.filter.BlackAndWhiteFilterRenderer;
import com.ixteto.player.codec.filter.FilterType;
import com.ixteto.player.codec.filter.NormalRenderer;
import com.ixteto.player.codec.filter.OverExposureFilterRenderer;
import com.ixteto.player.player.IShapPictureListener;
import com.ixteto.player.player.IVideoInfoListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * MediaFrameRenderThread, used to render decoded frames to the output surface
 */
public class MediaFrameRenderThread {

    /**
     * The looper thread that runs every RenderHandler message, one at a time; it is started by
     * initMediaFrameRenderThread and quit by destroy.
     */
    private HandlerThread eglRenderThread;
    /**
     * Created only by initEgl when OpenGL is requested and no instance exists yet; released and
     * nulled by destroy.
     */
    private EglEnvNew mEglEnvNew;
    /**
     * When false, the render-thread startRender skips texture and renderer creation but still
     * starts the decode loop.
     */
    protected boolean useOpenGl;
    /**
     * Source of decoded frames polled on each onRender pass; while it is null the loop only
     * sleeps.
     */
    private MediaDataDecodeThread mediaDataDecodeThread;

    /**
     * if the gap between two render requests exceeds GAP_1, render times plus 1
     */
    private final int GAP_1 = 40;

    /**
     * if the gap between two render requests exceeds GAP_2, render times plus 1
     */
    private final int GAP_2 = 60;

    /**
     * Render position
     */
    private int mX, mY, mW, mH;

    /**
     * Surface Size
     */
    private int mSurfaceWidth;
    /**
     * Also used as the width and height of the snapshot read back in onRender, so a snapshot
     * covers the whole surface and not just the render rect.
     */
    private int mSurfaceHeight;


    /**
     * Video Size
     */
    private int mFrameWidth;
    /**
     * Frame size is stored only for logging; the crop is computed from the arguments passed to
     * renderSizeChanged.
     */
    private int mFrameHeight;

    /**
     * PlayerView position
     */
    private int mPosX, mPosY;

    /**
     * surface texture used for media input, which is created by opengl. After created, this object will be post to user to decode
     * user input frame to this SurfaceTexture. When user call SurfaceTexture.updateTexImage, we will get the oes texture
     */
    private SurfaceTexture mTexture;

    /**
     * the render target surface
     */
    private volatile SurfaceTexture mUISurface;//guard by renderLock
    //oes texture id
    private int mTextureID;

    /**
     * the filter renderer: normal, over exposure or black and white
     */
    private GLRendererBase mVideoRenderer;

    /**
     * saved last frame renderer
     */
    private GLRendererBase lastFrameRenderer;

    /**
     * this is used when over exposure mode is enabled
     */
    private int mImageId = R.drawable.expo1280;


    /**
     * Count of no-frame or paused passes in onRender, logged and reset at most once every 3000 ms.
     */
    private long mRenderLastFrameLastTime = 0;
    private long mRenderLastFrameTimes = 0;

    private long mRenderAvTimes = 0;
    private long mRenderAvLastTime = 0;

    /**
     * the last time(ms) we check from elapsetime
     */
    private long mStatsRenderLastTime = 0;

    /**
     * two times gap exceed 40ms 's amount
     */
    private long mRenderTimes_Gap1 = 0;

    /**
     * the last time(ms) we log to output
     */
    private long mRenderLogLastTime = 0;

    /**
     * two times gap exceed 60ms 's amount
     */
    private long mRenderTimes_Gap2 = 0;

    /**
     * The rect last logged by updateWindowSize; it lets repeated identical sizes skip the log
     * line.
     */
    private int mLastX = 0;
    private int mLastY = 0;
    private int mLastW = 0;
    private int mLastH = 0;


    public long mCaton_Level_1 = 0;
    public long mCaton_Level_2 = 0;
    public long mCaton_Level_3 = 0;

    private long mLastFlushTime = 0;
    /**
     * True once the render thread has made the OES texture and SurfaceTexture. It prevents a
     * second texture being made on a repeated init, and handleStopRender clears it so the next
     * init makes a fresh one.
     */
    private boolean beginRender = false;
    /**
     * False from initRender until MSG_INIT_RENDER has been handled; filter update messages that
     * arrive while it is false are dropped.
     */
    private boolean renderInit;
    long delay_time;

    /**
     * An empty value makes onRender build a default file name when it captures a snapshot.
     */
    private String mSnapPath = "";

    private int mIPlayerID = 0;


    /**
     * Bound to eglRenderThread's looper, so every message, and the GL work it triggers, runs on
     * that single thread in posting order.
     */
    private Handler mRenderHandler;

    /**
     * One-shot request flag: setPicturePath sets it, and onRender clears it before capturing.
     */
    private boolean mEnableSnap = false;

    private boolean hasRenderLast = false;

    /**
     * current filter type
     */
    private FilterType curFilterType = FilterType.UNKNOWN;

    private final int MSG_INIT_RENDER = 0;

    /**
     * Its handler loops until mPlayStatus leaves PLAYER_ACTIVE and holds the looper meanwhile, so
     * any message posted during the loop waits until the loop ends.
     */
    private final int MSG_DECODE_FRAME = 1;
    /**
     * msg arg1 should be a FilterType value
     */
    private final int MSG_UPDATE_FILTER_RENDER = 2;

    private final int MSG_UPDATE_SIZE_RENDER = 3;

    private final int MSG_STOP_RENDER = 5;


    /**
     * Values stored in mPlayStatus; the decode loop runs only while the status equals
     * PLAYER_ACTIVE.
     */
    private final int PLAYER_STOP = 0;

    private final int PLAYER_DESTROY = 1;

    private final int PLAYER_ACTIVE = 2;

    private final int PLAYER_PAUSE = 3;

    //0 stop 1 destroy 2 active 3 pause
    private volatile int mPlayStatus = 0;

    /**
     * A zero-length array used only as a monitor, guarding mUISurface and the texture objects
     * against access from caller threads and the render thread at once.
     */
    private final Object renderLock = new int[0];


    private float[] mSTMatrix = new float[16];


    private long mPtsBase = -1;
    private long mTimeBase = -1;

    /**
     * Set by pauseRender. While true, onRender skips snapshots and reports the last-frame event on
     * every pass, even when a frame was decoded.
     */
    private boolean mTempPause = false;

    /**
     * Receives onRenderLastFrame whenever onRender gets no frame or is paused.
     */
    private IxtetoPlayerImpl.MediaDataListenerImpl mediaDataListener;

    private IShapPictureListener mShapPictureListener;
    private IVideoInfoListener mVideoInfoListener;


    /**
     * Starts the looper thread straight away. initEgl must still run before the render-thread
     * methods do any GL work, because they return early while hasInit is false.
     */
    public MediaFrameRenderThread(IxtetoPlayerImpl.MediaDataListenerImpl mediaDataListener, int iPlayerID) {
        super();
        initMediaFrameRenderThread();
        this.mediaDataListener = mediaDataListener;
        mIPlayerID = iPlayerID;
    }


    /**
     * Idempotent while the thread is alive. Once the thread has quit, as after destroy,
     * HandlerThread.getLooper returns null, so a new thread and a new handler are built.
     */
    private void initMediaFrameRenderThread() {
        if (eglRenderThread != null && eglRenderThread.getLooper() != null) {
            return;
        }
        eglRenderThread = new HandlerThread("MediaFrameRenderThread");
        eglRenderThread.start();
        mRenderHandler = new RenderHandler(eglRenderThread.getLooper());
    }

    private boolean hasInit;


    /**
     * Runs on the caller's thread. The EGL environment is built only once while the field is
     * non-null, and hasInit is set even when OpenGL is off.
     */
    public void initEgl(boolean openGL) {
        useOpenGl = openGL;
        if (useOpenGl && mEglEnvNew == null) {
            mEglEnvNew = new EglEnvNew();
            mEglEnvNew.initEgl();
        }

        hasInit = true;
    }

    public void setVideoInfoListener(IVideoInfoListener videoInfoListener) {
        this.mVideoInfoListener = videoInfoListener;
    }

    /**
     * this method should be called from an external thread
     */
    public void startRender(SurfaceTexture surface) {
        // Recreates the looper thread if destroy has quit it, so the handler is valid before any
        // message is posted.
        initMediaFrameRenderThread();
        synchronized (renderLock) {
            mUISurface = surface;
        }
        // From PLAYER_PAUSE, only the status is changed; no init message is posted.
        if (mPlayStatus == PLAYER_PAUSE) {
            mPlayStatus = PLAYER_ACTIVE;
        } else {
            initRender();
        }
    }

    /**
     * The status is set to active before posting, so the decode loop's condition already holds
     * when the message chain reaches it.
     */
    private void initRender() {
        this.renderInit = false;
        mPlayStatus = PLAYER_ACTIVE;
        mRenderHandler.sendEmptyMessage(MSG_INIT_RENDER);
    }

    /**
     * Runs on the render thread in response to MSG_INIT_RENDER.
     */
    private void startRender() {
        if (!hasInit) {
            return;
        }
        // Together, beginRender and renderLock ensure one texture and one SurfaceTexture per start
        // cycle. The instanceof checks keep an existing renderer that is already the right kind,
        // such as one left over from before handleStopRender.
        if (useOpenGl && !beginRender) {
            synchronized (renderLock) {
                mTextureID = GLUtil.textureGen(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, true);
                mTexture = new SurfaceTexture(mTextureID);
                if (mOverExpoEnable) {
                    if (!(mVideoRenderer instanceof OverExposureFilterRenderer)) {
                        mVideoRenderer = new OverExposureFilterRenderer(mImageId);
                    }
                } else {
                    if (!(mVideoRenderer instanceof NormalRenderer)) {
                        mVideoRenderer = new NormalRenderer();
                    }
                }
                curFilterType = mOverExpoEnable ? FilterType.OverExposure : FilterType.Normal;
            }
            beginRender = true;

        }
        SDKLog.i("APLAYER", "startRender allowed");
        // The decode message is posted only when no newer init message is queued; that later init
        // posts it instead, so two loop messages never stack up from back-to-back inits.
        if (!mRenderHandler.hasMessages(MSG_INIT_RENDER)) {
            mRenderHandler.sendEmptyMessage(MSG_DECODE_FRAME);
            SDKLog.w("APLAYER", "startRender finished, mOverExpoEnable " + mOverExpoEnable + " mVideoRenderer " + mVideoRenderer);
        }

    }


    /**
     * Does nothing when the player is already stopped or destroyed.
     */
    public void stopRender() {
        if (mPlayStatus == PLAYER_DESTROY || mPlayStatus == PLAYER_STOP) {
            return;
        }
        // Changing the status first makes the decode loop exit at its next check. Clearing the
        // queue then drops pending init and filter messages, so the stop message runs right after
        // the loop returns.
        mPlayStatus = PLAYER_STOP;
        synchronized (renderLock) {
            mUISurface = null;
        }
        this.mRenderHandler.removeCallbacksAndMessages(null);
        mRenderHandler.sendEmptyMessage(MSG_STOP_RENDER);

    }

    /**
     * Runs on the render thread after the decode loop has ended. It frees the texture, the EGL
     * surface and the SurfaceTexture but keeps mVideoRenderer for reuse. Clearing beginRender
     * makes getGLSurfaceTexture return null and lets the next init create new objects.
     */
    private void handleStopRender() {
        if (!hasInit) {
            return;
        }
        synchronized (renderLock) {
            GLUtil.deleteTexture(mTextureID);
            mTextureID = -1;
            if (mEglEnvNew != null) {
                mEglEnvNew.stopSurface();
            }
            if (mTexture != null) {
                mTexture.release();
                mTexture = null;
            }
        }
        SDKLog.w("APLAYER", "stopRender finished");
        beginRender = false;
    }


    /**
     * The crop rect depends on the view position from setPlayerViewPos and on the two sizes. The
     * listener receives the first two entries of the result, the same values passed as x and y,
     * together with the frame size.
     */
    public void renderSizeChanged(int frameWidth, int frameHeight, int surfaceWidth, int surfaceHeight) {
        this.mSurfaceWidth = surfaceWidth;
        this.mSurfaceHeight = surfaceHeight;

        this.mFrameWidth = frameWidth;
        this.mFrameHeight = frameHeight;

        int[] size = RenderSizeUtils.getRenderSizeAfterCrop(mPosX, mPosY, frameWidth, frameHeight, surfaceWidth, surfaceHeight);
        updateWindowSize(size[0], size[1], size[2], size[3]);
        if (mVideoInfoListener != null) {
            mVideoInfoListener.onVideoInfoCallback(mIPlayerID, size[0], size[1], frameWidth, frameHeight);
        }
    }

    /**
     * Read only inside renderSizeChanged, so a new position takes effect at the next size change.
     */
    public void setPlayerViewPos(int posX, int posY) {

        mPosX = posX;
        mPosY = posY;
    }



    /**
     * The fields are always written. The log line is emitted only when the rect differs from the
     * previous call, e.g. a repeated 0,0,1280,720 is silent.
     */
    private void updateWindowSize(int x, int y, int w, int h) {

        mX = x;
        mY = y;
        mW = w;
        mH = h;

        if (mLastX == x && mLastY == y && mLastW == w && mLastH == h) {
            return;
        }
        mLastX = x;
        mLastY = y;
        mLastW = w;
        mLastH = h;
        SDKLog.w("APLAYER", "updateWindowSize, mX:" + mX + ",mY:" + mY + ",renderW:" + mW + ",renderH:" + mH + ",surfaceW:" + mSurfaceWidth + ",surfaceH:" + mSurfaceHeight + ", frameW:" + mFrameWidth + ", frameH:" + mFrameHeight);
    }

    /**
     * Volatile because caller threads write it and the render thread reads it when choosing a
     * renderer.
     */
    private volatile boolean mOverExpoEnable;

    /**
     * refresh on open GL thread
     */
    public void setOverExpo(boolean status, int imageId) {
        // The flag is set before posting, so an init that runs first already chooses the matching
        // renderer. arg1 carries the FilterType value, and mImageId is written before sendMessage,
        // so the render thread sees the new image id.
        mOverExpoEnable = status;

        Message msg = new Message();
        msg.what = MSG_UPDATE_FILTER_RENDER;
        FilterType oldFilterType = mOverExpoEnable ? FilterType.OverExposure : FilterType.Normal;
        msg.arg1 = oldFilterType.value();
        mImageId = imageId;
        mRenderHandler.sendMessage(msg);
    }


    /**
     * Clears the flag that onRender reads, so snapshots and normal frame handling resume on its
     * next pass.
     */
    public void resumeRender() {
        mTempPause = false;
    }

    public void pauseRender() {
        mTempPause = true;
    }

    /**
     * Clearing hasInit and setting PLAYER_DESTROY stops further init and stop work and ends the
     * decode loop. After this, stopRender is a no-op and the looper thread is quit.
     */
    public void destroy() {
        hasInit = false;
        mRenderHandler.removeCallbacksAndMessages(null);
        mPlayStatus = PLAYER_DESTROY;
        synchronized (renderLock) {
            if (mTextureID != -1) {
                GLUtil.deleteTexture(mTextureID);
                mTextureID = -1;
            }

            if (mVideoRenderer != null) {
                mVideoRenderer.release();
                mVideoRenderer = null;
            }

            if (mEglEnvNew != null) {
                mEglEnvNew.release();
                mEglEnvNew = null;
            }
            if (mTexture != null) {
                mTexture.release();
                mTexture = null;
            }
        }
        eglRenderThread.quit();
    }


    /**
     * render last frame when there is not available valid input.
     * all operation should happen on Gl thread
     */
    private void renderLastFrame() {
        if (!beginRender || hasRenderLast) {
            return;
        }

        synchronized (renderLock) {
            if (mTexture != null) {
                mTexture.getTransformMatrix(mSTMatrix);
            }
            if (lastFrameRenderer == null) {
                lastFrameRenderer = new BlackAndWhiteFilterRenderer();
            }
            lastFrameRenderer.renderDraw(mX, mY, mW, mH, 0.0f, mSTMatrix, mTextureID);
            if (mEglEnvNew != null) {
                mEglEnvNew.eglFlush();
            }
        }

        hasRenderLast = true;
    }

    /**
     * render the latest available frame of the surface texture and count flush gaps
     */
    private void renderAvailableFrame(long lastRenderPts) {
        if (beginRender) {
            synchronized (renderLock) {
                if (mTexture != null && mVideoRenderer != null && mEglEnvNew != null) {
                    mRenderAvTimes++;
                }

                if (SystemClock.elapsedRealtime() - mRenderAvLastTime > 1000) {
                    mRenderAvLastTime = SystemClock.elapsedRealtime();
                    SDKLog.w("APLAYER_WARN", "IxtetoPlayer renderAvailableFrame port:" + mIPlayerID + "      times:" + mRenderAvTimes);
                    if (mVideoInfoListener != null) {
                        mVideoInfoListener.onRenderFps((int) mRenderAvTimes);
                    }

                    mRenderAvTimes = 0;
                }

                if (mTexture != null) {
                    mTexture.updateTexImage();
                    mTexture.getTransformMatrix(mSTMatrix);
                }
                if (mVideoRenderer != null) {
                    mVideoRenderer.renderDraw(mX, mY, mW, mH, 0.0f, mSTMatrix, mTextureID);

                }
                if (mEglEnvNew != null) {
                    mEglEnvNew.eglFlush();
                    long curTime = SystemClock.elapsedRealtime();
                    if (mLastFlushTime != 0) {
                        long gap = curTime - mLastFlushTime;
                        if (gap >= 100) {
                            mCaton_Level_3++;
                        } else if (gap >= 60 && gap < 100) {
                            mCaton_Level_2++;
                        } else if (gap >= 40 && gap < 60) {
                            mCaton_Level_1++;
                        }
                    }
                    mLastFlushTime = curTime;
                }
            }
        }
        hasRenderLast = false;
    }


    private void waitToDisplay(long renderPts) {
        long delay;


        if (mPtsBase == -1 || mPtsBase > renderPts) {
            mPtsBase = renderPts;
            mTimeBase = SystemClock.elapsedRealtime();
        }

        // pts are in 90kHz units
        delay = ((renderPts - mPtsBase) / 90) + mTimeBase - SystemClock.elapsedRealtime();
        if (delay > 0 && delay <= 30) {
            SystemClock.sleep(delay);
        } else if (delay < 0 || delay > 30) {
            mPtsBase = renderPts;
            mTimeBase = SystemClock.elapsedRealtime();
        }
    }


    /**
     * Stays null until the render thread has finished init; the SurfaceTexture it returns is the
     * input that decoded frames are written to.
     */
    public SurfaceTexture getGLSurfaceTexture() {
        return beginRender ? mTexture : null;
    }

    /**
     * update the video render
     */
    private void setCurFilterType(FilterType filterType) {
        curFilterType = filterType;
        switch (filterType) {
            case OverExposure:
                if (!(mVideoRenderer instanceof OverExposureFilterRenderer)) {
                    mVideoRenderer = new OverExposureFilterRenderer(mImageId);
                }
                break;
            case BlackAndWhite:
                if (!(mVideoRenderer instanceof BlackAndWhiteFilterRenderer)) {
                    mVideoRenderer = new BlackAndWhiteFilterRenderer();
                }
                break;
            case Normal:
            default:
                if (!(mVideoRenderer instanceof NormalRenderer)) {
                    mVideoRenderer = new NormalRenderer();
                }
                break;
        }

    }

    /**
     * Reflects the filter last applied on the render thread, not the requested mOverExpoEnable
     * flag, so it may lag behind setOverExpo.
     */
    public boolean isOverExposureEnabled() {
        return FilterType.OverExposure == curFilterType;
    }

    public void setDecodedObj(MediaDataDecodeThread dec) {
        mediaDataDecodeThread = dec;
    }

    public void setIShapPictureListener(IShapPictureListener listener) {
        this.mShapPictureListener = listener;
    }

    /**
     * Arms a single snapshot, taken on the next onRender pass that gets a frame (pts >= 0) while
     * not paused.
     */
    public void setPicturePath(final String path) {
        mSnapPath = path;
        mEnableSnap = true;
    }

    /**
     * called repeatedly on the render thread while the player is active
     */
    private void onRender() {
        // Gap statistics between passes: a gap of 50 ms since the last pass counts toward Gap1 and
        // 70 ms toward Gap2. Once more than 1000 ms have passed since the last report, both counts
        // go to the listener and are reset.
        if (Util.openVideoInfo) {
            if (SystemClock.elapsedRealtime() - mStatsRenderLastTime > 60) {
                mRenderTimes_Gap2++;
            } else if (SystemClock.elapsedRealtime() - mStatsRenderLastTime > 40) {
                mRenderTimes_Gap1++;
            }
            mStatsRenderLastTime = SystemClock.elapsedRealtime();


            if ((SystemClock.elapsedRealtime() - mRenderLogLastTime) > 1000) {
                if (mVideoInfoListener != null) {
                    mVideoInfoListener.onRenderGapStats((int) (mRenderTimes_Gap1), (int) (mRenderTimes_Gap2));
                }

                mRenderTimes_Gap1 = 0;
                mRenderTimes_Gap2 = 0;

                mRenderLogLastTime = SystemClock.elapsedRealtime();
            }
        }

        // decodedMediaData returns a pts; a value of 0 or more means a frame was produced.
        // MayReInitMediacodec gets every result, including the negative ones.
        if (mediaDataDecodeThread != null) {
            long pts = mediaDataDecodeThread.decodedMediaData();
            mediaDataDecodeThread.MayReInitMediacodec(pts);
            if (pts >= 0) {
                if (mTempPause == false && mEnableSnap) {
                    SDKLog.e("CloudApi", " Snap Path: " + mSnapPath + " playId: " + mIPlayerID);
                    SDKLog.e("CloudApi", " mX: " + mX + " mY: " + mY + " mW: " + mW + " mH: " + mH);
                    SDKLog.e("CloudApi", " mX: " + mX + " mY: " + mY + " mSurfaceWidth: " + mSurfaceWidth + " mSurfaceHeight: " + mSurfaceHeight);
                    SDKLog.e("CloudApi", " mX: " + mPosX + " mY: " + mPosY + " mFrameWidth: " + mFrameWidth + " mFrameHeight: " + mFrameHeight);
                    mEnableSnap = false;
                    // The buffer holds 4 bytes per RGBA pixel; a 1280x720 surface, for example,
                    // needs 3,686,400 bytes. glReadPixels reads from the GL context current on
                    // this render thread.
                    final int w = mSurfaceWidth;
                    final int h = mSurfaceHeight;

                    ByteBuffer buf = ByteBuffer.allocateDirect(w * h * 4);
                    GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
                    if (mShapPictureListener != null) {
                        mShapPictureListener.onSnapPictureSize(0, 0, w, h);
                    }
                    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    // GL rows start at the bottom, so flip the image vertically
                    Matrix matrix = new Matrix();
                    // Mirroring horizontally with scale(-1, 1) and then rotating 180 degrees gives
                    // a pure vertical flip.
                    matrix.setScale(-1, 1);
                    matrix.postRotate(180);
                    bmp.copyPixelsFromBuffer(buf);
                    Bitmap tempbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

                    FileOutputStream out = null;
                    try {
                        // With no path set, the name is built from the player id and the
                        // elapsed-realtime milliseconds, and the result is stored back into
                        // mSnapPath.
                        if (mSnapPath.equals("")) {
                            mSnapPath = "/sdcard/" + mIPlayerID + "_" + SystemClock.elapsedRealtime() + ".jpg";
                        }
                        File file = new File(mSnapPath);
                        out = new FileOutputStream(file);

                        // JPEG quality 80. The listener gets success or failure depending on the
                        // compress result, even though the file was already opened.
                        if (tempbmp.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                            if (mShapPictureListener != null) {
                                mShapPictureListener.onSnapPictureSuccess(mIPlayerID, mSnapPath);
                            }
                        } else {
                            if (mShapPictureListener != null) {
                                mShapPictureListener.onSnapPictureFailed(mIPlayerID, " snap jpeg encode error ");
                            }
                        }
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        // The IOException is reported to the listener as a snapshot failure.
                        SDKLog.e("CloudApi", " snap file write error: " + e.getMessage());
                        if (mShapPictureListener != null) {
                            mShapPictureListener.onSnapPictureFailed(mIPlayerID, " snap file write error ");
                        }
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Both bitmaps are recycled in finally, so they are freed whether the
                        // write succeeded or threw.
                        bmp.recycle();
                        tempbmp.recycle();
                    }
                }
            }

            // The last-frame callback fires on every such pass, so with the 2 ms sleep it may fire
            // hundreds of times per second. The warning log is throttled to once per 3000 ms.
            if (pts == -2 || mTempPause) {
                mRenderLastFrameTimes++;
                long curTime = SystemClock.elapsedRealtime();
                if (curTime - mRenderLastFrameLastTime > 3000) {
                    SDKLog.w("APLAYER_WARN", "renderLastFrame, times:" + mRenderLastFrameTimes);

                    mRenderLastFrameTimes = 0;
                    mRenderLastFrameLastTime = curTime;
                }
                if (mediaDataListener != null) {
                    SDKLog.w("RenderLastFrame", "onRenderLastFrame callback .... call");
                    mediaDataListener.onRenderLastFrame();
                }
            }
        }

        // The short sleep keeps the decode loop from spinning a core; the loop re-checks
        // mPlayStatus after each pass.
        try {
            SystemClock.sleep(2);
        } catch (Exception e) {
            SDKLog.w("APLAYER_WARN", "Thread.sleep exception happened!!");
        }
    }

    /**
     * Last render pts reported by callers through updateLastRenderPts; -1 until first set.
     */
    private long mPts = -1;

    public void updateLastRenderPts(long pts) {
        mPts = pts;
    }

    private long getLastRenderPts() {
        return mPts;
    }

    /**
     * Runs every message on eglRenderThread, so all GL calls made from its cases share the EGL
     * context current on that thread.
     */
    private class RenderHandler extends Handler {
        public RenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message inputMessage) {
            switch (inputMessage.what) {
                // renderInit is set only after startRender returns, so filter updates are accepted
                // only once init has run.
                case MSG_INIT_RENDER:
                    startRender();
                    renderInit = true;
                    break;
                case MSG_DECODE_FRAME:
                    // Blocks this looper for as long as playback is active; stop, filter and init
                    // messages queue behind it.
                    while (mPlayStatus == PLAYER_ACTIVE) {
                        onRender();
                    }
                    SDKLog.i("APLAYER_WARN", "IxtetoPlayer renderFrame port:" + mIPlayerID + " render exist,mPlayStatus" + mPlayStatus);
                    break;
                case MSG_UPDATE_FILTER_RENDER:
                    // The filter is applied only after init and when no decode-loop message is
                    // waiting, since the renderer must exist and the loop must not yet be running.
                    if (!hasMessages(MSG_DECODE_FRAME) && renderInit) {
                        setCurFilterType(FilterType.find(inputMessage.arg1));
                    }
                    break;
                // Reached once the decode loop has exited, because stopRender changes the status
                // before posting this message.
                case MSG_STOP_RENDER:
                    handleStopRender();
                    break;
                default:
                    break;
            }
        }
    }


}
