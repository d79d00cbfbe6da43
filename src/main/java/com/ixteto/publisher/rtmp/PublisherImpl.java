/*
 * Wraps an RtmpPublisher with optional microphone capture and two background loops. When audio is
 * enabled, PCM from AudioRecorder arrives in onAudioRecord, goes to the publisher for encoding,
 * and returns through onAudioEncoded to be queued with the video frames passed to setPulishData.
 * The constructor starts a thread that asks the player for a key frame once per configured
 * interval until release. startPublish starts recording and publishing, sets the shared publishing
 * flag and starts a rate-check thread that stops once the flag is cleared by stopPublish,
 * forceStopPublish or release.
 */
package com.ixteto.publisher.rtmp;

import android.os.SystemClock;

import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.livestream.audio.AudioEncoder;
import com.ixteto.livestream.audio.AudioRecorder;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.IPublishListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class PublisherImpl  implements AudioRecorder.OnAudioRecordListener, AudioEncoder.OnAudioEncodedListener{
    private static final String TAG = "RtmpVideo";

    /**
     * Buffer of 2048 bytes handed to AudioRecorder at construction; it is only used when audio is
     * enabled.
     */
    private  byte[] mBuff = new byte[2048];

    private AudioRecorder mAudioRecorder;
    private  RtmpPublisher rtmpPublisher;

   private RtmpConfig mConfig;
    /**
     * Guards start and stop against repeats and is the loop condition of RtmpVideoRateCheckThread,
     * so clearing it ends that thread after its current sleep.
     */
    private  AtomicBoolean mPublishing = new AtomicBoolean(false);
    private boolean mEnableAudio = false;

    /**
     * Volatile because RtmpKeyFrameThread reads it from its own thread; the constructor sets it
     * and only release clears it, ending that thread.
     */
    private volatile boolean mRequestKeyFrame = false;
    /**
     * Window start and byte total for the audio bitrate; both are touched only in onAudioEncoded.
     */
    private long lastCheckTime = 0;
    private int sizeSum = 0;
    private   IPublishListener mPublishListener = null;
    /**
     * Port passed to the player manager for key frame requests; it is read on each loop pass, so
     * setVideoPort takes effect on the next request.
     */
    private int mVideoPort = 16110;
    private RtmpVideoRateCheckThread rtmpVideoRateCheckThread = null;
    public interface StreamDataListener{
        void onStreamListener(byte[] buff, int flag);
    }


    /**
     * The key frame thread starts here, before any publish, and keeps running across start and
     * stop cycles.
     */
    public PublisherImpl(RtmpConfig config, boolean enableAudio)
    {
        mConfig = config;
        rtmpPublisher = new RtmpPublisher();
        mEnableAudio  = enableAudio;

        if (mEnableAudio) {
            rtmpPublisher.setAudioEncodeListener(this);
            mAudioRecorder = new AudioRecorder(mBuff);
            mAudioRecorder.setAudioRecordListener(this);
        }
        mRequestKeyFrame = true;
        new RtmpKeyFrameThread().start();
    }

    /**
     * The listener is kept only while the publisher exists, so after release this call does
     * nothing.
     */
    public void  setPublishListener( IPublishListener  publishListener) {
        if (rtmpPublisher != null) {
            mPublishListener = publishListener;
            rtmpPublisher.setPublishListener(publishListener);
        }
    }

    public void  setRtmpConnectListener( IRtmpConnectionStatus  rtmpConnectListener) {
        if (rtmpPublisher != null) {
            rtmpPublisher.setRtmpConnectListener(rtmpConnectListener);
        }
    }

    public void setRtmpCheckVideoBriateListener(IRtmpVideoBriateListener rtmpCheckVideoBriateListener)
    {
        if (rtmpPublisher != null) {
            rtmpPublisher.setRtmpCheckVideoBriateListener(rtmpCheckVideoBriateListener);
        }
    }

    public boolean isRtmpConnection()
    {
        if (rtmpPublisher != null) {
            return rtmpPublisher.isRtmpConnection();
        }
        return false;
    }

    /**
     * 开始发布
     */

    public void startPublish(OnStartCallback callback) {

        // A repeated start returns without calling the callback.
        if (mPublishing.get())
        {
            SDKLog.i(TAG, "=== Rtmp startPublish failed");
            return;
        }

        if (mEnableAudio && mAudioRecorder != null) {
            SDKLog.i(TAG, "=== Rtmp can publish audio...");
            mAudioRecorder.startRecord();
        }

        if (rtmpPublisher != null) {
            SDKLog.i(TAG, "=== Rtmp startPublish config:" + mConfig.toString() +" enableAudio:" + mEnableAudio);
            rtmpPublisher.startPublish(mConfig, mEnableAudio, callback);
        }
        // The flag is set even when the publisher is null, which keeps the rate-check loop
        // sleeping until a stop.
        mPublishing.set(true);
        // A checker left alive from an earlier session is kept rather than duplicated.
        if ((rtmpVideoRateCheckThread == null)||(!rtmpVideoRateCheckThread.isAlive())||(rtmpVideoRateCheckThread.isInterrupted()))
        {
            SDKLog.i(TAG, "=== start RtmpVideoRateCheckThread");
            rtmpVideoRateCheckThread = new RtmpVideoRateCheckThread();
            rtmpVideoRateCheckThread.start();
        }
    }

    /**
     * 停止发布
     */
    public void  stopPublish() {
        if (!mPublishing.get())
        {
            SDKLog.i(TAG, "not  publishing no handle stopPublish");
            return;
        }

        if (mEnableAudio && mAudioRecorder != null) {
            mAudioRecorder.stopRecord();
        }

        if (rtmpPublisher != null) {
            rtmpPublisher.stopPublish();
        }
        mPublishing.set(false);
    }

    public void forceStopPublish() {
        SDKLog.i(TAG, "forceStopPublish enter");
        if (!mPublishing.get())
        {
            SDKLog.i(TAG, "not  publishing no handle stopPublish");
            return;
        }

        if (mEnableAudio && mAudioRecorder != null) {
            mAudioRecorder.stopRecord();
        }

        // Differs from stopPublish only in calling the publisher's forced stop and in its logging.
        if (rtmpPublisher != null) {
            rtmpPublisher.forceStopPublish();
        }
        mPublishing.set(false);
        SDKLog.i(TAG, "forceStopPublish leave");
    }

    public boolean getPublishStatus() {
        return  mPublishing.get();
    }

    public void setStopPublishFlag(boolean stopPublishFlag) {
        if (rtmpPublisher != null) {
            rtmpPublisher.setStopPublishFlag(stopPublishFlag);
        }
    }

    /**
     * Listeners are detached before destroy so no callback reaches this object during teardown;
     * nulling the publisher makes the later setters and setPulishData do nothing.
     */
    public void release() {

        if (mEnableAudio && mAudioRecorder != null) {
            mAudioRecorder.setAudioRecordListener(null);
            mAudioRecorder.release();
        }

        if (rtmpPublisher != null) {

            rtmpPublisher.setAudioEncodeListener(null);
            rtmpPublisher.setPublishListener(null);
            rtmpPublisher.destroy();
            rtmpPublisher = null;
        }
        mRequestKeyFrame = false;
        mPublishing.set(false);
        SDKLog.e(TAG, "[PublisherImpl] release end.");
    }


    public void setPulishData(RawFrame sample) {
        if (rtmpPublisher != null) {
            rtmpPublisher.addFrame(sample);
        }
    }

    public void setVideoPort(int videoPort) {
        mVideoPort = videoPort;
    }

    public void setRtmpConfig(RtmpConfig rtmpConfig)
    {
        mConfig = rtmpConfig;
        if (rtmpPublisher != null) {
            rtmpPublisher.setRtmpConfig(mConfig);
        }
    }

    @Override
    public void onAudioRecord(byte[] pcmData) {

        // PCM is dropped until the publisher reports it is working, so recording can run before
        // the connection is ready.
        if(rtmpPublisher.isWorked()==false)
        {
            return;
        }
        SDKLog.i(TAG, "onAudioRecord pcm size =  " + pcmData.length);
        rtmpPublisher.encodeAudio(pcmData);

    }

    @Override
    public void onAudioRecordError(String errString) {

        SDKLog.d(TAG, "onAudioRecordError message is " + errString);


    }

    @Override
    public void onAudioEncoded(RawFrame sample) {
        if (rtmpPublisher.isWorked() == false) {
            SDKLog.d(TAG, "rtmp not  worked  no handle onAudioEncoded .........");
            return;
        }

        rtmpPublisher.addFrame(sample);

        // accumulate encoded size and report the audio bitrate every 2 seconds
        if(System.currentTimeMillis() - lastCheckTime < 2000)
        {
            sizeSum += sample.getDataSize();
        }
        else {
            // On the first call lastCheckTime is 0, so this branch runs at once, reports 0 kbps
            // and opens the first window; the sample that closes a window is not added to either
            // total.
            lastCheckTime = System.currentTimeMillis();
            // Bytes summed over the 2000 ms window, times 8 and divided by 2000, gives kilobits per second.
            // For example, 32000 bytes gives 128.
            int briateValue = sizeSum*8/2000;
            SDKLog.d(TAG, "current audio     briateValue = " + briateValue + " kbps");
            sizeSum = 0;
            if (mPublishListener != null) {
                mPublishListener.onAudioBitrate(briateValue);
            }
        }
    }

    @Override
    public void onAudioEncodedError(String errString) {
        SDKLog.d(TAG, "onAudioEncodedError      message is " + errString);
    }

    private class RtmpKeyFrameThread extends Thread {
        public RtmpKeyFrameThread()
        {
            super("RtmpIFrameThread");
        }
        public void run() {
            while (mRequestKeyFrame)
            {
                // The interval is read on each pass, so a config set through setRtmpConfig applies
                // from the next cycle; an interval of 2 gives 2000 ms between requests.
                int freq = mConfig.getIFrameInterval()*1000;
                SDKLog.w(TAG,"RtmpKeyFrameThread freq reqkeyFrame "+ freq);
                IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(mVideoPort);
                long delayMs = freq;
                try {
                    SystemClock.sleep(delayMs);
                } catch (Exception e) {
                    SDKLog.w(TAG,"Thread.sleep exception happened!!");
                }
            }
        }
    }

    private class RtmpVideoRateCheckThread extends Thread {
        public RtmpVideoRateCheckThread()
        {
            super("RtmpVideoRateCheckThread");
        }
        public void run() {
            // The loop ends when publishing stops or when changeVideoRateByVideoBuffer returns
            // false; a null publisher keeps it sleeping at one-second steps.
            while (mPublishing.get() && (rtmpPublisher == null || rtmpPublisher.changeVideoRateByVideoBuffer()))
            {
                try {
                    SystemClock.sleep(1000);
                } catch (Exception e) {
                    SDKLog.e(TAG,"RtmpVideoRateCheckThread exception happened! msg:"+e.getMessage());
                }
            }

        }
    }
}
