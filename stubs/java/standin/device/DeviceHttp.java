// Part of the device stand-in (see DeviceStandIn): the drone's HTTP services on 127.0.0.1, served
// from one folder with the JDK's com.sun.net.httpserver:
//  - album (12081, 12082; mesh 22000+N): GET /albumList, /media, /media/del?id=, /mediaTaskFolder/del,
//    and the files themselves under /files/...; media live in <folder>/album[/<task folder>] (the SD
//    card, storagetype 0) and <folder>/album-emmc[/<task folder>] (internal flash, storagetype 1);
//    /media filters by type (0 all, 1 video, 2 photo) and sorts by sortType (0 oldest first, 1
//    newest first), and names each entry's mediaType (0 JPEG, 1 MOV, 2 MP4).
//  - file service (13081, 13082, 13083; mesh 23000+N, 23100+N, 23200+N): /microftp/* and the
//    upload, download, delete, query and progress paths; the file path comes from the request's
//    path header (any header whose name holds "path") or the URL; files live in <folder>/ftp.
//    progress answers how many bytes of that file are held; an upload with "Content-Range: bytes
//    <from>-..." carries on after the first <from> bytes held (a resumed upload).
//  - device log (11080, 11084) and the flight controller's log page (21200): the logs in
//    <folder>/logs, see DeviceLogs.
// Replies are JSON with "result" 0 and "code" 0 on success.
package standin.device;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

final class DeviceHttp implements AutoCloseable {
    private final DeviceStandIn owner;
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "device-standin-http");
        t.setDaemon(true);
        return t;
    });

    DeviceHttp(DeviceStandIn owner, int n) {
        this.owner = owner;
        for (int port : new int[]{12081, 12082, 22000 + n}) serve(port, this::album);
        for (int port : new int[]{13081, 13082, 13083, 23000 + n, 23100 + n, 23200 + n}) serve(port, this::files);
        DeviceLogs logs = new DeviceLogs(owner);
        for (int port : new int[]{11080, 11084}) serve(port, logs::handle);
        serve(21200, logs::fcs);
    }

    private interface Handler {
        void handle(HttpExchange ex) throws IOException;
    }

    private void serve(int port, Handler h) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", ex -> {
                try {
                    h.handle(ex);
                } catch (Exception e) {
                    reply(ex, 500, json("result", -1, "code", -1, "msg", String.valueOf(e.getMessage())));
                } finally {
                    ex.close();
                }
            });
            s.setExecutor(pool);
            s.start();
            servers.add(s);
        } catch (IOException e) {
            System.err.println("device stand-in: HTTP port " + port + " not available: " + e.getMessage());
        }
    }

    @Override
    public void close() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        pool.shutdownNow();
    }

    // ---- album ----------------------------------------------------------------------------------

    /** The album of a storage (StorageTypeEnum value): 1 internal flash, else the SD card. */
    static File albumDir(File folder, int storage) {
        return new File(folder, storage == 1 ? "album-emmc" : "album");
    }

    private void album(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex);
        File root = albumDir(owner.folder(), parse(q.get("storagetype"), 0));
        root.mkdirs();
        if (path.equals("/albumList")) {
            StringBuilder list = new StringBuilder();
            File[] dirs = root.listFiles(File::isDirectory);
            if (dirs != null) {
                Arrays.sort(dirs, order(q));
                for (File d : dirs) {
                    List<File> media = media(d, 0);
                    if (list.length() > 0) list.append(',');
                    list.append(json("index", id(root, d), "name", d.getName(),
                            "thumbnail", media.isEmpty() ? "" : url(root, media.get(0)), "count", media.size()));
                }
            }
            reply(ex, 200, "{\"result\":0,\"code\":0,\"folderList\":[" + list + "]}");
        } else if (path.equals("/media")) {
            String folder = q.get("folder");
            File dir = folder == null || folder.isEmpty() ? root : new File(root, new File(folder).getName());
            int type = parse(q.get("type"), 0);
            List<File> media = folder == null || folder.isEmpty() ? allMedia(root, type) : media(dir, type);
            media.sort(order(q));
            int offset = parse(q.get("offset"), 0), count = parse(q.get("count"), media.size());
            StringBuilder list = new StringBuilder();
            for (int i = offset; i < Math.min(media.size(), offset + count); i++) {
                File f = media.get(i);
                boolean video = isVideo(f);
                if (list.length() > 0) list.append(',');
                String entry = json("index", id(root, f), "path", url(root, f), "size", f.length(), "name", f.getName(),
                        "thumbnail", video ? "" : url(root, f), "screennail", video ? "" : url(root, f),
                        "preview", url(root, f), "mediaType", mediaType(f), "timestamp", f.lastModified(),
                        "fileType", video ? 2 : 1, "encrypted", 0);
                // every entry carries its filelist (the files of a multi-lens shot): empty for one file
                list.append(entry, 0, entry.length() - 1).append(",\"filelist\":[]}");
            }
            reply(ex, 200, "{\"result\":0,\"code\":0,\"totalCnt\":" + media.size() + ",\"pathlist\":[" + list + "]}");
        } else if (path.equals("/media/del")) {
            int id = parse(q.get("id"), Integer.MIN_VALUE);
            boolean done = false;
            // a delete names no storage: the id is looked up on both
            for (int storage = 0; storage <= 1; storage++) {
                File r = albumDir(owner.folder(), storage);
                for (File f : allMedia(r, 0)) {
                    if (id(r, f) == id) done = f.delete();
                }
            }
            owner.reports.refreshStorage();
            reply(ex, 200, json("result", done ? 0 : -1, "code", done ? 0 : -1));
        } else if (path.equals("/mediaTaskFolder/del")) {
            File d = new File(root, new File(String.valueOf(q.get("folder"))).getName());
            boolean done = deleteTree(d);
            reply(ex, 200, json("result", done ? 0 : -1, "code", done ? 0 : -1));
        } else if (path.startsWith("/files/")) {
            String file = safe(path.substring("/files/".length()));
            boolean inAlbum = file.startsWith("album/") || file.startsWith("album-emmc/");
            sendFile(ex, new File(owner.folder(), inAlbum ? file : "album/" + file));
        } else {
            reply(ex, 404, json("result", -1, "code", 404));
        }
    }

    /** The files of a folder of type 0 (all), 1 (videos) or 2 (photos). */
    private static List<File> media(File dir, int type) {
        List<File> out = new ArrayList<>();
        File[] files = dir.listFiles(File::isFile);
        if (files != null) for (File f : files) {
            if (type == 0 || (type == 1) == isVideo(f)) out.add(f);
        }
        return out;
    }

    private static List<File> allMedia(File root, int type) {
        List<File> out = media(root, type);
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs != null) for (File d : dirs) out.addAll(media(d, type));
        return out;
    }

    private static Comparator<File> order(Map<String, String> q) {
        Comparator<File> c = Comparator.comparingLong(File::lastModified).thenComparing(File::getName);
        // sortType 1: newest first; 0 or absent: oldest first
        return parse(q.get("sortType"), 0) == 1 ? c.reversed() : c;
    }

    /** Where a media file is served: /files/<storage folder>/<path in it>. */
    private String url(File root, File f) {
        return "/files/" + root.getName() + "/" + root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
    }

    private int id(File root, File f) {
        return url(root, f).hashCode() & 0x7fffffff;
    }

    private static boolean isVideo(File f) {
        String n = f.getName().toLowerCase(Locale.ROOT);
        return n.endsWith(".mp4") || n.endsWith(".mov") || n.endsWith(".h264");
    }

    /** ServerMediaType: 0 JPEG, 1 MOV, 2 MP4 (the recordings' H.264 too). */
    private static int mediaType(File f) {
        String n = f.getName().toLowerCase(Locale.ROOT);
        return n.endsWith(".mov") ? 1 : isVideo(f) ? 2 : 0;
    }

    // ---- file service ---------------------------------------------------------------------------

    private File ftpFile(HttpExchange ex) {
        String p = null;
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (h.getKey().toLowerCase(Locale.ROOT).contains("path") && !h.getValue().isEmpty()) {
                p = URLDecoder.decode(h.getValue().get(0), StandardCharsets.UTF_8);
            }
        }
        if (p == null) {
            String magic = ex.getRequestHeaders().getFirst("IXTETO_MAGIC_MSG");
            if (magic != null && magic.startsWith("FileName=")) p = magic.substring(9).split("&")[0];
        }
        if (p == null) p = query(ex).getOrDefault("path", ex.getRequestURI().getPath());
        File root = new File(owner.folder(), "ftp");
        return new File(root, safe(p));
    }

    private void files(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
        String method = ex.getRequestMethod();
        if (path.contains("progress")) {
            // the bytes already held of the file at the request's path: an interrupted upload resumes there
            File f = ftpFile(ex);
            long held = f.isFile() ? f.length() : 0;
            reply(ex, 200, json("result", 0, "code", 0, "progress", held, "status", 0, "size", held));
        } else if (path.contains("health")) {
            reply(ex, 200, json("result", 0, "code", 0));
        } else if (path.contains("del")) {
            File f = ftpFile(ex);
            boolean done = f.exists() ? deleteTree(f) : false;
            reply(ex, 200, json("result", done ? 0 : -1, "code", done ? 0 : -1));
        } else if (method.equals("POST") || method.equals("PUT")) {
            File f = ftpFile(ex);
            if (f.getName().isEmpty() || f.isDirectory()) f = new File(f, "upload-" + Reports.stamp());
            f.getParentFile().mkdirs();
            byte[] body = ex.getRequestBody().readAllBytes();
            // a resumed upload ("Content-Range: bytes <from>-<last>/<total>") carries on after the bytes held
            String range = ex.getRequestHeaders().getFirst("Content-Range");
            long from = range == null ? 0 : Long.parseLong(range.replaceAll("^\\D*(\\d+)-.*$", "$1"));
            if (from > 0 && (!f.isFile() || f.length() < from)) {
                reply(ex, 416, json("result", -1, "code", 416, "msg", "upload resumes after the bytes held"));
                return;
            }
            try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(f, "rw")) {
                out.setLength(from);
                out.seek(from);
                out.write(body);
            }
            owner.reports.refreshStorage();
            // "object": where the file now is on the device (the upload's path), as the app reads it
            String object = "/" + new File(owner.folder(), "ftp").toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
            reply(ex, 200, json("result", 0, "code", 0, "msg", "success", "size", body.length, "object", object));
        } else if (path.contains("query") || path.contains("list")) {
            File d = ftpFile(ex);
            StringBuilder list = new StringBuilder();
            File[] fs = d.isDirectory() ? d.listFiles() : new File[0];
            if (fs != null) for (File f : fs) {
                if (list.length() > 0) list.append(',');
                list.append(json("name", f.getName(), "size", f.length(), "time", f.lastModified()));
            }
            reply(ex, 200, "{\"result\":0,\"code\":0,\"data\":[" + list + "]}");
        } else {
            sendFile(ex, ftpFile(ex));
        }
    }

    // ---- helpers --------------------------------------------------------------------------------

    static void sendFile(HttpExchange ex, File f) throws IOException {
        if (!f.isFile()) {
            reply(ex, 404, json("result", -1, "code", 404, "msg", "no such file"));
            return;
        }
        Headers h = ex.getResponseHeaders();
        String n = f.getName().toLowerCase(Locale.ROOT);
        h.set("Content-Type", n.endsWith(".jpg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(f.toPath(), out);
        }
    }

    static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A relative path without ".." parts, so requests stay inside the folder. */
    private static String safe(String p) {
        StringBuilder out = new StringBuilder();
        for (String part : p.replace('\\', '/').split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    private static boolean deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        return f.delete();
    }

    private static int parse(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String json(Object... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (i > 0) b.append(',');
            b.append('"').append(kv[i]).append("\":");
            Object v = kv[i + 1];
            if (v instanceof Number || v instanceof Boolean) b.append(v);
            else b.append('"').append(String.valueOf(v).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return b.append('}').toString();
    }
}
