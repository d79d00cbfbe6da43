/*
 * Java side of a native RTMP client loaded from a JNI library. The constructor gives native code a
 * weak reference to this object, and most native calls are synchronized on it, so open, writes,
 * ping, close and release do not overlap. readSocketMessage is not synchronized and can run beside
 * them.
 */
package com.ixteto.publisher.rtmp;

import java.lang.ref.WeakReference;

public class RTMPWrapper {

	private String TAG = "[AMediaKit][RTMP]";
	private boolean mbInited = false;

	public RTMPWrapper() {

		TAG = TAG + "[" + System.identityHashCode(this) + "]";

		nativeInit(new WeakReference<>(this));
	}
	
	static {
        System.loadLibrary("autelmediacenter");
    }

	/**
	 * Resolves the weak reference from native code and returns when it or its target is null.
	 */
	private static synchronized void postEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object obj) {
		if (weakThiz == null) {
			return;
		}

		@SuppressWarnings("unchecked")
		RTMPWrapper clientApi = ((WeakReference<RTMPWrapper>) weakThiz).get();
		if (clientApi == null) {
			return;
		}
	}

	private synchronized native void nativeInit(Object weak_this);

	private native void nativeDestory();

	public synchronized native int open(String inUrl, int width, int height, int fps, boolean h264);

	public synchronized native int writeAudio(byte[] data, int offsetInBytes, int sizeInBytes, long timeStampUs);

	public synchronized native int writeVideo(byte[] data, int offsetInBytes, int sizeInBytes, long timeStampUs,
			boolean bIframe, int video_type, boolean is_socket_block);
	
	public synchronized native void sendPing(long timestamp);

	public synchronized native boolean isConnected();

	/**
	 * Not synchronized, so a blocking read does not hold the object lock that write and close
	 * need.
	 */
	public native int readSocketMessage();

	public synchronized native int close();

	public synchronized native int release();

	private void destroy() {
		nativeDestory();
		nativeHandle = 0;
	}

	private long nativeHandle;

	@Override
	protected void finalize() throws Throwable {
		try {
			if (nativeHandle != 0) {
				destroy();
				nativeHandle = 0;
			}
		} finally {
			super.finalize();
		}
	}
}
