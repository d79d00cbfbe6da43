/*
 * Publishes raw frames through a native publishing context: configure creates and configures the
 * context, registers a ListenerWrapper and records the stream id parsed from the WHIP URL plus the
 * source port, while start, stop and release forward to native calls. The native side calls back
 * into the wrapper with state ordinals, JSON stats strings, bitrate targets and keyframe requests.
 * State callbacks notify the publish listener and drive the base class start/stop and the publish
 * state. Bitrate targets are summed over every instance of this class plus non-publisher camera
 * bitrate and pushed to the air link when the total moves by more than 500. A failed push sets a
 * flag so the next stats callback retries, up to three attempts.
 */
package com.ixteto.publisher.rtc;

import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.eventlog.EventLogger;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.BasePublisher;
import com.ixteto.publisher.IAirLinkBitrateListener;
import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.IPublisher;
import com.ixteto.publisher.PublishErrorCode;
import com.ixteto.publisher.PublishParam;
import com.ixteto.publisher.PublisherManager;
import com.ixteto.publisher.State;
import com.ixteto.rtc.RTCQosManager;
import com.ixteto.rtc_statistics.RTCStatistics;
import com.ixteto.rtc_statistics.RTCStatisticsManager;
import com.ixteto.utils.BaseConfig;
import com.ixteto.utils.CameraBitrateManager;
import com.ixteto.video.VideoSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/** 全平台 ixteto rtc */
public class TelnoLiaPublisher extends BasePublisher {

  /**
   * Keys the per-stream statistics lookup and QoS updates; QoS reporting is skipped while it is
   * null.
   */
  private String mStreamId;
  /**
   * Passed to nativeConfigure, so setMediaCenterConfig must be called before configure to take
   * effect.
   */
  private BaseConfig mMediaCenterConfig;

  private static native long nativeSetup();

  private static native int nativeConfigure(
      long nativeContext, PublishParam param, BaseConfig mediaCenterConfig);

  private static native void nativeAddListener(long nativeContext, ListenerWrapper listener);

  private static native void nativePutFrame(long nativeContext, RawFrame frame);

  private native static void nativeStart(long nativeContext);

  private native static void nativeStop(long nativeContext);

  private native static void nativeRelease(long nativeContext);

  /**
   * Native handle: 0 before configure and after release, and listener registration is skipped
   * while it is 0.
   */
  private long mNativeContext = 0;

  private int mSourcePort;

  public TelnoLiaPublisher() {
    super();
    SDKLog.i(TAG, "TelnoLiaPublisher construct");
  }

  @Override
  public int configure(PublishParam param) {
    super.configure(param);
    boolean ret = prepare(true);
    mNativeContext = nativeSetup();
    nativeConfigure(mNativeContext, param, mMediaCenterConfig);
    // A wrapper is registered here only if a listener is already set; setOnPublishListener
    // registers one when the listener arrives after configure.
    if (mNativeContext != 0 && mPublishListener != null) {
      nativeAddListener(mNativeContext, new ListenerWrapper());
    }

    mStreamId = EventLogger.extractStreamId(EventLogger.UrlType.WHIP, param.getUrl());
    mSourcePort = param.getSourcePort();
    SDKLog.i(TAG, "prepare " + ret + " native " + mNativeContext + " streamId " + mStreamId);
    // Leaving idle is what allows start to proceed, since start refuses the idle state.
    setState(State.ePublishInited);
    return 0;
  }

  @Override
  public void setParam(HashMap<String, String> paramMap) {}

  @Override
  public void setOnPublishListener(IPublishListener l) {
    mPublishListener = l;
    // Before configure the listener is only stored; configure registers the wrapper later.
    if (mNativeContext != 0) {
      nativeAddListener(mNativeContext, new ListenerWrapper());
    }
  }

  @Override
  protected int sendData(RawFrame raw) {
    // The result is always 0, whatever the native side does with the frame.
    nativePutFrame(mNativeContext, raw);
    return 0;
  }

  @Override
  public void start() {
    // Start only begins the native connection; the started state is set later, when the native
    // side reports kConnected.
    if (getState() == State.ePublishStarted) {
      SDKLog.e(TAG, "start ignore, already started");
      return;
    }
    if (getState() == State.ePublishIdle) {
      SDKLog.e(TAG, "start failed, invalid status");
      return;
    }
    mbCanFeedData.set(true);
    // A keyframe is requested from the player only when the stream source port is positive.
    if (mStreamSourcePort > 0) {
      IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
    }
    nativeStart(mNativeContext);
    SDKLog.i(TAG, "start");
  }

  @Override
  public void stop() {
    SDKLog.i(TAG, "stop");
    // Base stop runs before the native stop; the later kStop callback stops the base class again
    // and resets the state to inited.
    super.stop();
    nativeStop(mNativeContext);
  }

  @Override
  public void release() {
    SDKLog.i(TAG, "release");
    // Cleared first, so state callbacks arriving during or after native release return early.
    mPublishListener = null;
    super.release();
    nativeRelease(mNativeContext);
    // Resetting to 0 keeps setOnPublishListener from registering against a released context.
    mNativeContext = 0;
    setState(State.ePublishIdle);
  }

  @Override
  protected void reconnect(boolean eofNeed) {}

  public void setMediaCenterConfig(BaseConfig config) {
    this.mMediaCenterConfig = config;
  }

  /**
   * The native side reports states as ordinals mapped back with values()[state], so reordering or
   * inserting constants changes the meaning of every reported value.
   */
  enum InternalState {
    kIdle,
    kConnecting,
    kConnected,
    kConnectFailed,
    kReconnecting,
    kStart,
    kStop,
    kError
  }

  /**
   * Keeps the previous cumulative byte and packet counters so each stats report becomes per-report
   * deltas.
   */
  private class ListenerWrapper {
    private int mLastBytesSend;
    private int mLastRetBytesSend;
    private int mLastPktsSend;
    /**
     * Start of the current 30 second stats window, set when the wrapper is created.
     */
    private long mLastWriteTime = System.currentTimeMillis();

    void onState(int state) {
      // An ordinal outside the enum range throws ArrayIndexOutOfBoundsException.
      InternalState internalState = InternalState.values()[state];
      SDKLog.i(TAG, "state " + internalState + " listener " + mPublishListener);
      // Read once so a concurrent release clearing the field cannot null it between the check and
      // the calls.
      IPublishListener listener = mPublishListener;
      if (listener == null) {
        return;
      }
      if (internalState == InternalState.kConnecting) {
        listener.onConnecting();
      } else if (internalState == InternalState.kConnected) {
        // On connect: listener notified, feed flag set, state moved to started,
        // mPublishStateCondition opened, then the base class started.
        listener.onConnected();
        mbCanFeedData.set(true);
        setState(State.ePublishStarted);
        mPublishStateCondition.open();
        TelnoLiaPublisher.super.start();
      } else if (internalState == InternalState.kStart) {
        listener.onStartPublish();
      } else if (internalState == InternalState.kStop) {
        listener.onStopPublish();
        TelnoLiaPublisher.super.stop();
        // Stop returns to inited rather than idle, so start can be called again without a new
        // configure.
        setState(State.ePublishInited);
      } else if (internalState == InternalState.kConnectFailed
          || internalState == InternalState.kError) {
        // Connect failure and error both report UNKNOWN_ERROR and stop the base class but leave
        // the publish state unchanged.
        listener.onPublishFailed(PublishErrorCode.UNKNOWN_ERROR);
        TelnoLiaPublisher.super.stop();
      }
    }

    void onRawStats(List<String> stats) {
      // getAndSet clears the flag, so one failure triggers one retry chain, using the current
      // class-wide total.
      if (mRetryAirlink.getAndSet(false)) {
        retrySetBitrate(getLastAllBitrate(), 0);
      }
      RTCStatistics statistics =
          RTCStatisticsManager.getInstance().getPublishStatistics(mStreamId);
      // With no statistics registered for this stream id, nothing is recorded and no QoS update is
      // sent.
      if (statistics == null) {
        return;
      }
      int rtt = 0;
      long availableBitrate = 0;
      long pktsSend = 0;
      long retransmitPktsSend = 0;
      for (String stat : stats) {
        try {
          JSONObject json = new JSONObject(stat);
          String type = json.getString("type");
          if ("candidate-pair".equals(type)) {
            if (json.has("currentRoundTripTime")) {
              // RTT arrives in seconds and is stored in milliseconds: 0.045 becomes 45.
              rtt = (int) (json.getDouble("currentRoundTripTime") * 1000);
            }
            if (json.has("availableOutgoingBitrate")) {
              availableBitrate = json.getLong("availableOutgoingBitrate");
            }
            // Added even when the field is missing, reusing the previous pair's value or 0.
            statistics.roundTripTimes.add(rtt);
          } else if ("outbound-rtp".equals(type)) {
            int bytesSend;
            int retransmitBytesSend = 0;
            int curPktsSend;
            int fps = 0;
            if (json.has("bytesSent")) {
              bytesSend = json.getInt("bytesSent");
            } else {
              bytesSend = 0;
            }
            if (json.has("retransmittedBytesSent")) {
              retransmitBytesSend = json.getInt("retransmittedBytesSent");
            }
            if (json.has("retransmittedPacketsSent")) {
              retransmitPktsSend = json.getInt("retransmittedPacketsSent");
            }
            // the running total keeps its previous value when packetsSent is missing
            if (json.has("packetsSent")) {
              curPktsSend = json.getInt("packetsSent");
              pktsSend = curPktsSend;
            } else {
              curPktsSend = 0;
            }
            if (json.has("framesPerSecond")) {
              fps = json.getInt("framesPerSecond");
            }
            statistics.sendFpss.add(fps);
            // Stats counters are cumulative, so each entry is the change since the previous
            // report: bytesSent 150000 after 100000 records 50000; a missing field is read as 0.
            statistics.sendBitrates.add(bytesSend - mLastBytesSend);
            statistics.retransmittedBytesSents.add(retransmitBytesSend - mLastRetBytesSend);
            statistics.sendPacketCounts.add(curPktsSend - mLastPktsSend);
            mLastBytesSend = bytesSend;
            mLastRetBytesSend = retransmitBytesSend;
            mLastPktsSend = curPktsSend;
          }
        } catch (JSONException e) {
          SDKLog.e(TAG, "onRawStats error: " + e.getMessage());
        }
      }
      if (mStreamId != null) {
        int lossRate = 0;
        if (pktsSend > 0) {
          // Retransmitted packets over packets sent, in percent with integer division: 30 of 1500
          // gives 2; it stays 0 when no report had packetsSent.
          lossRate = (int) (retransmitPktsSend * 100 / pktsSend);
        }
        // availableOutgoingBitrate is in bits per second and is passed in thousands: 2500000 gives
        // 2500.
        int samplePointIndex = (int) (availableBitrate / 1000);
        RTCQosManager.getInstance()
            .onQosDataUpdate(rtt, lossRate, samplePointIndex, mSourcePort, mStreamId);
      }

      // Every 30 seconds the lists are written as two log records and cleared; between writes they
      // grow with each report.
      if ((System.currentTimeMillis() - mLastWriteTime) >= 30000) {
        mLastWriteTime = System.currentTimeMillis();
        statistics.streamId = mStreamId;
        statistics.sessionId = mSessionId;
        VideoSource.WriteRTCLog(3, statistics);
        VideoSource.WriteRTCLog(5, statistics);
        statistics.sendFpss.clear();
        statistics.sendBitrates.clear();
        statistics.sendPacketCounts.clear();
        statistics.retransmittedBytesSents.clear();
        statistics.roundTripTimes.clear();
      }
    }

    void onRatesAdjustNeed(int bitrate) {
      lastTargetBitrate = bitrate;
      // Totals the targets of all instances of this class, then adds camera bitrate: publishers
      // 3000 plus cameras 1000 give 4000.
      int allPublishersBitrate = getBitrateForAllPublishers();
      int allCameraBitrate = CameraBitrateManager.getInstance().getAllNonPublisherCameraBitrate();
      int allBitrate = allPublishersBitrate + allCameraBitrate;
      SDKLog.i(
          TAG,
          "onRatesAdjustNeed allBitrate: "
              + allBitrate
              + " allPublishersBitrate: "
              + allPublishersBitrate
              + " allCameraBitrate: "
              + allCameraBitrate);
      synchronized (bitrateLock) {
        // 变化差大于 500 set airlink bitrate
        if (Math.abs(allBitrate - lastAllBitrate) > ALL_BITRATE_CHANGE_THRESHOLD) {
          SDKLog.i(TAG, "allBitrate changed, set airlink bitrate: " + allBitrate);
          // Stored before the push so a failure callback can tell whether its value is still
          // current.
          lastAllBitrate = allBitrate;
          PublisherManager.getInstance().setAirlinkBitrate(allBitrate, mBitrateListener);
        }
      }
    }

    void onKeyframeNeed() {
      SDKLog.i(TAG, "onKeyframeNeed");
      // Forwarded to the player on the stream source port, without the positive-port check used in
      // start.
      IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
    }
  }

  /**
   * Static because the pushed value is the combined total of all instances, so every instance
   * compares against and updates the same total.
   */
  private static final Object bitrateLock = new Object();
  private static int lastAllBitrate = 0;
  private static final int ALL_BITRATE_CHANGE_THRESHOLD = 500;
  private int lastTargetBitrate;

  private static int getLastAllBitrate() {
    synchronized (bitrateLock) {
      return lastAllBitrate;
    }
  }

  private void retrySetBitrate(int bitrate, int retryCount) {
    // Allows three attempts (retryCount 0, 1, 2), each started only by the previous attempt's
    // failure.
    if (retryCount >= 3) {
      return;
    }
    // Gives up once a newer total has replaced the one being retried.
    if (bitrate != getLastAllBitrate()) {
      SDKLog.i(TAG, "Target bitrate changed, skip retry");
      return;
    }
    IAirLinkBitrateListener listener =
        new IAirLinkBitrateListener() {
          @Override
          public void onSuccess(int bitrate) {
            SDKLog.i(TAG, "Retry success bitrate: " + bitrate);
          }

          @Override
          public void onFailed(int reason, int bitrate) {
            SDKLog.e(TAG, "Retry failed: " + reason + " bitrate: " + bitrate);
            if (bitrate == getLastAllBitrate()) {
              retrySetBitrate(bitrate, retryCount + 1);
            }
          }
        };
    PublisherManager.getInstance().setAirlinkBitrate(bitrate, listener);
  }

  public int getPublishBitrate() {
    return lastTargetBitrate;
  }

  // 获取所有发布器的码率
  public synchronized int getBitrateForAllPublishers() {
    // synchronized locks only this instance, not bitrateLock; an instance that never received a
    // target adds 0.
    int allBitrate = 0;
    for (ArrayList<IPublisher> publishers :
        PublisherManager.getInstance().getPublishers().values()) {
      for (IPublisher publisher : publishers) {
        if (publisher instanceof TelnoLiaPublisher) {
          allBitrate += ((TelnoLiaPublisher) publisher).getPublishBitrate();
        }
      }
    }
    return allBitrate;
  }

  /**
   * Set by mBitrateListener on failure and consumed by the next onRawStats call.
   */
  private AtomicBoolean mRetryAirlink = new AtomicBoolean(false);
  /**
   * Listener for pushes from onRatesAdjustNeed; it defers retries to the stats callback instead of
   * retrying inside the callback.
   */
  private final IAirLinkBitrateListener mBitrateListener =
      new IAirLinkBitrateListener() {

        @Override
        public void onSuccess(int bitrate) {
          SDKLog.i(TAG, "onSuccess bitrate: " + bitrate);
        }

        @Override
        public void onFailed(int reason, int bitrate) {
          SDKLog.e(TAG, "onFailed: " + reason + " bitrate: " + bitrate);
          // A failure for an outdated total is ignored, since a newer push has replaced it.
          if (bitrate == getLastAllBitrate()) {
            mRetryAirlink.set(true);
          }
        }
      };
}
