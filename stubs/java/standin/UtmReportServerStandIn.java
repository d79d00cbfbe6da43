// Stand-in for the UTM flight-route report service (com.ixteto.drone.sdk.vmodelx.utm.
// FlightDataReport): a small HTTP server on 127.0.0.1 taking POST /addFlightRoute/addFlightRoute
// with a JSON body {"appID","paths":[...]}. It checks the "signature" header the way the service
// does (hex HMAC-SM3 of the body, keyed with the app key it is given) and that the appID is the
// one it is given; a report that fails either check is refused (401) and not kept. The flight
// points of accepted reports are kept in arrival order (points()).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

public final class UtmReportServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final String appId;
    private final String appKey;
    private final List<Map<String, Object>> points = new ArrayList<>();
    private final Gson gson = new Gson();

    /** port 0 picks a free port; appId and appKey are those of the app it accepts reports from. */
    public UtmReportServerStandIn(int port, String appId, String appKey) throws IOException {
        this.appId = appId;
        this.appKey = appKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/addFlightRoute/addFlightRoute", this::report);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The flight points of the accepted reports, in arrival order. */
    public synchronized List<Map<String, Object>> points() {
        return new ArrayList<>(points);
    }

    @SuppressWarnings("unchecked")
    private void report(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String signature = exchange.getRequestHeaders().getFirst("signature");
        if (!"POST".equals(exchange.getRequestMethod()) || signature == null || !signature.equals(sign(body))) {
            AppApiServerStandIn.reply(exchange, 401, "{\"code\":401,\"msg\":\"bad signature\"}");
            return;
        }
        Map<String, Object> report;
        try {
            report = gson.fromJson(body, Map.class);
        } catch (RuntimeException e) {
            report = null;
        }
        if (report == null || !appId.equals(report.get("appID")) || !(report.get("paths") instanceof List)) {
            AppApiServerStandIn.reply(exchange, 400, "{\"code\":400,\"msg\":\"bad report\"}");
            return;
        }
        int count = 0;
        synchronized (this) {
            for (Object p : (List<Object>) report.get("paths")) {
                if (p instanceof Map) {
                    points.add((Map<String, Object>) p);
                    count++;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("received", count);
        AppApiServerStandIn.reply(exchange, 200, answer.toString());
    }

    private String sign(String body) {
        byte[] key = appKey.getBytes(StandardCharsets.UTF_8);
        byte[] text = body.getBytes(StandardCharsets.UTF_8);
        HMac mac = new HMac(new SM3Digest());
        mac.init(new KeyParameter(key));
        mac.update(text, 0, text.length);
        byte[] out = new byte[mac.getMacSize()];
        mac.doFinal(out, 0);
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
