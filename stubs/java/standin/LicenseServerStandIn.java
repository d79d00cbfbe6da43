// Stand-in for the licence server (the keygen API that lordera.std.license.KeygenApi calls): a
// small HTTP server on 127.0.0.1 that REFUSES every request with 403 and a keygen-style error
// body. No licence passes it. Point lordera.std.license.KeygenApiKt.setLicenseServer at url().
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LicenseServerStandIn implements AutoCloseable {
    private final HttpServer server;

    /** port 0 picks a free port. */
    public LicenseServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = ("{\"meta\":{\"id\":\"stand-in\"},\"errors\":[{\"title\":\"Licence refused\","
                    + "\"detail\":\"This licence server stand-in refuses every request\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("content-type", "application/vnd.api+json");
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
