// Stand-in for the vendor's app API (the "personal_center" service that the common http managers
// call): a small HTTP server on 127.0.0.1. It checks each request's _sign the way the service
// does (HMAC-MD5, keyed with the signing key it is given, over the request's non-empty
// parameters but _sign, sorted by name and joined as name=value&...) and refuses a request whose
// signature does not match. It answers the country height-limit configuration from the table it
// is given. Clients are pointed at it through RetrofitUrlManager.setGlobalDomain.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AppApiServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final String signKey;

    /** port 0 picks a free port; heightLimits maps country codes to height limits in metres. */
    public AppApiServerStandIn(int port, String signKey, Map<String, Integer> heightLimits) throws IOException {
        this.signKey = signKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/personal_center/index.php/Utils/fetchCountryHeightLimitCfg", exchange -> {
            if (!signed(exchange.getRequestURI().getRawQuery())) {
                reply(exchange, 403, "{\"code\":0,\"msg\":\"bad sign\"}");
                return;
            }
            StringBuilder items = new StringBuilder();
            for (Map.Entry<String, Integer> e : new TreeMap<>(heightLimits).entrySet()) {
                if (items.length() > 0) {
                    items.append(',');
                }
                items.append("{\"country_code\":\"").append(e.getKey().replaceAll("[^A-Za-z]", ""))
                        .append("\",\"height_limit\":").append(e.getValue()).append('}');
            }
            reply(exchange, 200, "{\"code\":1,\"data\":{\"items\":[" + items + "]}}");
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private boolean signed(String rawQuery) {
        Map<String, String> params = new TreeMap<>();
        String sign = null;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if ("_sign".equals(name)) {
                    sign = value;
                } else if (!value.isEmpty()) {
                    params.put(name, value);
                }
            }
        }
        if (sign == null || sign.isEmpty() || signKey == null || signKey.isEmpty()) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(signKey.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equals(sign);
        } catch (Exception e) {
            return false;
        }
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("content-type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
