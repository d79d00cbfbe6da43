/*
 * Wraps one data channel created on a given peer connection, either ordered or unordered, and
 * forwards incoming binary messages to a single settable observer. Sending wraps data as binary
 * buffers; release disposes the channel, after which send returns false.
 */
package com.ixteto.rtc;

import com.ixteto.drone.sdk.log.SDKLog;

import java.nio.ByteBuffer;

import org.telnolia.DataChannel;
import org.telnolia.PeerConnection;

public class IxtetoDataChannel {
    private static final String TAG = "VisionRtcPublisher";
    private DataChannel mDataChannel = null;

    private IMsgObserver mObserver = null;

    //channel type, kReliable is tcp, kUnreliable is udp
    public enum ChannelType {
        kUnReliable,
        kReliable
    }

    public IxtetoDataChannel(PeerConnection pc, ChannelType type) {

        // Reliable mode requests ordered delivery with a retransmit time limit of 100 ms;
        // unreliable mode below drops ordering and caps retransmits at 2 per message.
        if (type == ChannelType.kReliable) {
            DataChannel.Init ordered = new DataChannel.Init();
            ordered.ordered = true;
            ordered.negotiated = false;
            ordered.maxRetransmits = -1;
            ordered.maxRetransmitTimeMs = 100;
            mDataChannel = pc.createDataChannel("artc-tcp", ordered);
        } else {
            DataChannel.Init unordered = new DataChannel.Init();
            unordered.ordered = false;
            unordered.negotiated = false;
            unordered.maxRetransmits = 2;
            mDataChannel = pc.createDataChannel("artc-udp", unordered);
        }
        // If createDataChannel gave null, no observer is registered and send always returns false.
        if (mDataChannel != null) {
            mDataChannel.registerObserver(new DataChannel.Observer() {
                @Override
                public void onBufferedAmountChange(long previousAmount) {
                    SDKLog.i(TAG, "DataChannel " + mDataChannel.label() + " onBufferedAmountChange " + previousAmount);

                }

                @Override
                public void onStateChange() {
                    SDKLog.i(TAG, "DataChannel " + mDataChannel.label() + " onStateChange, " + mDataChannel.state());
                }

                @Override
                public void onMessage(DataChannel.Buffer buffer) {
                    SDKLog.i(TAG, "DataChannel" + mDataChannel.label() + " onMessage, " + buffer.data.capacity());
                    // Text messages, and any message arriving before setObserver, are only logged
                    // and never forwarded.
                    if (mObserver != null && buffer.binary) {
                        mObserver.onMessage(buffer.data);
                    }
                }
            });
        }
    }


    public interface IMsgObserver {
        void onMessage(ByteBuffer buffer);
    }

    /**
     * Replaces any previous observer; passing null stops forwarding.
     */
    public void setObserver(IMsgObserver observer) {
        this.mObserver = observer;
    }

    /**
     * Always sends as binary, matching the receive side, which forwards only binary buffers.
     */
    public boolean send(ByteBuffer data) {
        if (mDataChannel != null) {
            return mDataChannel.send(new DataChannel.Buffer(data, true));
        } else {
            return false;
        }
    }

    public boolean send(byte[] data) {
        return send(ByteBuffer.wrap(data));
    }

    /**
     * A second call finds the field null and does nothing.
     */
    public void release() {
        if (mDataChannel != null) {
            mDataChannel.dispose();
            mDataChannel = null;
        }
    }
}
