// Part of the device stand-in (see DeviceStandIn): the device log service (11080, 11084) and the
// DragonFish flight controller's log page (21200), served from <folder>/logs, in the shapes that
// the SDK's DeviceLogNetApiUtil reads:
//  - <folder>/logs/<productType>/<index>/<Module>.<ext>: the log of one module (a DeviceLogEnum
//    value such as AirCamera) from power-on <index> of a device (productType Drone or RC); the
//    index folder's time is the power-on time.
//  - GET /log/list?productType=P: {deviceType, params.poweronlist [{index, time}]}.
//  - GET /log/info?seq=N[&moduleName=M]&productType=P: {params.packlist [{seq, model, size, ...}]}.
//  - POST /log/multiPack {taskNum, packlist [{seq, productType, moduleName [...]}]}: packs (copies)
//    the logs named into the file service's folder, <folder>/ftp/logpack/<taskNum>/...; answers
//    {taskNum, status}. GET /log/pack?seq=N[&moduleName=M]&productType=P packs one power-on.
//  - POST /log/multiInfo {taskNum}: {taskNum, processRate (1 when all are packed), params.packlist
//    [{seq, model, ftp (host:port of the file service), path (the packed file there), size, ...}]}.
//  - GET /log/delete?seq=N[&moduleName=M]&productType=P deletes them: {status}.
//  - 21200, GET /Log/WebDFFCSLogQuery: an HTML page linking each file of <folder>/logs/FCS as
//    /Log/WebFCSLogPack?seq=<name without extension>, which serves the file.
// status 0 is success; 1 names no such log (DeviceLogNetApiUtil.getIxtetoStatusCodeByResult).
package standin.device;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DeviceLogs {
    /** The file service that packed logs are fetched from (DeviceHttp serves <folder>/ftp there). */
    private static final String FILE_SERVICE = "127.0.0.1:13081";

    private final DeviceStandIn owner;
    /** Packed files of each multi-pack task, as their packlist entries. */
    private final Map<Integer, List<String>> tasks = new ConcurrentHashMap<>();

    DeviceLogs(DeviceStandIn owner) {
        this.owner = owner;
    }

    private File logs() {
        return new File(owner.folder(), "logs");
    }

    /** The log files of one power-on, or of one module of it. */
    private List<File> modules(String productType, int seq, String module) {
        List<File> out = new ArrayList<>();
        File[] fs = new File(new File(logs(), new File(productType).getName()), String.valueOf(seq)).listFiles(File::isFile);
        if (fs != null) {
            Arrays.sort(fs);
            for (File f : fs) if (module == null || module.equals(model(f))) out.add(f);
        }
        return out;
    }

    private static String model(File f) {
        String n = f.getName();
        return n.contains(".") ? n.substring(0, n.indexOf('.')) : n;
    }

    private static String entry(int seq, String productType, File f, String path) {
        return DeviceHttp.json("seq", seq, "model", model(f), "ftp", path.isEmpty() ? "" : FILE_SERVICE, "path", path,
                "processRate", path.isEmpty() ? 0 : 100, "productType", productType, "size", f.length(), "status", 0);
    }

    /** Copies a log into the file service's folder; returns its path there. */
    private String pack(String task, String productType, int seq, File f) throws IOException {
        String path = "/logpack/" + task + "/" + new File(productType).getName() + "/" + seq + "/" + f.getName();
        File to = new File(new File(owner.folder(), "ftp"), path);
        to.getParentFile().mkdirs();
        Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return path;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = DeviceHttp.query(ex);
        String productType = q.getOrDefault("productType", "Drone");
        int seq = parse(q.get("seq"));
        String module = q.get("moduleName");
        if (path.equals("/log/list")) {
            StringBuilder list = new StringBuilder();
            File[] powerOns = new File(logs(), new File(productType).getName()).listFiles(File::isDirectory);
            if (powerOns != null) {
                Arrays.sort(powerOns);
                for (File p : powerOns) {
                    if (parse(p.getName()) < 0) continue;
                    if (list.length() > 0) list.append(',');
                    list.append(DeviceHttp.json("index", parse(p.getName()), "time", p.lastModified()));
                }
            }
            DeviceHttp.reply(ex, 200, "{\"deviceType\":\"" + productType + "\",\"params\":{\"poweronlist\":[" + list + "]}}");
        } else if (path.equals("/log/info") || path.equals("/log/pack")) {
            boolean packing = path.equals("/log/pack");
            List<File> fs = modules(productType, seq, module);
            StringBuilder list = new StringBuilder();
            for (File f : fs) {
                if (list.length() > 0) list.append(',');
                list.append(entry(seq, productType, f, packing ? pack("single", productType, seq, f) : ""));
            }
            String packlist = "\"params\":{\"packlist\":[" + list + "]}";
            DeviceHttp.reply(ex, 200, packing ? "{\"status\":" + (fs.isEmpty() ? 1 : 0) + "," + packlist + "}" : "{" + packlist + "}");
        } else if (path.equals("/log/multiPack")) {
            JsonObject req = body(ex);
            int taskNum = req.has("taskNum") ? req.get("taskNum").getAsInt() : 0;
            List<String> packed = new ArrayList<>();
            if (req.has("packlist")) for (JsonElement e : req.getAsJsonArray("packlist")) {
                JsonObject p = e.getAsJsonObject();
                int s = p.has("seq") ? p.get("seq").getAsInt() : -1;
                String type = p.has("productType") ? p.get("productType").getAsString() : "Drone";
                List<String> names = new ArrayList<>();
                if (p.has("moduleName")) for (JsonElement m : p.getAsJsonArray("moduleName")) names.add(m.getAsString());
                for (File f : modules(type, s, null)) {
                    if (names.isEmpty() || names.contains(model(f))) {
                        packed.add(entry(s, type, f, pack(String.valueOf(taskNum), type, s, f)));
                    }
                }
            }
            tasks.put(taskNum, packed);
            DeviceHttp.reply(ex, 200, DeviceHttp.json("taskNum", taskNum, "status", packed.isEmpty() ? 1 : 0));
        } else if (path.equals("/log/multiInfo")) {
            JsonObject req = body(ex);
            int taskNum = req.has("taskNum") ? req.get("taskNum").getAsInt() : 0;
            List<String> packed = tasks.get(taskNum);
            DeviceHttp.reply(ex, 200, "{\"taskNum\":" + taskNum + ",\"processRate\":" + (packed == null ? 0 : 1)
                    + ",\"params\":{\"packlist\":[" + (packed == null ? "" : String.join(",", packed)) + "]}}");
        } else if (path.equals("/log/delete")) {
            boolean done = false;
            for (File f : modules(productType, seq, module)) done |= f.delete();
            DeviceHttp.reply(ex, 200, DeviceHttp.json("status", done ? 0 : 1));
        } else {
            DeviceHttp.reply(ex, 404, DeviceHttp.json("status", 1));
        }
    }

    /** The flight controller's log page (21200). */
    void fcs(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        File dir = new File(logs(), "FCS");
        File[] fs = dir.listFiles(File::isFile);
        if (fs == null) fs = new File[0];
        Arrays.sort(fs);
        if (path.equals("/Log/WebDFFCSLogQuery")) {
            String host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>Log Manager</title></head><body>");
            for (File f : fs) {
                page.append("[<a href=\"http://").append(host).append("/Log/WebFCSLogPack?seq=").append(model(f))
                        .append("&clientType=APP\">").append(owner.settings.droneSn).append('-').append(model(f)).append("</a>]<br>\n");
            }
            byte[] b = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        } else if (path.equals("/Log/WebFCSLogPack")) {
            String seq = DeviceHttp.query(ex).get("seq");
            File found = null;
            for (File f : fs) if (model(f).equals(seq)) found = f;
            DeviceHttp.sendFile(ex, found == null ? new File(dir, "-") : found);
        } else {
            DeviceHttp.reply(ex, 404, DeviceHttp.json("status", 1));
        }
    }

    private static JsonObject body(HttpExchange ex) {
        try {
            JsonObject o = new Gson().fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            return o == null ? new JsonObject() : o;
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static int parse(String s) {
        try {
            return s == null ? -1 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
