// Stand-in for the uplink's login service (lordera.std.airhudio.AirhudIoApi.login): a small HTTP
// server on 127.0.0.1 answering POST /api/auth {"user_id","key"} with {"account_id","access_token"}.
// The account id is the user id; the token is the MQTT password (the loopback mosquitto allows
// anonymous clients). The licence itself is checked before, by the licence check.
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoginServerStandIn implements AutoCloseable {
    private static final Pattern USER_ID = Pattern.compile("\"user_id\"\\s*:\\s*\"([^\"]*)\"");
    private final HttpServer server;

    /** port 0 picks a free port. */
    public LoginServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/auth", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = USER_ID.matcher(request);
            int code;
            String json;
            if ("POST".equals(exchange.getRequestMethod()) && m.find() && !m.group(1).isEmpty()) {
                code = 200;
                json = "{\"account_id\":\"" + m.group(1).replaceAll("[^A-Za-z0-9_-]", "") + "\","
                        + "\"access_token\":\"stand-in-token\"}";
            } else {
                code = 400;
                json = "{\"error\":\"user_id missing\"}";
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("content-type", "application/json");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
