// STAND-IN for org.telnolia (WebRTC fork): its EGL wrapper. On the JVM host (Robolectric) there
// is no EGL driver, so this keeps the state the callers read (context, surface, surface size,
// current thread) and counts swaps; nothing is drawn.
package org.telnolia;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Keeps EGL state in fields and draws nothing: the config attribute arrays are ignored, a shared
 * context only lends its id, swapBuffers only counts, and a window surface reports size 0 because,
 * unlike WebRTC's EglBase, nothing is queried from an EGL driver.
 */
public class EglBase {
    public static final int EGL_OPENGL_ES2_BIT = 4;
    public static final int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3040, EGL_OPENGL_ES2_BIT, 0x3038};
    public static final int[] CONFIG_RGBA = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3021, 8, 0x3040, EGL_OPENGL_ES2_BIT, 0x3038};

    /** The shareable part of an EGL context. */
    public interface Context {
        long getNativeEglContext();
    }

    private static long nextContext = 1;

    private final Context context;
    private Object surface;
    private int surfaceWidth;
    private int surfaceHeight;
    private Thread current;
    private long swaps;
    private boolean released;

    private EglBase(Context shared) {
        final long id;
        synchronized (EglBase.class) {
            id = shared != null ? shared.getNativeEglContext() : nextContext++;
        }
        context = () -> id;
    }

    public static EglBase create() {
        return new EglBase(null);
    }

    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase(sharedContext);
    }

    public static EglBase createEgl10(int[] configAttributes) {
        return new EglBase(null);
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void createSurface(Surface s) {
        createAnySurface(s);
    }

    public void createSurface(SurfaceTexture s) {
        createAnySurface(s);
    }

    public void createDummyPbufferSurface() {
        createPbufferSurface(1, 1);
    }

    public void createPbufferSurface(int width, int height) {
        createAnySurface(new Object());
        surfaceWidth = width;
        surfaceHeight = height;
    }

    private void createAnySurface(Object s) {
        checkNotReleased();
        if (surface != null) {
            throw new RuntimeException("Already has an EGLSurface");
        }
        surface = s;
    }

    public boolean hasSurface() {
        return surface != null;
    }

    public int surfaceWidth() {
        return surfaceWidth;
    }

    public int surfaceHeight() {
        return surfaceHeight;
    }

    public void releaseSurface() {
        surface = null;
        surfaceWidth = 0;
        surfaceHeight = 0;
    }

    public void makeCurrent() {
        checkNotReleased();
        if (surface == null) {
            throw new RuntimeException("No EGLSurface - can't make current");
        }
        current = Thread.currentThread();
    }

    public void detachCurrent() {
        current = null;
    }

    public void swapBuffers() {
        if (surface == null) {
            throw new RuntimeException("No EGLSurface - can't swap buffers");
        }
        swaps++;
    }

    public void release() {
        releaseSurface();
        detachCurrent();
        released = true;
    }

    private void checkNotReleased() {
        if (released) {
            throw new RuntimeException("This object has been released");
        }
    }
}
