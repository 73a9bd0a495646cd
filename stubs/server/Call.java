// Stand-in for the app's back end (see README, "Stand-ins"): one HTTP request as the handlers see
// it, the reply they compute, and the refusal they throw.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class Call {
    final String method, path, contentType, authorization;
    final Map<String, String> query;
    final byte[] body;
    final Store store;
    String[] params = new String[0];

    Call(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getRawPath();
        query = decode(ex.getRequestURI().getRawQuery());
        contentType = ex.getRequestHeaders().getFirst("Content-Type");
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
        body = (gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()).readAllBytes();
    }

    /** Path segment captured by the route, URL-decoded. */
    String param(int i) {
        return URLDecoder.decode(params[i], StandardCharsets.UTF_8);
    }

    String q(String key) {
        return query.get(key);
    }

    /** A paging number: absent gives the default, a non-number or a negative one is refused. */
    int intQ(String key, int def, int max) {
        String v = q(key);
        if (v == null || v.isEmpty() || v.equals("null")) return def;
        try {
            int n = Integer.parseInt(v.trim());
            if (n < 0) throw new Fail(400, key + " must not be negative");
            return Math.min(n, max);
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " is not a number: " + v);
        }
    }

    boolean isForm() {
        return contentType != null && contentType.startsWith("application/x-www-form-urlencoded");
    }

    Map<String, String> form() {
        return decode(new String(body, StandardCharsets.UTF_8));
    }

    JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Fail(400, "The body must be a JSON object");
    }

    String bearer() {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
    }

    /** The signed-in user, or null when no valid token came with the request. */
    Store.User user() {
        return store.userForToken(bearer());
    }

    Store.User requireUser() {
        Store.User u = user();
        if (u == null) throw new Fail(401, bearer() == null ? "Sign in first" : "The token is unknown or expired");
        return u;
    }

    static Map<String, String> decode(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A computed answer; for a redirect (302) the type field carries the target URL. */
    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonElement e) {
            return json(200, e);
        }

        static Reply message(int status, String text) {
            JsonObject o = new JsonObject();
            o.addProperty("message", text);
            return json(status, o);
        }
    }

    /** A refusal; the server answers it as {"error": reason, "message": text}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
