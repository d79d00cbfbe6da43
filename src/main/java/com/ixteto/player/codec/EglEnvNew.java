/*
 * Sets up and tears down an EGL display, a GLES 2 context and a 1 x 1 pbuffer surface for the
 * thread that calls initEgl. initEgl makes all three current, eglFlush swaps the surface,
 * stopSurface drops only the surface, and release drops surface, context and display in that
 * order. Each failure in initEgl is logged and skips the later steps.
 */
package com.ixteto.player.codec;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import com.ixteto.drone.sdk.log.SDKLog;

/**
 * The render thread's own EGL context (GLES 2) with a small pbuffer surface, made current on the
 * thread that calls initEgl. eglFlush presents what was drawn.
 */
public class EglEnvNew {
    private static final String TAG = "EglEnvNew";

    private EGLDisplay mDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface mSurface = EGL14.EGL_NO_SURFACE;

    public void initEgl() {
        mDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mDisplay == null || mDisplay == EGL14.EGL_NO_DISPLAY) {
            SDKLog.e(TAG, "no EGL display");
            return;
        }
        int[] version = new int[2];
        // The version array receives the major number at index 0 and the minor number at index 1.
        if (!EGL14.eglInitialize(mDisplay, version, 0, version, 1)) {
            SDKLog.e(TAG, "eglInitialize failed");
            return;
        }
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] num = new int[1];
        // Asks for at most one config; num[0] is 0 when none matches the 8-bit RGBA, GLES 2,
        // pbuffer request.
        if (!EGL14.eglChooseConfig(mDisplay, attribs, 0, configs, 0, 1, num, 0) || num[0] == 0) {
            SDKLog.e(TAG, "no EGL config");
            return;
        }
        mContext = EGL14.eglCreateContext(mDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        mSurface = EGL14.eglCreatePbufferSurface(mDisplay, configs[0],
                new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        // From here the context is current on this thread, so the GL calls that use it must come
        // from this same thread.
        EGL14.eglMakeCurrent(mDisplay, mSurface, mSurface, mContext);
    }

    public void eglFlush() {
        if (mSurface != null && mSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglSwapBuffers(mDisplay, mSurface);
        }
    }

    /** Detaches and destroys the surface; the context stays for the next start. */
    public void stopSurface() {
        if (mDisplay == null || mDisplay == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        // The surface is detached from the context before it is destroyed; the context stays
        // bound, without a surface.
        EGL14.eglMakeCurrent(mDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, mContext);
        if (mSurface != null && mSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(mDisplay, mSurface);
            mSurface = EGL14.EGL_NO_SURFACE;
        }
    }

    public void release() {
        stopSurface();
        if (mDisplay == null || mDisplay == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        // Unbinding first lets eglDestroyContext free the context at once instead of waiting until
        // it is no longer current.
        EGL14.eglMakeCurrent(mDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (mContext != null && mContext != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(mDisplay, mContext);
        }
        EGL14.eglTerminate(mDisplay);
        mContext = EGL14.EGL_NO_CONTEXT;
        mDisplay = EGL14.EGL_NO_DISPLAY;
    }
}
