// Stand-in for the app's back end (see README, "Stand-ins"): the server's state. It starts from
// seed.json (accounts, creators' profiles, walks with echoes and elements, places, products) and
// keeps what the requests change: accounts, sessions, reset tokens, purchases, uploads, mails.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Store {
    static final List<String> QUALITIES = List.of("starling", "goldfinch", "hoopoe");
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Session> resetTokens = new LinkedHashMap<>();
    final List<JsonObject> walks = new ArrayList<>();
    final List<JsonObject> profiles = new ArrayList<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, byte[]> packages = new LinkedHashMap<>();
    final Map<String, String> usedPurchaseTokens = new LinkedHashMap<>();
    final List<String[]> outbox = new ArrayList<>();
    final List<JsonElement> analytics = new ArrayList<>();
    long tokenLifetimeMillis = 60 * 60 * 1000L;

    static final class User {
        String id, name, email, slug, role = "user", salt, hash, firebaseToken;
        boolean social;
        Date regDate = new Date(), lastLogin, updated = new Date();
        JsonArray media = new JsonArray(), purchases = new JsonArray();
    }

    record Session(String userId, long expires) {}

    Store(InputStream seedJson) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(seedJson, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("_id").getAsString();
            u.name = o.get("name").getAsString();
            u.email = o.get("email").getAsString().toLowerCase(Locale.ROOT);
            u.slug = o.get("slug").getAsString();
            if (o.has("role")) u.role = o.get("role").getAsString();
            if (o.has("media")) u.media = o.getAsJsonArray("media");
            setPassword(u, o.get("password").getAsString());
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("profiles")) profiles.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("collections")) walks.add(prepareWalk(e.getAsJsonObject()));
        for (JsonObject p : profiles) sizeMedia(p.getAsJsonArray("media"));
        for (User u : users.values()) sizeMedia(u.media);
    }

    // ---- accounts and sessions

    static String newId() {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String newToken() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        u.salt = HexFormat.of().formatHex(salt);
        u.hash = hash(password, u.salt);
    }

    static boolean passwordMatches(User u, String password) {
        return u.hash != null && password != null && java.security.MessageDigest.isEqual(
            u.hash.getBytes(StandardCharsets.US_ASCII), hash(password, u.salt).getBytes(StandardCharsets.US_ASCII));
    }

    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), HexFormat.of().parseHex(salt), 10000, 256);
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    String issueToken(User u) {
        String token = newToken();
        sessions.put(token, new Session(u.id, System.currentTimeMillis() + tokenLifetimeMillis));
        return token;
    }

    User userForToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires() < System.currentTimeMillis()) return null;
        return users.get(s.userId());
    }

    /** Ends every session and reset token of the user. */
    void revokeAll(String userId) {
        sessions.values().removeIf(s -> s.userId().equals(userId));
        resetTokens.values().removeIf(s -> s.userId().equals(userId));
    }

    String uniqueSlug(String name) {
        String base = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        if (base.isEmpty()) base = "user";
        String slug = base;
        for (int i = 2; slugTaken(slug); i++) slug = base + "-" + i;
        return slug;
    }

    private boolean slugTaken(String slug) {
        for (User u : users.values()) if (u.slug.equals(slug)) return true;
        return false;
    }

    // ---- walks, media and packages

    JsonObject walk(String slugOrId) {
        for (JsonObject w : walks)
            if (w.get("slug").getAsString().equals(slugOrId) || w.get("_id").getAsString().equals(slugOrId)) return w;
        return null;
    }

    JsonObject profile(String slugOrId) {
        for (JsonObject p : profiles)
            if (p.get("slug").getAsString().equals(slugOrId) || p.get("_id").getAsString().equals(slugOrId)) return p;
        return null;
    }

    /**
     * Fills in what the seed leaves to the server: the parent ids of echoes and elements, a size for
     * each package quality of every sound, the media files and their byte counts, and one package
     * (zip) per quality.
     */
    private JsonObject prepareWalk(JsonObject w) throws IOException {
        List<String> qualities = new ArrayList<>();
        for (JsonElement q : w.getAsJsonArray("qualities")) qualities.add(q.getAsString());
        w.addProperty("size_bytes", sizeMedia(w.getAsJsonArray("media")));
        for (JsonElement ee : w.getAsJsonArray("echoes")) {
            JsonObject echo = ee.getAsJsonObject();
            echo.addProperty("collection_id", w.get("_id").getAsString());
            echo.addProperty("size_bytes", 0);
            sizeMedia(echo.getAsJsonArray("media"));
            for (JsonElement el : echo.getAsJsonArray("elements")) {
                JsonObject element = el.getAsJsonObject();
                element.addProperty("echo_id", echo.get("_id").getAsString());
                JsonObject media = element.getAsJsonObject("media");
                if (media == null) continue;
                String href = media.get("href").getAsString();
                if (href.endsWith(".wav")) {
                    JsonArray sizes = new JsonArray();
                    for (String q : qualities) {
                        JsonObject size = new JsonObject();
                        size.addProperty("name", q);
                        size.addProperty("href", href.replace(".wav", "-" + q + ".wav"));
                        size.addProperty("width", 0);
                        size.addProperty("height", 0);
                        files.put(size.get("href").getAsString(), Media.make(size.get("href").getAsString(), q, 0, 0));
                        sizes.add(size);
                    }
                    media.add("sizes", sizes);
                }
                JsonArray one = new JsonArray();
                one.add(media);
                element.addProperty("size_bytes", sizeMedia(one));
            }
        }
        JsonArray packs = new JsonArray();
        for (String q : qualities) {
            byte[] zip = Media.zip(packageFiles(w, q));
            String url = "packages/" + w.get("slug").getAsString() + "/" + q + ".zip";
            packages.put(url, zip);
            JsonObject p = new JsonObject();
            p.addProperty("_id", w.get("_id").getAsString().substring(4) + String.format("%04x", packs.size()));
            p.addProperty("quality", q);
            p.addProperty("format", "wav");
            p.addProperty("codec", "pcm_s16le");
            p.addProperty("bit_rate", Media.sampleRate(q) * 16 / 1000 + " kbps");
            p.addProperty("size_bytes", zip.length);
            p.addProperty("url", url);
            packs.add(p);
        }
        w.add("packages", packs);
        return w;
    }

    /** Makes the file of each media entry (and of its sizes) and sets its size_bytes; returns the sum. */
    private long sizeMedia(JsonArray media) throws IOException {
        long sum = 0;
        if (media == null) return 0;
        for (JsonElement e : media) {
            JsonObject m = e.getAsJsonObject();
            String href = m.get("href").getAsString();
            if (href.startsWith("http")) continue;
            int width = 300, height = 200;
            if (m.has("sizes")) {
                for (JsonElement s : m.getAsJsonArray("sizes")) {
                    JsonObject size = s.getAsJsonObject();
                    String sh = size.get("href").getAsString();
                    if (!files.containsKey(sh))
                        files.put(sh, Media.make(sh, size.get("name").getAsString(), size.get("width").getAsInt(), size.get("height").getAsInt()));
                }
            }
            byte[] bytes = files.computeIfAbsent(href, h -> {
                try {
                    return Media.make(h, null, width, height);
                } catch (IOException ex) {
                    throw new IllegalStateException(ex);
                }
            });
            m.addProperty("size_bytes", bytes.length);
            sum += bytes.length;
        }
        return sum;
    }

    /** The files of a walk's package: covers, intro and, for sounds, the size of that quality. */
    Map<String, byte[]> packageFiles(JsonObject w, String quality) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        addMedia(out, w.getAsJsonArray("media"), quality);
        for (JsonElement ee : w.getAsJsonArray("echoes")) {
            JsonObject echo = ee.getAsJsonObject();
            addMedia(out, echo.getAsJsonArray("media"), quality);
            for (JsonElement el : echo.getAsJsonArray("elements")) {
                JsonObject media = el.getAsJsonObject().getAsJsonObject("media");
                if (media == null) continue;
                JsonArray one = new JsonArray();
                one.add(media);
                addMedia(out, one, quality);
            }
        }
        return out;
    }

    private void addMedia(Map<String, byte[]> out, JsonArray media, String quality) {
        if (media == null) return;
        for (JsonElement e : media) {
            JsonObject m = e.getAsJsonObject();
            String href = m.get("href").getAsString();
            if (m.has("sizes"))
                for (JsonElement s : m.getAsJsonArray("sizes"))
                    if (s.getAsJsonObject().get("name").getAsString().equals(quality)) href = s.getAsJsonObject().get("href").getAsString();
            if (files.containsKey(href)) out.put(href, files.get(href));
        }
    }

    // ---- the wire date format of the app's Gson (UTC)

    static String date(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }
}
