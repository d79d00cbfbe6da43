/*
 * Holds one destination and either a connected TCP stream or an unbound UDP socket for sending RTP
 * data to it. open replaces whatever was open, send writes one buffer, and close drops both kinds.
 * All of them are synchronized, so a close cannot interleave with a send.
 */
package com.ixteto.publisher.gb28181.net;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Sends RTP packets of a GB28181 media stream to the platform, over UDP or TCP. */
public class SocketSender {
    private boolean tcp;
    private Socket socket;
    private OutputStream out;
    private DatagramSocket udp;
    private InetAddress address;
    private int port;

    /** 0 on success, -1 when the destination cannot be reached. */
    public synchronized int open(boolean isTcp, String ip, int port) {
        // Reopening closes any earlier socket first.
        close();
        this.tcp = isTcp;
        this.port = port;
        try {
            address = InetAddress.getByName(ip);
            if (isTcp) {
                socket = new Socket();
                // Connect waits at most 3000 ms; TCP_NODELAY sends each small packet at once
                // instead of batching it.
                socket.connect(new InetSocketAddress(address, port), 3000);
                socket.setTcpNoDelay(true);
                out = socket.getOutputStream();
            } else {
                // Bound to any free local port; the destination is given with each packet.
                udp = new DatagramSocket();
            }
            return 0;
        } catch (IOException e) {
            // Frees a half-built socket, for example after a connect timeout; an unknown host also
            // lands here.
            close();
            return -1;
        }
    }

    public synchronized boolean isTcp() {
        return tcp;
    }

    /** The number of bytes sent, or -1. */
    public synchronized int send(byte[] data, int len) {
        try {
            if (tcp) {
                if (out == null) return -1;
                out.write(data, 0, len);
                out.flush();
            } else {
                if (udp == null) return -1;
                udp.send(new DatagramPacket(data, len, address, port));
            }
            // Success always reports len, since both paths send the whole buffer or throw.
            return len;
        } catch (IOException e) {
            return -1;
        }
    }

    public synchronized void close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        if (udp != null) udp.close();
        socket = null;
        out = null;
        udp = null;
    }
}
