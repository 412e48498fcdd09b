/*
 * Stand-in for the app's own back-end, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver + Gson) that keeps everything in memory. Start it with
 * `mvn -q -f stubs/backend/pom.xml compile exec:java` (port from -Dport=..., default 8080),
 * or in-process from tests with Server.start(port) and stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: one port, every client of the app on its own path prefix (root for getClient and
 * getApiClient, "vuejs/" line items, "squidex/" checklist, "i18n/" translations, "pdf/" and
 * "custom/" documents). Requests run one at a time, so the in-memory store needs no locking.
 */
public final class Server {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Routes routes;

    private Server(HttpServer http, ExecutorService executor, Routes routes) {
        this.http = http;
        this.executor = executor;
        this.routes = routes;
    }

    /** Starts a fresh server (empty store) on the loopback address; port 0 picks a free one. */
    public static Server start(int port) throws IOException {
        Store store = new Store();
        Routes routes = new Routes();
        Backend.register(routes, store);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        Server server = new Server(http, executor, routes);
        http.createContext("/", server::serve);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's api.base.url takes. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("port", "8080"));
        Server server = start(port);
        System.out.println("Back-end stand-in listening on " + server.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        Req req = null;
        Object out;
        int status = 200;
        try {
            req = Req.of(exchange);
            Routes.Match match = routes.find(req.method, req.path);
            if (match == null) {
                System.err.println("backend: not served: " + req.method + " /" + req.path);
                status = 404;
                out = Json.obj("error", "not found: " + req.method + " /" + req.path);
            } else {
                req.pathVars = match.vars;
                out = match.handler.handle(req);
            }
        } catch (HttpError e) {
            status = e.status;
            out = Json.obj("error", e.getMessage(), "status", false);
        } catch (Exception e) {
            System.err.println("backend: failed: " + (req == null ? "?" : req.method + " /" + req.path));
            e.printStackTrace();
            status = 500;
            out = Json.obj("error", String.valueOf(e));
        }
        write(exchange, status, out);
    }

    private static void write(HttpExchange exchange, int status, Object out) throws IOException {
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            bytes = raw.bytes;
            type = raw.type;
        } else if (out instanceof JsonElement) {
            bytes = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        } else if (out == null) {
            bytes = new byte[0];
            type = "text/plain;charset=UTF-8";
        } else if (out instanceof String || out instanceof Boolean || out instanceof Number) {
            bytes = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
            type = "text/plain;charset=UTF-8";
        } else {
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
        exchange.close();
    }

    /** A body with its own content type (PDFs, translation files as stored). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** An answer with an HTTP error status. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A request handler; it answers a JsonElement, a String or Boolean (plain text), or Raw. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** The route table: "METHOD path" with {name} segments. */
    static final class Routes {
        private final List<Object[]> table = new ArrayList<>();

        void add(String method, String path, Handler h) {
            table.add(new Object[]{method, path.split("/"), h});
        }

        void get(String path, Handler h) {
            add("GET", path, h);
        }

        void post(String path, Handler h) {
            add("POST", path, h);
        }

        /** GET and POST alike (the app sends some paths with either verb). */
        void any(String path, Handler h) {
            add("*", path, h);
        }

        static final class Match {
            final Handler handler;
            final java.util.Map<String, String> vars;

            Match(Handler handler, java.util.Map<String, String> vars) {
                this.handler = handler;
                this.vars = vars;
            }
        }

        Match find(String method, String path) {
            String[] segs = path.split("/");
            for (Object[] row : table) {
                String m = (String) row[0];
                if (!m.equals("*") && !m.equals(method)) {
                    continue;
                }
                String[] pat = (String[]) row[1];
                if (pat.length != segs.length) {
                    continue;
                }
                java.util.Map<String, String> vars = new java.util.HashMap<>();
                boolean ok = true;
                for (int i = 0; i < pat.length && ok; i++) {
                    if (pat[i].startsWith("{") && pat[i].endsWith("}")) {
                        vars.put(pat[i].substring(1, pat[i].length() - 1), segs[i]);
                    } else if (!pat[i].equals(segs[i])) {
                        ok = false;
                    }
                }
                if (ok) {
                    return new Match((Handler) row[2], vars);
                }
            }
            return null;
        }
    }
}
