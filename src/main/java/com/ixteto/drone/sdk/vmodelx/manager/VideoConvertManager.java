/*
 * Captures encoded frames from the player on one port, initialises a native converter from the
 * first key frame's SPS and PPS, and feeds queued frames to it on a worker thread.
 * startVideoConvert registers as a codec listener and sets the flags that let onFrameStream queue
 * frames and try converter init. On the first start it also creates the converter object and a
 * thread that requests key frames. Once InitVideoConvert succeeds, a ConvertVideoFrameThread
 * drains the shared queue until stopPublishStream clears convertFlag.
 */
package com.ixteto.drone.sdk.vmodelx.manager;

import android.os.SystemClock;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.SDKManager;
import com.ixteto.ffmpeg.VideoConvert;
import com.ixteto.player.codec.OnRenderFrameInfoListener;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.gb28181.VideoDataFrame;
import com.ixteto.video.VideoSource;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.telnolia.VideoFrame;

public class VideoConvertManager implements OnRenderFrameInfoListener {
    private String TAG = "VideoConvertManager";

    /**
     * volatile together with the double check inside the lock lets other threads see a fully built
     * instance without locking on every call.
     */
    private static volatile VideoConvertManager mInstance;

    private int videoPort = 0;
    /**
     * ReqKeyFrameThread counts this instance field up and nothing in this class resets it, so the
     * three requests are spread over the manager's lifetime rather than made per start.
     */
    private int requstTimes = 0;
    /**
     * originalReq stays true from start until the converter initialises, limiting init attempts to
     * key frames in that period.
     */
    private boolean originalReq = false;
    private volatile boolean convertFlag = false;

    private VideoConvert mVideoConvert;

    private static final int DEFAULT_REQ_TIMES = 3;

    public static VideoConvertManager getInstance() {
        if (mInstance == null) {
            synchronized (VideoConvertManager.class) {
                if (mInstance == null) {
                    mInstance = new VideoConvertManager();
                }
            }
        }
        return mInstance;
    }

    private VideoConvertManager() {
    }

    public void startVideoConvert(int port) {
        SDKLog.i(TAG, "VideoConvertManager::startVideoConvert -- " + port);
        videoPort = port;
        IxtetoPlayerManager.getInstance().addCodecListeners(TAG, videoPort, this);
        // The converter object and key-frame thread are created only on the first start, and later
        // starts reuse them.
        if (mVideoConvert == null) {
            mVideoConvert = new VideoConvert();
            new ReqKeyFrameThread().start();
        }
        // convertFlag is set after the listener is added, so frames delivered in between are
        // dropped.
        originalReq = true;
        convertFlag = true;
    }

    public void stopPublishStream() {
        SDKLog.i(TAG, "VideoConvertManager::stopPublishStream ");
        originalReq = false;
        // Clearing convertFlag ends the conversion thread's loop and stops queueing new frames.
        convertFlag = false;
        // Pending frames are discarded, but a frame the worker has already polled is still
        // converted.
        mVideoFrameQueue.clear();
    }

    @Override
    public void onFrameStream(byte[] bytes, boolean isIFrame, int size, long presentationTimeUs, int videoType) {
        // While started, every frame is queued, even before the converter is initialised, so the
        // backlog is converted once init succeeds.
        if (!convertFlag) {
            return;
        }
        VideoDataFrame dataFrame = new VideoDataFrame();
        dataFrame.setFrameData(bytes);
        dataFrame.setDataSize(size);
        dataFrame.setPresentationTimeUs(presentationTimeUs);
        dataFrame.setIsKeyFrame(isIFrame ? 1 : 0);
        dataFrame.setVideoType(videoType);
        dataFrame.setType(0);

        AddVideoFrame(dataFrame);

        // A failed init leaves originalReq true, so the next key frame tries again.
        if (originalReq && isIFrame) {
            // init converter from the key frame's SPS/PPS
            byte[] pps = new byte[125];
            // Each parser fills a 125-byte buffer and returns a length, and init goes ahead if
            // either length is non-zero.
            int ppsLen = VideoSource.ParsePps(bytes, 0, size, pps, pps.length);

            byte[] sps = new byte[125];
            int spsLen = VideoSource.ParseSps(bytes, 0, size, sps, sps.length);
            if (ppsLen != 0 || spsLen != 0) {
                if (mVideoConvert != null) {
                    // Converted output goes to test_out.h264 in the app's external files
                    // directory.
                    String outPath = SDKManager.get().getSContext().getExternalFilesDir(null).getAbsolutePath() + "/test_out.h264";
                    int ret = VideoConvert.InitVideoConvert(outPath, 0, sps, spsLen, pps, ppsLen, 640, 480, 350 * 1024, 30);
                    // A non-negative result stops further init attempts and starts the worker that
                    // drains the backlog.
                    if (ret >= 0) {
                        SDKLog.w(TAG, "init success ");
                        originalReq = false;
                        new ConvertVideoFrameThread().start();
                    } else {
                        SDKLog.w(TAG, "init failed  " + ret);
                    }
                }
            }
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

    private class ReqKeyFrameThread extends Thread {

        public ReqKeyFrameThread() {
            super("ConvertKeyFrameThread");
        }

        @Override
        public void run() {
            // The loop reads the shared requstTimes, so a thread started after three requests
            // exits at once.
            while (requstTimes < DEFAULT_REQ_TIMES) {
                SDKLog.w(TAG, "VideoConvertManager connected,req keyFrame " + requstTimes);
                IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(videoPort);
                requstTimes++;
                try {
                    // Three seconds between requests spreads the three requests over about nine
                    // seconds.
                    SystemClock.sleep(3000);
                } catch (Exception e) {
                    SDKLog.w(TAG, "Thread.sleep exception happened!!");
                }
            }

        }
    }

    /**
     * The queue is unbounded. The consumer drains it without pausing and waits 30 ms only when it is empty.
     */
    private Queue<VideoDataFrame> mVideoFrameQueue = new ConcurrentLinkedDeque<>();

    /**
     * Any caller can enqueue here, not only onFrameStream, and nothing checks convertFlag on this
     * path.
     */
    public void AddVideoFrame(VideoDataFrame dataFrame) {
        mVideoFrameQueue.add(dataFrame);
    }

    private class ConvertVideoFrameThread extends Thread {

        public ConvertVideoFrameThread() {
            super("ConvertVideoFrameThread");
        }

        @Override
        public void run() {
            // One 1 MiB output buffer is reused for every frame, so each conversion overwrites the
            // previous output.
            byte[] outBuffer = new byte[1024 * 1024];

            // convertFlag is volatile, so the worker sees stopPublishStream's write and exits
            // after its current frame.
            while (convertFlag) {
                VideoDataFrame dataFrame = mVideoFrameQueue.poll();
                if(dataFrame != null) {
                    if(dataFrame.isKeyFrame() == 1) {
                        SDKLog.i(TAG, "VideoConvertManager videoConvert start... =  " + dataFrame.getPresentationTimeUs());
                    }
                    int ret = VideoConvert.VideoConverting(dataFrame.getFrameData(), dataFrame.getDataSize(), outBuffer, 0);
                    if(dataFrame.isKeyFrame() == 1) {
                        SDKLog.i(TAG, "VideoConvertManager videoConvert end... =  " + dataFrame.getPresentationTimeUs());
                    }
                    // A non-negative result counts as success and is logged only for key frames,
                    // while every failure is logged and that frame is skipped.
                    if (ret >= 0) {
                        if(dataFrame.isKeyFrame() == 1) {
                            SDKLog.i(TAG, "VideoConvertManager videoConvert reslut =  " + ret);
                        }
                    }else{
                        SDKLog.i(TAG, "VideoConvertManager videoConvert failed ret =  " + ret);
                    }
                }
                // The 30 ms sleep runs only when the poll found no frame.
                if (dataFrame == null) {
                    try {
                        SystemClock.sleep(30);
                    } catch (Exception e) {
                        // An exception from sleep ends the worker even while convertFlag is still
                        // true.
                        break;
                    }
                }
            }
        }
    }
}
