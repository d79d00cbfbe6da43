/*
 * Publishes frames to an RTSP URL through a native RTSPWrapper, running connection work on a
 * single-thread executor so that start, stop, reconnect and release tasks run one at a time in the
 * order queued. configure prepares the base sender and queues the move to ePublishInited. start
 * queues a retry loop that connects and, on success, sets ePublishStarted and starts the base
 * publisher. stop increments mStartGeneration so a pending start stops retrying and ignores a late
 * success, then queues the native stop. sendData runs on the caller's thread and maps native write
 * codes to the base class's codes.
 */
package com.ixteto.publisher.rtsp;

import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.eventlog.EventLogger;
import com.ixteto.publisher.BasePublisher;
import com.ixteto.publisher.PublishParam;
import com.ixteto.publisher.State;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class RTSPPublisher extends BasePublisher {
    /**
     * The constructor appends the session id, so each instance logs under its own tag.
     */
    private String TAG = "RTSPPublisher";
    private RTSPWrapper mRtspHandle;
    /**
     * One worker thread, so a native stop queued by stopInternal waits for any running start or
     * reconnect loop to end rather than overlapping it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Counts stops; start captures it, and a later mismatch means a stop came after that start,
     * e.g. start captures 0, stop makes it 1, and the pending attempt's check returns false.
     */
    private volatile int mStartGeneration;

    public RTSPPublisher() {
        super();

        TAG += mSessionId;

        mRtspHandle = new RTSPWrapper();

        SDKLog.i(TAG, "RTSPPublisher construct");
    }

    @Override
    public int configure(PublishParam param) {
        SDKLog.i(TAG, "configure");

        super.configure(param);

        mStreamId = EventLogger.extractStreamId(EventLogger.UrlType.RTSP, param.getUrl());

        // On failure the state is left as it was and -1 is returned with a failure event.
        if (!prepare(true)) {
            SDKLog.e(TAG, "configure err");
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                    .put("camera_id", mStreamSourcePort)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("response", true)
                    .put("reason", "prepare start DataSender failed")
                    .build());
            return -1;
        }

        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE)
                .put("camera_id", mStreamSourcePort)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("resolution", param.getWidth() + "x" + param.getHeight())
                .put("codec_type", param.getCodecType())
                .put("trans_mode", param.getTransMode())
                .put("fps", param.getFps())
                .put("url", param.getUrl())
                .put("url_type", EventLogger.UrlType.RTSP)
                .put("gop", param.getGop())
                .put("bitrate", param.getBitrate())
                .put("timeout", param.getTimeout())
                .put("max_retry_reconnect", param.getMaxRetryForReconnect())
                .put("response", true)
                .put("reason", "Success")
                .build());

        // Queued rather than set directly, so it runs before any start task queued afterwards and
        // that task sees ePublishInited.
        mExecutor.execute(() -> {
            setState(State.ePublishInited);
        });
        return 0;
    }

    @Override
    public void start() {
        SDKLog.i(TAG, "enter start ");
        // Captured on the caller's thread before queuing, so a stop called before the task even
        // runs still cancels it.
        final int generation = mStartGeneration;
        mExecutor.execute(() -> {
            SDKLog.i(TAG, "try publish:" + getState());

            if (getState() == State.ePublishStarted) {
                SDKLog.e(TAG, "start ignore, already started");
                return;
            }
            // Idle means not configured or already released.
            if (getState() == State.ePublishIdle) {
                SDKLog.e(TAG, "start failed, invalid status");
                return;
            }

            if (null == mRtspHandle) {
                mRtspHandle = new RTSPWrapper();
            }

            if (null != mPublishListener) {
                SDKLog.i(TAG, "start connecting");
                mPublishListener.onConnecting();
            }
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM)
                    .put("camera_id", mStreamSourcePort)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("url", mParam.getUrl())
                    .put("url_type", EventLogger.UrlType.RTSP)
                    .put("response", true)
                    .put("reason", "start connect to rtsp server")
                    .build());

            SDKLog.i(TAG, "start with:" + mParam.toString());

            int maxRetry = mParam.getMaxRetryForStart();

            // A one-element array, because the anonymous Task can only capture effectively final
            // locals yet must store the result.
            int[] errCode = {0};
            doRetry(1000, 3 * 1000, 1.5, maxRetry, new BasePublisher.Task() {
                @Override
                public boolean check() {
                    // Retries are tied to ePublishInited, so a release that leaves this state ends
                    // further attempts, and so does a stop called after this start.
                    return getState() == State.ePublishInited && generation == mStartGeneration;
                }

                @Override
                public int doTask() {
                    errCode[0] = mRtspHandle.start(
                            mParam.getUrl(),
                            mParam.getWidth(),
                            mParam.getHeight(),
                            mParam.getFps(),
                            mParam.getCodecType().intValue());

                    // A success counts only if no stop arrived meanwhile; otherwise state, feeding
                    // and listeners are left untouched.
                    if (errCode[0] == 0 && generation == mStartGeneration) {
                        SDKLog.i(TAG, "connect to rtsp server success");
                        setState(State.ePublishStarted);
                        mbCanFeedData.set(true);
                        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_SUCCESS)
                                .put("camera_id", mStreamSourcePort)
                                .put("stream_id", mStreamId)
                                .put("session_id", mSessionId)
                                .put("url", mParam.getUrl())
                                .put("url_type", EventLogger.UrlType.RTSP)
                                .put("response", true)
                                .put("reason", "connect to rtsp server success")
                                .build());

                        if (null != mPublishListener) {
                            mPublishListener.onConnected();
                        }

                        // Runs last, after the listener has heard of the connection; the qualified
                        // super is needed inside the anonymous class.
                        RTSPPublisher.super.start();
                    }

                    // Zero means connected; any other value is the raw native code.
                    return errCode[0];
                }
            });
        });
    }

    @Override
    public void stop() {
        SDKLog.i(TAG, "stop state:" + getState());

        // Nothing to stop when never configured or already stopped.
        if (getState() == State.ePublishIdle || getState() == State.ePublistStopped) {
            return;
        }

        // Incremented before stopInternal so a queued or running start sees the mismatch at its
        // next check.
        mStartGeneration++;
        stopInternal();

        // After release has shut the executor down, execute would throw
        // RejectedExecutionException.
        if (mExecutor.isShutdown()) {
            SDKLog.e(TAG, "mExecutor.isShutdown()");
            return;
        }

        // Queued after the native stop from stopInternal, so the listener hears only once that
        // stop has run.
        mExecutor.execute(() -> {
            if (null != mPublishListener) {
                mPublishListener.onStopPublish();
            }

            SDKLog.i(TAG, "stop done");
        });
    }

    @Override
    protected void stopInternal() {
        super.stop();

        if (mExecutor.isShutdown()) {
            SDKLog.e(TAG, "mExecutor.isShutdown()");
            return;
        }

        // Queued so the native stop runs after any in-flight start or reconnect task on the
        // executor.
        mExecutor.execute(()->{
            SDKLog.i(TAG, "try stop:" + getState());
            if (mRtspHandle != null) {
                mRtspHandle.stop();
            }
        });

        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_STOP_PUBLISH)
                .put("camera_id", mStreamSourcePort)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("url", mParam.getUrl())
                .put("url_type", EventLogger.UrlType.RTSP)
                .put("response", true)
                .put("reason", "stop")
                .build());

        // Set at once on the caller's thread, so start may be called again; its task still runs
        // after the queued native stop.
        setState(State.ePublishInited);
    }

    @Override
    public void release() {
        SDKLog.i(TAG, "release state:" + getState());

        // A second release returns here, because the first set Idle, and so never queues onto the
        // shut-down executor.
        if (getState() == State.ePublishIdle) {
            return;
        }

        super.release();

        // Queued behind pending tasks, so they finish before the handle is cleared and the
        // executor stops accepting work.
        mExecutor.execute(()->{
            try {
                mRtspHandle = null;

            } catch (Exception e) {
                SDKLog.e(TAG, "release: " + e);

            } finally {
                mExecutor.shutdown();
                try {
                    if (!mExecutor.awaitTermination(800, TimeUnit.MILLISECONDS)) {
                        mExecutor.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    mExecutor.shutdownNow();
                    SDKLog.e(TAG, "release: " + e);
                }
            }
        });

        // Set immediately so later start tasks and stop calls return early.
        setState(State.ePublishIdle);
    }

    @Override
    protected void reconnect(boolean wait) {
        Runnable run = new Runnable() {
            public void run() {
                //when reconnect,there may be start or stop at the same time
                if (mRtspHandle == null) {
                    return;
                }
                SDKLog.d(TAG, "reconnect with:" + mParam.toString());

                // Closes the current session before the retry loop opens a new one.
                mRtspHandle.stop();
                int maxRetryForReconnect = mParam.getMaxRetryForReconnect();

                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_RECONNECT)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("url", mParam.getUrl())
                        .put("url_type", EventLogger.UrlType.RTSP)
                        .put("response", true)
                        .put("reason", "reconnect to rtsp server")
                        .build());

                doRetry(2000, 5000, 1.5, maxRetryForReconnect, new BasePublisher.Task() {
                    @Override
                    public boolean check() {
                        // Retries continue only while the state stays ePublishStarted; stop sets
                        // ePublishInited and release sets Idle, ending the loop.
                        return getState() == State.ePublishStarted;
                    }

                    @Override
                    public int doTask() {
                        int errCode = mRtspHandle.start(
                                mParam.getUrl(),
                                mParam.getWidth(),
                                mParam.getHeight(),
                                mParam.getFps(),
                                mParam.getCodecType().intValue());

                        if (errCode == 0) {
                            SDKLog.i(TAG, "reconnect to rtsp server success");
                        } else if (errCode < 0) {
                            mRtspHandle.stop();
                        }

                        return errCode;
                    }
                });
            }
        };

        if (mExecutor.isShutdown()) {
            SDKLog.e(TAG, "mExecutor.isShutdown()");
            return;
        }

        // With wait, the caller blocks until the task ends; exceptions from the task or from
        // waiting are logged, not rethrown.
        if (wait) {
            Future<?> future = mExecutor.submit(run);
            try {
                future.get();
            }
            catch (Exception e) {
                SDKLog.e(TAG, "future.get(): " + e);
            }
        }

        else {
            mExecutor.execute(run);
        }
    }

    @Override
    protected int sendData(RawFrame data) {
        // Read once into a local, so release clearing the field cannot cause a
        // NullPointerException between the check and the write.
        RTSPWrapper rtspHandle = mRtspHandle;
        if (rtspHandle != null) {
            byte[] rawData = data.getData();
            int len = data.getDataSize();
            long pts = data.getPresentationTimeUs();
            int write_ret = rtspHandle.write(rawData, len, pts, data.isKeyFrame());
            // Mapping: -12, -13, -32, -104, -105 and -107 give -3; -500 to -502 give -4; -11 gives
            // -10000; anything else is passed through unchanged.
            if (write_ret == -12 || write_ret == -13) {
                return -3;
            } else if (write_ret == -502 || write_ret == -501 || write_ret == -500) {
                return -4;
            } else if (write_ret == -11) {
                return -10000;
            } else if (write_ret == -32 || write_ret == -104 || write_ret == -105 || write_ret == -107) {
                return -3;
            } else {
                //other errors
                return write_ret;
            }
        }
        // No handle yields -4, the same code as the -50x group.
        return -4;
    }
}
