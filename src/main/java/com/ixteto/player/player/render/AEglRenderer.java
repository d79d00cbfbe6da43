/*
 * Receives decoded video frames from any thread and draws them onto an EGL window or texture
 * surface from one dedicated render HandlerThread. When RENDER_SMOOTH is false, onFrame keeps a
 * single pending frame and posts a short-delayed render task; when it is true, frames go into a
 * smoothing buffer that a looping runnable on the render thread drains, running queued tasks
 * between frames. Each drawn frame is also copied into an offscreen framebuffer so renderLastFrame
 * can redraw it, and one-shot listeners can receive Bitmap copies afterwards. Cross-thread state
 * is split across handlerLock, frameLock, layoutLock, statisticsLock and fpsReductionLock, while
 * EGL and GL calls run on the render thread once init has created the context. The expected order
 * is init, createEglSurface, a stream of onFrame calls, then releaseEglSurface or release; render
 * timing feeds per-port statistics and periodic logs.
 */
package com.ixteto.player.player.render;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.TransmitStatisticsInfo;
import com.ixteto.player.codec.GLUtil;
import com.ixteto.player.player.ai.AIInfo;
import com.ixteto.player.player.ai.AIInfoManager;
import com.ixteto.rtc_statistics.RTCStatistics;
import com.ixteto.rtc_statistics.RTCStatisticsManager;
import com.ixteto.video.VideoSource;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.telnolia.EglBase;
import org.telnolia.GlTextureFrameBuffer;
import org.telnolia.GlUtil;
import org.telnolia.ThreadUtils;
import org.telnolia.VideoFrame;
import org.telnolia.VideoSink;

public class AEglRenderer implements VideoSink {
  private static final String TAG = "EglRenderer";
  private static final long LOG_INTERVAL_MS = 1000;

  /**
   * Chooses between the two delivery modes at every branch point; nothing in this class assigns
   * it, so it keeps its initial value for the life of the process.
   */
  private static boolean RENDER_SMOOTH = false;

  /**
   * Shared map from a frame timestamp in microseconds (getTimestampNs() / 1000) to its transmit
   * record; render code fills in jitter and render intervals and may remove entries.
   */
  protected ConcurrentHashMap<Long, TransmitStatisticsInfo> mTransmitStatisticsInfoMap;

  /**
   * Port number used as the key for RTCStatistics and AI info lookups and prefixed to every log
   * line.
   */
  private int mRenderVideoPort = 0;

  public void setTransmitStatisticsInfoMap(ConcurrentHashMap<Long, TransmitStatisticsInfo> map) {
    mTransmitStatisticsInfoMap = map;
  }

  /**
   * Key in the transmit map whose record is sent to mHandler after each render; while it is 0,
   * records are removed from the map as soon as their render interval is written.
   */
  private volatile long mNeedSendTransmitStatisticsInfoPts;

  public void setNeedSendTransmitStatisticsInfoPts(long id) {
    mNeedSendTransmitStatisticsInfoPts = id;
  }

  /**
   * Value placed in Message.what when a transmit record is handed to mHandler.
   */
  private final int MSG_TRANSMIT_STATISTICS_INFO = 21;
  private Handler mHandler;

  public void setHandler(Handler mHandler) {
    this.mHandler = mHandler;
  }

  /**
   * Also forwards the port to frameDrawer so both use the same key; the null check matters only
   * while fields are still being initialised.
   */
  public void setRenderPort(int mRenderVideoPort) {
    this.mRenderVideoPort = mRenderVideoPort;
    if (frameDrawer != null) {
      frameDrawer.setRenderPort(mRenderVideoPort);
    }
  }

  /**
   * Render gaps of at least this many ms, but under BIG_STUTTER_THRESHOLD_MS, count as small
   * freezes; for example a 200 ms gap is small and a 700 ms gap is big.
   */
  private final int SMALL_STUTTER_THRESHOLD_MS = 150;
  private final int BIG_STUTTER_THRESHOLD_MS = 600;
  /**
   * Elapsed-realtime ms of the first rendered frame since the last release; the base for the
   * freeze percentage.
   */
  private long mStartRenderTime;
  /**
   * Sum in ms of every render gap at or above SMALL_STUTTER_THRESHOLD_MS since the first render.
   */
  private long mStutterDuration;
  /**
   * Time of the last freeze log line; a new one is written once more than LOG_INTERVAL_MS has
   * passed.
   */
  private long mLastLogStutterTime;
  /**
   * Space-separated gaps in ms between successive renders, collected until the next freeze log
   * line and then cleared.
   */
  private String mRenderInterval = "";
  private int mRenderFps = 0;

  public interface AFrameListener {
    /**
     * Called on the render thread with a bitmap of the rendered frame, or null if the requested
     * scale results in an empty bitmap.
     */
    void onFrame(Bitmap frame);
  }

  /**
   * Immutable record of one listener registration; the drawer is resolved when the registration
   * task runs, so a null drawer argument means the renderer's main drawer.
   */
  private static class FrameListenerAndParams {
    public final AFrameListener listener;
    public final float scale;
    public final ARendererCommon.GlDrawer drawer;
    public final boolean applyFpsReduction;

    public FrameListenerAndParams(AFrameListener listener, float scale,
        ARendererCommon.GlDrawer drawer, boolean applyFpsReduction) {
      this.listener = listener;
      this.scale = scale;
      this.drawer = drawer;
      this.applyFpsReduction = applyFpsReduction;
    }
  }

  /**
   * Shared runnable that creates the EGL surface for the most recently stored Surface or
   * SurfaceTexture; both methods are synchronized so a surface change cannot interleave with a
   * creation in progress.
   */
  private class EglSurfaceCreation implements Runnable {
    private Object surface;

    public synchronized void setSurface(Object surface) {
      this.surface = surface;
    }

    @Override
    synchronized public void run() {
      // Does nothing with no stored surface, no EGL context yet, or a surface already attached, so
      // posting it repeatedly is harmless; to switch surfaces, releaseEglSurface must run first.
      if (surface != null && eglBase != null && !eglBase.hasSurface()) {
        // Create EGL surface on the render thread.
        if (surface instanceof Surface) {
          eglBase.createSurface((Surface) surface);
        } else if (surface instanceof SurfaceTexture) {
          eglBase.createSurface((SurfaceTexture) surface);
        } else {
          // Only the two Android surface types are accepted; anything else fails on the render
          // thread.
          throw new IllegalStateException("Invalid surface: " + surface);
        }
        eglBase.makeCurrent();
        // Necessary for YUV frames with odd width.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
      }
    }
  }

  protected final String name;

  /**
   * Framebuffer and texture ids created once from the first frame's adjusted size; index 0 is
   * bound as the framebuffer and index 1 is sampled as the texture in the overlay path.
   */
  private int[] mFboTextures = new int[2];
  private boolean mFboTexturesInitialized = false;
  private int textureUnit = 0;
  /**
   * Overlay drawers are created lazily on first use, on the render thread, because they need a
   * current GL context.
   */
  private LineDrawer lineDrawer;
  private RectangleDrawer rectangleDrawer;
  private OpenRectangleDrawer openRectangleDrawer;
  private TextureDrawer textureDrawer;
  private boolean Use_OpenGL = false;

  // |renderThreadHandler| is a handler for communicating with |renderThread|, and is synchronized
  // on |handlerLock|.
  private final Object handlerLock = new Object();
  /**
   * Non-null exactly between init and release; most public methods check it under handlerLock and
   * treat null as not running.
   */
  private Handler renderThreadHandler;

  /**
   * Touched only from tasks on the render thread, so it needs no lock of its own; entries are
   * removed once they have been served.
   */
  private final ArrayList<FrameListenerAndParams> frameListeners = new ArrayList<>();

  /**
   * Main drawer passed to init; it draws frames to the surface and is the default drawer for
   * listeners.
   */
  private ARendererCommon.GlDrawer drawer;
  private EglBase.Context inputSharedContext;

  // These variables are synchronized on |layoutLock|.
  private final Object layoutLock = new Object();
  private float layoutAspectRatio;
  // If true, mirrors the video stream horizontally.
  private boolean mirror;
  // If true, stretch the video stream to the layout size
  private boolean stretch;

  // These variables are synchronized on |statisticsLock|.
  private final Object statisticsLock = new Object();
  // Total number of video frames received in onFrame() call.
  private int framesReceived;
  // Number of video frames dropped by onFrame() because previous frame has not been rendered
  // yet.
  private int framesDropped;
  // Number of rendered video frames.
  private int framesRendered;
  // Start time for counting these statistics.
  private long statisticsStartTimeNs;
  // Time in ns spent in renderFrameOnRenderThread() function.
  private long renderTimeNs;
  // Time in ns spent in swapBuffers().
  private long renderSwapBufferTimeNs;

  // Used for bitmap capturing.
  private final GlTextureFrameBuffer bitmapTextureFramebuffer =
      new GlTextureFrameBuffer(GLES20.GL_RGBA);

  // FPS reduction lock. All variables linked to FPS reduction should be modified only
  // while holding |fpsReductionLock|.
  private final Object fpsReductionLock = new Object();
  // Time for when next frame should be rendered.
  private long nextFrameTimeNs;
  // Minimum duration between frames when fps reduction is active, or Long.MAX_VALUE if video is
  // completely paused.
  private long minRenderPeriodNs;

  // EGL and GL resources for drawing YUV/OES textures. After initilization, these are only accessed
  // from the render thread.
  private EglBase eglBase;
  /**
   * Smoothing buffer used only when RENDER_SMOOTH is true: onFrame pushes frames into it and the
   * render loop pops them with a suggested wait time.
   */
  private final IxtetoFrameSmooth ixtetoFrameSmooth = new IxtetoFrameSmooth();
  /**
   * Draws incoming frames to the surface, the overlay framebuffer and listener framebuffers.
   */
  private final VideoFrameDrawer frameDrawer = new VideoFrameDrawer();
  /**
   * Separate drawer state for copying each frame into glframeBuffer and for redrawing that copy in
   * renderLastFrame.
   */
  private final VideoFrameDrawer lastFrameDrawer = new VideoFrameDrawer();
  /**
   * Drawer for the saved-frame path; it is set up with greyPicture(true) here and again in init
   * when it was nulled by release.
   */
  private ARendererCommon.GlDrawer lastDrawer = new AGlRectDrawer();
  /**
   * Offscreen RGBA target that holds a copy of the most recently rendered frame for
   * renderLastFrameOnRenderThread.
   */
  private GlTextureFrameBuffer glframeBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
  // Pending frame to render. Serves as a queue with size 1. Synchronized on |frameLock|.
  private final Object frameLock = new Object();
  /**
   * Accessed only under frameLock; holds one retained reference, released either by the render
   * task that takes it or by a newer onFrame that replaces it.
   */
  private VideoFrame pendingFrame;

   /**
    * Reused texture transform, rebuilt from scratch before every draw and every listener pass;
    * safe to reuse only because both users run on the render thread.
    */
   private final Matrix drawMatrix = new Matrix();

  /**
   * The statistics scheduler starts here rather than in init, so it keeps running whenever an
   * instance exists until release shuts it down.
   */
  public AEglRenderer(String name) {
    this.name = name;
    startLogScheduler();
    lastDrawer.greyPicture(true);
  }

  /**
   * Initialize this class, sharing resources with |sharedContext|. The custom |drawer| will be used
   * for drawing frames on the EGLSurface. This class is responsible for calling release() on
   * |drawer|. It is allowed to call init() to reinitialize the renderer after a previous
   * init()/release() cycle.
   */
  public void init(final EglBase.Context sharedContext, final int[] configAttributes,
      ARendererCommon.GlDrawer drawer) {
    // A second init while already running returns without changing the drawer or the context.
    synchronized (handlerLock) {
      if (renderThreadHandler != null) {
        return;
      }
      logD("Initializing EglRenderer");
      this.drawer = drawer;
      // release nulls lastDrawer after freeing it, so a re-init after release needs a fresh one.
      if (lastDrawer == null) {
        lastDrawer = new AGlRectDrawer();
        lastDrawer.greyPicture(true);
      }
      // The thread name is derived from the renderer name so that several renderers can be told
      // apart in stack traces.
      final HandlerThread renderThread = new HandlerThread(name + "EglRenderer");
      renderThread.start();
      renderThreadHandler = new Handler(renderThread.getLooper());
      // Create EGL context on the newly created render thread.
      ThreadUtils.invokeAtFrontUninterruptibly(renderThreadHandler, () -> {
        // Blocks the caller until the context exists, so later tasks always see eglBase; with no
        // shared context an EGL 1.0 context is created from the attributes alone.
        if (sharedContext == null) {
          logD("EglBase10.create context");
          eglBase = EglBase.createEgl10(configAttributes);
        } else {
          logD("EglBase.create shared context "+this);
          eglBase = EglBase.create(sharedContext, configAttributes);
        }
      });
      // Lets a surface stored by createEglSurface before init be attached now, once the context is
      // ready.
      renderThreadHandler.post(eglSurfaceCreationRunnable);
      // Start logging.
      resetStatistics(System.nanoTime());
      // In smooth mode the looping runnable occupies the render thread and logs statistics itself,
      // so the periodic log task is only scheduled in the other mode.
      if (RENDER_SMOOTH) {
        renderThreadRunnable.setIxtetoFrameSmooth(ixtetoFrameSmooth);
        renderThreadHandler.post(renderThreadRunnable);
      }else{
        renderThreadHandler.postDelayed(logStatisticsRunnable, LOG_INTERVAL_MS);
      }
    }
  }

  public void createEglSurface(Surface surface) {
    createEglSurfaceInternal(surface);
  }

  public void createEglSurface(SurfaceTexture surfaceTexture) {
    createEglSurfaceInternal(surfaceTexture);
  }

  /**
   * Stores the surface first so that the queued or already queued creation task picks up the
   * latest one; nothing is posted before init.
   */
  private void createEglSurfaceInternal(Object surface) {
    eglSurfaceCreationRunnable.setSurface(surface);
    postToRenderThread(eglSurfaceCreationRunnable);
  }

  /**
   * Stops the smooth-mode loop by clearing its start flag, then polls every 3 ms for up to about
   * 400 ms until the loop reports it has exited, and finally removes the runnable if it is still
   * queued.
   */
  public void exitRenderThreadRunnable(){
    if (renderThreadRunnable != null && renderThreadRunnable.getIsExited() == false){
      renderThreadRunnable.start = false;
      int timeToSleep = 0;
      while(renderThreadRunnable.getIsExited() == false && timeToSleep < 400) {
        try {
          Thread.sleep(3);
        } catch (Exception e) {
          SDKLog.e("IxtetoPlayer", "eglRender release Sleep error");
        }
        timeToSleep += 3;
      }
      // Callers reach this only while renderThreadHandler is set, so the handler is non-null here.
      renderThreadHandler.removeCallbacks(renderThreadRunnable);
    }
  }

  /**
   * Block until any pending frame is returned and all GL resources released, even if an external
   * surface texture was used.
   */
  public void release() {
    logD("Releasing.");
    // Counted down by the cleanup task so release can block until GL objects are freed on the
    // render thread.
    final CountDownLatch eglCleanupBarrier = new CountDownLatch(1);
    synchronized (handlerLock) {
      if (renderThreadHandler == null) {
        logD("Already released");
        return;
      }
      // The render loop must be stopped before anything is posted, because in smooth mode it would
      // otherwise hold the thread and the cleanup task would never run.
      if (RENDER_SMOOTH) {
        exitRenderThreadRunnable();
      }else{
        renderThreadHandler.removeCallbacks(logStatisticsRunnable);
      }
      // Release EGL and GL resources on render thread.
      renderThreadHandler.postAtFrontOfQueue(() -> {
        // Runs at the front of the queue, ahead of render tasks already posted; those later find
        // eglBase null and only release their frames.
        if (drawer != null) {
          drawer.release();
          drawer = null;
        }
        if (lastDrawer != null) {
          lastDrawer.release();
          lastDrawer = null;
        }
        glframeBuffer.release();
        frameDrawer.release();
        lastFrameDrawer.release();
        bitmapTextureFramebuffer.release();

        if (eglBase != null) {
          logD("eglBase detach and release.");
          eglBase.detachCurrent();
          eglBase.release();
          eglBase = null;
        }
        frameListeners.clear();
        eglCleanupBarrier.countDown();
      });
      // The quit task is posted at the back, so every task queued before release still runs before
      // the looper stops.
      final Looper renderLooper = renderThreadHandler.getLooper();
      renderThreadHandler.post(() -> {
        logD("Quitting render thread.");
        renderLooper.quit();
      });
      // Don't accept any more frames or messages to the render thread.
      renderThreadHandler = null;
    }
    // Make sure the EGL wrapper is released.
    ThreadUtils.awaitUninterruptibly(eglCleanupBarrier);
    // Frames are dropped by onFrame once the handler is null, so after the barrier no new pending
    // frame can appear and this last one is released here.
    if (!RENDER_SMOOTH){
      synchronized (frameLock) {
        if (pendingFrame != null) {
          pendingFrame.release();
          pendingFrame = null;
        }
      }
    }
    // The scheduler cannot be restarted, so the per-second statistics stop for this instance after
    // release.
    try{
      logScheduler.shutdownNow();
    }catch (Exception e){
      SDKLog.e("IxtetoPlayer", "logScheduler shutdown error", e);
    }
    // Clearing these makes the next render after a re-init start a fresh freeze baseline, and
    // resets onFrame to the fixed 15 ms delay.
    mStartRenderTime = 0;
    mStutterStartTime = 0;
    mStutterDuration = 0;
    logD("Releasing done.");
  }

  /**
   * Reset the statistics logging.
   */
  private void resetStatistics(long currentTimeNs) {
    // Called with the same timestamp that logStatistics used, so consecutive intervals neither
    // overlap nor leave gaps.
    synchronized (statisticsLock) {
      statisticsStartTimeNs = currentTimeNs;
      framesReceived = 0;
      framesDropped = 0;
      framesRendered = 0;
      renderTimeNs = 0;
      renderSwapBufferTimeNs = 0;
    }
  }

  /**
   * Dumps the render thread's current stack to the log, useful when the thread appears stuck; does
   * nothing when not initialised.
   */
  public void printStackTrace() {
    synchronized (handlerLock) {
      final Thread renderThread =
          (renderThreadHandler == null) ? null : renderThreadHandler.getLooper().getThread();
      if (renderThread != null) {
        final StackTraceElement[] renderStackTrace = renderThread.getStackTrace();
        if (renderStackTrace.length > 0) {
          logD("EglRenderer stack trace:");
          for (StackTraceElement traceElem : renderStackTrace) {
            logD(traceElem.toString());
          }
        }
      }
    }
  }

  /**
   * Set if the video stream should be mirrored or not.
   */
  public void setMirror(final boolean mirror) {
    logD("setMirror: " + mirror);
    synchronized (layoutLock) {
      this.mirror = mirror;
    }
  }

  /**
   * Set stretch VIEW.
   */
  public void setStretch(final boolean stretch) {
    logD("setStretch: " + stretch);
    synchronized (layoutLock) {
      this.stretch = stretch;
    }
  }

  /**
   * Set layout aspect ratio. This is used to crop frames when rendering to enforce the same aspect
   * ratio as the layout. Set to 0 to disable cropping.
   */
  public void setLayoutAspectRatio(float layoutAspectRatio) {
    logD("setLayoutAspectRatio: " + layoutAspectRatio);
    synchronized (layoutLock) {
      this.layoutAspectRatio = layoutAspectRatio;
    }
  }

  /**
   * Limit render framerate.
   *
   * @param fps Limit render framerate to this value, or use Float.POSITIVE_INFINITY to disable fps
   *            reduction.
   */
  public void setFpsReduction(float fps) {
    // Sets the minimum period between drawn frames, where 1e9 ns / fps gives, for example,
    // 33,333,333 ns at 30 fps; positive infinity yields 0, meaning no limit, and any fps at or
    // below 0 yields Long.MAX_VALUE, meaning nothing is drawn.
    logD("setFpsReduction: " + fps);
    synchronized (fpsReductionLock) {
      final long previousRenderPeriodNs = minRenderPeriodNs;
      if (fps <= 0) {
        minRenderPeriodNs = Long.MAX_VALUE;
      } else {
        minRenderPeriodNs = (long) (TimeUnit.SECONDS.toNanos(1) / fps);
      }
      // nextFrameTimeNs is reset only when the period actually changes, so repeated calls with the
      // same fps do not shift the frame schedule.
      if (minRenderPeriodNs != previousRenderPeriodNs) {
        // Fps reduction changed - reset frame time.
        nextFrameTimeNs = System.nanoTime();
      }
    }
  }

  /**
   * Infinity divides 1e9 down to a period of 0, which the render check treats as no limit.
   */
  public void disableFpsReduction() {
    setFpsReduction(Float.POSITIVE_INFINITY /* fps */);
  }

  /**
   * A value of 0 maps to Long.MAX_VALUE, so frames are still taken and released and listeners
   * without applyFpsReduction still get bitmaps, but nothing is drawn.
   */
  public void pauseVideo() {
    setFpsReduction(0 /* fps */);
  }

  /**
   * Register a callback to be invoked when a new video frame has been received. This version uses
   * the drawer of the EglRenderer that was passed in init.
   *
   * @param listener The callback to be invoked. The callback will be invoked on the render thread.
   *                 It should be lightweight and must not call removeFrameListener.
   * @param scale    The scale of the Bitmap passed to the callback, or 0 if no Bitmap is
   *                 required.
   */
  public void addFrameListener(final AFrameListener listener, final float scale) {
    addFrameListener(listener, scale, null /* drawerParam */, false /* applyFpsReduction */);
  }

  /**
   * Register a callback to be invoked when a new video frame has been received.
   *
   * @param listener        The callback to be invoked. The callback will be invoked on the render
   *                        thread. It should be lightweight and must not call removeFrameListener.
   * @param scale           The scale of the Bitmap passed to the callback, or 0 if no Bitmap is
   *                        required.
   * @param drawerParam     Custom drawer to use for this frame listener.
   */
  public void addFrameListener(final AFrameListener listener, final float scale,
      final ARendererCommon.GlDrawer drawerParam) {
    addFrameListener(listener, scale, drawerParam, false /* applyFpsReduction */);
  }

  /**
   * Register a callback to be invoked when a new video frame has been received.
   *
   * @param listener           The callback to be invoked. The callback will be invoked on the
   *                           render thread. It should be lightweight and must not call
   *                           removeFrameListener.
   * @param scale              The scale of the Bitmap passed to the callback, or 0 if no Bitmap is
   *                           required.
   * @param drawerParam        Custom drawer to use for this frame listener.
   * @param applyFpsReduction  This callback will not be called for frames that have been dropped by
   *                           FPS reduction.
   */
  public void addFrameListener(final AFrameListener listener, final float scale,
      final ARendererCommon.GlDrawer drawerParam, final boolean applyFpsReduction) {
    // Registration runs on the render thread so that frameListeners is only touched there; before
    // init, or after release in the default mode, the listener is silently not added.
    postToRenderThread(() -> {
      final ARendererCommon.GlDrawer listenerDrawer = drawerParam == null ? drawer : drawerParam;
      frameListeners.add(
          new FrameListenerAndParams(listener, scale, listenerDrawer, applyFpsReduction));
    });
  }

  /**
   * Remove any pending callback that was added with addFrameListener. If the callback is not in
   * the queue, nothing happens. It is ensured that callback won't be called after this method
   * returns.
   *
   * @param listener The callback to remove.
   */
  public void removeFrameListener(final AFrameListener listener) {
    // Counted down as soon as the removal task starts; since the render thread runs one task at a
    // time, no render can call the listener after that point.
    final CountDownLatch latch = new CountDownLatch(1);
    synchronized (handlerLock) {
      if (renderThreadHandler == null) {
        return;
      }
      // Waiting on the latch from the render thread itself would deadlock, because the removal
      // task could never run.
      if (Thread.currentThread() == renderThreadHandler.getLooper().getThread()) {
        throw new RuntimeException("removeFrameListener must not be called on the render thread.");
      }
      postToRenderThread(() -> {
        latch.countDown();
        final Iterator<FrameListenerAndParams> iter = frameListeners.iterator();
        while (iter.hasNext()) {
          if (iter.next().listener == listener) {
            iter.remove();
          }
        }
      });
    }
    ThreadUtils.awaitUninterruptibly(latch);
  }

  /**
   * In smooth mode the request is a flag that the loop handles right after its next render
   * attempt; otherwise a redraw of the saved frame is posted.
   */
  public void renderLastFrame() {
    if (RENDER_SMOOTH) {
      if (renderThreadRunnable != null) {
        renderThreadRunnable.needRenderLastFrame = true;
      }
    }else {
      synchronized (handlerLock) {
        if (renderThreadHandler == null) {
          SDKLog.i("IxtetoPlayer",
              "RenderPort:" + mRenderVideoPort + " Dropping last frame - Not initialized or already released.");
          return;
        }
        synchronized (frameLock) {
          renderThreadHandler.post(this::renderLastFrameOnRenderThread);
        }
      }
    }
  }

  /**
   * Queue |frame| to be rendered. {@link AEglRenderer#init} must be called first.
   */
  @Override
  public void onFrame(VideoFrame frame) {
    // In smooth mode frames arriving before the loop has started or after it has stopped are
    // ignored and not counted.
    if (RENDER_SMOOTH){
      if (renderThreadRunnable == null || renderThreadRunnable.getIsExited()){
        return;
      }
    }
    synchronized (statisticsLock) {
      ++framesReceived;
    }
    // Records whether an unrendered frame was replaced, so the drop counter can be updated after
    // frameLock is released.
    final boolean dropOldFrame;
    if (RENDER_SMOOTH){
      int [] lostCount = new int[1];
      lostCount[0] = 0;
      // The smoothing buffer reports how many frames it discarded through lostCount, and that
      // number is added to framesDropped.
      ixtetoFrameSmooth.inputDecodedFrame(frame, SystemClock.elapsedRealtime(), lostCount);
      synchronized (statisticsLock) {
        framesDropped += lostCount[0];
        dropOldFrame = false;
      }
      return;
    }else {
      synchronized (handlerLock) {
        if (renderThreadHandler == null) {
          SDKLog.i("IxtetoPlayer",
              "RenderPort:" + mRenderVideoPort + " Dropping frame - Not initialized or already released. " + this);
          return;
        }
        synchronized (frameLock) {
          // A pending frame that no render task has taken yet is replaced, which keeps the queue
          // at size one.
          dropOldFrame = (pendingFrame != null);
          if (dropOldFrame) {
            pendingFrame.release();
          }
          pendingFrame = frame;
          // The frame is retained so it outlives the caller's own reference; the render task or
          // the next onFrame releases it.
          pendingFrame.retain();
          // Every call posts a render task even when it only replaced a frame; extra tasks find
          // pendingFrame null and return.
          if (mStutterStartTime <= 0) {
            renderThreadHandler.postDelayed(this::renderFrameOnRenderThread, 15);
          } else {
            long now = SystemClock.elapsedRealtime();
            // Spaces renders about 33 ms apart (1000 / 30 in integer math) after the last render.
            // For a render at t=1000, a frame at 1010 gives 33-10=23, capped at 15; at 1025 it
            // gives 8; at 1040 the task is posted with no delay.
            if (now < mStutterStartTime + 1000 / 30 && now > mStutterStartTime) {
              long delayTime = 1000 / 30 - (now - mStutterStartTime);
              if (delayTime > 15) {
                delayTime = 15;
              }
              renderThreadHandler.postDelayed(this::renderFrameOnRenderThread, (int) delayTime);
            } else {
              renderThreadHandler.post(this::renderFrameOnRenderThread);
            }
          }
        }
      }
      if (dropOldFrame) {
        synchronized (statisticsLock) {
          ++framesDropped;
        }
      }
    }
  }

  /**
   * Release the EGL surface on the render thread and then run |completionCallback|.
   */
  public void releaseEglSurface(final Runnable completionCallback) {
    // The loop must be stopped first in smooth mode so the release task can actually run on the
    // render thread.
    if (RENDER_SMOOTH){
      exitRenderThreadRunnable();
    }
    // Clearing the stored surface makes any creation task that still runs do nothing.
    eglSurfaceCreationRunnable.setSurface(null /* surface */);
    synchronized (handlerLock) {
      if (renderThreadHandler != null) {
        renderThreadHandler.removeCallbacks(eglSurfaceCreationRunnable);
        // Front of queue so the surface is detached before any queued frame tries to draw to it;
        // the callback runs on the render thread.
        renderThreadHandler.postAtFrontOfQueue(() -> {
          if (eglBase != null) {
            eglBase.detachCurrent();
            eglBase.releaseSurface();
          }
          completionCallback.run();
        });
        return;
      }
    }
    // When not initialised there is no thread to hop to, so the callback runs at once on the
    // caller's thread.
    completionCallback.run();
  }

  /**
   * Post a task to the render thread.
   */
  private void postToRenderThread(Runnable runnable) {
    synchronized (handlerLock) {
      if (RENDER_SMOOTH) {
        // Add runnable task to runnableQueue. The runnables will be executed in renderThreadRun
        // before rendering each frame
        if (renderThreadRunnable != null && !renderThreadRunnable.getIsExited()) {
          // The queue is drained at the top of each loop iteration, which means queued tasks run
          // between frames, in submission order.
          renderThreadRunnable.addRunnableTask(runnable);
        } else {
          // After the loop has exited, tasks go back to the handler; before init they are dropped.
          if (renderThreadHandler != null) {
            renderThreadHandler.post(runnable);
          }
        }
      }else{
        if (renderThreadHandler != null) {
          renderThreadHandler.post(runnable);
        }
      }
    }
  }

  /**
   * Needs a surface; clears to the given colour and swaps, so the clear becomes visible right
   * away.
   */
  private void clearSurfaceOnRenderThread(float r, float g, float b, float a) {
    if (eglBase != null && eglBase.hasSurface()) {
      logD("clearSurface");
      GLES20.glClearColor(r, g, b, a);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
      eglBase.swapBuffers();
    }
  }

  /**
   * Clears the surface to transparent black.
   */
  public void clearImage() {
    clearImage(0, 0, 0, 0);
  }

  public void clearImage(float r, float g, float b, float a) {
    synchronized (handlerLock) {
      if (renderThreadHandler == null) {
        return;
      }
      // Front of queue so the clear is shown before frames already queued, which may then draw
      // over it.
      renderThreadHandler.postAtFrontOfQueue(() -> {
        clearSurfaceOnRenderThread(r, g, b, a);
      });
    }
  }

  /**
   * Throttles the no-surface log line in both render paths to one every 3000 ms.
   */
  private long lastDropTime = 0;
  private void renderLastFrameOnRenderThread() {
    if (eglBase == null || !eglBase.hasSurface()) {
      SDKLog.i("IxtetoPlayer", "RenderFrameOnRenderThread RenderPort:" + mRenderVideoPort + "LastRender Dropping frame - No surface");
      return;
    }

    // The surface is cleared first so any area the draw leaves uncovered is transparent black.
    GLES20.glClearColor(0 /* red */, 0 /* green */, 0 /* blue */, 0 /* alpha */);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

    SDKLog.i("IxtetoPlayer", "RenderPort:" + mRenderVideoPort + " drawLastFrame lastDrawer = "+lastDrawer);
    // Wraps the saved framebuffer's texture as an RGB texture buffer with an identity matrix; the
    // empty release callback means releasing the wrapper never frees glframeBuffer's texture.
    IxtetoTextureBufferImpl frameBuffer =
            new IxtetoTextureBufferImpl(glframeBuffer.getWidth(), glframeBuffer.getHeight(),
                    VideoFrame.TextureBuffer.Type.RGB, glframeBuffer.getTextureId(), new Matrix(),
                    new Handler(Looper.myLooper()), null, () -> {});
    // Rotation 0 and the current time are used because the saved copy is already upright and has
    // no timestamp of its own.
    VideoFrame videoFrame = new VideoFrame(frameBuffer, 0, SystemClock.elapsedRealtimeNanos());
    // Draws the saved copy across the whole surface without the crop or mirror transform; those
    // were already baked in when it was copied.
    lastFrameDrawer.drawFrame(videoFrame, lastDrawer, new Matrix(), 0, 0,
            eglBase.surfaceWidth(), eglBase.surfaceHeight());
    eglBase.swapBuffers();
  }

  /**
   * Renders and releases |pendingFrame|.
   */
  private void renderFrameOnRenderThread() {
    boolean shouldRenderFrame = true;
    VideoFrame frame;
    // Both branches leave a frame that this method must release before it returns.
    if (RENDER_SMOOTH) {
      long waitTime[] = new long[1];
      waitTime[0] = 0;
      // Returns a frame when one is due, otherwise null plus the number of ms to wait in
      // waitTime[0]; the outer loop calls this method again after the sleep.
      frame = ixtetoFrameSmooth.popDecodedFrame(SystemClock.elapsedRealtime(), waitTime);
      if (frame == null) {
        try {
          Thread.sleep(waitTime[0]);
        } catch (Exception e) {
          System.out.print("Sleep error\n");
        }
        return;
      }

      // Without a surface the frame is released and the thread sleeps 10 ms, so the loop does not
      // spin while waiting for a surface.
      if (eglBase == null || !eglBase.hasSurface()) {
        long newDropTime = SystemClock.uptimeMillis();
        if (newDropTime - lastDropTime > 3000) {
          SDKLog.i("IxtetoPlayer", "RenderFrameOnRenderThread RenderPort:" + mRenderVideoPort + " Dropping frame - No surface");
          lastDropTime = newDropTime;
        }
        frame.release();
        try {
          Thread.sleep(10);
        } catch (Exception e) {
          System.out.print("Sleep error\n");
        }
        return;
      }

      // Sleeps until about 6 ms before the suggested display time; for example a wait of 20 ms
      // sleeps 14 ms.
      if (waitTime[0] > 6) {
        try {
          Thread.sleep(waitTime[0] - 6);
        } catch (Exception e) {
          System.out.print("Sleep error\n");
        }
      }

      try {
        if (mTransmitStatisticsInfoMap != null) {
          // The map is keyed by microseconds, so a frame timestamp of 5,000,000 ns looks up key
          // 5000.
          TransmitStatisticsInfo info = mTransmitStatisticsInfoMap.get(frame.getTimestampNs() / 1000);
          if (info != null) {
            info.setJitterInterval((int) (SystemClock.elapsedRealtime() - info.getJitterStartTime()));
            RTCStatistics statistics = RTCStatisticsManager.getInstance().getStatistics(mRenderVideoPort);
            synchronized (statistics) {
              statistics.jitterIntervals.add((int) (SystemClock.elapsedRealtime() - info.getJitterStartTime()));
            }
          }
        }
      } catch (Exception e) {
        SDKLog.e("IxtetoPlayer", "RenderFrameOnRenderThread Exception " + e.getMessage());
      }
      Log.i("IxtetoPlayer", "ymx render out port:" + mRenderVideoPort + " waitime:" + waitTime[0]
              + " jitter:" + ixtetoFrameSmooth.getJitter() + " size:" + ixtetoFrameSmooth.getCacheSize());
    } else {
      // Takes ownership of the pending frame; a null means an earlier task already rendered it.
      synchronized (frameLock) {
        frame = pendingFrame;
        if (frame == null)
          return;
        pendingFrame = null;
      }

      // The frame is released and dropped when there is no context or surface yet, for example
      // before createEglSurface or after releaseEglSurface.
      if (eglBase == null || !eglBase.hasSurface()) {
        long newDropTime = SystemClock.uptimeMillis();
        if (newDropTime - lastDropTime > 3000) {
          SDKLog.i("IxtetoPlayer", "RenderFrameOnRenderThread RenderPort:" + mRenderVideoPort + " Dropping frame - No surface");
          lastDropTime = newDropTime;
        }
        frame.release();
        return;
      }

      // Check if fps reduction is active.
      shouldRenderFrame = true;
      // Fps reduction applies only in this mode; frames that are skipped still reach listeners
      // that did not ask for fps reduction.
      synchronized (fpsReductionLock) {
        if (minRenderPeriodNs != Long.MAX_VALUE) {
          // A period of 0, the initial value, means no limit, and every frame is drawn.
          if (minRenderPeriodNs > 0) {
            final long currentTimeNs = System.nanoTime();
            if (currentTimeNs < nextFrameTimeNs) {
              logD("Skipping frame rendering - fps reduction is active.");
              shouldRenderFrame = false;
            } else {
              // Advances by one period but never into the past. With a 33 ms period, due at 100
              // and drawn at 150, the next slot is 150 rather than 133, so a late frame does not
              // cause a burst.
              nextFrameTimeNs += minRenderPeriodNs;
              // The time for the next frame should always be in the future.
              nextFrameTimeNs = Math.max(nextFrameTimeNs, currentTimeNs);
            }
          }
        } else {
          shouldRenderFrame = false;
        }
      }
    }

    // startTimeNs feeds renderTimeNs, while startTime, in ms, is the base for the per-frame render
    // interval.
    final long startTimeNs = System.nanoTime();
    final long startTime = SystemClock.elapsedRealtime();
    // These adjusted sizes drive the aspect ratio, the overlay framebuffer size and the reported
    // statistics; glframeBuffer and the listener bitmaps use the unadjusted rotated size.
    int frameWidth = frame.getRotatedWidth();
    int frameHeight = frame.getRotatedHeight();

    // Two specific rotated widths are replaced by fixed width and height pairs; every other size
    // is used as reported.
    if (frameWidth == 1536) {
      frameWidth = 1440;
      frameHeight = 1080;
    } else if (frameWidth == 1024) {
      frameWidth = 960;
      frameHeight = 720;
    }

    // Sized from the first frame only; later size changes keep the original overlay buffers.
    if (!mFboTexturesInitialized) {
      GLUtil.genFbo(frameWidth, frameHeight, mFboTextures);
      mFboTexturesInitialized = true;
    }

    final float frameAspectRatio = frameWidth / (float) frameHeight;
    final float drawnAspectRatio;
    synchronized (layoutLock) {
      // With no layout ratio set, the ratios are equal and both scales stay at 1, so the frame is
      // not cropped.
      drawnAspectRatio = (layoutAspectRatio != 0f) ? layoutAspectRatio : frameAspectRatio;
    }

    final float scaleX;
    final float scaleY;
    // Crops the longer side so the result matches the layout. A 1920x1080 frame (1.78) in a square
    // layout gets scaleX = 1/1.78 ≈ 0.56 and scaleY = 1, so only the middle 56% of the width is
    // shown.
    if (frameAspectRatio > drawnAspectRatio) {
      scaleX = drawnAspectRatio / frameAspectRatio;
      scaleY = 1f;
    } else {
      scaleX = 1f;
      scaleY = frameAspectRatio / drawnAspectRatio;
    }

    // The pre-operations apply in reverse order: texture coordinates move to a centre origin, are
    // scaled and optionally mirrored, then move back, so crop and mirror both act around the image
    // centre.
    drawMatrix.reset();
    drawMatrix.preTranslate(0.5f, 0.5f);
    if (mirror) {
      drawMatrix.preScale(-1f, 1f);
    }
    // Stretch skips the crop scale, so the whole frame is squeezed into the surface.
    if (!stretch) {
      drawMatrix.preScale(scaleX, scaleY);
    }
    drawMatrix.preTranslate(-0.5f, -0.5f);

    // Render frame.
    if (shouldRenderFrame) {
      // Resizing here keeps the saved copy at the frame's own rotated size, so renderLastFrame
      // always shows the latest frame in full.
      glframeBuffer.setSize(frame.getRotatedWidth(), frame.getRotatedHeight());

      // Bind and draw to the render buffer
      if (glframeBuffer.getTextureId() != 0) {
        // Draws through the current drawMatrix, so the saved copy is already cropped and mirrored;
        // glGetError afterwards discards any error flag so it does not reach later checks.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, glframeBuffer.getFrameBufferId());
        lastFrameDrawer.drawFrame(frame, lastDrawer, drawMatrix);
        // Unbind back to the default FBO
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glGetError();
      }

      // AI
      AIInfo aiInfo = AIInfoManager.getInstance().getAIInfo(mRenderVideoPort, frame.getTimestampNs());
      // AI info is looked up by port and frame timestamp and handed to its callback for every
      // drawn frame, whichever drawing path follows.
      AIInfoManager.getInstance().notifyCallback(mRenderVideoPort, aiInfo);

      // Overlay path: the frame is drawn at its adjusted size into the FBO, boxes or icons are
      // added on top, and the FBO texture is then drawn to the surface through drawMatrix.
      if (Use_OpenGL) {

        // Bind FBO
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFboTextures[0]);

        // Clear color
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Render video
        frameDrawer.drawFrame(frame, drawer, null, 0, 0, frameWidth, frameHeight);

        //Render AI
        if (aiInfo != null && aiInfo.count != 0) {
          // The AI mode selects the overlay: detection draws closed boxes with type labels,
          // tracking draws only type icons, and any other mode draws open-corner boxes.
          if (aiInfo.aiMode == AIInfoManager.AIMode.AIDETECT.getValue()) {
            drawRectangleOnFbo(frameWidth, frameHeight, aiInfo);
          } else if (aiInfo.aiMode == AIInfoManager.AIMode.AITRACKING.getValue()) {
            drawMultiTexturesOnFbo(frameWidth, frameHeight, aiInfo);
          } else {
            drawOpenRectangleOnFbo(frameWidth, frameHeight, aiInfo);
          }
        }

        // Reset FBO
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Clear color
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Draw texture
        frameDrawer.draw2DTexture(frame, drawer, mFboTextures[1], drawMatrix, 0, 0, eglBase.surfaceWidth(), eglBase.surfaceHeight());

    } else {
        // Render video
        frameDrawer.drawFrame(frame, drawer, drawMatrix, 0 /* viewportX */, 0 /* viewportY */,
                eglBase.surfaceWidth(), eglBase.surfaceHeight());
      }

      // Swap time is measured separately so the log can show how much of the render time was spent
      // waiting on the buffer swap.
      final long swapBuffersStartTimeNs = System.nanoTime();
      eglBase.swapBuffers();

      final long currentTimeNs = System.nanoTime();
      synchronized (statisticsLock) {
        ++framesRendered;
        renderTimeNs += (currentTimeNs - startTimeNs);
        renderSwapBufferTimeNs += (currentTimeNs - swapBuffersStartTimeNs);
      }

      // Atomic because the scheduler thread reads it and resets it every second.
      renderFps.incrementAndGet();

      // On the first render after a reset the gap below comes out near 0, so the first frame never
      // counts as a freeze.
      if (mStutterStartTime == 0) {
        mStutterStartTime = SystemClock.elapsedRealtime();
      }

      // Only the adjusted frame size is published, under the statistics object's own monitor.
      RTCStatistics statistics = RTCStatisticsManager.getInstance().getStatistics(mRenderVideoPort);
      synchronized (statistics) {
        statistics.frameWidth = frameWidth;
        statistics.frameHeight = frameHeight;
      }

      if (mStartRenderTime == 0) {
        mStartRenderTime = mLastLogStutterTime = SystemClock.elapsedRealtime();
      }

      long now = SystemClock.elapsedRealtime();
      // Gap in ms since the previous rendered frame, because mStutterStartTime is set at the end
      // of each render.
      long stutterInterval = now - mStutterStartTime;
      mRenderInterval += Long.toString(stutterInterval) + " ";

      mRenderFps += 1;
      // Each gap goes into exactly one bucket, big first; gaps under 150 ms add nothing to the
      // freeze totals.
      if (stutterInterval >= BIG_STUTTER_THRESHOLD_MS) {
        largeFreezeCount.incrementAndGet();
        largeFreezeDuration.addAndGet((int) stutterInterval);

        mStutterDuration += stutterInterval;
      } else if (stutterInterval >= SMALL_STUTTER_THRESHOLD_MS){
        smallFreezeCount.incrementAndGet();
        smallFreezeDuration.addAndGet((int) stutterInterval);

        mStutterDuration += stutterInterval;
      }

      now = SystemClock.elapsedRealtime();
      // Strictly greater than, so a freeze line is written at most once per second of rendering,
      // covering the fps and intervals gathered since the previous line.
      if (now > mLastLogStutterTime + LOG_INTERVAL_MS){
        long renderDuration = now - mStartRenderTime;
        // Freeze share since the first render. Example: 300 ms of freezes over 10,000 ms gives 3%.
        // mStartRenderTime and mStutterDuration are reset by release().
        float stutterPercent = (float)mStutterDuration / renderDuration * 100;
        SDKLog.i("APLAYER", "render port:" + mRenderVideoPort + " freeze:" + mStutterDuration + "/" + renderDuration + "=" + stutterPercent+"%"
                + " fps:" + mRenderFps + " interval:[" + mRenderInterval + "]");
        mRenderInterval = "";
        mRenderFps = 0;
        mLastLogStutterTime = now;
      }

      // Marks this render's end; onFrame uses it to pace the next render and the next call
      // measures its gap from it.
      mStutterStartTime = SystemClock.elapsedRealtime();
    }

    // Runs for fps-skipped frames too, in which case the interval covers only the matrix setup.
    try {
      if (mTransmitStatisticsInfoMap != null) {
        TransmitStatisticsInfo info = mTransmitStatisticsInfoMap.get(frame.getTimestampNs() / 1000);
        if (info != null) {
          RTCStatistics statistics = RTCStatisticsManager.getInstance().getStatistics(mRenderVideoPort);
          synchronized (statistics) {
            statistics.renderIntervals.add((int) (SystemClock.elapsedRealtime() - startTime));
          }

          // Render interval in ms from the start of this method to now; the entry is removed
          // unless a specific pts is being tracked for sending.
          info.setRenderInterval( (int)(SystemClock.elapsedRealtime() - startTime));
          if (mNeedSendTransmitStatisticsInfoPts == 0) {
            mTransmitStatisticsInfoMap.remove(frame.getTimestampNs() / 1000);
          }
        }
      }
    } catch (Exception e) {
      SDKLog.e("IxtetoPlayer", "RenderFrameOnRenderThread Exception " + e.getMessage());
    }

    // Called after every frame, so the tracked record may be sent repeatedly for as long as it
    // remains in the map with a positive render interval.
    sendTransmitStatisticsInfo(mNeedSendTransmitStatisticsInfoPts);

    // Tells the smoothing buffer that a frame was actually shown, using wall-clock ms.
    if (RENDER_SMOOTH){
      ixtetoFrameSmooth.notifyFrameRender(System.currentTimeMillis());
    }

    // Notify listeners.
    notifyCallbacks(frame,shouldRenderFrame);

    frame.release();
  }

  /**
   * Serves each waiting listener once on the render thread and then removes it, so a listener that
   * wants another frame must register again.
   */
  private void notifyCallbacks(VideoFrame frame, boolean shouldRenderFrame){
    if (frameListeners.isEmpty())
      return;
    // Draw bitmaps for the listeners being added and send the call back
    drawMatrix.reset();
    // The listener transform is mirrored like the surface but never cropped, and adds a vertical
    // flip so the bottom-up rows from glReadPixels become top-down Bitmap rows.
    drawMatrix.preTranslate(0.5f, 0.5f);
    if (mirror) {
      drawMatrix.preScale(-1f, 1f);
    }
    drawMatrix.preScale(1f, -1f); // We want the output to be upside down for Bitmap.
    drawMatrix.preTranslate(-0.5f, -0.5f);

    final Iterator<FrameListenerAndParams> it = frameListeners.iterator();
    while (it.hasNext()) {
      FrameListenerAndParams listenerAndParams = it.next();
      // A listener that asked for fps reduction stays registered and waits for a frame that was
      // actually drawn.
      if (!shouldRenderFrame && listenerAndParams.applyFpsReduction) {
        continue;
      }
      // Removed before its callback runs, so a callback that registers the same listener again is
      // served on a later frame.
      it.remove();

      // Uses the unadjusted rotated size; a scale of 0.5 on a 1280x720 frame gives a 640x360
      // bitmap, and a scale of 0 gives 0 and a null callback.
      final int scaledWidth = (int) (listenerAndParams.scale * frame.getRotatedWidth());
      final int scaledHeight = (int) (listenerAndParams.scale * frame.getRotatedHeight());

      if (scaledWidth == 0 || scaledHeight == 0) {
        listenerAndParams.listener.onFrame(null);
        continue;
      }

      bitmapTextureFramebuffer.setSize(scaledWidth, scaledHeight);

      // The texture is attached again on each pass, then cleared to transparent before the frame
      // is drawn.
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, bitmapTextureFramebuffer.getFrameBufferId());
      GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
          GLES20.GL_TEXTURE_2D, bitmapTextureFramebuffer.getTextureId(), 0);
      GLES20.glClearColor(0 /* red */, 0 /* green */, 0 /* blue */, 0 /* alpha */);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

      frameDrawer.drawFrame(frame, listenerAndParams.drawer, drawMatrix, 0 /* viewportX */,
          0 /* viewportY */, scaledWidth, scaledHeight);

      // Four bytes per RGBA pixel; for 640x360 that is 921,600 bytes of direct memory, allocated
      // on each call.
      final ByteBuffer bitmapBuffer = ByteBuffer.allocateDirect(scaledWidth * scaledHeight * 4);
      GLES20.glViewport(0, 0, scaledWidth, scaledHeight);
      GLES20.glReadPixels(
          0, 0, scaledWidth, scaledHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bitmapBuffer);

      // Restores the default framebuffer before the error check so the surface is the draw target
      // again whether or not an error is thrown.
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
      GlUtil.checkNoGLES2Error("EglRenderer.notifyCallbacks");

      final Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
      bitmap.copyPixelsFromBuffer(bitmapBuffer);
      listenerAndParams.listener.onFrame(bitmap);
    }
  }

  /**
   * Average per frame in microseconds; for example 30,000,000 ns over 30 frames gives 1000 μs, and
   * with no frames it gives NA.
   */
  private String averageTimeAsString(long sumTimeNs, int count) {
    return (count <= 0) ? "NA" : TimeUnit.NANOSECONDS.toMicros(sumTimeNs / count) + " μs";
  }

  /**
   * Writes a statistics line and then reposts itself every LOG_INTERVAL_MS; removing it first
   * keeps only one copy queued, and the chain stops once release nulls the handler.
   */
  private final Runnable logStatisticsRunnable = new Runnable() {
    @Override
    public void run() {
      logStatistics();
      synchronized (handlerLock) {
        if (renderThreadHandler != null) {
          // Log stats and reset counters every seconds
          renderThreadHandler.removeCallbacks(logStatisticsRunnable);
          renderThreadHandler.postDelayed(
              logStatisticsRunnable, LOG_INTERVAL_MS);
        }
      }
    }
  };

  /**
   * Written by the render thread and read and reset each second by the scheduler thread, hence
   * atomic; durations are in ms.
   */
  private AtomicInteger smallFreezeCount = new AtomicInteger(0);
  private AtomicInteger largeFreezeCount = new AtomicInteger(0);
  private AtomicInteger smallFreezeDuration = new AtomicInteger(0);
  private AtomicInteger largeFreezeDuration = new AtomicInteger(0);
  private AtomicInteger renderFps = new AtomicInteger(0);

  /**
   * Logs the counters gathered since the last reset and starts a new interval from the same
   * timestamp; a non-positive elapsed time returns without logging or resetting.
   */
  private void logStatistics() {
    final DecimalFormat fpsFormat = new DecimalFormat("#.0");
    final long currentTimeNs = System.nanoTime();
    synchronized (statisticsLock) {
      final long elapsedTimeNs = currentTimeNs - statisticsStartTimeNs;
      if (elapsedTimeNs <= 0) {
        return;
      }
      // Frames per second over the interval; for example 60 frames in 2,000,000,000 ns gives 30.0.
      final float renderFps = framesRendered * TimeUnit.SECONDS.toNanos(1) / (float) elapsedTimeNs;
      SDKLog.i("IxtetoPlayer",
          "RenderPort:" + mRenderVideoPort + " logStatistics "
              + "Duration: " + TimeUnit.NANOSECONDS.toMillis(elapsedTimeNs) + " ms."
              + " Frames received: " + framesReceived + "."
              + " Dropped: " + framesDropped + "."
              + " Rendered: " + framesRendered + "."
              + " Render fps: " + fpsFormat.format(renderFps) + "."
              + " Average render time: " + averageTimeAsString(renderTimeNs, framesRendered) + "."
              + " Average swapBuffer time: "
              + averageTimeAsString(renderSwapBufferTimeNs, framesRendered) + ".");
      resetStatistics(currentTimeNs);
    }
  }

  /**
   * Every debug line is written at info level with the port and the renderer name.
   */
  private void logD(String string) {
    SDKLog.i("IxtetoPlayer","RenderPort:" + mRenderVideoPort + " " + name + " " + string);
  }

  /**
   * Looks up the record for pts and, only once its render interval is positive, sends it to
   * mHandler as a new Message with what MSG_TRANSMIT_STATISTICS_INFO; nothing is sent without a
   * handler or a map, and exceptions are only logged.
   */
  public void sendTransmitStatisticsInfo(long pts){
    try {
      if (mTransmitStatisticsInfoMap != null) {
        TransmitStatisticsInfo info = mTransmitStatisticsInfoMap.get(pts);
        if (info != null && info.getRenderInterval() > 0) {
          Message msg = new Message();
          msg.what = MSG_TRANSMIT_STATISTICS_INFO;
          msg.obj = info;
          if (mHandler != null) {
            mHandler.sendMessage(msg);
          }
        }
      }
    }catch (Exception e){
      SDKLog.e("IxtetoPlayer", "sendTransmitStatisticsInfo Exception " + e.getMessage());
    }

  }

  private final EglSurfaceCreation eglSurfaceCreationRunnable = new EglSurfaceCreation();

  /**
   * Smooth-mode loop that holds the render thread: each pass runs queued tasks, logs statistics
   * once per second, renders one frame or sleeps, and redraws the saved frame if asked to.
   */
  private class RenderThreadRun implements Runnable{
    /**
     * Cleared by exitRenderThreadRunnable; the loop sees it after the current pass, so shutdown
     * waits for at most one render or sleep.
     */
    public volatile boolean start = true;
    public volatile boolean needRenderLastFrame = false;
    /**
     * Filled by postToRenderThread while the loop is running; it serves as the task queue in place
     * of the handler's.
     */
    private Queue<Runnable> runnableQueue;
    /**
     * Starts as true so that, until run begins, frames are ignored and tasks go to the handler.
     */
    private boolean isExited = true;

    private IxtetoFrameSmooth ixtetoFrameSmooth;

    RenderThreadRun(){
      runnableQueue = new ArrayDeque<>();
    }

    @Override
    public void run() {
      isExited = false;
      long lastLogTime = SystemClock.elapsedRealtime();
      while(start){
        // Every queued task runs before the next frame, so listener changes and surface creation
        // take effect between frames.
        while (runnableQueue.size() > 0){
          Runnable peekRunnable = runnableQueue.peek();
          runnableQueue.poll();
          peekRunnable.run();
        }

        long now = SystemClock.elapsedRealtime();
        if (now > (lastLogTime + LOG_INTERVAL_MS)){
          logStatistics();
          lastLogTime = now;
        }

        // Each call either renders one due frame or sleeps for the wait the buffer suggests, which
        // paces the loop.
        renderFrameOnRenderThread();
        if (needRenderLastFrame) {
          renderLastFrameOnRenderThread();
          needRenderLastFrame = false;
        }
      }
      // Set only when the loop ends normally; exitRenderThreadRunnable polls this flag.
      isExited = true;
    }

    public boolean getIsExited(){
      return isExited;
    }

    public void setIxtetoFrameSmooth(IxtetoFrameSmooth smooth){
      ixtetoFrameSmooth = smooth;
    }

    public void addRunnableTask(Runnable runnable){
      runnableQueue.add(runnable);
    }
  }

  private final RenderThreadRun renderThreadRunnable = new RenderThreadRun();

  /**
   * Single thread that publishes the per-second freeze and interval statistics; it is shut down by
   * release.
   */
  private final ScheduledExecutorService logScheduler = Executors.newScheduledThreadPool(1);
  private ScheduledFuture<?> logTask;

  /**
   * Elapsed-realtime ms of the last rendered frame, or 0 before the first one; read by onFrame for
   * pacing and by the render path for gap lengths.
   */
  private long mStutterStartTime = 0;
  private long lastQosLogTime = 0;
  private long lastDelayQosLogTime = 0;

  /**
   * Runs once a second on the scheduler thread: once at least 1000 ms have passed since the last
   * update, it moves the atomic counters and averaged intervals into this port's RTCStatistics,
   * and every 30 s it writes the RTC logs and clears the port's render info.
   */
  private void startLogScheduler() {
    // Scheduled only once per instance; after release the scheduler is shut down and this branch
    // only logs.
    if (logTask == null && !logScheduler.isShutdown() && !logScheduler.isTerminated()) {
      logTask = logScheduler.scheduleWithFixedDelay(() -> {
        try {
          RTCStatistics statistics = RTCStatisticsManager.getInstance().getStatistics(mRenderVideoPort);
          synchronized (statistics) {
            // The first tick only records a baseline time, so the first snapshot covers a full
            // second.
            if (statistics.freezeLastUpdateTime == 0) {
              statistics.freezeLastUpdateTime = SystemClock.elapsedRealtime();
            }

            if (SystemClock.elapsedRealtime() - statistics.freezeLastUpdateTime >= 1000) {
              // Each counter is copied into its history list and then set to 0, so every list
              // entry covers about one second.
              statistics.renderFpss.add(renderFps.get());
              statistics.smallFreezeCounts.add(smallFreezeCount.get());
              statistics.smallFreezeDurations.add(smallFreezeDuration.get());
              statistics.bigFreezeCounts.add(largeFreezeCount.get());
              statistics.bigFreezeDurations.add(largeFreezeDuration.get());
              statistics.freezeLastUpdateTime = SystemClock.elapsedRealtime();

              renderFps.set(0);
              smallFreezeCount.set(0);
              smallFreezeDuration.set(0);
              largeFreezeCount.set(0);
              largeFreezeDuration.set(0);

              // Averages with integer division, for example intervals 4, 5 and 7 give 16 / 3 = 5;
              // an empty list records 0 so every history list gains one entry per second.
              synchronized (statistics) {
                int totalValue = 0;
                for (Integer value : statistics.renderIntervals) {
                  totalValue += value;
                }
                if (!statistics.renderIntervals.isEmpty()) {
                  int averageValue = totalValue / statistics.renderIntervals.size();
                  statistics.finalRenderIntervals.add(averageValue);
                } else {
                  statistics.finalRenderIntervals.add(0);
                }
                statistics.renderIntervals.clear();
              }
              synchronized (statistics) {
                int totalValue = 0;
                for (Integer value : statistics.jitterIntervals) {
                  totalValue += value;
                }
                if (!statistics.jitterIntervals.isEmpty()) {
                  int jitterValue = totalValue / statistics.jitterIntervals.size();
                  statistics.finalJitterIntervals.add(jitterValue);
                } else {
                  statistics.finalJitterIntervals.add(0);
                }
                statistics.jitterIntervals.clear();
              }
              synchronized (statistics) {
                int totalValue = 0;
                for (Integer value : statistics.decodeIntervals) {
                  totalValue += value;
                }
                if (!statistics.decodeIntervals.isEmpty()) {
                  int decodeValue = totalValue / statistics.decodeIntervals.size();
                  statistics.finalDecodeIntervals.add(decodeValue);
                } else {
                  statistics.finalDecodeIntervals.add(0);
                }
                statistics.decodeIntervals.clear();
              }
            }

            // Sets the 30-second log baseline on the first tick.
            if (lastQosLogTime == 0) {
              lastQosLogTime = SystemClock.elapsedRealtime();
            }

            if (SystemClock.elapsedRealtime() - lastQosLogTime >= 30 * 1000) {
              lastQosLogTime = SystemClock.elapsedRealtime();
              // Both log types are written from the same snapshot, type 2 first, before the render
              // info is cleared.
              VideoSource.WriteRTCLog(2, statistics);
              VideoSource.WriteRTCLog(1, statistics);

              RTCStatisticsManager.getInstance().clearStatisticsRenderInfo(mRenderVideoPort);
            }

          }
        } catch (Exception e) {
          // On any failure the port's render info is cleared so the next tick starts from empty
          // lists.
          SDKLog.e("IxtetoPlayer", "startLogScheduler Exception " + e.getMessage());
          RTCStatisticsManager.getInstance().clearStatisticsRenderInfo(mRenderVideoPort);
        }
      }, 0, 1, TimeUnit.SECONDS);
    } else {
      SDKLog.i("IxtetoPlayer", "startLogScheduler logTask is not null or logScheduler is shutdown or terminated");
    }
  }

  /**
   * Draws four line segments, two points each, outlining a fixed square from (100,100) to
   * (300,300) in video pixels.
   */
  private void drawLinesOnFbo(int videoWidth, int videoHeight) {
    if (lineDrawer == null) {
      lineDrawer = new LineDrawer();
    }
    float[] point = new float[]{100, 100, 100, 300, 100, 300, 300, 300, 300, 300, 300, 100, 300, 100, 100, 100};
    lineDrawer.drawLines(point, videoWidth, videoHeight);
  }

  /**
   * Draws a glowing rounded box with a translucent mask for each detected node, then the node
   * type's label bitmap below it, all into the currently bound overlay FBO.
   */
  private void drawRectangleOnFbo(int videoWidth, int videoHeight, AIInfo aiInfo) {
    if (aiInfo == null || aiInfo.count == 0) return;

    float x, y, width, height;

    int type;
    if (rectangleDrawer == null) {
      rectangleDrawer = new RectangleDrawer();
    }
    for (int i = 0; i < aiInfo.count; i++) {
      // Node positions and sizes are treated as fractions of the frame with y measured from the
      // top; the centre flips y for GL's bottom-left origin. Node x=0.2, y=0.1, w=0.4, h=0.2 gives
      // centre (0.4, 0.8) and, at 1920x1080, a 768x216 box.
      x = aiInfo.nodes[i].x + aiInfo.nodes[i].w / 2;
      y = 1 - aiInfo.nodes[i].y - aiInfo.nodes[i].h / 2;

      width = aiInfo.nodes[i].w * videoWidth;
      height = aiInfo.nodes[i].h * videoHeight;

      type = aiInfo.nodes[i].type;
      rectangleDrawer.setViewportSize(videoWidth, videoHeight);
      rectangleDrawer.setColor(0f, 1f, 1f, 1f);
      rectangleDrawer.setCornerRadius(10f);
      rectangleDrawer.setSize(width, height);
      rectangleDrawer.setThickness(1f);
      rectangleDrawer.setGlow(6f);
      rectangleDrawer.setMaskAlpha(0.2f);
      rectangleDrawer.setCenter(x, y);
      rectangleDrawer.draw();

      // draw textView
      int[] dimensions = TextureManager.getInstance().getBitmapDimensions(type);
      // A missing label size ends drawing for this node and for every node after it in this frame.
      if (dimensions == null || dimensions.length < 2) {
        SDKLog.e("EglRenderer", "drawRectangleOnFbo dimensions is null or length is less than 2");
        return;
      }
      int bitmapWidth = dimensions[0];
      int bitmapHeight = dimensions[1];

      // Label position in pixels: centred on the box horizontally, with y measured up from the
      // bottom after moving down past the box by its height plus 5/9 of the bitmap height; the
      // label is drawn at 5/12 of the bitmap's size.
      int textureId = TextureManager.getInstance().createTexture(type);
      // draw texture with bitmap size
      drawTextureOnFbo(textureId, x * videoWidth, videoHeight - (aiInfo.nodes[i].y * videoHeight + height + bitmapHeight * 5 / 9f), bitmapWidth * 5f/12, bitmapHeight * 5f / 12, videoWidth, videoHeight);
    }
  }

  /**
   * Draws an open-corner box for each node, with the same centre and size mapping as the closed
   * boxes but with no label.
   */
  private void drawOpenRectangleOnFbo(int videoWidth, int videoHeight, AIInfo aiInfo) {
    if (aiInfo == null || aiInfo.count == 0) return;

    float x, y, width, height;

    float colorRed = 0f;
    float colorGreen = 1f;
    if (openRectangleDrawer == null) {
      openRectangleDrawer = new OpenRectangleDrawer();
    }
    for (int i = 0; i < aiInfo.count; i++) {
      x = aiInfo.nodes[i].x + aiInfo.nodes[i].w / 2;
      y = 1 - aiInfo.nodes[i].y - aiInfo.nodes[i].h / 2;
      width = aiInfo.nodes[i].w * videoWidth;
      height = aiInfo.nodes[i].h * videoHeight;

      float confidence = aiInfo.nodes[i].confidence;

      // Confidence below 0.01 colours the box (1,0,0,1) and anything higher colours it (0,1,1,1),
      // because the green value is also passed as blue.
      if (confidence < 0.01f) {
        colorRed = 1f;
        colorGreen = 0f;
      } else {
        colorRed = 0f;
        colorGreen = 1f;
      }

      openRectangleDrawer.setViewportSize(videoWidth, videoHeight);
      openRectangleDrawer.setColor(colorRed, colorGreen, colorGreen, 1f);
      openRectangleDrawer.setCornerRadius(10f);
      openRectangleDrawer.setSize(width, height);
      openRectangleDrawer.setThickness(1f);
      openRectangleDrawer.setSegment(50, 50);
      openRectangleDrawer.setGlow(6f);
      openRectangleDrawer.setCenter(x, y);
      openRectangleDrawer.draw();
    }
  }

  /**
   * Draws only the type's icon at each node's centre, scaled to a third of the bitmap size; for
   * example a 90x60 bitmap is drawn at 30x20.
   */
  private void drawMultiTexturesOnFbo(int videoWidth, int videoHeight, AIInfo aiInfo) {
    if (aiInfo == null || aiInfo.count == 0) return;

    int[] dimensions;
    int bitmapWidth, bitmapHeight;

    float x, y, width, height;

    int type;
    for (int i = 0; i < aiInfo.count; i++) {
      x = aiInfo.nodes[i].x + aiInfo.nodes[i].w / 2;
      y = 1 - aiInfo.nodes[i].y - aiInfo.nodes[i].h / 2;
      type = aiInfo.nodes[i].type;

      // draw textView
      dimensions = TextureManager.getInstance().getBitmapDimensions(type);
      // As with labels, a missing bitmap size ends drawing for this node and for all remaining
      // ones.
      if (dimensions == null || dimensions.length < 2) {
        SDKLog.e("EglRenderer", "drawOpenRectangleOnFbo dimensions is null or length is less than 2");
        return;
      }
      bitmapWidth = dimensions[0];
      bitmapHeight = dimensions[1];

      int textureId = TextureManager.getInstance().createTexture(type);
      // draw texture with bitmap size
      drawTextureOnFbo(textureId, x * videoWidth, videoHeight * y, bitmapWidth / 3f, bitmapHeight / 3f, videoWidth, videoHeight);
    }
  }

  /**
   * Draws a texture centred or placed at the given pixel position in a frame of videoWidth by
   * videoHeight, creating the shared drawer on first use on the render thread.
   */
  private void drawTextureOnFbo(int textureId, float x, float y, float width, float height, int videoWidth, int videoHeight) {
    if (textureDrawer == null) {
      textureDrawer = new TextureDrawer();
    }
    textureDrawer.draw(textureId, x, y, width, height, videoWidth, videoHeight);
  }
}
