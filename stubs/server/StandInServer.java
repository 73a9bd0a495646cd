// Stand-in for the app's back end (see README, "Stand-ins"): a small HTTP server on the loopback
// address that answers the REST calls of EchoesService, EchoesPhotoApiService and
// MapBoxAPIService, serves the media files and walk packages, and keeps its state in memory,
// starting from seed.json. Tests start it in-process; `main` starts it alone.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.Call.Fail;
import server.Call.Reply;

public final class StandInServer implements AutoCloseable {
    /** The Java system property the app reads for its back end's base URL (see README). */
    public static final String BASE_URL_PROPERTY = "dalsanix.server";

    private record Route(String method, Pattern path, Function<Call, Reply> handler) {}

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();
    private final String base;

    /** Starts on 127.0.0.1 at the port (0 picks a free one) with a fresh state from seed.json. */
    public StandInServer(int port) throws IOException {
        try (InputStream seed = StandInServer.class.getResourceAsStream("/server/seed.json")) {
            if (seed == null) throw new IOException("server/seed.json is not on the class path");
            store = new Store(seed);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        route("POST", "auth/local", Accounts::logIn);
        route("POST", "auth/google/login", Accounts::google);
        route("GET", "auth/refresh", Accounts::refresh);
        route("POST", "oauth/token", Accounts::oauth);
        route("GET", "auth/(google|facebook)", Accounts::socialPage);
        route("POST", "auth/(google|facebook)/callback", Accounts::socialCallback);
        route("POST", "api/v2/users", Accounts::register);
        route("GET", "api/v2/users/me", c -> Accounts.me(c, base));
        route("PUT", "api/v2/users/me", c -> Accounts.update(c, base));
        route("DELETE", "api/v2/users/me", Accounts::delete);
        route("POST", "api/v2/users/reset", c -> Accounts.requestReset(c, base));
        route("PUT", "api/v2/users/reset", Accounts::reset);
        route("PUT", "api/v2/users/([^/]+)/password", Accounts::changePassword);
        route("GET", "api/v2/appconfig/([^/]+)", c -> Extras.appConfig(c, base));
        route("GET", "api/v2/collections", c -> Walks.list(c, base));
        route("GET", "api/v2/collections/mine", c -> Walks.mine(c, base));
        route("GET", "api/v2/collections/purchases", c -> Walks.purchased(c, base));
        route("GET", "api/v2/collections/([^/]+)", c -> Walks.one(c, base));
        route("GET", "api/v2/echoes", c -> Walks.echoes(c, base));
        route("GET", "api/v2/profiles", c -> Walks.profiles(c, base));
        route("GET", "api/v2/profiles/([^/]+)", c -> Walks.profileById(c, base));
        route("POST", "api/v2/purchases/verify/android", Extras::verifyPurchase);
        route("POST", "api/v2/media/image/?", c -> Extras.uploadImage(c, base));
        route("GET", "(?:media|packages)/.+", Extras::file);
        route("POST", "analytics/(batch|decide)/?", Extras::analytics);
        route("GET", "geocoding/v5/mapbox\\.places/([^/]+)\\.json", Extras::places);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    private void route(String method, String path, Function<Call, Reply> handler) {
        routes.add(new Route(method, Pattern.compile("/" + path), handler));
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/ (trailing slash included). */
    public String baseUrl() {
        return base;
    }

    /** The reset links mailed so far, newest last: {to, subject, link}. */
    public List<String[]> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** The analytics events received so far, oldest first. */
    public List<JsonElement> analytics() {
        synchronized (store) {
            return new ArrayList<>(store.analytics);
        }
    }

    /** Lets every issued token run out now (they stay refreshable), as after a long pause. */
    public void expireSessions() {
        synchronized (store) {
            store.sessions.replaceAll((token, s) -> new Store.Session(s.userId(), System.currentTimeMillis() - 1));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(ex, store);
            reply = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path().matcher(call.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method().equals(call.method)) continue;
                call.params = new String[m.groupCount()];
                for (int i = 0; i < m.groupCount(); i++) call.params[i] = m.group(i + 1);
                synchronized (store) {
                    reply = r.handler().apply(call);
                }
                break;
            }
            if (reply == null) throw new Fail(pathKnown ? 405 : 404, call.method + " " + call.path + " is not served here");
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty("error", reason(f.status));
            o.addProperty("message", f.getMessage());
            reply = Reply.json(f.status, o);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("error", reason(500));
            o.addProperty("message", String.valueOf(e));
            reply = Reply.json(500, o);
        }
        if (reply.status() == 302) ex.getResponseHeaders().set("Location", reply.type());
        else ex.getResponseHeaders().set("Content-Type", reply.type());
        boolean empty = reply.status() == 204 || reply.body().length == 0;
        ex.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
        ex.close();
    }

    private static String reason(int status) {
        return switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 409 -> "Conflict";
            case 413 -> "Payload Too Large";
            case 415 -> "Unsupported Media Type";
            default -> "Internal Server Error";
        };
    }

    @Override
    public void close() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Starts the server alone: `StandInServer [port]` (default 8080); stops on Ctrl-C. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        System.out.println("[stand-in server] listening on " + server.baseUrl()
            + " - run the app with -D" + BASE_URL_PROPERTY + "=" + server.baseUrl());
        Thread.currentThread().join();
    }
}
