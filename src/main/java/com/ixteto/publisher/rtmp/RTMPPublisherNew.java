/*
 * Publishes encoded video and audio frames to an RTMP server through RTMPWrapper. Connection work
 * runs on one single-thread executor, so state changes, opens, socket reads, closes and native
 * release run in the order they were queued. configure prepares the sender and moves to inited.
 * start retries open with jittered backoff, then starts the base sender, a socket reader loop,
 * optional keep-alive pings and optional generated voice. A read error makes the reader run
 * reconnectInternal on that same thread, and stop and release tear down with close or release
 * queued behind any running task.
 */
package com.ixteto.publisher.rtmp;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.eventlog.EventLogger;
import com.ixteto.livestream.audio.AudioEncoder;
import com.ixteto.livestream.audio.VoiceGenerator;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.BasePublisher;
import com.ixteto.publisher.PublishErrorCode;
import com.ixteto.publisher.PublishParam;
import com.ixteto.publisher.State;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class RTMPPublisherNew extends BasePublisher implements AudioEncoder.OnAudioEncodedListener, Handler.Callback {

    /**
     * Message code for the keep-alive tick; handleMessage reposts it every 2000 ms until stop,
     * release or the idle checks end the chain.
     */
    private static final int KEEP_ALIVE_MESSAGE = 1;

    private RTMPWrapper mRtmpHandle;

    private VoiceGenerator mVoiceGenerator;

    private String TAG = "RTMPPublisher";

    /**
     * The socket reader loop holds this single thread while the state is ePublishStarted, so tasks
     * queued meanwhile (close, state changes, listener calls) wait until that loop exits.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private boolean mEnableVoice = false;
    private boolean mEnableKeepAlive = false;

    private HandlerThread mHandlerThread;
    private Handler mKeepAlive;

    /**
     * Time of the first keep-alive tick since the last stop; stop resets it to 0 so the next tick
     * records a new one.
     */
    private long mFirstSendTime;
    /**
     * elapsedRealtime of the last video write or ping; keep-alive and reconnect both read it to
     * judge whether the link has recent traffic.
     */
    private long mLastSendTime;

    public RTMPPublisherNew() {

        // Appending the session id gives each publisher instance its own log tag.
        TAG += mSessionId;

        mRtmpHandle = new RTMPWrapper();

        SDKLog.i(TAG, "RTMPPublisherNew construct");
    }

    /**
     * The keep-alive HandlerThread started here lives until release quits it.
     */
    public RTMPPublisherNew(boolean enableVoice, boolean enableKeepAlive) {

        this();

        mEnableVoice = enableVoice;
        if (mEnableVoice) {
            mVoiceGenerator = new VoiceGenerator(this);
        }
        SDKLog.i(TAG, "voice " + enableVoice + " keepAlive " + enableKeepAlive);
        mEnableKeepAlive = enableKeepAlive;
        if (mEnableKeepAlive) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            mKeepAlive = new Handler(mHandlerThread.getLooper(), this);
        }
    }

    @Override
    public int configure(PublishParam param) {
        SDKLog.i(TAG, "configure");
        super.configure(param);
        mStreamId = EventLogger.extractStreamId(EventLogger.UrlType.RTMP, param.getUrl());
        // On prepare failure -1 is returned and the state is left unchanged, so start still treats
        // the publisher as not inited.
        if (!prepare(true)) {
            SDKLog.e(TAG, "configure err");

            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                    .put("camera_id", mStreamSourcePort)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("response", true)
                    .put("reason","prepare start DataSender failed")
                    .build());

            return -1;
        }

        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE)
                .put("camera_id", mStreamSourcePort)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("resolution",param.getWidth() + "x" + param.getHeight())
                .put("codec_type", param.getCodecType())
                .put("trans_mode", param.getTransMode())
                .put("fps", param.getFps())
                .put("url",param.getUrl())
                .put("url_type", EventLogger.UrlType.RTMP)
                .put("gop", param.getGop())
                .put("bitrate", param.getBitrate())
                .put("timeout", param.getTimeout())
                .put("max_retry_reconnect", param.getMaxRetryForReconnect())
                .put("response", true)
                .put("reason","Success")
                .build());


        // Setting the state on the executor orders it after any already queued task, such as a
        // close from an earlier stop.
        mExecutor.execute(() -> setState(State.ePublishInited));

        return 0;
    }

    @Override
    public void start() {
        SDKLog.i(TAG, "start");

        mExecutor.execute(() -> {
            // A repeated start is ignored, and so is a start before configure or after release
            // (ePublishIdle).
            if (getState() == State.ePublishStarted) {
                SDKLog.e(TAG, "start ignore, already started");
                return;
            }

            if (getState() == State.ePublishIdle) {
                SDKLog.e(TAG, "start failed, invalid status");
                return;
            }

            int ret = 0;
            if (mPublishListener != null) {
                SDKLog.i(TAG, "start connecting");
                mPublishListener.onConnecting();
            }
            SDKLog.i(TAG, "start with:" + mParam.toString());

            long sleepTime = 1000;
            Random random = new Random();
            // A negative max retry means retry until success or a state change; for example 3
            // allows at most three open attempts.
            for (int i = 0, maxRetry = mParam.getMaxRetryForStart(); maxRetry < 0 || i < maxRetry; i++) {

                // stop or release changes the state, which ends the retries at the next pass.
                if (getState() != State.ePublishInited) {
                    break;
                }

                // Frames are accepted while the attempt runs; on failure the flag is cleared and
                // the queue emptied so a later connect does not send them.
                mbCanFeedData.set(true);

                if (mStreamSourcePort > 0) {
                    // A key frame is requested before each attempt (only for a positive source
                    // port) so the first frames after connecting can be decoded.
                    IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
                }
                lastKeyFrameReqTime = SystemClock.uptimeMillis();
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_REQUEST_KEY_FRAME)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("trans_mode", mParam.getTransMode())
                        .put("codec_type", mParam.getCodecType())
                        .put("response", true)
                        .put("reason", EventLogger.KeyFrameRequestReason.REQUEST_KEY_FRAME_BEFORE_JOIN_ROOM)
                        .build());

                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("url", mParam.getUrl())
                        .put("url_type", EventLogger.UrlType.RTMP)
                        .put("response", true)
                        .put("reason", "start")
                        .build());

                // open returns 0 on success; any other value is kept in ret and passed to
                // PublishErrorCode.fromCode if all retries fail.
                ret = mRtmpHandle.open(mParam.getUrl(), mParam.getWidth(), mParam.getHeight(), mParam.getFps(), true);
                if (0 == ret) {
                    SDKLog.i(TAG, "connect to rtmp server success");
                    setState(State.ePublishStarted);
                    mbCanFeedData.set(true);
                    mPublishStateCondition.open();
                    EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_SUCCESS)
                            .put("camera_id", mStreamSourcePort)
                            .put("stream_id", mStreamId)
                            .put("session_id", mSessionId)
                            .put("url", mParam.getUrl())
                            .put("url_type", EventLogger.UrlType.RTMP)
                            .put("response", true)
                            .put("reason", "connect to rtmp server success")
                            .build());
                    if (mPublishListener != null) {
                        mPublishListener.onConnected();
                    }
                    // The base sender starts only after a successful open.
                    super.start();
                    // The reader is queued on this executor, so it begins once this start task
                    // returns.
                    startSocketReader();
                    if (mKeepAlive != null) {
                        mKeepAlive.sendEmptyMessage(KEEP_ALIVE_MESSAGE);
                    }
                    if (mEnableVoice) {
                        if (mVoiceGenerator == null) {
                            mVoiceGenerator = new VoiceGenerator(this);
                        }
                        mVoiceGenerator.start();
                    }
                    return;

                } else {
                    mbCanFeedData.set(false);
                    mFrameQueue.clear();
                }
                try {
                    // Delays traced: sleepTime 1000 gives 1000 to just under 2000 ms, then 1500
                    // gives 1500 to 3000 (capped), then 2250 and later values give 3000 once
                    // capped.
                    final long realDelay = Math.min(sleepTime + (long) (sleepTime * random.nextDouble()), 3000);
                    SDKLog.e(TAG, "connect to rtmp server failed, retry with:" + realDelay);
                    Thread.sleep(realDelay);    //wait for a while to retry
                    sleepTime *= 1.5;
                    sleepTime = sleepTime > 3000 ? 3000 : sleepTime;
                } catch (Exception e) {
                    // An interrupted sleep, as when release calls shutdownNow, ends the retries
                    // and takes the failure path below.
                    break;
                }
            }

            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                    .put("camera_id", mStreamSourcePort)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("url", mParam.getUrl())
                    .put("url_type", EventLogger.UrlType.RTMP)
                    .put("response", true)
                    .put("reason", "connect to rtmp server failed")
                    .build());
            // After all retries fail the state returns to inited before the listener gets the last
            // open result.
            stopInternal();

            if (mPublishListener != null) {
                mPublishListener.onConnectedFailed(PublishErrorCode.fromCode(ret));
            }
        });

    }

    @Override
    protected void reconnect(boolean sync) {
        final Runnable runnable = this::reconnectInternal;
        // After release has shut the executor down, reconnect requests are dropped instead of
        // being submitted.
        if (mExecutor.isShutdown() || mExecutor.isTerminated()) {
            SDKLog.e(TAG, "mExecutor.isShutdown()");
            return;
        }
        if (sync) {
            try {
                Future<?> future = mExecutor.submit(runnable);
                // In sync mode the caller blocks until reconnectInternal ends; any exception,
                // including interruption, is only logged.
                future.get();
            } catch (Exception e) {
                SDKLog.e(TAG, "future.get(): " + e);
            }
        } else {
            mExecutor.execute(runnable);
        }
    }

    private void startSocketReader() {

        mExecutor.execute(() -> {
            // The loop ends once the state leaves ePublishStarted, letting queued tasks such as
            // close run.
            while (getState() == State.ePublishStarted) {
                try {
                    int ret = mRtmpHandle.readSocketMessage();

                    // If another path has already begun reconnecting, this reader leaves without
                    // starting a second reconnect.
                    if (isConnecting.get()) {
                        SDKLog.i(TAG, "readSocketMessage, already connecting");
                        break;
                    }

                    // A result of 0 or below -1 is treated as a broken link; -1 and positive
                    // results keep the loop reading.
                    if (ret < -1 || ret == 0) {
                        //read socket message failed, reconnect
                        SDKLog.e(TAG, "readSocketMessage error: " + ret);
                        // isConnecting stays set until reconnectInternal succeeds.
                        isConnecting.set(true);
                        if (mPublishListener != null) {
                            mPublishListener.onReconnect();
                        }
                        resetForReconnect();
                        // reconnectInternal runs inline on the executor thread, so its whole retry
                        // loop blocks other queued tasks.
                        reconnectInternal();

                        break;
                    }
                } catch (Exception e) {
                    // Exceptions are logged and the loop keeps reading while the state allows.
                    SDKLog.e(TAG, "Error reading socket message: " + e);
                }
            }
        });
    }

    private void reconnectInternal() {
        if (mRtmpHandle == null) {
            return;
        }

        int ret = 0;

        SDKLog.d(TAG, "reconnect with:" + mParam.toString());

        // The old connection is closed before any retry.
        mRtmpHandle.close();
        long sleepTime = 2000;
        Random random = new Random();
        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_RECONNECT)
                .put("camera_id", mStreamSourcePort)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("url", mParam.getUrl())
                .put("url_type", EventLogger.UrlType.RTMP)
                .put("response", true)
                .put("reason", "reconnect to rtmp server")
                .build());
        // Without keep-alive, retrying goes on while noStreamCountForReconnect is under 30; with
        // keep-alive, while it is under 3600 and a video write or ping happened in the last 4000
        // ms.
        boolean keep = !mEnableKeepAlive && noStreamCountForReconnect.get() < 30;
        boolean shouldNotAlive = mEnableKeepAlive && noStreamCountForReconnect.get() < 7200/2
                && SystemClock.elapsedRealtime() - mLastSendTime < 2000 * 2;

        for (int i = 0, maxRetry = mParam.getMaxRetryForReconnect(); maxRetry < 0 || i < maxRetry; i++) {

            // If both conditions are false the loop stops before opening; for example, with
            // keep-alive on and the last send 5000 ms ago, no attempt is made.
            if (getState() != State.ePublishStarted
                    || (!keep && !shouldNotAlive)) {
                //stop retry
                break;
            }

            mbCanFeedData.set(true);

            if (mStreamSourcePort > 0) {
                IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
            }
            lastKeyFrameReqTime=SystemClock.uptimeMillis();

            ret = mRtmpHandle.open(mParam.getUrl(), mParam.getWidth(), mParam.getHeight(), mParam.getFps(), true);

            // Only a negative result closes the handle and drops queued frames; a positive
            // non-zero result just waits and retries.
            if (0 != ret) {
                if (ret < 0) {
                    mbCanFeedData.set(false);
                    mFrameQueue.clear();
                    mRtmpHandle.close();
                }

                try {
                    // Delays traced: 2000 gives 2000 to just under 4000 ms, 3000 gives 3000 to
                    // 5000 (capped), then 4500 and later values give 5000.
                    final long realDelay = Math.min(sleepTime + (long) (sleepTime * random.nextDouble()), 5000);
                    SDKLog.e(TAG, "reconnect to rtmp server failed, retry with:" + realDelay);
                    Thread.sleep(realDelay);
                } catch (InterruptedException e) {
                    // An interrupted sleep is only logged, so the loop still checks state and
                    // retry limits.
                    SDKLog.e(TAG, "Thread.sleep error: " + e);
                }

                SDKLog.i(TAG, "state:" + getState() + ", initMaxRetry:" + maxRetry + ", maxRetry:" + (maxRetry < 0 ? maxRetry : maxRetry - i - 1) + ", keep: " + mEnableKeepAlive
                        + ", count: " + noStreamCountForReconnect.get() + ", lastSend: " + mLastSendTime + ", now: " + SystemClock.elapsedRealtime());


                sleepTime *= 1.5;
                sleepTime = sleepTime > 5000 ? 5000 : sleepTime;
                // The continue conditions are rechecked after each failure with the current
                // counter and send time.
                keep = !mEnableKeepAlive && noStreamCountForReconnect.get() < 30;
                shouldNotAlive = mEnableKeepAlive && noStreamCountForReconnect.get() < 7200/2
                && SystemClock.elapsedRealtime() - mLastSendTime < 2000 * 2;

            } else {
                //connect success
                isConnecting.set(false);
                // isConnecting was cleared just above so a later read error can start a new
                // reconnect.
                SDKLog.i(TAG, "reconnect to rtmp server success");
                mPublishStateCondition.open();
                mbCanFeedData.set(true);
                if (mPublishListener != null) {
                    mPublishListener.onPublishSuccess();
                }

                // Returning ends this task, so the new reader runs next on the executor.
                startSocketReader();
                return;
            }
        }
        //retry failed
        if (getState() == State.ePublishIdle) {
            return;
        }
        // Setting inited before stopInternal lets stopInternal pass its idle check and close the
        // connection.
        setState(State.ePublishInited);
        stopInternal();
        if (mPublishListener != null) {
            mPublishListener.onPublishFailed(PublishErrorCode.DISCONNECT);
        }
    }

    @Override
    protected int sendData(RawFrame buffer) {

        // -4 is returned after release has cleared the handle.
        if (mRtmpHandle == null) {
            return -4;
        }

        // Type 1 frames are written as audio and always report 0; they do not update
        // mLastSendTime.
        if (buffer.getType() == 1) {
            mRtmpHandle.writeAudio(buffer.getData(), 0, buffer.getDataSize(), buffer.getPresentationTimeUs());
            return 0;
        }

        // Recorded before the write, so a failed video write still counts as recent traffic for
        // keep-alive and reconnect.
        mLastSendTime = SystemClock.elapsedRealtime();

        int ret = mRtmpHandle.writeVideo(buffer.getData(), 0, buffer.getDataSize(), buffer.getPresentationTimeUs(),
                buffer.isKeyFrame(), buffer.getVideoType().intValue(), true);

        // map native write errors to publisher result codes
        switch (ret) {
            // Native results are folded into three publisher codes: the first listed group becomes
            // -3, -11 becomes -10000, -500 to -502 become -4; 0 and any other value pass through
            // unchanged.
            case -107:
            case -3:
            case -32:
            case -104:
            case -105:
            case -12:
            case -13:
                return -3;
            case 0:
                break;
            case -11:
                return -10000;
            case -500:
            case -501:
            case -502:
                return -4;
            default:
                break;
        }

        return ret;
    }

    @Override
    public void stop() {
        SDKLog.i(TAG, "stop state:" + getState());
        // stop is a no-op when released or already stopped.
        if (getState() == State.ePublishIdle
                || getState() == State.ePublistStopped) {
            return;
        }

        stopInternal();

        if (mKeepAlive != null) {
            // Pending keep-alive ticks are removed so pings stop until the next successful start.
            mKeepAlive.removeMessages(KEEP_ALIVE_MESSAGE);
        }
        mFirstSendTime = 0;

        if (mVoiceGenerator != null) {
            mVoiceGenerator.stop();
            // Dropping the generator makes the next successful start create a new one.
            mVoiceGenerator = null;
        }

        if (mExecutor.isShutdown() || mExecutor.isTerminated()) {
            SDKLog.e(TAG, "mExecutor.isShutdown()");
            return;
        }
        // The listener is notified on the executor, after the close queued by stopInternal.
        mExecutor.execute(() -> {
            if (mPublishListener != null) {
                mPublishListener.onStopPublish();
            }
        });
    }

    @Override
    protected void stopInternal() {
        // After release() the state stays ePublishIdle, so a start or reconnect that ends after it
        // does not set ePublishInited again.
        if (getState() == State.ePublishIdle) {
            return;
        }
        // The base sender is stopped first; the native close is queued next so it runs after any
        // open or reader loop running on the executor.
        super.stop();
        if (mExecutor.isShutdown() || mExecutor.isTerminated()) {
            SDKLog.e(TAG, "mExecutor.isShutdown()");
            return;
        }
        mExecutor.execute(() -> {
            if (mRtmpHandle != null) {
                mRtmpHandle.close();
            }
        });

        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_STOP_PUBLISH)
                .put("camera_id", mStreamSourcePort)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("url", mParam.getUrl())
                .put("url_type", EventLogger.UrlType.RTMP)
                .put("response", true)
                .put("reason", "stop")
                .build());

        // Returning to inited lets start run again without a new configure.
        setState(State.ePublishInited);
    }

    @Override
    public void release() {
        SDKLog.i(TAG, "release state:" + getState());
        if (getState() == State.ePublishIdle) {
            return;
        }

        super.release();

        if (mKeepAlive != null) {
            // All pending keep-alive messages are removed and the field cleared, so handleMessage
            // does not reschedule.
            mKeepAlive.removeCallbacksAndMessages(null);
            mKeepAlive = null;
        }
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        // Native release runs on the executor after earlier queued work, then shutdownNow stops
        // the executor and interrupts any sleeping retry.
        mExecutor.execute(() -> {
            try {
                if (null != mRtmpHandle) {
                    mRtmpHandle.release();
                    mRtmpHandle = null;
                }
            } catch (Exception e) {
                SDKLog.e(TAG, "release: " + e);
            } finally {
                mExecutor.shutdownNow();
            }
        });

        // The state becomes idle at once, without waiting for the native release; loops that check
        // the state then stop.
        setState(State.ePublishIdle);
    }

    @Override
    public void onAudioEncoded(RawFrame buffer) {
        // Audio is queued only after the first video key frame has been seen.
        if (mbGotFirstKeyFrame.get()) {
            super.writeFrame(buffer);
        }
    }

    @Override
    public void onAudioEncodedError(String error) {
        //restart audio encoder
        if (mVoiceGenerator != null) {
            // The voice generator is restarted by a stop followed by a start.
            mVoiceGenerator.stop();
            mVoiceGenerator.start();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case KEEP_ALIVE_MESSAGE:

                if (mFirstSendTime == 0) {
                    mFirstSendTime = SystemClock.elapsedRealtime();
                }

                // A ping is sent only when no video write or ping happened in the last 2000 ms;
                // updating mLastSendTime lets reconnect count the ping as traffic.
                if (SystemClock.elapsedRealtime() - mLastSendTime > 2000) {
                    if (null != mRtmpHandle) {
                        mRtmpHandle.sendPing(0);
                    }
                    mLastSendTime = SystemClock.elapsedRealtime();
                }

                SDKLog.i(TAG, "keep alive " + noStreamCountForReconnect.get() + " first " + mbGotFirstKeyFrame.get() + " first " + mFirstSendTime + " last " + mLastSendTime);

                // skip is true when no key frame has been seen and more than 7,200,000 ms (two
                // hours) lie between the first tick and the last send.
                boolean skip = !mbGotFirstKeyFrame.get()
                        && mLastSendTime - mFirstSendTime > 1000L * 3600 * 2;
                //no stream too long
                boolean noStreamForHours = noStreamCountForReconnect.get() > 3600;


                // Either condition ends the tick chain; otherwise the next tick is posted 2000 ms
                // later.
                if (skip || noStreamForHours) {
                    SDKLog.i(TAG, "skip keep alive for no stream for hours, never " + skip + ", since " + (noStreamForHours));
                } else {
                    // A local copy is used because release may clear the field on another thread.
                    Handler keepAlive = mKeepAlive;
                    if (keepAlive != null) {
                        keepAlive.sendMessageDelayed(keepAlive.obtainMessage(KEEP_ALIVE_MESSAGE), 2000);
                    }
                }

                break;
            default:
                break;
        }

        return false;
    }
}
