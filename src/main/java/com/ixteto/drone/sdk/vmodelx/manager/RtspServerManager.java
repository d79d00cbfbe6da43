/*
 * Forwards encoded frames from the player into a native RTSP server and reports publishing
 * progress through a registered callback. One lazily created instance holds all server state.
 * startRtspServerByPort starts the native server and, on success, registers itself as a codec
 * listener on the stream port, so frames arriving in onFrameStream reach pushFrame while mStarted
 * is true. pushFrame hands each frame to JniRtsp, fires one-time start and success callbacks, and
 * feeds a two-second bitrate and frame-rate window. Native key-frame requests start a short-lived
 * thread that asks the player for key frames on the stream port.
 */
package com.ixteto.drone.sdk.vmodelx.manager;

import android.os.SystemClock;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.codec.OnRenderFrameInfoListener;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.rtsp.IRtspServer;
import com.ixteto.publisher.rtsp.IRtspServerCallBack;
import com.ixteto.publisher.rtsp.JniRtsp;
import com.ixteto.publisher.rtsp.RtspStreamCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import org.telnolia.VideoFrame;

public class RtspServerManager implements IRtspServer, OnRenderFrameInfoListener {

    private boolean mStarted = false;
    private int mStreamPort = 0;
    private String mStrIP = "";
    private int mPort = 1024;

    private IRtspServerCallBack mRtspServerCallback = null;

    /**
     * These flags latch the one-time onRtspPublishSuccess and onStartPushStream callbacks, and
     * stopRtspServer clears both so the next session reports them again.
     */
    private AtomicBoolean mPublishSuccess = new AtomicBoolean(false);
    private AtomicBoolean mPublishStart = new AtomicBoolean(false);

    private int mWriteCount = 0;
    /**
     * lastCheckTime starts at 0, so the first frame pushed falls outside the window and reports at
     * once, with sizeSum equal to that frame's size.
     */
    private long lastCheckTime = 0;
    private int sizeSum = 0;

    private static final int DEFAULT_REQ_TIMES = 3;

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * creates the instance exactly once even across threads.
     */
    private static class Holder {
        private static final RtspServerManager INSTANCE = new RtspServerManager();
    }

    private RtspServerManager() {
    }

    public static RtspServerManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setRtspServerCallback(IRtspServerCallBack callback) {
        this.mRtspServerCallback = callback;
        // The same callback is handed to the native layer, so native data events reach the object
        // that gets the Java-side callbacks.
        JniRtsp.setNativeRtspDataListener(callback);
    }

    public boolean startRtspServerByPort(String ip, int port, int streamPort) {
        this.mStrIP = ip;
        this.mPort = port;
        this.mStreamPort = streamPort;

        // startRtspServer fires onRtspServerStart before the native start, so listeners see start
        // first and then either success or failed.
        boolean result = startRtspServer(ip, port);
        if (result) {
            if (null !=mRtspServerCallback){
                mRtspServerCallback.onRtspServerStartSuccess();
            }
            mStreamPort = streamPort;
            // This registration is what makes the player call onFrameStream; stop and a failed
            // start remove the listener with the same tag and port.
            IxtetoPlayerManager.getInstance().addCodecListeners("RtspServer", mStreamPort, this);

            mStarted = true;

            // Each native key-frame request starts a new thread, so overlapping requests run their
            // loops side by side.
            JniRtsp.setRtspStreamCallback(new RtspStreamCallback() {
                @Override
                public void onKeyFrameRequest(int streamlid) {
                    new RtspRequestKeyFrameThread().start();
                }
            });
        } else {
            if (null !=mRtspServerCallback){
                mRtspServerCallback.onRtspServerStartFailed(0);
            }
            // mStreamPort already holds the new streamPort here, and zeroing it afterwards also
            // ends any key-frame loop still running.
            IxtetoPlayerManager.getInstance().removeCodecListeners("RtspServer", mStreamPort);
            mStarted = false;
            mStreamPort = 0;

            JniRtsp.setRtspStreamCallback(null);
        }
        SDKLog.d("RtspVideo", "startRtspServerByPort reslut:" + result + " ip:" + ip + " port:" + port + " streamPort:" + streamPort);
        return result;
    }

    @Override
    public boolean startRtspServer(String ip, int port) {
        if (null !=mRtspServerCallback){
            mRtspServerCallback.onRtspServerStart();
        }
        return JniRtsp.startRtspServer(ip, port);
    }

    @Override
    public void stopRtspServer() {
        SDKLog.d("RtspVideo", "stopRtspServer " + mStreamPort);
        if (null !=mRtspServerCallback){
            mRtspServerCallback.onStopPushStream();
        }
        // Clearing mStarted first makes onFrameStream stop forwarding, and zeroing mStreamPort
        // ends running key-frame threads at their next loop check.
        mStarted = false;
        JniRtsp.stopRtspServer();
        IxtetoPlayerManager.getInstance().removeCodecListeners("RtspServer", mStreamPort);
        mStreamPort = 0;
        JniRtsp.setRtspStreamCallback(null);
        mPublishSuccess.set(false);
        mPublishStart.set(false);
        mWriteCount = 0;
    }

    @Override
    public void setMaxSubcribers(int maxSubcribers) {
        JniRtsp.setMaxSubcribers(maxSubcribers);
    }

    @Override
    public void pushFrame(int streamid, boolean isIFrame, int videoType, int size, byte[] bytes) {
        if (!mPublishStart.get()) {
            if (null !=mRtspServerCallback){
                mRtspServerCallback.onStartPushStream();
            }
            mPublishStart.set(true);
        }
        JniRtsp.pushFrame(streamid, isIFrame, videoType, size, bytes);
        setPublishStatics(size);
        // Only key frames are logged and only the first one of a session triggers
        // onRtspPublishSuccess.
        if (isIFrame) {
            SDKLog.d("RtspVideo", "pushFrame codec:" + videoType + " size :" + size);
            if (!mPublishSuccess.get()) {
                if (null !=mRtspServerCallback){
                    mRtspServerCallback.onRtspPublishSuccess();
                }
                mPublishSuccess.set(true);
            }
        }
    }

    private static final int DELAY_REPORT_TIME = 2000;

    private void setPublishStatics(int size) {
        mWriteCount++;
        // Inside the window, frames only add to sizeSum; the report runs on the first frame
        // arriving 2000 ms or more after the last one, so a window can be longer.
        if ((SystemClock.elapsedRealtime() - lastCheckTime) < DELAY_REPORT_TIME) {
            sizeSum += size;
            return;
        }
        lastCheckTime = SystemClock.elapsedRealtime();
        sizeSum += size;
        // Window bytes divided by 2000 give bytes per millisecond, e.g. 500000 bytes give 250.
        int currentBriate = sizeSum / DELAY_REPORT_TIME;
        sizeSum = 0;
        SDKLog.i("RtspVideo", "currentBriate scale == " + currentBriate + " count=" + mWriteCount);
        if (null!=mRtspServerCallback){
            mRtspServerCallback.onRtspVideoBriate(currentBriate);
        }
        if (null!= mRtspServerCallback){
            // Writes divided by the two-second window give frames per second, e.g. 60 writes
            // report 30; the count resets only here or in stopRtspServer.
            mRtspServerCallback.onRtspFpsStatistic(mWriteCount / (DELAY_REPORT_TIME / 1000));
            mWriteCount = 0;
        }
    }

    private class RtspRequestKeyFrameThread extends Thread {

        public RtspRequestKeyFrameThread() {
            super("RtspRequestKeyFrameThread");
        }

        @Override
        public void run() {
            // The loop stops after three requests, or early once mStreamPort is zeroed by a failed
            // start. Each request thread keeps its own count, so every client request gets all
            // three attempts.
            int times = 0;
            while (times < DEFAULT_REQ_TIMES && mStreamPort != 0) {
                SDKLog.w("RtspVideo", "RTSP connected,req keyFrame " + times + " port:" + mStreamPort);
                IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamPort);
                times++;
                try {
                    // One second between requests spreads the three requests over about three
                    // seconds.
                    SystemClock.sleep(1000);
                } catch (Exception e) {
                    SDKLog.w("RtspVideo", "Thread.sleep exception happened!!");
                }
            }
        }
    }

    @Override
    public void onFrameStream(byte[] bytes, boolean isIFrame, int size, long presentationTimeUs, int videoType) {
        // Frames that arrive before a successful start or after stop are dropped.
        if (mStarted) {
            pushFrame(mStreamPort, isIFrame, videoType, size, bytes);
        }
    }

    @Override
    public void onFrameStream(VideoFrame frame, int ixtetoPlayerInstance) {

    }

    @Override
    public void onRenderFrameSizeChanged(int width, int height) {

    }

    @Override
    public void onRenderFrameTimestamp(long ts) {

    }

    static {
        // The native library is loaded when this class initialises, before getInstance can return
        // an instance.
        System.loadLibrary("autelmediacenter");
    }
}
