/*
 * Wraps a peer connection's start and stop of RTC event logging and tracks whether logging is
 * running, so repeated starts and stops are ignored.
 */
package com.ixteto.sourcer;

import com.ixteto.drone.sdk.log.SDKLog;

import org.telnolia.PeerConnection;

import java.io.File;

/** Records a peer connection's RTC event log into a file while started. */
public class RtcEventLog {
    private static final String TAG = "RtcEventLog";
    private final PeerConnection mPeerConnection;
    private boolean mStarted;

    public RtcEventLog(PeerConnection peerConnection) {
        mPeerConnection = peerConnection;
    }

    public void start(File file) {
        if (mPeerConnection == null || mStarted) {
            return;
        }
        // Marked as started only when the peer connection reports success, so a failed start can
        // be tried again and stop does nothing after it.
        mStarted = mPeerConnection.startRtcEventLog(file);
        SDKLog.i(TAG, "start " + file + " " + mStarted);
    }

    public void stop() {
        if (mPeerConnection != null && mStarted) {
            mPeerConnection.stopRtcEventLog();
            mStarted = false;
            SDKLog.i(TAG, "stop");
        }
    }
}
