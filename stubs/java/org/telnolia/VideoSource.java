// STAND-IN for org.telnolia (a WebRTC fork that no registry serves): only the members the app
// calls. There is no media engine or network transport on this host: a peer connection keeps its
// descriptions, tracks, senders, receivers and data channels, answers offers with an SDP text
// made from its tracks, and never connects (ICE stays NEW), so nothing leaves the machine.
package org.telnolia;

/** A video source of the fork: which camera stream (type) it takes frames from. */
public class VideoSource {
    private final boolean isScreencast;
    private final int type;
    private int streamSource;
    private boolean disposed;

    VideoSource(boolean isScreencast, int type) {
        this.isScreencast = isScreencast;
        this.type = type;
    }

    /** Moves the source to another stream of the media centre. */
    public void switchSource(int streamSource) {
        this.streamSource = streamSource;
    }

    public int getType() {
        return type;
    }

    public void dispose() {
        disposed = true;
    }
}
