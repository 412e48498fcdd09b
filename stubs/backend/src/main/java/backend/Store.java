/*
 * Stand-in for the app's back-end: the in-memory store. Collections of JSON objects keyed by
 * name, ids issued by per-collection counters; nothing is written to disk.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    private final Map<String, LinkedHashMap<Long, JsonObject>> collections = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    /** Uploaded files' bytes by stored name. */
    final Map<String, byte[]> blobs = new HashMap<>();

    private LinkedHashMap<Long, JsonObject> coll(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The next number of a counter (1, 2, ...). */
    long next(String counter) {
        long n = counters.getOrDefault(counter, 0L) + 1;
        counters.put(counter, n);
        return n;
    }

    /** Stores o in the collection under a new id (its "id" member), and returns it. */
    JsonObject add(String coll, JsonObject o) {
        long id = next(coll);
        o.addProperty("id", id);
        coll(coll).put(id, o);
        return o;
    }

    JsonObject get(String coll, long id) {
        return coll(coll).get(id);
    }

    /** The object whose id is the given text, or null (also for text that is no id). */
    JsonObject get(String coll, String id) {
        if (id == null) {
            return null;
        }
        try {
            return get(coll, (long) Double.parseDouble(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    JsonObject remove(String coll, long id) {
        return coll(coll).remove(id);
    }

    /** Everything in the collection, oldest first. */
    List<JsonObject> all(String coll) {
        return new ArrayList<>(coll(coll).values());
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : coll(coll).values()) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Everything whose member key has the value (compared as text, case ignored). */
    List<JsonObject> where(String coll, String key, Object value) {
        String v = String.valueOf(value);
        return where(coll, o -> Json.str(o, key).equalsIgnoreCase(v));
    }

    JsonObject first(String coll, String key, Object value) {
        List<JsonObject> l = where(coll, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    static long id(JsonObject o) {
        JsonElement e = o.get("id");
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
