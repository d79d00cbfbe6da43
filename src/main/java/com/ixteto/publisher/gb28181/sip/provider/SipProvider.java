/*
 * Sends SIP messages and receives them, parsing each received one and passing it to every
 * registered listener. In UDP mode the constructor binds one socket and starts a reader thread.
 * TCP connections are opened lazily on the first send to a host:port, and each gets its own reader
 * thread that calls the listeners. The provider also hands out the values MessageFactory needs: a
 * fixed local tag, random branches and Call-IDs, and a rising CSeq counter. stopTrasport ends all
 * of it for good.
 */
package com.ixteto.publisher.gb28181.sip.provider;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.publisher.gb28181.sip.message.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The SIP transport of the device: sends messages over UDP (from the local SIP port) or TCP (one
 * connection per destination) and hands every message received on them to the listeners.
 */
public class SipProvider {
    private static final String TAG = "SipProvider";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String viaAddress;
    private final int port;
    private final boolean tcp;
    /**
     * Copy-on-write, so delivery iterates a snapshot while listeners are added or removed from
     * another thread or from a callback.
     */
    private final List<SipProviderListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Keyed by "host:port" exactly as passed to sendMessage, so a host name and its address are
     * separate entries.
     */
    private final Map<String, Socket> tcpConnections = new ConcurrentHashMap<>();
    /**
     * Starts between 1 and 1000, so the first nextCSeq returns 2 to 1001.
     */
    private final AtomicLong cseq = new AtomicLong(RANDOM.nextInt(1000) + 1);
    private final String localTag = pickTag();
    private DatagramSocket udp;
    private Thread udpReader;
    /**
     * Volatile so reader threads see the change made by stopTrasport; it is never set back to
     * true.
     */
    private volatile boolean running = true;

    /** UDP on the local address and port. */
    public SipProvider(String viaAddress, int port) {
        this(viaAddress, port, new String[] {"udp"}, null);
    }

    public SipProvider(String viaAddress, int port, String[] protocols, String ifAddress) {
        this.viaAddress = viaAddress;
        this.port = port;
        // Only the first protocol decides: TCP when it is "tcp", and UDP otherwise, including null
        // or empty.
        this.tcp = protocols != null && protocols.length > 0 && "tcp".equalsIgnoreCase(protocols[0]);
        if (!tcp) {
            try {
                // If binding fails, the error is only logged and udp stays null, so UDP sends then
                // return false.
                udp = ifAddress != null ? new DatagramSocket(port, InetAddress.getByName(ifAddress)) : new DatagramSocket(port);
                udpReader = new Thread(this::readUdp, "sip-udp-" + port);
                // A daemon thread, so it doesn't keep the JVM running.
                udpReader.setDaemon(true);
                udpReader.start();
            } catch (IOException e) {
                SDKLog.e(TAG, "udp port " + port + ": " + e);
            }
        }
    }

    public static String pickTag() {
        // A decimal number below one billion.
        return Long.toString(Math.abs(RANDOM.nextLong()) % 1_000_000_000L);
    }

    public static String pickBranch() {
        // The fixed prefix followed by a random number gives each request its own branch.
        return "z9hG4bK" + Long.toString(Math.abs(RANDOM.nextLong()) % 1_000_000_000L);
    }

    public static String pickCallId(String host) {
        // A random number below 10^12, joined to the host with @.
        return Long.toString(Math.abs(RANDOM.nextLong()) % 1_000_000_000_000L) + "@" + host;
    }

    public String getViaAddress() {
        return viaAddress;
    }

    public int getPort() {
        return port;
    }

    public String getTransportName() {
        return tcp ? "TCP" : "UDP";
    }

    public String getLocalTag() {
        return localTag;
    }

    public long nextCSeq() {
        // Atomic, so concurrent requests never get the same number.
        return cseq.incrementAndGet();
    }

    public void addSipProviderListener(SipProviderListener listener) {
        listeners.add(listener);
    }

    public void removeSipProviderListener(SipProviderListener listener) {
        listeners.remove(listener);
    }

    /** Sends the message to host:port over "udp" or "tcp"; returns false when it could not be sent. */
    public boolean sendMessage(Message message, String protocol, String host, int destPort, int ttl) {
        byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);
        try {
            if ("tcp".equalsIgnoreCase(protocol)) {
                // The protocol argument chooses the transport for each send, independently of the
                // mode given to the constructor.
                Socket s = tcpConnection(host, destPort);
                // Locking the socket keeps two concurrent messages from interleaving their bytes
                // on the stream.
                synchronized (s) {
                    OutputStream out = s.getOutputStream();
                    out.write(data);
                    out.flush();
                }
            } else {
                if (udp == null) {
                    return false;
                }
                // Each message is one datagram sent from the bound SIP port, with the host
                // resolved by InetAddress.getByName on each send.
                udp.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), destPort));
            }
            return true;
        } catch (IOException e) {
            SDKLog.e(TAG, "send to " + host + ":" + destPort + " failed: " + e);
            // Drops any cached TCP connection to that destination so the next send opens a fresh
            // one.
            closeQuietly(tcpConnections.remove(host + ":" + destPort));
            return false;
        }
    }

    /**
     * Synchronized so two threads sending to a new destination open one connection, not two.
     */
    private synchronized Socket tcpConnection(String host, int destPort) throws IOException {
        String key = host + ":" + destPort;
        Socket s = tcpConnections.get(key);
        if (s != null && !s.isClosed()) {
            return s;
        }
        Socket socket = new Socket();
        // Waits at most 3000 ms for the connection before throwing.
        socket.connect(new InetSocketAddress(host, destPort), 3000);
        tcpConnections.put(key, socket);
        // Each connection gets a daemon reader, so messages arriving on it reach the listeners.
        Thread reader = new Thread(() -> readTcp(socket), "sip-tcp-" + key);
        reader.setDaemon(true);
        reader.start();
        return socket;
    }

    private void readUdp() {
        // One buffer of the largest UDP size is reused, and each packet is copied into a String
        // before the next receive.
        byte[] buf = new byte[65535];
        while (running && udp != null && !udp.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                // Blocks until a packet arrives; closing the socket in stopTrasport makes it throw
                // and the loop end.
                udp.receive(p);
                deliver(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                if (running) SDKLog.w(TAG, "udp receive: " + e);
            }
        }
    }

    /** Reads messages framed by their Content-Length. */
    private void readTcp(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            StringBuilder head = new StringBuilder();
            int b;
            // Reads one byte at a time, casting each to a char, until the head ends with a blank
            // line.
            while (running && (b = in.read()) >= 0) {
                head.append((char) b);
                int len = head.length();
                if (len >= 4 && head.substring(len - 4).equals("\r\n\r\n")) {
                    String h = head.toString();
                    int contentLength = 0;
                    for (String line : h.split("\r\n")) {
                        String l = line.toLowerCase();
                        // The compact form "l:" is matched too. If there are several, the last one
                        // counts, and none means no body.
                        if (l.startsWith("content-length:") || l.startsWith("l:")) {
                            contentLength = Integer.parseInt(line.substring(line.indexOf(':') + 1).trim());
                        }
                    }
                    byte[] body = new byte[contentLength];
                    int read = 0;
                    // Reads exactly contentLength bytes; if the peer closes midway, the partial
                    // message is dropped.
                    while (read < contentLength) {
                        int n = in.read(body, read, contentLength - read);
                        if (n < 0) return;
                        read += n;
                    }
                    // A head that is only whitespace, such as a bare CRLF CRLF keep-alive, is
                    // discarded.
                    String text = h.trim().isEmpty() ? "" : h + new String(body, StandardCharsets.UTF_8);
                    // Clears the buffer for the next message on the same connection.
                    head.setLength(0);
                    // Leading whitespace is stripped so the start line comes first for parsing.
                    if (!text.isEmpty()) deliver(text.replaceFirst("^\\s+", ""));
                }
            }
        } catch (IOException e) {
            if (running) SDKLog.w(TAG, "tcp receive: " + e);
        } finally {
            // Removes this socket's map entry so the next send reconnects.
            tcpConnections.values().remove(socket);
            closeQuietly(socket);
        }
    }

    private static void closeQuietly(Socket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private void deliver(String text) {
        Message m;
        try {
            // Parse errors are logged and the text dropped, so a bad message doesn't end the
            // reader thread.
            m = Message.parse(text);
        } catch (RuntimeException e) {
            SDKLog.w(TAG, "unparsable message dropped: " + e);
            return;
        }
        if (m == null) {
            return;
        }
        // Listeners are called on the reader thread, in the order they were registered.
        for (SipProviderListener l : listeners) {
            l.onReceivedMessage(this, m);
        }
    }

    /** Closes the sockets and stops receiving. */
    public void stopTrasport() {
        // Set first so the exceptions caused by closing the sockets below are not logged.
        running = false;
        if (udp != null) {
            udp.close();
        }
        for (Socket s : tcpConnections.values()) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        tcpConnections.clear();
        // Listeners are cleared too, so a stopped provider cannot be reused.
        listeners.clear();
    }
}
