/*
 * Java peer of a native RTSP client session: the native library loads once when the class
 * initialises, the constructor passes native code a weak reference to this object, and the
 * finalizer calls uninit when mNativeHandle is nonzero. Every native method is synchronized on the
 * instance, so start, write and stop never overlap on one wrapper.
 */
package com.ixteto.publisher.rtsp;

import java.lang.ref.WeakReference;

public class RTSPWrapper {
    private long mNativeHandle = 0;
    static {
        System.loadLibrary("autelmediacenter");
    }

    public RTSPWrapper() {
        setup(new WeakReference<>(this));
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (mNativeHandle != 0) {
                uninit();
                mNativeHandle = 0;
            }
        }
        finally {
            super.finalize();
        }
    }

    public synchronized native int start(String url, int width, int height, int fps, int codecType);
    public synchronized native int write(byte[] data, int len, long pts, boolean keyframe);
    public synchronized native int stop();

    private synchronized native void setup(Object this_weak);
    private synchronized native void uninit();

    /**
     * The weak reference lets native events name this object without keeping it alive; a null
     * reference drops the event.
     */
    private static void postEventFromNative(Object weak_ref, int what, int arg1, int arg2, Object obj) {
        if (null == weak_ref) {
            return;
        }

        RTSPWrapper room = (RTSPWrapper) ((WeakReference) weak_ref).get();
    }
}
