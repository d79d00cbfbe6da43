/*
 * Wraps GB28181PublisherNew for a caller that supplies encoded frames itself. Init packs the SIP
 * settings and a single channel into a ConfigInfo, passes it as the URL of a PublishParam and
 * attaches the private listener. Start and Stop drive the inner publisher, and AddVideoFrame
 * copies each VideoDataFrame into a RawFrame for it. The inner publisher's events are forwarded to
 * the publish listener; those about connection, stop and failure also open or close the frame
 * listener's gate. Listeners are read when each event arrives, so they may be set before or after
 * Init.
 */
package com.ixteto.publisher.gb28181;

import com.ixteto.CodecType;
import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.PublishErrorCode;
import com.ixteto.publisher.PublishParam;

import java.util.HashMap;

/**
 * The GB28181 publisher as GB28181ServiceManager drives it: one device with one channel
 * (localMediaId), whose frames are fed by the caller through AddVideoFrame rather than taken from a
 * player port. The SIP session and the PS/RTP sending are GB28181PublisherNew's; this class maps
 * the settings to its ConfigInfo and turns its publisher events into the frame listener's gates.
 */
public class GB28181Publisher {
    private static final String TAG = "GB28181";

    private GB28181PublisherNew mPublisher;
    private IGB28181PublishListener mPublishListener;
    private IGB28181VideoFrameListener mVideoFrameListener;
    /**
     * Makes release happen at most once, whether it comes through Stop or a direct call.
     */
    private boolean mReleased = false;

    /**
     * Returns the inner publisher's configure result. The local media id serves as both the
     * channel's map key and its id, and modelName serves as device name, device model and channel
     * name.
     */
    public int GB28181Init(String remoteIp, String localIp, int remotePort, int localSipPort, String localSipDeviceId,
                           String localSipPwd, String remoteDeviceId, String remoteDomain, String localSipDomain,
                           String localMediaId, String modelName) {
        HashMap<String, GBChannel> channels = new HashMap<>();
        // Port 0: the channel takes no player port; AddVideoFrame feeds it.
        channels.put(localMediaId, new GBChannel(modelName, localMediaId, 0));
        ConfigInfo info = new ConfigInfo.Builder()
                .setDeviceName(modelName)
                .setDeviceModel(modelName)
                .setServerIp(remoteIp)
                .setServerId(remoteDeviceId)
                .setServerPort(remotePort)
                .setUserName(localSipDeviceId)
                .setPasswd(localSipPwd)
                .setDeviceId(localSipDeviceId)
                .setLocalIp(localIp)
                .setLocalPort(localSipPort)
                .setChannels(channels)
                .build();
        SDKLog.i(TAG, "GB28181Init server domain:" + remoteDomain + " local domain:" + localSipDomain);
        mPublisher = new GB28181PublisherNew();
        mPublisher.setOnPublishListener(mListener);
        // The whole configuration travels as the text of ConfigInfo in the URL field.
        return mPublisher.configure(new PublishParam.Builder().setUrl(info.toString()).build());
    }

    public void SetGB28181PublishListener(IGB28181PublishListener listener) {
        mPublishListener = listener;
    }

    public void SetVideoFrameListener(IGB28181VideoFrameListener listener) {
        mVideoFrameListener = listener;
    }

    public void GB28181Start() {
        if (mPublisher != null) {
            mPublisher.start();
        }
    }

    /** Stops sending and unregisters the device; the publisher is not used again. */
    public void GB28181Stop() {
        if (mPublisher != null) {
            mPublisher.stop();
        }
        // Stop always ends in release.
        GB28181Release();
    }

    public void GB28181Release() {
        if (mPublisher != null && !mReleased) {
            mReleased = true;
            mPublisher.release();
        }
    }

    public void AddVideoFrame(VideoDataFrame dataFrame) {
        if (mPublisher == null) {
            return;
        }
        RawFrame frame = new RawFrame();
        frame.setData(dataFrame.getFrameData());
        frame.setDataSize(dataFrame.getDataSize());
        frame.setPresentationTimeUs(dataFrame.getPresentationTimeUs());
        // The raw time is set to the presentation time, because VideoDataFrame carries only one
        // time.
        frame.setRawTimeUs(dataFrame.getPresentationTimeUs());
        frame.setIsKeyFrame(dataFrame.isKeyFrame());
        frame.setType(dataFrame.getType());
        // videoType is used as an ordinal index into CodecType, so it must lie between 0 and the
        // index of the last constant, or this line throws.
        frame.setVideoType(CodecType.values()[dataFrame.getVideoType()]);
        mPublisher.writeFrameToChannels(frame);
    }

    private void canPublish(boolean status) {
        if (mVideoFrameListener != null) {
            mVideoFrameListener.onCanPublishVideoData(status);
        }
    }

    /**
     * Created with the wrapper and attached to every inner publisher that Init makes. It reads
     * both listener fields at the moment each event arrives.
     */
    private final IPublishListener mListener = new IPublishListener() {
        @Override
        public void onConnecting() {
            if (mPublishListener != null) mPublishListener.onConnecting();
        }

        @Override
        public void onConnected() {
            // Registered: the server may now ask for the channel, which must begin with a key frame.
            if (mVideoFrameListener != null) {
                mVideoFrameListener.onPublishPrepare();
                mVideoFrameListener.onStartPublishNeedKeyFrame();
            }
            // The gate opens after the key-frame requests and before the caller hears onConnected.
            canPublish(true);
            if (mPublishListener != null) mPublishListener.onConnected();
        }

        @Override
        public void onConnectedFailed(PublishErrorCode reason) {
            // Connection failure, stop and whole failure close the gate; the per-channel failure
            // below does not.
            canPublish(false);
            if (mPublishListener != null) mPublishListener.onConnectedFailed(reason);
        }

        @Override
        public void onStartPublish() {
            if (mPublishListener != null) mPublishListener.onStartPublish();
        }

        @Override
        public void onStopPublish() {
            canPublish(false);
            if (mPublishListener != null) mPublishListener.onStopPublish();
        }

        @Override
        public void onFpsStatistic(int fps, String channelName) {
            if (mPublishListener != null) mPublishListener.onFpsStatistic(fps, channelName);
        }

        @Override
        public void onVideoBitrate(int bitrate, String channelName) {
            if (mPublishListener != null) mPublishListener.onVideoBitrate(bitrate, channelName);
        }

        @Override
        public void onAudioBitrate(int bitrate) {
            if (mPublishListener != null) mPublishListener.onAudioBitrate(bitrate);
        }

        @Override
        public void onPublishSuccess() {
            if (mPublishListener != null) mPublishListener.onPublishSuccess();
        }

        @Override
        public void onPublishFailed(PublishErrorCode reason) {
            canPublish(false);
            if (mPublishListener != null) mPublishListener.onPublishFailed(reason);
        }

        @Override
        public void onPublishFailed(String channelName, PublishErrorCode reason) {
            // Only a send failure is signalled to the feeder here. The caller gets the channel
            // form, which turns into the one-argument failure unless the caller overrides it.
            if (mVideoFrameListener != null) mVideoFrameListener.onSendVideoFrameFailed();
            if (mPublishListener != null) mPublishListener.onPublishFailed(channelName, reason);
        }

        @Override
        public void onReconnect() {
            if (mPublishListener != null) mPublishListener.onReconnect();
        }
    };
}
