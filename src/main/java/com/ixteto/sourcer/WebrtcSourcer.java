/*
 * Sets up one WebRTC session that carries a local video track and, optionally, two data channels,
 * and exchanges SDP over HTTP. The local offer is sent as an HTTP POST, and the response body is
 * applied as the answer. All peer-connection work and SDP state changes are serialised on one
 * single-thread executor, and the library callbacks re-post their follow-up work onto it. Callers
 * construct the object, call prepare() to build the connection and start the offer, call
 * start(url) to exchange SDP, and call stop() to tear everything down. An ICE failure or an SDP
 * error runs a reload, which repeats the teardown, prepare and start on the executor until an
 * answer is applied again.
 */
package com.ixteto.sourcer;

import android.content.Context;
import android.os.SystemClock;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.rtc.ARTCVideoDecoderFactory;
import com.ixteto.rtc.IxtetoDataChannel;
import com.ixteto.rtc.BaseRTC;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.telnolia.DataChannel;
import org.telnolia.DefaultVideoEncoderFactory;
import org.telnolia.IceCandidate;
import org.telnolia.Logging;
import org.telnolia.MediaConstraints;
import org.telnolia.MediaStream;
import org.telnolia.PeerConnection;
import org.telnolia.PeerConnectionFactory;
import org.telnolia.RtpReceiver;
import org.telnolia.SdpObserver;
import org.telnolia.SessionDescription;
import org.telnolia.VideoSource;
import org.telnolia.VideoTrack;

public class WebrtcSourcer extends BaseRTC implements PeerConnection.Observer, BaseRTC.RtcEventLogSwitchObserver {
    private int mChannel;
    private String TAG = "WebrtcSourcer";
    private PeerConnectionFactory mPeerConnectionFactory;
    private PeerConnection mPeerConnection;
    private SessionDescription mLocalSDP;
    private SessionDescription mRemoteSDP;
    /**
     * Runs every task in submission order on one thread, so the connection, the SDP fields and the
     * plain boolean flags are only changed from that thread.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private boolean mbHasAnswer = false;
    /**
     * Set when start() runs before an offer exists; the handler for a successful
     * setLocalDescription then runs the deferred fetch and clears the flag.
     */
    private AtomicBoolean mNeedFecthAfterOfferReady = new AtomicBoolean(false);
    /**
     * Static and read under the WebrtcSourcer.class lock, so the process-wide
     * PeerConnectionFactory.initialize runs at most once across all instances.
     */
    private static boolean mbPeerConnectionFactoryInited = false;
    private HttpLoggingInterceptor mRequestLogging;
    private OkHttpClient mHttpClient;
    private boolean mbNeedDataChannel = true;
    /**
     * Filled in onStart only when data channels are enabled and the map is empty; onStop releases
     * each entry and clears the map.
     */
    private ConcurrentHashMap<IxtetoDataChannel.ChannelType, IxtetoDataChannel> mDataChannels = new ConcurrentHashMap<>();
    private String mPushUrl;
    /**
     * Holds the Location header from a successful POST; onStop sends a DELETE to it and then nulls
     * it, so each session gets at most one DELETE.
     */
    private String mStopUrl;
    private AtomicBoolean mbPrepared = new AtomicBoolean(false);
    /**
     * Set by reload() and cleared only when a remote description is applied successfully; while it
     * is set, further reloads are ignored and recording is refused.
     */
    private AtomicBoolean mbReloading = new AtomicBoolean(false);
    private boolean mbStop;
    private VideoSource mVideoSource;
    private VideoTrack mVideoTrack;
    /**
     * Lets prepare() detect when it is already running on the executor, so it does not block
     * waiting on its own thread.
     */
    private volatile long executorThreadId = -1;
    private RtcEventLog mRtcEventLog;
    private Context mContext;

    /**
     * Holds the SystemClock.elapsedRealtime() value, in milliseconds, of the last accepted
     * key-frame request; 0 means no request has been seen yet.
     */
    private long mRequestKeyFrameTime = 0;

    public WebrtcSourcer(Context context,boolean needdatachannel, int channel) {
        TAG = TAG + " " + hashCode() + " "+ channel;
        mContext = context;
        mChannel = channel;
        mbNeedDataChannel = needdatachannel;
        // Because the executor has one thread, the ID-capture task below runs after this one, so
        // waiting on its future also waits for the factory to be built.
        mExecutor.execute(() -> {
            initializePeerConnectionFactory(context);
        });

        Future<?> future = mExecutor.submit(() -> {
            executorThreadId = Thread.currentThread().getId();
        });

        try {
            // If the wait fails, executorThreadId stays -1, and prepare() then always submits its
            // work instead of running it inline.
            future.get(); // Wait for the task to complete
        } catch (Exception e) {
            e.printStackTrace();
            SDKLog.i(TAG, "executor thread ID capture failed: " + e.getMessage());
        }


        mRequestLogging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                SDKLog.i(TAG, message);
            }
        });
        // BODY level writes whole requests and responses to SDKLog, including the offer and answer
        // SDP.
        mRequestLogging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // These 5-second timeouts bound each fetchRemoteSDP attempt, which runs synchronously and
        // blocks the executor for its whole duration.
        mHttpClient = new OkHttpClient.Builder().addInterceptor(mRequestLogging)
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .eventListener(new EventListener() {
                    @Override
                    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
                        super.dnsEnd(call, domainName, inetAddressList);
                        String ips = "";
                        for (InetAddress address : inetAddressList) {
                            ips += " " + address.getHostAddress();
                        }
                        SDKLog.i(TAG, domainName + " " + ips);
                    }
                }) .build();
        // Subscribes to BaseRTC's record on/off switch, which leads to startRecord and stopRecord;
        // stop() unsubscribes.
        addObserver(this);
        SDKLog.i(TAG, "create sourcer:" + hashCode() + "executor:" +executorThreadId);
    }

    /**
     * Returns 0 after onStart has run, or -1 if the object is already prepared or the wait failed.
     * The flag is set before onStart, so a concurrent second call returns -1; onStop and the SDP
     * failure callbacks clear it so a reload can prepare again.
     */
    public int prepare() {
        SDKLog.i(TAG, "prepare " + mbPrepared.get());
        if (!mbPrepared.get()) {
            mbPrepared.set(true);
            // executeReloadSequence calls prepare() from the executor itself; submitting and then
            // waiting there would block forever on the single thread, so onStart runs directly.
            if (Thread.currentThread().getId() == executorThreadId) {
                onStart();
            } else {
                Future<?> future = mExecutor.submit(this::onStart);
                try {
                    future.get(); // Wait for the task to complete
                } catch (Exception e) {
                    e.printStackTrace();
                    SDKLog.i(TAG, "prepare err:" + e.getMessage());
                    return -1;
                }
            }
            SDKLog.i(TAG, "prepare ok");
            return 0;

        }
        return -1;
    }

    /**
     * The URL is saved before the task is queued, so both the immediate fetch and a deferred one
     * read the same value.
     */
    public void start(String pushurl) {
        mPushUrl = pushurl;
        mExecutor.execute(()-> {
            if (mLocalSDP!=null) {
                mNeedFecthAfterOfferReady.set(false);
                fetchRemoteSDP();
            } else {
                mNeedFecthAfterOfferReady.set(true);
                SDKLog.i(TAG, "exchange sdp after setLocalSdp ready");
            }
        });
    }

    /**
     * mbStop makes repeated calls no-ops and also stops fetch retries and reloads. The teardown
     * runs on the executor after any tasks already queued.
     */
    public void stop() {
        SDKLog.i(TAG, "stop...");
        if (mbStop) {
            return;
        }
        removeObserver(this);
        mbStop = true;
        mExecutor.execute(()->{
            onStop();
            // The factory is disposed after onStop, because the connection, track and source made
            // from it must be released first.
            if (mPeerConnectionFactory != null) {
                mPeerConnectionFactory.dispose();
                mPeerConnectionFactory = null;
            }
        });
    }

    public IxtetoDataChannel getDataChannel(IxtetoDataChannel.ChannelType type) {
        if (type == null) {
            return null;
        }
        return mDataChannels.get(type);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        SDKLog.i(TAG, "onSignalingChange " + signalingState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        SDKLog.i(TAG, "onIceConnectionChange " + iceConnectionState);
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {

        } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED
                || iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
            reload();
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
        SDKLog.i(TAG, "onIceConnectionReceivingChange " + receiving);

    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        SDKLog.i(TAG, "onIceGatheringChange " + iceGatheringState);

    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        SDKLog.i(TAG, "onIceCandidate " + iceCandidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        SDKLog.i(TAG, "onIceCandidatesRemoved " + iceCandidates.length);

    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        SDKLog.i(TAG, "onAddStream " + mediaStream.getId());
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        SDKLog.i(TAG, "onRemoveStream " + mediaStream.getId());
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        SDKLog.i(TAG, "onDataChannel " + dataChannel.label());
    }

    @Override
    public void onRenegotiationNeeded() {
        SDKLog.i(TAG, "onRenegotiationNeeded ");
    }

    /**
     * Runs on the executor. It builds a fresh connection, adds the video track and data channels,
     * then starts the asynchronous offer.
     */
    private void onStart()
    {
        SDKLog.i(TAG, "onStart enter");
        // No STUN or TURN servers are configured, so the only candidates are the ones gathered
        // from local interfaces.
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
        // The candidates are UDP only, all media shares one bundled transport, RTCP is muxed,
        // candidates keep being gathered as the network changes, and unified-plan semantics match
        // the addTrack call below.
        config.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        config.keyType = PeerConnection.KeyType.ECDSA;
        config.disableIPv6OnWifi = true;
        config.enableDscp = true;
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        mPeerConnection = mPeerConnectionFactory.createPeerConnection(config, this);
        // When creation fails, no offer is made and prepare() still returns 0.
        if (mPeerConnection == null) {
            return;
        }
        // false marks the source as not a screencast.
        mVideoSource = mPeerConnectionFactory.createVideoSource(false);
        mVideoTrack = mPeerConnectionFactory.createVideoTrack("ARTC", mVideoSource);
        mPeerConnection.addTrack(mVideoTrack);
        // The isEmpty check prevents a second pair of channels if onStart runs again before onStop
        // has cleared the map.
        if (mbNeedDataChannel && mDataChannels.isEmpty()) {
            mDataChannels.put(IxtetoDataChannel.ChannelType.kReliable, new IxtetoDataChannel(mPeerConnection, IxtetoDataChannel.ChannelType.kReliable));
            mDataChannels.put(IxtetoDataChannel.ChannelType.kUnReliable, new IxtetoDataChannel(mPeerConnection, IxtetoDataChannel.ChannelType.kUnReliable));
        }

        createOffer();
        SDKLog.i(TAG, "onStart leave");
    }

    /**
     * POSTs the local SDP as application/sdp. On a 2xx response it stores the Location header and
     * applies the body as the ANSWER. It does nothing when no offer exists.
     */
    private void fetchRemoteSDP() {
        SDKLog.i(TAG, "fetch sdp from " + mPushUrl);
        if (mLocalSDP != null) {
            boolean bSuccess = false;
            RequestBody body = RequestBody.create(mLocalSDP.description, MediaType.get("application/sdp"));
            Request request = new Request.Builder()
                    .url(mPushUrl)
                    .post(body)
                    .build();
            try (Response response = mHttpClient.newCall(request).execute()){
                if (response.isSuccessful()) {
                    bSuccess = true;
                    mStopUrl = response.header("Location");
                    setRemoteDescription(new SessionDescription(SessionDescription.Type.ANSWER, response.body().string()));


                } else {
                    SDKLog.e(TAG, "request failed:" + response.code()+" " + response.message());
                }

            }catch(Exception ex) {
                SDKLog.e(TAG, "request failed:" + ex.getMessage());
            } finally {
                // For a non-2xx response or an exception, it sleeps the executor thread for 800 ms
                // and queues another attempt at the tail, repeating until one succeeds or stop()
                // sets mbStop.
                if (!bSuccess) {
                    if (!mbStop) {
                        try {
                            Thread.sleep(800);
                            SDKLog.e(TAG, "request failed, retry");
                            mExecutor.execute(this::fetchRemoteSDP);
                        } catch (Throwable e) {

                        }
                    }

                }
            }
        }
    }


    /**
     * The global initialization happens once per process, but every instance builds its own
     * factory with a decoder factory tied to its channel.
     */
    private void initializePeerConnectionFactory(Context context) {
        synchronized (WebrtcSourcer.class) {
            if (!mbPeerConnectionFactoryInited) {
                PeerConnectionFactory.initialize(
                        PeerConnectionFactory.InitializationOptions.builder(context)
                                .setEnableInternalTracer(false)
                                .setInjectableLogger((msg, sev, label) -> {
                                    StringBuilder sb = new StringBuilder();
                                    // Drops one trailing newline so each library message becomes a
                                    // single SDKLog line; "label" plus "msg\n" logs as "label
                                    // msg". Only warnings and above reach this logger.
                                    if (msg.endsWith("\n")) {
                                        sb.append(String.format("%s %s", label, msg.substring(0, msg.length() - 1)));
                                    } else {
                                        sb.append(String.format("%s %s", label, msg));
                                    }
                                    SDKLog.i("[ARTC]", sb.toString());
                                }, Logging.Severity.LS_WARNING)
                                .createInitializationOptions());
                mbPeerConnectionFactoryInited = true;
            }
        }
        ARTCVideoDecoderFactory vd = new ARTCVideoDecoderFactory(mChannel);
        DefaultVideoEncoderFactory ve = new DefaultVideoEncoderFactory(null, true, false, 2);
        mPeerConnectionFactory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(ve)
                .setVideoDecoderFactory(vd)
                .createPeerConnectionFactory();

    }

    private void createOffer() {
        MediaConstraints constraints = new MediaConstraints();
        // The offer asks to receive video and not audio; the local video track added in onStart is
        // offered as well.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
        mPeerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                SDKLog.i(TAG, "createOffer success: " + sessionDescription.description);
                // mLocalSDP is stored before the local description is applied, so start() can
                // treat the offer as ready from this point.
                mLocalSDP = sessionDescription;
                setLocalDescription(sessionDescription);
            }

            @Override
            public void onSetSuccess() {

            }

            @Override
            public void onCreateFailure(String errorMessage) {
                // Clears the prepared flag so the reload's prepare() rebuilds the connection.
                mbPrepared.set(false);
                SDKLog.i(TAG, " create offer failed, " + errorMessage);
                executeReloadSequence();
            }

            @Override
            public void onSetFailure(String errorMessage) {

            }
        },constraints);
    }

    /**
     * Applies the offer on the executor and skips it if onStop has already disposed the
     * connection. On success it either applies a stored answer that has not been used or performs
     * the fetch that start() deferred.
     */
    private void setLocalDescription(SessionDescription sessionDescription) {
        mExecutor.execute(()->{
            if (mPeerConnection == null) {
                return;
            } //允许出现这种情况
            mPeerConnection.setLocalDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {

                }

                @Override
                public void onSetSuccess() {
                    SDKLog.e(TAG, "setLocalDescription onSetSuccess:");
                    mExecutor.execute(()->{
                        mbPrepared.set(true);
                        if (mRemoteSDP != null) {
                            if (!mbHasAnswer) {
                                setRemoteDescription(mRemoteSDP);
                            }
                        } else if (mNeedFecthAfterOfferReady.get()) {
                            fetchRemoteSDP();
                            // The flag is cleared after the fetch returns; failed fetches re-queue
                            // themselves, so they do not depend on this flag.
                            mNeedFecthAfterOfferReady.set(false);
                        }
                    });

                }

                @Override
                public void onCreateFailure(String errorMessage) {

                }

                @Override
                public void onSetFailure(String errorMessage) {
                    mbPrepared.set(false);
                    SDKLog.e(TAG, " mPeerConnection:"+mPeerConnection.hashCode() + " setLocalDescription failed, " + errorMessage);
                    executeReloadSequence();
                }
            }, sessionDescription);
        });

    }

    /**
     * Queued on the executor. mbHasAnswer admits only one answer per connection and is reset in
     * onStop. Success clears mbReloading, which ends a reload cycle. A missing connection while
     * not stopping starts another reload.
     */
    private void setRemoteDescription(SessionDescription sessionDescription) {
        SDKLog.e(TAG, "setRemoteDescription enter");
        mExecutor.execute(()->{
            if (mPeerConnection == null) {
                if (!mbStop) {
                    executeReloadSequence();
                }
                return;
            }
            if (mbHasAnswer) {
                return;
            }
            mbHasAnswer = true;
            mRemoteSDP = sessionDescription;
            mPeerConnection.setRemoteDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {
                    SDKLog.e(TAG, "setRemoteDescription onCreateSuccess");
                }

                @Override
                public void onSetSuccess() {
                    SDKLog.e(TAG, "setRemoteDescription onSetSuccess");
                    mbReloading.set(false);
                }

                @Override
                public void onCreateFailure(String errorMessage) {
                    SDKLog.e(TAG, "setRemoteDescription onCreateFailure:" + errorMessage);
                }

                @Override
                public void onSetFailure(String errorMessage) {
                    SDKLog.e(TAG, "setRemoteDescription failed, " + errorMessage);
                    executeReloadSequence();
                }
            }, sessionDescription);
        });

    }

    /**
     * getAndSet lets only the first of several ICE failure events start a sequence; later ones
     * return until an answer is applied again.
     */
    private void reload() {
        if (!mbStop) {
            if (mbReloading.getAndSet(true)) {
                return;
            }
            executeReloadSequence();
        }
    }

    /**
     * It tears down, prepares inline because it is already on the executor thread, then calls
     * start, which fetches at once or defers until the new offer is set. Callers on the SDP
     * failure paths bypass the mbReloading guard.
     */
    private void executeReloadSequence() {
        mExecutor.execute(() -> {
            SDKLog.i(TAG, "Executing reload sequence...");
            onStop();
            prepare();
            start(mPushUrl);
        });
    }

    /**
     * Sends a synchronous DELETE and closes the response. Any error is logged and swallowed, so
     * onStop continues with the rest of the teardown.
     */
    private void stopCmd(String stopurl){
        SDKLog.i(TAG, "send delete " + stopurl);
        try {
            Request request = new Request.Builder()
                    .url(stopurl)
                    .delete()
                    .build();
            if (request != null && mHttpClient != null) {
                mHttpClient.newCall(request).execute().close();
            }
        } catch(Throwable e) {
            SDKLog.i(TAG, "send delete failed," + e.getMessage());
        }

    }

    /**
     * Sends the DELETE first while the URL is still known, releases the data channels before
     * disposing the connection, then disposes the track and source. It resets the SDP fields and
     * flags so prepare() and start() can run again; mbStop and mbReloading keep their values.
     */
    private void onStop() {

        SDKLog.i(TAG, "onStop enter");
        if (mStopUrl != null) {
            stopCmd(mStopUrl);
            mStopUrl = null;
        }

        for(IxtetoDataChannel dc : mDataChannels.values()) {
            dc.release();
        }
        mDataChannels.clear();
        if (mRtcEventLog!= null) {
            mRtcEventLog.stop();
            mRtcEventLog = null;
        }
        if (mPeerConnection != null) {
            SDKLog.i(TAG, "destory :  mPeerConnection:"+mPeerConnection.hashCode());
            mPeerConnection.dispose();
            mPeerConnection = null;
        }

        if (mVideoTrack != null) {
            mVideoTrack.dispose();
            mVideoTrack = null;
        }
        if (mVideoSource != null) {
            mVideoSource.dispose();
            mVideoSource = null;
        }
        mRemoteSDP = null;
        mbHasAnswer = false;
        mLocalSDP = null;
        mbPrepared.set(false);
        SDKLog.i(TAG, "onStop leave");
    }

    /**
     * Finds the payload type of the first line matching "a=rtpmap:<n> H264/90000" exactly, then
     * rewrites the first "m=video " line. Fields 0–2 are kept, field 3 is replaced by the H264
     * type, and later copies of that type are dropped. For example, "m=video 9 UDP/TLS/RTP/SAVPF
     * 96 97 102" with H264 on 102 becomes "m=video 9 UDP/TLS/RTP/SAVPF 102 97". The SDP is
     * returned unchanged if either line is missing; otherwise it is rejoined with a trailing
     * "\r\n" after every line.
     */
    private String preferH264(String sdp) {
        String[] lines = sdp.split("\r\n");
        String h264PayloadType = null;
        Pattern p = Pattern.compile("^a=rtpmap:(\\d+) H264/90000$");

        for (int i = 0; i < lines.length; i++) {
            Matcher m = p.matcher(lines[i]);
            if (m.find()) {
                h264PayloadType = m.group(1);
                break;
            }
        }

        if (h264PayloadType != null) {
            int m_line_index = -1;
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].startsWith("m=video ")) {
                    m_line_index = i;
                    break;
                }
            }
            if (m_line_index == -1) {
                return sdp;
            }

            String[] fields = lines[m_line_index].split(" ");

            StringBuilder new_m_line_builder = new StringBuilder();
            Integer.parseInt(h264PayloadType);
            for (int i = 0; i < fields.length; i++) {
                if (i <= 2) {
                    new_m_line_builder.append(fields[i]).append(" ");
                } else if (i == 3) {
                    new_m_line_builder.append(h264PayloadType).append(" ");
                } else if (!fields[i].equals(h264PayloadType)) {
                    new_m_line_builder.append(fields[i]).append(" ");
                }
            }
            lines[m_line_index] = new_m_line_builder.toString().trim();

            StringBuilder new_sdp_builder = new StringBuilder();
            for (String line : lines) {
                new_sdp_builder.append(line).append("\r\n");
            }
            return new_sdp_builder.toString();
        } else {
            return sdp;
        }
    }

    /**
     * Throttles requests to one per 2000 ms unless force is true. The first non-forced call only
     * records the time: at T it returns, at T+2500 it requests a key frame and stores T+2500, and
     * at T+3000 it returns again. The request itself is queued on the executor.
     */
    public void requestKeyFrame(boolean force) {
        SDKLog.i(TAG, "requestKeyFrame");
        if (mRequestKeyFrameTime == 0) {
            mRequestKeyFrameTime = SystemClock.elapsedRealtime();
        }
        if (!force && SystemClock.elapsedRealtime() - mRequestKeyFrameTime < 2000) {
            return;
        }
        mRequestKeyFrameTime = SystemClock.elapsedRealtime();
        mExecutor.execute(()-> {
            if (mPeerConnection != null) {
                 List<RtpReceiver> receivers = mPeerConnection.getReceivers();
                 for(RtpReceiver f : receivers) {
                     // Only receivers whose track kind is "video" are asked for a key frame.
                     if (f!=null && f.track().kind().equals("video")) {
                         f.requestKeyFrame();
                     }

                 }
            }
        });
    }

    @Override
    public void startRecord() {
        if (!mbStop && !mbReloading.get()) {
            if (mRtcEventLog != null) {
                mRtcEventLog.stop();
            }
            mRtcEventLog = new RtcEventLog(mPeerConnection);
            DateFormat format = new SimpleDateFormat("yyyyMMdd_HHmm_ss", Locale.getDefault());
            Date now = new Date();
            String fileName = "event_log_" + mChannel + "_" + format.format(now) + ".log";
            File file = new File(mContext.getDir("rtc_event_log", Context.MODE_PRIVATE), fileName);
            mRtcEventLog.start(file);
        }
    }

    @Override
    public void stopRecord() {
        if (!mbStop && !mbReloading.get()) {
            if (mRtcEventLog != null) {
                mRtcEventLog.stop();
            }
        }
    }
}
