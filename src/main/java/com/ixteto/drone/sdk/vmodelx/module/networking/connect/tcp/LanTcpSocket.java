/*
 * Keeps a TCP connection to a loopback port (18232 or 18230, chosen by isWifiBSPort) and passes
 * each length-prefixed packet from it to an ILanTcpRecvCallback. connect starts a
 * MeshDeviceDataThread and, through connectTcp, queues an RcvRunnable on a single-thread executor.
 * RcvRunnable opens the socket, sets CONNECTED and loops in readData, and every payload goes
 * through setRecData into a 20-slot queue that the mesh thread drains at most once every 50 ms.
 * Writes run on a second single-thread executor. mConnectionStatus gates which calls act, and
 * receive failures post a delayed message 1 to the inherited handler unless the status is
 * DISCONNECTED.
 */
package com.ixteto.drone.sdk.vmodelx.module.networking.connect.tcp;

import android.os.SystemClock;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean;
import com.ixteto.drone.sdk.vmodelx.module.networking.callback.ILanTcpRecvCallback;
import com.ixteto.remotelog.utils.BytesUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class LanTcpSocket extends TcpSocketBase {
    public static final int CONNECTED = 2;
    public static final int CONNECTING = 1;
    public static final int DISCONNECTED = 0;
    private static final String TAG = "LanTcpSocket";
    /**
     * Delay in milliseconds before the handler message that follows a receive failure is
     * delivered.
     */
    private final int MSG_DELAY_TIME = 500;
    /**
     * Collects the two length bytes of the current packet. Only readData uses it, and readData
     * runs on the receive executor.
     */
    private final ArrayList<Byte> readBuffers = new ArrayList<>();
    /**
     * With one thread, a receive task queued by a reconnect waits until the previous task has
     * returned.
     */
    private final ExecutorService rcvThreadPool = Executors.newSingleThreadExecutor();
    /**
     * contains 3 statuses - {@link LanTcpSocket#DISCONNECTED},
     * {@link LanTcpSocket#CONNECTING}, and
     * {@link LanTcpSocket#CONNECTED}
     */
    private final AtomicInteger mConnectionStatus = new AtomicInteger(DISCONNECTED);
    /**
     * Not recommended to directly reference the varable, instead use method getSocket() instead
     */
    private WeakReference<Socket> mSocket;
    /**
     * Set to null by releaseConnection, so every use checks it for null first.
     */
    private ILanTcpRecvCallback mRecCallback;
    /**
     * mesh数据更新线程
     */
    private MeshDeviceDataThread mMeshDataProcessThread = null;
    private boolean isWifiBSPort = false;
    /**
     * A separate executor keeps writes from waiting behind the blocking read loop.
     */
    private ExecutorService sendExecutor = Executors.newSingleThreadExecutor();

    /**
     * 标记Mesh数据处理是否开始
     */
    private volatile boolean mMeshDeviceDataProcess = false;
    /**
     * Mesh组网设备信息数据
     */
    private final ArrayBlockingQueue<Object> mMeshDeviceDataList = new ArrayBlockingQueue<>(20);

    /**
     * 构造
     *
     * @param mRevCallback
     */
    public LanTcpSocket(ILanTcpRecvCallback mRevCallback, boolean isWifiBSPort) {
        this.mRecCallback = mRevCallback;
        this.isWifiBSPort = isWifiBSPort;
    }

    /**
     * 开启连接
     *
     */
    public synchronized void connect() {
        // A new thread is started on each connect. An older thread's loop stops because
        // mMeshDataProcessThread no longer refers to it.
        mMeshDataProcessThread = new MeshDeviceDataThread();
        mMeshDeviceDataProcess = true;
        mMeshDataProcessThread.start();
        // Has no effect unless the status is DISCONNECTED.
        connectTcp();
    }

    /**
     * 关闭连接
     */
    public synchronized void closeConnection() {
        // The mesh loop is stopped and queued packets are dropped before the socket closes, so no
        // stale data reaches the callback after onDisconnect.
        mMeshDeviceDataProcess = false;
        mMeshDeviceDataList.clear();
        disConnectTcp();
        if (mRecCallback != null) {
            // onDisconnect fires even when the connection was already down.
            mRecCallback.onDisconnect();
        }
    }

    /**
     * 释放连接
     */
    public synchronized void releaseConnection() {
        // Unlike closeConnection, this shuts down both executors and drops the callback, so the
        // instance cannot connect again afterward: connectTcp would submit to a shut-down
        // executor.
        mMeshDeviceDataProcess = false;
        mMeshDeviceDataList.clear();
        disConnectTcp();
        // Called directly, so the socket is still closed even when disConnectTcp did nothing
        // because the status was already DISCONNECTED.
        release();
        rcvThreadPool.shutdown();
        sendExecutor.shutdown();
        mMeshDataProcessThread = null;
        mRecCallback = null;
    }

    public boolean isConnected() {
        return mConnectionStatus.get() == CONNECTED;
    }

    @Override
    protected Socket getSocket() {
        // Returns null when no socket has been stored yet or the weak reference has been cleared.
        return mSocket != null && mSocket.get() != null ? mSocket.get() : null;
    }

    @Override
    protected String getStrIP() {
        return "127.0.0.1";
    }

    @Override
    public int getPort() {
        return isWifiBSPort ? 18232 : 18230;
    }

    @Override
    protected synchronized void connectTcp() {
        // Only a caller that finds DISCONNECTED moves the status to CONNECTING and queues a
        // receive task; calls made while CONNECTING or CONNECTED do nothing.
        if (mConnectionStatus.compareAndSet(DISCONNECTED, CONNECTING)) {
            rcvThreadPool.execute(new RcvRunnable());
        }
    }

    @Override
    protected void setRecData(Object data) {
        SDKLog.i(TAG, "setRecData device list info..." );
        // The result of offer is ignored, so a packet that arrives while the 20-slot queue is full
        // is lost.
        inputMeshDeviceData(data);
    }

    @Override
    protected void reconnect() {
        // Does nothing after a deliberate disconnect, so a reconnect request still pending after
        // closeConnection is ignored.
        if (mConnectionStatus.get() != DISCONNECTED) {
            if (mRecCallback != null) {
                mRecCallback.onReconnect();
            }
            disConnectTcp();
            connectTcp();
        }
    }

    @Override
    public boolean sendMessage(final String message) {
        boolean result;
        // Returns true as soon as the write is queued. Write errors are only printed, so true does
        // not mean the bytes were sent.
        if (getSocket() == null) {
            result = false;
        } else {
            result = true;
            sendExecutor.execute(() -> {
                try {
                    Socket s = mSocket.get();
                    if (s.isClosed() || s.isOutputShutdown()) {
                        return;
                    }
                    OutputStream os = s.getOutputStream();
                    // The string is encoded with the platform's default charset.
                    os.write(message.getBytes());
                    os.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        return result;
    }

    @Override
    protected synchronized void disConnectTcp() {
        // Acts only when connecting or connected and while the receive executor is still running.
        // Setting DISCONNECTED first makes the read loop stop and stops its error paths from
        // scheduling a reconnect.
        if (mConnectionStatus.get() != DISCONNECTED && rcvThreadPool!=null &&!rcvThreadPool.isShutdown()) {
            mConnectionStatus.set(DISCONNECTED);
            release();
        }
    }

    private void release() {
        try {
            if (mSocket != null) {
                Socket socket = mSocket.get();
                if (socket != null && !socket.isClosed()) {
                    socket.close();
                }
                mSocket.clear();
            }
        }catch (Exception e) {
            SDKLog.e(TAG, "release err: " + e);
        } finally {
            // Cleared in finally, so getSocket returns null even when close throws.
            mSocket = null;
        }
    }

    /**
     * Reads frames made of a two-byte length followed by that many payload bytes. Returns -1 when
     * the stream ends at a length byte or inside a payload, and 0 when the loop ends or an
     * exception occurs; on an exception it schedules the reconnect message itself.
     */
    private int readData(Socket sc) throws Exception {
        InputStream mInputStream = sc.getInputStream();
        BufferedInputStream input = new BufferedInputStream(mInputStream);
        int ret = 0;
        short pkLen = 0;
        // 接收缓冲区,用来保存包长的两个字节
        readBuffers.clear();
        try {
            while (!sc.isClosed() && !sc.isInputShutdown() && mConnectionStatus.get() == CONNECTED) {
                if (pkLen == 0) {  // 读取包长
                    ret = input.read();
                    if (ret == -1) {
                        try {
                            // Waits briefly before reporting end of stream to the caller.
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return -1;
                    } else {
                        if (readBuffers.size() < 2) {
                            readBuffers.add(BytesUtils.getByte(ret));   // 将读到的字节放入缓冲区尾部
                        }
                        if (readBuffers.size() == 2 && pkLen == 0) {
                            //长度数据占两个字节
                            int size = readBuffers.size();
                            byte[] bytes = new byte[size];
                            // The two received bytes are stored in reverse order before
                            // BytesUtils.getShort turns them into the payload length.
                            bytes[0] = readBuffers.get(1);
                            bytes[1] = readBuffers.get(0);
                            pkLen = (short) BytesUtils.getShort(bytes);
                            readBuffers.clear();
                        }
                    }
                } else {    // 读取包
                    // 读缓冲器
                    byte[] bs = new byte[pkLen];
                    // Keeps reading until the whole payload has arrived, because a single read can
                    // return fewer bytes than requested.
                    int record = 0;  // 读到的字节数
                    while (record < pkLen) {
                        int n = input.read(bs, record, pkLen - record);
                        if (n == -1) {
                            return -1;
                        }
                        record += n;
                    }
                    if (record > 0) {
                        readBuffers.clear();
                        // The payload is queued, and pkLen goes back to 0 so the next byte read is
                        // treated as the start of a new length.
                        setRecData(bs);
                        pkLen = 0;
                    }
                }
            }
            // Reached when the socket closes or the status leaves CONNECTED; returning 0 keeps the
            // caller from scheduling a reconnect.
            return 0;
        } catch (Exception e) {
            SDKLog.e(TAG, " readData err123: " + e.toString());
            if (mConnectionStatus.get() != DISCONNECTED) {
                SDKLog.e(TAG, " readData err,start to reconnect...... ");
                // A reconnect is scheduled only when the failure did not come from a deliberate
                // disconnect.
                handler.sendEmptyMessageDelayed(1, MSG_DELAY_TIME);
            }
            return 0;
        } finally {
            // Closing a socket's input stream also closes the socket itself.
            input.close();
            mInputStream.close();
        }
    }

    /**
     * Reads a Java-serialized list of DeviceInfoBean from the bytes. Any failure is logged and
     * thrown back to the caller.
     */
    public List<DeviceInfoBean> getInfoListFromBytes(byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream bytesIn;
        ObjectInputStream objectIn = null;
        List<DeviceInfoBean> list = null;
        bytesIn = new ByteArrayInputStream(data);
        try {
            objectIn = new ObjectInputStream(bytesIn);
            list = (List<DeviceInfoBean>) objectIn.readObject();
            objectIn.close();
            bytesIn.close();
        } catch (Exception e) {
            SDKLog.e(TAG, "从二进制数组转换Arrayist对象异常: " + e);
            throw e;
        }
        return list;
    }

    /**
     * 插入Mesh数据，数据更新线程处理
     *
     * @param data
     * @return
     */
    public boolean inputMeshDeviceData(Object data) {
        // offer does not block; it returns false and drops the item when 20 items are already
        // waiting.
        if (!mMeshDeviceDataList.offer(data)) {
            return false;
        }
        return true;
    }

    /**
     * 获取Mesh数据
     *
     * @return
     */
    public Object getMeshDeviceData() {
        // Returns null when the queue is empty.
        if (mMeshDeviceDataList.size() > 0) {
            return mMeshDeviceDataList.poll();
        }
        return null;
    }

    /**
     * mesh组网设备信息数据接收线程
     * <p>
     */
    private class MeshDeviceDataThread extends Thread {
        public MeshDeviceDataThread() {
            super("MeshDeviceDataThread");
        }

        @Override
        public void run() {
            long start;
            // The loop ends when processing is turned off or when a later connect has replaced
            // this thread.
            while (mMeshDeviceDataProcess && mMeshDataProcessThread == this) {
                start = SystemClock.elapsedRealtime();
                Object data = getMeshDeviceData();
                if (data != null && mRecCallback != null) {
                    // Items queued by readData are byte arrays holding one packet payload each.
                    mRecCallback.getRecData((byte[])data);
                }

                long curTime = SystemClock.elapsedRealtime() - start;
                // Each pass takes at least 50 ms: if delivery took 20 ms, the thread sleeps for 30
                // ms. That caps delivery at about 20 packets a second, and faster input fills the
                // 20-slot queue.
                if (curTime < 50) {
                    try {
                        SystemClock.sleep(50 - curTime);
                    } catch (Exception e) {
                        SDKLog.w(TAG, "Thread.sleep exception happened!!");
                    }
                }
            }
        }
    }

    private class RcvRunnable implements Runnable {

        @Override
        public void run() {

            try {
                // A negative value raises the thread's priority on Android.
                android.os.Process.setThreadPriority(android.os.Process.myTid(), -15);
                Socket sc = new Socket();
                SDKLog.e(TAG,"RcvRunnable Init port "+getPort());
                // The connect times out after 2000 ms; a failure falls into the catch block, which
                // schedules a retry unless the status is DISCONNECTED.
                sc.connect(new InetSocketAddress(getStrIP(), getPort()), 2000);
                sc.setKeepAlive(true);

                // The socket is stored only after it connects, so getSocket returns null while
                // CONNECTING and sendMessage reports false.
                mSocket = new WeakReference<>(sc);
                // CONNECTED has to be set before readData, because its loop runs only while the
                // status is CONNECTED.
                mConnectionStatus.set(CONNECTED);
                if (mRecCallback != null) {
                    mRecCallback.onConnect();
                }

                int ret = readData(sc);
                // -1 means the server closed the stream, which is treated like an error and
                // schedules a reconnect.
                if (ret == -1) {
                    SDKLog.e(TAG, "ret=" + ret);
                    if (mConnectionStatus.get() != DISCONNECTED) {
                        handler.sendEmptyMessageDelayed(1, MSG_DELAY_TIME);
                    }
                }
            } catch (Exception e) {
                SDKLog.e(TAG, " recv thread err: " + e.toString());
                if (mConnectionStatus.get() != DISCONNECTED) {
                    handler.sendEmptyMessageDelayed(1, MSG_DELAY_TIME);
                }
            }
        }
    }

}
