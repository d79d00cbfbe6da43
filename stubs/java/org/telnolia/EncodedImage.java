// STAND-IN for org.telnolia (a WebRTC fork that no registry serves): only the members the app
// calls. There is no media engine or network transport on this host: a peer connection keeps its
// descriptions, tracks, senders, receivers and data channels, answers offers with an SDP text
// made from its tracks, and never connects (ICE stays NEW), so nothing leaves the machine.
package org.telnolia;

import java.nio.ByteBuffer;

public class EncodedImage {
    public enum FrameType {
        EmptyFrame(0), VideoFrameKey(3), VideoFrameDelta(4);

        private final int nativeIndex;

        FrameType(int nativeIndex) {
            this.nativeIndex = nativeIndex;
        }

        public int getNative() {
            return nativeIndex;
        }
    }

    public final ByteBuffer buffer;
    public final int encodedWidth;
    public final int encodedHeight;
    public final long captureTimeMs;
    public final long captureTimeNs;
    public final FrameType frameType;
    public final int rotation;

    public EncodedImage(ByteBuffer buffer, int encodedWidth, int encodedHeight, long captureTimeNs,
                        FrameType frameType, int rotation) {
        this.buffer = buffer;
        this.encodedWidth = encodedWidth;
        this.encodedHeight = encodedHeight;
        this.captureTimeNs = captureTimeNs;
        this.captureTimeMs = java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(captureTimeNs);
        this.frameType = frameType;
        this.rotation = rotation;
    }
}
