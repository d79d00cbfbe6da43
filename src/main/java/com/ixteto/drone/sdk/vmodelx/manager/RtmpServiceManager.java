/*
 * Process-wide singleton that owns one RTMP publisher fed from a player stream source port, and
 * lets callers configure, start, stop, retarget and release it. initRtmpConfig builds a RtmpConfig
 * and a configured publisher, replacing any earlier one; startPublishStream, the stop variants and
 * isRtmpConnection then act on that current publisher. switchStream can change the publish URL,
 * which rebuilds and restarts the publisher, and can switch the source port in place. Helper
 * methods write drone settings such as max bitrate or the H.264 payload through device key
 * managers. releasePublishStream drops the publisher, so calls that need it do nothing until the
 * next initRtmpConfig.
 */
package com.ixteto.drone.sdk.vmodelx.manager;

import android.os.SystemClock;

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.SDKManager;
import com.ixteto.drone.sdk.vmodelx.constants.SDKUtils;
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice;
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice;
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum;
import com.ixteto.player.codec.OnRenderFrameInfoListener;
import com.ixteto.player.player.IxtetoPlayerManager;
import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.PublishParam;
import com.ixteto.publisher.State;
import com.ixteto.publisher.rtmp.IStopPublisher;
import com.ixteto.publisher.rtmp.RTMPPublisherNew;
import com.ixteto.publisher.rtmp.RtmpConfig;

import org.telnolia.VideoFrame;

@Deprecated
public class RtmpServiceManager implements OnRenderFrameInfoListener {
    private String TAG = "RtmpServiceManager";

    /**
     * Player stream source port handed to the publisher; it stays -1 until initRtmpConfig and is
     * updated by each port switch.
     */
    private int portValue = -1;
    private String rtmpUrl = "";
    private static volatile RtmpServiceManager mInstance;
    /**
     * Last config used to build a publisher; switchStream(String) reuses its bitrate, fps, GOP,
     * size and retry count, and rewrites its publish URL.
     */
    public RtmpConfig mRtmpConfig;
    private RTMPPublisherNew mRtmpPublisher;
    private IKeyManager mDeviceKeyManager;
    /**
     * Public push flag changed by setPushFlag and by the stop calls; updateRtmpPort reads it to
     * decide whether to request H.264.
     */
    public boolean bCanPushVideoData = false;

    private IPublishListener mPublisherListener = null;

    private static final int DEFAULT_REQ_TIMES = 3;

    private RtmpServiceManager() {
        SDKLog.i(TAG, "Mobile SDK Version is " + SDKManager.get().getSDKVersion());
    }

    public static RtmpServiceManager getInstance() {
        if (mInstance == null) {
            synchronized (RtmpServiceManager.class) {
                if (mInstance == null) {
                    mInstance = new RtmpServiceManager();
                }
            }
        }
        return mInstance;
    }

    public String currentRtmpUrl() {
        return rtmpUrl;
    }

    public int currentRtmpPort() {
        return portValue;
    }

    /**
     * Fills in fixed stream settings: 30 fps, 1280x960 and no local recording. For example, (url,
     * 2500, 5, true) configures a stream with bitrate 2500 from port 5 with audio on.
     */
    public void initRtmpConfig(String rtmpUrl, int maxBitrate, int port, boolean enableAudio) {
        SDKLog.i(TAG, "initRtmpConfig: port=" + port + ",enableAudio=" + enableAudio + ",rtmpUrl="
            + rtmpUrl);
        initRtmpConfig(rtmpUrl, port,
            new RtmpConfig.ConfigBuilder().withBitRate(maxBitrate).withPublishUrl(rtmpUrl).withFrameRate(30)
                .withVideoWidth(1280).withVideoHeight(960).withRecordVideo(false).withEnableAudio(enableAudio)
                .build());
    }

    public void initRtmpConfig(String rtmpUrl, int remotePort, boolean enableAudio) {
        SDKLog.i(TAG, "initRtmpConfig ");
        // Falls back to a default max bitrate of 3000.
        initRtmpConfig(rtmpUrl, 3000, remotePort, enableAudio);
    }


    /**
     * Any existing publisher is stopped and released first, so re-initializing drops a running
     * stream. The new publisher is configured but not started, and it has no publish listener
     * until setRtmpPublishListener is called again.
     */
    public void initRtmpConfig(String url, int port, RtmpConfig config) {
        portValue = port;
        rtmpUrl = url;
        mRtmpConfig = config;
        if (mRtmpPublisher != null) {
            mRtmpPublisher.stop();
            mRtmpPublisher.release();
        }
        mRtmpPublisher = new RTMPPublisherNew();
        PublishParam param = new PublishParam.Builder()
                .setUrl(url)
                .setStreamSource(port)
                .setBitrate(config.getBitRate())
                .setFps(config.getFrameRate())
                .setGop(config.getIFrameInterval())
                .setWidth(config.getVideoWidth())
                .setHeight(config.getVideoHeight())
                .setMaxRetryForReconnect(config.getReconnectTimes())
                .build();
        mRtmpPublisher.configure(param);
    }

    public void updateRtmpPort(int port){
        if(mRtmpPublisher!=null){
            // The source switch is smooth (true). H.264 is then requested only while the push flag
            // is set and a device key manager has been supplied.
            mRtmpPublisher.switchStreamSource(port, true);
            portValue = port;
            if(bCanPushVideoData){
                setVideoCompile264AndLow();
            }
        }
    }

    public RtmpConfig getMRtmpConfig() {
        return mRtmpConfig;
    }


    @Override
    public void onRenderFrameTimestamp(long pts) {

    }

    @Override
    public void onRenderFrameSizeChanged(int width, int height) {

    }

    public IKeyManager getDeviceKeyManager() {
        return mDeviceKeyManager;
    }

    public void setDeviceKeyManager(IKeyManager mDeviceKeyManager) {
        this.mDeviceKeyManager = mDeviceKeyManager;
    }

    /**
     * Only logs; this method does not forward the buffer anywhere.
     */
    @Override
    public synchronized void onFrameStream(byte[] h264buffer, boolean isIFrame, int length, long pts,
                                           int typeH264orH265) {
        SDKLog.i(TAG, "onFrameStream");
    }

    @Override
    public void onFrameStream(VideoFrame videoFrame, int ixtetoPlayerID) {
    }

    /**
     * The URL switch runs first and may rebuild the publisher with the old port; the new port is
     * then switched in smoothly on whichever publisher is current.
     */
    public synchronized void switchStream(int port, String tokenUrl) {
        switchStream(tokenUrl);
        if(mRtmpPublisher == null) {
            return;
        }
        mRtmpPublisher.switchStreamSource(port, true);
        portValue = port;
        SDKLog.i(TAG,"===switchStream: startPublishStream  " + portValue);
    }

    public synchronized void switchStream(int port, String tokenUrl, boolean isSmooth) {
        SDKLog.i(TAG,"switch port to = " + portValue + " smooth:" + isSmooth);
        switchStream(tokenUrl);
        if(mRtmpPublisher == null) {
            return;
        }
        mRtmpPublisher.switchStreamSource(port, isSmooth);
        portValue = port;
    }


    public synchronized void switchStream(int port, boolean isSmooth) {
        if(mRtmpPublisher == null) {
            return;
        }
        mRtmpPublisher.switchStreamSource(port, isSmooth);
        portValue = port;
    }


    /**
     * Requires initRtmpConfig to have run; otherwise it only logs and returns.
     */
    public synchronized void switchStream(String url) {
        if (mRtmpConfig == null || mRtmpPublisher == null) {
            SDKLog.i(TAG,"===switchStream: 未初始化");
            return;
        }
        // A new publish URL requires a freshly configured publisher
        if(url != null && !url.equals(mRtmpConfig.getPublishUrl())) {
            mRtmpPublisher.stop();
            mRtmpPublisher.release();
            // The replacement starts at once on the current portValue; the listener set on the old
            // publisher is not attached to it.
            mRtmpPublisher = new RTMPPublisherNew();
            PublishParam param = new PublishParam.Builder()
                    .setUrl(url)
                    .setStreamSource(portValue)
                    .setBitrate(mRtmpConfig.getBitRate())
                    .setFps(mRtmpConfig.getFrameRate())
                    .setGop(mRtmpConfig.getIFrameInterval())
                    .setWidth(mRtmpConfig.getVideoWidth())
                    .setHeight(mRtmpConfig.getVideoHeight())
                    .setMaxRetryForReconnect(mRtmpConfig.getReconnectTimes())
                    .build();
            mRtmpPublisher.configure(param);
            mRtmpPublisher.start();
        }
        // The URL is stored even when no rebuild happened, null included. For example, with config
        // URL a, switchStream(b) rebuilds and stores b, a second switchStream(b) changes nothing,
        // and switchStream(null) skips the rebuild but stores null.
        mRtmpConfig.setPublishUrl(url);
        rtmpUrl = url;
    }
    /**
     * Stops and then starts the same publisher. The stop callback runs synchronously inside
     * stopPublishStream, so its log line appears before start is called.
     */
    public void refershStream(){
        SDKLog.i(TAG, "refershStream ");
        stopPublishStream(new IStopPublisher() {
            @Override
            public void onStopPublisher(Boolean aBoolean) {
                SDKLog.i(TAG, "refershStream stopPublishStream = " + true);
            }
        });
        startPublishStream();
    }

    private int time = 0;

    /**
     * time counts the calls and appears only in the log line.
     */
    public void setPushFlag(boolean flag) {
        SDKLog.e(TAG, "====f set flag times" + ++time + " flag = " + flag);
        bCanPushVideoData = flag;
    }

    /**
     * Logs each frame of the calling thread's current stack as class, method, file and line.
     */
    public void printStackTrace() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement ste : elements) {
            SDKLog.i(TAG, ste.getClassName() + " -> " + ste.getMethodName() + " (" + ste.getFileName() + ":" + ste.getLineNumber() + ")");
        }
    }

    /**
     * Only the publisher present at call time receives the listener; with no publisher the
     * listener is not even stored.
     */
    public void setRtmpPublishListener(final IPublishListener iPublishListener){
        SDKLog.i(TAG, "setRtmpPublishListener " + mRtmpPublisher);
        if(mRtmpPublisher != null){
            mPublisherListener = iPublishListener;
            mRtmpPublisher.setOnPublishListener(iPublishListener);
        }
    }

    /**
     * Blocks the calling thread for about 3 seconds while it sends DEFAULT_REQ_TIMES key-frame
     * requests for portValue, one per second.
     */
    private void requestKeyFrame() {
        SDKLog.w(TAG, "requestKeyFrame");
        for (int i = 0; i < DEFAULT_REQ_TIMES; i++) {
            SDKLog.w(TAG, "RTMP connected,req keyFrame " + i);
            IxtetoPlayerManager.getInstance().postKeyFrameReqForPlayer(portValue);
            try {
                SystemClock.sleep(1000L);
            } catch (Exception e) {
                SDKLog.w(TAG, "Thread.sleep exception happened!!");
            }
        }
    }

    private IBaseDevice getDefaultDrone() {
        return DeviceManager.Companion.getDeviceManager().getFirstDroneDevice();
    }

    /**
     * The key's component index decides which device answers: the first remote controller in
     * remote-control mode, otherwise the first drone. Returns null when that device is absent.
     */
    protected IKeyManager getKeyManager(IxtetoKey key) {
        if (SDKUtils.INSTANCE.isRemoteControlMode(key.mComponentIndex)) {
            if (DeviceManager.Companion.getDeviceManager().getFirstRemoteDevice() != null) {
                return DeviceManager.Companion.getDeviceManager().getFirstRemoteDevice().getKeyManager();
            }
            return null;
        } else {
            if (getDefaultDrone() != null) {
                return getDefaultDrone().getKeyManager();
            }
            return null;
        }
    }

    /**
     * True only while a publisher exists and reports ePublishStarted.
     */
    public boolean isRtmpConnection() {
        return mRtmpPublisher != null && mRtmpPublisher.getState() == State.ePublishStarted;
    }

    public void startPublishStream() {
        if (mRtmpPublisher != null) {
            mRtmpPublisher.start();
        }
    }

    /**
     * The callback is called with true whenever it is non-null, even when there was no publisher
     * to stop. The publisher itself is kept for a later start.
     */
    public void stopPublishStream(IStopPublisher publisStatus) {
        SDKLog.i(TAG, "RtmpServiceManager::stopPublishStream ");
        bCanPushVideoData = false;
        if (mRtmpPublisher != null) {
            mRtmpPublisher.stop();
        }
        setPushFlag(false);
        if(publisStatus != null){
            SDKLog.i(TAG, "RtmpServiceManager::stopPublishStream status: " + true);
            publisStatus.onStopPublisher(true);
        }
    }

    /**
     * Same as the callback variant, but it skips setPushFlag and that method's log line.
     */
    public void stopPublishStream() {
        SDKLog.i(TAG, "RtmpServiceManager::stopPublishStream ");
        bCanPushVideoData = false;
        if (mRtmpPublisher != null) {
            mRtmpPublisher.stop();
        }
    }

    /**
     * Stops the publisher and clears the push flag through setPushFlag, so the change is logged
     * and counted.
     */
    public void forceStop() {
        if (mRtmpPublisher != null) {
            mRtmpPublisher.stop();
        }
        setPushFlag(false);
    }


    /**
     * Writes the airlink max-bitrate key on the first drone's own key manager, not the one given
     * to setDeviceKeyManager; returns silently when no drone is connected.
     */
    public void updatePublishMaxBitrate(int finalBriateValue) {
        IIxtetoDroneDevice droneDevice = DeviceManager.Companion.getDeviceManager().getFirstDroneDevice();
        if (droneDevice == null) {
            return;
        }
        IKeyManager deviceKeyManager = droneDevice.getKeyManager();
        IxtetoKey maxBtrateKey = KeyTools.createKey(AirLinkKey.INSTANCE.getKeyAirlinkAtMaxBtrateVisible());

        SDKLog.i(TAG, "updatePublishMaxBitrate : " + finalBriateValue);
        deviceKeyManager.setValue(maxBtrateKey, finalBriateValue, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onFailure(IIxtetoCode code, String msg) {
                SDKLog.i("RtmpServiceManager", "RtmpServiceManager setAirlinkAtMaxBtrate faild:" + msg + " code:" + code.getCode());
            }

            @Override
            public void onSuccess() {
                SDKLog.i("RtmpServiceManager", "RtmpServiceManager setAirlinkAtMaxBtrate succ value=" + finalBriateValue);
            }
        }, 3);
    }

    /**
     * Releases without a separate stop call. Afterwards the publisher calls do nothing until
     * initRtmpConfig creates a new one.
     */
    public void releasePublishStream() {
        SDKLog.i(TAG, "RtmpServiceManager::releasePublishStream ");
        if (mRtmpPublisher != null) {
            mRtmpPublisher.release();
            mRtmpPublisher = null;
        }
    }

    /**
     * Sets the camera transfer payload type to H.264 through the key manager supplied by
     * setDeviceKeyManager. Nothing is sent when none was set, and the result is only logged.
     */
    private void setVideoCompile264AndLow() {
        if (getDeviceKeyManager() != null) {
            IxtetoKey keyCameraTransferPayLoadType = KeyTools.createKey(CameraKey.INSTANCE.getKeyCameraTransferPayLoadType());
            getDeviceKeyManager().setValue(keyCameraTransferPayLoadType, VideoCompressStandardEnum.H264, new CommonCallbacks.CompletionCallback() {
                @Override
                public void onFailure(IIxtetoCode code, String msg) {
                    SDKLog.i(TAG, "VideoCompressStandardEnum.H264 fail $msg");

                }

                @Override
                public void onSuccess() {
                    SDKLog.i(TAG, "VideoCompressStandardEnum.H264 success");
                }
            }, 5);
        }
    }
}
