// Part of the device stand-in (see DeviceStandIn for the framing): one UDP endpoint on
// 127.0.0.1 that plays the drone, the RC or the base station on one port: it parses each datagram
// as an IxtetoMessage, answers it, and sends heartbeats and reports to the app.
package standin.device;

import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;

final class UdpLink {
    final DeviceStandIn.Role role;
    final int listenPort;
    private final int replyPort;
    private final DatagramSocket socket;
    private final Thread reader;
    private final DeviceStandIn owner;
    private volatile SocketAddress peer;

    UdpLink(DeviceStandIn owner, DeviceStandIn.Role role, int listenPort, int replyPort, int defaultPort) throws IOException {
        this.owner = owner;
        this.role = role;
        this.listenPort = listenPort;
        this.replyPort = replyPort;
        this.peer = DeviceStandIn.loopback(defaultPort);
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), listenPort));
        reader = new Thread(this::readLoop, "device-standin-udp-" + listenPort);
        reader.setDaemon(true);
        reader.start();
    }

    private void readLoop() {
        byte[] buf = new byte[64 * 1024];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
            } catch (IOException e) {
                return;
            }
            if (replyPort == 0) peer = p.getSocketAddress();
            IxtetoMessage in;
            try {
                in = IxtetoMessage.parseFrom(Arrays.copyOf(p.getData(), p.getLength()));
            } catch (Exception e) {
                continue;
            }
            try {
                IxtetoMessage out = owner.handle(this, in);
                if (out != null) send(out);
            } catch (RuntimeException e) {
                System.err.println("device stand-in " + role + ":" + listenPort + ": " + e);
            }
        }
    }

    void send(IxtetoMessage m) {
        byte[] bytes = m.toByteArray();
        try {
            socket.send(new DatagramPacket(bytes, bytes.length, peer));
        } catch (IOException ignored) {
            // nobody listens yet: the app has not opened this link
        }
    }

    void close() {
        socket.close();
        reader.interrupt();
    }
}
