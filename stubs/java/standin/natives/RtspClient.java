// NATIVE STAND-IN, Java side of the RTSP push client in libautelmediacenter (stubs/native forwards
// the natives of com.ixteto.publisher.rtsp.RTSPWrapper here, the wrapper first). There is no RTSP
// implementation here: start() connects over TCP to the URL's host and port (default 554) when
// that host is a loopback address (any other host is refused, -1) and each written frame is sent
// as RTSP interleaved data ('$', channel 0, 16-bit length) carrying the Annex-B frame.
package standin.natives;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class RtspClient {
    private static final Map<Object, Socket> sockets = Collections.synchronizedMap(new WeakHashMap<>());

    private RtspClient() {
    }

    public static void setup(Object wrapper, Object weakThis) {
    }

    public static void uninit(Object wrapper) {
        stop(wrapper);
    }

    public static int start(Object wrapper, String url, int width, int height, int fps, int codecType) {
        Object[] ep = Loopback.endpoint(url, 554);
        if (ep == null) {
            return -1;
        }
        stop(wrapper);
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress((String) ep[0], (Integer) ep[1]), 2000);
            sockets.put(wrapper, s);
            return 0;
        } catch (IOException e) {
            return -2;
        }
    }

    public static int write(Object wrapper, byte[] data, int len, long pts, boolean keyframe) {
        Socket s = sockets.get(wrapper);
        if (s == null) {
            return -1;
        }
        try {
            OutputStream out = s.getOutputStream();
            synchronized (s) {
                for (int off = 0; off < len; off += 0xFFFF) {
                    int n = Math.min(0xFFFF, len - off);
                    out.write(new byte[] {'$', 0, (byte) (n >> 8), (byte) n});
                    out.write(data, off, n);
                }
                out.flush();
            }
            return len;
        } catch (IOException e) {
            return -3;
        }
    }

    public static int stop(Object wrapper) {
        Socket s = sockets.remove(wrapper);
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        return 0;
    }
}
