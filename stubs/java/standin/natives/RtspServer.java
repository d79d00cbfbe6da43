// NATIVE STAND-IN, Java side of the local RTSP server in libautelmediacenter (stubs/native forwards
// the static natives of com.ixteto.publisher.rtsp.JniRtsp here). There is no RTSP session
// handling: the server listens on 127.0.0.1:<port>, each accepted client (up to the subscriber
// limit) counts as a subscriber of stream 0 and receives every pushed frame as RTSP interleaved
// data ('$', channel, 16-bit length, Annex-B bytes). A new client asks for a key frame through
// JniRtsp.RtspKeyFrameRequest and starts the push (JniRtsp.RtspStartPush); when the last client
// leaves, JniRtsp.RtspStopPush is called.
package standin.natives;

import com.ixteto.publisher.rtsp.JniRtsp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RtspServer {
    private static ServerSocket server;
    private static final List<Socket> clients = new CopyOnWriteArrayList<>();
    private static volatile int maxSubscribers = 4;

    private RtspServer() {
    }

    public static synchronized boolean startRtspServer(String path, int port) {
        if (server != null) {
            return true;
        }
        try {
            server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            JniRtsp.RtspError(-1, "bind " + port + ": " + e.getMessage());
            return false;
        }
        ServerSocket ss = server;
        Thread t = new Thread(() -> accept(ss), "rtsp-standin-" + port);
        t.setDaemon(true);
        t.start();
        return true;
    }

    private static void accept(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket c = ss.accept();
                if (clients.size() >= maxSubscribers) {
                    c.close();
                    continue;
                }
                clients.add(c);
                if (clients.size() == 1) {
                    JniRtsp.RtspStartPush(0);
                }
                JniRtsp.RtspKeyFrameRequest(0);
            } catch (IOException e) {
                return;
            }
        }
    }

    public static synchronized void stopRtspServer() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        server = null;
        for (Socket c : clients) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    public static void setMaxSubcribers(int n) {
        maxSubscribers = Math.max(1, n);
    }

    public static void pushFrame(int index, boolean keyFrame, int attribute, int seq, byte[] data) {
        for (Socket c : clients) {
            try {
                OutputStream out = c.getOutputStream();
                synchronized (c) {
                    for (int off = 0; off < data.length; off += 0xFFFF) {
                        int n = Math.min(0xFFFF, data.length - off);
                        out.write(new byte[] {'$', (byte) index, (byte) (n >> 8), (byte) n});
                        out.write(data, off, n);
                    }
                    out.flush();
                }
            } catch (IOException e) {
                clients.remove(c);
                if (clients.isEmpty()) {
                    JniRtsp.RtspStopPush(0);
                }
            }
        }
    }
}
