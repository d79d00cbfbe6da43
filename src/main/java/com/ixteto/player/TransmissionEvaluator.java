/*
 * Singleton that decides whether video comes over private transmission or the cellular network.
 * The setters for the preferred mode and for the two signal values store the new value and rerun
 * doEvaluator under the instance lock, which recomputes mTargetTransType. getTransMode reads that
 * result, and its per-video-type variant can also move AUTO mode to Net on heavy packet loss.
 * Changing the preferred mode also tells the registered RTC listener to start or stop RTC.
 */
package com.ixteto.player;

import com.ixteto.IxtetoMediaKit;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.codec.StreamData;
import com.ixteto.rtc.IRTCSourcerControlListener;
import com.ixteto.stats.VideoMonitor;

public class TransmissionEvaluator {
    private static final String TAG = TransmissionEvaluator.class.getSimpleName();
    private IxtetoMediaKit.TransmissionMode mPreferTransMode;
    private StreamData.StreamSourceType mTargetTransType;
    private int mPrivateTransSignalValue;
    private int mCellularSignalValue;
    private IRTCSourcerControlListener mControlListener;

    /**
     * Volatile, so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile TransmissionEvaluator instance = null;

    public static TransmissionEvaluator getInstance() {
        if (instance == null) {
            // This locks on IxtetoMediaKit.class, so the lock is shared with any other code
            // synchronizing on that class.
            synchronized (IxtetoMediaKit.class) {
                if (instance == null) {
                    instance = new TransmissionEvaluator();
                }
            }
        }
        return instance;
    }

    /**
     * Defaults to private transmission until setPreferTransMode is called.
     */
    private TransmissionEvaluator() {
        mPreferTransMode = IxtetoMediaKit.TransmissionMode.PRIVATE_TRANSMISSION;
        mTargetTransType = StreamData.StreamSourceType.PrivateTrans;
    }

    public void setPreferTransMode(IxtetoMediaKit.TransmissionMode mode) {
        SDKLog.i(TAG, "setPreferTransMode:" + mode);
        IRTCSourcerControlListener listener;
        // State changes happen under the lock, but the listener is called after the lock is
        // released, using the reference read inside it.
        synchronized (this) {
            this.mPreferTransMode = mode;
            doEvaluator();
            listener = mControlListener;
        }
        // PRIVATE_TRANSMISSION stops RTC; every other mode, AUTO included, starts it.
        if (mode == IxtetoMediaKit.TransmissionMode.PRIVATE_TRANSMISSION) {
            if (listener != null)
                listener.onShouldStopRtc();
        } else {
            if (listener != null)
                listener.onShouldStartRtc();
        }
    }

    public synchronized void setOnPrivateTransmissionChanged(int value) {
        this.mPrivateTransSignalValue = value;
        doEvaluator();
    }

    public synchronized void setOnCellularSignalChanged(int value) {
        this.mCellularSignalValue = value;
        doEvaluator();
    }

    public synchronized void setOnRTCSourcerControlListener(IRTCSourcerControlListener listener) {
        this.mControlListener = listener;
    }

    public synchronized StreamData.StreamSourceType getTransMode() {
        return this.mTargetTransType;
    }

    public synchronized StreamData.StreamSourceType getTransMode(Integer vType) {
        // in AUTO mode, switch from private transmission to network when the packet loss rate is high
        if (mPreferTransMode == IxtetoMediaKit.TransmissionMode.AUTO && mTargetTransType == StreamData.StreamSourceType.PrivateTrans && VideoMonitor.getInstance().getLoseRate(vType) > 0.2) {
            mTargetTransType = StreamData.StreamSourceType.Net;
        }
        return this.mTargetTransType;
    }

    /**
     * Callers hold the instance lock, because it reads and writes the shared mode, signal and
     * target fields.
     */
    private void doEvaluator() {
        SDKLog.i(TAG, "doEvaluator begin:" + mPreferTransMode + " " + mTargetTransType);
        switch (mPreferTransMode) {
            case CELLULAR_NETWORK:
                mTargetTransType = StreamData.StreamSourceType.Net;
                break;
            case PRIVATE_TRANSMISSION:
                mTargetTransType = StreamData.StreamSourceType.PrivateTrans;
                break;
            case AUTO:
                // AUTO keeps the previous target while the private signal is 40 to 79. For
                // example, 85 gives PrivateTrans, 30 gives Net and 60 leaves the target unchanged,
                // while 0 or below always gives Net.
                if (mPrivateTransSignalValue <= 0 && mCellularSignalValue > 0)
                    mTargetTransType = StreamData.StreamSourceType.Net;
                else if (mPrivateTransSignalValue >= 80)
                    mTargetTransType = StreamData.StreamSourceType.PrivateTrans;
                else if (mPrivateTransSignalValue < 40)
                    mTargetTransType = StreamData.StreamSourceType.Net;
                break;
            default:
                mTargetTransType = StreamData.StreamSourceType.PrivateTrans;
                break;
        }
        SDKLog.i(TAG, "doEvaluator end:" + mPreferTransMode + " " + mTargetTransType);
    }
}
