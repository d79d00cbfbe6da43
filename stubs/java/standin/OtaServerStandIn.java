// Stand-in for the vendor's OTA service (com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil): a
// small HTTP server on 127.0.0.1 holding one firmware package per product model, given to it as
// model -> version and package bytes. It answers JSON POSTs:
// - api/v1/ota/products/register {"prods":[...]}: keeps each product (serial, model, version);
// - api/v1/ota/products/check {"prods":[...]}: one entry per product, in order: need_upgrade when
//   the package it holds for the product's model is newer than the product's version (dotted
//   numbers compared part by part), with the package's URL, size and MD5; null for a model it holds
//   no package for or a product that was never registered;
// - api/v1/ota/products/report: keeps a registered product's upgrade status and version.
// GET firmware/<model>/<version>.bin serves a package it holds.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OtaServerStandIn implements AutoCloseable {
    /** A firmware package: its version and bytes. */
    public static final class Firmware {
        final String version;
        final byte[] bytes;

        public Firmware(String version, byte[] bytes) {
            this.version = version;
            this.bytes = bytes;
        }
    }

    private final HttpServer server;
    private final Map<String, Firmware> firmware;
    /** Registered products by serial number: their model and version. */
    private final Map<String, JsonObject> registered = new ConcurrentHashMap<>();

    /** port 0 picks a free port; firmware maps product models to the package held for each. */
    public OtaServerStandIn(int port, Map<String, Firmware> firmware) throws IOException {
        this.firmware = firmware;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1/ota/products/register", e -> post(e, this::register));
        server.createContext("/api/v1/ota/products/check", e -> post(e, this::check));
        server.createContext("/api/v1/ota/products/report", e -> post(e, this::report));
        server.createContext("/firmware/", this::download);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The serial numbers of the registered products. */
    public List<String> registeredSerials() {
        return new ArrayList<>(registered.keySet());
    }

    private interface Handler {
        JsonObject answer(JsonObject request);
    }

    private void post(HttpExchange exchange, Handler handler) throws IOException {
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            request = null;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || request == null) {
            reply(exchange, 400, result(400, "bad request"));
            return;
        }
        reply(exchange, 200, handler.answer(request));
    }

    private JsonObject register(JsonObject request) {
        for (JsonObject p : prods(request)) {
            String sn = string(p, "product_sn");
            if (!sn.isEmpty()) {
                registered.put(sn, p);
            }
        }
        return result(0, "ok");
    }

    private JsonObject check(JsonObject request) {
        JsonArray data = new JsonArray();
        for (JsonObject p : prods(request)) {
            String model = string(p, "product_model");
            Firmware f = firmware.get(model);
            if (f == null || !registered.containsKey(string(p, "product_sn"))) {
                data.add(JsonNull.INSTANCE);
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("need_upgrade", compare(f.version, string(p, "pkg_ver")) > 0);
            entry.addProperty("pkg_url", "http://127.0.0.1:" + port() + "/firmware/"
                    + URLEncoder.encode(model, StandardCharsets.UTF_8).replace("+", "%20") + "/" + f.version + ".bin");
            JsonObject pkg = new JsonObject();
            pkg.addProperty("ver", f.version);
            pkg.addProperty("file_name", f.version + ".bin");
            pkg.addProperty("size", String.valueOf(f.bytes.length));
            pkg.addProperty("md5", md5(f.bytes));
            entry.add("product_pkg", pkg);
            JsonObject product = new JsonObject();
            product.addProperty("model", model);
            entry.add("product", product);
            data.add(entry);
        }
        JsonObject answer = result(0, "ok");
        answer.add("data", data);
        return answer;
    }

    private JsonObject report(JsonObject request) {
        JsonObject product = registered.get(string(request, "product_sn"));
        if (product == null) {
            return result(404, "product not registered");
        }
        synchronized (product) {
            product.addProperty("upgrade_status", string(request, "status"));
            product.addProperty("pkg_ver", string(request, "pkg_ver"));
        }
        return result(0, "ok");
    }

    private void download(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/firmware/".length()).split("/");
        Firmware f = parts.length == 2 ? firmware.get(URLDecoder.decode(parts[0], StandardCharsets.UTF_8)) : null;
        if (f == null || !parts[1].equals(f.version + ".bin")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("content-type", "application/octet-stream");
        exchange.sendResponseHeaders(200, f.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(f.bytes);
        }
    }

    /** Dotted version numbers compared part by part as numbers; a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static long number(String s) {
        String digits = s.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static List<JsonObject> prods(JsonObject request) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement prods = request.get("prods");
        if (prods != null && prods.isJsonArray()) {
            for (JsonElement p : prods.getAsJsonArray()) {
                if (p.isJsonObject()) {
                    out.add(p.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static void reply(HttpExchange exchange, int code, JsonObject json) throws IOException {
        AppApiServerStandIn.reply(exchange, code, new Gson().toJson(json));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
