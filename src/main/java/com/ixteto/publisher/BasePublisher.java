/*
 * Buffers raw audio and video frames for one stream source port and pushes them to a server on a
 * dedicated DataSender thread, through the subclass's sendData. writeFrame filters each frame with
 * isReady (codec match, feed gate, key-frame wait). It rewrites video timestamps with adjustTime
 * so they keep rising across source switches, queues the frame and wakes the sender. The sender
 * sends only while the state is ePublishStarted and no connect is in progress, and maps each
 * failure code to retry, drop, reconnect or stop-and-report. A single-thread scheduler runs a
 * first-key-frame timeout, a no-video watchdog and a once-a-second statistics logger, all sharing
 * the atomic flags and counters. configure must run before prepare, start or switchStreamSource,
 * because they read mParam.
 */
package com.ixteto.publisher;

import android.os.ConditionVariable;
import android.os.SystemClock;

import com.ixteto.FrameStat;
import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.eventlog.EventLogger;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.gb28181.GB28181PublisherNew;
import com.ixteto.publisher.rtmp.RTMPPublisherNew;
import com.ixteto.rtc_statistics.RTCStatistics;
import com.ixteto.rtc_statistics.RTCStatisticsManager;
import com.ixteto.video.VideoSource;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BasePublisher implements IPublisher {
    protected String TAG = "Publisher";
    /**
     * Milliseconds after a pending key-frame request before delta frames trigger another request;
     * also the window in which an arriving key frame is logged as the answer to a request.
     */
    protected static final int KEYFRAME_TIMEOUT_THRESHOLD = 500;
    protected static final int LINK_BPS_MAX_TRY = 3;
    /**
     * doRetry stops trying once the watchdog has counted this many ticks without video; with the
     * 2000 ms tick that is about 60 seconds with no video written.
     */
    protected static final int MAX_NO_STREAM_COUNT_FOR_RECONNECT = 30;
    /**
     * Evaluates to 30 * 2 * 60 = 3600.
     */
    protected static final int MAX_KEEP_ALIVE_NO_STREAM = ((MAX_NO_STREAM_COUNT_FOR_RECONNECT * 2) * 60);

    protected PublishParam mParam;
    protected String mStreamId;
    protected String mSessionId;
    protected IPublishListener mPublishListener;
    /**
     * Read and written only through the synchronized getState and setState; the sender thread
     * parks on mPublishStateCondition whenever this is not ePublishStarted.
     */
    protected com.ixteto.publisher.State mState = com.ixteto.publisher.State.ePublishIdle;
    /**
     * While true, isReady rejects video delta frames until a key frame arrives; stop,
     * switchStreamSource and resetForReconnect all set it again so the decoder on the far side
     * restarts cleanly.
     */
    protected AtomicBoolean mbWaitKeyFrame = new AtomicBoolean(true);
    /**
     * Master gate checked in isReady: doRetry sets it before each connect attempt, the sender sets
     * it after a successful reconnect, and failures, stop and resetForReconnect clear it.
     */
    protected AtomicBoolean mbCanFeedData = new AtomicBoolean(false);
    /**
     * Set by the sender only after a key frame was sent successfully; until then onStartPublish
     * fires on key frames and the publish timeout can report failure.
     */
    protected AtomicBoolean mbGotFirstKeyFrame = new AtomicBoolean(false);
    // 记录当前的流源端口
    protected int mStreamSourcePort;
    /**
     * Set only by release; it ends the sender loop and makes writeFrame drop every later frame.
     */
    private AtomicBoolean  mbExit = new AtomicBoolean(false);
    //向服务器发送媒体数据队列
    protected Queue<RawFrame> mFrameQueue = new ConcurrentLinkedDeque<>();
    /**
     * Opened by writeFrame after each queued frame and by release; the sender closes it at the top
     * of every loop and blocks on it only when the queue is empty.
     */
    private ConditionVariable mConditionVariable = new ConditionVariable();
    /**
     * The sender blocks on this while not started or connecting; doRetry opens it after a
     * successful task and release opens it to let the thread exit.
     */
    protected ConditionVariable mPublishStateCondition = new ConditionVariable();

    private DataSender mDataSender;
    private RawFrame mLastFrame;
    /**
     * mWriteCount, lastCheckTime and sizeSum form the 2-second bitrate and fps window of
     * calculatePublishStatics; lastCheckTime 0 means no window is open.
     */
    private int mWriteCount;
    private long lastCheckTime = 0;
    private int sizeSum = 0;
    /**
     * discardOldFrames leaves discard mode once the queue shrinks to this many frames or fewer.
     */
    private static final int RECOVER_VIDEO_COUNT = 5;
    private static final int REQ_KEYFRAME_INTERVAL = 800;
    /**
     * Long.MAX_VALUE means no key-frame request is pending.
     */
    protected volatile long lastKeyFrameReqTime = Long.MAX_VALUE;
    /**
     * Uptime of the last video frame handed to writeFrame, set before any exit or readiness check;
     * Long.MAX_VALUE means none since start or stop, which makes the watchdog difference negative.
     */
    private long currentWriteFrameTime = Long.MAX_VALUE;
    private static final int VIDEO_PUBLISH_STATICS_TIME_GAP = 2000;
    /**
     * Used both as the watchdog period (passed from start) and as the gap without video that
     * counts as no stream.
     */
    private static final long WRITE_FRAME_TIMEOUT = 2000L;
    /**
     * One thread, so the timeout, watchdog and log tasks never run at the same time; release shuts
     * it down and the schedule methods then return without scheduling.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * 1000000 / 40 = 25000 microseconds, one frame period at 40 fps.
     */
    private static final int PTS_DIFF_DEFAULT = 1000000 / 40;
    /**
     * While true, the sender sleeps 10 ms before handling each polled frame.
     */
    private AtomicBoolean mDiscardOldFrames = new AtomicBoolean(false);
    protected ScheduledFuture<?> publishTimeoutTask;
    protected ScheduledFuture<?> noStreamTask;
    private ScheduledFuture<?> logTask;
    /**
     * Per-second video send counters, filled by the sender on success and drained into
     * RTCStatistics by the log task each second.
     */
    private AtomicInteger mSendFps = new AtomicInteger(0);
    private AtomicInteger mSendBitrate = new AtomicInteger(0);
    private AtomicInteger mSendPacketCount = new AtomicInteger(0);
    private AtomicInteger mRetransmittedBytesSent = new AtomicInteger(0);
    private long lastQosLogTime = 0;
    /**
     * baseTime and lastAdjustTs hold adjustTime's state; -1 means unset, and resetForReconnect
     * restores both.
     */
    private long baseTime = -1;
    private long lastAdjustTs = -1;
    /**
     * Port and original pts of the previous video frame, used by writeFrame to detect a source
     * change or a timestamp jump backwards.
     */
    private int lastFramePort = -1;
    private long lastFrameSendTime = -1;
    private long lastFrameOriginTime = -1;
    /**
     * Previous pts seen by discardOldFrames; -1 means no frame yet, so the first call only records
     * a time.
     */
    private long lastFrameAdjustTime = -1;
    private long ptsDifference = -1;
    /**
     * Set by the sender just before it calls reconnect; while true the sender parks instead of
     * polling, and stop clears it.
     */
    protected AtomicBoolean isConnecting = new AtomicBoolean(false);
    /**
     * Incremented by the watchdog on each tick without video and reset by writeFrame on every
     * video frame; doRetry gives up at MAX_NO_STREAM_COUNT_FOR_RECONNECT.
     */
    protected AtomicInteger noStreamCountForReconnect = new AtomicInteger(0);
    private static long offset = 1000;
    /**
     * While true, the sender drops each polled frame, and a dropped video key frame sets
     * mbWaitKeyFrame again.
     */
    protected AtomicBoolean mbReconnecting = new AtomicBoolean(false);

    /**
     * If the publish URL contains any entry here, switchStreamSource reconnects instead of
     * continuing on the open connection, whatever canSend says.
     */
    private static final Set<String> sSwitchBlackList = new HashSet<>(Arrays.asList(
            "airdata.com"
    ));

    // 构造函数
    protected BasePublisher() {
        // The session id is the object's hashCode joined to the creation time formatted to the
        // second. TAG adds the class name, so log lines from publishers running side by side can
        // be told apart.
        long timestamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        mSessionId = hashCode() + "_" + sdf.format(new Date(timestamp));
        TAG = getClass().getSimpleName() + mSessionId;
    }

    @Override
    public int configure(PublishParam param) {
        mParam = param;
        // Only a positive port replaces mStreamSourcePort; a zero or negative value keeps the
        // earlier port, initially 0, which disables registration and key-frame requests.
        int nPort = mParam.getSourcePort();
        if (nPort > 0) {
            this.mStreamSourcePort = mParam.getSourcePort();
        }
        return 0;
    }

    @Override
    public void setOnPublishListener(IPublishListener listener) {
        this.mPublishListener = listener;
    }

    protected boolean prepare(boolean bStartSender) {
        // Only an idle publisher can be prepared; any other state returns false with no side
        // effects.
        if (mState != com.ixteto.publisher.State.ePublishIdle) {
            return false;
        }

        // The sender thread is created once per publisher, and only when asked for; later calls
        // reuse it.
        if ((mDataSender == null) && bStartSender) {
            mDataSender = new DataSender(new WeakReference<>(this));
            try {
                mDataSender.start();
            } catch (IllegalThreadStateException e) {
                return false;
            }
        }

        // Without a positive port nothing is registered with PublisherManager, and the GOP and
        // codec type are not passed to it.
        if (mStreamSourcePort > 0) {
            PublisherManager.getInstance().prepare(mStreamSourcePort, mParam.getGop(), mParam.getCodecType().intValue());
            //注册到framework
            PublisherManager.getInstance().register(mStreamSourcePort, this);
        }
        return true;
    }

    @Override
    public void start() {
        // The timeout is in seconds from the param; the watchdog ticks every 2000 ms starting now
        // and the log task every second. A second start reschedules only the timeout, because the
        // other two are guarded by their task fields.
        scheduleTaskWithTimeout(mParam.getTimeout());
        scheduleTaskWithNoStream(WRITE_FRAME_TIMEOUT);
        startLogScheduler();
    }

    @Override
    public synchronized void switchStreamSource(int source, boolean canSend) {
        // Only a started publisher switches, and only when the port actually changes.
        if (mState != com.ixteto.publisher.State.ePublishStarted) {
            return;
        }
        if (source == mStreamSourcePort) {
            return;
        }
        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_SWITCH_CAMERA_PORT)
                .put("camera_id", mStreamSourcePort)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("target_camera_id",source)
                .put("response", true)
                .put("reason", "switch stream source")
                .build());
        // Clears the bitrate and fps window so figures from the old and new sources are not mixed.
        resetPublishStatics();
        // 取消之前的注册
        PublisherManager.getInstance().unRegister(mStreamSourcePort, this);
        // 修改stream source端口号
        mStreamSourcePort = source;
        // 重新注册
        PublisherManager.getInstance().register(mStreamSourcePort, this);

        // Registration moves to the new port before prepare passes it the GOP and codec type.
        PublisherManager.getInstance().prepare(mStreamSourcePort, mParam.getGop(), mParam.getCodecType().intValue());
        // The first key frame must come from the new source; recording the request time lets
        // isReady ask again if none arrives within 500 ms.
        mbWaitKeyFrame.set(true);
        IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(source);
        lastKeyFrameReqTime = SystemClock.uptimeMillis();
        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_REQUEST_KEY_FRAME)
                .put("camera_id", mStreamSourcePort)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("trans_mode", mParam.getTransMode())
                .put("codec_type", mParam.getCodecType())
                .put("response", true)
                .put("reason", EventLogger.KeyFrameRequestReason.SWITCH_CAMERA_STREAM_SOURCE)
                .build());

        // 判断是否重连
        boolean bCanSend = canSend;
        // The blacklist can only turn canSend off, never on.
        if (bCanSend) {
            for (String domainName : sSwitchBlackList) {
                if (mParam.getUrl() != null && mParam.getUrl().contains(domainName)) {
                    bCanSend = false;
                    break;
                }
            }
        }

        SDKLog.i(TAG, "switchStreamSource to " + bCanSend);
        // Reconnect path: feeding stops and queued frames from the old source are dropped before
        // the subclass's reconnect(false) runs on the caller's thread.
        if (!bCanSend) {
            // reconnect
            mbCanFeedData.set(false);
            mFrameQueue.clear();
            mbWaitKeyFrame.set(true);
            reconnect(false);

        } else {
            // Keeping the connection: a second key-frame request is sent for the new port and only
            // frames from a key frame on are queued.
            mbWaitKeyFrame.set(true);
            IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(source);
        }
    }

    @Override
    public void release() {
        SDKLog.i(TAG, "release");
        // 取消对framework的注册
        PublisherManager.getInstance().unRegister(mStreamSourcePort, this);
        // mbExit is set before both condition variables open, so a sender blocked on either wakes,
        // sees the flag and leaves its loop; shutdownNow cancels the scheduled tasks.
        mbExit.set(true);
        mConditionVariable.open();
        mPublishStateCondition.open();
        scheduler.shutdownNow();
    }

    //存放数据到队列
    public void writeFrame(RawFrame frame) {
        // Type 0 is video: any video frame, even one rejected below, refreshes the watchdog time
        // and clears the no-stream count.
        if (frame.getType() == 0) {
            currentWriteFrameTime = SystemClock.uptimeMillis();
            noStreamCountForReconnect.set(0);
        }
        if (mbExit.get()) {
            SDKLog.e(TAG, "writeframe failed, DataSender is down");
            return;
        }

        if (frame.isKeyFrame()) {
            SDKLog.i(TAG, this + " port:" + mStreamSourcePort + " ,receive key frame: " + frame);
        }
        // A rejected frame returns without waking the sender.
        if (isReady(frame)) {
            try {
                if (frame.getType() == 0) {
                    // The first video frame only records its port, so it is not treated as a
                    // source change.
                    if (lastFramePort == -1) {
                        lastFramePort = frame.getPort();
                    }
                    // A new port or a pts lower than the previous original pts starts a new timing
                    // session, so adjustTime rebases to continue just after the last output pts
                    // instead of jumping.
                    if ((lastFramePort != frame.getPort()) || (lastFrameOriginTime != -1 && lastFrameOriginTime > frame.getPresentationTimeUs())) {
                        lastFrameOriginTime = frame.getPresentationTimeUs();
                        lastFramePort = frame.getPort();
                        long newPts = adjustTime(frame.getPresentationTimeUs(), true);
                        SDKLog.i(TAG, this + ", old pts:" + frame.getPresentationTimeUs() + ", new pts:" + newPts);
                        frame.setPresentationTimeUs(newPts);
                    } else {
                        lastFrameOriginTime = frame.getPresentationTimeUs();
                        frame.setPresentationTimeUs(adjustTime(frame.getPresentationTimeUs(), false));
                    }
                    // Only RTMPPublisherNew trims a growing backlog; the frame is trimmed against
                    // before it is itself queued.
                    if (this instanceof RTMPPublisherNew) {
                        discardOldFrames(frame);
                    }
                }
                mFrameQueue.offer(frame);
            } catch (Exception e) {
                SDKLog.e(TAG, "mFrameQueue.offer:" + e);
                return;
            }
        } else {
            return;
        }
        // Wakes the sender if it is blocked on an empty queue.
        mConditionVariable.open();
    }

    // 丢弃该帧？
    protected boolean isReady(RawFrame frame) {
        // A video frame whose codec differs from the configured one is rejected even before the
        // feed gate is checked.
        if ((frame.getType() == 0) && (mParam.getCodecType() != frame.getVideoType())) {
            SDKLog.i(TAG, "need:" + mParam.getCodecType() + " Got:" + frame.getVideoType());
            return false;
        }
        if (!mbCanFeedData.get()) {
            return false;
        }
        // 音频流返回true
        if (frame.getType() == 1) {
            return true;
        }
        // 视频流的处理
        if (!frame.isKeyFrame()) {
            // 请求IFrame超时
            if ((SystemClock.uptimeMillis() - lastKeyFrameReqTime) >= KEYFRAME_TIMEOUT_THRESHOLD) {
                // This fires at most every 500 ms while delta frames keep arriving after a
                // key-frame request. While no request is pending, lastKeyFrameReqTime is
                // Long.MAX_VALUE and the difference is negative.
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_REQUEST_KEY_FRAME_TIMEOUT)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("resolution", frame.getWidth() + "x" + frame.getHeight())
                        .put("codec_type", frame.getVideoType())
                        .put("response", true)
                        .put("timeout", SystemClock.uptimeMillis() - lastKeyFrameReqTime)
                        .put("reason","success")
                        .build());
                // Restarting the clock makes the next re-request wait another full 500 ms.
                lastKeyFrameReqTime = SystemClock.uptimeMillis();
                // 再次请求关键帧
                if (mStreamSourcePort > 0) {
                    SDKLog.i(TAG, "port:" + mStreamSourcePort + " ,keyframe is late，postKeyFrameReqForPlayer");
                    IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
                }
                // 记录日志
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_REQUEST_KEY_FRAME)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("resolution", frame.getWidth() + "x" + frame.getHeight())
                        .put("trans_mode", mParam.getTransMode())
                        .put("codec_type", frame.getVideoType())
                        .put("response", true)
                        .put("reason", EventLogger.KeyFrameRequestReason.KEYFRAME_TIMEOUT)
                        .build());
            }
        } else {
            // Until the sender has sent a first key frame, every key frame received logs the
            // first-key-frame event.
            if (!mbGotFirstKeyFrame.get()) {
                //记录日志
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_RECEIVE_FIRST_KEY_FRAME)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("resolution", frame.getWidth() + "x" + frame.getHeight())
                        .put("codec_type", frame.getVideoType())
                        .put("response", true)
                        .put("reason","success")
                        .build());
            } else if ((SystemClock.uptimeMillis() - lastKeyFrameReqTime) < KEYFRAME_TIMEOUT_THRESHOLD
                    && (SystemClock.uptimeMillis() - lastKeyFrameReqTime) > 0) {
                //记录日志
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_RECEIVE_KEY_FRAME)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("resolution", frame.getWidth() + "x" + frame.getHeight())
                        .put("codec_type", frame.getVideoType())
                        .put("response", true)
                        .put("reason","success")
                        .build());
            }
            // Any key frame clears the pending request, so delta frames stop causing re-requests.
            lastKeyFrameReqTime = Long.MAX_VALUE;
        }

        // This check runs after the timeout logic, so rejected delta frames still drive key-frame
        // re-requests while waiting.
        if (mbWaitKeyFrame.get()) {
            if (frame.isKeyFrame()) {
                mbWaitKeyFrame.set(false);
            } else {
                return false;
            }
        }

        return true;
    }

    protected void discardOldFrames(RawFrame frame) {
        // Pts values are in microseconds, as produced by adjustTime.
        long frameTime = frame.getPresentationTimeUs();

        if (lastFrameAdjustTime != -1) {
            // The interval is floored at 25000 us, so the estimated frame rate is at most 40.
            // Example: frames 33333 us apart give frameRate 1000000 / 33333 = 30, so trimming
            // starts once 60 frames are queued.
            long timeDiff = Math.max(frameTime - lastFrameAdjustTime, 25000);
            ptsDifference = (timeDiff);
            long frameRate = 1000000L / ptsDifference;
            lastFrameAdjustTime = frameTime;
            synchronized (mFrameQueue) {
                // A queue of 5 frames or fewer ends discard mode without trimming.
                if (mFrameQueue.size() <= RECOVER_VIDEO_COUNT) {
                    mDiscardOldFrames.set(false);
                    return;
                }
                // Trimming starts when about two seconds of frames are waiting.
                if (mFrameQueue.size() >= 2L * frameRate) {
                    SDKLog.i(TAG, this + ", port:" + mStreamSourcePort + ", start discard old frames, frameRate:" + frameRate + ", mFrameQueue.size:" + mFrameQueue.size());
                    mDiscardOldFrames.set(true);
                    // The incoming key frame will be queued next, so everything before it can go.
                    if (frame.isKeyFrame()) {
                        mFrameQueue.clear();
                    } else {
                        // The last key frame in the queue is kept; every frame ahead of it is
                        // removed, so sending restarts on a decodable frame.
                        RawFrame lastKeyFrame = null;
                        for (RawFrame item : mFrameQueue) {
                            if (item.isKeyFrame()) {
                                lastKeyFrame = item;
                            }
                        }

                        if (lastKeyFrame != null) {
                            Iterator<RawFrame> iterator = mFrameQueue.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next() == lastKeyFrame) {
                                    break;
                                }
                                iterator.remove();
                            }
                        } else {

                           // No key frame is left to cut to, so the queue is kept and a new key
                           // frame is requested from the source.
                           SDKLog.i(TAG, "no key frame in queue, postKeyFrameReqForPlayer");

                            IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mStreamSourcePort);
                        }
                    }
                }
            }
        }
        lastFrameAdjustTime = frameTime;
    }

    /**
     * Return codes handled by the sender: 0 or more success, -10000 retry the same frame after 10
     * ms, -2 drop the frame, -3 reconnect, any other negative value stops and reports failure.
     */
    protected abstract int sendData(RawFrame frame);
    /**
     * Hook called before failures are reported; the base version does nothing.
     */
    protected void stopInternal() {};

    /**
     * Synchronized with getState so the sender thread sees state changes made on other threads.
     */
    protected synchronized void setState(com.ixteto.publisher.State state) {
        mState = state;
    }

    public synchronized com.ixteto.publisher.State getState() {
        return mState;
    }


    /**
     * Called with true from the sender after a -3 result and with false from switchStreamSource;
     * the sender reads the state afterwards to judge the result.
     */
    protected abstract void reconnect(boolean bRetry);

//   code != 0, 重连
    public interface Task {
        /**
         * check is asked before each attempt and stops retrying when false; doTask returns 0 for
         * success and any other value to retry.
         */
        boolean check();
        int doTask();
    }

    protected void doRetry(int initialDuration, int maxDuration, double multiplier, int retryCount, Task task) {
        long duration = initialDuration;
        Random random = new Random();
        int currentRetry = 0;
        int code = 0;

        // A negative retryCount retries until check fails or the stream goes missing; otherwise at
        // most retryCount attempts run.
        while (retryCount < 0 || currentRetry++ < retryCount) {
            // Retrying also stops after 30 watchdog ticks without video, since there is nothing to
            // publish.
            if (task.check() && noStreamCountForReconnect.get() < MAX_NO_STREAM_COUNT_FOR_RECONNECT) {
                // Feeding is turned on before connecting and a key frame is requested, so frames
                // queued during the connect start at a key frame.
                mbCanFeedData.set(true);
                // 重新请求关键帧
                if (mStreamSourcePort > 0) {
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
                code = task.doTask();
                if (code == 0) {
                    // Success wakes a sender parked on the state condition.
                    mPublishStateCondition.open();
                    break;
                } else {
                    // Frames queued during the failed attempt are dropped and feeding stops until
                    // the next attempt.
                    mbCanFeedData.set(false);
                    // 清空队列
                    mFrameQueue.clear();
                    // The sleep is random between duration and twice duration, capped at
                    // maxDuration. Example: initial 500, max 4000, multiplier 2 gives base
                    // durations 500, 1000, 2000, 4000, 4000.
                    long sleepTime = (long) (duration + random.nextDouble() * duration);
                    sleepTime = Math.min(sleepTime, maxDuration);
                    try {
                        SDKLog.e(TAG, "reconnect to server failed, retry with:" + sleepTime);
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        SDKLog.e(TAG, "Thread.sleep error: " + e);
                    }
                    long nextDuration = (long) (duration * multiplier);
                    duration = nextDuration > maxDuration ? maxDuration : nextDuration;
                }
            } else {
                break;
            }
        }

        // 向上层报错
        if (code < 0) {
            // Only a negative last code is reported; a positive code, or a last attempt that
            // returned 0, reports nothing. If check fails after a failed attempt, code still holds
            // that failure and is reported.
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                    .put("camera_id", mStreamSourcePort)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("url", mParam.getUrl())
                    .put("url_type", EventLogger.UrlType.RTSP)
                    .put("response", true)
                    .put("reason","connect to rtsp server failed")
                    .build());
            stopInternal();
            if (mPublishListener != null) {
                mPublishListener.onConnectedFailed(PublishErrorCode.fromCode(code));
            }
        }
    }

    /**
     * Each loop reads the weak reference again and the thread ends if it is cleared.
     */
    private class DataSender extends Thread {

        private WeakReference<BasePublisher> weakPublisher;
        public DataSender(WeakReference<BasePublisher> publisher) {
            super("DataSender");
            weakPublisher = publisher;
        }

        @Override
        public void run() {
            SDKLog.i(TAG, "DataSender Enter");

            senderLoop:
            while(!mbExit.get()) {
                // Both variables are closed before the state and queue checks, so an open()
                // arriving after this point makes the following block return at once instead of
                // being missed.
                mConditionVariable.close();
                mPublishStateCondition.close();
                if (weakPublisher == null) {
                    return;
                }
                BasePublisher publisher = weakPublisher.get();
                if (publisher == null) {
                    return;
                }
                // Not started or connecting: the thread waits for a state change or release, then
                // checks again.
                if ((publisher.getState() != com.ixteto.publisher.State.ePublishStarted) || isConnecting.get()) {
                    SDKLog.i(TAG, "state is not ePublishStarted or isConnecting");
                    mPublishStateCondition.block();
                    continue;
                }
                RawFrame frame = mFrameQueue.poll();
                if (frame == null) {
                    mConditionVariable.block();
                    continue;
                } else {
                    // Slows sending while discardOldFrames is trimming the backlog.
                    if (mDiscardOldFrames.get()) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            SDKLog.e(TAG, "try again InterruptedException: " + e);
                            break;
                        }
                    }

                    // 发送暂时失败时重新发送同一帧
                    boolean bStatCounted = false;
                    // The inner loop resends the same frame until it succeeds, is dropped, or the
                    // publisher stops.
                    while (true) {
                        // 立即上报状态
                        if (!mbGotFirstKeyFrame.get() && frame.isKeyFrame()) {
                            SDKLog.i(TAG, "port:" + mStreamSourcePort + " ,StartPublish");
                            if (mPublishListener != null) {
                                mPublishListener.onStartPublish();
                            }
                        }

                        if (weakPublisher == null) {
                            return;
                        }
                        publisher = weakPublisher.get();
                        // If the publisher is gone or stopped, the frame is abandoned and the
                        // outer loop parks.
                        if ((publisher == null) || (publisher.getState() != com.ixteto.publisher.State.ePublishStarted)) {
                            SDKLog.i(TAG, "state is not ePublishStarted");
                            continue senderLoop;
                        }

                        // Frames are dropped during a reconnect; a dropped key frame makes isReady
                        // wait for the next one.
                        if (mbReconnecting.get()) {
                            if (frame.getType() == 0 && frame.isKeyFrame()) {
                                mbWaitKeyFrame.set(true);
                            }
                            continue senderLoop;
                        }

                        // Statistics and the frame counter count each frame once, however many
                        // retries it takes.
                        if (!bStatCounted) {
                            bStatCounted = true;
                            if (publisher instanceof GB28181PublisherNew.ChannelSender) {
                                calculatePublishStatics(frame, ((GB28181PublisherNew.ChannelSender) publisher).channelName);
                            } else {
                                calculatePublishStatics(frame, "");
                            }
                            FrameStat.getInstance().sendOneFrame(mStreamSourcePort);
                        }
                        int result = sendData(frame);

                        // network issue?
                        if (result < 0) {
                            SDKLog.i(TAG, "port:" + mStreamSourcePort + " ,send data failed,result:" + result + ",isKeyFrame:" + frame.isKeyFrame() + ",pts:" + frame.getPresentationTimeUs());

                            // Busy send: wait 10 ms and retry the same frame; an interrupt drops
                            // it.
                            if (result == -10000) {
                                try {
                                    Thread.sleep(10);
                                    continue;
                                } catch (InterruptedException e) {
                                    SDKLog.e(TAG, "try again InterruptedException: " + e);
                                    continue senderLoop;
                                }
                            } else if (result == -2) {
                                // 直接丢弃这一帧
                                continue senderLoop;
                            } else if (result == -3) {
                                // Another reconnect is already running, so this frame is dropped
                                // instead of starting a second one.
                                if (isConnecting.get()) {
                                    SDKLog.i(TAG, "already connecting");
                                    continue senderLoop;
                                }
                                if (weakPublisher == null) {
                                    return;
                                }
                                publisher = weakPublisher.get();
                                if ((publisher == null) || (mPublishListener == null)) {
                                    return;
                                }
                                // 停止发送数据
                                mPublishListener.onReconnect();
                                // 清除视频统计信息
                                if (publisher instanceof GB28181PublisherNew.ChannelSender) {
                                    mPublishListener.onVideoBitrate(-1, ((GB28181PublisherNew.ChannelSender) publisher).channelName);
                                    mPublishListener.onFpsStatistic(-1, ((GB28181PublisherNew.ChannelSender) publisher).channelName);
                                }

                                // 开始重连
                                isConnecting.set(true);
                                resetForReconnect();
                                // The reconnect runs on this sender thread, so no frames are sent
                                // until it returns.
                                publisher.reconnect(true);
                                // 判断重连结果
                                if (publisher.getState() == com.ixteto.publisher.State.ePublishStarted) {
                                    SDKLog.i(TAG, "reconnect success");
                                    mbCanFeedData.set(true);
                                    if (mPublishListener != null) {
                                        mPublishListener.onPublishSuccess();
                                    }
                                    continue senderLoop;
                                } else if (publisher.getState() == com.ixteto.publisher.State.ePublishInited) {
                                    SDKLog.e(TAG, "reconnect failed");
                                }
                            }

                            if (weakPublisher == null) {
                                return;
                            }
                            publisher = weakPublisher.get();
                            if ((publisher == null) || (mPublishListener == null)) {
                                return;
                            }
                            // 关闭连接,清空所有数据
                            publisher.stopInternal();
                            if (publisher instanceof GB28181PublisherNew.ChannelSender) {
                                mPublishListener.onPublishFailed(((GB28181PublisherNew.ChannelSender) publisher).channelName,
                                        PublishErrorCode.fromCode(result));
                            } else {
                                mPublishListener.onPublishFailed(PublishErrorCode.fromCode(result));
                            }
                        } else {
                            // Per-second counters are updated only for video and only when
                            // RTCStatistics exists for mStreamId; bitrate is kept in kilobits, so
                            // 12800 bytes add 12800 * 8 / 1024 = 100.
                            RTCStatistics statisticsInfo = RTCStatisticsManager.getInstance().getPublishStatistics(mStreamId);
                            if (statisticsInfo != null && frame.getType() == 0) {
                                synchronized (statisticsInfo) {
                                    mSendFps.incrementAndGet();
                                    mSendBitrate.addAndGet((frame.getDataSize() * 8 / 1024));
                                    long currentFrameSendTime = SystemClock.uptimeMillis();
                                    if (lastFrameSendTime != -1) {
                                        long interval = (currentFrameSendTime - lastFrameSendTime);
                                        statisticsInfo.totalFrameIntervals.add(interval);
                                    }
                                    lastFrameSendTime = currentFrameSendTime;
                                }
                            }

                            // The first key frame sent successfully cancels the publish timeout
                            // and reports success once.
                            if (!mbGotFirstKeyFrame.get() && frame.isKeyFrame()) {
                                mbGotFirstKeyFrame.set(true);
                                if (publishTimeoutTask != null) {
                                    publishTimeoutTask.cancel(false);
                                }
                                //记录日志
                                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_SEND_FIRST_KEY_FRAME)
                                        .put("camera_id", mStreamSourcePort)
                                        .put("stream_id", mStreamId)
                                        .put("session_id", mSessionId)
                                        .put("resolution", frame.getWidth() + "x" + frame.getHeight())
                                        .put("codec_type", frame.getVideoType())
                                        .put("response", true)
                                        .put("reason", "Success")
                                        .build());
                                SDKLog.i(TAG, "port:" + mStreamSourcePort + " ,Send first key frame");
                                if (mPublishListener != null) {
                                    mPublishListener.onPublishSuccess();
                                }
                            }
                            if (frame.isKeyFrame()) {
                                SDKLog.i(TAG, publisher + ", port:" + mStreamSourcePort + " ,send keyframe success: " + frame);
                            }
                        }
                        // Leaves the retry loop after the frame was sent or its failure was
                        // handled.
                        break;
                    }
                }
            }
            SDKLog.i(TAG, "DataSender Leave");
        }
    }

    private void calculatePublishStatics(RawFrame frame, String channelName) {
        //用于计算视频码率fps上报
        if (frame.getType() == 0) {
            // The window opens at the first video frame after a reset.
            if (lastCheckTime == 0) {
                lastCheckTime = System.currentTimeMillis();
            }

            // Frames within 2000 ms are summed in bits and counted; the frame that closes the
            // window is not added to either.
            if ((System.currentTimeMillis() - lastCheckTime) < VIDEO_PUBLISH_STATICS_TIME_GAP) {
                sizeSum += (frame.getDataSize() * 8);
                mWriteCount++;
            } else {
                lastCheckTime = System.currentTimeMillis();
                // Bits over 2000 ms divided by 2000 gives kbit/s: 1000000 bits give 500. Frames
                // times 1000 / 2000 gives fps: 50 frames give 25.
                int avgBitrate = sizeSum / (VIDEO_PUBLISH_STATICS_TIME_GAP);
                int statFrameRate = (mWriteCount * 1000) / VIDEO_PUBLISH_STATICS_TIME_GAP;
                mWriteCount = 0;
                sizeSum = 0;
                SDKLog.i(TAG, "port:" + mStreamSourcePort + " ,avgBitrate:" + avgBitrate + ", avgFPS:" + statFrameRate);
                // 上报信息
                if (mPublishListener != null) {
                    mPublishListener.onFpsStatistic(statFrameRate, channelName);
                    mPublishListener.onVideoBitrate(avgBitrate, channelName);
                }
            }
        }
    }

    // 重置状态
    @Override
    public void stop() {
        // Resets the gates so the next publish waits for a key frame and reports a fresh first key
        // frame; the watchdog, log task and sender thread keep running.
        mbCanFeedData.set(false);
        mbWaitKeyFrame.set(true);
        mbGotFirstKeyFrame.set(false);
        isConnecting.set(false);
        mFrameQueue.clear();
        currentWriteFrameTime = Long.MAX_VALUE;
        resetPublishStatics();

        if (publishTimeoutTask != null) {
            publishTimeoutTask.cancel(false);
        }
    }

    protected void resetPublishStatics() {
        mWriteCount = 0;
        lastCheckTime = 0;
        sizeSum = 0;
    }

    public int getStreamSourcePort() {
        return mStreamSourcePort;
    }

    @Override
    public void setParam(HashMap<String, String> param) {
        PublisherManager.getInstance().setParam(param);
    }

     public void scheduleTaskWithTimeout(int timeoutSeconds) {
        // Once release has shut the scheduler down, nothing is scheduled and no failure is
        // reported.
        if (scheduler.isShutdown() || scheduler.isTerminated()) {
            return;
        }
        // One-shot task after timeoutSeconds: it logs when no video was ever written and reports
        // PUBLISH_TIMEOUT when no first key frame was sent. Sending the first key frame or calling
        // stop cancels it.
        publishTimeoutTask = scheduler.schedule(() -> {
            if (currentWriteFrameTime == Long.MAX_VALUE) {
                SDKLog.e(TAG, "port:" + mStreamSourcePort + " ,when start publish, no stream receive!!!");
            }
            if (!mbGotFirstKeyFrame.get()) {
                SDKLog.e(TAG, "port:" + mStreamSourcePort + " ,timed out after " + timeoutSeconds + " seconds.");
                if (mPublishListener != null) {
                    if (this instanceof GB28181PublisherNew.ChannelSender) {
                        mPublishListener.onPublishFailed(((GB28181PublisherNew.ChannelSender)this).channelName,
                                PublishErrorCode.PUBLISH_TIMEOUT);
                    } else {
                        mPublishListener.onPublishFailed(PublishErrorCode.PUBLISH_TIMEOUT);
                    }
                }
            }
        }, timeoutSeconds, TimeUnit.SECONDS);
    }

    public void scheduleTaskWithNoStream(long delay) {
        // Only one watchdog per publisher: while noStreamTask is set, later calls do nothing.
        if (noStreamTask != null) {
            return;
        }

        if (scheduler.isShutdown() || scheduler.isTerminated()) {
            return;
        }
        // Runs at once, then every delay ms after the previous run ends.
        noStreamTask = scheduler.scheduleWithFixedDelay(() -> {
            SDKLog.i(TAG, "port:" + mStreamSourcePort + " ,mFrameQueue size: "+ mFrameQueue.size());
            // Before the first video frame the time is Long.MAX_VALUE, the difference is negative
            // and nothing is counted.
            if ((SystemClock.uptimeMillis() - currentWriteFrameTime) >= WRITE_FRAME_TIMEOUT) {
                // Without a listener the tick neither counts nor logs.
                if (mPublishListener == null) {
                    return;
                }
                noStreamCountForReconnect.incrementAndGet();
                // 提示无视频数据
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_NO_RECEIVE_VIDEO_STREAM)
                        .put("camera_id", mStreamSourcePort)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("delay_time", WRITE_FRAME_TIMEOUT)
                        .put("response", true)
                        .put("reason","no video stream for more than " + WRITE_FRAME_TIMEOUT + " ms")
                        .build());
                // Statistics are reset and -1 reported for bitrate and fps only after the sender
                // has drained the queue, so frames still queued are not reported as missing.
                if (mFrameQueue.isEmpty()) {
                    // 重置发布统计
                    resetPublishStatics();
                    if (this instanceof GB28181PublisherNew.ChannelSender) {
                        mPublishListener.onVideoBitrate(-1, ((GB28181PublisherNew.ChannelSender) this).channelName);
                        mPublishListener.onFpsStatistic(-1, ((GB28181PublisherNew.ChannelSender) this).channelName);
                    } else {
                        mPublishListener.onVideoBitrate(-1, "");
                        mPublishListener.onFpsStatistic(-1, "");
                    }
                }
            }
        }, 0, delay, TimeUnit.MILLISECONDS);
    }

    private void startLogScheduler() {
        // Only one log task per publisher, and none after release.
        if (logTask != null) {
            SDKLog.i(TAG, "startLogScheduler logTask is not null or scheduler is shutdown or terminated");
            return;
        }
        if (scheduler.isShutdown() || scheduler.isTerminated()) {
            SDKLog.i(TAG, "startLogScheduler logTask is not null or scheduler is shutdown or terminated");
            return;
        }

        // Runs every second; any exception clears the stream's statistics so the next tick starts
        // fresh.
        logTask = scheduler.scheduleWithFixedDelay(() -> {
            try {
                RTCStatistics statisticsInfo = RTCStatisticsManager.getInstance().getPublishStatistics(mStreamId);
                if (statisticsInfo == null) {
                    SDKLog.i(TAG, "statistics is null");
                    return;
                }

                final long OneSecond = 1000;
                synchronized (statisticsInfo) {
                    // The first tick only sets the baseline time.
                    if (statisticsInfo.sendLastUpdateTime == 0) {
                        statisticsInfo.sendLastUpdateTime = SystemClock.uptimeMillis();
                    }
                    long currentTime = SystemClock.uptimeMillis();
                    long timeDelta = (currentTime - statisticsInfo.sendLastUpdateTime);
                    // After at least a second, the per-second fps and bitrate counts and the
                    // frame-interval average, maximum and minimum are stored, then all counters
                    // reset. Example: intervals 30, 40, 35 ms give average 35, max 40, min 30.
                    if (timeDelta >= OneSecond) {
                        statisticsInfo.sendFpss.add(mSendFps.get());
                        statisticsInfo.sendBitrates.add(mSendBitrate.get());
                        if (!statisticsInfo.totalFrameIntervals.isEmpty()) {
                            int maxInterval = Integer.MIN_VALUE;
                            int minInterval = Integer.MAX_VALUE;
                            int sum = 0;

                            Iterator<Long> iterator = statisticsInfo.totalFrameIntervals.iterator();
                            while (iterator.hasNext()) {
                                long item = iterator.next();
                                maxInterval = (int) Math.max(maxInterval, item);
                                minInterval = (int) Math.min(minInterval, item);
                                sum += item;
                            }

                            // Integer division truncates the average toward zero.
                            int average = sum / statisticsInfo.totalFrameIntervals.size();
                            statisticsInfo.avgFrameIntervals.add(average);
                            statisticsInfo.maxFrameIntervals.add(maxInterval);
                            statisticsInfo.minFrameIntervals.add(minInterval);
                        } else {
                            // A second with no sent video frames records zeros for all three
                            // intervals.
                            statisticsInfo.avgFrameIntervals.add(0);
                            statisticsInfo.maxFrameIntervals.add(0);
                            statisticsInfo.minFrameIntervals.add(0);
                        }
                        statisticsInfo.sendLastUpdateTime = currentTime;
                        mSendFps.set(0);
                        mSendBitrate.set(0);
                        statisticsInfo.totalFrameIntervals.clear();
                    }
                    // The first pass starts the 30-second QoS report clock.
                    if (lastQosLogTime == 0) {
                        lastQosLogTime = SystemClock.uptimeMillis();
                    }
                    long QOS_REPORT_TIME = 30 * 1000;
                    if ((currentTime - lastQosLogTime) >= QOS_REPORT_TIME) {
                        lastQosLogTime = currentTime;
                        statisticsInfo.streamId = mStreamId;
                        statisticsInfo.sessionId = mSessionId;
                        statisticsInfo.playerId = mStreamSourcePort;
                        // RTMPPublisherNew reports with log type 4 and every other publisher with
                        // 3; the statistics are cleared after each report.
                        if (this instanceof RTMPPublisherNew) {
                            VideoSource.WriteRTCLog(4, statisticsInfo);
                        } else {
                            VideoSource.WriteRTCLog(3, statisticsInfo);
                        }
                        RTCStatisticsManager.getInstance().clearPublishStatisticsInfo(mStreamId);
                    }
                }
            } catch(Exception e) {
                SDKLog.e(TAG, "startLogScheduler error: " + e);
                RTCStatisticsManager.getInstance().clearPublishStatisticsInfo(mStreamId);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private long adjustTime(long timestamp, boolean bNewSession) {
        // The first frame anchors the base, so it maps to 0 and is returned as offset, 1000.
        if (baseTime == -1) {
            baseTime = timestamp;
        }
        if (bNewSession) {
            // A new session rebases so this frame lands 33000 us after the previous output.
            // Example: lastAdjustTs 500000 and new pts 10000000 give baseTime 9467000, newTime
            // 533000, returned 534000.
            baseTime = timestamp - lastAdjustTs - 33000;
        }
        long newTime = timestamp - baseTime;
        // A negative result is mirrored to its absolute value.
        if (newTime <= 0) {
            newTime = -newTime;
        }
        // The value is stored before the offset, so rebasing uses the unshifted time.
        lastAdjustTs = newTime;
        return newTime + offset;
    }

    // 重连前重置
    protected void resetForReconnect() {
        // Timestamps restart from the offset after a reconnect, and all queued frames and the feed
        // gate are cleared until the new connection is up.
        baseTime = -1;
        lastAdjustTs = -1;
        lastFramePort = -1;
        lastFrameSendTime = -1;
        mWriteCount = 0;
        lastCheckTime = 0;
        sizeSum = 0;
        lastQosLogTime = 0;
        mbCanFeedData.set(false);
        mDiscardOldFrames.set(false);
        mFrameQueue.clear();
        mbWaitKeyFrame.set(true);
    }

    public void updateCameraConfig() {
        // Passes the current port's GOP and codec type to PublisherManager again; without a
        // positive port or before configure it does nothing.
        if (mStreamSourcePort > 0 && mParam != null) {
            SDKLog.i(TAG, "updateCameraConfig, mStreamSourcePort: " + mStreamSourcePort);
            PublisherManager.getInstance().prepare(mStreamSourcePort, mParam.getGop(), mParam.getCodecType().intValue());
        }
    }
}
