package com.ixteto;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.rtc.IxtetoDataChannel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 在本地端口与reliableChannel/unReliableChannel之间转发数据
 */
public class DataTransmission {

    private static final String TAG = "DataTransmission";

    private static final String LOCAL_IP = "127.0.0.1";
    /**
     * Both inner channels send to SEND_PORT on the loopback address and bind their listening
     * sockets to RECV_PORT, so TCP and UDP share the same port numbers.
     */
    private static final int SEND_PORT = 10060;
    private static final int RECV_PORT = 10070;

    private UDPChannel mUDPChannel;
    private TCPChannel mTCPChannel;
    private IxtetoDataChannel mReliableDataChannel;
    private IxtetoDataChannel mUnReliableDataChannel;

    /**
     * Nothing is opened here; both data channels must be non-null because init registers observers
     * on them.
     */
    public DataTransmission(IxtetoDataChannel reliable, IxtetoDataChannel unReliable)
    {
        mUDPChannel = new UDPChannel();
        mTCPChannel = new TCPChannel();
        mReliableDataChannel = reliable;
        mUnReliableDataChannel = unReliable;
    }

    /**
     * Opens UDP first, then TCP; on any failure the sockets opened so far are closed and false is
     * returned, and the data channel observers are registered only after both succeed.
     */
    public boolean init() {
        if (!mUDPChannel.init()) {
            mUDPChannel.release();
            return false;
        }

        if (!mTCPChannel.init()) {
            mTCPChannel.release();
            mUDPChannel.release();
            // A Java Thread can be started only once, so a fresh UDPChannel with a new receive
            // thread is needed before init can be tried again.
            mUDPChannel = new UDPChannel();
            return false;
        }

        mReliableDataChannel.setObserver(new IxtetoDataChannel.IMsgObserver() {
            @Override
            public void onMessage(ByteBuffer buffer) {
                // Reads the field into a local once so a concurrent release that sets it to null
                // between the check and the call cannot cause a NullPointerException.
                TCPChannel channel = mTCPChannel;
                if (null != channel) {
                    channel.send(buffer.array());
                }
            }
        });

        mUnReliableDataChannel.setObserver(new IxtetoDataChannel.IMsgObserver() {
            @Override
            public void onMessage(ByteBuffer buffer) {
                UDPChannel channel = mUDPChannel;
                if (null != channel) {
                    channel.send(buffer.array());
                }
            }
        });

        return true;
    }

    /**
     * Nulls both fields so that later messages from the data channels are dropped by the
     * observers' null checks; the observers themselves stay registered.
     */
    public void release() {
        if (null != mUDPChannel) {
            mUDPChannel.release();
            mUDPChannel = null;
        }

        if (null != mTCPChannel) {
            mTCPChannel.release();
            mTCPChannel = null;
        }
    }

    /**
     * Sends unreliable-channel messages as datagrams and runs a receive loop on its own thread
     * while mbRunning is true.
     */
    private class UDPChannel {
        private Thread mRecvThread;
        private AtomicBoolean mbRunning;
        private DatagramSocket mSendSocket;
        private DatagramSocket mRecvSocket;

        UDPChannel() {
            this.mRecvThread = new Thread(this::startServer);
            this.mbRunning = new AtomicBoolean(false);
        }

        /**
         * Calling init again while running returns true without opening new sockets.
         */
        public boolean init() {
            if (mbRunning.get()) {
                return true;
            }

            try {
                mSendSocket = new DatagramSocket();
                // Binding fails with SocketException if RECV_PORT is already taken; init then
                // returns false with the send socket still open, and the caller's release closes
                // it.
                mRecvSocket = new DatagramSocket(RECV_PORT);
                mbRunning.set(true);
                mRecvThread.start();
            } catch (SocketException e) {
                SDKLog.i(TAG, "create udp channel failed, " + e.getMessage());
                return false;
            }

            return true;
        }

        public void send(byte[] data){
            if (null != mSendSocket) {
                try {
                    InetAddress receiveAddress = InetAddress.getByName(LOCAL_IP);
                    DatagramPacket sendPkt = new DatagramPacket(data, data.length, receiveAddress, SEND_PORT);
                    mSendSocket.send(sendPkt);
                }catch (IOException e) {
                    e.printStackTrace();
                    SDKLog.i(TAG ,"send udp data failed, " + e.getMessage());
                }
            }
        }

        /**
         * Blocks in receive until a datagram arrives; a receive error is logged and the loop
         * re-checks mbRunning, so it ends only after release clears the flag.
         */
        public void startServer() {
            while (mbRunning.get()) {
                // A new 1500-byte buffer per packet; a larger datagram is truncated to 1500 bytes
                // by DatagramSocket.
                byte[] recvBuffer = new byte[1500];
                DatagramPacket receivePacket = new DatagramPacket(recvBuffer, recvBuffer.length);
                try{
                    mRecvSocket.receive(receivePacket);
                    if (null != mUnReliableDataChannel) {
                        // Copies only the bytes actually received, so a 200-byte datagram produces
                        // a 200-byte array rather than the whole 1500-byte buffer.
                        mUnReliableDataChannel.send(Arrays.copyOfRange(receivePacket.getData(),
                                receivePacket.getOffset(), receivePacket.getOffset() + receivePacket.getLength()));
                    }
                } catch(IOException e) {
                    SDKLog.i(TAG, "receive udp data failed, " + e.getMessage());
                }
            }
        }

        public void release() {
            // The flag is cleared before closing the socket so the SocketException thrown in the
            // blocked receive ends the loop instead of being retried.
            mbRunning.set(false);
            if (null != mRecvSocket) {
                mRecvSocket.close();
                mRecvSocket = null;
            }
            if (null != mSendSocket) {
                mSendSocket.close();
            }
        }
    }

    /**
     * Writes reliable-channel messages to an outgoing loopback connection and accepts an incoming
     * connection on RECV_PORT.
     */
    private class TCPChannel {
        private AtomicBoolean mbRunning;
        private ServerSocket mServerSocket;
        private Socket mSendSocket;
        private Thread mRecvThread;

        TCPChannel() {
            this.mRecvThread = new Thread(this::startServer);
            this.mbRunning = new AtomicBoolean(false);
        }

        public boolean init() {
            try {
                this.mSendSocket = new Socket(LOCAL_IP, SEND_PORT);
                this.mServerSocket = new ServerSocket(RECV_PORT);
                this.mRecvThread.start();
            } catch (IOException e) {
                SDKLog.i(TAG, "init tcp channel failed, " + e.getMessage());
                return false;
            }

            return  true;
        }

        /**
         * Accepts a single connection, hands it to a new thread and then returns, ending the
         * receive thread.
         */
        public void startServer() {
            try {
                Socket socket = mServerSocket.accept();
                new Thread(()-> {
                    handleConn(socket);
                }).start();
            } catch (IOException e) {
                SDKLog.e(TAG,"init tcp channel startServer, " + e.getMessage());
            }
        }

        /**
         * Reads the connection until end of stream without using the bytes; try-with-resources
         * closes the input stream, which closes the socket too.
         */
        private void handleConn(Socket socket) {
            try {
                try (InputStream inputStream = socket.getInputStream()) {
                    byte[] cache = new byte[1500];
                    while ((inputStream.read(cache)) != -1){}
                } catch (Throwable e) {
                    throw e;
                }
            } catch (IOException e) {
                e.printStackTrace();
                SDKLog.e(TAG, e.getMessage());
            }
        }

        public void send(byte[] data) {
            try {
                // 不关闭输出流，关闭会同时关闭mSendSocket
                OutputStream outputStream = mSendSocket.getOutputStream();
                outputStream.write(data);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                SDKLog.e(TAG, e.getMessage());
            }
        }

        /**
         * Closing the server socket makes a pending accept throw, which startServer logs.
         */
        public void release() {
            this.mbRunning.set(false);
            if (null != this.mServerSocket) {
                try {
                    this.mServerSocket.close();
                } catch (IOException e) {
                    SDKLog.i(TAG, "release tcp, " + e.getMessage());
                } finally {
                    this.mServerSocket = null;
                }
            }
            if (null != this.mSendSocket) {
                try {
                    this.mSendSocket.close();
                } catch (IOException e) {
                    SDKLog.i(TAG, "release tcp, " + e.getMessage());
                }
            }
        }
    }

}
