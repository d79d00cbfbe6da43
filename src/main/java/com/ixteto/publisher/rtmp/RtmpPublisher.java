/*
 * Publishes queued encoded frames to an RTMP server on one HandlerThread, and handles connecting,
 * retrying, closing and pacing. startPublish resets state and posts a connect to the work thread.
 * On success, startConnectAndPush schedules startWrite, a loop that holds the work thread, drains
 * the queue that addFrame fills and passes each frame to writeSample. stopPublish,
 * forceStopPublish and destroy raise a shared stop flag, clear queued work and queue a close
 * message, which runs only after the loop returns. Atomic flags carry state between caller threads
 * and the work thread, and listeners receive connection, publish, fps and bitrate events.
 */
package com.ixteto.publisher.rtmp;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.livestream.audio.AudioEncoder;
import com.ixteto.livestream.audio.Encoder;
import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.PublishErrorCode;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connecting, writing and closing run on mWorkThread when reached through startPublish, the stop
 * methods or destroy. Caller threads share only the frame queue, the atomic flags and the posted
 * messages with that thread.
 */
public class RtmpPublisher implements Handler.Callback {
    private static final String TAG = "RTMPVRPublisher";

    public static final int RTMP_READ_DONE = -1;
    /**
     * Buffer status kept by changeVideoRateByVideoBuffer: normal at 10 or fewer queued frames,
     * buffering from 11 to 499, and not normal at 500 or more.
     */
    private static final int RTMP_DATA_NORMAL = 1;
    private static final int RTMP_DATA_BUFFING = 2;
    private static final int RTMP_DATA_NOT_NORMAL = 3;

    /**
     * Bitrate levels sent to the IRtmpVideoBriateListener. A backlog of 500 frames drops the level
     * to 1, and each quiet minute seen by changeVideoRateByVideoBuffer raises it by one, up to 6.
     */
    public static final int RTMP_DATA_LEVEL1 = 1;
    public static final int RTMP_DATA_LEVEL2 = 2;
    public static final int RTMP_DATA_LEVEL3 = 3;
    public static final int RTMP_DATA_LEVEL4 = 4;
    public static final int RTMP_DATA_LEVEL5 = 5;
    public static final int RTMP_DATA_LEVEL6 = 6;

    private int mRtmpDataStatus = RTMP_DATA_NORMAL;
    /**
     * The level starts at 3, and reset puts it back to 3.
     */
    private int mRtmpDataLevel = RTMP_DATA_LEVEL3;
    /**
     * Time of the last backlog or buffering sample. The level rises only after more than
     * RTMP_DATA_LEVEL_CHECK_TIME has passed since this time.
     */
    private long mRtmpNotNormalStatusTime = 0;

    private RTMPWrapper mRtmpConnection;

    /**
     * Unbounded queue shared by addFrame callers and the write loop. It is cleared by reset, on
     * every connect attempt, and whenever a video send fails or the backlog reaches 500 frames.
     */
    private Queue<RawFrame> mFrameQueue = new ConcurrentLinkedDeque<>();
    /**
     * Set by startPublish and by a successful connect, and cleared by reset. It is one of the
     * three conditions in isWorked.
     */
    private AtomicBoolean mThreadWorked = new AtomicBoolean(false);
    private AtomicBoolean mRtmpConnected = new AtomicBoolean(false);
    private RtmpConfig mConfig;

    private boolean mEnableAudio = false;


    /**
     * Last gap between presentation timestamps, used to build a timestamp for a frame that goes
     * backwards. The value 3600 is used until two frames have been written.
     */
    private long mTimeStampGap = 3600;
    private long mLastTimestamp = 0;

    private AudioEncoder.OnAudioEncodedListener mAudioEncodeListener;
    private IRtmpVideoBriateListener mVideoBriateListener = null;
    private IRtmpConnectionStatus mConnectionStatusListener = null;
    private IPublishListener mPublishListener = null;

    /**
     * Makes onStartPublish fire once per reset, on the first frame that reaches writeSample's send
     * path.
     */
    private AtomicBoolean mInvokedPublish = new AtomicBoolean(false);
    /**
     * Makes onPublishSuccess fire on the first good video write. It fires again only after a
     * failed write or a close clears this flag.
     */
    private AtomicBoolean mPublishSuccess = new AtomicBoolean(false);

    /**
     * Read by the write loop and startConnectAndPush. Every stop sets it, and the retry runnables
     * clear it just before they reconnect.
     */
    private AtomicBoolean mStopPublishFlag = new AtomicBoolean(false);

    /**第一帧关键帧推流是否成功**/
    private boolean mFirstKeyFramePublished = false;

    /**是否需要发送关键帧**/
    private boolean mSendFailedNeedKeyFrame = true;

    /**
     * Limits the periodic send log in writeSample to about once per second.
     */
    private long lastRtmpSendTime = 0;

    /**
     * Limits the queue-size log in startWrite to about once per second.
     */
    private long lastBufferReadTime = 0;

    /**
     * Of these codes, handleMessage acts only on MSG_RTMP_FPS_STATISTIC and MSG_RTMP_STOPCONEECT.
     */
    private final static int MSG_RTMP_CONNECTING = 0;
    private final static int MSG_RTMP_CONNECTED = 1;
    private final static int MSG_RTMP_CONNECTED_FAILED = 2;
    private final static int MSG_RTMP_START_PUBLISH = 3;
    private final static int MSG_RTMP_STOP_PUBLISH = 4;
    private final static int MSG_RTMP_FPS_STATISTIC = 7;
    private final static int MSG_RTMP_RELEASE = 8;
    private final static int MSG_RTMP_DISCONNECT = 9;
    private final static int MSG_RTMP_STOPCONEECT = 16;


    /**
     * Passed as the type to startConnectAndPush, where it is only logged. It separates a timed
     * retry from a reconnect after a lost link.
     */
    private final static int MSG_START_PUBLISH_RECONNECT= 2;
    private final static int MSG_START_PUBLISH_DISCONNECT = 3;

    private static final int RTMP_OPEN_TIMEOUT = 5000;
    /**
     * Lock for startPublish and the stop methods. startConnectAndPush locks this instead.
     */
    private final Object rtmpLock = new int[0];
    private Encoder<byte[]> mAudioEncoder;
    private long mStartTime;
    private long mWriteCount;
    private HandlerThread mWorkThread;
    private Handler mWorkHandler;
    private AtomicBoolean mDestroyed = new AtomicBoolean(false);
    /**
     * Counts the open attempts made by checkRtmpConnection. startPublish and a successful connect
     * reset it to zero, and the failure path compares it with the configured reconnect limit.
     */
    private int mRtmpReconnectTimes = 0;
    private static final int MAX_CONNECT_TIME = 10;
    /**
     * One minute, in milliseconds.
     */
    private static final int RTMP_DATA_LEVEL_CHECK_TIME = 1000 * 60;


    /**
     * Starts the work thread at once, so each instance owns a live thread until destroy makes it
     * quit.
     */
    public RtmpPublisher() {
        mWorkThread = new HandlerThread("RTMPPublisher");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper(), this);
    }

    public void setAudioEncodeListener(AudioEncoder.OnAudioEncodedListener mAudioEncodeListener) {
        this.mAudioEncodeListener = mAudioEncodeListener;
    }

    public void setPublishListener(IPublishListener mPublishListener) {
        this.mPublishListener = mPublishListener;
    }

    public void setRtmpConnectListener(IRtmpConnectionStatus connectedListener) {
        this.mConnectionStatusListener = connectedListener;
    }

    public void setRtmpCheckVideoBriateListener(IRtmpVideoBriateListener mVideoBriateListener) {
        this.mVideoBriateListener = mVideoBriateListener;
    }

    /**
     * Raising the flag ends the write loop on its next pass and makes startConnectAndPush return
     * at once. It must be false again before any connect can proceed.
     */
    public void setStopPublishFlag(boolean stopPublishFlag) {
        SDKLog.i("RtmpVideo", " RtmpPublisher setStopPublishFlag mStopPublishFlag：" + stopPublishFlag);
        mStopPublishFlag.set(stopPublishFlag);
    }

    public void setRtmpConfig(RtmpConfig mRtmpConfig) {
        this.mConfig = mRtmpConfig;
    }

    /**
     * Returns 0 when connected, and -1 or open()'s code otherwise. The wrapper is created on first
     * use and kept, so after a close the same object is opened again. The URL and frame size come
     * from the argument, but the frame rate and audio flag come from mConfig, so both configs must
     * be set.
     */
    private int checkRtmpConnection(RtmpConfig config) {
        if (mRtmpConnection == null) {
            SDKLog.i("RtmpVideo", "=== new mRtmpConnection");
            mRtmpConnection = new RTMPWrapper();
        }

        String publishUrl = config.getPublishUrl();
        if (TextUtils.isEmpty(publishUrl)) {
            SDKLog.i("RtmpVideo", "=== publish url is null");
            // An empty URL stops publishing and returns -1, which the caller then handles as a
            // failed connect.
            stopPublish();
            return -1;
        }
        SDKLog.i("RtmpVideo", "=== publishUrl is " + publishUrl + " connec flag =" + mRtmpConnected.get());
        if (!mRtmpConnected.get()) {
            if (mRtmpConnection != null) {
                // Each call made while not connected counts as one attempt. It returns open()'s
                // code directly, and startConnectAndPush treats 0 as success.
                mRtmpReconnectTimes++;
                int ret = mRtmpConnection.open(publishUrl, config.getVideoWidth(), config.getVideoHeight(),
                        mConfig.getFrameRate(), mConfig.getEnableAudio());
                SDKLog.i("RtmpVideo", "=== mRtmpConnection  conn status : " + ret);
                return ret;
            }
        }

        // If already marked connected, it reports success only while the wrapper still says the
        // link is up. Otherwise it returns -1 without opening again.
        if (mRtmpConnected.get() && mRtmpConnection != null && mRtmpConnection.isConnected()) {
            return 0;
        }

        return -1;
    }

    /**
     * startPublish does not clear the stop flag, so the caller must clear it first; while the flag
     * is set, the posted startConnectAndPush returns at once. The callback runs on the work thread
     * just before the first connect.
     */
    public void startPublish(final RtmpConfig config, boolean enableAudio, final OnStartCallback callback) {
        synchronized (rtmpLock) {
            SDKLog.i("RtmpVideo", "====startPublish==");
            // Drops queued frames and every pending handler message or runnable, including delayed
            // reconnects. A teardown that stopPublish queued is queued again, so the old connection
            // is closed and the audio encoder stopped before this connect.
            boolean stopQueued = mWorkHandler.hasMessages(MSG_RTMP_STOPCONEECT);
            reset();
            if (stopQueued) {
                mWorkHandler.sendEmptyMessage(MSG_RTMP_STOPCONEECT);
            }
            mRtmpReconnectTimes = 0;
            mEnableAudio = enableAudio;
            this.mConfig = config;
            if (mEnableAudio) {
                // The encoder is built here with the current listener, but it is started only
                // after a successful connect.
                if (mAudioEncoder == null) {
                    mAudioEncoder = new AudioEncoder(config);
                    mAudioEncoder.setAudioRecordListener(mAudioEncodeListener);
                }
            }
            // isWorked also needs mRtmpConnected, so encodeAudio still drops data until the
            // connect succeeds.
            mThreadWorked.set(true);

            this.mWorkHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (callback != null) {
                        callback.onStart();
                    }

                    RtmpPublisher.this.startConnectAndPush(1);
                }
            });
        }

    }

    /**
     * Calls onStopPublish at once, raises the stop flag and hands the close to the work thread. A
     * running write loop sees the flag and returns before the close runs.
     */
    public void stopPublish() {
        synchronized (rtmpLock) {
            SDKLog.i("RtmpVideo", "====stopPublish==");
            if (mPublishListener != null) {
                mPublishListener.onStopPublish();
            }
            setStopPublishFlag(true);
            release();
        }

    }

    /**
     * Closes the connection on the work thread through MSG_RTMP_STOPCONEECT, after any running
     * write loop returns. release() removes any pending work first.
     */
    public void forceStopPublish() {
        synchronized (rtmpLock) {
            SDKLog.i("RtmpVideo", "====forceStopPublish==");
            if (mPublishListener != null) {
                mPublishListener.onStopPublish();
            }
            // These two flags are cleared on the caller thread, not only when the close message
            // runs, so a status check right after this call already sees them false.
            mFirstKeyFramePublished = false;
            mPublishSuccess.set(false);
            setStopPublishFlag(true);
            release();
        }

    }

    /**
     * 主动停止推流后释放资源使用
     */
    private void release() {
        SDKLog.e("RtmpVideo", "[RtmpPublisher] release called.");
        // The order matters: reset removes all pending messages and runnables, so the close
        // message must be sent after it or it would be removed too.
        reset();
        mWorkHandler.sendEmptyMessage(MSG_RTMP_STOPCONEECT);
    }

    /***
     * 释放资源
     */
    public void destroy() {
        SDKLog.e("RtmpVideo", "[RtmpPublisher] destroy called.");
        mDestroyed.set(true);
        setStopPublishFlag(true);
        // release runs on the work thread, so its reset clears anything still queued. Its close
        // message is already due, and quitSafely still delivers it before the thread ends.
        mWorkHandler.post(() -> {
            release();
            mWorkThread.quitSafely();
        });

    }

    /**
     * 停止推流使用
     */
    private void resetConnect() {
        SDKLog.i("RtmpVideo", "[RtmpPublisher] ====resetConnect==");
        // Runs on the work thread from the close message. The encoder and the connection each have
        // their own try, so an exception in one does not skip the other.
        try {
            if (mAudioEncoder != null) {
                mAudioEncoder.setAudioRecordListener(null);
                mAudioEncoder.stop();
            }
        } catch (Exception e) {
            SDKLog.e("RtmpVideo", "audio stop err" + e.getMessage());
            e.printStackTrace();
        }

        try {
            if (mRtmpConnection != null) {
                SDKLog.i("RtmpVideo", "====rtmp connection close==");

                mRtmpConnection.close();

                SDKLog.i("RtmpVideo", "====rtmp connection close 111==");
                mRtmpConnection.release();
                SDKLog.i("RtmpVideo", "====rtmp connection release==");
            }
        } catch (Exception e) {
            SDKLog.e("RtmpVideo", "rtmp connection close err" + e.getMessage());
            e.printStackTrace();
        } finally {
            SDKLog.i("RtmpVideo", "====set mRtmpConnected false ==");
            // The finally block marks the link down and drops the encoder even if close or release
            // throws. The next connect therefore calls open again and builds a new encoder.
            mRtmpConnected.set(false);
            mAudioEncoder = null;
        }

    }

    /**
     * Clears rate, timestamp, key-frame and publish-start state, all pending handler work and the
     * queue. It leaves the stop flag, mRtmpConnected and the connection untouched.
     */
    public void reset() {
        SDKLog.i("RtmpVideo", "====reset==");
        mRtmpDataLevel = RTMP_DATA_LEVEL3;
        mRtmpDataStatus = RTMP_DATA_NORMAL;
        mRtmpNotNormalStatusTime = 0;
        mStartTime = 0;
        mLastTimestamp = 0;
        mTimeStampGap = 3600;
        mWriteCount = 0;
        // After a reset, video restarts at a key frame, and writeSample drops any non-key video
        // before it.
        mSendFailedNeedKeyFrame = true;
        mThreadWorked.set(false);
        mInvokedPublish.set(false);
        if (mWorkHandler != null) {
            // Removes every queued message and runnable, including delayed reconnects and a
            // pending startWrite.
            mWorkHandler.removeCallbacksAndMessages(null);
        }
        mFrameQueue.clear();
    }

    public void addFrame(final RawFrame frame) {
        // Can be called from any thread. Only the write loop takes frames, and frames added before
        // a connect are dropped when the connect begins.
        mFrameQueue.add(frame);
    }

    public void encodeAudio(byte[] data) {
        if (!isWorked() || !mEnableAudio) {
            return;
        }

        // Reads the field once, because resetConnect sets it to null on the work thread. The null
        // check and the encode call then use the same object.
        Encoder<byte[]> audioEncoder = mAudioEncoder;
        if (audioEncoder == null) {
            Log.i(TAG, "mAudioEncoder is null");
            return;
        }

        audioEncoder.encode(data);
    }

    /**
     * Returns false for every message, so the Handler's own handleMessage also runs.
     */
    @Override
    public boolean handleMessage(Message msg) {

        SDKLog.i("RtmpVideo", "===========handleMessage============" + msg.what);
        switch (msg.what) {


            case MSG_RTMP_FPS_STATISTIC:
                if (mPublishListener != null) {
                    mPublishListener.onFpsStatistic((Integer) msg.obj, "");
                }
                break;
            case MSG_RTMP_STOPCONEECT:
                // The close runs on the work thread, so it happens only after startWrite has
                // returned, because that loop holds the looper.
                resetConnect();
                SDKLog.i("RtmpVideo", "====release success==1");
                // Cleared with the connection, so in the next session failed writes are not
                // reported until a key frame has been sent.
                mFirstKeyFramePublished = false;
                SDKLog.i("RtmpVideo", "====release success==2");
                mPublishSuccess.set(false);
                SDKLog.i("RtmpVideo", "====release success==3");
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * Runs on the work thread and blocks it until the stop flag, destroy or a lost connection ends
     * it. Handler messages such as the close wait until then.
     */
    private void startWrite() {
        if (!isWorked()) {
            SDKLog.i("RtmpVideo", "=== rtmp not connected ... mThreadWorked =" + mThreadWorked.get() + " mRtmpConnection " + (mRtmpConnection != null) + " mRtmpConnected:" + mRtmpConnected.get());
            return;
        }


        // Drains the frame queue until publishing stops or the connection is lost
        while (true) {


            if (System.currentTimeMillis() - lastBufferReadTime >= 1000) {
                SDKLog.i("RtmpVideo", "=== RtmpSendVideo mediaBuffer bufferszie=" + mFrameQueue.size());
                lastBufferReadTime = System.currentTimeMillis();
            }

            // Destroy is checked first, then the stop flag, then the connection state, on every
            // pass and before each poll.
            if (mDestroyed.get()) {
                SDKLog.i("RtmpVideo", "===startWrite destroyed, return");
                return;
            }

            if (mStopPublishFlag.get()) {
                SDKLog.i("RtmpVideo", "===startWrite invalid return....");
                return;
            }

            if (!isWorked()) {
                SDKLog.i("RtmpVideo", "=== rtmp not worked + isWorked()" + isWorked());
                return;
            }

            // An empty queue is checked again every 10 ms.
            if (mFrameQueue.isEmpty()) {
                try {
                    SystemClock.sleep(10);
                    continue;
                } catch (Exception e) {
                    SDKLog.i("RtmpVideo", "=== rtmp sender work exception：" + e.getMessage());
                    stopPublish();
                    continue;
                } finally {
                    continue;
                }
            }
            RawFrame rawFrame = mFrameQueue.poll();
            if (null != rawFrame) {


                // Frames are written one at a time on this thread, in queue order.
                writeSample(rawFrame);
            }


        }

    }

    /**
     * Reports the last connect result and the started flag. It does not ask the wrapper whether
     * the link is still up; isRtmpConnection does that.
     */
    public boolean isWorked() {
        return mThreadWorked.get() && mRtmpConnection != null && mRtmpConnected.get();
    }


    /**
     * Runs on the work thread and locks this, not rtmpLock. On failure it calls stopPublish, which
     * takes rtmpLock while this is still held.
     */
    public void startConnectAndPush(int type) {
        SDKLog.i("RtmpVideo", "====startConnectAndPush start pre synchronized ....");
        synchronized (this) {
            if (mDestroyed.get()) {
                SDKLog.e("RtmpVideo", "[startConnectAndPush] ===mDestroyed=" + mDestroyed.get());
                return;
            }

            if (mStopPublishFlag.get()) {
                SDKLog.e("RtmpVideo", "[startConnectAndPush] ===mStopPublishFlag=" + mStopPublishFlag.get());
                return;
            }

            SDKLog.i("RtmpVideo", "[startConnectAndPush] ===startConnectAndPush connectType=" + type);
            if (mPublishListener != null) {
                mPublishListener.onConnecting();
            }

            // Frames queued before the connect are dropped, so the stream starts with fresh data.
            mFrameQueue.clear();

            int checkRtmpConnectionStatus = checkRtmpConnection(mConfig);
            SDKLog.i("RtmpVideo", "[startConnectAndPush] ===thread is " + Thread.currentThread() + " connect status= " + checkRtmpConnectionStatus);

            boolean isConnected = (checkRtmpConnectionStatus == 0);
            mRtmpConnected.set(isConnected);

            if (!isConnected) {
                SDKLog.i("RtmpVideo", "[startConnectAndPush]=========== checkRtmpConnection not connected============" + checkRtmpConnectionStatus);
            }

            if (isConnected) {
                SDKLog.i("RtmpVideo", "===startConnectAndPush== connected");
                mRtmpReconnectTimes = 0;
                mThreadWorked.set(true);
                if (mPublishListener != null) {
                    mPublishListener.onConnected();
                }

                if (mConnectionStatusListener != null) {
                    mConnectionStatusListener.onRtmpConnected();
                    SDKLog.e(TAG, "=== startConnectAndPush sync return ");
                }

                if (mEnableAudio) {
                    // The encoder is made here if startPublish did not make one, and it starts
                    // only after the link is up.
                    if (mAudioEncoder == null) {
                        mAudioEncoder = new com.ixteto.livestream.audio.AudioEncoder(mConfig);
                        mAudioEncoder.setAudioRecordListener(mAudioEncodeListener);
                    }

                    mAudioEncoder.start();
                }

                if (mConnectionStatusListener != null) {
                    SDKLog.e(TAG, "=== startConnectAndPush onCanPublishVideoData set true ");
                    mConnectionStatusListener.onCanPublishVideoData(true);
                }

                int finalCheckRtmpConnectionStatus = checkRtmpConnectionStatus;
                // The loop is posted instead of called, so this method returns and releases its
                // lock first. The loop starts after 100 ms.
                mWorkHandler.postDelayed(() -> {
                    SDKLog.i("RtmpVideo", "===[startConnectAndPush] startWrite==" + finalCheckRtmpConnectionStatus);
                    startWrite();
                }, 100);
            } else {
                SDKLog.e("RtmpVideo", "[startConnectAndPush]=========== checkRtmpConnection not connected, stop to retry times=" + mRtmpReconnectTimes + "，maxTimes=" + mConfig.getReconnectTimes());
                // Retries stop when the attempt count equals the configured limit. With a limit of
                // 3, attempts 1 and 2 fail and each retries 5 s later; attempt 3 fails and
                // onConnectedFailed gets that attempt's code.
                if (mConfig != null && mRtmpReconnectTimes == mConfig.getReconnectTimes()) {
                    if (mPublishListener != null) {
                        mPublishListener.onConnectedFailed(PublishErrorCode.fromCode(checkRtmpConnectionStatus));
                    }
                    return;
                }
                // stopPublish comes first because its reset removes all pending handler work. The
                // retry posted after it survives, and it runs 5 s later, after the queued close
                // has run.
                stopPublish();
                mWorkHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SDKLog.i("RtmpVideo", "==== reconnect startConnectAndPush from " + type);
                        // Clears the flag that stopPublish just raised; without this, the retried
                        // connect would return at once.
                        RtmpPublisher.this.setStopPublishFlag(false);
                        RtmpPublisher.this.startConnectAndPush(MSG_START_PUBLISH_RECONNECT);
                    }
                }, 5000);

            }


            return;
        }
    }

    /**
     * Called after a failed video write or a backlog of 500 frames. It drops everything queued and
     * makes writeSample wait for the next key frame.
     */
    private void checkKeyFrameSend() {
        mSendFailedNeedKeyFrame = true;
        SDKLog.i("RtmpVideo", "checkKeyFrameSend  " + mFrameQueue.size());
        if (mConnectionStatusListener != null) {
            mConnectionStatusListener.onSendVideoFrameFailed();
        }
        mFrameQueue.clear();


    }

    /**
     * Asks the wrapper directly, unlike isWorked.
     */
    public boolean isRtmpConnection() {
        if (mRtmpConnection != null) {
            return mRtmpConnection.isConnected();
        }
        return false;
    }

    /**
     * The write loop calls this for each frame. Type 0 is written as video and type 1 as audio.
     */
    public void writeSample(RawFrame rawFrame) {
        if (rawFrame == null || !isWorked() || mDestroyed.get()) {
            return;
        }
        // On a lost link, stopPublish queues the close ahead of the posted reconnect, so the old
        // link is closed before the new connect. The stop flag also ends the write loop that
        // called this method.
        if (mRtmpConnection != null && !mRtmpConnection.isConnected()) {
            SDKLog.e("RtmpVideo", "[writeSample] ===connect is block, try to reconnect.");
            if (mPublishListener != null) {
                mPublishListener.onStopPublish();
            }
            if (mConnectionStatusListener != null) {
                mConnectionStatusListener.onCanPublishVideoData(false);
            }
            stopPublish();
            mRtmpConnected.set(false);
            mWorkHandler.post(new Runnable() {
                @Override
                public void run() {
                    RtmpPublisher.this.setStopPublishFlag(false);
                    RtmpPublisher.this.startConnectAndPush(MSG_START_PUBLISH_DISCONNECT);
                }
            });

            return;
        }

        byte[] buff = rawFrame.getData();
        int frameType = rawFrame.getType();
        int length = rawFrame.getDataSize();
        long timeStamp = rawFrame.getPresentationTimeUs();

        // Keep timestamps monotonic by extrapolating with the last frame gap
        if (timeStamp < mLastTimestamp) {
            // Example: with a gap of 33333 and last 100000, an incoming 90000 becomes 133333. The
            // gap then computes as 33333 again, so repeated late frames keep stepping at that
            // rate.
            timeStamp = mLastTimestamp + mTimeStampGap;
        }
        if (mLastTimestamp > 0) {
            mTimeStampGap = timeStamp - mLastTimestamp;
        }
        mLastTimestamp = timeStamp;

        // Start time for the fps figure in setPublishStatics, set on the first frame after a
        // reset.
        if (0 == mStartTime) {
            mStartTime = System.currentTimeMillis();
        }

        if (!mInvokedPublish.get()) {
            if (mPublishListener != null) {
                mPublishListener.onStartPublish();
            }
            mInvokedPublish.set(true);
        }
        // Counted before the key-frame check, so dropped video frames still add to fps and
        // bitrate.
        setPublishStatics(rawFrame);

        int videoWriteResult = -1;
        int audioWriteResult = -1;
        if (frameType == 0) {
            // Example: after a failure the frames arrive as P, P, K, P. Both P frames are dropped,
            // and K opens the gate, so K and the frames after it are sent.
            if (mSendFailedNeedKeyFrame) {
                if (rawFrame.isKeyFrame()) {
                    mSendFailedNeedKeyFrame = false;
                } else {
                    return;
                }
            }

            if (rawFrame.isKeyFrame()) {
                SDKLog.i("RtmpVideo", "=== writeVideo isKeyFrame === pre" + rawFrame.isKeyFrame() + " pts=" + rawFrame.getPresentationTimeUs());
            }

            videoWriteResult = mRtmpConnection.writeVideo(buff, 0, length, timeStamp, rawFrame.isKeyFrame(), rawFrame.getVideoType().ordinal(), mConfig.getEnableAudio());
            if (videoWriteResult < 0) {
                SDKLog.i("RtmpVideo", "=== WriteVideoFailed pts= " + timeStamp + " isKeyFrame= " + rawFrame.isKeyFrame() + " failed= " + videoWriteResult);
            }

            if (System.currentTimeMillis() - lastRtmpSendTime >= 1000) {
                SDKLog.i("RtmpVideo", "=== RtmpSendVideo isKey:" + rawFrame.isKeyFrame() + " pts:" + timeStamp + " sendresult = " + videoWriteResult + " dataSize = " + length);
                lastRtmpSendTime = System.currentTimeMillis();
            }
            if (rawFrame.isKeyFrame()) {
                // Set on any key-frame attempt, even a failed one. From then on, failed video
                // writes are reported through onPublishFailed.
                mFirstKeyFramePublished = true;
                if (videoWriteResult < 0) {
                    SDKLog.i("RtmpVideo", "=== RtmpPush KeyFrame  failed  pts= " + timeStamp + " dataSize=" + length);
                } else {
                    SDKLog.i("RtmpVideo", "=== RtmpPush KeyFrame success  pts= " + timeStamp + " dataSize=" + length);
                }
            }

            if (videoWriteResult >= 0) {
                if (!mPublishSuccess.get()) {
                    if (mPublishListener != null) {
                        mPublishListener.onPublishSuccess();
                    }
                    mPublishSuccess.set(true);
                }
            } else {
                // A failed write clears the success flag, so the next good write reports success
                // again.
                mPublishSuccess.set(false);
                if (mPublishListener != null && mFirstKeyFramePublished) {
                    mPublishListener.onPublishFailed(PublishErrorCode.fromCode(videoWriteResult));
                }

                checkKeyFrameSend();
            }
        }

        if (frameType == 1) {
            // Audio frames skip the key-frame check and the success tracking, and their result is
            // only logged.
            audioWriteResult = mRtmpConnection.writeAudio(buff, 0, length, timeStamp);
            SDKLog.d("RtmpAudio", "WriteAudio pts= " + timeStamp + " dataLen= " + length + " audioSize= " + audioWriteResult);
        }


        // After each frame, a queue of 500 or more is dropped. Without audio, the bitrate level
        // also falls to 1 and the listener is told, as in changeVideoRateByVideoBuffer.
        if (mEnableAudio) {
            {
                if (mFrameQueue.size() >= 500) {
                    checkKeyFrameSend();
                }
            }
        } else {
            {
                if (mFrameQueue.size() >= 500) {
                    mRtmpDataLevel = RTMP_DATA_LEVEL1;
                    if (mVideoBriateListener != null) {
                        mVideoBriateListener.onChangedVideoBriateLevel(mRtmpDataLevel);
                    }

                    mRtmpDataStatus = RTMP_DATA_NOT_NORMAL;
                    mRtmpNotNormalStatusTime = System.currentTimeMillis();

                    checkKeyFrameSend();
                }
            }
        }
    }

    /**
     * Start of the current bitrate window and the video bytes summed in it.
     */
    private long lastCheckTime = 0;
    private int sizeSum = 0;

    private void setPublishStatics(RawFrame rawFrame) {
        // Only video frames, type 0, are counted.
        if (rawFrame.getType() == 0) {
            mWriteCount++;
            // Every frameRate*3 video frames, fps = round(scale * frameRate), where scale is the
            // expected time over the real time since mStartTime. At 25 fps and 75 frames, the
            // expected time is 40 ms * 75 = 3000 ms; if 3750 ms really passed, scale is 0.8 and
            // fps is 20.
            if (mWriteCount % (mConfig.getFrameRate() * 3) == 0 && rawFrame.getType() == 0) {
                long curTime = System.currentTimeMillis();
                long diff = curTime - mStartTime;
                float scale = (float) (1000 / mConfig.getFrameRate() * mWriteCount) / (float) diff;
                SDKLog.i("RtmpVideo", "avgFPS scale == " + scale);
                int fps = Math.round(scale * mConfig.getFrameRate());
                if (mPublishListener != null) {
                    mPublishListener.onFpsStatistic(fps, "");
                }
            }

            // Sizes are summed while under 2000 ms since the window start. The first frame after
            // that is not added; it reports sizeSum/2000 and opens a new window. For example,
            // 500000 bytes gives 250. lastCheckTime starts at 0, so the first video frame reports
            // 0.
            if (System.currentTimeMillis() - lastCheckTime < 2000) {
                sizeSum += rawFrame.getDataSize();
            } else {
                lastCheckTime = System.currentTimeMillis();
                int scale = sizeSum / 2000;
                sizeSum = 0;
                SDKLog.i("RtmpVideo", "currentBriate scale == " + scale);
                if (mPublishListener != null) {
                    mPublishListener.onVideoBitrate(scale, "");
                }
            }

        }
    }

    /**
     * Returns false and changes nothing when audio is enabled; otherwise it updates the status and
     * returns true. How fast the level climbs depends on how often this is called.
     */
    public boolean changeVideoRateByVideoBuffer() {
        if (mEnableAudio) {
            SDKLog.i("RtmpVideo", "Rtmp EnableAudio,Check invalid...");
            return false;
        }
        // At 500 or more queued frames, the level drops to 1, the minute timer restarts and the
        // queue is dropped.
        if (mFrameQueue.size() >= 500) {
            mRtmpDataLevel = RTMP_DATA_LEVEL1;
            if (mVideoBriateListener != null) {
                mVideoBriateListener.onChangedVideoBriateLevel(mRtmpDataLevel);
            }

            mRtmpDataStatus = RTMP_DATA_NOT_NORMAL;
            mRtmpNotNormalStatusTime = System.currentTimeMillis();

            checkKeyFrameSend();
        } else if (mFrameQueue.size() <= 10) {
            mRtmpDataStatus = RTMP_DATA_NORMAL;
            if (System.currentTimeMillis() - mRtmpNotNormalStatusTime > RTMP_DATA_LEVEL_CHECK_TIME) {
                switch (mRtmpDataLevel) {
                    case RTMP_DATA_LEVEL1:
                        mRtmpDataLevel = RTMP_DATA_LEVEL2;
                        break;
                    case RTMP_DATA_LEVEL2:
                        mRtmpDataLevel = RTMP_DATA_LEVEL3;
                        break;
                    case RTMP_DATA_LEVEL3:
                        mRtmpDataLevel = RTMP_DATA_LEVEL4;
                        break;
                    case RTMP_DATA_LEVEL4:
                        mRtmpDataLevel = RTMP_DATA_LEVEL5;
                        break;
                    case RTMP_DATA_LEVEL5:
                    case RTMP_DATA_LEVEL6:
                        mRtmpDataLevel = RTMP_DATA_LEVEL6;
                        break;
                }

                // The timer restarts only when a listener is set, and only then does the next step
                // need another full minute.
                if (mVideoBriateListener != null) {
                    mVideoBriateListener.onChangedVideoBriateLevel(mRtmpDataLevel);
                    mRtmpNotNormalStatusTime = System.currentTimeMillis();
                }
            }
        } else {
            // Between 11 and 499 queued frames, the status is buffering and the one-minute wait
            // starts over.
            mRtmpDataStatus = RTMP_DATA_BUFFING;
            mRtmpNotNormalStatusTime = System.currentTimeMillis();
        }
        SDKLog.i("RtmpVideo", "RtmpDataStatus = " + mRtmpDataStatus + " mRtmpDataLevel = " + mRtmpDataLevel);

        return true;
    }
}
