/*
 * Buffers incoming encoded video frames for one player port, paces them into an Android MediaCodec
 * hardware decoder, and routes decoded output to an external Surface, a texture surface on a
 * shared EGL context, or raw ByteBuffers handed to the listener. Producers call
 * inputStreamDataBuffer, which queues frames in mRecvBuffer and starts the inner feeder thread on
 * the first queued frame. That thread pulls frames through getStreamDataFromBufferToDecode, builds
 * or rebuilds the codec on I-frames, and queues them with putIntoMediaCodec. Output is drained
 * separately through decodedMediaData, and MayReInitMediacodec takes its result: -3 rebuilds the
 * decoder and requests a key frame, while any other value is forwarded as the last decoded pts.
 * Codec rebuild, teardown and output dequeueing share decodeLock, while the receive queue is
 * guarded by this object's monitor.
 */
package com.ixteto.player.player.autelplayer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.Surface;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.TransmitStatisticsInfo;
import com.ixteto.player.codec.DecodeUtils;
import com.ixteto.player.codec.StreamData;
import com.ixteto.player.player.IVideoInfoListener;
import com.ixteto.player.player.ai.AIInfoManager;
import com.ixteto.player.player.render.IxtetoDecodeFrameSmooth;
import com.ixteto.player.player.render.IxtetoSurfaceTextureHelper;
import com.ixteto.rtc_statistics.RTCStatistics;
import com.ixteto.rtc_statistics.RTCStatisticsManager;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.telnolia.EglBase;
import org.telnolia.VideoFrame;
import org.telnolia.VideoSink;

/**
 * 功能：IP解码控制消息模块
 */
public class MediaDataDecodeThread implements VideoSink{

    /**
     * Written as KEY_COLOR_FORMAT into every MediaFormat that reInitMediaCodec builds before
     * configure.
     */
    private final static int COLOR_FORMAT_VALUE = 2141391876;
    private int mFrameWidth;                            //帧宽度
    private int mFrameHeight;                           //帧高度
    private boolean mUseOpenGl = true;
    private StreamData.StreamSourceType mStreamSourceType;
    /**
     * Cleared by stop; the feeder thread checks it on every pass and inside the input retry loop,
     * so it exits after the current frame. It is volatile because it is set on the caller's thread
     * and read on the feeder thread.
     */
    private volatile boolean mStreamDataDecodeStart;   //控制视频解码线程循环
    /**
     * Set true only after reInitMediaCodec has started the codec, and set false at the start of
     * stopCodecInternal and releaseCodecInternal; putIntoMediaCodec and decodedMediaData do
     * nothing while it is false.
     */
    private volatile boolean mMediaCodecInit = false;  //解码器是否已初始化
    /**
     * 0 selects video/avc and 1 selects video/hevc in getMediaCodec and reInitMediaCodec;
     * checkCodecTypeAndChangeDecoder changes it when an I-frame carries another codecType.
     */
    private int mCurrentDecodeType = 0;                 //默认0 是 h.264
    /**
     * Most recent I-frame seen by the feeder thread; its parameter sets are reused when the codec
     * is rebuilt after an error. stop nulls it, which makes those rebuilds abort.
     */
    private StreamData mLastKeyFrame;
    /**
     * FIFO: offer appends at the tail and poll/peek read the head, so the head is the earliest
     * received frame.
     */
    private ArrayDeque<StreamData> mRecvBuffer = new ArrayDeque<>();//解码前缓存
    private MediaCodec mMediaCodec;                     //编解码器
    private ByteBuffer mInputBuffer;                    //输入ByteBuffer缓存
    /**
     * Fetched again after each successful start and indexed by the value returned from
     * dequeueInputBuffer.
     */
    private ByteBuffer[] mInputDecodeBuffers;           //输入ByteBuffer[]缓存
    /**
     * Set by setExternalSurface when the target changes. While it is set, decoded frames are
     * released without rendering, and the feeder thread calls setOutputSurface before its next
     * input and then clears it.
     */
    private AtomicBoolean mConfigDirty = new AtomicBoolean(false);//编码设置标志位
    private MediaInOutputDecodeThread mInOutputDecodeThread = null;//解码线程
    /**
     * Guards codec rebuild, release, output dequeue and the clearing of mLastKeyFrame, so a codec
     * is not stopped or released while an output buffer is being handled.
     */
    private final Object decodeLock = new int[0];//解码锁，防止处理过程中销毁编码器
    private int decodeGap = 30;                         //解码间隔 ms
    private int iPlayerPort = 0;                        //端口号码-用来标志哪一路视频解码
    /**
     * Set by the first frame that inputStreamDataBuffer accepts while not paused;
     * handleDequeueTimeOut returns -3 after a long output stall only once this is set.
     */
    private boolean hasVideoStreamComeIn;               //是否接收到了H264视频流
    private long mDecodeErrorTimes = 0;                 //解码失败次数
    private boolean mHasDecodePaused = false;           //是否暂停解码
    /**
     * While true, inputStreamDataBuffer discards every frame whose keyframe field is not 1, until
     * a key frame can be queued.
     */
    private boolean mHasFrameDroped = false;            //标记是否丢帧
    private boolean mFirstFrameRecved = false;          //是否收到首针（IDR）
    private boolean mHasDecodeFailed = false;
    /**
     * Timestamps used to throttle the log lines and the no-data and decode-failure checks below.
     */
    private long mGetMediaDataLogLastTime = 0;
    private long mNoMediaDataLogLastTime = 0;
    private long mOutputTimeoutLogLastTime = 0;
    private long mOutputErrorLogLastTime = 0;
    private long mInputTimeoutLogLastTime = 0;
    private long mGetMediaCodecLogLastTime = 0;
    private long mInputRecvBuffLogLastTime = 0;
    private long mGetDataFailedLastTime = 0;
    private long mDecodeFailedLastTime = 0;
    /**
     * False after a failed codec start or a failed output release; the next putIntoMediaCodec then
     * rebuilds the decoder from mLastKeyFrame before queuing.
     */
    private AtomicBoolean mbCodecNormal = new AtomicBoolean(false);
    private long mFindDecoderChangedTime = 0;           //记录上次检查到I帧切换的时间
    /**
     * Set when a frame arrives whose codecType differs from the current decoder; cleared by a key
     * frame or by a codec switch.
     */
    private boolean mWaitKeyFrameForNewDecoder = false; //标记在等待
    /**
     * True once a frame with keyframe 1 has been dequeued. Until then,
     * getStreamDataFromBufferToDecode discards frames and requests a key frame every second.
     * Cleared by error rebuilds, by resume, after 2 s without data and by the codec-type check.
     */
    private boolean mReadFirstKeyFrame = false;         //是否读到了首帧I帧
    /**
     * Set after 32 s without a key frame; while it is set, a key frame request is repeated every 3
     * s until setKeyReceived sees one.
     */
    private boolean mWaitKeyFrameForTimeOut = false;    //标记在I帧超时后，等待关键帧
    /**
     * Time of the last key frame request. It is shared by both retry paths, so each one's requests
     * count toward the other's throttle.
     */
    private long mMayRequestKeyFrameTime = 0;           //记录上次检查到I帧超时时间
    private long mReadKeyFrameLastTime = 0;             //上次收到I帧的时间
    private long mReadMediaDataLastTime = 0;            //上次读取到流的时间
    /**
     * Result of the latest dequeueOutputBuffer call, written in decodedMediaData and read by
     * releaseOutput; negative values are MediaCodec info codes.
     */
    protected int outIndex;

    /**
     * Counters and timestamps for the once-per-second log lines in decodedMediaData; each counter
     * is reset after its line is written.
     */
    private int mDecodeCountValue = 0;
    private long mDecodeLastTime = 0;
    private int mDecodeSuccCountValue = 0;
    private long mDecodeSuccLastTime = 0;

    private IMediaDataListener mListener;       //解码音视频数据监听器
    private IVideoInfoListener mIVideoInfoListener = null; // 播放器分辩率变化监听器
    private IxtetoDecodeFrameSmooth mSmooth = null;	//解码平滑模块
    /**
     * Not reassigned in this class. When true, the feeder sleeps for the scheduled delay in
     * status, frames are registered in mTransmitStatisticsInfoMap and the smoothing module, and
     * decode completions are reported to that module.
     */
    private static boolean USE_DECODE_SMOOTH = true;  // 是否启用DecodeSmooth
    /**
     * Chosen by enableCache. True uses the buffer-duration pacing of
     * getCachedStreamDataFromBufferToDecode; false uses the smoothing module's schedule with plain
     * polling.
     */
    private boolean USE_CACHE_SMOOTH = true;
    private EglBase.Context sharedContext;
    /**
     * Exists only when a shared EGL context was given; frames rendered into mSurface come back
     * through onFrame.
     */
    private    IxtetoSurfaceTextureHelper surfaceTextureHelper ;

    /**
     * Set by setExternalSurface and preferred over mSurface both for configure and for
     * setOutputSurface.
     */
    private Surface mExternalSurface;
    private Surface mSurface;

    /**
     * Per-second receive and decode statistics: time of the last event, frame counts and interval
     * strings, which logoutRecvDecodeStatistics logs and resets. mLastDecodeTime also drives the
     * pacing in getCachedStreamDataFromBufferToDecode.
     */
    private long mLastDecodeTime = 0;
    private long mLastLogTime = 0;
    private String mDecoderInterval = "";
    private int mDecodeFps = 0;
    private long mLastRecvTime = 0;
    private String mRevfInterval = "";
    private int mRecvFps = 0;
    private long mLastLogGetFrameTime = 0;


    /**
     * Feeder thread: loops while mStreamDataDecodeStart is set, pulling one frame per pass,
     * sleeping for the delay the scheduler wrote into status, and pushing the frame into the
     * codec. It only handles input; output is drained through decodedMediaData.
     * inputStreamDataBuffer starts it once.
     */
    private class MediaInOutputDecodeThread extends Thread {
        private IVideoInfoListener mIVideoInfoListener;
        /**
         * Counts of empty and successful dequeues, logged and reset at most every 3 s and every 5
         * s.
         */
        private long getDataFailedTimes = 0;
        private long getDataSuccessTimes = 0;

        public MediaInOutputDecodeThread(IVideoInfoListener mIVideoInfoListener) {
            super("MediaDataInputThread");
            this.mIVideoInfoListener = mIVideoInfoListener;
        }

        public void run() {
            long startTime = 0;
            // One-element out-parameter: the dequeue methods write into it the number of ms to
            // sleep before using the returned frame, or 4 when nothing was taken.
            int[] status = new int[1];

            while (mStreamDataDecodeStart) {
                status[0] = 4;
                StreamData fileDatatemp = getStreamDataFromBufferToDecode(status);
                // The sleep comes before feeding, so a frame taken with status 6 is queued about 6
                // ms later; with smoothing off the delay is a fixed 2 ms.
                if(status[0] > 0 ) {
                    try{
                        SystemClock.sleep(USE_DECODE_SMOOTH?status[0]:2);
                    } catch (Exception e) {

                    }
                }

                if (fileDatatemp != null) {

                    // The type check runs before initialization, so a first I-frame with codecType
                    // 1 switches mCurrentDecodeType to 1 and builds an HEVC decoder instead of the
                    // default AVC one.
                    if (fileDatatemp.isIframe()) { //收到I帧，检查解码器是否需要切换，点播流和直流只需要初始化一次
                        checkCodecTypeAndChangeDecoder(fileDatatemp);
                        mLastKeyFrame = fileDatatemp;
                    }
                    // This must follow the I-frame handling: for I-frames the type has already
                    // been synced, so only a non-I frame of another codec type reaches the
                    // mismatch branch.
                    checkCodecTypeAndKeyFrameReq(fileDatatemp);

                    //初始化解码器,必须先收到首帧I帧才进行
                    if (!mMediaCodecInit && fileDatatemp.isIframe()) {
                        // Only an I-frame initializes the codec; earlier frames still reach
                        // putIntoMediaCodec, which ignores them while mMediaCodecInit is false.
                        initlizeMediaDataDecoder(fileDatatemp, "HW");
                    }

                    // Applies a pending surface switch on this thread before queuing input. The
                    // flag is cleared even when setOutputSurface throws, so a failed switch is
                    // only logged.
                    if (mConfigDirty.get()) {
                        try {
                            mMediaCodec.setOutputSurface(mExternalSurface != null ? mExternalSurface : mSurface);
                        } catch (Exception e) {
                            SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + " setOutputSurface error,msg:" + e.getMessage());
                        }
                        mConfigDirty.set(false);
                    }

                    // Start of the input attempt; statisticsFrameDecode logs the time from here
                    // until the frame is queued.
                    startTime = SystemClock.elapsedRealtime();

                    // Retries while no input buffer became free within 30 ms (-1). It exits on
                    // success, after an exception, on a missing codec (-100), when the codec is
                    // not initialized (0), or when stop clears the run flag.
                    while(-1 == putIntoMediaCodec(fileDatatemp, startTime) && mStreamDataDecodeStart) {
                    }

                    // 记录一定时间内成功取到数据的次数
                    ++getDataSuccessTimes;
                    // Throttled log of successful dequeues; mGetDataFailedLastTime records the
                    // last success for the 1 s no-data message below.
                    if ((SystemClock.elapsedRealtime() - mGetMediaDataLogLastTime) > 5000) {
                        SDKLog.w("APLAYER_WARN", "RecvPort:" + iPlayerPort + " success to get mediadata from recv buffer, times:" + getDataSuccessTimes);
                        getDataSuccessTimes = 0;
                        mGetMediaDataLogLastTime = SystemClock.elapsedRealtime();
                    }
                    mGetDataFailedLastTime = SystemClock.elapsedRealtime();
                } else {
                    // 记录一定时间内取不到数据的次数
                    ++getDataFailedTimes;
                    if (SystemClock.elapsedRealtime() - mNoMediaDataLogLastTime > 3000) {
                        SDKLog.w("APLAYER_WARN", "RecvPort:" + iPlayerPort + " failed to get mediadata from recv buffer, times:" + getDataFailedTimes);
                        getDataFailedTimes = 0;
                        mNoMediaDataLogLastTime = SystemClock.elapsedRealtime();
                    }

                    // 从上次解码成功，距离当前时刻超过1s，则显示解码fps为0
                    if ((SystemClock.elapsedRealtime() - mGetDataFailedLastTime) > 1*1000) {
                        // Logged at most once per second while the feeder has found no frame for
                        // more than 1 s.
                        SDKLog.w("APLAYER_WARN", "RecvPort:" + iPlayerPort + " cannot get media data, decode fps:0");
                        mGetDataFailedLastTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        }
    }


    /**
     * Presentation timestamp of the single frame that was rendered to the texture surface and not
     * yet delivered through onFrame.
     */
    private static class DecodedTextureMetadata {
        final long presentationTimestampUs;

        DecodedTextureMetadata(long presentationTimestampUs) {
            this.presentationTimestampUs = presentationTimestampUs;
        }
    }

    private int mVideoFps = 30;
    /**
     * With no frame dequeued for this long, the stream is treated as paused and must restart from
     * a key frame.
     */
    private static final int NO_MEDIADATA_TIMEOUT = 2000; //读不到码流最长误判为暂停时间 ms
    /**
     * Throttle for requests while waiting for the first key frame.
     */
    private static final int KEY_FRAME_REQ_INTERVAL = 1000; //收不到关键帧时，多长时间请求一次 ms
    /**
     * Throttle for repeated requests after a key frame timeout.
     */
    private static final int KEY_FRAME_REQ_INTERVAL_3S = 3000; //收不到关键帧时，多长时间请求一次 ms
    /**
     * Time since the last key frame after which a key frame request is sent.
     */
    private static final int KEY_FRAME_TIMEOUT = 32000; //收不到关键帧最长等待时间 ms

    /**
     * MediaCodec dequeue timeouts are given in microseconds, so this is 30 ms for both input and
     * output.
     */
    private final long dequeueTimeout = 30*1000;               //解码查询超时时间
    /**
     * Cap on the receive queue; offering the 31st frame triggers the P-frame purge in
     * inputStreamDataBuffer.
     */
    private final int MAX_QUEUE_SIZE = 30;


    /**
     * Creates the feeder thread but does not start it. With a shared EGL context, it also creates
     * the texture helper and the Surface the codec decodes into, and registers this object as
     * their sink. The decoder itself is built later, from the first I-frame.
     */
    public MediaDataDecodeThread(IxtetoPlayerImpl.MediaDataListenerImpl listener, EglBase.Context sharedContext, int iPlayerPort, int iVideoFps, IVideoInfoListener iListener) {
        mListener = listener;
        mVideoFps = iVideoFps;
        this.iPlayerPort = iPlayerPort;
        this.mIVideoInfoListener = iListener;
        this.sharedContext = sharedContext;
        mSmooth = new IxtetoDecodeFrameSmooth(iPlayerPort);
        initCodec();
        mediaDataCodecConfig();

        if (sharedContext != null) {
            surfaceTextureHelper = IxtetoSurfaceTextureHelper.create("decoder-texture-thread", sharedContext);
            mSurface = new Surface(surfaceTextureHelper.getSurfaceTexture());
            surfaceTextureHelper.startListening(this);
        }

        // Set last, so the feeder loop condition is already true when inputStreamDataBuffer starts
        // the thread.
        mStreamDataDecodeStart = true;
    }

    /**
     *	@param  cacheSize	缓存帧数
     *	@return void
     */
    public void enableCache(int cacheSize) {
        // A cacheSize of 0 or less switches to the non-cache dequeue path. Example: cacheSize 5
        // gives MaxQueueSize 5 and CacheDuration 5*33+3 = 168 ms, the same as the field defaults.
        USE_CACHE_SMOOTH = cacheSize > 0;
        MaxQueueSize = cacheSize;
        CacheDuration = cacheSize * 33L + 3;
    }

    public void mediaDataCodecConfig() {
        if (this.mVideoFps != 0) {
            // Frame period in ms by integer division: 30 fps gives 33 and 25 fps gives 40. An fps
            // of 0 keeps the previous value and avoids a division by zero.
            this.decodeGap = 1000 / this.mVideoFps;
        }
    }

    private int MaxQueueSize = 5;
    private long CacheDuration = 168;
    private long mTotalRecvInterval = 0;
    private long mTotalRecvCount = 0;
    /**
     * Estimated frame interval in ms from statisticsFrameRecv, held at one of 33, 40, 50 or 66. It
     * scales the pacing in getStreamDataExpectTime and is stamped on each dequeued frame.
     */
    private long mAvgBudInterval = 33;			//默认解码调度间隔 33ms
    /**
     * Sliding window of the last 800 receive intervals; only the ones under 500 ms feed the mean.
     */
    private ArrayList<Long> mRecvInterval = new ArrayList<Long>();

    /**
     * Guards renderedTextureMetadata between the output path, onFrame on the texture thread, and
     * release.
     */
    private final Object renderedTextureMetadataLock = new Object();
    private DecodedTextureMetadata renderedTextureMetadata;

    /**
     * Keyed by pts. Entries are created on receive and get jitter and decode timings as the frame
     * passes the dequeue, input and output stages.
     */
    private final ConcurrentHashMap<Long, TransmitStatisticsInfo> mTransmitStatisticsInfoMap = new ConcurrentHashMap<Long, TransmitStatisticsInfo>();

    /**
     * Returns the live map, so callers see later updates.
     */
    public ConcurrentHashMap<Long, TransmitStatisticsInfo> getTransmitStatisticsInfoMap() {
        return mTransmitStatisticsInfoMap;
    }

    /**
     * 功能 检查编码类型并状态切换编码器
     *
     * @param inData
     */
    private void checkCodecTypeAndChangeDecoder(StreamData inData) {
        // Called only for I-frames. A changed codecType rebuilds with reason 4, which releases the
        // old instance so getMediaCodec creates one for the new MIME type.
        if (mCurrentDecodeType != inData.codecType) {
            mCurrentDecodeType = inData.codecType;
            mWaitKeyFrameForNewDecoder = false;

            // 重新初始化编码器
            reInitMediaCodec(mCurrentDecodeType, inData, 4);
        }
    }


    /**
     * For a frame whose type differs from the decoder, marks that a new decoder is awaited. Once a
     * key frame has been read, each call made while waiting clears mReadFirstKeyFrame, so later
     * non-key frames are discarded and key frames requested. A key frame arriving here ends the
     * wait.
     */
    private void checkCodecTypeAndKeyFrameReq(StreamData inData) {
        //如果停止解码，或者需要重置解码器了，此时需要判断下一帧需要什么数据
        if (!mWaitKeyFrameForNewDecoder && mCurrentDecodeType != inData.codecType) {
            mWaitKeyFrameForNewDecoder = true;
        }


        if (mReadFirstKeyFrame && mWaitKeyFrameForNewDecoder) {
            //编码类型变了，并且解码器没走到重置解码器的时候是不想再要视频帧的，为了节省资源
            if (inData.getKeyframe() == 1) {
                mWaitKeyFrameForNewDecoder = false;
            }

            mReadFirstKeyFrame = false;
        }
    }


    /**
     * True from construction until stop.
     */
    public boolean isDecodeRunning() {
        return mStreamDataDecodeStart;
    }

    /**
     * 功能 创建解码输入线程
     */
    public void initCodec() {
        // Only creates the thread; inputStreamDataBuffer starts it on the first queued frame.
        mInOutputDecodeThread = new MediaInOutputDecodeThread(mIVideoInfoListener);
    }

    /**
     * Returns 0 when the frame was queued, when the codec is not yet initialized, or after an
     * exception-triggered rebuild. Returns -1 when no input buffer was free within 30 ms, which
     * the caller retries, and -100 when the codec is initialized but no instance exists.
     */
    private int putIntoMediaCodec(StreamData inData, long startTime) {
        int ret = 0;

        if (mMediaCodecInit) {
            if (mMediaCodec == null)
                return -100;

            // A failed start or output release left the codec unusable, so it is rebuilt from the
            // last I-frame before use.
            if (!mbCodecNormal.get()) {
                reInitMediaCodec(mCurrentDecodeType, mLastKeyFrame, 4);
            }

            //分辩率变化通知
            if (mFrameWidth != inData.width || mFrameHeight != inData.height) {
                mFrameWidth = inData.width;
                mFrameHeight = inData.height;

                if (mIVideoInfoListener != null) {
                    mIVideoInfoListener.onVideoSizeChanged(iPlayerPort, mFrameWidth, mFrameHeight);
                }
            }

            //码流源变化通知
            if (mStreamSourceType != inData.streamSourceType) {
                mStreamSourceType = inData.streamSourceType;

                if (mIVideoInfoListener != null) {
                    mIVideoInfoListener.onStreamSourceChanged(iPlayerPort, mStreamSourceType);
                }
            }

            try {
                int inputIndex = mMediaCodec.dequeueInputBuffer(dequeueTimeout);
                if (inputIndex >= 0) {
                    // Copies the whole frame into the codec's input buffer. A frame larger than
                    // the buffer makes put throw, and the catch below rebuilds the decoder.
                    mInputBuffer = mInputDecodeBuffers[inputIndex];
                    ((Buffer) mInputBuffer).clear();
                    mInputBuffer.put(inData.getFrameData());

                    // 记录用于测试码流传输时延的信息
                    TransmitStatisticsInfo info = mTransmitStatisticsInfoMap.get(inData.pts);
                    // Marks when this pts entered the decoder; decodedMediaData turns this into
                    // the decode latency.
                    if (info != null) {
                        info.setDecodeStartTime(SystemClock.elapsedRealtime());
                    }

                    // The frame's keyframe field is passed as the flags argument, so a value of 1
                    // matches MediaCodec's key-frame flag. The frame's pts is what later matches
                    // output to its statistics and AI data.
                    mMediaCodec.queueInputBuffer(inputIndex,0,inData.getSize(),inData.getPts(), inData.keyframe);

                    long endTime = SystemClock.elapsedRealtime();
                    long tryPutIntoMedicodecDuration = endTime - startTime;
                    // startTime was taken before the retry loop, so the logged duration includes
                    // every failed 30 ms wait.
                    statisticsFrameDecode(SystemClock.elapsedRealtime(), inData.getCacheSize(), inData.getAvgBudInterval(), tryPutIntoMedicodecDuration);
                    logoutRecvDecodeStatistics();

                    //保存AI消息
                    if (inData.aiData != null && inData.aiData.length > 0) {
                        // AI metadata is stored by port and pts, so it can be matched to the
                        // decoded frame with the same timestamp.
                        AIInfoManager.getInstance().AddAIInfo(iPlayerPort, inData.getPts(), inData.aiData);
                    }

                } else {
                    // No input buffer was free; the feeder thread calls again with the same frame.
                    ret = -1;
                    // 3s内最多打印一条日志，防止过多日志影响查问题
                    if ((SystemClock.elapsedRealtime() - mInputTimeoutLogLastTime) > 1000*3) {
                        SDKLog.w("APLAYER_WARN", "MediaDataDecodeThread port:" + iPlayerPort + " MediaCodec sendTo Decoded failed, retry...");
                        mInputTimeoutLogLastTime = SystemClock.elapsedRealtime();
                    }
                }

            } catch (Exception e) {
                //在这里重置解码器，和预览模块联调需要关注是否需要重新初始化编解码
                reInitMediaCodec(mCurrentDecodeType, mLastKeyFrame, 5);
                // Reason 5 releases and recreates the codec, so the stream must restart from a key
                // frame. Clearing the flag discards frames until one is dequeued, and a request is
                // sent with reason 1.
                mReadFirstKeyFrame = false;
                if(mListener != null) {
                    mListener.onRequestKeyFrameData(1, iPlayerPort);
                }
                SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread inputData exception " + e.getMessage() + ",port:" + iPlayerPort);
            }
        }
        return ret;
    }


    /**
     * Drains one output buffer and returns its presentationTimeUs. Returns -1 when the codec is
     * not initialized, -3 on an exception or a missing codec, or handleDequeueTimeOut's code when
     * nothing came out within 30 ms. Each dequeued buffer is rendered, dropped or delivered as
     * bytes, and released before the method returns.
     */
    public long decodedMediaData() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        if(mMediaCodecInit) {
            // Retries getMediaCodec until it returns an instance.
            while (mMediaCodec == null) {
                mMediaCodec = getMediaCodec();
            }
            boolean outputDequeued = false;
            try {
                // Held across dequeue and release, so reInitMediaCodec or release cannot stop the
                // codec in between.
                synchronized (decodeLock) {
                    if ( mMediaCodec == null) {
                        return -3;
                    }
                    outIndex = mMediaCodec.dequeueOutputBuffer(info, dequeueTimeout);
                    if (outIndex >= 0) {
                        outputDequeued = true;

                        // 记录用于测试码流传输时延的信息
                        TransmitStatisticsInfo trInfo = mTransmitStatisticsInfoMap.get(info.presentationTimeUs);
                        if (trInfo != null) {
                            // Decode latency in ms for this pts, added to the port's statistics.
                            int decodeInterval = (int) (SystemClock.elapsedRealtime() - trInfo.getDecodeStartTime());
                            trInfo.setDecodeInterval(decodeInterval);

                            RTCStatistics stats = RTCStatisticsManager.getInstance().getStatistics(iPlayerPort);
                            synchronized (stats) {
                                stats.decodeIntervals.add(decodeInterval);
                            }
                        }
                        if (!USE_DECODE_SMOOTH && trInfo != null) {
                            trInfo.setJitterStartTime(SystemClock.elapsedRealtime());
                        }

                        // Stride, slice height and color format come from the current output
                        // format and are used only on the ByteBuffer path; the output size comes
                        // from the last input frame's dimensions.
                        MediaFormat inputFormat = mMediaCodec.getOutputFormat();
                        int outWidth = mFrameWidth;
                        int outHeight = mFrameHeight;
                        int outColorFormat = 0;
                        int stride = 0;
                        int slice = 0;
                        if (inputFormat.containsKey(MediaFormat.KEY_STRIDE)) {
                            stride = inputFormat.getInteger(MediaFormat.KEY_STRIDE);
                        }
                        if (inputFormat.containsKey(MediaFormat.KEY_SLICE_HEIGHT)) {
                            slice = inputFormat.getInteger(MediaFormat.KEY_SLICE_HEIGHT);
                        }
                        if (inputFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
                            outColorFormat = inputFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                        }

                        // A surface switch is pending, so the buffer is dropped without rendering
                        // instead of being drawn to the old target.
                        if (mConfigDirty.get()) {
                            mMediaCodec.releaseOutputBuffer(outIndex, false);
                        } else {
                            if (mExternalSurface != null) {
                                mMediaCodec.releaseOutputBuffer(outIndex, true);
                            } else if (surfaceTextureHelper != null) {
                                // Only one texture frame may be in flight. If onFrame has not yet
                                // consumed the previous metadata, this frame is dropped; otherwise
                                // its pts is stored and the frame is rendered, and onFrame later
                                // pairs that pts with the texture.
                                synchronized (renderedTextureMetadataLock) {
                                    if (renderedTextureMetadata != null) {
                                        mMediaCodec.releaseOutputBuffer(outIndex, false);
                                    } else {
                                        surfaceTextureHelper.setTextureSize(outWidth, outHeight);
                                        renderedTextureMetadata = new DecodedTextureMetadata(info.presentationTimeUs);
                                        mMediaCodec.releaseOutputBuffer(outIndex, true);
                                    }
                                }
                            } else {
                                // No output surface was configured, so the decoder writes into
                                // output buffers; the slice covers exactly the valid bytes from
                                // offset to offset+size. The buffer is released right after the
                                // callback, so the listener has to copy anything it keeps.
                                ByteBuffer buffers = mMediaCodec.getOutputBuffers()[outIndex];
                                if (null != buffers) {
                                    ((Buffer) buffers).position(info.offset);
                                    ((Buffer) buffers).limit(info.offset + info.size);
                                    ByteBuffer decodedBuffer = buffers.slice();
                                    if(mListener != null) {
                                        mListener.onDecodedFrameStream(decodedBuffer, info, outWidth, outHeight, stride, slice, outColorFormat);
                                    }
                                    mMediaCodec.releaseOutputBuffer(outIndex, false);
                                }
                            }
                        }

                        // Reports the completion time to the smoothing module, which schedules
                        // later dequeues when cache pacing is off.
                        if (USE_DECODE_SMOOTH) {
                            mSmooth.notifyFrameDecode(SystemClock.elapsedRealtime());
                        }
                    }

                }
            } catch (Exception e) {
                SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + "  decode, Exception " + e.getMessage());
                return -3;
            }

            // outputDequeued is true only for a real output index; try-again and other info codes
            // count as failures here.
            if (outputDequeued) {
                ++mDecodeSuccCountValue;
                if ((SystemClock.elapsedRealtime() - mDecodeSuccLastTime) > 1000) {
                    mDecodeSuccLastTime = SystemClock.elapsedRealtime();
                    SDKLog.w("APLAYER_WARN","IxtetoPlayer" + " " + "decodedMediaData port:" + iPlayerPort +
                            " success times:" + mDecodeSuccCountValue + " buffersize=" + mRecvBuffer.size());
                    mDecodeSuccCountValue = 0;
                }

                mHasDecodeFailed = false;
            } else {
                if (! mHasDecodeFailed) {
                    mDecodeFailedLastTime = SystemClock.elapsedRealtime();
                }

                // After more than 1 s of consecutive output failures the listener is told the fps
                // is 0, and again every second while the failures continue.
                if ((SystemClock.elapsedRealtime() - mDecodeFailedLastTime) > 1*1000) {
                    if(mListener!=null) {
                        mListener.onUpdateFps(0, 0);
                    }
                    mDecodeFailedLastTime = SystemClock.elapsedRealtime();
                }

                mHasDecodeFailed = true;
            }

            // Counted for the once-per-second log. Unlike the success counter above, this one
            // depends only on the timestamp in info.
            if (info.presentationTimeUs >= 0) {
                ++mDecodeCountValue;
                if ((SystemClock.elapsedRealtime() - mDecodeLastTime) > 1000) {
                    mDecodeLastTime = SystemClock.elapsedRealtime();
                    SDKLog.w("APLAYER_WARN","IxtetoPlayer" + " " + "decodedMediaData port:" + iPlayerPort +
                            "      times:" + mDecodeCountValue);
                    mDecodeCountValue = 0;
                }
            }


            // On a timeout the stall timer decides the return code. Any other outcome restarts the
            // stall timer at now and clears the last-frame flag.
            if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                long ret = handleDequeueTimeOut();
                
            	mDecodeErrorTimes++;
                if ((SystemClock.elapsedRealtime() - mOutputTimeoutLogLastTime) > 1000*3) {
                    SDKLog.w("APLAYER_WARN","MediaDataDecodeThread port:" + iPlayerPort + " " + " errcode:" + ret + " times:" + mDecodeErrorTimes
                            + " bufsize:" + mRecvBuffer.size() + " stuats:" + mStreamDataDecodeStart);
            		mDecodeErrorTimes = 0;
            		mOutputTimeoutLogLastTime = SystemClock.elapsedRealtime();
            	}
                return ret;
            } else {
            	try_again_start_time = SystemClock.elapsedRealtime();
            	isRenderLastFramed = false;
            	return info.presentationTimeUs;
            }
        }
        return -1;
    }

    /**
     * Takes decodedMediaData's result. -3 triggers a reason 3 rebuild from the last I-frame, which
     * stops and resets the existing codec, plus a key frame request with reason 2. Every other
     * value, including -1 and -2, is forwarded as the last decoded pts.
     */
    public void MayReInitMediacodec(long info) {
        if (info == -3) {
            if ((SystemClock.elapsedRealtime() - mOutputErrorLogLastTime) > 1000*3) {
                SDKLog.w("APLAYER_WARN","decode exception happened!!");
                mOutputErrorLogLastTime = SystemClock.elapsedRealtime();
            }
            reInitMediaCodec(mCurrentDecodeType, mLastKeyFrame, 3);
            mReadFirstKeyFrame = false;
            if(mListener != null) {
                mListener.onRequestKeyFrameData(2 ,iPlayerPort);
            }
        } else if (mListener != null) {
            mListener.notifyDecodedLastPts(info);
        }
    }

    /**
     * Releases the index left by the last dequeue, rendering when a texture helper exists. A
     * failure marks the codec abnormal, so putIntoMediaCodec rebuilds it before the next input.
     */
    public void releaseOutput() {
        if (outIndex >= 0 && mMediaCodecInit) {
            try {
                if (mMediaCodec != null)
                    mMediaCodec.releaseOutputBuffer(outIndex, surfaceTextureHelper == null ? false : true);
            } catch (Exception e) {
                mbCodecNormal.set(false);
                SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + "releaseOutput exception " + e.getMessage());
            }
        }
    }

    /**
     * 功能获取默认编码编码器
     *
     * @return MediaCodec  MediaCodec
     */
    private MediaCodec getMediaCodec() {
        // Creates a decoder only if none exists: type 0 gives video/avc and type 1 gives
        // video/hevc. Other types, or an IOException, leave the field null.
        if (mMediaCodec == null) {
            try {
                if (mCurrentDecodeType == 0) {
                    mMediaCodec = MediaCodec.createDecoderByType("video/avc");
                }else if(1 == mCurrentDecodeType) {
                    mMediaCodec = MediaCodec.createDecoderByType("video/hevc");
                }

                if (mMediaCodec != null) {
                    SDKLog.i("APLAYER", "MediaDataDecodeThread port:" + iPlayerPort + " getMediaCodec Type " + mCurrentDecodeType+
                            " mMediaCodec:" + mMediaCodec.getName());
                }
            } catch (IOException e) {
                SDKLog.e("APLAYER", "MediaDataDecodeThread port:" + iPlayerPort + " getMediaCodec Type " + mCurrentDecodeType+
                        " err:" + e.getMessage() + " " + mMediaCodec);

                e.printStackTrace();
            }
        }
        return mMediaCodec;
    }


    /**
     * Configures with the external surface if set, otherwise mSurface. When both are null the
     * codec outputs to buffers, which decodedMediaData hands to the listener as bytes. Errors are
     * only logged, and the later start then throws inside reInitMediaCodec.
     */
    private void configureMediaCodec(MediaFormat format) {
        try {
            //本地解码设置
            mMediaCodec.configure(format, mExternalSurface == null ? mSurface : mExternalSurface, null, 0);
        } catch (Exception e) {
            SDKLog.e("APLAYER_ERROR","MediaDataDecodeThread port:" + iPlayerPort + "  config err :" + e.getMessage());
        }
    }

    /**
     * Only a changed reference marks the configuration dirty; the switch itself is applied on the
     * feeder thread.
     */
    public void setExternalSurface(Surface surface) {
        if (surface != mExternalSurface) {
            mConfigDirty.set(true);
            mExternalSurface = surface;
        }
    }

    /**
     * 功能 初始化硬件解码器
     *
     * @param codecType int 编码类型 0：264 1 ：265
     */
    public void reInitMediaCodec(int codecType, StreamData inData, int renitMediaCodecType) {
        // Rebuilds the decoder from an I-frame's parameter sets. Reasons 4 and 5 release the
        // instance so a new one is created; other reasons stop and reset it and keep the same
        // instance. A null frame aborts before anything is touched.
        SDKLog.w("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   reInitMediaCodec reason " + renitMediaCodecType + " mediaData " + inData);
        if (null == inData) {
            SDKLog.i("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   reInitMediaCodec abort, because of mediaData == null");
            return;
        }

        if(mIVideoInfoListener != null) {
            mIVideoInfoListener.onVideoInfoCallback(iPlayerPort, 0, 0, inData.getWidth(), inData.getHeight());
        }

        synchronized (decodeLock) {
            MediaFormat format = null;
            SDKLog.w("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   reInitMediaCodec start..");

            if (renitMediaCodecType == 4 || renitMediaCodecType == 5 ) {
                releaseCodecInternal();
            } else {
                stopCodecInternal();
            }

            // Loops until getMediaCodec returns an instance; on the reset path the old instance is
            // still there, so the loop passes at once.
            while (mMediaCodec == null) {
                mMediaCodec = getMediaCodec();
                if ((SystemClock.elapsedRealtime() - mGetMediaCodecLogLastTime) > 1000*3) {
                    SDKLog.w("APLAYER_WARN", "MediaDataDecodeThread port:" + iPlayerPort + " " + "reInitMediaCodec getMediaCodec, mMediaCodec:" + mMediaCodec);
                    mGetMediaCodecLogLastTime = SystemClock.elapsedRealtime();
                }
            }

            try {
                // AVC takes the SPS as csd-0 and the PPS as csd-1, each trimmed to its stated
                // length.
                if (codecType == 0) {
                    //H264 Avc格式
                    format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, inData.width, inData.height);
                    format.setByteBuffer("csd-0", ByteBuffer.wrap(inData.getSps(), 0, inData.getSps_len()));
                    format.setByteBuffer("csd-1", ByteBuffer.wrap(inData.getPps(), 0, inData.getPps_len()));
                } else if(1 == codecType) {
                    //H265 HEVC格式
                    byte[] csd0 = DecodeUtils.getvps_sps_pps(inData.framedata, 0, Math.min(inData.size, 800));
                    // HEVC parameter sets are searched for in at most the first 800 bytes of the
                    // frame and passed as one csd-0 buffer. If none are found, the format is
                    // configured without csd-0.
                    ByteBuffer csd0ByteBuffer = null;
                    format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, inData.width, inData.height);
                    if (csd0 == null) {
                        SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + " parse vps sps pps error...");
                    } else {
                        csd0ByteBuffer = ByteBuffer.allocate(csd0.length);
                        csd0ByteBuffer.put(csd0);
                        ((Buffer) csd0ByteBuffer).flip();
                        format.setByteBuffer("csd-0", csd0ByteBuffer);
                    }
                }

                // Codec types other than 0 and 1 leave format null, so configure is skipped.
                if(format != null) {
                    format.setInteger(MediaFormat.KEY_COLOR_FORMAT, COLOR_FORMAT_VALUE);
                    configureMediaCodec(format);
                }
            } catch (Exception e) {
                SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + "MediaFormat create failed!!，msg:" + e.getMessage());
                return;
            }

            try {
                // Input buffers are fetched again after each start, because arrays from an earlier
                // instance or configuration are not valid. On failure the instance is released,
                // nulled and marked abnormal, and mMediaCodecInit stays false.
                mMediaCodec.start();
                mInputDecodeBuffers =mMediaCodec.getInputBuffers();
            } catch (Exception e) {
                mMediaCodec.release();
                mMediaCodec = null;
                mbCodecNormal.set(false);
                SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + "mediacodec start failed!!   error,msg:" + e.getMessage());
                return;
            }

            // Both flags are set only after a successful start; every earlier return leaves
            // mMediaCodecInit false from the stop or release above.
            mMediaCodecInit = true;
            mbCodecNormal.set(true);
            SDKLog.w("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   reInitMediaCodec finished");
        }
    }

    /**
     * Called on the texture thread for each frame drawn into mSurface. It takes the pts stored by
     * decodedMediaData and converts it from microseconds to nanoseconds, so 40000 µs becomes
     * 40000000 ns. It then clears the slot so the next frame can render and passes a new frame
     * with that timestamp to the listener. A frame with no stored pts throws
     * IllegalStateException.
     */
    @Override
    public void onFrame(VideoFrame frameIn) {
        final VideoFrame frame;
        final long timestampNs;

        synchronized (renderedTextureMetadataLock) {
            if (renderedTextureMetadata == null) {
                throw new IllegalStateException(
                        "Rendered texture metadata was null in onTextureFrameAvailable.");
            }
            timestampNs = renderedTextureMetadata.presentationTimestampUs * 1000;
            renderedTextureMetadata = null;
        }

        frame = new VideoFrame(frameIn.getBuffer(), frameIn.getRotation(), timestampNs);
        if(mListener != null) {
            mListener.onDecodedFrameStream(frame);
        }
    }

    /**
     * Does nothing once the codec is initialized. Only decodeType "HW", in any case, builds the
     * codec, with reason 1, which stops and resets the codec instead of releasing it; the success
     * line is logged for other types too.
     */
    public void initlizeMediaDataDecoder(StreamData inData,String decodeType) {
        if (mMediaCodecInit) {
            return;
        }

        if (decodeType.equalsIgnoreCase("HW")) {
            reInitMediaCodec(mCurrentDecodeType, inData, 1);
        }
        SDKLog.i("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   initlizeMediaDataDecoder success");
    }


    /**
     * Keeps the instance for reuse; reset returns it to the uninitialized state so it can be
     * configured again.
     */
    private void stopCodecInternal() {
        mMediaCodecInit = false;
        if(mMediaCodec != null) {
            try {
                mMediaCodec.stop();
                mMediaCodec.reset();
            } catch(Exception e) {
                SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + "   stopCodecInternal error,msg:" + e.getMessage());
            }
        }
        SDKLog.i("APLAYER","MediaDataDecodeThread port " + iPlayerPort + " stopCodecInternal"+"  ... ");
    }

    /**
     * Drops the instance so that the next getMediaCodec creates a new one, possibly for a
     * different MIME type.
     */
    private void releaseCodecInternal() {
        mMediaCodecInit = false;
        if(mMediaCodec != null) {
            try {
                mMediaCodec.stop();
                mMediaCodec.release();
                mMediaCodec = null;
            } catch(Exception e) {
                SDKLog.e("APLAYER_ERROR", "MediaDataDecodeThread port:" + iPlayerPort + "  releaseCodecInternal error,msg:" + e.getMessage());
            }
        }
        SDKLog.i("APLAYER","MediaDataDecodeThread port " + iPlayerPort + " releaseCodecInternal"+"  ... ");
    }

    /**
     * Tears down under decodeLock so no output is being dequeued meanwhile. mSurface exists only
     * together with surfaceTextureHelper, so both are freed in one branch. Pending texture
     * metadata is cleared afterwards under its own lock.
     */
    public void release() {
        synchronized (decodeLock) {
            SDKLog.w("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   release");

            releaseCodecInternal();

            if (mSurface != null) {

                mSurface.release();
                mSurface = null;
                surfaceTextureHelper.stopListening();
                surfaceTextureHelper.dispose();
                surfaceTextureHelper = null;
            }
            SDKLog.i("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   release success");
        }

        synchronized (renderedTextureMetadataLock) {
            renderedTextureMetadata = null;
        }
    }

    private long try_again_start_time = 0;
    private boolean isRenderLastFramed = false;
    /**
     * Tracks how long output has stalled since try_again_start_time. At 10.5 s into a stall it
     * returns -2 if the last frame is not yet marked rendered, and between 10.7 s and 12 s it
     * marks it rendered. At 16 s or more it resets the timer and returns -3 if a stream has ever
     * arrived. Every other case returns -1.
     */
    private long handleDequeueTimeOut() {
    	long currentTime = SystemClock.elapsedRealtime();
    	if (try_again_start_time == 0) {
    		try_again_start_time = currentTime;
    	} else {
    		long duration = currentTime - try_again_start_time;
    		if (duration > 10300 && duration < 10700) {
    			if (!isRenderLastFramed) {
    				return -2;
    			}
    		} else if (duration > 10700 && duration < 12000) {
    			isRenderLastFramed = true;
    		} else if (duration >= 16000) {
    			try_again_start_time = 0;
    			if (hasVideoStreamComeIn) {
    				return -3;
    			}
    		}
    	}
		return -1;
    }


    /**
     * Logs at most once every 3 s.
     */
    private void writeRecvBuffSuccessLog() {
        // 每隔3s调用一次，防止写入太多日志
        if ((SystemClock.elapsedRealtime() - mInputRecvBuffLogLastTime) > 1000*3) {
            SDKLog.w("APLAYER", "MediaDataDecodeThread port:" + iPlayerPort + " write recv buffer success");
            mInputRecvBuffLogLastTime = SystemClock.elapsedRealtime();
        }
    }


    /**
     * 暂停/恢复解码
     */
    public void pauseDecode() {
        // With the flag set, inputStreamDataBuffer ignores frames and the dequeue path returns
        // null until resumeDecode; the queue is emptied at once.
        SDKLog.w("APLAYER", "pauseDecode:" + iPlayerPort);
        mHasDecodePaused = true;
        mRecvBuffer.clear();
    }

    /**
     * Resuming clears mReadFirstKeyFrame, so decoding starts again only from the next key frame.
     */
    public void resumeDecode() {
        SDKLog.w("APLAYER", "resumeDecode:" + iPlayerPort);
        mHasDecodePaused = false;
        mReadFirstKeyFrame = false;
    }

    /**
     * Records the gap between frame arrivals. Once 40 gaps under 500 ms are in the window, their
     * mean is clamped to 33..68 ms and snapped to 33, 40, 50 or 66 when it falls in that value's
     * band. A mean of 51 gives 50, a mean of 20 clamps to 33, and a mean of 45 keeps the previous
     * value.
     */
    private void statisticsFrameRecv(long now) {
        if (mLastRecvTime == 0) {
            mLastRecvTime = now;
            ++mRecvFps;
            return;
        }

        long interval = now - mLastRecvTime;
        mRevfInterval += interval + " ";
        ++mRecvFps;

        mRecvInterval.add(interval);
        if (interval < 500) {
            mTotalRecvInterval += interval;
            mTotalRecvCount++;
        }
        // Evicting from the front keeps the sums matched to the window; only the evicted gaps
        // under 500 ms were counted, so only those are subtracted.
        while (mRecvInterval.size() > 800) {
            long evictedInterval = mRecvInterval.remove(0);
            if (evictedInterval < 500) {
                mTotalRecvInterval -= evictedInterval;
                mTotalRecvCount--;
            }
        }

        if (mTotalRecvCount >= 40) {
            long meanInterval = mTotalRecvInterval / mTotalRecvCount;
            if (meanInterval < 33) {
                meanInterval = 33;
            } else if (meanInterval > 68) {
                meanInterval = 68;
            }

            if (meanInterval >= 31 && meanInterval <= 35) {
                mAvgBudInterval = 33;
            } else if (meanInterval >= 38 && meanInterval <= 42) {
                mAvgBudInterval = 40;
            } else if (meanInterval >= 48 && meanInterval <= 52) {
                mAvgBudInterval = 50;
            } else if (meanInterval >= 64 && meanInterval <= 68) {
                mAvgBudInterval = 66;
            }
        }

        mLastRecvTime = now;
    }

    /**
     * Appends one entry per queued frame in the form gap_buffered_avgInterval_inputWait, for
     * example "33_4_33_2".
     */
    private void statisticsFrameDecode(long now, int buffsize, long bufferInterval, long decodeInterval) {
        if (mLastDecodeTime != 0) {
            mDecoderInterval += (now - mLastDecodeTime) + "_" + buffsize + "_" + bufferInterval + "_" + decodeInterval + " ";
        }
        mLastDecodeTime = now;
        ++mDecodeFps;
    }

    /**
     * The first call only starts the timer. Later calls log and reset both the receive and the
     * decode stats once more than 1 s has passed.
     */
    private void logoutRecvDecodeStatistics() {
        if (mLastLogTime == 0) {
            mLastLogTime = SystemClock.elapsedRealtime();
            return;
        }
        if ((SystemClock.elapsedRealtime() - mLastLogTime) > 1000) {
            SDKLog.i("APLAYER", "recv" + " port:" + iPlayerPort +" fps:" + mRecvFps + " interval:[" + mRevfInterval +"]");
            SDKLog.i("APLAYER", "decode" + " port:" + iPlayerPort + " fps:" + mDecodeFps + " interval:[" + mDecoderInterval +"]");

            mRecvFps = 0;
            mDecodeFps = 0;

            mRevfInterval = "";
            mDecoderInterval = "";

            mLastLogTime = SystemClock.elapsedRealtime();
        }
    }


    /**
     * Queues one received frame. Returns 0 when the frame is queued, when paused, or when it is
     * ignored while waiting for a key frame after a drop; -1 when a key frame after a drop still
     * finds no room; -2 when the queue was full, in which case the frame is lost and all non-I
     * frames are purged; -3 when the very first queued frame is not a key frame, which is still
     * queued.
     */
    public synchronized int inputStreamDataBuffer(StreamData streamData) {
        int ret = 0;

        // The receive time is stamped before the pause check, so receive statistics include frames
        // that arrive while paused.
        streamData.recvTimeMs = SystemClock.elapsedRealtime();
        statisticsFrameRecv(streamData.getRecvTimeMs());

        if (mHasDecodePaused) {
            return 0;
        }
        hasVideoStreamComeIn = true;

        if (mHasFrameDroped) {
            if (1 != streamData.getKeyframe()) {
                return 0;
            }
            mHasFrameDroped = false;
            // Only a key frame can end the drop state; if the queue still has no room, the drop
            // state continues.
            if (mRecvBuffer.size() >= MAX_QUEUE_SIZE || !mRecvBuffer.offer(streamData)) {
                mHasFrameDroped = true;
                return -1;
            }
        } else if (mRecvBuffer.size() >= MAX_QUEUE_SIZE || !mRecvBuffer.offer(streamData)) {
            // 首个丢帧的p帧，先把缓存的out帧删除，解码会立即分配空间
            synchronized (this) {
                // The purge keeps only I-frames, so a full queue of 30 with one I-frame is cut to
                // that one frame. The incoming frame is not queued. This nested lock is reentrant
                // inside the synchronized method.
                Iterator<StreamData> it = mRecvBuffer.iterator();
                StreamData mediaData;
                while (it.hasNext()) {
                    mediaData = it.next();
                    if (mediaData != null) {
                        if (!mediaData.isIframe()) { // 丢P帧
                            it.remove();
                        }
                    }
                }
            }
            mHasFrameDroped = true;
            return -2;

        } else {
            // Starts the feeder thread once, on the first frame that actually got queued.
            if (! mFirstFrameRecved) {
                if (1 != streamData.getKeyframe()) {
                    ret = -3;
                }
                mFirstFrameRecved = true;
                mInOutputDecodeThread.start();
            }
        }

        // 码流传输时延测试
        if (USE_DECODE_SMOOTH) {
            // Records the receive time per pts for the jitter measured when the frame leaves the
            // queue, and feeds the smoothing module.
            TransmitStatisticsInfo info = new TransmitStatisticsInfo.Builder()
                    .msgId(iPlayerPort)
                    .jitterStartTime(SystemClock.elapsedRealtime())
                    .pts(streamData.getPts())
                    .build();
            mTransmitStatisticsInfoMap.put(streamData.getPts(), info);

            // 记录整个缓冲区内的平均缓冲时长
            mSmooth.inputFrame(streamData.getPts(), SystemClock.elapsedRealtime());
        }

        writeRecvBuffSuccessLog();

        return ret;
    }

    public void clearRecvBuffer() {
    	SDKLog.w("APLAYER", "clearRecvBuffer() port:" + iPlayerPort);
        mRecvBuffer.clear();
    }

    public int getRecvBufferSize() {
        return mRecvBuffer.size();
    }

    /**
     * A frame with keyframe 1 refreshes the key frame timer, marks the first key frame as read and
     * ends any timeout wait.
     */
    private void setKeyReceived(final StreamData inData) {
        if (inData != null) {
            if (1 == inData.getKeyframe()) {
                mReadKeyFrameLastTime = SystemClock.elapsedRealtime();
                if (!mReadFirstKeyFrame) {
                    mReadFirstKeyFrame = true;
                }

                if (mWaitKeyFrameForTimeOut) {
                    mWaitKeyFrameForTimeOut = false;
                }
            }
        }
    }
    /**
     * Returns whether a key frame has been read since the last reset. Until then, a request with
     * reason 16 is sent at most once per second, whether or not a frame was taken.
     */
    private boolean getFirstKeyFrame(StreamData fileDatatemp) {
        if (null == fileDatatemp) {
            if (! mReadFirstKeyFrame) {
                retryRequestKeyFrame(KEY_FRAME_REQ_INTERVAL);
            }
            return false;
        }

        if (! mReadFirstKeyFrame) {
            retryRequestKeyFrame(KEY_FRAME_REQ_INTERVAL);
        }

        if (mReadFirstKeyFrame) {
            return true;
        }
        return false;
    }


    /**
     * After 32 s without a key frame, sends one request with reason 15 and enters the waiting
     * state, then repeats with reason 16 every 3 s until setKeyReceived clears it. Nothing is sent
     * before the first key frame, and without a listener the waiting state is never entered.
     */
    private void checkKeyFrameTimeout(int timeOut) {
        if (mReadFirstKeyFrame && !mWaitKeyFrameForTimeOut) {
            if ((SystemClock.elapsedRealtime() - mReadKeyFrameLastTime) > timeOut) {
                if(mListener != null) {
                    mListener.onRequestKeyFrameData(15, iPlayerPort);
                    mWaitKeyFrameForTimeOut = true;
                    mMayRequestKeyFrameTime = SystemClock.elapsedRealtime();
                }
            }
        }

        if (mWaitKeyFrameForTimeOut && mReadFirstKeyFrame) {
            retryRequestKeyFrame(KEY_FRAME_REQ_INTERVAL_3S);
        }
    }


    /**
     * Sends a request only when more than timeInterval ms have passed since the last request of
     * either kind. With 1000 and a request at 5.0 s, the next goes out on the first call after 6.0
     * s.
     */
    private void retryRequestKeyFrame(int timeInterval) {
        long now = SystemClock.elapsedRealtime();
        long interval = now - mMayRequestKeyFrameTime;
        if (interval > timeInterval) {
            if(mListener != null) {
                mListener.onRequestKeyFrameData(16, iPlayerPort);
                mMayRequestKeyFrameTime = now;
            }
        }
    }


    /**
     * mReadMediaDataLastTime moves only when a frame is taken, so 2 s of empty queue clears
     * mReadFirstKeyFrame and later frames are discarded until a key frame.
     */
    private void checkNoMediaDataTimeout(int timeOut) {
        if (mReadFirstKeyFrame) {
            if ((SystemClock.elapsedRealtime() - mReadMediaDataLastTime) > timeOut) { //码流2秒中没有就认为暂停，重新等待I帧
                mReadFirstKeyFrame = false;
            }
        }
    }


    /**
     * Target gap in ms before the next frame may be taken, from the buffered time span and the
     * frame count: the fuller the buffer, the shorter the gap. With mAvgBudInterval 33 and a 100
     * ms span, 2 frames give min(41, 70) = 41, 3 frames give 33, 5 frames 22 and 6 frames 16.
     * Combinations beyond the listed counts return 0, so the frame is taken at once.
     */
    private long getStreamDataExpectTime(long cacheDuration, int cacheSize) {
        long expectInterval = 0;
        if (cacheDuration <= 125) {
            if (cacheSize <= 2) {
                expectInterval = Math.min(mAvgBudInterval*5/4, 70);
            } else if (cacheSize <= 4) {
                expectInterval = mAvgBudInterval;
            } else if (cacheSize <= 5) {
                expectInterval = mAvgBudInterval*2/3;
            } else if (cacheSize <= 6) {
                expectInterval = mAvgBudInterval/2;
            }
        } else if (cacheDuration <= 165) {
            if (cacheSize <= 4) {
                expectInterval = mAvgBudInterval;
            } else if (cacheSize <= 5) {
                expectInterval = mAvgBudInterval*2/3;
            } else if (cacheSize <= 6) {
                expectInterval = mAvgBudInterval/2;
            }
        } else if (cacheDuration <= 195) {
            if (cacheSize <= 4) {
                expectInterval = mAvgBudInterval*2/3;
            } else if (cacheSize <= 5) {
                expectInterval = mAvgBudInterval/2;
            }
        } else {
            if (cacheSize <= 3) {
                expectInterval = mAvgBudInterval/2;
            }
        }
        return expectInterval;
    }


    /**
     * Cache pacing: takes the head frame only when the time since the last queued input is within
     * 4 ms of the target gap, writing any remaining wait into status; otherwise it returns null
     * with status 4. It also stamps the frame with the current interval estimate and the remaining
     * queue size.
     */
    private StreamData getCachedStreamDataFromBufferToDecode(int status[]) {
        long mediaDataExpectInterval = 0;
        StreamData fileDatatemp = null;

        synchronized (this) {
            if (mRecvBuffer.isEmpty()) {
                status[0] = 4;
                return null;
            }

            // peek returns the head, the earliest received frame, and peekLast the latest, so the
            // difference computed below is the buffered time span.
            StreamData mediaDataNewest = mRecvBuffer.peek();
            if (null == mediaDataNewest) {
                status[0] = 4;
                return null;
            }

            StreamData mediaDataOldest = mRecvBuffer.peekLast();
            if (null == mediaDataOldest) {
                status[0] = 4;
                return null;
            }

            // Before any frame has gone to the codec, decoding waits until more than 3 frames are
            // buffered or they span more than 120 ms, so 3 frames received over 100 ms are held
            // back.
            if (mLastDecodeTime == 0) {
                if (mRecvBuffer.size() <= 3 && mediaDataOldest.getRecvTimeMs() <= mediaDataNewest.getRecvTimeMs() + 120) {
                    status[0] = 4;
                    return null;
                }
            }

            mediaDataExpectInterval = getStreamDataExpectTime(mediaDataOldest.getRecvTimeMs() - mediaDataNewest.getRecvTimeMs(), mRecvBuffer.size());
            long thisDecodeTime = SystemClock.elapsedRealtime();
            long acturalDecodeInterval = thisDecodeTime - mLastDecodeTime;

            // Example: with a target of 33 and 31 ms since the last input, 33 < 35 holds, so the
            // frame is taken with status 2. At 20 ms, 33 < 24 fails and nothing is taken; at 40 ms
            // the status is 0.
            if (mediaDataExpectInterval < 4 + acturalDecodeInterval) {
                if (acturalDecodeInterval >= mediaDataExpectInterval) {
                    status[0] = 0;
                } else {
                    status[0] = (int)(mediaDataExpectInterval - acturalDecodeInterval);
                }
            } else {
                status[0] = 4;
                return null;
            }

            fileDatatemp = mRecvBuffer.poll();
            mReadMediaDataLastTime = thisDecodeTime;

            // 记录整个缓冲区内的平均缓冲时长
            fileDatatemp.avgBudInterval = mAvgBudInterval;
            // Queue size after the poll, so 4 queued frames leave a CacheSize of 3; it is logged
            // per frame through statisticsFrameDecode.
            fileDatatemp.CacheSize = mRecvBuffer.size();
        }

        return fileDatatemp;
    }


    /**
     * Takes the next frame for the feeder thread and updates the key frame state. Frames taken
     * before a key frame has been read are discarded, and null is returned with status 4. If
     * paused, it returns null without touching status.
     */
    public StreamData getStreamDataFromBufferToDecode(int status[])  {
        StreamData fileDatatemp = null;

        if (mHasDecodePaused) {
            return null;
        }

        if (USE_CACHE_SMOOTH) {
            fileDatatemp = getCachedStreamDataFromBufferToDecode(status);
        } else { // 原使用代码

            // Without cache pacing, the smoothing module supplies the sleep delay and the head
            // frame is taken right away.
            if (USE_DECODE_SMOOTH) {	//解码平滑调度中间件
				status[0] = (int)mSmooth.getDecodeScheduleTime(SystemClock.elapsedRealtime());
            }

            synchronized (this) {
                if (mRecvBuffer.size() > 0) {
                    fileDatatemp = mRecvBuffer.poll();
                    mReadMediaDataLastTime = SystemClock.elapsedRealtime();
                } else {
                    status[0] = 4;
                }
            }
        }

        // Order matters: a key frame taken now sets mReadFirstKeyFrame first, so the timeout
        // checks see fresh times and getFirstKeyFrame accepts the frame.
        setKeyReceived(fileDatatemp);
        checkKeyFrameTimeout(KEY_FRAME_TIMEOUT);
        checkNoMediaDataTimeout(NO_MEDIADATA_TIMEOUT);

        if (false == getFirstKeyFrame(fileDatatemp)) {
            status[0] = 4;
            if (null != fileDatatemp) {
                SDKLog.w("APLAYER", "port:" + iPlayerPort + " has not receive first key frame");
            }
            return null;
        } else {
            // 码流传输时延测试
            if (USE_DECODE_SMOOTH) {
                // Jitter is the time the frame spent queued, from receive to dequeue.
                TransmitStatisticsInfo info = mTransmitStatisticsInfoMap.get(fileDatatemp.getPts());
                if (info != null) {
                    int jitterInterval = (int) (SystemClock.elapsedRealtime() - info.getJitterStartTime());
                    info.setJitterInterval(jitterInterval);

                    RTCStatistics stats = RTCStatisticsManager.getInstance().getStatistics(iPlayerPort);
                    synchronized (stats) {
                        stats.jitterIntervals.add(jitterInterval);
                    }
                }
            }
        }

        return fileDatatemp;
    }


    /**
     * Ends the feeder loop after its current pass. Clearing mLastKeyFrame under decodeLock makes
     * rebuilds that use the last I-frame abort. The codec itself is freed by release.
     */
    public void stop() {
        SDKLog.w("APLAYER","MediaDataDecodeThread port:" + iPlayerPort + "   stop");
        mStreamDataDecodeStart = false;
        synchronized (decodeLock) {
            mLastKeyFrame = null;
        }
    }

}
