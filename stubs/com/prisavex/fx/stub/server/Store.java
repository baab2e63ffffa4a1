/*
 * Part of the stand-in for the app's backend server (see BackendServer): the in-memory store.
 * It is filled once from backend-data.json (kinds of items, each item with the field names the
 * app's entities read) and then changed by what the app posts: new items, edits, marks
 * (favourites, likes, follows), sessions and the SMS codes the login stand-in "sent".
 */
package com.prisavex.fx.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    /** Per kind: output field -> where its value comes from (see view()). */
    private final JsonObject aliases;
    /** Flag field -> "mark set" or "mark set:id field", set true when the viewer holds that mark ("set|set": either; "self:id field": is that one). */
    private final JsonObject flags;
    /** Mark set -> count fields that a mark raises by one and an unmark lowers. */
    private final JsonObject counts;
    /** Shape name -> output field -> source: fields one kind of answer holds in another form. */
    private final JsonObject shapes;
    final JsonObject settings;
    final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000 * 10);

    Store(String resource) {
        JsonObject root;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend data file " + resource + " cannot be read", e);
        }
        aliases = obj(root.remove("_aliases"));
        flags = obj(root.remove("_flags"));
        counts = obj(root.remove("_counts"));
        shapes = obj(root.remove("_shapes"));
        settings = obj(root.remove("settings"));
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject();
                o.addProperty("_kind", e.getKey());
                list.add(o);
            }
            kinds.put(e.getKey(), list);
        }
        // Marks the data file gives a user ("_collect": [ids], ...) start out as that user's marks.
        for (JsonObject u : all("users")) {
            for (String set : this.counts.keySet()) {
                JsonElement ids = u.remove("_" + set);
                if (ids != null) for (JsonElement id : ids.getAsJsonArray()) marks(set, str(u, "id")).add(id.getAsString());
            }
        }
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    synchronized String newId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    /** Items of one kind or of several joined by '+', live (not copies). */
    synchronized List<JsonObject> all(String kindList) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : kindList.split("\\+")) {
            List<JsonObject> l = kinds.get(k);
            if (l != null) out.addAll(l);
        }
        return out;
    }

    synchronized Set<String> kindNames() {
        return new LinkedHashSet<>(kinds.keySet());
    }

    synchronized void add(String kind, JsonObject item) {
        item.addProperty("_kind", kind);
        kinds.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, item);
    }

    synchronized boolean remove(JsonObject item) {
        List<JsonObject> l = kinds.get(str(item, "_kind"));
        return l != null && l.remove(item);
    }

    /** The item whose "id" or whose field named like the argument equals the value. */
    synchronized JsonObject find(String kindList, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : all(kindList)) {
            if (value.equals(str(o, "id")) || (field != null && value.equals(str(o, field)))) return o;
        }
        return null;
    }

    synchronized Set<String> marks(String set, String userId) {
        return marks.computeIfAbsent(set + ":" + userId, k -> new LinkedHashSet<>());
    }

    /** Sets or clears one mark of the user and moves the item's count fields with it. */
    synchronized boolean mark(String set, String userId, JsonObject item, Boolean on) {
        String id = str(item, "id");
        Set<String> s = marks(set, userId);
        boolean now = on != null ? on : !s.contains(id);
        if (now != s.contains(id)) {
            if (now) s.add(id); else s.remove(id);
            JsonElement fields = counts.get(set);
            if (fields != null) bump(item, fields.getAsJsonArray(), now ? 1 : -1);
        }
        return now;
    }

    static void bump(JsonObject o, JsonArray fields, int by) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject() && !e.getValue().getAsJsonObject().has("id")) bump(e.getValue().getAsJsonObject(), fields, by);
        }
        for (JsonElement f : fields) {
            String name = f.getAsString();
            JsonElement v = o.get(name);
            if (v == null || !v.isJsonPrimitive()) continue;
            long n = Math.max(0, toLong(v.getAsString()) + by);
            if (v.getAsJsonPrimitive().isString()) o.addProperty(name, String.valueOf(n)); else o.addProperty(name, n);
        }
    }

    static long toLong(String s) {
        try {
            return (long) Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** Value at a dotted path (a number steps into a list), or null. */
    static JsonElement at(JsonObject o, String path) {
        JsonElement cur = o;
        for (String p : path.split("\\.")) {
            if (cur != null && cur.isJsonArray() && p.matches("\\d+")) {
                cur = Integer.parseInt(p) < cur.getAsJsonArray().size() ? cur.getAsJsonArray().get(Integer.parseInt(p)) : null;
                continue;
            }
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(p);
        }
        return cur == null || cur.isJsonNull() ? null : cur;
    }

    static void put(JsonObject o, String path, JsonElement v) {
        put(o, path, v, false);
    }

    static void put(JsonObject o, String path, JsonElement v, boolean replace) {
        String[] p = path.split("\\.");
        JsonObject cur = o;
        for (int i = 0; i < p.length - 1; i++) {
            JsonElement next = cur.get(p[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                cur.add(p[i], next);
            }
            cur = next.getAsJsonObject();
        }
        if (replace || !cur.has(p[p.length - 1])) cur.add(p[p.length - 1], v);
    }

    /**
     * What the app gets for an item: a copy without the store's own "_" fields, with the kind's
     * alias fields filled in ("path" or ["path", ...]: the first value present; "=text": that text
     * ("=true"/"=false": a flag);
     * "@": the item itself; "@kind": the items of that kind named by the item's ids), references
     * "@ref:kind/id" replaced by that item, and the viewer's marks set in the flag fields.
     * An alias "list[].field" fills the field in each element of the list from the element.
     */
    synchronized JsonObject view(JsonObject item, String userId) {
        JsonObject out = expand(item, 0);
        overlay(out, userId, null, null);
        return out;
    }

    /** The view in a named shape: the shape's fields replace those of the plain view. */
    synchronized JsonObject view(JsonObject item, String userId, String shape) {
        JsonObject out = view(item, userId);
        JsonElement s = shape == null ? null : shapes.get(shape);
        if (s == null) return out;
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject().entrySet()) {
            JsonElement v = source(out, e.getValue(), item, 1);
            if (v != null) put(out, e.getKey(), v.deepCopy(), true);
        }
        return out;
    }

    private JsonObject expand(JsonObject item, int depth) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), refs(e.getValue().deepCopy(), depth));
        }
        JsonElement a = aliases.get(str(item, "_kind"));
        if (a != null && depth < 3) {
            for (Map.Entry<String, JsonElement> e : a.getAsJsonObject().entrySet()) {
                int each = e.getKey().indexOf("[].");
                if (each > 0) {
                    JsonElement list = at(out, e.getKey().substring(0, each));
                    if (list == null || !list.isJsonArray()) continue;
                    for (JsonElement x : list.getAsJsonArray()) {
                        if (!x.isJsonObject()) continue;
                        JsonElement v = source(x.getAsJsonObject(), e.getValue(), item, depth);
                        if (v != null) put(x.getAsJsonObject(), e.getKey().substring(each + 3), v.deepCopy());
                    }
                    continue;
                }
                if (at(out, e.getKey()) != null) continue;
                JsonElement v = source(out, e.getValue(), item, depth);
                if (v != null) put(out, e.getKey(), v.deepCopy());
            }
        }
        return out;
    }

    /** The first value present among the alias sources (see view()). */
    private JsonElement source(JsonObject out, JsonElement src, JsonObject item, int depth) {
        JsonElement v = null;
        for (JsonElement s : src.isJsonArray() ? src.getAsJsonArray() : single(src)) {
            String p = s.getAsString();
            if (p.equals("=true") || p.equals("=false")) v = new JsonPrimitive(p.equals("=true"));
            else if (p.startsWith("=")) v = new JsonPrimitive(p.substring(1));
            else if (p.equals("@")) v = depth == 0 ? expand(item, depth + 1) : null;
            else v = at(out, p);
            if (v != null) break;
        }
        return v;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private JsonElement refs(JsonElement v, int depth) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@ref:")) {
            String[] r = v.getAsString().substring(5).split("/", 2);
            JsonObject target = r.length == 2 ? find(r[0], null, r[1]) : null;
            return target == null || depth >= 3 ? com.google.gson.JsonNull.INSTANCE : expand(target, depth + 1);
        }
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) a.add(refs(x, depth));
            return a;
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) o.add(e.getKey(), refs(e.getValue(), depth));
            return o;
        }
        return v;
    }

    private void overlay(JsonElement el, String userId, String id, JsonObject owner) {
        if (el.isJsonArray()) {
            for (JsonElement x : el.getAsJsonArray()) overlay(x, userId, id, owner);
            return;
        }
        if (!el.isJsonObject()) return;
        JsonObject o = el.getAsJsonObject();
        boolean own = str(o, "id") != null;
        String myId = own ? str(o, "id") : id;
        JsonObject ctx = own ? o : owner;
        for (Map.Entry<String, JsonElement> f : flags.entrySet()) {
            JsonElement v = o.get(f.getKey());
            if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) continue;
            String[] rule = f.getValue().getAsString().split(":");
            String target = rule.length > 1 ? str(o, rule[1]) != null ? str(o, rule[1]) : str(ctx, rule[1]) : myId;
            // "self:field": the viewer is the one the field names (left as it is where nothing is named)
            if (rule[0].equals("self")) {
                if (target != null) o.addProperty(f.getKey(), target.equals(userId));
                continue;
            }
            boolean on = false;
            for (String set : rule[0].split("\\|")) on |= userId != null && target != null && marks(set, userId).contains(target);
            o.addProperty(f.getKey(), on);
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) overlay(e.getValue(), userId, myId, ctx);
    }
}
