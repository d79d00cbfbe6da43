// Stand-in for the uplink's log service (lordera.std.logging.uploadFile): a small HTTP server on
// 127.0.0.1. GET /logs/get-upload-url?userId=..&appId=.. with the "authorization" header set to
// one of the API keys it is given answers {"uploadUrl","fileName"}, an upload URL on this same
// server; any other key is refused (401). A PUT to an upload URL that it handed out stores the
// body, which received() gives back; a PUT to any other URL is refused (403).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Set<String> apiKeys;
    private final AtomicInteger counter = new AtomicInteger();
    /** Upload paths handed out, and the files stored under them (by file name). */
    private final Map<String, String> pending = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** port 0 picks a free port; apiKeys are the keys it accepts. */
    public LogServerStandIn(int port, Set<String> apiKeys) throws IOException {
        this.apiKeys = apiKeys;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/logs/get-upload-url", this::uploadUrl);
        server.createContext("/upload/", this::upload);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The body of the file uploaded under fileName, or null. */
    public byte[] received(String fileName) {
        return files.get(fileName);
    }

    /** The number of files uploaded. */
    public int receivedCount() {
        return files.size();
    }

    private void uploadUrl(HttpExchange exchange) throws IOException {
        Map<String, String> query = AppApiServerStandIn.query(exchange.getRequestURI().getRawQuery());
        String key = exchange.getRequestHeaders().getFirst("authorization");
        String userId = query.get("userId");
        String appId = query.get("appId");
        if (key == null || !apiKeys.contains(key)) {
            AppApiServerStandIn.reply(exchange, 401, "{\"error\":\"unknown api key\"}");
            return;
        }
        if (userId == null || userId.isEmpty() || appId == null || appId.isEmpty()) {
            AppApiServerStandIn.reply(exchange, 400, "{\"error\":\"userId and appId are needed\"}");
            return;
        }
        String fileName = safe(appId) + "-" + safe(userId) + "-" + counter.incrementAndGet() + ".log";
        String path = "/upload/" + fileName;
        pending.put(path, fileName);
        AppApiServerStandIn.reply(exchange, 200, "{\"uploadUrl\":\"http://127.0.0.1:" + port() + path + "\",\"fileName\":\"" + fileName + "\"}");
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String fileName = pending.remove(exchange.getRequestURI().getPath());
        if (!"PUT".equals(exchange.getRequestMethod()) || fileName == null) {
            AppApiServerStandIn.reply(exchange, 403, "{\"error\":\"no such upload\"}");
            return;
        }
        files.put(fileName, body);
        AppApiServerStandIn.reply(exchange, 200, "{}");
    }

    private static String safe(String s) {
        return s.replaceAll("[^A-Za-z0-9_-]", "_");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
