/*
 * Stand-in for the app's back-end: one parsed HTTP request (query, form fields, JSON body,
 * hand-built multipart bodies, bearer token).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request as the handlers see it. Parameter names are matched without regard to case. */
final class Req {
    final String method;
    /** The path without its leading slash, each segment decoded. */
    final String path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final byte[] body;
    final String contentType;
    final String authorization;
    /** The address the client called, e.g. "http://localhost:8080/". */
    String base = "http://localhost/";
    Map<String, String> pathVars = new LinkedHashMap<>();
    private JsonElement json;
    private List<Part> parts;

    private Req(String method, String path, byte[] body, String contentType, String authorization) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.contentType = contentType == null ? "" : contentType;
        this.authorization = authorization;
    }

    static Req of(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        StringBuilder path = new StringBuilder();
        for (String seg : raw.split("/")) {
            if (seg.isEmpty()) {
                continue;
            }
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(decodePath(seg));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        Req r = new Req(ex.getRequestMethod().toUpperCase(), path.toString(), body,
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"));
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && !host.isEmpty()) {
            r.base = "http://" + host + "/";
        }
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static String decodePath(String seg) {
        return URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            String key = decode(k);
            into.computeIfAbsent(key, x -> new ArrayList<>()).add(decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The first value of a query or form parameter (any of the names, any case), or null. */
    String q(String... names) {
        for (String name : names) {
            List<String> v = params.get(name);
            if (v == null) {
                for (Map.Entry<String, List<String>> e : params.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        v = e.getValue();
                        break;
                    }
                }
            }
            if (v != null && !v.isEmpty()) {
                return v.get(0);
            }
        }
        return null;
    }

    /** Like q, with a default for a missing or "null" value. */
    String q(String name, String dflt) {
        String v = q(name);
        return v == null || v.equals("null") ? dflt : v;
    }

    /** All values of a repeated parameter. */
    List<String> all(String name) {
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return new ArrayList<>();
    }

    /** A path variable ({name} in the route). */
    String var(String name) {
        return pathVars.get(name);
    }

    /** The service ticket the request names, under any of the names the app uses. */
    String ticket() {
        return q("serviceTicketId", "serviceTicket", "serviceticketId", "ServiceTicketID");
    }

    /** The bearer token, or null. */
    String token() {
        if (authorization == null) {
            return null;
        }
        String a = authorization.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (JsonNull when there is none or it is not JSON). */
    JsonElement json() {
        if (json == null) {
            try {
                String t = text().trim();
                json = t.isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(t);
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart body (multipart/form-data or /mixed, as OkHttp builds them). */
    List<Part> parts() {
        if (parts != null) {
            return parts;
        }
        parts = new ArrayList<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        // Latin-1 keeps one char per byte, so indexes into the string are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) {
                break;
            }
            String chunk = all.substring(start, next);
            if (chunk.startsWith("\r\n")) {
                chunk = chunk.substring(2);
            }
            int headEnd = chunk.indexOf("\r\n\r\n");
            String head = headEnd < 0 ? "" : chunk.substring(0, headEnd);
            String data = headEnd < 0 ? chunk : chunk.substring(headEnd + 4);
            String name = null;
            String filename = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            parts.add(new Part(name, filename, type, data.getBytes(StandardCharsets.ISO_8859_1)));
            pos = next + 2;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The text fields of a multipart body by name (files left out). */
    Map<String, String> fields() {
        Map<String, String> m = new LinkedHashMap<>();
        for (Part p : parts()) {
            if (p.name != null && p.filename == null) {
                m.put(p.name, p.text());
            }
        }
        return m;
    }
}
