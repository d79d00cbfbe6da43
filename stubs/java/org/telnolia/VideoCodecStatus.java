// STAND-IN for org.telnolia (a WebRTC fork that no registry serves): only the members the app
// calls. There is no media engine or network transport on this host: a peer connection keeps its
// descriptions, tracks, senders, receivers and data channels, answers offers with an SDP text
// made from its tracks, and never connects (ICE stays NEW), so nothing leaves the machine.
package org.telnolia;

public enum VideoCodecStatus {
    REQUEST_SLI(2), NO_OUTPUT(1), OK(0), ERROR(-1), LEVEL_EXCEEDED(-2), MEMORY(-3), ERR_PARAMETER(-4),
    ERR_SIZE(-5), TIMEOUT(-6), UNINITIALIZED(-7), ERR_REQUEST_SLI(-12), FALLBACK_SOFTWARE(-13);

    private final int number;

    VideoCodecStatus(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
