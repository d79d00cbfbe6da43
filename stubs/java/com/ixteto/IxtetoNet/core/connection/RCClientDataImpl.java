/*
 * Stand-in for the RC data-channel library (com.ixteto.IxtetoNet.core.connection), which no
 * registry here serves: the RC's data channel to a nest (dock) on USB. No nest is attached here,
 * so nothing arrives on the channel and packets sent to it are dropped.
 */
package com.ixteto.IxtetoNet.core.connection;

public final class RCClientDataImpl {
    private static final RCClientDataImpl INSTANCE = new RCClientDataImpl();

    private volatile boolean connected;
    private volatile ILiveDeckParamsListener dataCallback;

    private RCClientDataImpl() {
    }

    public static RCClientDataImpl getInstance() {
        return INSTANCE;
    }

    public void connect() {
        connected = true;
    }

    public void setDataCallback(ILiveDeckParamsListener callback) {
        dataCallback = callback;
    }

    /** Sends one JSON packet to the nest; with no nest attached it goes nowhere. */
    public void sendPacket(String packet) {
        // no nest behind the channel: the packet is dropped
    }
}
