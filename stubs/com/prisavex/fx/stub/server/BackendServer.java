/*
 * Stand-in for the app's backend server (the content, community, hotel, mall, order, message,
 * user-centre, cashier and live-room services behind com.prisavex.fx.https.HttpUrl and the live
 * room's TCHTTPMgr), which cannot be had. A plain HTTP server on the loopback address (JDK
 * HttpServer, an ephemeral port) that answers the paths the app calls in the envelope it reads
 * (base/network/HttpResponse: responseCode/code "0", hasError, message/errorMessage, data,
 * paginationDTO), computed from the in-memory Store filled from backend-data.json, and the web
 * pages (h5/...) and pictures (files/...) its answers link to.
 * The runner and the tests call start() before the app starts; it sets the system property
 * fx.server, which HttpUrl reads. Pay answers unpaid; SMS codes are "sent" to smsCode().
 */
package com.prisavex.fx.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** JVM-wide keys (system properties are shared by every class loader, e.g. Robolectric's). */
    private static final String PROP = "fx.server";
    private static final String STARTED = "fx.server.stub";
    private static final String INBOX = "fx.server.sms";
    private static final String RESET = "fx.server.reset";

    private static final String NOT_LOGGED_IN = "没有登陆,请重新登陆!";
    private static final String LOGIN_EXPIRED = "登录失效，请重新登录";

    private volatile Store store = new Store("backend-data.json");
    private final List<Route> routes = new ArrayList<>();
    private String base;

    private BackendServer() {
    }

    /**
     * Starts the server once per JVM and points fx.server at it. Later calls return the same URL.
     */
    public static String start() {
        synchronized (System.getProperties()) {
            String running = System.getProperty(STARTED);
            if (running != null) {
                System.setProperty(PROP, running);
                return running;
            }
            try {
                BackendServer s = new BackendServer();
                s.routes();
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                http.createContext("/", s::serve);
                http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
                s.base = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
                System.getProperties().put(INBOX, Collections.synchronizedMap(new HashMap<String, String>()));
                System.getProperties().put(RESET, (Runnable) () -> {
                    Store fresh = new Store("backend-data.json");
                    fresh.sessions.putAll(s.store.sessions);
                    s.store = fresh;
                    ((Map<?, ?>) System.getProperties().get(INBOX)).clear();
                });
                System.setProperty(STARTED, s.base);
                System.setProperty(PROP, s.base);
                return s.base;
            } catch (java.io.IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen", e);
            }
        }
    }

    /** Puts the running server's data back as the data file gives it and empties the SMS inbox; signed-in sessions stay. */
    public static void reset() {
        Object reset = System.getProperties().get(RESET);
        if (reset != null) ((Runnable) reset).run();
    }

    /** The last login code the SMS stand-in "sent" to this number (as the login screen sends it). */
    @SuppressWarnings("unchecked")
    public static String smsCode(String mobile) {
        Object inbox = System.getProperties().get(INBOX);
        return inbox == null ? null : ((Map<String, String>) inbox).get(mobile);
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: its arguments (query, path variables, body fields) and the caller. */
    static final class Call {
        String method;
        String path;
        final JsonObject args = new JsonObject();
        JsonArray bodyList;
        final List<String> files = new ArrayList<>();
        JsonObject user;
        String userId;
        int[] page;
        String token;

        String arg(String... names) {
            for (String n : names) {
                String v = Store.str(args, n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String need(String... names) throws Fail {
            String v = arg(names);
            if (v == null) throw new Fail(200, "400", "缺少参数 " + names[0]);
            return v;
        }

        int num(int dflt, String... names) {
            String v = arg(names);
            return v == null ? dflt : (int) Store.toLong(v);
        }
    }

    static final class Fail extends Exception {
        final int http;
        final String code;

        Fail(int http, String code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    interface H {
        JsonElement handle(Call c) throws Fail;
    }

    private static final class Route {
        final Set<String> methods;
        final boolean auth;
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();
        final H h;

        Route(String methods, String path, H h) {
            this.auth = methods.startsWith("!");
            this.methods = new java.util.HashSet<>(Arrays.asList(methods.replace("!", "").split(",")));
            this.h = h;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder("^(?:/.*)?");
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                vars.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last))).append("/?$");
            pattern = Pattern.compile(re.toString());
        }
    }

    /** "METHOD[,METHOD] /path/{var} [/other/path ...]" — a leading '!' means login is needed. */
    private void r(String spec, H h) {
        String[] p = spec.trim().split("\\s+");
        for (int i = 1; i < p.length; i++) routes.add(new Route(p[0], p[i], h));
    }

    private void serve(HttpExchange ex) {
        String raw = ex.getRequestURI().getRawPath();
        // a PUT under files/ is an upload to the object store (answered by a route)
        if (raw.startsWith("/h5/") || raw.startsWith("/files/") && !"PUT".equals(ex.getRequestMethod())) {
            staticFile(ex, raw);
            return;
        }
        int status = 200;
        JsonObject env = new JsonObject();
        Call c = new Call();
        try {
            c.method = ex.getRequestMethod();
            c.path = ex.getRequestURI().getRawPath();
            readArgs(ex, c);
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                m = r.pattern.matcher(c.path);
                if (m.matches() && (r.methods.contains(c.method) || r.methods.contains("*"))) {
                    route = r;
                    break;
                }
            }
            if (route == null) throw new Fail(404, "404", "no such service: " + c.method + " " + c.path);
            for (int i = 0; i < route.vars.size(); i++) c.args.addProperty(route.vars.get(i), decode(m.group(i + 1)));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && !auth.trim().isEmpty()) {
                c.token = auth.trim().replaceFirst("^Bearer\\s+", "");
                c.userId = store.sessions.get(c.token);
                c.user = c.userId == null ? null : store.find("users", null, c.userId);
            }
            JsonElement data;
            synchronized (store) {
                if (route.auth) requireUser(c);
                data = route.h.handle(c);
            }
            env.addProperty("responseCode", "0");
            env.addProperty("code", "0");
            env.addProperty("hasError", false);
            env.addProperty("message", "success");
            env.addProperty("errorMessage", "");
            env.add("data", data == null ? JsonNull.INSTANCE : data);
            if (c.page != null) {
                JsonObject p = new JsonObject();
                p.addProperty("pageNumber", c.page[0]);
                p.addProperty("pageSize", c.page[1]);
                p.addProperty("totalCount", c.page[2]);
                env.add("paginationDTO", p);
            }
        } catch (Fail f) {
            status = f.http;
            env.addProperty("responseCode", f.code);
            env.addProperty("code", f.code);
            env.addProperty("hasError", true);
            env.addProperty("message", f.getMessage());
            env.addProperty("errorMessage", f.getMessage());
        } catch (RuntimeException | java.io.IOException e) {
            status = 500;
            env.addProperty("responseCode", "500");
            env.addProperty("code", "500");
            env.addProperty("hasError", true);
            env.addProperty("message", "服务异常: " + e);
            env.addProperty("errorMessage", "服务异常: " + e);
        }
        try {
            // the data file names this server's own files as "@base/..."
            byte[] out = env.toString().replace("@base/", base).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (java.io.IOException ignored) {
            // the caller went away
        } finally {
            ex.close();
        }
    }

    /**
     * What the answers link to: the web pages (h5/...) are plain pages that name what they stand
     * for (and the item whose id ends the path); files are small generated pictures, media files
     * are not there.
     */
    private void staticFile(HttpExchange ex, String path) {
        try {
            String name = decode(path.substring(path.indexOf('/', 1) + 1));
            int status = 200;
            String type;
            byte[] out;
            if (path.startsWith("/h5/")) {
                type = "text/html;charset=UTF-8";
                out = page(name).getBytes(StandardCharsets.UTF_8);
            } else if (name.matches("(?i).*\\.(mp4|flv|m3u8|mp3|aac)$")) {
                // Audio and video names answer 404 with a text body, so any player given such an
                // address fails; no media bytes stand behind the data file's links.
                status = 404;
                type = "text/plain;charset=UTF-8";
                out = ("no media file in the backend stand-in: " + name).getBytes(StandardCharsets.UTF_8);
            } else {
                // Every other name under files/, including one that an upload handed out, gets a
                // picture made from the name alone, because no uploaded bytes are kept.
                type = "image/png";
                out = png(name);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (java.io.IOException ignored) {
            // the caller went away
        } finally {
            ex.close();
        }
    }

    private String page(String name) {
        JsonObject titles = store.settings.getAsJsonObject("h5Pages");
        String title = null;
        for (String key = name; title == null && !key.isEmpty(); key = key.contains("/") ? key.substring(0, key.lastIndexOf('/')) : "") {
            if (titles.has(key)) title = titles.get(key).getAsString();
        }
        JsonObject item = store.find(String.join("+", store.kindNames()), null, name.substring(name.lastIndexOf('/') + 1));
        String about = "";
        if (item != null) {
            JsonObject v = store.view(item, null);
            for (String f : new String[]{"title", "productTitle", "hotelName", "productName", "name"}) {
                if (about.isEmpty() && Store.str(v, f) != null) about = Store.str(v, f);
            }
        }
        if (title == null) title = name;
        // Each h5 address answers this placeholder in place of a web page. Its title is the
        // h5Pages setting for the longest matching path prefix (for content/p1, first content/p1,
        // then content), or else the path itself. It also shows the first of title, productTitle,
        // hotelName, productName or name of the item whose id ends the path.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + html(title) + "</title></head><body><h3>" + html(title) + "</h3>" + (about.isEmpty() ? "" : "<p>" + html(about) + "</p>")
                + "<p>替身页面：h5/" + html(name) + "（本构建中没有这张网页）</p></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A small PNG in a colour taken from the name (diagonal stripes), so pictures are told apart. */
    static byte[] png(String name) throws java.io.IOException {
        // Each channel of the base colour ends up between 0x60 and 0x7F (mask 0x7F, then set
        // 0x60). The other stripe XORs in 0x30, which gives 0x40 to 0x5F. The stripes switch every
        // 12 pixels along x + y.
        int w = 96, h = 96, rgb = name.hashCode() & 0x7F7F7F | 0x606060;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int c = (x + y) / 12 % 2 == 0 ? rgb : rgb ^ 0x303030;
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private void requireUser(Call c) throws Fail {
        if (c.token == null) throw new Fail(200, "1011", NOT_LOGGED_IN);
        if (c.user == null) throw new Fail(401, "401", LOGIN_EXPIRED);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void readArgs(HttpExchange ex, Call c) throws java.io.IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, c.args);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("multipart/")) {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
            while (m.find()) c.files.add(m.group(1));
            Matcher f = Pattern.compile("name=\"([^\"]+)\"\r\n\r\n([^\r]*)\r\n").matcher(text);
            while (f.find()) c.args.addProperty(f.group(1), f.group(2));
        } else if (type.contains("x-www-form-urlencoded")) {
            form(text, c.args);
        } else {
            JsonElement json;
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return;
            }
            if (json.isJsonArray()) c.bodyList = json.getAsJsonArray();
            if (!json.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) c.args.add(e.getKey(), e.getValue());
            // fields of nested request objects (e.g. {"reqDto": {...}}) count as arguments too
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> n : e.getValue().getAsJsonObject().entrySet()) {
                    if (!c.args.has(n.getKey())) c.args.add(n.getKey(), n.getValue());
                }
            }
        }
    }

    private static void form(String s, JsonObject into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.addProperty(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private JsonArray views(List<JsonObject> items, Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(store.view(o, c.userId));
        return a;
    }

    /** Cuts the page the request asks for (pageNumber/pageNo/... from 1, pageSize/size/...). */
    private static List<JsonObject> page(List<JsonObject> all, Call c) {
        int no = Math.max(1, c.num(1, "pageNumber", "pageNo", "pageNum", "page", "current", "pageIndex", "currentPage"));
        int size = Math.max(1, c.num(10, "pageSize", "size", "limit", "rows", "pageCount"));
        c.page = new int[]{no, size, all.size()};
        int from = Math.min(all.size(), (no - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static boolean matches(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) return false;
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) if (matches(e, value)) return true;
            return false;
        }
        return field.isJsonPrimitive() && field.getAsString().equals(value);
    }

    private static boolean contains(JsonElement e, String word, int depth) {
        if (e == null || depth > 2) return false;
        if (e.isJsonPrimitive()) return e.getAsString().toLowerCase(Locale.ROOT).contains(word);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (contains(x, word, depth + 1)) return true;
        }
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!x.getKey().startsWith("_") && !x.getKey().endsWith("Id") && contains(x.getValue(), word, depth + 1)) return true;
            }
        }
        return false;
    }

    private static String keyword(Call c) {
        return c.arg("keyword", "keyWord", "keywords", "searchKey", "searchCommand", "searchWord", "searchContent", "searchData", "kw", "word");
    }

    private JsonObject owner(Call c) {
        JsonObject p = new JsonObject();
        if (c.user == null) return p;
        p.addProperty("id", c.userId);
        p.addProperty("memberId", c.userId);
        p.addProperty("authorId", c.userId);
        p.add("nickName", c.user.get("nickName"));
        p.add("authorName", c.user.get("nickName"));
        p.add("avatarUrl", c.user.get("iconurl"));
        p.add("avatarUri", c.user.get("iconurl"));
        p.add("avatarURI", c.user.get("iconurl"));
        return p;
    }

    // ---------------------------------------------------------------- handlers by resource kind

    /** A list of items of one or more kinds, filtered by the request, paged, optionally wrapped. */
    final class L implements H {
        final String kinds;
        final List<String[]> by = new ArrayList<>();
        final Map<String, String> where = new LinkedHashMap<>();
        String wrap, ownerField, order, parent, children, childCount, shape;
        boolean search = true, paged = true;

        L(String kinds) {
            this.kinds = kinds;
        }

        /** "field" or "field=arg|arg2": keep items whose field equals (or lists) the argument. */
        L by(String... specs) {
            for (String s : specs) {
                String[] p = s.split("=", 2);
                by.add(new String[]{p[0], p.length > 1 ? p[1] : p[0]});
            }
            return this;
        }

        L where(String field, String value) {
            where.put(field, value);
            return this;
        }

        L wrap(String field) {
            wrap = field;
            return this;
        }

        /** Only the caller's own items (field holding the owner's user id). */
        L mine(String field) {
            ownerField = field;
            return this;
        }

        L order(String field) {
            order = field;
            return this;
        }

        L all() {
            paged = false;
            return this;
        }

        /** Items in a named shape of the data file ("_shapes"). */
        L shape(String name) {
            shape = name;
            return this;
        }

        /** No keyword search (the request's "keyword" means something else here). */
        L exact() {
            search = false;
            return this;
        }

        /** Items with a parent are shown under it (in field children, counted in childCount). */
        L tree(String parentField, String childrenField, String countField) {
            parent = parentField;
            children = childrenField;
            childCount = countField;
            return this;
        }

        List<JsonObject> select(Call c) throws Fail {
            List<JsonObject> out = new ArrayList<>();
            String word = search ? keyword(c) : null;
            if (ownerField != null) requireUser(c);
            for (JsonObject o : store.all(kinds)) {
                boolean ok = true;
                for (String[] b : by) {
                    String v = c.arg(b[1].split("\\|"));
                    // "ALL" (the order list's all-status / all-type tab) filters nothing
                    if (v != null && !"ALL".equals(v) && !matches(o.get(b[0]), v)) ok = false;
                }
                for (Map.Entry<String, String> w : where.entrySet()) if (!matches(o.get(w.getKey()), w.getValue())) ok = false;
                if (ownerField != null && !matches(o.get(ownerField), c.userId)) ok = false;
                if (parent != null && Store.str(o, parent) != null && !Store.str(o, parent).isEmpty()) ok = false;
                if (word != null && !contains(o, word.toLowerCase(Locale.ROOT), 0)) ok = false;
                if (ok) out.add(o);
            }
            if (order != null) {
                String f = order.replace("-", "");
                Comparator<JsonObject> cmp = Comparator.comparingLong(o -> Store.toLong(String.valueOf(Store.str(o, f))));
                out.sort(order.startsWith("-") ? cmp.reversed() : cmp);
            }
            return out;
        }

        @Override
        public JsonElement handle(Call c) throws Fail {
            List<JsonObject> all = select(c);
            List<JsonObject> items = paged ? page(all, c) : all;
            JsonArray list = new JsonArray();
            for (JsonObject o : items) list.add(withChildren(o, c));
            if (wrap == null) return list;
            JsonObject w = new JsonObject();
            w.add(wrap, list);
            for (String n : new String[]{"total", "totalNum", "totalCount", "count"}) w.addProperty(n, all.size());
            if (parent != null) {
                int withReplies = 0;
                for (JsonElement e : list) withReplies += 1 + e.getAsJsonObject().get(childCount).getAsInt();
                w.addProperty("totalNumWithReply", withReplies);
            }
            w.addProperty("pageNumber", c.page == null ? 1 : c.page[0]);
            w.addProperty("hasNext", c.page != null && c.page[0] * c.page[1] < all.size());
            return w;
        }

        JsonObject withChildren(JsonObject o, Call c) {
            JsonObject v = store.view(o, c.userId, shape);
            if (parent == null) return v;
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject k : store.all(kinds)) if (Store.str(o, "id").equals(Store.str(k, parent))) kids.add(k);
            v.add(children, views(kids, c));
            v.addProperty(childCount, kids.size());
            return v;
        }
    }

    L list(String kinds) {
        return new L(kinds);
    }

    /** One item by id (the first argument present among ids), optionally wrapped or one field of it. */
    final class G implements H {
        final String kinds;
        final String[] ids;
        String wrap, field;
        final JsonObject with = new JsonObject();
        L tree;

        G(String kinds, String... ids) {
            this.kinds = kinds;
            this.ids = ids;
        }

        G wrap(String f) {
            wrap = f;
            return this;
        }

        G field(String f) {
            field = f;
            return this;
        }

        G with(String k, Object v) {
            with.add(k, v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
            return this;
        }

        G tree(String parentField, String childrenField, String countField) {
            tree = new L(kinds).tree(parentField, childrenField, countField);
            return this;
        }

        JsonObject item(Call c) throws Fail {
            String id = c.need(ids);
            JsonObject o = null;
            for (String name : ids) if (o == null && c.arg(name) != null) o = store.find(kinds, name, c.arg(name));
            if (o == null) throw new Fail(200, "404", "内容不存在或已下线 (" + id + ")");
            return o;
        }

        @Override
        public JsonElement handle(Call c) throws Fail {
            JsonObject o = item(c);
            JsonObject v = tree != null ? tree.withChildren(o, c) : store.view(o, c.userId);
            JsonElement data = field != null ? v.get(field) : v;
            if (wrap == null) return data;
            JsonObject w = with.deepCopy();
            w.add(wrap, data);
            return w;
        }
    }

    G get(String kinds, String... ids) {
        return new G(kinds, ids);
    }

    /** A value of the data file's "settings" (config the server hands out as it is). */
    H setting(String name) {
        return c -> {
            JsonElement v = store.settings.get(name);
            return v == null ? null : v.deepCopy();
        };
    }

    /** Items of a kind (with the fields "by" names as the request gives them) grouped by a field: {value: [items]} or [{nameField: value, itemsField: [...]}]. */
    H group(String kinds, String field, String nameField, String itemsField, String... by) {
        return c -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject o : new L(kinds).by(by).all().select(c)) {
                groups.computeIfAbsent(String.valueOf(Store.str(o, field)), k -> new JsonArray()).add(store.view(o, c.userId));
            }
            if (nameField == null) {
                JsonObject m = new JsonObject();
                groups.forEach(m::add);
                return m;
            }
            JsonArray a = new JsonArray();
            groups.forEach((k, v) -> {
                JsonObject g = new JsonObject();
                g.addProperty(nameField, k);
                g.add(itemsField, v);
                a.add(g);
            });
            return a;
        };
    }

    /** Page components by the codes the request names (codes/code/componentCode/pageCode). */
    H components(String shape) {
        return c -> {
            List<String> codes = new ArrayList<>();
            JsonElement list = c.args.get("codes");
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) codes.add(e.getAsString());
            else if (list != null) codes.addAll(Arrays.asList(list.getAsString().split(",")));
            String one = c.arg("code", "componentCode", "componentId");
            if (one != null) codes.add(one);
            String page = c.arg("pageCode", "page_id", "position");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : store.all("components")) {
                if (codes.contains(Store.str(o, "componentCode")) || (page != null && codes.isEmpty() && page.equals(Store.str(o, "pageCode")))) found.add(o);
            }
            JsonArray comps = views(found, c);
            // each content carries its component's tracking data (buryingPoit), which the app reads unchecked on every tap
            for (JsonElement e : comps) {
                JsonObject k = e.getAsJsonObject();
                JsonArray contents = k.has("componentContents") ? k.getAsJsonArray("componentContents") : new JsonArray();
                for (int i = 0; i < contents.size(); i++) {
                    JsonObject bean = contents.get(i).getAsJsonObject();
                    if (!bean.has("buryingPoit")) bean.add("buryingPoit", buryingPoit(Store.str(k, "componentCode"), Store.str(k, "componentName"), Store.str(k, "typeName"), i));
                }
            }
            switch (shape) {
                case "list":
                    return comps;
                case "map": {
                    JsonObject m = new JsonObject(), byCode = new JsonObject();
                    for (JsonElement e : comps) byCode.add(Store.str(e.getAsJsonObject(), "componentCode"), e);
                    m.add("data", byCode);
                    m.add("pageComponent", comps.size() > 0 ? comps.get(0) : JsonNull.INSTANCE);
                    return m;
                }
                default: {
                    JsonObject p = new JsonObject();
                    p.add("pageComponents", comps);
                    return p;
                }
            }
        };
    }

    /** The tracking data of the content at {@code position} of a component or feed. */
    private static JsonObject buryingPoit(String code, String name, String typeName, int position) {
        JsonObject b = new JsonObject();
        b.addProperty("componentCode", code);
        b.addProperty("componentName", name);
        b.addProperty("typeName", typeName);
        b.addProperty("position", position + 1);
        b.addProperty("priorityNum", position + 1);
        return b;
    }

    /** Sets or clears the caller's mark (collect, like, follow) on an item; answers state and count. */
    final class M implements H {
        final String set, kinds;
        final String[] ids;
        String flag = "hasCollected", count, onArg;
        boolean check;

        M(String set, String kinds, String... ids) {
            this.set = set;
            this.kinds = kinds;
            this.ids = ids;
        }

        M answer(String flagField, String countField) {
            flag = flagField;
            count = countField;
            return this;
        }

        /** Only tells whether the mark is set. */
        M check() {
            check = true;
            return this;
        }

        /** The argument that says which state is wanted (else the mark toggles). */
        M state(String arg) {
            onArg = arg;
            return this;
        }

        @Override
        public JsonElement handle(Call c) throws Fail {
            requireUser(c);
            JsonObject o = new G(kinds, ids).item(c);
            boolean on;
            if (check) {
                on = store.marks(set, c.userId).contains(Store.str(o, "id"));
            } else {
                String want = onArg == null ? null : c.arg(onArg);
                on = store.mark(set, c.userId, o, want == null ? null : Arrays.asList("1", "true", "collect", "focus", "add").contains(want));
            }
            JsonObject r = new JsonObject();
            r.addProperty(flag, on);
            if (count != null) {
                JsonElement n = Store.at(store.view(o, c.userId), count);
                if (n == null) n = Store.at(store.view(o, c.userId), "article." + count);
                r.add(count, n == null ? new JsonPrimitive(0) : n);
            }
            return r;
        }
    }

    M mark(String set, String kinds, String... ids) {
        return new M(set, kinds, ids);
    }

    /** The items (or only their ids) the caller has marked, of the given kinds. */
    H marked(String set, String kinds, String wrap, boolean idsOnly) {
        return c -> {
            requireUser(c);
            List<JsonObject> items = new ArrayList<>();
            for (String id : store.marks(set, c.userId)) {
                JsonObject o = store.find(kinds, null, id);
                if (o != null) items.add(o);
            }
            JsonArray a = new JsonArray();
            if (idsOnly) for (JsonObject o : items) a.add(Store.str(o, "id"));
            else a = views(page(items, c), c);
            if (wrap == null) return a;
            JsonObject w = new JsonObject();
            w.add(wrap, a);
            return w;
        };
    }

    /** Stores what the app posts as a new item of a kind; answers the item or some fields of it. */
    final class A implements H {
        final String kind, prefix;
        String[] idFields = {"id"};
        String ownerField, wrap;
        final JsonObject defaults = new JsonObject();
        String[] answer;
        H then;

        A(String kind, String prefix) {
            this.kind = kind;
            this.prefix = prefix;
        }

        A ids(String... f) {
            idFields = f;
            return this;
        }

        A mine(String f) {
            ownerField = f;
            return this;
        }

        A set(String k, Object v) {
            defaults.add(k, v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
            return this;
        }

        /** Answer only these fields of the stored item. */
        A answer(String... fields) {
            answer = fields;
            return this;
        }

        A wrap(String f) {
            wrap = f;
            return this;
        }

        JsonObject create(Call c) throws Fail {
            if (ownerField != null) requireUser(c);
            JsonObject o = c.args.deepCopy();
            String id = store.newId(prefix);
            o.addProperty("id", id);
            for (String f : idFields) o.addProperty(f, id);
            for (Map.Entry<String, JsonElement> d : defaults.entrySet()) if (!o.has(d.getKey())) o.add(d.getKey(), d.getValue().deepCopy());
            if (ownerField != null) o.addProperty(ownerField, c.userId);
            if (!o.has("createTime")) o.addProperty("createTime", now());
            store.add(kind, o);
            return o;
        }

        @Override
        public JsonElement handle(Call c) throws Fail {
            JsonObject o = create(c);
            JsonObject v = store.view(o, c.userId);
            if (answer != null) {
                JsonObject a = new JsonObject();
                for (String f : answer) if (v.has(f)) a.add(f, v.get(f));
                v = a;
            }
            if (wrap == null) return v;
            JsonObject w = new JsonObject();
            w.add(wrap, v);
            return w;
        }
    }

    A add(String kind, String prefix) {
        return new A(kind, prefix);
    }

    /** Changes the fields the request carries on the caller's item (or the user record itself). */
    H edit(String kinds, String... ids) {
        return c -> {
            requireUser(c);
            JsonObject o = kinds == null ? c.user : new G(kinds, ids).item(c);
            if (kinds != null && o.has("ownerId") && !c.userId.equals(Store.str(o, "ownerId"))) {
                throw new Fail(200, "403", "无权修改");
            }
            for (Map.Entry<String, JsonElement> e : c.args.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue());
            }
            if (kinds == null) {
                JsonObject info = o.getAsJsonObject("memberinfo");
                if (info != null) for (String f : info.keySet()) if (c.args.has(f)) info.add(f, c.args.get(f));
                // the profile screens send the nickname as namech; the views read it from nickName
                if (c.args.has("namech")) o.add("nickName", c.args.get("namech"));
            }
            return null;
        };
    }

    H delete(String kinds, String... ids) {
        return c -> {
            requireUser(c);
            JsonObject o = new G(kinds, ids).item(c);
            if (o.has("ownerId") && !c.userId.equals(Store.str(o, "ownerId"))) throw new Fail(200, "403", "无权删除");
            store.remove(o);
            return null;
        };
    }

    /** Accepts a report or event: it is kept as an item of the kind; answers a tip. */
    H accept(String kind, String tip) {
        return c -> {
            JsonObject o = c.args.deepCopy();
            if (c.userId != null) o.addProperty("ownerId", c.userId);
            o.addProperty("createTime", now());
            store.add(kind, o);
            if (tip == null) return null;
            JsonObject r = new JsonObject();
            r.addProperty("tip", tip);
            return r;
        };
    }

    /** Some fields of the caller's user record (with defaults for fields it lacks). */
    H userFields(String... fieldsAndDefaults) {
        return c -> {
            requireUser(c);
            JsonObject r = new JsonObject();
            for (int i = 0; i < fieldsAndDefaults.length; i += 2) {
                JsonElement v = c.user.get(fieldsAndDefaults[i]);
                String d = fieldsAndDefaults[i + 1];
                r.add(fieldsAndDefaults[i], v != null ? v : "true".equals(d) || "false".equals(d) ? new JsonPrimitive(Boolean.parseBoolean(d)) : new JsonPrimitive(d));
            }
            return r;
        };
    }

    // ---------------------------------------------------------------- account

    private JsonObject session(JsonObject user) {
        // The token is a fresh id plus random hex that is valid only while this server's sessions
        // map holds it. Nothing here signs it or lets it expire, and reset() carries it over.
        String token = store.newId("tk") + Long.toHexString(new Random().nextLong());
        store.sessions.put(token, Store.str(user, "id"));
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("isHasMobile", Store.str(user, "phone") != null && !Store.str(user, "phone").isEmpty());
        return r;
    }

    @SuppressWarnings("unchecked")
    private H sendCode() {
        return c -> {
            String mobile = c.need("mobile", "phone");
            // A random number padded to six digits (4271 gives 004271). It is not texted: it goes
            // into the JVM-wide inbox under the number exactly as sent, and it is printed below.
            String code = String.format(Locale.ROOT, "%06d", new Random().nextInt(1000000));
            ((Map<String, String>) System.getProperties().get(INBOX)).put(mobile, code);
            System.err.println("[backend stand-in] SMS code for " + mobile + ": " + code);
            JsonObject r = new JsonObject();
            r.addProperty("status", 1);
            r.addProperty("code", "");
            r.addProperty("height", 0);
            return r;
        };
    }

    /** The number matches a number the code was sent to (which may carry the country dial code); answers that number. */
    @SuppressWarnings("unchecked")
    private String checkCode(Call c, String mobile) throws Fail {
        String code = c.need("vercode", "code", "smsCode", "verifyCode");
        Map<String, String> inbox = (Map<String, String>) System.getProperties().get(INBOX);
        synchronized (inbox) {
            for (Map.Entry<String, String> e : inbox.entrySet()) {
                // A code is accepted for any inbox number that ends with the given one (a code
                // sent to 0086123 accepts 123). It is removed once used, so each code signs in
                // only once.
                if (e.getKey().endsWith(mobile) && e.getValue().equals(code)) {
                    inbox.remove(e.getKey());
                    return e.getKey();
                }
            }
        }
        throw new Fail(200, "1001", "验证码错误或已失效");
    }

    private JsonObject userByPhone(String mobile) {
        for (JsonObject u : store.all("users")) if (mobile.equals(Store.str(u, "phone"))) return u;
        JsonObject u = new JsonObject();
        String id = store.newId("");
        u.addProperty("id", id);
        u.addProperty("memberCode", id);
        u.addProperty("phone", mobile);
        u.addProperty("account", mobile);
        u.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        store.add("users", u);
        return u;
    }

    private H login() {
        return c -> {
            String mobile = c.need("mobile", "phone");
            String number = checkCode(c, mobile);
            JsonObject u = userByPhone(mobile);
            // a member who signs in from a Chinese number (dial code 0086) is a domestic member
            if (!u.has("countryType") && number.startsWith("0086")) u.addProperty("countryType", "DEMESTIC");
            return session(u);
        };
    }

    /** WeChat sign-in: the code names the WeChat account; a new account has no mobile yet. */
    private H wxLogin() {
        return c -> {
            // The WeChat code is kept as the account's openId as it is, with no exchange with
            // WeChat, so the same code always signs into the same account.
            String code = c.need("code");
            JsonObject u = store.find("users", "openId", code);
            if (u == null) {
                u = new JsonObject();
                String id = store.newId("");
                u.addProperty("id", id);
                u.addProperty("memberCode", id);
                u.addProperty("openId", code);
                u.addProperty("nickName", "微信用户");
                store.add("users", u);
            }
            return session(u);
        };
    }

    private H bindPhone() {
        return c -> {
            requireUser(c);
            String mobile = c.need("mobile", "phone");
            checkCode(c, mobile);
            // the bind screen sends the number after its dial code (areaCodeJson, e.g. "0086"); sign-in sends it bare
            String area = c.arg("areaCodeJson");
            if (area != null && mobile.startsWith(area)) mobile = mobile.substring(area.length());
            c.user.addProperty("phone", mobile);
            c.user.addProperty("account", mobile);
            JsonObject r = new JsonObject();
            r.addProperty("token", c.token);
            r.addProperty("isHasMobile", true);
            return r;
        };
    }

    private H me() {
        return c -> {
            requireUser(c);
            JsonObject v = store.view(c.user, c.userId);
            v.addProperty("refreshToken", c.token);
            int fans = 0;
            for (JsonObject u : store.all("users")) if (store.marks("follow", Store.str(u, "id")).contains(c.userId)) fans++;
            v.addProperty("fansNum", fans);
            v.addProperty("focusNum", store.marks("follow", c.userId).size());
            return v;
        };
    }

    // ---------------------------------------------------------------- content

    /** A comment (or a reply when replyCommentId names one) by the caller on a content item; commentId edits the caller's own. */
    private H comment() {
        return c -> {
            requireUser(c);
            String editing = c.arg("commentId");
            if (editing != null) {
                JsonObject mine = store.find("comments", "commentId", editing);
                if (mine == null) throw new Fail(200, "404", "评论不存在");
                if (!c.userId.equals(Store.str(mine, "ownerId"))) throw new Fail(200, "403", "无权修改");
                if (c.need("text").trim().isEmpty()) throw new Fail(200, "400", "评论内容不能为空");
                mine.add("text", c.args.get("text"));
                if (c.args.has("picUris") && c.args.get("picUris").isJsonArray()) mine.add("picUris", c.args.get("picUris"));
                return store.view(mine, c.userId);
            }
            String target = c.arg("targetId", "contentId", "articleId");
            String reply = c.arg("replyCommentId");
            JsonObject parent = reply == null ? null : store.find("comments", "commentId", reply);
            if (reply != null && parent == null) throw new Fail(200, "404", "评论不存在");
            if (target == null && parent != null) target = Store.str(parent, "targetId");
            if (target == null) throw new Fail(200, "400", "缺少参数 targetId");
            if (c.need("text").trim().isEmpty()) throw new Fail(200, "400", "评论内容不能为空");
            JsonObject o = new JsonObject();
            String id = store.newId("c");
            o.addProperty("id", id);
            o.addProperty("commentId", id);
            o.addProperty("targetId", target);
            o.addProperty("replyCommentId", parent == null ? "" : Store.str(parent, "replyCommentId") == null || Store.str(parent, "replyCommentId").isEmpty() ? reply : Store.str(parent, "replyCommentId"));
            o.add("text", c.args.get("text"));
            o.add("picUris", c.args.has("picUris") && c.args.get("picUris").isJsonArray() ? c.args.get("picUris") : new JsonArray());
            o.addProperty("publishTime", now());
            o.addProperty("publishTimeStamp", System.currentTimeMillis());
            o.addProperty("enjoyNum", 0);
            o.addProperty("enjoyed", false);
            o.addProperty("ownerId", c.userId);
            o.add("publisher", owner(c));
            JsonObject replyTo = parent == null ? null : parent.getAsJsonObject("publisher");
            if (replyTo != null) o.add("replyName", replyTo.get("nickName"));
            JsonObject content = store.find("articles+posts+videos", "contentId", target);
            // "author": the comment is by the content's author; status 1: published (no review here)
            o.addProperty("author", content != null && c.userId.equals(Store.str(content, "authorId")));
            if (content != null) o.addProperty("target", "@ref:" + Store.str(content, "_kind") + "/" + Store.str(content, "id"));
            o.addProperty("targetType", 0);
            o.addProperty("status", 1);
            store.add("comments", o);
            if (content != null) Store.bump(content, arr("commentNum", "commentCount"), 1);
            return store.view(o, c.userId);
        };
    }

    private static JsonArray arr(String... s) {
        JsonArray a = new JsonArray();
        for (String x : s) a.add(x);
        return a;
    }

    /** A post (text, pictures or a video, tags, place) by the caller; drafts stay out of the feeds. */
    private H publish() {
        return c -> {
            requireUser(c);
            String editing = c.arg("articleId", "contentId");
            JsonObject o = editing == null ? null : store.find("posts+videos", "articleId", editing);
            if (o != null && !c.userId.equals(Store.str(o, "ownerId"))) throw new Fail(200, "403", "无权修改");
            String video = c.arg("videoUri", "videoUrl", "videoFileName");
            if (video == null && "2".equals(c.arg("type"))) video = "";
            if (o == null) {
                o = new JsonObject();
                String id = store.newId("p");
                o.addProperty("id", id);
                o.addProperty("publishTime", now());
                o.addProperty("publishTimeStamp", System.currentTimeMillis());
                o.addProperty("createTimeStamp", System.currentTimeMillis());
                o.addProperty("ownerId", c.userId);
                o.addProperty("authorId", c.userId);
                o.add("authorInfo", owner(c));
                o.addProperty("author", true);
                for (String f : new String[]{"enjoy", "read", "share", "commentNum"}) o.addProperty(f, 0);
                o.addProperty("enjoyed", false);
                o.addProperty("hasCollected", false);
                o.addProperty("enable", true);
                // its share card: the post's own page on this server (the detail screens read it unchecked)
                JsonObject page = new JsonObject();
                page.addProperty("linkSrcUri", base + "h5/content/" + id);
                JsonObject share = new JsonObject();
                share.addProperty("enableShare", true);
                share.add("h5ShareInfo", page);
                o.add("pageShare", share);
                store.add(video != null ? "videos" : "posts", o);
            }
            // the creation time is the store's (a new post's page sends 0)
            for (Map.Entry<String, JsonElement> e : c.args.entrySet()) if (!e.getKey().equals("id") && !e.getKey().equals("createTimeStamp")) o.add(e.getKey(), e.getValue());
            JsonElement tags = c.args.get("relativeTags");
            if (tags != null && tags.isJsonArray()) {
                JsonArray ids = new JsonArray(), names = new JsonArray();
                for (JsonElement t : tags.getAsJsonArray()) {
                    ids.add(t.getAsJsonObject().get("tagId"));
                    names.add(t.getAsJsonObject().get("tagName"));
                }
                o.add("tagIds", ids);
                o.add("tags", names);
            }
            JsonObject poi = c.args.has("relativePoi") && c.args.get("relativePoi").isJsonObject() ? c.args.getAsJsonObject("relativePoi") : null;
            if (poi != null) o.add("poiName", poi.get("poiName"));
            o.addProperty("type", video != null ? 2 : 1);
            boolean draft = c.num(0, "draft", "isDraft") == 1 || "true".equals(c.arg("draft", "isDraft"));
            // A post goes live at once with status 1 and no review; only the draft flag holds it
            // back.
            o.addProperty("status", draft ? 0 : 1);
            // a published post joins the community feeds the data file names; a draft joins none
            o.add("feedsCodes", draft ? new JsonArray() : store.settings.get("newPostFeeds").deepCopy());
            if (!o.has("coverPicUri") && o.has("themePicUris") && o.getAsJsonArray("themePicUris").size() > 0) {
                o.add("coverPicUri", o.getAsJsonArray("themePicUris").get(0));
            }
            JsonObject r = new JsonObject();
            r.addProperty("articleId", Store.str(o, "id"));
            r.addProperty("articleBodyId", Store.str(o, "id"));
            r.addProperty("tip", "发布成功");
            return r;
        };
    }

    private H upload(String shape) {
        return c -> {
            JsonArray urls = new JsonArray();
            List<String> names = c.files.isEmpty() ? Collections.singletonList("file") : c.files;
            // No file bytes are kept. Each name from the multipart body only yields a new address
            // under files/, with characters other than letters, digits, _ and . turned into _, and
            // that address serves a generated picture. Without file names, the single name file is
            // used.
            for (String n : names) urls.add(base + "files/" + store.newId("f") + "/" + n.replaceAll("[^\\w.]", "_"));
            JsonObject r = new JsonObject();
            switch (shape) {
                case "srcUris":
                    r.add("srcUris", urls);
                    return r;
                case "string":
                    return urls.get(0);
                default:
                    r.add("srcUri", urls.get(0));
                    r.add("imageUrl", urls.get(0));
                    r.add("url", urls.get(0));
                    r.addProperty("upload", true);
                    return r;
            }
        };
    }

    /** How much the caller has of each countable thing (favourites, coupons, cart, orders, ...). */
    private H counts() {
        return c -> {
            requireUser(c);
            JsonObject r = new JsonObject();
            int coupons = 0, cart = 0, pay = 0, going = 0, after = 0;
            for (JsonObject o : store.all("coupons")) if (c.userId.equals(Store.str(o, "ownerId")) && "1".equals(Store.str(o, "status"))) coupons++;
            for (JsonObject o : store.all("cart")) if (c.userId.equals(Store.str(o, "ownerId"))) cart += (int) Store.toLong(String.valueOf(Store.str(o, "num")));
            for (JsonObject o : store.all("orders")) {
                if (!c.userId.equals(Store.str(o, "ownerId"))) continue;
                String s = String.valueOf(Store.str(o, "orderStatus"));
                if (s.equals("UN_PAID")) pay++;
                else if (s.equals("IN_PROGRESS")) going++;
                else if (s.equals("AFTER_SALES_ING")) after++;
            }
            r.addProperty("couponCount", String.valueOf(coupons));
            r.addProperty("collectCount", String.valueOf(store.marks("collect", c.userId).size()));
            r.add("bonusCount", c.user.has("point") ? c.user.get("point") : new JsonPrimitive("0"));
            // Welfare and pending-appointment counts are fixed at zero here; nothing in the data
            // feeds them.
            r.addProperty("welfareCount", "0");
            r.addProperty("goodMallCount", String.valueOf(cart));
            r.addProperty("shoppGoodsCount", cart);
            r.addProperty("pendingPayCount", pay);
            r.addProperty("progressingCount", going);
            r.addProperty("pendingAppointmentCount", 0);
            r.addProperty("afterSaleCount", after);
            r.addProperty("walletAmount", money(walletAmount(c)));
            r.addProperty("isShowWalletFlag", true);
            r.addProperty("sign", c.user.has("sign") && c.user.get("sign").getAsBoolean());
            return r;
        };
    }

    private H messageTips(boolean markAllRead) {
        return c -> {
            requireUser(c);
            int unread = 0, service = 0;
            for (JsonObject m : store.all("messages")) {
                if (!c.userId.equals(Store.str(m, "ownerId"))) continue;
                if (markAllRead) {
                    m.addProperty("isReaded", true);
                    m.addProperty("readStatus", 1);
                }
                if (m.has("isReaded") && !m.get("isReaded").getAsBoolean()) {
                    if ("Service".equals(Store.str(m, "group"))) service++; else unread++;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("messageCount", unread);
            r.addProperty("customberMessageCount", service);
            return r;
        };
    }

    private H readMessage() {
        return c -> {
            requireUser(c);
            JsonObject m = new G("messages", "messageId", "id").item(c);
            m.addProperty("isReaded", true);
            m.addProperty("readStatus", 1);
            return null;
        };
    }

    /** A member's home page: who they are and how they and the caller follow each other. */
    private H userHome() {
        return c -> {
            String id = c.arg("memberId", "authorId", "userId");
            if (id == null) {
                requireUser(c);
                id = c.userId;
            }
            JsonObject u = store.find("users", "memberId", id);
            if (u == null) throw new Fail(200, "404", "用户不存在");
            JsonObject v = store.view(u, c.userId), social = new JsonObject();
            int fans = 0;
            for (JsonObject x : store.all("users")) if (store.marks("follow", Store.str(x, "id")).contains(id)) fans++;
            social.addProperty("fansNum", fans);
            social.addProperty("focusNum", store.marks("follow", id).size());
            social.addProperty("focused", c.userId != null && store.marks("follow", c.userId).contains(id));
            social.addProperty("beFocused", c.userId != null && store.marks("follow", id).contains(c.userId));
            social.addProperty("oneself", id.equals(c.userId));
            social.addProperty("source", c.num(1, "source"));
            social.add("tabs", store.settings.get("mineTabs").deepCopy());
            JsonObject r = new JsonObject();
            r.add("avatar", v.get("avatar"));
            r.add("nickname", v.get("nickname"));
            r.add("userSocialData", social);
            return r;
        };
    }

    /** The members following the named member (fans) or followed by them. */
    private H follows(boolean fans) {
        return c -> {
            String id = c.arg("memberId", "authorId", "userId");
            if (id == null) {
                requireUser(c);
                id = c.userId;
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : store.all("users")) {
                String uid = Store.str(u, "id");
                if (fans ? store.marks("follow", uid).contains(id) : store.marks("follow", id).contains(uid)) out.add(u);
            }
            JsonArray list = new JsonArray();
            for (JsonObject u : page(out, c)) {
                JsonObject v = store.view(u, c.userId);
                v.addProperty("beFocused", c.userId != null && store.marks("follow", Store.str(u, "id")).contains(c.userId));
                list.add(v);
            }
            JsonObject r = new JsonObject();
            r.add(fans ? "userFans" : "userFocus", list);
            return r;
        };
    }

    /** A tag and the published posts under it. */
    private H tagDetail() {
        return c -> {
            JsonObject tag = new G("tags", "tagId", "id").item(c);
            List<JsonObject> posts = new L("articles+posts+videos").by("tagIds=tagId").where("status", "1").exact().order("-publishTimeStamp").select(c);
            JsonObject d = store.view(tag, c.userId);
            d.addProperty("articleNum", posts.size());
            d.add("articles", views(page(posts, c), c));
            JsonObject r = new JsonObject();
            r.add("tagDetail", d);
            r.addProperty("totalNum", posts.size());
            return r;
        };
    }

    // ---------------------------------------------------------------- orders and pay

    /** Books the temporary order (or the posted order) as a new order of the caller, unpaid. */
    private H book() {
        return c -> {
            requireUser(c);
            JsonObject temp = c.arg("tempOrderId") == null ? null : store.find("tempOrders", "tempOrderId", c.arg("tempOrderId"));
            if (c.arg("tempOrderId") != null && temp == null) throw new Fail(200, "404", "订单已失效，请重新预订");
            JsonObject o = temp == null ? new JsonObject() : store.view(temp, c.userId);
            for (Map.Entry<String, JsonElement> e : c.args.entrySet()) o.add(e.getKey(), e.getValue());
            String id = store.newId("O");
            o.addProperty("id", id);
            o.addProperty("orderId", id);
            o.addProperty("orderNo", id);
            o.addProperty("ownerId", c.userId);
            o.addProperty("orderStatus", "UN_PAID");
            o.addProperty("orderStatusName", "待支付");
            o.addProperty("orderTime", now());
            o.addProperty("linkUrl", base + "h5/order/" + id);
            // Every booking is recorded as a hotel order (FOHOTEL) and takes no room inventory, so
            // later rate checks still see the plan's full stock.
            o.addProperty("orderType", "FOHOTEL");
            if (!o.has("orderPrice")) o.add("orderPrice", o.has("bookPriceTotal") ? o.get("bookPriceTotal") : new JsonPrimitive("0"));
            if (!o.has("merchantName")) o.add("merchantName", o.has("hotelName") ? o.get("hotelName") : new JsonPrimitive(""));
            store.add("orders", o);
            JsonObject r = new JsonObject();
            r.addProperty("orderId", id);
            r.addProperty("orderStatus", "UN_PAID");
            r.addProperty("available", true);
            r.addProperty("code", 0);
            r.add("detailLinkUrl", o.get("linkUrl"));
            return r;
        };
    }

    /**
     * The pay stand-in: a payment is recorded for the order but nothing is ever charged, so the
     * order stays unpaid and every status query says so.
     */
    private H pay(String shape) {
        return c -> {
            requireUser(c);
            String orderId = c.arg("orderId", "orderNo", "outTradeNo", "tradeNo", "id");
            JsonObject order = orderId == null ? null : store.find("orders", "orderNo", orderId);
            if (orderId != null && order == null) throw new Fail(200, "404", "订单不存在");
            JsonObject r = new JsonObject();
            r.addProperty("id", store.newId("pay"));
            r.addProperty("orderId", orderId);
            r.addProperty("orderNo", orderId);
            // Whatever the channel, the payment stays UNPAID and the order itself is left
            // untouched, so every later status query still finds it unpaid.
            r.addProperty("payStatus", "UNPAID");
            r.addProperty("status", "UNPAID");
            r.addProperty("paid", false);
            String channel = c.arg("channel", "payChannel", "payMode", "payType");
            r.addProperty("channel", channel);
            if (order != null) {
                r.add("amount", order.get("orderPrice"));
                r.add("orderPrice", order.get("orderPrice"));
                r.add("orderStatus", order.get("orderStatus"));
                r.add("orderStatusName", order.get("orderStatusName"));
                r.add("productName", order.has("productName") ? order.get("productName") : order.get("merchantName"));
            }
            if ("channels".equals(shape)) {
                r.add("payChannels", store.settings.get("payChannels"));
                // the cashier's shape: the order (close time = ms left, 30 min for an unpaid order) and its pay types
                JsonObject info = new JsonObject();
                info.addProperty("orderId", orderId);
                info.add("orderPrice", order == null ? null : order.get("orderPrice"));
                // Fixed at 1800000 ms however long ago the order was booked.
                info.addProperty("closOrderTime", "1800000");
                r.add("orderInfo", info);
                r.add("payTypeDTOList", store.settings.get("payTypeDTOList"));
            }
            if ("credential".equals(shape)) {
                // what the channel's SDK takes; the pay stand-ins answer unpaid whatever it holds
                JsonObject cred = new JsonObject(), ch = new JsonObject();
                ch.addProperty("order_info", "out_trade_no=" + orderId + "&total_amount=" + (order == null ? "" : Store.str(order, "orderPrice")));
                for (String k : new String[]{"appid", "partnerid", "package", "prepayid", "noncestr", "timestamp", "sign"}) ch.addProperty(k, k.equals("prepayid") ? r.get("id").getAsString() : "stand-in");
                // the Sumpay Alipay channel answers with its H5 pay page's address
                JsonObject qr = new JsonObject();
                qr.addProperty("code_url", base + "h5/pay/" + r.get("id").getAsString());
                ch.add("sumpay_qrcode_pay_response", qr);
                if (channel != null) cred.add(channel, ch);
                r.add("credential", cred);
            }
            return r;
        };
    }

    private H orderCounts() {
        return c -> {
            requireUser(c);
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject o : store.all("orders")) {
                if (c.userId.equals(Store.str(o, "ownerId"))) n.merge(String.valueOf(Store.str(o, "orderStatus")), 1, Integer::sum);
            }
            JsonObject r = new JsonObject();
            r.addProperty("waitPay", String.valueOf(n.getOrDefault("UN_PAID", 0)));
            r.addProperty("waitTravel", String.valueOf(n.getOrDefault("IN_PROGRESS", 0)));
            r.addProperty("completed", String.valueOf(n.getOrDefault("COMPLETE", 0)));
            r.add("goodMallCount", ((JsonObject) counts().handle(c)).get("goodMallCount"));
            return r;
        };
    }

    /** Gives the caller the coupon whose exchange code the request names (once). */
    private H exchangeCoupon() {
        return c -> {
            requireUser(c);
            String code = c.need("exchangeCode", "couponCode", "code");
            JsonObject t = store.find("coupons", "exchangeCode", code);
            if (t == null || Store.str(t, "ownerId") != null) throw new Fail(200, "404", "兑换码无效或已使用");
            t.addProperty("ownerId", c.userId);
            t.addProperty("status", 1);
            return store.view(t, c.userId);
        };
    }

    private H favourites() {
        return c -> {
            requireUser(c);
            JsonObject r = new JsonObject();
            String[][] groups = {{"contents", "articles+posts+videos"}, {"pois", "pois"}, {"productDetails", "products+hotels"}, {"sections", "sections"}};
            for (String[] g : groups) {
                JsonArray a = new JsonArray();
                for (String id : store.marks("collect", c.userId)) {
                    JsonObject o = store.find(g[1], null, id);
                    if (o != null) a.add(store.view(o, c.userId));
                }
                r.add(g[0], a);
            }
            return r;
        };
    }

    /** The nights of the stay (yyyy-MM-dd), checkInDate up to checkOutDate (usingStartDate/usingEndDate); one night from today when none is named. */
    private static List<String> nights(Call c) {
        String from = c.arg("checkInDate", "usingStartDate"), to = c.arg("checkOutDate", "usingEndDate");
        java.time.LocalDate in = from == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(from);
        java.time.LocalDate out = to == null ? in.plusDays(1) : java.time.LocalDate.parse(to);
        List<String> nights = new ArrayList<>();
        for (java.time.LocalDate d = in; d.isBefore(out) || nights.isEmpty(); d = d.plusDays(1)) nights.add(d.toString());
        return nights;
    }

    /**
     * Prices a plan (its data price is one room-night) for the stay and the rooms booked: a price
     * detail per night (that night for the rooms), the total, and full when fewer rooms are left.
     */
    private static boolean price(JsonObject rp, List<String> nights, int rooms) {
        double night = rp.get("price").getAsDouble() * rooms;
        JsonArray details = new JsonArray();
        for (String d : nights) {
            JsonObject n = new JsonObject();
            n.addProperty("saleDate", d);
            n.addProperty("salePrice", night);
            n.add("breakfastName", rp.get("breakfastName"));
            details.add(n);
        }
        rp.add("priceDetails", details);
        rp.addProperty("price", night * nights.size());
        rp.addProperty("roomNightPrice", night * nights.size());
        rp.addProperty("full", Store.toLong(Store.str(rp, "inventory")) < rooms);
        return rp.get("full").getAsBoolean();
    }

    /** The hotel's rooms with their plans priced for the stay and room count (num) the request names. */
    private H ratePlans() {
        return c -> {
            JsonArray rooms = (JsonArray) list("rooms").by("hotelId", "hotelCode").all().handle(c);
            List<String> nights = nights(c);
            int num = Math.max(1, c.num(1, "num"));
            for (JsonElement e : rooms) {
                JsonObject room = e.getAsJsonObject();
                boolean full = true;
                for (JsonElement p : room.getAsJsonArray("ratePlans")) full &= price(p.getAsJsonObject(), nights, num);
                room.addProperty("minPrice", room.get("minPrice").getAsDouble() * nights.size() * num);
                room.addProperty("full", full);
            }
            return rooms;
        };
    }

    private H liveCheck() {
        return c -> {
            JsonObject room = new G("rooms", "hotelRoomId", "roomId").item(c);
            String plan = c.arg("ratePlanId");
            JsonObject r = new JsonObject();
            boolean ok = false;
            JsonElement price = null;
            List<String> nights = nights(c);
            int num = Math.max(1, c.num(1, "num"));
            for (JsonElement p : room.getAsJsonArray("ratePlans")) {
                JsonObject rp = p.getAsJsonObject().deepCopy();
                if ((plan == null || plan.equals(Store.str(rp, "ratePlanId"))) && !price(rp, nights, num)) {
                    ok = true;
                    price = rp.get("price");
                    break;
                }
            }
            r.addProperty("available", ok);
            r.addProperty("code", ok ? 0 : 1);
            r.addProperty("msg", ok ? "可预订" : "该房型已满房");
            JsonObject dto = new JsonObject();
            dto.add("price", price);
            r.add("liveCheckDTO", dto);
            return r;
        };
    }

    /**
     * Hotels of the city with one of the star levels, in the business circle and holding one of the
     * names of each filter ({code: the hotel's field, names}); sortType 1 price up, 2 price down, 3 score.
     */
    private H hotelSearch() {
        return c -> {
            JsonElement stars = c.args.get("starLevels"), filters = c.args.get("filters");
            String circle = c.arg("businessCircle");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : list("hotels").by("cityId", "cityName", "postionCode").select(c)) {
                boolean ok = circle == null || matches(o.get("businessCircle"), circle);
                if (stars != null && stars.isJsonArray() && stars.getAsJsonArray().size() > 0) ok &= matchesAny(o.get("star"), stars.getAsJsonArray());
                if (filters != null && filters.isJsonArray()) {
                    for (JsonElement f : filters.getAsJsonArray()) ok &= matchesAny(o.get(Store.str(f.getAsJsonObject(), "code")), f.getAsJsonObject().getAsJsonArray("names"));
                }
                if (ok) all.add(o);
            }
            int sort = c.num(0, "sortType");
            if (sort > 0) {
                Comparator<JsonObject> by = Comparator.comparingDouble(o -> Double.parseDouble(String.valueOf(Store.str(o, sort == 3 ? "rate" : "productStartPrice"))));
                all.sort(sort == 1 ? by : by.reversed());
            }
            return views(page(all, c), c);
        };
    }

    private static boolean matchesAny(JsonElement field, JsonArray values) {
        for (JsonElement v : values) if (!v.isJsonNull() && matches(field, v.getAsString())) return true;
        return false;
    }

    // ---------------------------------------------------------------- company e-mails (trader member)

    /** The caller's company e-mail accounts; the default one names the member's e-mail and company. */
    private H traderInfo() {
        return c -> {
            List<JsonObject> accounts = list("traderAccounts").mine("ownerId").exact().select(c);
            JsonObject def = null;
            for (JsonObject a : accounts) if (Store.toLong(Store.str(a, "isDefault")) == 1) def = a;
            JsonObject r = new JsonObject();
            r.addProperty("memberId", Store.toLong(c.userId));
            r.add("memberEmail", def == null ? JsonNull.INSTANCE : def.get("memberEmail"));
            r.add("traderCompanyName", def == null ? JsonNull.INSTANCE : def.get("traderCompanyName"));
            r.add("createTime", c.user.has("createTime") ? c.user.get("createTime") : new JsonPrimitive(""));
            r.add("traderMemberAccountDTOS", views(accounts, c));
            return r;
        };
    }

    /**
     * Binds a company e-mail: its domain must be a partner company's. The verification mail of the
     * stand-in counts as confirmed at once; the first account becomes the default.
     */
    private H verifyEmail() {
        return c -> {
            requireUser(c);
            String email = c.need("memberEmail", "email").trim();
            JsonObject company = store.find("traderCompanies", "emailDomain", email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT));
            if (!email.contains("@") || company == null) throw new Fail(200, "1003", "该邮箱不是合作企业邮箱，请使用企业邮箱");
            List<JsonObject> mine = list("traderAccounts").mine("ownerId").exact().select(c);
            for (JsonObject a : mine) if (email.equalsIgnoreCase(Store.str(a, "memberEmail"))) throw new Fail(200, "1004", "该邮箱已绑定");
            JsonObject a = new JsonObject();
            String id = store.newId("");
            a.addProperty("id", id);
            a.addProperty("memberTraderId", Store.toLong(id));
            a.addProperty("memberId", Store.toLong(c.userId));
            a.addProperty("ownerId", c.userId);
            a.addProperty("memberEmail", email);
            a.add("traderCompanyId", company.get("traderCompanyId"));
            a.add("traderCompanyName", company.get("traderCompanyName"));
            a.addProperty("createTime", now());
            a.addProperty("isDefault", mine.isEmpty() ? 1 : 0);
            a.addProperty("isEdit", false);
            a.addProperty("isChecked", false);
            store.add("traderAccounts", a);
            return null;
        };
    }

    /** Makes an account the default one, or unbinds it when a member status (tranceMemberStatus) is sent. */
    private H traderUpdate() {
        return c -> {
            requireUser(c);
            JsonObject a = new G("traderAccounts", "memberTraderId").item(c);
            if (!c.userId.equals(Store.str(a, "ownerId"))) throw new Fail(200, "403", "无权修改");
            if (c.arg("tranceMemberStatus") != null) {
                store.remove(a);
                return null;
            }
            for (JsonObject o : list("traderAccounts").mine("ownerId").exact().select(c)) o.addProperty("isDefault", o == a ? 1 : 0);
            return null;
        };
    }

    // ---------------------------------------------------------------- wallet (gift cards)

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String day(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    private static double balanceOf(JsonObject card) {
        try {
            return Double.parseDouble(Store.str(card, "cardBalance"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A card in use: status 0 or 1, not past its end date, with balance left. */
    private static boolean usable(JsonObject card) {
        String end = Store.str(card, "endDate");
        return Arrays.asList("0", "1").contains(Store.str(card, "cardStatus")) && (end == null || end.isEmpty() || end.compareTo(day(0)) >= 0)
                && balanceOf(card) > 0;
    }

    /** The caller's cards (of the account type the request names). */
    private List<JsonObject> cards(Call c) throws Fail {
        return list("giftCards").mine("ownerId").by("relationAccountType=accountType").exact().select(c);
    }

    private double walletAmount(Call c) throws Fail {
        double sum = 0;
        for (JsonObject card : cards(c)) if (usable(card)) sum += balanceOf(card);
        return sum;
    }

    /** The balance: what the usable cards hold, how many cards there are, what ends within 30 days. */
    private H balance() {
        return c -> {
            double expiring = 0;
            List<JsonObject> cards = cards(c);
            for (JsonObject card : cards) {
                String end = Store.str(card, "endDate");
                if (usable(card) && end != null && !end.isEmpty() && end.compareTo(day(30)) <= 0) expiring += balanceOf(card);
            }
            String amount = money(walletAmount(c));
            JsonObject r = new JsonObject();
            r.addProperty("amount", amount);
            r.addProperty("cardNum", cards.size());
            r.addProperty("toExpireBalance", money(expiring));
            r.addProperty("accountBalance", amount);
            r.addProperty("accountBalanceStr", amount);
            r.addProperty("isShowWalletFlag", true);
            return r;
        };
    }

    /**
     * Products the balance can buy: of the category (recType) and subcategory, in the price range
     * ("50-100元"; with isMaxPriceTag the range has no upper end), with the categories to filter by.
     */
    private H balanceProducts() {
        return c -> {
            String range = c.arg("priceRange");
            List<Double> bounds = new ArrayList<>();
            if (range != null) for (Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(range); m.find(); ) bounds.add(Double.parseDouble(m.group()));
            boolean open = "true".equals(c.arg("isMaxPriceTag"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : list("products+hotels").by("balanceCategory=recType", "balanceSubCategory=subCate").exact().select(c)) {
                if (Store.str(o, "balanceCategory") == null) continue;
                double price = Store.toLong(Store.str(o, "productStartPrice"));
                if (!bounds.isEmpty() && (price < bounds.get(0) || (!open && bounds.size() > 1 && price > bounds.get(1)))) continue;
                all.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("productList", views(page(all, c), c));
            r.add("categories", store.settings.get("balanceCategories").deepCopy());
            r.addProperty("pageNum", c.page[0]);
            r.addProperty("pageSize", c.page[1]);
            r.addProperty("total", all.size());
            return r;
        };
    }

    /** The caller's balance records, newest first, by card codes, flow type (1 in, 2 out) and year. */
    private H balanceRecords() {
        return c -> {
            List<String> codes = new ArrayList<>();
            JsonElement cc = c.args.get("cardCodes");
            if (cc != null && cc.isJsonArray()) for (JsonElement e : cc.getAsJsonArray()) if (!e.isJsonNull()) codes.add(e.getAsString());
            String year = c.arg("yearNumber");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : list("balanceRecords").mine("ownerId").by("relationAccountType=accountType", "flowType").exact().select(c)) {
                if ((codes.isEmpty() || codes.contains(Store.str(o, "cardCode"))) && (year == null || String.valueOf(Store.str(o, "createTime")).startsWith(year))) all.add(o);
            }
            all.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "createTime"))).reversed());
            JsonObject r = new JsonObject();
            r.add("records", views(page(all, c), c));
            r.addProperty("current", c.page[0]);
            r.addProperty("size", c.page[1]);
            r.addProperty("total", all.size());
            r.addProperty("pages", (all.size() + c.page[1] - 1) / c.page[1]);
            r.add("orders", new JsonArray());
            r.addProperty("hitCount", false);
            r.addProperty("optimizeCountSql", true);
            r.addProperty("searchCount", true);
            return r;
        };
    }

    /**
     * Exchanges a code (exchangeNo) for the gift card it belongs to, once; the exchange type the
     * user picked (1 member code, 2 gift card) must be the card's. The card's balance is booked in.
     */
    private H exchangeCard() {
        return c -> {
            requireUser(c);
            String code = c.need("exchangeNo", "exchangeCode");
            JsonObject card = null;
            for (JsonObject o : store.all("giftCards")) if (code.equalsIgnoreCase(Store.str(o, "exchangeCode")) && Store.str(o, "ownerId") == null) card = o;
            if (card == null) throw new Fail(200, "1005", "兑换码无效或已使用");
            String type = c.arg("exchangeType");
            if (Arrays.asList("1", "2").contains(type) && !type.equals(Store.str(card, "exchangeType"))) throw new Fail(200, "1006", "请选择正确的兑换方式");
            card.addProperty("ownerId", c.userId);
            card.addProperty("memberId", c.userId);
            card.add("userName", c.user.get("nickName"));
            card.addProperty("exchangeTime", now());
            card.addProperty("isNewAcquire", true);
            JsonObject rec = new JsonObject();
            String id = store.newId("F");
            rec.addProperty("id", id);
            rec.addProperty("flowNo", id);
            rec.addProperty("ownerId", c.userId);
            rec.addProperty("flowType", 1);
            rec.add("flowAmount", card.get("cardBalance"));
            rec.addProperty("flowDesc", "兑换" + Store.str(card, "cardName"));
            rec.addProperty("flowTime", now());
            rec.addProperty("createTime", now());
            for (String f : new String[]{"cardCode", "relationAccountType", "cardType"}) rec.add(f, card.get(f));
            rec.add("cardTypeName", card.get("cardName"));
            store.add("balanceRecords", rec);
            JsonObject v = store.view(card, c.userId), r = new JsonObject();
            for (String f : new String[]{"cardType", "exchangeType", "message", "title", "subtitle", "salestag"}) if (v.has(f)) r.add(f, v.get(f));
            return r;
        };
    }

    // ---------------------------------------------------------------- live room (TCHTTPMgr)

    private H liveRoom(String roomField, boolean withData) {
        return c -> {
            JsonObject room = new G("liveRooms", "liveRoomId", "roomId", "id").item(c);
            JsonObject v = store.view(room, c.userId);
            JsonObject r = new JsonObject();
            r.add(roomField, v);
            // Always true: there is no live-room sign-in behind it.
            r.addProperty("tcLiveLoginStatus", true);
            r.addProperty("isCollection", c.userId != null && store.marks("follow", c.userId).contains(Store.str(room, "id")));
            if (withData) r.add("liveData", v.get("liveData"));
            else r.add("lottery", v.get("lottery"));
            return r;
        };
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        String contents = "articles+posts+videos";
        // account
        r("POST,GET /usercenter/online/sms/slide/queryImage /usercenter/online/sms/slide/send", sendCode());
        r("POST /usercenter/online/login/h5-login", login());
        // One-key carrier sign-in always fails here with code 1002, so only the SMS code path
        // signs a member in.
        r("POST /usercenter/online/login/oneKeyLogin", c -> {
            throw new Fail(200, "1002", "本机号码认证不可用，请使用验证码登录");
        });
        r("POST /usercenter/online/wxOpenLogin", wxLogin());
        r("!POST /usercenter/online/mem/bindMobile", bindPhone());
        r("!POST,GET /usercenter/online/mem/getMemberDetails", me());
        r("!POST /usercenter/online/mem/modifyMemberInfo /usercenter/online/mem/updateMemberInfo", edit(null));
        r("!POST /usercenter/online/file/uploadFileByte", upload("file"));
        r("!POST /usercenter/online/certification/realAuth", c -> {
            // Real-name details are stored as sent and the member is marked verified, with no
            // identity check.
            c.user.add("realNameDetail", c.args.deepCopy());
            c.user.addProperty("isRealName", true);
            JsonObject res = new JsonObject();
            res.addProperty("success", true);
            res.addProperty("isRealName", true);
            return res;
        });
        // Answers empty data; no birthday is synced.
        r("!GET /usercenter/online/certification/syncBirthday", c -> null);
        r("!GET /usercenter/online/trader/getTraderMemberInfo", traderInfo());
        r("!POST /usercenter/online/trader/updateTraderMemberInfo", traderUpdate());
        r("!POST /usercenter/online/trader/bindLoginRelation", edit(null));
        r("!POST /usercenter/online/trader/verifyMemberEmail", verifyEmail());
        // Answers empty data whatever the request holds.
        r("POST /usercenter/online/trader/checkLoginOauth", c -> null);
        r("GET /api/sms/info", list("countries").all());
        r("GET /online/capi/gm/getAddress", list("regions").all().by("parentId"));
        r("!POST /active/service/operate/querySwitchStatus", userFields("marketingSwitch", "0", "personalizedSwitch", "0"));
        r("!POST /active/service/operate/messageSwitchOperate", c -> {
            edit(null).handle(c);
            return userFields("marketingSwitch", "0", "personalizedSwitch", "0").handle(c);
        });
        r("!POST /online/capi/fcrm/checkMemberInfoIsComplete", userFields("showCompleteInfo", "false"));
        r("!POST /online/capi/cms/livePushPermission", userFields("canEnterLivePage", "false"));
        r("!GET /online/capi/home/isUserSign", userFields("sign", "false"));
        r("!GET /online/capi/uc/getCount /online/capi/home/getUserShoppGoodsCount", counts());
        r("!POST /api/cashier/balance/query", balance());
        r("!POST /api/cashier/balance/products", balanceProducts());
        r("!POST /api/cashier/balance/records", balanceRecords());
        r("!POST /api/cashier/balance/years", c -> {
            Set<String> years = new java.util.TreeSet<>(Collections.reverseOrder());
            for (JsonObject o : list("balanceRecords").mine("ownerId").by("relationAccountType=accountType").exact().select(c)) {
                years.add(String.valueOf(Store.str(o, "createTime")).substring(0, 4));
            }
            JsonArray res = new JsonArray();
            years.forEach(res::add);
            return res;
        });
        r("!POST /api/cashier/card/list", c -> {
            List<JsonObject> all = list("giftCards").mine("ownerId").by("relationAccountType=accountType").exact().select(c);
            JsonObject res = new JsonObject();
            res.add("recordList", views(page(all, c), c));
            res.addProperty("pageNumber", c.page[0]);
            res.addProperty("pageSize", c.page[1]);
            res.addProperty("total", all.size());
            return res;
        });
        r("!POST /api/cashier/card/exchange", exchangeCard());
        r("GET /online/capi/config/switch", setting("walletSwitch"));
        // page components and configuration
        r("POST,GET /online/capi/component/getPageComponents /online/capi/component/getHomePageData /online/capi/component/brands"
                + " /online/capi/component/queryPageComponentList /online/capi/home/submitPageJson", components("page"));
        r("GET /online/capi/component/getPageComponentById /online/cms-api/pageComponent", components("map"));
        r("GET /online/capi/component/getHotWord", group("hotWords", "group", null, null));
        r("GET /online/capi/home/getHomePageStyleConfig", setting("style"));
        r("GET /online/capi/releases/ANDROID/version/new", setting("version"));
        r("GET /online/capi/config/getGlobalConfig", setting("globalConfig"));
        r("GET /online/capi/getABId", setting("abInfo"));
        r("GET /online/capi/uc/isDebug", c -> {
            // a member whose data says so is a debug member
            JsonObject res = setting("develop").handle(c).getAsJsonObject();
            if (c.user != null && c.user.has("isDebug")) res.add("isDebug", c.user.get("isDebug"));
            return res;
        });
        r("POST /online/capi/common/station/getStationCityInfo", setting("stations"));
        r("GET /online/capi/component/queryHomeSmartEntrySource /api/app/smartSource/querySourceByLatAndLgt", setting("smartEntry"));
        r("GET /api/cms/banners/{position}", list("banners").by("position").all());
        r("GET /api/common/settings/{position}", c -> {
            JsonObject res = new JsonObject();
            res.add(c.arg("position"), store.settings.getAsJsonObject("commonSettings").get(c.arg("position")));
            return res;
        });
        r("GET /api/banner/{position}", list("banners").by("position").all());
        // products, feeds and search
        r("POST /online/capi/component/dataListByComponentCode", list("products").by("componentCodes=code|componentCode"));
        r("POST /online/capi/component/getRecommendProductByCode", c -> {
            JsonArray res = new JsonArray();
            JsonElement codes = c.args.get("codes");
            for (JsonElement code : codes != null && codes.isJsonArray() ? codes.getAsJsonArray() : arr(c.need("code", "codes"))) {
                JsonObject one = new JsonObject();
                one.add("code", code);
                one.add("list", views(new L("products").where("componentCodes", code.getAsString()).all().select(c), c));
                res.add(one);
            }
            return res;
        });
        r("POST,GET /online/capi/component/querySearchRecommendProduct /online/capi/component/getRecommendHotTopProduct",
                list("products").by("componentCodes=code").shape("searchNew"));
        r("GET /online/capi/component/getChoiceRecommendProduct", list("products").by("componentCodes=code").wrap("products"));
        r("POST /online/search/search/queryFeeds /online/capi/component/getAdAndRecommendedProduct", c -> {
            // the search result page asks for a position's products: it alone sends its category's type number as a number
            // (0 before a category is chosen), where the feed pages send theirs as text or none
            JsonElement type = c.args.get("parentProductType");
            boolean products = type != null && type.isJsonPrimitive() && type.getAsJsonPrimitive().isNumber();
            JsonArray feeds = (JsonArray) list(products ? "products" : contents + "+products").by("feedsCodes=feedsCode|position|code|componentCode").exact().order("-publishTimeStamp").handle(c);
            // each feed's content carries the feed's tracking data, as a component's contents do
            for (int i = 0; i < feeds.size(); i++) {
                JsonObject bean = feeds.get(i).getAsJsonObject().getAsJsonObject("contentBean");
                if (bean != null) bean.add("buryingPoit", buryingPoit(c.arg("feedsCode", "position", "code", "componentCode"), "Feeds", "feeds", i));
            }
            return feeds;
        });
        r("GET /search/searchproduct /search/searchproducticon", c -> {
            JsonArray found = (JsonArray) list("products+hotels").by("parentProductTypeName", "destinationCity").handle(c);
            return found.size() > 0 ? found.get(0) : null;
        });
        r("POST,GET /online/search/search/queryList /sys/cms/app/queryproduct",
                list("products+hotels").by("parentProductTypeName", "destinationCity"));
        r("POST /online/search/searchNew/productSearch/v2", c -> {
            // a price range (minPrice/maxPrice, either may be empty) keeps items whose start price lies in it
            double min = c.arg("minPrice") == null ? 0 : Store.toLong(c.arg("minPrice")), max = c.arg("maxPrice") == null ? Double.MAX_VALUE : Store.toLong(c.arg("maxPrice"));
            // the chosen 分类 values (themeResList's "category": types or parent types) keep items of those types
            List<String> types = new ArrayList<>();
            JsonElement chosen = c.args.get("themeResList");
            if (chosen != null && chosen.isJsonArray()) for (JsonElement f : chosen.getAsJsonArray())
                if ("category".equals(Store.str(f.getAsJsonObject(), "name"))) f.getAsJsonObject().getAsJsonArray("values").forEach(v -> types.add(v.getAsString()));
            L l = list("products+hotels").by("parentProductTypeName").shape("searchNew").all().wrap("resDTOS");
            JsonObject res = (JsonObject) l.handle(c);
            List<JsonObject> kept = new ArrayList<>();
            for (JsonElement e : res.getAsJsonArray("resDTOS")) {
                JsonObject v = e.getAsJsonObject();
                long p = Store.toLong(String.valueOf(Store.str(v, "productStartPrice")));
                if (p >= min && p <= max && (types.isEmpty() || types.contains(Store.str(v, "productTypeName")) || types.contains(Store.str(v, "parentProductTypeName")))) kept.add(v);
            }
            // the sort code names a field of the items and a direction (priceAsc: price, low to high); others keep the order
            String sort = String.valueOf(c.arg("sort"));
            if (sort.matches("\\w+(Asc|Desc)")) {
                String f = sort.replaceAll("(Asc|Desc)$", "");
                Comparator<JsonObject> cmp = Comparator.comparingDouble(v -> Store.toLong(String.valueOf(Store.str(v, f))));
                kept.sort(sort.endsWith("Desc") ? cmp.reversed() : cmp);
            }
            JsonArray out = new JsonArray();
            page(kept, c).forEach(out::add);
            res.add("resDTOS", out);
            return res;
        });
        r("GET /online/capi/component/getExtensionInfo/{productId}", get("products+hotels", "productId").wrap("extension"));
        r("GET,POST /recommend/search/search_suggest /online/search/keywordInfo/queryKeyword", list("hotWords").where("group", "word"));
        r("POST /online/search/search/navigationbar /online/search/searchNew/newNavigationbar", c -> {
            // the tabs are the categories (type name and number) of the products and hotels the keyword finds, in the order
            // found: the names the search routes' parentProductTypeName keeps
            Map<String, JsonObject> tabs = new LinkedHashMap<>();
            for (JsonObject o : list("products+hotels").select(c)) {
                JsonObject tab = new JsonObject();
                for (String f : new String[]{"parentProductType", "parentProductTypeName"}) if (o.has(f)) tab.add(f, o.get(f));
                if (o.has("parentProductTypeName")) tabs.putIfAbsent(Store.str(o, "parentProductTypeName"), tab);
            }
            JsonArray res = new JsonArray();
            tabs.values().forEach(res::add);
            return res;
        });
        r("POST /online/search/search/queryScreening /online/search/searchNew/newQueryScreening/v2", list("filters").exact().all());
        r("POST /online/search/search/queryPoiList", list("pois"));
        r("GET /online/cms-api/searchPoi", list("pois").wrap("pois"));
        r("GET /online/cms-api/queryLocation /online/cms-api-albion/queryLocation", c -> {
            JsonObject res = new JsonObject();
            res.addProperty("title", "附近地点");
            res.add("locations", group("pois", "character", "character", "locations").handle(c));
            return res;
        });
        r("GET /online/cms-api/poiTypes /online/cms-api-albion/poiTypes", setting("poiTypes"));
        r("GET /online/cms-api/searchCities /online/cms-api-albion/searchCities", setting("cities"));
        r("POST /online/search/search/queryTopic", list("tags"));
        r("POST /online/cms-api/manage/tag/queryTagsPageAble /online/cms-api-albion/manage/tag/queryTagsPageAble", list("tags").wrap("list"));
        r("POST /sys/cms/app/queryregoin", list("regions").all());
        // the object store's upload (the OSS client's PUT of bucket/key, signed with the granted keys, not the member's token)
        r("PUT /files/{folder}/{name}", c -> null);
        // content: articles, posts, videos, comments, columns, places
        for (String cms : new String[]{"/online/cms-api", "/online/cms-api-albion"}) {
            r("GET " + cms + "/articleDetail", c -> {
                // the detail carries its first comments (commentInfo), as the comment list answers them
                G g = get(contents, "articleId", "contentId");
                String id = c.need("articleId", "contentId");
                if (store.find(contents, "id", id) == null) {
                    // an id the store does not hold is content taken down: its detail says so, as a disabled one's does
                    JsonObject off = new JsonObject();
                    off.addProperty("contentId", id);
                    off.addProperty("enable", false);
                    return off;
                }
                JsonObject v = g.handle(c).getAsJsonObject();
                c.args.addProperty("targetId", Store.str(g.item(c), "id"));
                v.add("commentInfo", list("comments").by("targetId").order("-publishTimeStamp")
                        .tree("replyCommentId", "replyComments", "replyNum").wrap("comments").handle(c));
                return v;
            });
            r("GET " + cms + "/articleRelativeGoods", c -> {
                JsonObject res = new JsonObject();
                res.add("products", relatedProducts(c, new G(contents, "articleId", "contentId").item(c)));
                return res;
            });
            r("!GET " + cms + "/user/collectContent", mark("collect", contents, "contentId", "articleId").answer("hasCollected", "collectNum"));
            r("POST " + cms + "/loadCommentsPaged", list("comments").by("targetId=articleId|contentId|targetId").order("-publishTimeStamp")
                    .tree("replyCommentId", "replyComments", "replyNum").wrap("comments"));
            r("GET " + cms + "/commentDetail " + cms + "/user/commentDetail",
                    get("comments", "commentId").tree("replyCommentId", "replyComments", "replyNum").wrap("commentDetail"));
            r("!GET " + cms + "/userComments", list("comments").mine("ownerId").wrap("userComments"));
            r("!GET " + cms + "/user/checkUserContentFreeze", userFields("frozen", "false", "tip", ""));
            r("GET " + cms + "/reportReasons", setting("reportReasons"));
            // A report is only stored and its tip is answered; nothing reviews it.
            r("!POST " + cms + "/user/contentReport", accept("reports", "举报成功，我们会尽快处理"));
            r("!POST " + cms + "/user/submitComment", comment());
            r("!GET " + cms + "/user/enjoyComment", mark("like", "comments", "commentId").answer("hasEnjoyed", "enjoyNum"));
            r("GET " + cms + "/shareContent", c -> {
                JsonObject o = new G(contents, "contentId", "articleId").item(c);
                Store.bump(o, arr("share", "shareNum", "shareQuantity"), 1);
                JsonObject res = new JsonObject();
                res.addProperty("shareNum", Store.toLong(String.valueOf(Store.str(o, "share"))));
                return res;
            });
            r("!POST " + cms + "/uploadCommentPics", upload("srcUris"));
            r("!POST " + cms + "/uploadContentPics", upload("file"));
            r("!GET " + cms + "/authorizeStsPerm", c -> {
                // each grant names a new object (the video's key) in the store's folder for uploads
                JsonObject o = setting("ossCredentials").handle(c).getAsJsonObject();
                // The keys are the settings' fixed ones, not temporary STS credentials; only the
                // object key is new on each grant.
                o.addProperty("srcUri", Store.str(o, "srcUri") + store.newId("f") + ".mp4");
                return o;
            });
            r("!POST " + cms + "/user/publishContent", publish());
            r("GET " + cms + "/code/standard/queryCode", get("passCodes", "code"));
            r("GET " + cms + "/code/standard/reportEvent", accept("events", null));
        }
        for (String cms : new String[]{"/online/cms-api", "/online/cms-api-albion"}) {
            r("GET,POST " + cms + "/userHomeInfo", userHome());
            r("!GET,POST " + cms + "/user/focusUser", mark("follow", "users", "memberId", "authorId").state("focus").answer("hasFocused", "fansNum"));
            r("GET,POST " + cms + "/userFans", follows(true));
            r("GET,POST " + cms + "/userFocus", follows(false));
            L userArticles = list("posts+videos").by("authorId=memberId|authorId").where("status", "1").exact()
                    .order("-publishTimeStamp").wrap("userArticles");
            r("GET,POST " + cms + "/userArticles", c -> {
                // an empty memberId (the member's own page) means the signed-in member
                if (c.arg("memberId", "authorId") == null) {
                    requireUser(c);
                    c.args.addProperty("memberId", c.userId);
                }
                return userArticles.handle(c);
            });
            r("!GET,POST " + cms + "/user/userDraftBox", list("posts+videos").mine("ownerId").where("status", "0").wrap("userDraft"));
            r("GET,POST " + cms + "/tagDetail", tagDetail());
            r("!GET,POST " + cms + "/user/deleteArticle", delete("posts+videos", "articleId", "contentId"));
            r("!GET,POST " + cms + "/user/articleEditDetail", get("posts+videos", "articleId").wrap("editArticleDetail"));
            r("!GET,POST " + cms + "/user/containedInWhiteList", userFields("isWhiteListUser", "false", "maxVideoLength", "60"));
            r("GET,POST " + cms + "/searchTags", list("tags").wrap("tags"));
            r("POST,GET " + cms + "/searchContents", list("articles+posts+videos").where("status", "1").order("-publishTimeStamp"));
        }
        r("!GET /online/cms-api/user/userCollectContentIds", marked("collect", contents, "contentIds", true));
        A passCode = add("passCodes", "K").ids("code").set("wappQrCodeImageUrl", "@base/files/qr/passcode.png");
        r("!POST /online/cms-api/code/generateCode", c -> {
            // the text to paste: the shared title and its page's address carrying the new code (trackCode, which the app looks for on the clipboard)
            JsonObject o = passCode.create(c);
            String title = c.arg("popUpText"), link = c.arg("landingPageUrl") == null ? "" : c.arg("landingPageUrl");
            o.addProperty("shareTxt", (title == null ? "" : "【" + title + "】") + "复制口令打开APP查看 " + link + (link.contains("?") ? "&" : "?") + "trackCode=" + Store.str(o, "code"));
            return store.view(o, c.userId);
        });
        r("POST /online/ps/drawPoster", upload("string"));
        r("POST /online/ps/qr/generateQRCode", c -> {
            JsonObject res = new JsonObject();
            // The address names a new file under files/qr/, which answers a generated striped
            // picture rather than an encoded QR code.
            res.addProperty("value", base + "files/qr/" + store.newId("q") + ".png");
            return res;
        });
        r("!POST /online/cms-api/live/newLive", add("liveRooms", "L").ids("liveRoomId").mine("ownerId").set("status", 0));
        r("GET /online/cms-api/sectionDetail", get("sections", "sectionId").with("enable", true).wrap("sectionDetail"));
        r("!GET /online/cms-api/user/collectSection", mark("collect", "sections", "sectionId").answer("hasCollected", "collectNum"));
        r("GET /online/cms-api/loadArticlesByPage", list("articles").by("sectionId").wrap("articles"));
        r("GET /online/cms-api/loadVideosByPage /online/cms-api/loadVideos", list("videos").by("sectionId").wrap("videos"));
        r("GET /online/cms-api/loadSectionsByPage", list("sections").wrap("sections"));
        r("POST /online/cms-api/queryArticles", list(contents).by("sectionId").wrap("articles"));
        r("GET /online/cms-api/poiDetail", get("pois", "poiId").with("enable", true).wrap("poiDetail"));
        r("GET /online/cms-api/poiRelativeGoods", c -> {
            JsonObject poi = new G("pois", "poiId").item(c);
            JsonObject res = new JsonObject();
            res.add("name", poi.get("poiName"));
            res.add("products", relatedProducts(c, poi));
            return res;
        });
        r("!GET /online/cms-api/user/collectPoi", mark("collect", "pois", "poiId").answer("hasCollected", null));
        r("GET /online/cms-api/pageBrand", get("brands", "code", "brandCode").wrap("pageBrand"));
        r("!POST /online/cms-api/userLifeActs", list("lifeActs").mine("ownerId").wrap("userLifeActs"));
        r("POST /api/cms/opinion/", accept("opinions", null));
        r("GET /api/cms/sections/index /api/cms/articles/life/index", list("articles").by("category"));
        // a category page is one object: the first article of the category (an empty page when it has none)
        r("GET /api/cms/pages/category/{category}", c -> {
            List<JsonObject> found = list("articles").by("category").exact().select(c);
            return found.isEmpty() ? new JsonObject() : store.view(found.get(0), c.userId);
        });
        r("GET /api/cms/pages/cities", list("regions").all());
        r("GET /api/cms/profiles/vip3", setting("rights"));
        r("POST /online/capi/tims/life/articles", c -> {
            JsonObject res = (JsonObject) list("articles+videos").by("category=channel|type").exact().wrap("result").handle(c);
            // the channel tabs come with the first page only (firstOrNot)
            if (c.arg("firstOrNot") != null) res.add("typeList", store.settings.get("lifeArticleTypes").deepCopy());
            return res;
        });
        // hotels
        r("GET /online/product/hotelSingleSale/{hotelCode}/baseinfo /online/product/hotelSingleSale/{hotelCode}/explaininfo",
                get("hotels", "hotelCode"));
        r("GET /online/product/hotelSingleSale/{hotelCode}/photoAlbum", get("hotels", "hotelCode").field("hotelPicture"));
        r("GET /online/product/hotelSingleSale/{hotelCode}/queryRateDetail", get("hotels", "hotelCode").field("rateDetail"));
        r("GET /online/product/hotelSingleSale/{hotelCode}/{hotelRoomId}/queryHotelRoomDetail", get("rooms", "hotelRoomId"));
        r("GET /online/product/hotelSingleSale/{hotelId}/queryGuestReview", list("hotelReviews").by("hotelId"));
        r("POST /online/product/hotelSingleSale/queryRatePlan", ratePlans());
        r("POST /online/product/hotelSingleSale/liveCheck", liveCheck());
        r("!POST /online/order/fohotel/temporder/create", add("tempOrders", "T").ids("tempOrderId").mine("ownerId").answer("tempOrderId"));
        r("!GET /online/order/fohotel/temporder/query/{tempOrderId}", get("tempOrders", "tempOrderId"));
        r("!POST /online/order/fohotel/temporder/getPriceDetail", get("tempOrders", "tempOrderId"));
        r("POST /online/order/fohotel/temporder/getNotesInfo", setting("hotelNotes"));
        r("!POST /online/order/bonus/checkCompanyCanUse", userFields("useIntegral", "0"));
        r("!POST /online/order/fohotel/booking", book());
        r("GET /online/order/company/customerService/{companyId}", get("companies", "companyId"));
        r("POST /online/search/hotelSerach/queryCityInfoList", group("hotelCities", "cityfirstCode", "cityfirstCode", "cityInfoResDTOList", "domestic"));
        r("POST /online/search/search/queryPostionScope", list("positions").by("cityName").all());
        r("POST /online/search/search/queryPostionProduct /online/search/search/queryTopProduct", list("hotels").by("cityName", "postionName"));
        r("POST /online/search/search/queryHotelList", hotelSearch());
        r("POST /online/search/search/queryNavigationbar", list("hotelFilters").all());
        // mall
        r("GET /online/capi/gm/getBanner", list("banners").where("position", "MALL").all());
        r("GET /online/capi/gm/getIndexProduct /buyer-api/pages/app/WAP/SPECIAL1", list("mallBlocks").all());
        r("GET /online/capi/gm/recommendProductColumn", list("categories").where("group", "mall").all());
        r("GET /online/capi/tims/{page}", list("brandPages").by("page"));
        r("GET /online/capi/gm/search/hot-keywords", list("hotWords").where("group", "mall").all());
        r("GET /online/capi/gm/search", list("products").wrap("data"));
        r("!GET /online/capi/gm/cart/all", c -> {
            JsonObject n = (JsonObject) counts().handle(c);
            JsonObject res = new JsonObject();
            res.add("cartGoodsNum", n.get("shoppGoodsCount"));
            res.addProperty("cartUrl", base + "h5/mall/cart");
            res.addProperty("searchUrl", base + "h5/mall/search");
            return res;
        });
        // favourites
        r("!GET /online/capi/collect/collectList/{param}", favourites());
        r("!GET /online/capi/collect/checkProductCollect/{productId}", mark("collect", "products+hotels", "productId").check().answer("isCollected", null));
        r("!POST /online/capi/collect/collectOrCancelProduct/{productId}", mark("collect", "products+hotels", "productId").answer("isCollected", null));
        r("!GET /photo/app/userOrderList /buyer-api/passport/collection/goods", marked("collect", "products", "data", false));
        // orders, coupons, pay
        // the list's tabs send the app's tab codes; the orders hold its order status codes (OrderStatusEntity), grouped as counts() counts them
        Map<String, List<String>> tabs = Map.of("PENDING_PAY", List.of("UN_PAID"), "PROCESSING", List.of("IN_PROGRESS"), "COMPLETED", List.of("COMPLETE"), "AFTER_SALE", List.of("AFTER_SALES_ING"));
        L myOrders = list("orders").mine("ownerId").by("orderType").order("-orderTime");
        r("!POST /online/capi/order/myOrder /online/capi/order/queryMyOrder", c -> {
            String tab = c.arg("orderStatus");
            List<JsonObject> all = myOrders.select(c);
            if (tab != null && !"ALL".equals(tab)) all.removeIf(o -> !tabs.getOrDefault(tab, List.of(tab)).contains(Store.str(o, "orderStatus")));
            return views(page(all, c), c);
        });
        // company (AHX) tour orders: their own kind, a numeric status and the list's status name as statusCode
        r("!POST /online/capi/order/queryOrderByCompany", list("ahxOrders").mine("ownerId").by("statusCode=orderStatus").order("-orderTime"));
        r("!POST /online/capi/order/queryUnFinishedOrder", list("orders").mine("ownerId").where("orderStatus", "UN_PAID").all());
        r("!GET /online/capi/order/queryUserMessageOrderInfoList", list("orders").mine("ownerId"));
        r("POST /online/capi/order/getMyOrderType", list("orderTypes").all());
        r("!POST /online/capi/order/queryStatusCount", orderCounts());
        r("!POST /fohotel/order/detail/{id}", get("orders", "id"));
        r("!GET /buyer-api/trade/orders/payResult", list("orders").mine("ownerId").by("orderNo=orderId|orderNo"));
        r("!POST /online/order/coupon/orderfill", list("coupons").mine("ownerId").by("status"));
        r("!POST /online/order/coupon/exchangecoupons", exchangeCoupon());
        r("!POST /online/capi/pay/wxPay /online/capi/pay/aliPay /online/capi/pay/tcOrderPay /online/order/pay/charges /sys/order/pay/topay", pay("plain"));
        r("!POST /api/cashier/order/query", pay("channels"));
        r("!POST /api/cashier/prepay", pay("credential"));
        r("!POST /api/cashier/paymentstatus/query /api/cashier/order/status/query", pay("plain"));
        // A payment notice is only stored; no order or payment changes status because of it.
        r("POST /api/cashier/order/status/notify", accept("payNotices", null));
        r("GET /online/cms-api/activity/getGroupInfo", get("groups", "groupId", "orderId"));
        // messages
        r("!POST /online/capi/message/getUnReadMessageCount", messageTips(false));
        r("!POST /online/capi/message/batchUpdateMsgReadStatus /online/capi/message/updateCustomberMsgReadStatus", messageTips(true));
        r("!POST /online/capi/message/getMessageList /online/capi/message/messageList",
                list("messages").mine("ownerId").by("messageType", "group=messageGroup|group|type").order("-createTimeStamp"));
        r("!GET /online/capi/message/updateMessageReadStatus", readMessage());
        r("GET /online/capi/message/getMessageConfigList", c -> {
            // the groups with the signed-in member's unread count and latest message (none: no preview) per group
            JsonObject r = store.settings.get("messageConfig").getAsJsonObject().deepCopy();
            for (JsonElement g : r.getAsJsonArray("messageConfigLists")) {
                int n = 0;
                JsonObject last = null;
                for (JsonObject m : store.all("messages"))
                    if (Store.str(m, "ownerId").equals(c.userId) && Store.str(g.getAsJsonObject(), "messageGroup").equals(Store.str(m, "group"))) {
                        if (!m.get("isReaded").getAsBoolean()) n++;
                        if (last == null || Store.str(m, "createTime").compareTo(Store.str(last, "createTime")) > 0) last = m;
                    }
                g.getAsJsonObject().addProperty("unReadCount", n);
                g.getAsJsonObject().addProperty("lastMessageTitle", last == null ? "" : Store.str(last, "messageTitle"));
                g.getAsJsonObject().addProperty("lastMessage", last == null ? "" : Store.str(last, "description"));
                g.getAsJsonObject().addProperty("lastTime", last == null ? "" : Store.str(last, "createTime"));
            }
            return r;
        });
        r("!POST /online/capi/message/addCustomberMessage", add("messages", "").mine("ownerId").set("group", "Service").set("isReaded", true));
        // chat advisors (IM itself is a stand-in of its own)
        r("!GET /folidayimserver/base/userSig/{memberId}", c -> new JsonPrimitive("usersig-" + c.arg("memberId")));
        r("GET /poseidon/online/im/advisor/check/{memberId}", c -> {
            JsonObject res = new JsonObject();
            res.addProperty("isMyAdvisor", store.find("advisors", "memberId", c.arg("memberId")) != null);
            return res;
        });
        r("GET /poseidon/online/im/advisor/myscrm/url", setting("scrm"));
        r("GET /poseidon/online/im/advisor/customers/{memberId}", list("advisorCustomers").by("advisorId=memberId").wrap("data"));
        r("GET /poseidon/online/im/advisor/customer/{memberId}", get("advisorCustomers", "memberId"));
        r("GET /poseidon/online/im/advisor/{memberId}", get("advisors", "memberId"));
        r("POST /poseidon/online/im/advisors", c -> {
            // the advisors among the members asked for ({"memberIds": [...]})
            JsonArray out = new JsonArray();
            JsonElement ids = c.args.get("memberIds");
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject a = store.find("advisors", "memberId", id.getAsString());
                if (a != null) out.add(store.view(a, c.userId));
            }
            return out;
        });
        // life circle
        r("GET /poseidon/online/life-circle/activities", c -> {
            // the list reads a map of lists: only "lifeActList", no paging fields beside it
            JsonObject r = new JsonObject();
            r.add("lifeActList", list("lifeActs").exact().all().handle(c));
            return r;
        });
        r("GET /poseidon/online/life-circle/themes", setting("lifeTopics"));
        r("GET /poseidon/online/life-circle/theme/cities/{topicId}", setting("lifeCity"));
        H publishAct = add("lifeActs", "act").ids("lifeActId").mine("ownerId").set("status", 1).set("confirmNum", 0)
                .answer("shareInfo", "lifeActId");
        r("!POST /poseidon/online/life-circle/activity", c -> {
            // the page sends its times as "yyyy-MM-dd HH:mm:ss"; the activity list reads them as epoch millis
            for (String f : new String[]{"startTime", "endTime"}) {
                String v = c.arg(f);
                try {
                    if (v != null && v.contains("-")) c.args.addProperty(f, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(v).getTime());
                } catch (java.text.ParseException e) {
                    throw new Fail(200, "400", "时间格式不对: " + v);
                }
            }
            JsonObject made = publishAct.handle(c).getAsJsonObject();
            // the list opens an activity at its page on this server
            store.find("lifeActs", "lifeActId", Store.str(made, "lifeActId")).addProperty("linkSrcUri", base + "h5/lifeCircle/" + Store.str(made, "lifeActId"));
            return made;
        });
        r("GET /poseidon/online/life-circle/activity/applyList/{lifeActId}", list("lifeApplies").by("lifeActId").all().wrap("lifeActRegistList"));
        r("!PUT /poseidon/online/life-circle/activity/application", c -> {
            edit("lifeApplies", "applyId", "id").handle(c);
            return new JsonObject();
        });
        r("!DELETE /poseidon/online/life-circle/activity/{lifeActId}", delete("lifeActs", "lifeActId"));
        // live room client (TCHTTPMgr posts to <base>/<service>/<name>)
        r("POST,GET /liveRoomInfo", liveRoom("roomInfo", false));
        r("POST,GET /liveRecord", liveRoom("record", true));
        r("POST,GET /goodList", c -> {
            JsonObject room = new G("liveRooms", "liveRoomId", "roomId", "id").item(c);
            JsonObject res = new JsonObject();
            res.add("list", relatedProducts(c, room));
            return res;
        });
        r("POST,GET /online/cms-api/live/login", c -> {
            JsonObject res = new JsonObject();
            for (String f : new String[]{"userid", "nickname", "avatar"}) res.addProperty(f, c.arg(f));
            res.addProperty("token", c.token);
            // the chat sign-in of the signed-in member (its id is the chat id), signed as /folidayimserver/base/userSig signs
            JsonObject sign = new JsonObject();
            if (c.userId != null) {
                sign.addProperty("userID", c.userId);
                // The chat signature is the fixed text usersig- plus the member id, not one
                // computed by an IM service.
                sign.addProperty("userSig", "usersig-" + c.userId);
            }
            res.add("roomservice_sign", sign);
            return res;
        });
        r("POST,GET /liveRoomList", list("liveRooms").wrap("list"));
        r("POST,GET /online/cms-api/live/report", accept("liveReports", null));
        r("!POST,GET /collectLiveRoom", mark("follow", "liveRooms", "liveRoomId", "roomId").state("operate").answer("collection", null));
        r("POST,GET /liveWinList", c -> {
            JsonObject res = new JsonObject();
            res.add("lotteryInfo", new G("liveRooms", "liveRoomId", "roomId").item(c).get("lottery"));
            // No draw is ever held: isLottery is false and the winner list is always empty.
            res.addProperty("isLottery", false);
            res.addProperty("hasError", false);
            res.add("winList", new JsonArray());
            return res;
        });
        r("POST,GET /liveChatRecordList", list("liveChats").by("liveRoomId").wrap("list"));
        r("POST,GET /generateWeappQrCode /generateCode", c -> {
            JsonObject res = new JsonObject();
            // As with the other QR addresses, img serves a generated picture, and the code is just
            // a fresh id.
            res.addProperty("img", base + "files/qr/" + store.newId("q") + ".png");
            res.add("wappQrCodeImageUrl", res.get("img"));
            res.addProperty("code", store.newId("K"));
            return res;
        });
    }

    /** The products an item names in its productIds (or goodIds). */
    private JsonArray relatedProducts(Call c, JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = item.has("productIds") ? item.get("productIds") : item.get("goodIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject p = store.find("products+hotels", "productCode", id.getAsString());
                if (p != null) out.add(p);
            }
        }
        JsonArray a = views(out, c);
        // a related product opens its page on this server (a hotel has no address of its own: elsewhere the app opens its hotel screen)
        for (JsonElement p : a) {
            if ("".equals(Store.str(p.getAsJsonObject(), "productDetailUri"))) p.getAsJsonObject().addProperty("productDetailUri", base + "h5/product/" + Store.str(p.getAsJsonObject(), "productCode"));
        }
        return a;
    }
}
