/*
 * Keeps a TCP client connection to a network RTK correction server and passes what it receives to
 * a listener. The public connect, disconnect and reConnect calls only post messages to a
 * background handler thread, which handles them one at a time in doReConnect. Each connection runs
 * on its own reader thread that opens the socket, then polls read() about once a second. mLock
 * guards the socket field and the start and stop of that reader, while mConnectionStatus moves
 * from disconnected to connecting to connected. Runs of empty or failed reads ask the listener to
 * retry, and onDestroy stops the reader and ends the handler thread.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum;
import com.ixteto.drone.sdk.vmodelx.rtk.RtkStatusCode;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public class NtripSocketImpl {
    private static boolean DEBUG = false;
    private static final String TAG = "NtripSocketImpl";

    /**
     * When true, doConnect starts a connection even if the drone's RTK signal source is not
     * NETWORK.
     */
    public Boolean isNestCalibrate = false;
    /**
     * Socket read timeout in milliseconds; a read that blocks longer throws, and read() counts
     * that as an empty read.
     */
    private static final int TIME_OUT = 6000;
    /**
     * Delay in milliseconds before a reconnect request is posted after a socket that is not
     * connected.
     */
    private static final int RECONNECT_TIME_OUT = 3000;
    public static final int STATUS_DISCONNECTED = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECTED = 2;
    private IIxtetoDroneDevice device;
    private boolean isDestroy;

    /**
     * Only doConnect's compare-and-set moves this out of DISCONNECTED, so at most one reader
     * thread is started until the status returns to DISCONNECTED.
     */
    private final AtomicInteger mConnectionStatus = new AtomicInteger(STATUS_DISCONNECTED);
    private Thread mTaskThread;
    private ConnectingTask mConnectingTask;
    private Socket socket = null;
    private NtripDataListener listener;

    private String address;
    private int port;

    private HandlerThread mHandlerThread;
    private Handler mHandler;

    private static final int REQUEST_CONNECT = 2001;
    private static final int REQUEST_DISCONNECT = 2002;

    private static final int REQUEST_RECONNECT = 2003;

    /**
     * Counts consecutive empty or failed reads; a successful read or a reconnect request resets
     * it.
     */
    private int emptyCount = 0;
    private Object mLock = new Object();

    public NtripSocketImpl(IIxtetoDroneDevice ixtetoDroneDevice) {
        SDKLog.i(TAG, "NtripSocketImpl init");
        this.device = ixtetoDroneDevice;
        this.isDestroy = false;
        mHandlerThread = new HandlerThread("Ntrip Handler Thread");
        mHandlerThread.start();
        // Requests run on the handler thread's looper, so callers never block on socket work and
        // requests never overlap each other.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                doReConnect(msg.what);
            }
        };
    }

    /**
     * CONNECT drops pending reconnects before connecting. RECONNECT clears every pending request,
     * then tears down and rebuilds the connection. DISCONNECT only tears down.
     */
    private synchronized void doReConnect(Integer what) {
        switch (what) {
            case REQUEST_CONNECT:
                mHandler.removeMessages(REQUEST_RECONNECT);
                doConnect();
                break;
            case REQUEST_RECONNECT:
                emptyCount = 0;
                mHandler.removeMessages(REQUEST_CONNECT);
                mHandler.removeMessages(REQUEST_DISCONNECT);
                mHandler.removeMessages(REQUEST_RECONNECT);
                SDKLog.i(TAG, "REQUEST_RECONNECT doDisconnect");
                this.doDisconnect();
                this.doConnect();
                break;
            case REQUEST_DISCONNECT:
                mHandler.removeMessages(REQUEST_DISCONNECT);
                SDKLog.i(TAG, "REQUEST_DISCONNECT doDisconnect");
                this.doDisconnect();
                break;
        }
    }

    private void doConnect() {
        synchronized (mLock) {
            SDKLog.i(TAG, "doConnect");
            // If a connection is already connecting or connected, the compare-and-set fails and
            // the request does nothing.
            if (mConnectionStatus.compareAndSet(STATUS_DISCONNECTED, STATUS_CONNECTING)) {
                // With no device, or no calibration flag and a non-network RTK source, the status
                // goes back to DISCONNECTED and no thread starts.
                if (device != null && (isNestCalibrate || (device.getRtkManager().getRtkSignalEnum() == RTKSignalEnum.NETWORK))) {
                    mConnectingTask = new ConnectingTask();
                    mTaskThread = new Thread(mConnectingTask, "Ntrip udp-receive Thread");
                    mTaskThread.start();
                    SDKLog.i(TAG, "doConnect-end");
                } else {
                    mConnectionStatus.set(STATUS_DISCONNECTED);
                }
            }
        }
    }

    /**
     * Clearing the task's running flag ends its loop at the next check and makes it close any
     * socket it is still opening. The interrupt cuts short its one-second sleep.
     */
    private void stopReadThread() {
        try {
            if (mConnectingTask != null) {
                mConnectingTask.stopRunning();
                mConnectingTask = null;
            }
            if (mTaskThread != null && mTaskThread.isAlive() && !mTaskThread.isInterrupted()) {
                SDKLog.i(TAG, "stopReadThread- mTaskThread interrupt");
                mTaskThread.interrupt();
            }
        } catch (Exception e) {
            SDKLog.i(TAG, "stopReadThread- message:" + e);
            e.printStackTrace();
        }
    }

    private void doDisconnect() {
        synchronized (mLock) {
            SDKLog.i(TAG, "doDisconnect start");
            stopReadThread();

            // The status is reset before the socket closes, so a later doConnect can start a new
            // reader.
            mConnectionStatus.set(STATUS_DISCONNECTED);
            try {
                if (socket != null) {
                    // Closing the socket also makes a read blocked on the reader thread throw.
                    socket.close();
                    SDKLog.i(TAG, "doDisconnect- socket close = " + socket.isClosed() + "-" + socket.isInputShutdown());
                }
            } catch (IOException e) {
                SDKLog.i(TAG, "doDisconnect- message:" + RtkStatusCode.SOCKET_DISCONNECTED_FAILED);
                e.printStackTrace();
            } finally {
                // Cleared even if close failed, so isConnected() reports false afterwards.
                socket = null;
            }
            SDKLog.i(TAG, "doDisconnect-end");
        }
    }

    /**
     * connect remote net-rtk server
     */
    public void connect(String address, int port) {
        // Stored before the request is posted, because the reader thread reads these fields when
        // it opens the socket.
        this.address = address;
        this.port = port;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(REQUEST_CONNECT);
        }
    }

    /**
     * disconnect remote net-rtk server
     */
    public void disconnect() {
        if (mHandler != null) {
            // Queued requests are discarded first, so an earlier connect cannot run after this
            // disconnect.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REQUEST_DISCONNECT);
        }
    }

    public void reConnect() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(REQUEST_RECONNECT);
        }
    }

    /**
     * destroy ntrip receiver socket
     */
    public void onDestroy() {
        try {
            SDKLog.e(TAG, "onDestroy start doDisconnect");
            // Setting this makes a running reader loop exit at its next check. The disconnect
            // below runs on the calling thread, not the handler thread.
            this.isDestroy = true;
            doDisconnect();
            mHandler.removeCallbacksAndMessages(null);
            mHandlerThread.quitSafely();
            mHandlerThread = null;
            SDKLog.e(TAG, "onDestroy end");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ConnectingTask implements Runnable {

        /**
         * Cleared by stopRunning; checked before the socket is published and on each loop pass.
         */
        private boolean running = true;

        public void stopRunning() {
            running = false;
        }

        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.myTid(), android.os.Process.THREAD_PRIORITY_AUDIO);
            try {
                Socket newSocket = new Socket(address, port);
                newSocket.setSoTimeout(TIME_OUT);
                newSocket.setKeepAlive(true);
                // Holding mLock here stops doDisconnect from running between the running check and
                // publishing the socket.
                synchronized (mLock) {
                    // A task stopped while its socket was opening closes that socket and ends.
                    if (!running) {
                        newSocket.close();
                        return;
                    }
                    socket = newSocket;
                    if (newSocket.isConnected()) {
                        mConnectionStatus.set(STATUS_CONNECTED);
                    }
                }
                if (newSocket.isConnected()) {
                    if (listener != null) {
                        listener.connect();
                    }
                    // Each pass does one read, which blocks for up to TIME_OUT, and then sleeps
                    // for a second.
                    while (isConnected() && !isDestroy && running) {
                        if (listener != null) {
                            listener.onData(read());
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    mConnectionStatus.set(STATUS_DISCONNECTED);
                    mHandler.sendEmptyMessageDelayed(REQUEST_RECONNECT, RECONNECT_TIME_OUT);
                    if (listener != null) {
                        listener.fail();
                    }
                }
            } catch (Exception e) {
                SDKLog.i(TAG, "connect_message:" + RtkStatusCode.SOCKET_CONNECTED_FAILED);
                e.printStackTrace();
                synchronized (mLock) {
                    // Only a task that was not stopped resets the status, so a stopped task cannot
                    // undo a CONNECTING status that a newer connect has already set.
                    if (running) {
                        mConnectionStatus.set(STATUS_DISCONNECTED);
                    }
                }
                if (listener != null) {
                    listener.fail();
                }
            }
        }
    }

    /**
     * Returns a copy of the bytes received, up to 12800. It returns an empty array when not
     * connected, at end of stream or on an exception. Empty results from end of stream or an
     * exception raise emptyCount; the not-connected return leaves it unchanged. Trace: starting at
     * 0, eleven such failures in a row raise emptyCount to 11, and the twelfth sees a value over
     * 10, resets it and calls retryConnect.
     */
    public byte[] read() {
        try {
            if (!isConnected()) {
                SDKLog.e(TAG, "read_message not connected.");
                return new byte[0];
            }
            SDKLog.d(TAG, "read_message start tid=" + Thread.currentThread().getId());
            final byte[] buffer = new byte[12800];
            int size = socket.getInputStream().read(buffer);
            if (size > 0) {
                emptyCount = 0;
                byte[] readBuffer = new byte[size];
                System.arraycopy(buffer, 0, readBuffer, 0, size);
                SDKLog.d(TAG, "read_message success size=" + size + " tid=" + Thread.currentThread().getId());
                return readBuffer;
            } else {
                SDKLog.e(TAG, "read_message error size=" + size + ",emptyCount=" + emptyCount + " tid=" + Thread.currentThread().getId());
                if (emptyCount > 10) {
                    emptyCount = 0;
                    if (listener != null) {
                        listener.retryConnect();
                    }
                } else {
                    emptyCount++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLog.e(TAG, "read_message error:" + e.getMessage());
            if (emptyCount > 10) {
                emptyCount = 0;
                if (listener != null) {
                    listener.retryConnect();
                }
            } else {
                emptyCount++;
            }
        }
        return new byte[0];
    }

    /**
     * Returns false when not connected or when the write throws, otherwise true.
     */
    public boolean write(byte[] message) {
        try {
            if (!isConnected()) {
                SDKLog.i(TAG, "write_message error not connect.");
                return false;
            }
            socket.getOutputStream().write(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            SDKLog.i(TAG, "write_message, IOException:" + e.getMessage());
            return false;
        }
    }

    /**
     * isConnected() alone is not enough, because a socket keeps reporting connected after it is
     * closed.
     */
    public boolean isConnected() {
        if (DEBUG) {
            boolean isConnect = socket != null && socket.isConnected() && !socket.isClosed() && !socket.isInputShutdown();
            SDKLog.i(TAG, "=============isConnect=" + isConnect + " -" + this.hashCode());
            return isConnect;
        }
        return socket != null && socket.isConnected() && !socket.isClosed() && !socket.isInputShutdown();
    }

    public void setNtripDataListener(NtripDataListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback, including connect, fail and onData, is invoked on the reader thread.
     */
    interface NtripDataListener {
        void connect();

        void onData(byte[] bytes);

        void fail();

        void retryConnect();
    }

}
