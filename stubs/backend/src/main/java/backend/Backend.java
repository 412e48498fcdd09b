/*
 * Stand-in for the app's back-end: what every group of endpoints shares (the store, who is
 * calling, dates), and the list of groups.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Base of the endpoint groups; register() wires them all. */
abstract class Backend {
    final Store store;

    Backend(Store store) {
        this.store = store;
    }

    static void register(Server.Routes routes, Store store) {
        new Accounts(store).routes(routes);
        new Reference(store).routes(routes);
        new Tickets(store).routes(routes);
        new Estimates(store).routes(routes);
        new Work(store).routes(routes);
        new Documents(store).routes(routes);
    }

    abstract void routes(Server.Routes routes);

    /** The signed-in user behind the bearer token; 401 without one. */
    JsonObject user(Req r) {
        String token = r.token();
        JsonObject session = token == null || token.isEmpty() ? null : store.first("sessions", "token", token);
        if (session == null) {
            throw new Server.HttpError(401, "not signed in");
        }
        JsonObject u = store.get("users", Json.str(session, "userId"));
        if (u == null) {
            throw new Server.HttpError(401, "not signed in");
        }
        return u;
    }

    /** The caller's workshop (the token's); 401 without a token, 403 when it has none yet. */
    JsonObject workshop(Req r) {
        JsonObject u = user(r);
        JsonObject w = store.get("workshops", Json.str(u, "workshopId"));
        if (w == null) {
            throw new Server.HttpError(403, "no workshop registered for this user");
        }
        return w;
    }

    long workshopId(Req r) {
        return Store.id(workshop(r));
    }

    /** One of the caller's service tickets, named by the request; 404 when it is not theirs. */
    JsonObject ticket(Req r) {
        return ticket(r, r.ticket());
    }

    JsonObject ticket(Req r, String id) {
        JsonObject t = store.get("tickets", id);
        if (t == null || (long) Json.num(t, "workshopId") != workshopId(r)) {
            throw new Server.HttpError(404, "no such service ticket: " + id);
        }
        return t;
    }

    static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    static String now() {
        return today("yyyy-MM-dd HH:mm:ss");
    }

    /** {"result": text} as ExampleString and the like. */
    static JsonObject result(Object value) {
        return Json.obj("result", value);
    }
}
