// Stand-in for the vendor's app API (the "personal_center" service that the common http managers
// call, the SDK's fly zone and UOM clients, and the order service behind the insurance screens): a
// small HTTP server on 127.0.0.1. It checks each signed request's signature the way the service
// does (HMAC-MD5, keyed with the signing key it is given, over the request's non-empty parameters
// but the signature, sorted by name and joined as name=value&...; the parameters are the query of
// a GET, the form of a form POST, the fields of a JSON POST) and refuses (403) a request whose
// signature does not match. It answers from what it holds:
// - the country height-limit configuration, from the table it is given;
// - aircraft activation: the aircraft it knows (addAircraft), each activated or not; the state
//   query, activation and deactivation of a serial it does not know answer code 0;
// - UOM real-name registration: the serials registered (registerUom) answer reg_state 0, others 99;
// - temporary no-fly zones (addZone, circles): those whose edge lies within 20 km of the position
//   asked about;
// - insurance purchase records: none is ever bought here (billing answers unpaid).
// Clients are pointed at it through RetrofitUrlManager.setGlobalDomain.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AppApiServerStandIn implements AutoCloseable {
    private static final String PC = "/personal_center/index.php/Utils/";
    /** A zone is near a position when its edge lies within this many metres of it. */
    private static final double NEAR_METERS = 20_000;

    private final HttpServer server;
    private final String signKey;
    /** Known aircraft by serial: the time they were activated (seconds), 0 when not activated. */
    private final Map<String, Long> aircraft = new ConcurrentHashMap<>();
    private final Map<String, Boolean> uomRegistered = new ConcurrentHashMap<>();
    private final List<JsonObject> zones = new CopyOnWriteArrayList<>();

    /** port 0 picks a free port; heightLimits maps country codes to height limits in metres. */
    public AppApiServerStandIn(int port, String signKey, Map<String, Integer> heightLimits) throws IOException {
        this.signKey = signKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PC + "fetchCountryHeightLimitCfg", exchange -> {
            if (!signed(exchange, query(exchange.getRequestURI().getRawQuery()), "_sign")) {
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
        server.createContext(PC + "getAircraftActiveState", exchange -> {
            Map<String, String> form = query(body(exchange));
            if (!signed(exchange, form, "_sign")) {
                return;
            }
            Long activated = aircraft.get(form.getOrDefault("aircraftsn", ""));
            if (activated == null) {
                reply(exchange, 200, "{\"code\":0,\"msg\":\"unknown aircraft\"}");
                return;
            }
            reply(exchange, 200, "{\"code\":1,\"msg\":\"ok\",\"data\":{\"actived\":" + (activated > 0)
                    + ",\"active_timestamp\":" + activated + ",\"current_timestamp\":" + now() + "}}");
        });
        server.createContext(PC + "activeAircraft", exchange -> setActivated(exchange, true));
        server.createContext(PC + "deactiveAircraft", exchange -> setActivated(exchange, false));
        server.createContext(PC + "queryUavRegStateOnUOM", exchange -> uomState(exchange, "_sign"));
        server.createContext("/api/v1/uom/aircraft/state", exchange -> uomState(exchange, "signature"));
        server.createContext(PC + "fetchTmpNoFlyZone", exchange -> {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            double lat, lon;
            try {
                lat = Double.parseDouble(q.get("lat"));
                lon = Double.parseDouble(q.get("lon"));
            } catch (RuntimeException e) {
                lat = Double.NaN;
                lon = Double.NaN;
            }
            if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) {
                reply(exchange, 400, "{\"code\":0,\"msg\":\"bad position\"}");
                return;
            }
            StringBuilder areas = new StringBuilder();
            for (JsonObject zone : zones) {
                double edge = meters(lat, lon, zone.get("latitude").getAsDouble(), zone.get("longitude").getAsDouble())
                        - zone.get("area_radius").getAsDouble();
                if (edge <= NEAR_METERS) {
                    areas.append(areas.length() > 0 ? "," : "").append(zone);
                }
            }
            reply(exchange, 200, "{\"code\":1,\"msg\":\"ok\",\"areas\":[" + areas + "]}");
        });
        server.createContext("/ixteto-order-application/personal-center-entity/isBuyRecord", exchange -> {
            if (signed(exchange, query(body(exchange)), "_sign")) {
                reply(exchange, 200, "{\"code\":1,\"msg\":\"ok\",\"data\":false}");
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** An aircraft the service knows, not activated. */
    public void addAircraft(String serial) {
        aircraft.putIfAbsent(serial, 0L);
    }

    /** An aircraft registered on the UOM platform. */
    public void registerUom(String serial) {
        uomRegistered.put(serial, true);
    }

    /** A temporary no-fly zone: a circle of radiusMeters around (latitude, longitude). */
    public void addZone(long id, String name, double latitude, double longitude, int radiusMeters) {
        JsonObject zone = new JsonObject();
        zone.addProperty("areaid", id);
        zone.addProperty("area_name", name);
        zone.addProperty("area_shape", 0);
        zone.addProperty("level", 1);
        zone.addProperty("latitude", latitude);
        zone.addProperty("longitude", longitude);
        zone.addProperty("area_radius", radiusMeters);
        zone.add("sub_areas", new JsonArray());
        zones.add(zone);
    }

    private void setActivated(HttpExchange exchange, boolean activate) throws IOException {
        Map<String, String> fields = json(body(exchange));
        if (!signed(exchange, fields, "_sign")) {
            return;
        }
        String sn = fields.getOrDefault("aircraftsn", "");
        if (aircraft.computeIfPresent(sn, (k, v) -> activate ? (v > 0 ? v : now()) : 0L) == null) {
            reply(exchange, 200, "{\"code\":0,\"msg\":\"unknown aircraft\"}");
        } else if (activate) {
            reply(exchange, 200, "{\"code\":1,\"data\":{\"action\":\"activeAircraft\",\"msg\":\"ok\"}}");
        } else {
            reply(exchange, 200, "{\"code\":1,\"data\":\"ok\"}");
        }
    }

    private void uomState(HttpExchange exchange, String signName) throws IOException {
        Map<String, String> fields = json(body(exchange));
        if (!signed(exchange, fields, signName)) {
            return;
        }
        boolean registered = uomRegistered.getOrDefault(fields.getOrDefault("aircraftsn", ""), false);
        reply(exchange, 200, "{\"code\":1,\"data\":{\"action\":\"queryUavRegStateOnUOM\",\"msg\":\"ok\",\"reg_state\":"
                + (registered ? 0 : 99) + "}}");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Great-circle distance in metres. */
    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** name=value pairs of a query or a form body. */
    static Map<String, String> query(String raw) {
        Map<String, String> params = new TreeMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The plain fields of a JSON object body. */
    private static Map<String, String> json(String raw) {
        Map<String, String> fields = new TreeMap<>();
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(raw).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    fields.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (RuntimeException ignored) {
            // not a JSON object: no fields, so no signature
        }
        return fields;
    }

    /** True when params carry a matching signature under signName; else answers 403 and gives false. */
    private boolean signed(HttpExchange exchange, Map<String, String> params, String signName) throws IOException {
        String sign = params.get(signName);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals(signName) || e.getValue().isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        boolean ok = false;
        if (sign != null && !sign.isEmpty() && signKey != null && !signKey.isEmpty()) {
            try {
                Mac mac = Mac.getInstance("HmacMD5");
                mac.init(new SecretKeySpec(signKey.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
                StringBuilder hex = new StringBuilder();
                for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                ok = hex.toString().equals(sign);
            } catch (Exception e) {
                ok = false;
            }
        }
        if (!ok) {
            reply(exchange, 403, "{\"code\":0,\"msg\":\"bad sign\"}");
        }
        return ok;
    }

    /** Answers with a JSON body; the other server stand-ins of this package answer through it too. */
    static void reply(HttpExchange exchange, int code, String json) throws IOException {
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
