/*
 * Process-wide singleton that takes the video frames the player reports for one port and pushes
 * them into a GB28181 publisher. initGB28181Params registers this object as a codec listener for
 * that port and creates and initializes the publisher. setGB28181PublishListener then attaches the
 * caller's listener plus an internal frame listener; that frame listener opens the push gate and
 * arms a background key-frame request loop. startPublishStream writes a fixed bitrate and
 * low-latency link mode to the drone before starting the publisher, and onFrameStream forwards
 * frames only while the gate is open. stopPublishStream and releasePublishStream drop the
 * publisher, so initGB28181Params must run again before the next start.
 */
package com.ixteto.drone.sdk.vmodelx.manager;

import android.os.SystemClock;

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum;
import com.ixteto.player.codec.OnRenderFrameInfoListener;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.gb28181.GB28181Publisher;
import com.ixteto.publisher.gb28181.IGB28181PublishListener;
import com.ixteto.publisher.gb28181.IGB28181VideoFrameListener;
import com.ixteto.publisher.gb28181.VideoDataFrame;

import java.util.concurrent.atomic.AtomicBoolean;

import org.telnolia.VideoFrame;

public class GB28181ServiceManager implements OnRenderFrameInfoListener {
    /**
     * Also the key under which this listener is added to and removed from IxtetoPlayerManager.
     */
    private String TAG = "GB28181ServiceManager";

    /**
     * Player port whose frames are consumed and for which key frames are requested; it stays -1
     * until initGB28181Params sets it.
     */
    private int portValue = -1;
    private String rtmpUrl = "";
    private KeyFrameRequestThread mKeyFrameRequestThread;
    private static volatile GB28181ServiceManager mInstance;
    private long mStartPulishTime = 0;

    /**
     * Starts true, so the first frame pushed in a session must be a key frame; stopPublishStream
     * sets it back to true.
     */
    private AtomicBoolean bForceIKeyFrame = new AtomicBoolean(true);
    /**
     * Push gate read by onFrameStream; it is set true only by the publisher's
     * onCanPublishVideoData callback and is forced false on stop.
     */
    private volatile boolean bCanPushVideoData = false;
    /**
     * Keeps KeyFrameRequestThread looping; clearing it in stopPublishStream ends the loop after
     * the current 2-second sleep.
     */
    private volatile boolean mRequestKeyFrame = false;
    private GB28181Publisher mPublisherImpl;

    // ============= gb28181 ==================

    private int requstTimes = 0;

    private static final int DEFAULT_REQ_TIMES = 3;

    private GB28181ServiceManager() {

    }

    /**
     * Double-checked locking on the class; the volatile field makes the constructed instance
     * visible to other threads.
     */
    public static GB28181ServiceManager getInstance() {
        if (mInstance == null) {
            synchronized (GB28181ServiceManager.class) {
                if (mInstance == null) {
                    mInstance = new GB28181ServiceManager();
                }
            }
        }
        return mInstance;
    }

    public void initGB28181Params(int localPort, String remoteIp, int remotePort, String remoteDeviceId,
        String remoteDomain,
        String localIp, int localSipPort, String localSipDeviceId,String localSipPwd,
        String localSipDomain, String localMediaId, String modelName) {
        SDKLog.i("GB28181", "initGB28181 init ");
        portValue = localPort;
        // Registered before the publisher exists; frames that arrive earlier are dropped because
        // the push gate starts closed.
        IxtetoPlayerManager.getInstance().addCodecListeners(TAG, portValue, this);
        // A second call while a publisher exists keeps that publisher and its SIP settings, and
        // only updates the port and the listener registration.
        if (mPublisherImpl == null) {
            mPublisherImpl = new GB28181Publisher();
            mPublisherImpl.GB28181Init(remoteIp, localIp, remotePort, localSipPort, localSipDeviceId,localSipPwd,
                remoteDeviceId, remoteDomain, localSipDomain,
                localMediaId, modelName);

        }
    }

    public void setGB28181PublishListener(IGB28181PublishListener listener){
        SDKLog.i("GB28181", "setIGB28181PublishListener "+ mPublisherImpl);
        // With no publisher this does nothing, and the push gate is only opened through the frame
        // listener registered below.
        if (mPublisherImpl != null) {
            mPublisherImpl.SetGB28181PublishListener(listener);
            mPublisherImpl.SetVideoFrameListener(new IGB28181VideoFrameListener() {
                @Override
                public void onStartPublishNeedKeyFrame() {
                    synchronized (this) {
                        SDKLog.i("GB28181", "GB28181ServiceManager onGB28181MediaData startPublish .... ");
                    }
                }

                @Override
                public void onCanPublishVideoData(boolean status) {
                    SDKLog.i("GB28181", "GB28181ServiceManager onCanPublishVideoData:"+status);
                    bCanPushVideoData = status;
                }

                @Override
                public void onSendVideoFrameFailed() {
                    SDKLog.i("GB28181", "GB28181ServiceManager onSendVideoFrameFailed .... ");
                }

                // Arms the key-frame loop. A new request thread is created when none is running.
                @Override
                public void onPublishPrepare() {
                    mRequestKeyFrame = true;
                    if (mKeyFrameRequestThread == null || !mKeyFrameRequestThread.isAlive()) {
                        mKeyFrameRequestThread = new KeyFrameRequestThread();
                        mKeyFrameRequestThread.start();
                    }
                }
            });
        }
    }
    public void startPublishStream() {
        SDKLog.i("GB28181", "GB28181ServiceManager::startPublishStream ");
        if (mPublisherImpl != null) {
            // The drone link settings go out first: max bitrate 800 and low-latency mode. Their
            // callbacks only log, so a failed write does not stop the publish.
            initParam(800, VideoTransMissionModeEnum.LOW_LATENCY);
            mPublisherImpl.GB28181Start();
            // This only arms the flag; the request thread itself is started by onPublishPrepare.
            mRequestKeyFrame = true;
        }
    }

    public void stopPublishStream() {
        SDKLog.i("GB28181", "GB28181ServiceManager::stopPublishStream ");
        // Reset so that the next session again waits for a key frame before pushing anything.
        bForceIKeyFrame.set(true);
        bCanPushVideoData = false;
        mRequestKeyFrame = false;
        if (mPublisherImpl != null) {
            mPublisherImpl.GB28181Stop();
            // The publisher is discarded after stopping, so a later startPublishStream does
            // nothing until initGB28181Params builds a new one.
            mPublisherImpl = null;
        }
    }

    public void releasePublishStream() {
        // Frame callbacks from the player are removed first, then the native publisher is released
        // if stop has not already dropped it.
        IxtetoPlayerManager.getInstance().removeCodecListeners(TAG, portValue);
        if (mPublisherImpl!= null) {
            mPublisherImpl.GB28181Release();
            mPublisherImpl = null;
        }
    }

    @Override
    public void onRenderFrameTimestamp(long pts) {

    }

    @Override
    public void onRenderFrameSizeChanged(int width, int height) {

    }

    @Override
    public void onFrameStream(byte[] h264buffer, boolean isIFrame, int length, long pts, int typeH264orH265) {
        // After (re)start, frames are dropped until the first key frame arrives
        if (bCanPushVideoData && !(bForceIKeyFrame.get() && !isIFrame)) {
            VideoDataFrame videoDataFrame = new VideoDataFrame();
            videoDataFrame.setFrameData(h264buffer);
            videoDataFrame.setDataSize(length);
            videoDataFrame.setPresentationTimeUs(pts);
            videoDataFrame.setIsKeyFrame(isIFrame ? 1 : 0);
            videoDataFrame.setVideoType(typeH264orH265);
            videoDataFrame.setType(0);
            if (mPublisherImpl != null) {
                mPublisherImpl.AddVideoFrame(videoDataFrame);
            }
            // This is cleared even when the publisher was null, so the next pushed frame does not
            // have to be a key frame.
            bForceIKeyFrame.getAndSet(false);
        }
    }

    @Override
    public void onFrameStream(VideoFrame videoFrame, int ixtetoPlayerID) {
    }

    /**
     * Asks the player for a key frame on portValue every 2 seconds for as long as mRequestKeyFrame
     * stays true; the flag is checked only between sleeps.
     */
    private class KeyFrameRequestThread extends Thread {
        public KeyFrameRequestThread() {
            super("GB2881KeyFrameThread");
        }
        @Override
        public void run() {
            while (mRequestKeyFrame) {
                IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(portValue);
                try {
                    SystemClock.sleep(2000L);
                } catch (Exception e) {
                    SDKLog.w("GB28181", "Thread.sleep exception happened!!");
                }
            }
        }
    }
    /**
     * Sends up to DEFAULT_REQ_TIMES (3) key-frame requests 1 second apart; the counter is the
     * outer requstTimes field, so every run of this thread shares it.
     */
    private class GB28181RequestKeyFrameThread extends Thread {
        public GB28181RequestKeyFrameThread() {
            super("GB28181RequestKeyFrameThread");
        }
        @Override
        public void run() {
            while (requstTimes < DEFAULT_REQ_TIMES) {
                SDKLog.w("GB28181", "GB28181 connected,req keyFrame " + requstTimes);
                IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(portValue);
                requstTimes ++ ;
                try {
                    SystemClock.sleep(1000L);
                } catch (Exception e) {
                    SDKLog.w("GB28181", "Thread.sleep exception happened!!");
                }
            }
        }
    }
    /**
     * Both values are written through the first drone device's key manager: the bitrate as given
     * (800 from startPublishStream) and then the transmission mode. Each callback only logs its
     * result.
     */
    private void initParam(final int bitrate, VideoTransMissionModeEnum missionIndex) {
        IKeyManager mDeviceKeyManagerNew = DeviceManager.Companion.getDeviceManager().getFirstDroneDevice().getKeyManager();
        IxtetoKey maxBtrateKey = KeyTools.createKey(AirLinkKey.INSTANCE.getKeyAirlinkAtMaxBtrateVisible());
        mDeviceKeyManagerNew.setValue(maxBtrateKey, bitrate, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onFailure(IIxtetoCode code, String msg) {
                SDKLog.e("GB28181", "setMaxBtrate faild:" + msg + " code:" + code.getCode());
            }

            @Override
            public void onSuccess() {
                SDKLog.e("GB28181", "setMaxBtrate success");
            }
        }, 3);

        IxtetoKey keyALinkTransmissionMode = KeyTools.createKey(AirLinkKey.INSTANCE.getKeyALinkTransmissionMode());
        mDeviceKeyManagerNew.setValue(keyALinkTransmissionMode, missionIndex, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
                SDKLog.e("GB28181", "setVideoTransMissionModeEnum success:");
            }

            @Override
            public void onFailure(IIxtetoCode code, String msg) {
                SDKLog.e("GB28181", "setVideoTransMissionModeEnum failed:");

            }
        }, 3);
    }
}
