/*
 * Bridges RTC data channels and local TCP sockets in both directions through one process-wide
 * instance. Data from an IxtetoDataChannel arrives through the observer set in putDataChannel.
 * handlerRTCData strips its 5-byte header and sends the payload to the reliable or unreliable
 * TcpService. Data from those sockets goes through handlerMessage, which adds a new 5-byte header
 * from getDataHeader and sends it on the data channel registered for the same type. Parsing and
 * sending run on the shared cached thread pool, the create methods must run before forwarding can
 * succeed, and destroy ends that pool.
 */
package com.ixteto.rtc;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据通道管理类，负责数据通信的接收和发送。
 */
public class RTCDataForwardManager {
    private static final String TAG = "DataChannelManager";

    /**
     * Loopback host for the two data sockets; the message channel constructor is given only a
     * port.
     */
    private static final String HOST_ADDRESS = "127.0.0.1";

    private static final int MESSAGE_CHANNEL_PORT = 10070;

    private static final int RELIABLE_SERVER_PORT = 10061;

    private static final int UNRELIABLE_SERVER_PORT = 10062;

    private static final int RELIABLE_CLIENT_PORT = 10071;

    private static final int UNRELIABLE_CLIENT_PORT = 10072;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile RTCDataForwardManager instance;
    //可靠通道
    private TcpService reliableChannel;

    //不可靠通道
    private TcpService unReliableChannel;

    //消息通道
    private TcpService messageChannel;


    //rtc数据通道集合
    private final ConcurrentHashMap<IxtetoDataChannel.ChannelType,IxtetoDataChannel> dataChannels = new ConcurrentHashMap<>();

    /**
     * Handed to each TcpService and used by both handlers, so parsing and forwarding run off the
     * caller's thread.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();


    private RTCDataForwardManager() {

    }

    public static RTCDataForwardManager getInstance() {
        if (instance == null) {
            synchronized (RTCDataForwardManager.class) {
                if (instance == null) {
                    instance = new RTCDataForwardManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建消息通道
     */
    public void createMessageChannel() {
        // The empty handler drops anything received on the message channel; only the connection is
        // set up.
        messageChannel = new TcpService(MESSAGE_CHANNEL_PORT, data -> {

        });
        messageChannel.setExecutorService(executorService);
        messageChannel.connect();
    }

    /**
     * 创建可靠通道
     */
    public void createReliableChannel () {
        // Each chunk received on this socket is tagged kReliable, so handlerMessage sends it on
        // the reliable RTC data channel.
        reliableChannel = new TcpService(HOST_ADDRESS, RELIABLE_SERVER_PORT, RELIABLE_CLIENT_PORT, data -> handlerMessage(data, IxtetoDataChannel.ChannelType.kReliable));
        reliableChannel.setExecutorService(executorService);
        reliableChannel.connect();
    }


    /**
     * 创建不可靠通道
     */
    public void createUnReliableChannel () {
        unReliableChannel = new TcpService(HOST_ADDRESS, UNRELIABLE_SERVER_PORT, UNRELIABLE_CLIENT_PORT,
                data -> handlerMessage(data, IxtetoDataChannel.ChannelType.kUnReliable));
        unReliableChannel.setExecutorService(executorService);
        unReliableChannel.connect();
    }



    /**
     * 关闭数据通道
     */
    public void closeChannel() {
        // Closes only the two data sockets; the message channel stays open until destroy.
        if (reliableChannel != null) {
            reliableChannel.disconnect();
        }

        if (unReliableChannel != null) {
            unReliableChannel.disconnect();
        }
        // Observers are cleared before the map is emptied so the detached channels no longer call
        // handlerRTCData.
        Iterator<IxtetoDataChannel> iterator = dataChannels.values().iterator();
        while (iterator.hasNext()) {
            IxtetoDataChannel channel = iterator.next();
            channel.setObserver(null);
        }
        dataChannels.clear();
    }

    /**
     * 关闭所有通道并停止线程池
     */
    public void destroy() {
        closeChannel();
        if (messageChannel != null) {
            messageChannel.disconnect();
        }
        // After shutdown the pool rejects new tasks, and the singleton keeps this pool, so
        // forwarding cannot resume on this instance.
        executorService.shutdown();
    }


    /**
     * 添加rtc数据通道
     * @param channelType RTC通道类型
     * @param channel      rtc数据通道
     */
    public void putDataChannel(IxtetoDataChannel.ChannelType channelType, IxtetoDataChannel channel) {
        // One channel per type: a second put for the same type replaces the map entry that
        // handlerMessage looks up.
        dataChannels.put(channelType, channel);
        // The observer captures channelType, which decides in handlerRTCData which socket gets the
        // payload.
        channel.setObserver(buffer -> handlerRTCData(buffer, channelType));
    }

    /**
     * 处理rtc数据通道数据【可靠和不可靠数据都在这里处理】
     * @param data 数据
     * @param channelType 通道类型
     */
    private void handlerRTCData(ByteBuffer data, IxtetoDataChannel.ChannelType channelType) {
        // The buffer is read later on a pool thread, so the caller must not reuse it or move its
        // position after the observer returns.
        executorService.execute(() -> {
            // Header byte layout is bits 7-6 version, bits 5-4 reliable, bits 3-0 message type;
            // e.g. 0x53 logs version 1, reliable 1, messageType 3. These reads advance the
            // position past all 5 header bytes.
            byte header = data.get();
            int deviceId = data.getInt();
            SDKLog.d(TAG, "handlerRTCData " + channelType.name()
                    + " version = " + (header >> 6 & 0b11)
                    + ", reliable = " + (header >> 4 & 0b11)
                    + ", messageType =" + (header & 0b1111)
                    + ", deviceId = " + deviceId);
            // Only the bytes after the 5-byte header are forwarded; a buffer holding just the
            // header yields an empty array.
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);

            // kReliable data goes to the reliable socket if it is connected; otherwise, and for
            // any other type, the unreliable socket is tried, so reliable data can fall back to
            // it.
            if (channelType == IxtetoDataChannel.ChannelType.kReliable && reliableChannel != null && reliableChannel.isConnected()) {
                reliableChannel.sendData(bytes);
            } else if (unReliableChannel != null && unReliableChannel.isConnected()) {
                unReliableChannel.sendData(bytes);
            } else { //没有可用的已连接通道，不转发，只打印日志
                SDKLog.e(TAG, "handlerRTCData " + channelType.name() + " channel is not connected");
            }
        });
    }

    /**
     * 处理server发送过来的数据。
     * @param data 数据
     * @param channelType  通道类型
     */
    private void handlerMessage(byte[] data , IxtetoDataChannel.ChannelType channelType) {
        // Input shorter than 8 bytes makes the header reads throw inside the task, before the try
        // block, so nothing is sent.
        executorService.execute(() -> {
            //解析前8个字节的头部
            ByteBuffer buffer = ByteBuffer.wrap(data, 0, 8)
                    .order(ByteOrder.BIG_ENDIAN);
            short packageNumber = buffer.getShort();  // 读取前两个字节（uint16_t）
            byte packageConfig = buffer.get();       // 读取第 3 个字节（包配置）
            byte cmdType = buffer.get();             // 读取第 4 个字节（命令类型）
            // Package config bits 7-5 are version, bit 4 reliable, bits 3-0 encryption; e.g. 0x30
            // gives version 1, reliable 1, crypto 0. The mask after each shift drops the sign bits
            // of a negative byte.
            int version = (packageConfig >> 5) & 0b111;
            // The top 3 bits of cmdType give the peer type and the low 5 bits the command; e.g.
            // 0x62 gives peer type 3 and command 2.
            int peerType = (cmdType >> 5) & 0b111;
            int deviceId = buffer.getInt();
            int encryptionStatus = (packageConfig & 0b1111);
            int reliable = (packageConfig >> 4) & 0b1;
            SDKLog.d(TAG, "handlerMessage " + channelType.name() + " version = " + version
                    + ", reliable = " + reliable
                    + ", crypto =" + encryptionStatus
                    + ", peerType = " + peerType
                    + ", cmdType = " + (cmdType & 0b11111)
                    + ", deviceId = " + deviceId);
            //找到对端类型
            RTCMessageType messageType = RTCMessageType.find(peerType);
            // The frame holds the 5-byte RTC header plus the whole received array, including its
            // own 8-byte header, so it is sized data.length + 5.
            ByteBuffer dataHeader = getDataHeader(data.length + 5, version, deviceId, channelType == IxtetoDataChannel.ChannelType.kReliable, messageType);

            dataHeader.put(data);
            // flip sets the limit to the bytes written and the position to 0, so send reads the
            // full frame.
            dataHeader.flip();

            try {
                // If no channel is registered for this type, requireNonNull throws and the catch
                // logs it instead of ending the task.
                Objects.requireNonNull(dataChannels.get(channelType)).send(dataHeader);
            } catch (Exception e){
                SDKLog.e(TAG, "handlerMessage send exception: " + e.getMessage());
            }
        });

    }

    /**
     * 构造rtc数据头部
     * @param bufferSize 缓冲区总大小
     * @param version 版本
     * @param deviceId 设备id
     * @param reliableChannel 是否可靠
     * @param messageType 对端类型
     * @return 已写入头部的缓冲区
     */
    private ByteBuffer getDataHeader(int bufferSize, int version, int deviceId, boolean reliableChannel, RTCMessageType messageType)
    {
        // Big-endian order puts deviceId most significant byte first.
        ByteBuffer dataHeader = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.BIG_ENDIAN);
        // Version 1, reliable, GROUP_FORWARD(3) gives (1<<6)|(1<<4)|3 = 0x53, the layout
        // handlerRTCData decodes.
        dataHeader.put((byte)((version << 6) // 版本
                | ((reliableChannel ? 1 : 0) << 4) // 可靠
                | messageType.getValue())); // 对端类型
        dataHeader.putInt(deviceId);
        // The position is left after the 5 header bytes, so the caller appends the payload next.
        return dataHeader;
    }

}
