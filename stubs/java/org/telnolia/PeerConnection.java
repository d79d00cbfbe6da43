// STAND-IN for org.telnolia (a WebRTC fork that no registry serves): only the members the app
// calls. There is no media engine or network transport on this host: a peer connection keeps its
// descriptions, tracks, senders, receivers and data channels, answers offers with an SDP text
// made from its tracks, and never connects (ICE stays NEW), so nothing leaves the machine.
package org.telnolia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps descriptions, senders, receivers and data channels in lists and fires only signaling and
 * renegotiation callbacks, never ICE candidate, stream or data channel events; every SDP and stats
 * callback runs synchronously on the caller's thread, unlike WebRTC, which delivers them
 * asynchronously.
 */
public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;

        public IceServer(List<String> urls) {
            this.urls = urls;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public boolean enableDscp;
        public boolean enableCpuOveruseDetection = true;
        public boolean disableIPv6OnWifi;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    private final RTCConfiguration config;
    private final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private boolean disposed;
    private java.io.File eventLog;
    private int minBps, currentBps, maxBps;

    PeerConnection(RTCConfiguration config, Observer observer) {
        this.config = config;
        this.observer = observer;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        if (observer != null) observer.onRenegotiationNeeded();
        return sender;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel dc = new DataChannel(label, init);
        dataChannels.add(dc);
        return dc;
    }

    /**
     * The text has one sendonly H264 m-line per sender plus one application line if any data
     * channel exists; two senders and a channel give mids 0, 1 and 2.
     */
    private String sdp(String role) {
        StringBuilder sb = new StringBuilder("v=0\r\no=- 0 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (RtpSender s : senders) {
            sb.append("m=video 9 UDP/TLS/RTP/SAVPF 102\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(mid++)
                    .append("\r\na=sendonly\r\na=rtpmap:102 H264/90000\r\na=msid:- ").append(s.track().id()).append("\r\n");
        }
        if (!dataChannels.isEmpty()) {
            sb.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(mid).append("\r\n");
        }
        sb.append("a=setup:").append(role).append("\r\n");
        return sb.toString();
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp("actpass")));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp("active")));
    }

    /**
     * No check against the current signaling state is made, so an answer without a remote offer is
     * accepted, and any non-offer type ends in STABLE.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp == null || sdp.description == null) {
            sdpObserver.onSetFailure("SessionDescription is NULL.");
            return;
        }
        localDescription = sdp;
        setSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // Only the v= prefix is validated, and the first remote text containing m=video adds a
        // single remote-video receiver; no onAddStream follows.
        if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=")) {
            sdpObserver.onSetFailure("Failed to parse SessionDescription.");
            return;
        }
        remoteDescription = sdp;
        if (sdp.description.contains("m=video") && receivers.isEmpty()) {
            receivers.add(new RtpReceiver(new VideoTrack("remote-video", null)));
        }
        setSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
    }

    private void setSignaling(SignalingState state) {
        if (state != signalingState) {
            signalingState = state;
            if (observer != null) observer.onSignalingChange(state);
        }
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public List<RtpSender> getSenders() {
        return Collections.unmodifiableList(senders);
    }

    public List<RtpReceiver> getReceivers() {
        return Collections.unmodifiableList(receivers);
    }

    /**
     * The rates are stored and never used.
     */
    public boolean setBitrate(Integer min, Integer current, Integer max) {
        minBps = min == null ? 0 : min;
        currentBps = current == null ? 0 : current;
        maxBps = max == null ? 0 : max;
        return true;
    }

    /** Delivers a report with one outbound-rtp entry per video sender; nothing has been sent. */
    public void getStats(RTCStatsCollectorCallback callback) {
        long now = System.nanoTime() / 1000;
        Map<String, RTCStats> map = new HashMap<>();
        for (int i = 0; i < senders.size(); i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("kind", senders.get(i).track().kind());
            m.put("bytesSent", java.math.BigInteger.ZERO);
            m.put("framesPerSecond", 0.0);
            m.put("framesEncoded", 0L);
            String id = "OT" + i;
            map.put(id, new RTCStats(now, "outbound-rtp", id, m));
        }
        callback.onStatsDelivered(new RTCStatsReport(now, map));
    }

    public boolean startRtcEventLog(java.io.File file) {
        eventLog = file;
        return true;
    }

    public void stopRtcEventLog() {
        eventLog = null;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    /**
     * Always NEW; no ICE state callback is ever fired.
     */
    public IceConnectionState iceConnectionState() {
        return IceConnectionState.NEW;
    }

    public void close() {
        setSignaling(SignalingState.CLOSED);
        for (DataChannel dc : dataChannels) dc.close();
    }

    public void dispose() {
        if (!disposed) {
            close();
            disposed = true;
        }
    }
}
