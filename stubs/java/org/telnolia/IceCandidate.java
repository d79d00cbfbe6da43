// STAND-IN for org.telnolia (a WebRTC fork that no registry serves): only the members the app
// calls. There is no media engine or network transport on this host: a peer connection keeps its
// descriptions, tracks, senders, receivers and data channels, answers offers with an SDP text
// made from its tracks, and never connects (ICE stays NEW), so nothing leaves the machine.
package org.telnolia;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
