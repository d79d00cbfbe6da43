package com.ixteto.drone.sdk.vmodelx.module.networking.connect.tcp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.Socket;

/**
 * Base of a TCP client link to a local service: a subclass says where to connect and how to
 * connect, send, receive and drop; this class owns the handler that retries the link (message 1
 * posts a reconnect).
 */
public abstract class TcpSocketBase {

    /** Message that asks for a reconnect. */
    protected static final int MSG_RECONNECT = 1;

    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECONNECT) {
                reconnect();
            }
        }
    };

    protected abstract Socket getSocket();

    protected abstract String getStrIP();

    public abstract int getPort();

    protected abstract void connectTcp();

    protected abstract void disConnectTcp();

    protected abstract void reconnect();

    /** Hands one whole received frame on. */
    protected abstract void setRecData(Object data);

    public abstract boolean sendMessage(String message);
}
