// STAND-IN for org.telnolia (a WebRTC fork that no registry serves): only the members the app
// calls. There is no media engine or network transport on this host: a peer connection keeps its
// descriptions, tracks, senders, receivers and data channels, answers offers with an SDP text
// made from its tracks, and never connects (ICE stays NEW), so nothing leaves the machine.
package org.telnolia;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private final Init init;
    private Observer observer;
    private State state = State.CONNECTING;

    DataChannel(String label, Init init) {
        this.label = label;
        this.init = init;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    public long bufferedAmount() {
        return 0;
    }

    /** Sends only on an open channel; with no transport here the channel never opens. */
    public boolean send(Buffer buffer) {
        return state == State.OPEN;
    }

    public void close() {
        state = State.CLOSED;
        if (observer != null) observer.onStateChange();
    }

    public void dispose() {
        state = State.CLOSED;
        observer = null;
    }
}
