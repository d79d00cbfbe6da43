/*
 * Counts video frames received and sent per port in one-second windows and reports them. A
 * single-thread scheduler runs every second, starting immediately, passing both maps to the
 * registered listener and then clearing them under the object's lock. receiveOneFrame and
 * sendOneFrame increment a port's frame count and add a lag when more than 100 ms passed since
 * that port's previous frame in the current window. getInstance returns a lazily created shared
 * instance, and the per-frame methods lock that shared instance.
 */
package com.ixteto;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FrameStat {
    private static volatile FrameStat instance;
    private final ScheduledExecutorService mExecutor;
    public IReportListener mReportListener;

    public class FrameInfo {
        public int lagCount;
        public int frameCount;
        public long time;
    }

    public interface IReportListener {
        void report(HashMap<Integer, FrameInfo> rcv, HashMap<Integer, FrameInfo> send);
    }

    private HashMap<Integer, FrameInfo> mFrameRcvInfo;
    private HashMap<Integer, FrameInfo> mFrameSendInfo;

    public FrameStat() {
        mFrameRcvInfo = new HashMap<>();
        mFrameSendInfo = new HashMap<>();
        mExecutor = Executors.newSingleThreadScheduledExecutor();

        // Each construction starts its own scheduler thread; the delay is measured from the end of
        // one run to the start of the next.
        mExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                synchronized (FrameStat.this) {
                    if (null != mReportListener) {
                        // The listener gets the live maps, which are cleared as soon as report
                        // returns, so it must copy anything it keeps.
                        mReportListener.report(mFrameRcvInfo, mFrameSendInfo);
                    }

                    mFrameRcvInfo.clear();
                    mFrameSendInfo.clear();
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    public static FrameStat getInstance() {
        if (null == instance) {
            synchronized (FrameStat.class) {
                if (null == instance) {
                    instance = new FrameStat();
                }
            }
        }

        return instance;
    }


    public void setReportListener(IReportListener listener) {
        this.mReportListener = listener;
    }

    public void receiveOneFrame(Integer port)
    {
        // Locks the shared instance, so getInstance must have been called before this method, or
        // instance is null and the lock fails.
        synchronized (instance) {
            FrameInfo frameInfo = mFrameRcvInfo.get(port);
            if (null == frameInfo) {
                frameInfo = new FrameInfo();
                mFrameRcvInfo.put(port, frameInfo);
            }

            ++frameInfo.frameCount;
            // A time of 0 marks the first frame of a port in this window, which never counts as
            // lag; with frames at 1000 ms and 1150 ms the 150 ms gap exceeds 100 and lagCount
            // becomes 1.
            if (frameInfo.time > 0 && SystemClock.elapsedRealtime() - frameInfo.time > 100) {
                ++frameInfo.lagCount;
            }

            frameInfo.time = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void sendOneFrame(Integer port) {
        synchronized (instance) {
            FrameInfo frameInfo = mFrameSendInfo.get(port);
            if (null == frameInfo) {
                frameInfo = new FrameInfo();
                mFrameSendInfo.put(port, frameInfo);
            }

            ++frameInfo.frameCount;

            if (frameInfo.time > 0 && SystemClock.elapsedRealtime() - frameInfo.time > 100) {
                ++frameInfo.lagCount;
            }

            frameInfo.time = SystemClock.elapsedRealtime();
        }
    }
}
