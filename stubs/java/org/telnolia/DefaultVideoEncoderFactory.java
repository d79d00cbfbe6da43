// STAND-IN for org.telnolia (a WebRTC fork that no registry serves): only the members the app
// calls. There is no media engine or network transport on this host: a peer connection keeps its
// descriptions, tracks, senders, receivers and data channels, answers offers with an SDP text
// made from its tracks, and never connects (ICE stays NEW), so nothing leaves the machine.
package org.telnolia;

import java.util.HashMap;
import java.util.Map;

/** The fork's encoder factory: hardware H.264 (high profile if asked) with the given GOP. */
public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    private final EglBase.Context sharedContext;
    private final boolean enableIntelVp8Encoder;
    private final boolean enableH264HighProfile;
    private final int gop;

    public DefaultVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder,
                                      boolean enableH264HighProfile, int gop) {
        this.sharedContext = sharedContext;
        this.enableIntelVp8Encoder = enableIntelVp8Encoder;
        this.enableH264HighProfile = enableH264HighProfile;
        this.gop = gop;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        Map<String, String> params = new HashMap<>();
        params.put("level-asymmetry-allowed", "1");
        params.put("packetization-mode", "1");
        params.put("profile-level-id", enableH264HighProfile ? "640c1f" : "42e01f");
        return new VideoCodecInfo[] {new VideoCodecInfo("H264", params)};
    }
}
