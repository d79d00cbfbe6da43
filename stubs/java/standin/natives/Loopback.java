// NATIVE STAND-INS, shared helper: the stand-ins only ever connect to loopback addresses.
package standin.natives;

import java.net.InetAddress;
import java.net.URI;

final class Loopback {
    private Loopback() {
    }

    /** host and port of a URL such as rtmp://127.0.0.1:1935/live/s, or null when not loopback. */
    static Object[] endpoint(String url, int defaultPort) {
        try {
            URI u = URI.create(url.trim());
            String host = u.getHost();
            if (host == null || !InetAddress.getByName(host).isLoopbackAddress()) {
                return null;
            }
            return new Object[] {host, u.getPort() > 0 ? u.getPort() : defaultPort};
        } catch (Exception e) {
            return null;
        }
    }
}
