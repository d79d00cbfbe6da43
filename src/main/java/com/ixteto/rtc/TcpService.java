/*
 * Carries length-prefixed packets over a single TCP connection, either by dialing a remote host
 * or, in receive-only mode, by listening on a local port and accepting one client. connect opens
 * the socket on the executor and then queues a receive loop. That loop feeds raw reads into
 * handleReceivedData, which rebuilds whole packets for the MessageHandler. sendData writes a
 * 2-byte length header and 2 zero bytes ahead of each payload. These tasks share the socket, the
 * running flag and the reassembly buffer, and disconnect clears the flag and closes the sockets so
 * that a blocked read ends.
 */
package com.ixteto.rtc;

import android.text.TextUtils;

import com.ixteto.drone.sdk.log.SDKLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 * 统一管理数据拼装解析
 */
public class TcpService {

    /**
     * A header length is the top 4 bits of the first two bytes times 4, so valid values run from 4
     * (nibble 1) to 60 (nibble 15). A nibble of 0 gives 0 and is rejected.
     */
    private static final int MIN_HEADER_LENGTH = 2*2;
    private static final int MAX_HEADER_LENGTH = 15*4;

    /**
     * Read size per socket read. A packet may arrive split across several reads, or several
     * packets may share one read.
     */
    private static final int MTU_SIZE = 1024;

    // 拼接后数据包的最大长度
    private static final int MAX_PACKET_LENGTH = 4111;
    /**
     * Runs connect, the receive loop and every sendData task. When it is replaced through
     * setExecutorService, disconnect does not shut it down.
     */
    private  ExecutorService executorService;
    public static final String TAG = "TcpService";
    private boolean outExecutor = false;

    public interface MessageHandler {
        void  handlerMessage(byte[] data);
    }

    // 配置
    private final String serverHost;
    private final int serverPort;
    private final int localPort;
    private final MessageHandler messageHandler;
    private final boolean receiveOnly; // 仅接收模式标志

    // 状态管理
    private Socket socket;
    private ServerSocket serverSocket; // 用于仅接收模式
    private final AtomicBoolean isRunning;
    private final Object sendLock = new Object();

    // 数据处理
    private final ByteArrayOutputStream buffer;

    // 连接远端模式的构造函数
    public TcpService(String serverHost, int serverPort, int localPort, MessageHandler handler) {
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.localPort = localPort;
        this.messageHandler = handler;
        this.executorService = Executors.newCachedThreadPool();
        this.buffer = new ByteArrayOutputStream(MAX_PACKET_LENGTH);
        this.isRunning = new AtomicBoolean(false);
        // Falls back to receive-only listening on localPort when no host is given or the port is
        // not positive. For example, new TcpService(null, 0, 9000, h) listens on 9000.
        this.receiveOnly = TextUtils.isEmpty(serverHost) || serverPort <=0;
    }

    // 仅接收模式的构造函数
    public TcpService(int port, MessageHandler handler) {
        this.serverHost = null;
        this.serverPort = -1;
        this.localPort = port;
        this.messageHandler = handler;
        this.executorService = Executors.newCachedThreadPool();
        this.buffer = new ByteArrayOutputStream(MAX_PACKET_LENGTH);
        this.isRunning = new AtomicBoolean(false);
        this.receiveOnly = true;
    }

    /**
     * Call before connect so that all socket work runs on the supplied pool. The pool created in
     * the constructor is then no longer used.
     */
    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
        outExecutor = true;
    }

    /**
     * Returns at once; the listen, accept or connect happens on the executor. A failure is only
     * logged, which leaves isRunning false and starts no receive loop.
     */
    public void connect() {
        executorService.execute(() -> {
            try {
                if (receiveOnly) {
                    // 仅接收模式：创建ServerSocket监听端口，阻塞等待客户端连接
                    serverSocket = new ServerSocket(localPort);
                    SDKLog.i(TAG, "Listening on port: "+localPort);
                    // Blocks until one client connects. Only that client is served, and the
                    // ServerSocket stays open until disconnect.
                    socket = serverSocket.accept();
                } else {
                    // 普通客户端模式
                    Socket newSocket = socket = new Socket();
                    if (localPort > 0) {
                        // Binding before connect fixes the source port; a non-positive localPort
                        // lets the system choose one.
                        newSocket.bind(new InetSocketAddress(localPort));
                    }
                    socket.connect(new InetSocketAddress(serverHost, serverPort));
                }

                socket.setTcpNoDelay(true);
                socket.setKeepAlive(true);
                // The flag is set only after the socket is ready, because the receive loop exits
                // as soon as it reads false.
                isRunning.set(true);
                startReceiving();
            } catch (IOException e) {
                SDKLog.e(TAG, "LocalPort: "+localPort+ " 连接失败: " + e.getMessage());
            }
        });
    }

    public boolean isConnected() {
        // Reads the field once into a local so that a concurrent disconnect nulling it cannot
        // strike between the null check and the call.
        Socket current = socket;
        return current != null && current.isConnected();
    }

    /**
     * Loops until isRunning is false, the socket is gone, the stream ends or a read throws. The
     * end-of-stream and exception exits both call disconnect.
     */
    private void startReceiving() {
        executorService.execute(() -> {
            try {
                byte[] temp = new byte[MTU_SIZE];
                while (isRunning.get()) {
                    Socket current = socket;
                    if (current == null || !current.isConnected())break;
                    int bytesRead = socket.getInputStream().read(temp); // 阻塞等待数据
                    if (bytesRead > 0) {
                        handleReceivedData(temp, bytesRead);
                    } else if (bytesRead < 0) {
                        disconnect();
                        break;
                    }
                }
            } catch (Exception e) {
                // Closing the socket in disconnect also makes a blocked read throw, so normal
                // shutdown reaches this path too.
                SDKLog.e(TAG, "LocalPort: "+localPort+ " 接收数据错误: " + e.getMessage());
                disconnect();
            }
        });
    }

    /**
     * 确保完整数据块才交付
     */
    private synchronized void handleReceivedData(byte[] chunk, int length) {
        // Appends the new bytes, then peels off as many whole packets as the buffer holds. A
        // partial packet stays buffered for the next call.
        buffer.write(chunk, 0, length);

        while (buffer.size() >= 2) {
            byte[] availData = buffer.toByteArray();

            short headerInfo = ByteBuffer.wrap(availData, 0, 2)
                    .order(ByteOrder.BIG_ENDIAN)
                    .getShort();
            // Example: first bytes 0x10 0x0E give headerInfo 0x100E, so headerLength = 1*4 = 4 and
            // totalLength = 0x00E = 14 bytes, header included.
            int headerLength = ((headerInfo >> 12) & 0x0F) * 4;
            int totalLength = headerInfo & 0x0FFF;

            // A bad header means framing is lost, so everything buffered is dropped with no
            // attempt to resynchronize. The next bytes that arrive are read as the start of a new
            // packet.
            if (headerLength < MIN_HEADER_LENGTH || headerLength > MAX_HEADER_LENGTH) {
                //处理头部长度非法，清空并退出循环
                SDKLog.e(TAG, "LocalPort: "+localPort+ " 非法头部长度: " + headerLength);
                buffer.reset();
                break;
            }
            if (totalLength < headerLength || totalLength > MAX_PACKET_LENGTH) {
                //处理总包长度非法，清空并退出循环
                SDKLog.e(TAG, "LocalPort: "+localPort+ " 非法总包长度: " + totalLength);
                buffer.reset();
                break;
            }

            // Not all of the packet has arrived yet, so the bytes are kept until the next read.
            if (buffer.size() < totalLength) {
                break;
            }

            // 提取完整数据包
            byte[] packet = new byte[totalLength];
            // The copy starts at offset 0, so the delivered packet still carries its header bytes.
            System.arraycopy(availData, 0, packet, 0, totalLength);


            // 回调处理
            if (messageHandler != null) {
                // The handler runs on the receive thread while the lock is held, so a slow handler
                // delays further reads.
                messageHandler.handlerMessage(packet);
            }

            // 重置缓冲区并保留剩余数据
            buffer.reset();
            // Bytes past this packet belong to the next one. For example, 20 buffered bytes with
            // totalLength 14 leave 6 bytes, which the loop parses again because at least 2 remain.
            if (availData.length > totalLength) {
                buffer.write(availData, totalLength, availData.length - totalLength);
            }
        }
    }


    /**
     * 组装 4 字节头部后发送数据
     */
    public  void sendData(byte[] data) {
        // Sending is refused in receive-only mode before any task is queued.
        if (receiveOnly) {
            SDKLog.e(TAG, "Cannot send data in receive-only mode");
            return;
        }

        executorService.execute(() -> {
            try {
                // 检查连接状态
                Socket current = socket;
                if (current == null || !current.isConnected()) {
                    SDKLog.e(TAG, "LocalPort: "+localPort+" Socket未连接");
                    return;
                }

                // 计算总长度（包括4字节头）
                int totalLength = data.length + 4;
                // The 12-bit length field tops out at 4095, so data longer than 4091 bytes cannot
                // be framed and is dropped with a log.
                if (totalLength > 0x0FFF) {
                    SDKLog.e(TAG, "LocalPort: "+localPort+" 数据包总长度(" + totalLength + ")超过最大允许值(" + 0x0FFF + ")");
                    return;
                }

                // 构造2byte长度数据
                int header = (0x01 << 12) |  totalLength;
                ByteBuffer headerBuffer = ByteBuffer.allocate(2)
                        .order(ByteOrder.BIG_ENDIAN)
                        .putShort((short) header);

                byte[] headerBytes = headerBuffer.array();

                // 预留2byte结构数据
                byte[] empType = new byte[2];

                // 依次写入头部和数据
                synchronized (sendLock) {
                    // Each send runs as its own task, so the lock keeps the header, padding and
                    // payload of concurrent sends from interleaving on the stream.
                    current.getOutputStream().write(headerBytes);
                    current.getOutputStream().write(empType);
                    current.getOutputStream().write(data);
                    current.getOutputStream().flush(); // 强制立即发送
                }
            } catch (Exception e) {
                SDKLog.e(TAG, "LocalPort: "+localPort+" 发送数据错误: " + e.getMessage());
            }
        });
    }

    public void disconnect() {
        // Clearing the flag first stops the receive loop at its next check, and closing the socket
        // wakes a read blocked in that loop.
        isRunning.set(false);
        Socket current = socket;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                SDKLog.e(TAG, "LocalPort: "+localPort+" 关闭Socket错误: " + e.getMessage());
            }
            socket = null;
        }
        ServerSocket currentServer = serverSocket;
        if (currentServer != null) {
            try {
                currentServer.close();
            } catch (IOException e) {
                SDKLog.e(TAG, "LocalPort: "+localPort+" 关闭ServerSocket错误: " + e.getMessage());
            }
            serverSocket = null;
        }
        // The internal pool is shut down and then rejects new tasks, so connect and sendData must
        // not be called again on this instance.
        if (!outExecutor) {
            executorService.shutdown();
        }
    }
}
