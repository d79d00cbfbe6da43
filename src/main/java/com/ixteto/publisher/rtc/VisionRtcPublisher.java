/*
 * Publishes one camera's video over a send-only peer connection that is negotiated with a single
 * HTTP exchange: the local offer is POSTed as application/sdp, the reply body becomes the remote
 * answer, and its Location header becomes the URL that a later DELETE ends the session with.
 * configure builds the factories, the peer connection, the optional reliable and unreliable data
 * channels and one video track on a single-thread executor, then creates the offer. start sends
 * the offer either at once or, if the offer is not ready yet, from the setLocalDescription success
 * callback through a shared flag. Most peer-connection work, SDP steps, stats polling and teardown
 * are posted to that executor, so they run one at a time in submission order. ICE state changes
 * drive the listener callbacks and start a repeating stats poll that collects send rates and
 * round-trip times and writes them out every 30 seconds.
 */
package com.ixteto.publisher.rtc;

import android.content.Context;
import android.util.Log;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.eventlog.EventLogger;
import com.ixteto.publisher.IPublishListener;
import com.ixteto.publisher.IPublisher;
import com.ixteto.publisher.PublishErrorCode;
import com.ixteto.publisher.PublishParam;
import com.ixteto.publisher.State;
import com.ixteto.rtc.IxtetoDataChannel;
import com.ixteto.rtc.BaseRTC;
import com.ixteto.rtc_statistics.RTCStatistics;
import com.ixteto.rtc_statistics.RTCStatisticsManager;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.telnolia.DataChannel;
import org.telnolia.DefaultVideoEncoderFactory;
import org.telnolia.EglBase;
import org.telnolia.IceCandidate;
import org.telnolia.MediaConstraints;
import org.telnolia.MediaStream;
import org.telnolia.PeerConnection;
import org.telnolia.PeerConnectionFactory;
import org.telnolia.RTCStats;
import org.telnolia.RtpParameters;
import org.telnolia.RtpSender;
import org.telnolia.SdpObserver;
import org.telnolia.SessionDescription;
import org.telnolia.VideoSource;
import org.telnolia.VideoTrack;

/**
 * Registers itself as the peer connection's observer in initLocalConns, so the ICE and signalling
 * callbacks below arrive on this instance; initOnce, called there unqualified, is inherited from
 * BaseRTC.
 */
public class VisionRtcPublisher extends BaseRTC implements IPublisher, PeerConnection.Observer {
    /**
     * Not final because the constructor appends the camera name, so an infrared publisher logs as
     * VisionRtcPublisherInfrared.
     */
    private String TAG = "VisionRtcPublisher";

    private PeerConnectionFactory mPeerConnectionFactory;
    private static boolean mbPeerConnectionFactoryInited = false;
    private PeerConnection mPeerConnection;
    /**
     * Static, so every publisher in the process shares the one EGL context created by the first
     * initLocalConns; stop does not release it.
     */
    private static EglBase mEglBase;

    private IPublishListener mListener;
    /**
     * A single worker thread, so tasks posted here run one at a time in submission order; stop,
     * release, start and the SDP steps rely on this ordering.
     */
    private final ScheduledExecutorService mExecutor = Executors.newScheduledThreadPool(1);
    /**
     * Volatile because it is written from the ICE callback and read and cleared by the stop task
     * on the executor.
     */
    private volatile ScheduledFuture<?> mStatsFuture;

    private Context mContext;
    private SessionDescription mLocalSDP;
    private SessionDescription mRemoteSDP;
    /**
     * Taken from the Location header of the offer POST; stop sends an HTTP DELETE to it and then
     * clears it, so the DELETE goes out at most once per answer.
     */
    private String mStopUrl;
    private String mSessionId;
    private String mStreamId;
    /**
     * Handoff between start and the setLocalDescription success callback: true means start ran
     * before the offer existed, so the callback must trigger the fetch.
     */
    private AtomicBoolean mNeedFecthAfterOfferReady = new AtomicBoolean(false);
    private boolean mbNeedDataChannel = true;
    /**
     * At most one channel per type; filled in initLocalConns and emptied by stop.
     */
    private ConcurrentHashMap<IxtetoDataChannel.ChannelType, IxtetoDataChannel> mDataChannels = new ConcurrentHashMap<>();
    /**
     * Set true once the local description is applied and false on offer or local-description
     * failure.
     */
    private AtomicBoolean mbPrepared = new AtomicBoolean(false);

    private final OkHttpClient mHttpClient = new OkHttpClient();

    /**
     * Only changed in the createOffer success callback; configure compares against it to refuse a
     * second configuration.
     */
    private State mState = State.ePublishIdle;
    /**
     * Sources and tracks are kept so stop can dispose them and switchStreamSource can reach every
     * source.
     */
    private ArrayList<VideoSource> mVideoSource = new ArrayList<>();
    private ArrayList<VideoTrack> mVideoTracks = new ArrayList<>();
    private int mCameraType;
    private PublishParam mParam;
    private String mCameraName;
    private static final String TRACK_NAME_PRIMARY = "Primary";
    private static final String TRACK_NAME_INFRARED = "Infrared";
    private static final String TRACK_NAME_NIGHT = "Night";
    /**
     * Cumulative counters from the previous stats sample; each new sample is reported as the
     * difference from these, then replaces them.
     */
    private long previousBytesSent = 0;
    private long previousPacketsSent = 0;
    private long previousRetransmittedBytesSent = 0;
    /**
     * Zero means no sample yet; set by the first matching sample, so each 30-second window starts
     * at the first sample rather than at construction.
     */
    private long lastOutboundQosLogTime = 0;
    private long lastRttQosLogTime = 0;
    /**
     * Most recent per-sample values, overwritten on each poll.
     */
    private int mSendFps = 0;
    private int mSendBitrate = 0;
    private int mSendPacketCount = 0;
    private int mRetransmittedBytesSent = 0;
    private int mRoundTripTime = 0;

    /**
     * Maps camera type 0, 1 and 2 to the Primary, Infrared and Night track names and anything else
     * to Unknown; the same type later selects which track initLocalConns adds.
     */
    public VisionRtcPublisher(Context context, boolean needDataChannel, int type) {
        mContext = context;
        mCameraType = type;
        switch (mCameraType) {
            case 0:
                mCameraName = TRACK_NAME_PRIMARY;
                break;
            case 1:
                mCameraName = TRACK_NAME_INFRARED;
                break;
            case 2:
                mCameraName = TRACK_NAME_NIGHT;
                break;
            default:
                mCameraName = "Unknown";
                break;
        }

        mbNeedDataChannel = needDataChannel;
        long time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The session id is the identity hash code, an underscore and a 14-digit local timestamp,
        // so two publishers created within the same second still get different ids.
        mSessionId = hashCode() + "_" + simpleDateFormat.format(new Date(time));
        TAG = TAG + mCameraName;
        SDKLog.i(TAG, "VisionRtcPublisher create:" + needDataChannel + " cameraType:" + type);
    }

    /**
     * Builds the connection on the executor and waits for it, returning 0 on success or -1 when
     * already configured or when initLocalConns throws. It must not be called from the executor
     * thread itself: future.get would then wait for a task queued behind the caller and never
     * return.
     */
    @Override
    public int configure(PublishParam param) {
        SDKLog.i(TAG, "configure enter " + mState + ", param = " + param.toString());
        // Extracted before the state check so that even the rejection event carries the stream id.
        mStreamId = EventLogger.extractStreamId(EventLogger.UrlType.WHIP, param.getUrl());

        // mState only becomes ePublishInited after the offer is created, so this guard rejects a
        // repeat call once an offer exists.
        if (mState == State.ePublishInited) {
            SDKLog.i(TAG, "already configured, ignore");
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                    .put("camera_id", mCameraType)
                    .put("camera_type", mCameraName)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("response", true)
                    .put("reason", "already configured")
                    .build());

            return -1;
        }

        mParam = param;
        try {
            // Any exception thrown inside initLocalConns surfaces from future.get as an
            // ExecutionException and is handled by the catch below.
            Future<?> future = mExecutor.submit(this::initLocalConns);
            if (mListener != null) {
                mListener.onConnecting();
            }
            // Returns as soon as initLocalConns returns; the offer itself is created
            // asynchronously, so success here does not mean the offer or local description is
            // ready.
            future.get();
        } catch (Exception e) {
            e.printStackTrace();
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                    .put("camera_id", mCameraType)
                    .put("camera_type", mCameraName)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("response", true)
                    .put("reason", e.getMessage())
                    .build());

            SDKLog.i(TAG, "configure err:" + e.getMessage());
            return -1;
        }
        SDKLog.i(TAG, "configure done");
        return 0;
    }

    @Override
    public void setOnPublishListener(IPublishListener listener) {
        mListener = listener;
    }

    /**
     * Queues the SDP exchange on the executor. Because mLocalSDP is set in the createOffer
     * callback, start may run before it exists; in that case it only raises the flag, and the
     * setLocalDescription success callback performs the fetch instead.
     */
    @Override
    public void start() {
        SDKLog.i(TAG, "start");
        mExecutor.execute(() -> {
            if (mLocalSDP != null) {
                mNeedFecthAfterOfferReady.set(false);
                fetchRemoteSDP();
            } else {
                mNeedFecthAfterOfferReady.set(true);
                SDKLog.i(TAG, "exchange sdp after setLocalSdp ready");
            }
        });
    }

    /**
     * Runs on the executor from configure. It creates the encoder factory and peer-connection
     * factory, the peer connection with this instance as observer, the optional data channels and
     * one video track, tunes the first video sender, then starts the offer. mParam must already be
     * set.
     */
    private void initLocalConns() {
        initOnce(mContext);
        // Created only once per process and then reused by later instances.
        if (mEglBase == null) {
            mEglBase = EglBase.create();
        }

        // The configured GOP from the publish parameters is handed to the encoder factory.
        DefaultVideoEncoderFactory videoEncoderFactory = new DefaultVideoEncoderFactory(
                mEglBase.getEglBaseContext(),
                /* enableIntelVp8Encoder */true,
                /* enableH264HighProfile */true,
                mParam.getGop());
        mPeerConnectionFactory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(videoEncoderFactory)
                .createPeerConnectionFactory();

        // Built with an empty ICE server list, so no servers are supplied in the configuration.
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(new ArrayList<>());
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtcConfiguration.enableCpuOveruseDetection = false;

        mPeerConnection = mPeerConnectionFactory.createPeerConnection(rtcConfiguration, this);
        // The minimum and maximum are multiplied by 1000 and the start value by 500, so the start
        // is half the max: min 500 and max 4000 give 500000, 2000000 and 4000000.
        mPeerConnection.setBitrate(mParam.getMinBitrate() * 1000, mParam.getMaxBitrate()*500, mParam.getMaxBitrate() * 1000);
        if (mbNeedDataChannel) {
            // Only created when the map is empty, so a second initLocalConns without an
            // intervening stop keeps the existing channels.
            if (mDataChannels.isEmpty()) {
                mDataChannels.put(IxtetoDataChannel.ChannelType.kReliable, new IxtetoDataChannel(mPeerConnection, IxtetoDataChannel.ChannelType.kReliable));
                mDataChannels.put(IxtetoDataChannel.ChannelType.kUnReliable, new IxtetoDataChannel(mPeerConnection, IxtetoDataChannel.ChannelType.kUnReliable));
            }
        }

        MediaConstraints constraints = new MediaConstraints();

        // Types 0 to 2 add one track whose name and source type follow the constructor's mapping.
        // Any other type logs a configure failure and adds no track; the sender loop then finds
        // nothing, and the offer is still created.
        switch (mCameraType) {
            case 0:
                addVideoTrack(TRACK_NAME_PRIMARY, 0);
                break;
            case 1:
                addVideoTrack(TRACK_NAME_INFRARED, 1);
                break;
            case 2:
                addVideoTrack(TRACK_NAME_NIGHT, 2);
                break;
            default:
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                        .put("camera_id", mCameraType)
                        .put("camera_type", mCameraName)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("response", true)
                        .put("reason", "invalid source " + mCameraType)
                        .build());
                SDKLog.i(TAG, "invalid source " + mCameraType);
                break;
        }

        // Apply the configured bitrate range and frame rate to the first video sender
        for (RtpSender rtpSender : mPeerConnection.getSenders()) {
            // Skips null senders and non-video ones; only video senders receive the bitrate and
            // frame-rate limits.
            if (null == rtpSender || !rtpSender.track().kind().equals("video")) {
                continue;
            }
            RtpParameters rtpParameters = rtpSender.getParameters();
            if (rtpParameters.encodings != null &&
                    !rtpParameters.encodings.isEmpty()) {
                // Only the first encoding is changed: bitrate bounds scaled by 1000 as in
                // setBitrate above, frame rate capped at 30 and no resolution scaling.
                RtpParameters.Encoding encoding = rtpParameters.encodings.get(0);
                encoding.maxBitrateBps = mParam.getMaxBitrate() * 1000;
                encoding.minBitrateBps = mParam.getMinBitrate() * 1000;
                encoding.maxFramerate = 30;
                encoding.scaleResolutionDownBy = 1.0;
                rtpSender.setParameters(rtpParameters);
            }
            // Stops after the first video sender, whether or not it had encodings to change.
            break;
        }
        // createOffer only starts the request; its result arrives in the SdpObserver callback,
        // possibly after configure has already returned.
        createOffer();
    }

    /**
     * mCameraType changes at once on the calling thread, so later event logs and stats report the
     * new type, while mCameraName and TAG keep the constructor's value; the sources are switched
     * later on the executor.
     */
    @Override
    public void switchStreamSource(int streamSource, boolean camera) {
        mCameraType = streamSource;
        mExecutor.execute(() -> {
            for (VideoSource videoSource : mVideoSource) {
                videoSource.switchSource(streamSource);
            }
        });
    }

    /**
     * Queues a full teardown on the executor, so it runs after any work already queued and returns
     * to the caller immediately.
     */
    @Override
    public void stop() {
        SDKLog.i(TAG, "stop...");
        mExecutor.execute(() -> {
            SDKLog.i(TAG, "stop enter");
            if (mStatsFuture != null) {
                // cancel(false) lets a poll that is already running finish instead of interrupting
                // it.
                mStatsFuture.cancel(false);
                mStatsFuture = null;
            }
            // Copied before mStopUrl is cleared so the stop event can still record which URL was
            // deleted.
            String stopUrl = mStopUrl;
            if (null != mStopUrl) {
                // Blocking DELETE on the executor thread; it completes, or its IOException is
                // logged, before the connection is disposed.
                stopCmd(mStopUrl);
                mStopUrl = null;
            }

            for (IxtetoDataChannel dataChannel : mDataChannels.values()) {
                dataChannel.release();
            }
            mDataChannels.clear();
            // Teardown runs channels, peer connection, tracks, sources and then the factory, so
            // each object is disposed before the one it was created from.
            if (mPeerConnection != null) {
                mPeerConnection.dispose();
                mPeerConnection = null;
            }

            for (VideoTrack videoTrack : mVideoTracks) {
                videoTrack.dispose();
            }
            mVideoTracks.clear();

            for (VideoSource vs : mVideoSource) {
                vs.dispose();
            }
            mVideoSource.clear();
            if (mPeerConnectionFactory != null) {
                mPeerConnectionFactory.dispose();
                mPeerConnectionFactory = null;
            }
            SDKLog.i(TAG, "stop leave");

            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_STOP_PUBLISH)
                    .put("camera_id", mCameraType)
                    .put("camera_type", mCameraName)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("response", true)
                    .put("reason", "stop")
                    .put("extension_info", "stopUrl:" + stopUrl)
                    .build());
        });
    }

    @Override
    public void release() {
        SDKLog.i(TAG, "release");
        // stop only queues its work, so release returns before teardown finishes; once the
        // shutdown task has run, any later execute, for example from start or updateEncodeParam,
        // throws RejectedExecutionException.
        stop();
        // Queued behind the stop task, so callbacks that arrive before the peer connection is
        // disposed can still post to the executor.
        mExecutor.execute(mExecutor::shutdown);
    }

    /**
     * Only the scale key is acted on. The value is clamped and scaled into new bitrate bounds and
     * a frame-rate cap, which updateEncodeParam applies asynchronously; mParam must already be set
     * by configure.
     */
    @Override
    public void setParam(HashMap<String, String> paramMap) {
        if (paramMap.containsKey("scale")) {
            // Starts negative so that a missing or unparsable value, whose exception is caught
            // below, leads to the early return.
            float scale = -1.0f;
            try {
                scale = Float.parseFloat(paramMap.get("scale"));
            } catch (Throwable e) {
                SDKLog.i(TAG, "Got invalid " + e.getMessage());
            }

            if (scale < 0) {
                return;
            }

            // Values above 1 are clamped to 1, while values up to and including 1 are raised by
            // 15%: 0.5 becomes 0.575 and 1.0 becomes 1.15.
            if (scale > 1) {
                scale = 1.0f;
            } else {
                scale *= 1.15;
            }

            int maxBitrate = mParam.getMaxBitrate();
            int minBitrate = mParam.getMinBitrate();

            int newMaxBitrate;
            int newMinBitrate;
            int newMaxFps;
            // An exact zero selects a fixed floor of 2 fps, with 1000 and 500 passed as the raw
            // bitrate bounds, without the thousandfold scaling used in the other branch.
            if (Float.compare(scale, 0.0F) == 0) {
                newMaxFps = 2;
                newMaxBitrate = 1000;
                newMinBitrate = 500;
            } else {
                // Truncated to int before the thousandfold scaling: max 4000 and min 1000 with
                // scale 0.575 give 2300000 and 575000.
                newMaxBitrate = (int) (maxBitrate * scale) * 1000;
                newMinBitrate = (int) (minBitrate * scale) * 1000;
                // Infrared is capped at 25 fps and every other camera name at 30.
                newMaxFps = mCameraName.equalsIgnoreCase(TRACK_NAME_INFRARED) ? 25 : 30;
            }

            updateEncodeParam(newMaxBitrate, newMinBitrate, newMaxFps);
        }
    }

    /**
     * Posts to the executor and changes only the first encoding of the first video sender, the
     * same one initLocalConns configured. The bitrates are used as given, with no unit scaling,
     * and nothing happens once stop has cleared the peer connection.
     */
    public void updateEncodeParam(int maxBitrate, int minBitrate, int maxFps) {
        mExecutor.execute(() -> {
            if (mPeerConnection != null) {
                SDKLog.i(TAG, "updateBitrateRange:" + maxBitrate + "," + minBitrate + "," + maxFps);
                RtpSender videoSender = null;
                for (RtpSender rtpSender : mPeerConnection.getSenders()) {
                    if (null == rtpSender || !rtpSender.track().kind().equals("video")) {
                        continue;
                    }
                    videoSender = rtpSender;
                    RtpParameters rtpParameters = videoSender.getParameters();
                    if (rtpParameters.encodings != null &&
                            !rtpParameters.encodings.isEmpty()) {
                        RtpParameters.Encoding encoding = rtpParameters.encodings.get(0);
                        encoding.maxBitrateBps = maxBitrate;
                        encoding.minBitrateBps = minBitrate;
                        encoding.scaleResolutionDownBy = 1.0;
                        encoding.maxFramerate = maxFps;
                        videoSender.setParameters(rtpParameters);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Returns null for a null type, and for any type while the map is empty, which is the case
     * before configure, after stop, or when data channels were not requested.
     */
    public IxtetoDataChannel getDataChannel(IxtetoDataChannel.ChannelType channelType) {
        if (channelType == null) {
            return null;
        }
        return mDataChannels.get(channelType);
    }

    /**
     * Runs on the executor. It POSTs the local offer as application/sdp to the configured URL with
     * a blocking call, and on a 2xx reply takes the body as the answer SDP and the Location header
     * as the stop URL.
     */
    private void fetchRemoteSDP() {
        SDKLog.i(TAG, "fetchRemoteSDP from " + mParam.getUrl());

        EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM)
                .put("camera_id", mCameraType)
                .put("camera_type", mCameraName)
                .put("stream_id", mStreamId)
                .put("session_id", mSessionId)
                .put("url", mParam.getUrl())
                .put("url_type", EventLogger.UrlType.WHIP)
                .put("response", true)
                .put("reason", "fetchRemoteSDP")
                .build());

        // Set only in the success branch; checked in finally so that a non-2xx reply and a thrown
        // exception both produce one onConnectedFailed.
        boolean bOnConnectedCalled = false;
        Response response = null;
        try {
            RequestBody offerBody = RequestBody.create(mLocalSDP.description, MediaType.get("application/sdp"));
            Request request = new Request.Builder()
                    .url(mParam.getUrl())
                    .post(offerBody)
                    .build();
            response = mHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {

                bOnConnectedCalled = true;
                // May be null when the server sends no Location header; stop then skips the
                // DELETE.
                mStopUrl = response.header("Location");
                mRemoteSDP = new SessionDescription(SessionDescription.Type.ANSWER, response.body().string());
                // Applying the answer is itself posted to the executor, so it runs after this
                // fetch task ends.
                setRemoteDescription(mRemoteSDP);

            } else {
                SDKLog.e(TAG, "request failed:" + response.code() + " " + response.message());
                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                        .put("camera_id", mCameraType)
                        .put("camera_type", mCameraName)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("url", mParam.getUrl())
                        .put("url_type", EventLogger.UrlType.WHIP)
                        .put("response", true)
                        .put("reason", "request failed:" + response.code() + " " + response.message())
                        .build());
            }
        } catch (Exception e) {
            SDKLog.e(TAG, "fetchRemoteSDP failed:" + e.getMessage());
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                    .put("camera_id", mCameraType)
                    .put("camera_type", mCameraName)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("url", mParam.getUrl())
                    .put("url_type", EventLogger.UrlType.WHIP)
                    .put("response", true)
                    .put("reason", "request failed:" + e.getMessage())
                    .build());
        } finally {
            // Closing the response releases its connection whether the request succeeded or
            // failed.
            if (response != null) {
                response.close();
            }
            if (mListener != null && !bOnConnectedCalled) {
                mListener.onConnectedFailed(PublishErrorCode.UNKNOWN_ERROR);
            }
        }
    }

    /**
     * Posts the answer to the peer connection. Only a set failure is reported to the listener;
     * success is just logged, and the connection is reported as up through the ICE CONNECTED
     * state.
     */
    private void setRemoteDescription(SessionDescription remoteSDP) {
        SDKLog.e(TAG, "setRemoteDescription enter:" + remoteSDP.description);
        mExecutor.execute(() -> {
            // Stop may have disposed and cleared the connection while this task waited in the
            // queue.
            if (mPeerConnection == null) return;
            mPeerConnection.setRemoteDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {
                    SDKLog.e(TAG, "setRemoteDescription onCreateSuccess");
                }

                @Override
                public void onSetSuccess() {
                    SDKLog.e(TAG, "setRemoteDescription onSetSuccess");
                }

                @Override
                public void onCreateFailure(String errorMessage) {
                    SDKLog.e(TAG, "setRemoteDescription onCreateFailure:" + errorMessage);
                }

                @Override
                public void onSetFailure(String errorMessage) {
                    if (mListener != null) {
                        mListener.onConnectedFailed(PublishErrorCode.UNKNOWN_ERROR);
                    }
                    EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                            .put("camera_id", mCameraType)
                            .put("camera_type", mCameraName)
                            .put("stream_id", mStreamId)
                            .put("session_id", mSessionId)
                            .put("url", mParam.getUrl())
                            .put("url_type", EventLogger.UrlType.WHIP)
                            .put("response", true)
                            .put("reason", "setRemoteDescription failed, " + errorMessage)
                            .build());
                    SDKLog.e(TAG, "setRemoteDescription failed, " + errorMessage);
                }
            }, remoteSDP);
        });
    }

    /**
     * Requests a send-only offer. On success it marks the publisher configured, stores the offer,
     * notifies onConnected and queues setLocalDescription; on failure it clears the prepared flag
     * and notifies onConnectedFailed.
     */
    private void createOffer() {
        SDKLog.i(TAG, "createOffer");
        MediaConstraints mediaConstraints = new MediaConstraints();
        // Both receive options are false because this side only sends video.
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
        mPeerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                SDKLog.i(TAG, "createOffer success: " + sessionDescription.description);
                // From here on, configure rejects further calls.
                mState = State.ePublishInited;
                mLocalSDP = sessionDescription;
                if (mListener != null) {
                    // onConnected fires here once the offer exists and again when ICE reaches
                    // CONNECTED, so listeners see it twice per successful session.
                    mListener.onConnected();
                }
                setLocalDescription(sessionDescription);
            }

            @Override
            public void onSetSuccess() {
            }

            @Override
            public void onCreateFailure(String message) {
                mbPrepared.set(false);
                if (mListener != null) {
                    mListener.onConnectedFailed(PublishErrorCode.UNKNOWN_ERROR);
                }

                EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                        .put("camera_id", mCameraType)
                        .put("camera_type", mCameraName)
                        .put("stream_id", mStreamId)
                        .put("session_id", mSessionId)
                        .put("response", true)
                        .put("reason", "create offer failed, " + message)
                        .build());

                SDKLog.i(TAG, "create offer failed, " + message);
            }

            @Override
            public void onSetFailure(String errorMessage) {
            }
        }, mediaConstraints);
    }

    private void setLocalDescription(SessionDescription sessionDescription) {
        mExecutor.execute(() -> {
            if (mPeerConnection == null) return;
            mPeerConnection.setLocalDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {
                }

                @Override
                public void onSetSuccess() {
                    SDKLog.e(TAG, "setLocalDescription onSetSuccess:");
                    mbPrepared.set(true);

                    EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE)
                            .put("camera_id", mCameraType)
                            .put("camera_type", mCameraName)
                            .put("stream_id", mStreamId)
                            .put("resolution", mParam.getWidth() + "x" + mParam.getHeight())
                            .put("codec_type", mParam.getCodecType())
                            .put("trans_mode", mParam.getTransMode())
                            .put("fps", mParam.getFps())
                            .put("url", mParam.getUrl())
                            .put("url_type", EventLogger.UrlType.WHIP)
                            .put("gop", mParam.getGop())
                            .put("bitrate", mParam.getBitrate())
                            .put("max_bitrate", mParam.getMaxBitrate())
                            .put("min_bitrate", mParam.getMinBitrate())
                            .put("timeout", mParam.getTimeout())
                            .put("max_retry_reconnect", mParam.getMaxRetryForReconnect())
                            .put("data_channel", mbNeedDataChannel)
                            .put("sdp_type", mLocalSDP.type)
                            .put("sdp", mLocalSDP.description)
                            .put("response", true)
                            .put("reason", "setLocalDescription success")
                            .build());

                    // If start already ran, it left the flag set because no offer existed yet. The
                    // fetch is posted to the executor so the blocking HTTP call runs there rather
                    // than in this callback, and the flag is cleared.
                    if (mNeedFecthAfterOfferReady.get()) {
                        mExecutor.execute(VisionRtcPublisher.this::fetchRemoteSDP);
                        mNeedFecthAfterOfferReady.set(false);
                    }
                }

                @Override
                public void onCreateFailure(String errorMessage) {
                }

                @Override
                public void onSetFailure(String errorMessage) {
                    mbPrepared.set(false);
                    if (mListener != null) {
                        mListener.onConnectedFailed(PublishErrorCode.UNKNOWN_ERROR);
                    }
                    EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_PUBLISH_CONFIGURE_FAILED)
                            .put("camera_id", mCameraType)
                            .put("camera_type", mCameraName)
                            .put("stream_id", mStreamId)
                            .put("session_id", mSessionId)
                            .put("response", true)
                            .put("reason", "set local description failed, " + errorMessage)
                            .build());

                    SDKLog.e(TAG, "setLocalDescription failed, " + errorMessage);
                }
            }, sessionDescription);
        });
    }

    /**
     * Ends the session with an HTTP DELETE to the stop URL and closes the response without reading
     * it; an IOException is only logged, so teardown continues either way.
     */
    private void stopCmd(String url) {
        SDKLog.i(TAG, "send delete " + url);
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .delete()
                    .build();
            if (request != null && mHttpClient != null) {
                mHttpClient.newCall(request).execute().close();
            }
        } catch (IOException e) {
            SDKLog.i(TAG, "send delete failed," + e.getMessage());
        }
    }

    /**
     * onSignalingChange:：当SignalingState改变调用
     *
     * @param signalingState
     */
    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        SDKLog.i(TAG, "onSignalingChange:" + signalingState);
    }

    /**
     * onIceConnectionChange:当IceConnectionState改变调用
     *
     * @param iceConnectionState
     */
    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        SDKLog.i(TAG, "onIceConnectionChange:" + iceConnectionState);

        // CONNECTED notifies onConnected and onStartPublish, logs the answer SDP and starts stats
        // polling. DISCONNECTED and FAILED report onPublishFailed with DISCONNECT or UNKNOWN_ERROR
        // respectively; other states are only logged.
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            if (mListener != null) {
                mListener.onConnected();
            }
            if (mListener != null) {
                mListener.onStartPublish();
            }

            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_SUCCESS)
                    .put("camera_id", mCameraType)
                    .put("camera_type", mCameraName)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("url", mParam.getUrl())
                    .put("url_type", EventLogger.UrlType.WHIP)
                    .put("sdp_type", mRemoteSDP.type)
                    .put("sdp", mRemoteSDP.description)
                    .put("response", true)
                    .put("reason", "onIceConnectionChange success")
                    .build());
            // Cancels any earlier poll first, so a repeated CONNECTED leaves only one poll
            // running.
            if (mStatsFuture != null) {
                mStatsFuture.cancel(false);
            }
            // Runs on the executor with no initial delay and one second between the end of one
            // poll and the start of the next.
            mStatsFuture = mExecutor.scheduleWithFixedDelay(this::logOutboundRtpStats, 0, 1000, TimeUnit.MILLISECONDS);
        } else if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
            if (mListener != null) {
                mListener.onPublishFailed(PublishErrorCode.DISCONNECT);
            }

            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                    .put("camera_id", mCameraType)
                    .put("camera_type", mCameraName)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("url", mParam.getUrl())
                    .put("url_type", EventLogger.UrlType.WHIP)
                    .put("sdp_type", mRemoteSDP.type)
                    .put("sdp", mRemoteSDP.description)
                    .put("response", true)
                    .put("reason", "onIceConnectionChange disconnected")
                    .build());
        } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
            if (mListener != null) {
                mListener.onPublishFailed(PublishErrorCode.UNKNOWN_ERROR);
            }
            EventLogger.logEvent(new EventLogger.Event.Builder(EventLogger.EventType.EVENT_JOIN_ROOM_FAILED)
                    .put("camera_id", mCameraType)
                    .put("camera_type", mCameraName)
                    .put("stream_id", mStreamId)
                    .put("session_id", mSessionId)
                    .put("url", mParam.getUrl())
                    .put("url_type", EventLogger.UrlType.WHIP)
                    .put("sdp_type", mRemoteSDP.type)
                    .put("sdp", mRemoteSDP.description)
                    .put("response", true)
                    .put("reason", "onIceConnectionChange failed")
                    .build());
        }
    }

    /**
     * onIceConnectionReceivingChange:当IceConnectionReceiving 改变调用
     *
     * @param b
     */
    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
        SDKLog.i(TAG, "onIceConnectionReceivingChange:" + receiving);
    }

    /**
     * onIceGatheringChange：当IceGatheringState改变
     *
     * @param iceGatheringState
     */
    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        SDKLog.i(TAG, "onIceGatheringChange:" + iceGatheringState);
    }


    /**
     * onIceCandidate：当需要IceCandidate媒体协商调用
     *
     * @param iceCandidate
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Candidates are only logged; none are forwarded to the server after the offer is posted.
        SDKLog.i(TAG, "onIceCandidate:" + iceCandidate.toString());
    }

    /**
     * onIceCandidatesRemoved：当IceCandidate被移除时调用
     *
     * @param iceCandidates
     */
    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        SDKLog.i(TAG, "onIceCandidatesRemoved:" + iceCandidates.length);
    }

    /**
     * onAddStream：当添加流时调用
     *
     * @param mediaStream
     */
    @Override
    public void onAddStream(MediaStream mediaStream) {
        SDKLog.i(TAG, "onAddStream:" + mediaStream.toString());
    }

    /**
     * onRemoveStream：当移除流时调用
     *
     * @param mediaStream
     */
    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        SDKLog.i(TAG, "onAddStream:" + mediaStream.toString());
    }

    /**
     * onDataChannel：当DataChannel时调用
     *
     * @param dataChannel
     */
    @Override
    public void onDataChannel(DataChannel dataChannel) {
        // Channels opened by the remote side are only logged; the channels this class exposes are
        // the ones it creates in initLocalConns.
        SDKLog.i(TAG, "onDataChannel:" + dataChannel.label());
    }

    /**
     * onRenegotiationNeeded：当ReNeed时调用
     */
    @Override
    public void onRenegotiationNeeded() {
        SDKLog.i(TAG, "onRenegotiationNeeded");
    }

    /**
     * Returns the index of the first m= line for the requested kind, or -1 if there is none; the
     * trailing space keeps a longer media name with the same prefix from matching.
     */
    private static int findMediaDescriptionLine(boolean isAudio, String[] sdpLines) {
        String mediaDescription = isAudio ? "m=audio " : "m=video ";
        for (int i = 0; i < sdpLines.length; ++i) {
            if (sdpLines[i].startsWith(mediaDescription)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Moves the payload types whose rtpmap line names the codec to the front of the matching m=
     * line. The input is returned unchanged when there is no m= line, no matching payload type or
     * a malformed m= line.
     */
    private String preferCodec(String sdp, String codec, boolean isAudio) {
        String[] lines = sdp.split("\r\n");
        int mLineIndex = findMediaDescriptionLine(isAudio, lines);
        if (mLineIndex == -1) {
            SDKLog.i(TAG, "No mediaDescription line, so can't prefer " + codec);
            return sdp;
        } else {
            List<String> newCodecRtpMap = new ArrayList();
            // The codec name is used as regex text, and one or more /number parts must follow it,
            // so a line such as a=rtpmap:98 H264/90000 yields payload type 98.
            Pattern codecPattern = Pattern.compile("^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$");

            Matcher codecMatcher;
            // Every line is scanned, not only those inside the chosen media section.
            for (String line : lines) {
                codecMatcher = codecPattern.matcher(line);
                if (codecMatcher.matches()) {
                    newCodecRtpMap.add(codecMatcher.group(1));
                }
            }

            if (newCodecRtpMap.isEmpty()) {
                Log.w(TAG, "No payload types with name " + codec);
                return sdp;
            } else {
                String newMLine = movePayloadTypesToFront(newCodecRtpMap, lines[mLineIndex]);
                if (newMLine == null) {
                    return sdp;
                } else {
                    Log.d(TAG, "Change media description from: " + lines[mLineIndex] + " to " + newMLine);
                    lines[mLineIndex] = newMLine;
                    // String.split drops the trailing empty element after the last CRLF, so the
                    // join appends a final CRLF to restore it.
                    return joinString(Arrays.asList(lines), "\r\n", true);
                }
            }
        }
    }

    /**
     * Keeps the first three tokens (media, port and protocol), then the preferred payload types in
     * the order found, then the remaining ones without repeats: m=video 9 UDP/TLS/RTP/SAVPF 96 97
     * 98 with 98 preferred becomes m=video 9 UDP/TLS/RTP/SAVPF 98 96 97.
     */
    private String movePayloadTypesToFront(List<String> preferredPayloadTypes, String mLine) {
        List<String> origLineParts = Arrays.asList(mLine.split(" "));
        // An m= line needs at least one payload type after the three header tokens; otherwise null
        // tells preferCodec to keep the original SDP.
        if (origLineParts.size() <= 3) {
            Log.e(TAG, "Wrong SDP media description format: " + mLine);
            return null;
        } else {
            List<String> header = origLineParts.subList(0, 3);
            List<String> unpreferredPayloadTypes = new ArrayList<>(origLineParts.subList(3, origLineParts.size()));
            unpreferredPayloadTypes.removeAll(preferredPayloadTypes);

            List<String> newMLineParts = new ArrayList<>();
            newMLineParts.addAll(header);
            newMLineParts.addAll(preferredPayloadTypes);
            newMLineParts.addAll(unpreferredPayloadTypes);
            return joinString(newMLineParts, " ", false);
        }
    }

    /**
     * Joins the elements with the delimiter, optionally adding one more at the end: a and b with a
     * comma and the flag set give a,b, followed by a comma. An empty input gives an empty string
     * even with the flag set.
     */
    private static String joinString(Iterable<? extends CharSequence> elements, String delimiter, boolean delimiterAtEnd) {
        Iterator<? extends CharSequence> iter = elements.iterator();
        if (!iter.hasNext()) {
            return "";
        } else {
            StringBuilder buffer = new StringBuilder(iter.next());

            while (iter.hasNext()) {
                buffer.append(delimiter).append(iter.next());
            }

            if (delimiterAtEnd) {
                buffer.append(delimiter);
            }

            return buffer.toString();
        }
    }

    /**
     * Runs once per poll on the executor. The stats report arrives in a callback, which turns
     * cumulative counters into per-sample differences, appends them to the stream's shared
     * statistics object, and every 30 seconds writes and clears those lists.
     */
    private void logOutboundRtpStats() {
        if (mPeerConnection != null) {
            mPeerConnection.getStats((rtcStatsReport) -> {
                Iterator iter = rtcStatsReport.getStatsMap().values().iterator();
                while (iter.hasNext()) {
                    RTCStats rtcStats = (RTCStats) iter.next();
                    Map<String, Object> members = rtcStats.getMembers();
                    // Looked up by stream id on each iteration; if no statistics object is
                    // registered for this stream, the rest of the report is skipped.
                    RTCStatistics rtcStatistics = RTCStatisticsManager.getInstance().getPublishStatistics(mStreamId);
                    if (rtcStatistics == null) {
                        break;
                    }

                    // Stamped with the current camera type, which switchStreamSource can change.
                    rtcStatistics.playerId = mCameraType;

                    if (rtcStats.getType().equals("outbound-rtp")) {
                        if (Objects.equals(members.get("kind"), "video")) {
                            // Only outbound video is sampled; outbound stats of any other kind are
                            // ignored.
                            if (lastOutboundQosLogTime == 0) {
                                lastOutboundQosLogTime = System.currentTimeMillis();
                            }
                            // 获取 framesPerSecond
                            if (members.containsKey("framesPerSecond")) {
                                Object framesPerSecondObject = members.get("framesPerSecond");
                                if (framesPerSecondObject instanceof Number) {
                                    mSendFps = ((Number) framesPerSecondObject).intValue();
                                    rtcStatistics.sendFpss.add(mSendFps);
                                }
                            }

                            // 获取 bytesSent
                            if (members.containsKey("bytesSent")) {
                                Object bytesSentObject = members.get("bytesSent");
                                if (bytesSentObject instanceof Number) {
                                    long newBytesSent = ((Number) bytesSentObject).longValue();
                                    // Difference in bytes since the previous sample, about one
                                    // second earlier: cumulative counts of 250000 and then 500000
                                    // record 250000. The first sample counts everything since the
                                    // start because the previous value is 0.
                                    mSendBitrate = (int) (newBytesSent - previousBytesSent);
                                    rtcStatistics.sendBitrates.add(mSendBitrate);
                                    previousBytesSent = newBytesSent;
                                }
                            }

                            // 获取 packetsSent
                            if (members.containsKey("packetsSent")) {
                                Object packetsSentObject = members.get("packetsSent");
                                if (packetsSentObject instanceof Number) {
                                    long newPacketsSent = ((Number) packetsSentObject).longValue();
                                    // Packet count difference, computed the same way as the byte
                                    // difference above.
                                    mSendPacketCount = (int) (newPacketsSent - previousPacketsSent);
                                    rtcStatistics.sendPacketCounts.add(mSendPacketCount);
                                    previousPacketsSent = newPacketsSent;
                                }
                            }

                            // 获取 retransmittedBytesSent
                            if (members.containsKey("retransmittedBytesSent")) {
                                Object packetsLostObject = members.get("retransmittedBytesSent");
                                if (packetsLostObject instanceof Number) {
                                    long newPacketsRetransmittedBytesSent = ((Number) packetsLostObject).longValue();
                                    // Same difference scheme, applied to the
                                    // retransmittedBytesSent counter.
                                    mRetransmittedBytesSent = (int) (newPacketsRetransmittedBytesSent - previousRetransmittedBytesSent);
                                    rtcStatistics.retransmittedBytesSents.add(mRetransmittedBytesSent);
                                    previousRetransmittedBytesSent = newPacketsRetransmittedBytesSent;
                                }
                            }

                            // Once 30 seconds have passed since the window start, the accumulated
                            // samples are written with the stream and session ids and then
                            // cleared, so each write covers one window.
                            if (System.currentTimeMillis() - lastOutboundQosLogTime >= 30 * 1000) {
                                lastOutboundQosLogTime = System.currentTimeMillis();

                                rtcStatistics.streamId = mStreamId;
                                rtcStatistics.sessionId = mSessionId;
                                com.ixteto.video.VideoSource.WriteRTCLog(3, rtcStatistics);
                                rtcStatistics.sendFpss.clear();
                                rtcStatistics.sendBitrates.clear();
                                rtcStatistics.sendPacketCounts.clear();
                                rtcStatistics.retransmittedBytesSents.clear();
                            }
                        }
                    } else if (rtcStats.getType().equals("candidate-pair")) {
                        if (members.containsKey("currentRoundTripTime")) {

                            if (lastRttQosLogTime == 0) {
                                lastRttQosLogTime = System.currentTimeMillis();
                            }

                            Object roundTripTime = members.get("currentRoundTripTime");
                            if (roundTripTime instanceof Number) {
                                // currentRoundTripTime is read in seconds and stored in
                                // milliseconds: 0.042 becomes 42.
                                mRoundTripTime = (int) (((Number) roundTripTime).doubleValue() * 1000);
                                rtcStatistics.roundTripTimes.add(mRoundTripTime);
                            }

                            // Round-trip samples use their own 30-second window, independent of
                            // the outbound one, and only the round-trip list is cleared here.
                            if (System.currentTimeMillis() - lastRttQosLogTime >= 30 * 1000) {
                                lastRttQosLogTime = System.currentTimeMillis();

                                com.ixteto.video.VideoSource.WriteRTCLog(5, rtcStatistics);
                                rtcStatistics.roundTripTimes.clear();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Creates a source and a track of the given type from the factory, enables the track and
     * attaches it to the peer connection; both are recorded so stop can dispose them. The factory
     * and the peer connection must already exist.
     */
    private void addVideoTrack(String name, int type) {
        VideoSource videoSource = mPeerConnectionFactory.createVideoSource(false, true, true, type);
        VideoTrack videoTrack = mPeerConnectionFactory.createVideoTrack(name, videoSource);
        videoTrack.setEnabled(true);
        mVideoSource.add(videoSource);
        mVideoTracks.add(videoTrack);
        mPeerConnection.addTrack(videoTrack);
    }
}
