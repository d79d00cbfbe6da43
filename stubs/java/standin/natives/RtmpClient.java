// NATIVE STAND-IN, Java side of the RTMP client in libautelmediacenter (stubs/native forwards the
// natives of com.ixteto.publisher.rtmp.RTMPWrapper here, the wrapper first). There is no RTMP
// implementation here: open() connects over TCP to the URL's host and port (default 1935) when
// that host is a loopback address (any other host is refused, -1), then the stream is written as
// FLV: the FLV header once, then one video tag (AVC NALU, Annex-B payload) per writeVideo and
// one audio tag (AAC raw) per writeAudio. readSocketMessage() waits up to 500 ms on the socket and
// returns the bytes the server sent, or -1 when none came in that time or it closes, so the
// publisher's read loop gets back to its state check.
package standin.natives;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class RtmpClient {
    private static final Map<Object, Session> sessions = Collections.synchronizedMap(new WeakHashMap<>());

    private RtmpClient() {
    }

    static final class Session {
        Socket socket;
        OutputStream out;
        long firstTsUs = -1;
    }

    private static Session session(Object wrapper) {
        return sessions.computeIfAbsent(wrapper, w -> new Session());
    }

    public static void nativeInit(Object wrapper, Object weakThis) {
        session(wrapper);
    }

    public static void nativeDestory(Object wrapper) {
        close(wrapper);
        sessions.remove(wrapper);
    }

    public static int open(Object wrapper, String url, int width, int height, int fps, boolean h264) {
        Object[] ep = Loopback.endpoint(url, 1935);
        if (ep == null) {
            return -1;
        }
        Session s = session(wrapper);
        close(wrapper);
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress((String) ep[0], (Integer) ep[1]), 2000);
            socket.setSoTimeout(500);
            OutputStream out = socket.getOutputStream();
            synchronized (s) {
                s.socket = socket;
                s.out = out;
                s.firstTsUs = -1;
                // FLV header: signature, version 1, audio+video, header size 9, previous tag size 0
                out.write(new byte[] {'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0});
                out.flush();
            }
            return 0;
        } catch (IOException e) {
            return -2;
        }
    }

    private static int writeTag(Session s, int type, byte[] head, byte[] data, int off, int size, long tsUs) {
        synchronized (s) {
            if (s.out == null) {
                return -1;
            }
            if (s.firstTsUs < 0) {
                s.firstTsUs = tsUs;
            }
            int ts = (int) ((tsUs - s.firstTsUs) / 1000);
            int dataSize = head.length + size;
            byte[] tag = {(byte) type, (byte) (dataSize >> 16), (byte) (dataSize >> 8), (byte) dataSize,
                    (byte) (ts >> 16), (byte) (ts >> 8), (byte) ts, (byte) (ts >> 24), 0, 0, 0};
            int prev = tag.length + dataSize;
            try {
                s.out.write(tag);
                s.out.write(head);
                s.out.write(data, off, size);
                s.out.write(new byte[] {(byte) (prev >> 24), (byte) (prev >> 16), (byte) (prev >> 8), (byte) prev});
                s.out.flush();
                return 0;
            } catch (IOException e) {
                return -3;
            }
        }
    }

    public static int writeVideo(Object wrapper, byte[] data, int off, int size, long tsUs, boolean key, int videoType, boolean block) {
        int codecId = videoType == 1 ? 12 : 7; // 7 AVC, 12 HEVC
        byte[] head = {(byte) ((key ? 0x10 : 0x20) | codecId), 1, 0, 0, 0};
        return writeTag(session(wrapper), 9, head, data, off, size, tsUs);
    }

    public static int writeAudio(Object wrapper, byte[] data, int off, int size, long tsUs) {
        return writeTag(session(wrapper), 8, new byte[] {(byte) 0xAF, 1}, data, off, size, tsUs);
    }

    public static void sendPing(Object wrapper, long timestamp) {
    }

    public static boolean isConnected(Object wrapper) {
        Session s = session(wrapper);
        synchronized (s) {
            return s.socket != null && s.socket.isConnected() && !s.socket.isClosed();
        }
    }

    public static int readSocketMessage(Object wrapper) {
        Socket socket;
        Session s = session(wrapper);
        synchronized (s) {
            socket = s.socket;
        }
        if (socket == null) {
            return -1;
        }
        try {
            InputStream in = socket.getInputStream();
            byte[] buf = new byte[4096];
            return in.read(buf);
        } catch (IOException e) {
            return -1;
        }
    }

    public static int close(Object wrapper) {
        Session s = session(wrapper);
        synchronized (s) {
            try {
                if (s.socket != null) s.socket.close();
            } catch (IOException ignored) {
            }
            s.socket = null;
            s.out = null;
        }
        return 0;
    }

    public static int release(Object wrapper) {
        return close(wrapper);
    }
}
