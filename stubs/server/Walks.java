// Stand-in for the app's back end (see README, "Stand-ins"): walks (collections) with their echoes,
// and the creators' profiles. Lists take the paging, publication status, text search, bounding box,
// near point, category, profile and tag filters the app sends.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import server.Call.Fail;
import server.Call.Reply;

final class Walks {
    static final int DEFAULT_LIMIT = 10, MAX_LIMIT = 100;

    private Walks() {}

    /** GET api/v2/collections. */
    static Reply list(Call c, String base) {
        Store.User user = c.user();
        return page(c, base, c.store.walks, w -> visible(w, user, statuses(c, "public")));
    }

    /** GET api/v2/collections/mine: walks the user made or may edit. */
    static Reply mine(Call c, String base) {
        Store.User user = c.requireUser();
        return page(c, base, c.store.walks, w -> canEdit(w, user) && statuses(c, "draft|private|public").contains(str(w, "pub_status")));
    }

    /** GET api/v2/collections/purchases: walks whose in-app product the user bought. */
    static Reply purchased(Call c, String base) {
        Store.User user = c.requireUser();
        List<String> skus = new ArrayList<>();
        for (JsonElement p : user.purchases) skus.add(p.getAsJsonObject().get("sku").getAsString());
        return page(c, base, c.store.walks, w -> w.has("iap") && skus.contains(w.getAsJsonObject("iap").get("google").getAsString()));
    }

    /** GET api/v2/collections/{slug}: by slug or id, always with its echoes. */
    static Reply one(Call c, String base) {
        JsonObject w = c.store.walk(c.param(0));
        Store.User user = c.user();
        if (w == null || !visible(w, user, Set.of("draft", "private", "public")))
            throw new Fail(404, "No walk " + c.param(0));
        return Reply.ok(render(c.store, w, true, base));
    }

    /** GET api/v2/echoes: the echoes of the public walks. */
    static Reply echoes(Call c, String base) {
        JsonArray out = new JsonArray();
        for (JsonObject w : c.store.walks)
            if ("public".equals(str(w, "pub_status"))) for (JsonElement e : w.getAsJsonArray("echoes")) out.add(e.deepCopy());
        return Reply.ok(absolute(out, base));
    }

    private static Reply page(Call c, String base, List<JsonObject> all, Predicate<JsonObject> rule) {
        int skip = c.intQ("skip", 0, Integer.MAX_VALUE), limit = c.intQ("limit", DEFAULT_LIMIT, MAX_LIMIT);
        String s = c.q("s");
        double[] bbox = numbers(c.q("bbox"), 4, "bbox");
        double[] near = numbers(c.q("near"), 2, "near");
        List<String> categories = list(c.q("categories")), profiles = list(c.q("profiles")), tags = list(c.q("tags"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject w : all) {
            if (!rule.test(w)) continue;
            if (s != null && !s.isBlank() && !matches(c.store, w, s)) continue;
            if (bbox != null && !inBox(point(w), bbox)) continue;
            if (!categories.isEmpty() && !anyOf(w.getAsJsonArray("categories"), categories)) continue;
            if (!tags.isEmpty() && !anyOf(w.getAsJsonArray("tags"), tags)) continue;
            if (!profiles.isEmpty() && !hasProfile(c.store, w, profiles)) continue;
            hits.add(w);
        }
        if (near != null) hits.sort(Comparator.comparingDouble(w -> distanceKm(near, point(w))));
        boolean populate = "true".equals(c.q("populate"));
        JsonArray out = new JsonArray();
        for (int i = skip; i < Math.min(hits.size(), (long) skip + limit); i++) out.add(render(c.store, hits.get(i), populate, base));
        return Reply.ok(out);
    }

    private static Set<String> statuses(Call c, String def) {
        String v = c.q("pub_status");
        return Set.of((v == null || v.isBlank() ? def : v).split("\\|"));
    }

    /** Public walks are seen by all; drafts and private walks only by those who may edit them. */
    static boolean visible(JsonObject w, Store.User user, Set<String> statuses) {
        String status = str(w, "pub_status");
        return statuses.contains(status) && ("public".equals(status) || canEdit(w, user));
    }

    static boolean canEdit(JsonObject w, Store.User user) {
        if (user == null) return false;
        if ("admin".equals(user.role) || user.id.equals(str(w, "creator"))) return true;
        for (JsonElement p : w.getAsJsonArray("privileges"))
            if (user.id.equals(p.getAsJsonObject().get("user_id").getAsString())) return true;
        return false;
    }

    private static boolean matches(Store store, JsonObject w, String s) {
        StringBuilder text = new StringBuilder(str(w, "slug"));
        for (String key : new String[] {"title", "description"})
            for (JsonElement d : w.getAsJsonArray(key)) text.append(' ').append(d.getAsJsonObject().get("text").getAsString());
        for (JsonElement p : w.getAsJsonArray("place"))
            text.append(' ').append(str(p.getAsJsonObject(), "long_name")).append(' ').append(str(p.getAsJsonObject(), "short_name"));
        Store.User creator = store.users.get(str(w, "creator"));
        if (creator != null) text.append(' ').append(creator.name);
        for (JsonElement id : w.getAsJsonArray("profiles")) {
            JsonObject p = store.profile(id.getAsString());
            if (p != null) text.append(' ').append(str(p, "name"));
        }
        return text.toString().toLowerCase(Locale.ROOT).contains(s.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean hasProfile(Store store, JsonObject w, List<String> wanted) {
        for (JsonElement id : w.getAsJsonArray("profiles")) {
            JsonObject p = store.profile(id.getAsString());
            if (p != null && (wanted.contains(str(p, "_id")) || wanted.contains(str(p, "slug")))) return true;
        }
        return false;
    }

    private static boolean anyOf(JsonArray have, List<String> wanted) {
        if (have != null) for (JsonElement e : have) if (wanted.contains(e.getAsString())) return true;
        return false;
    }

    private static List<String> list(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String x : v.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    /** "a,b,..." as numbers; empty means no filter, anything else but n numbers is refused. */
    static double[] numbers(String v, int n, String name) {
        if (v == null || v.isBlank()) return null;
        String[] parts = v.split(",");
        if (parts.length != n) throw new Fail(400, name + " needs " + n + " numbers: " + v);
        double[] out = new double[n];
        try {
            for (int i = 0; i < n; i++) out[i] = Double.parseDouble(parts[i].trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, name + " needs " + n + " numbers: " + v);
        }
        return out;
    }

    /** The walk's point as [longitude, latitude] (GeoJSON order, as the app sends near). */
    static double[] point(JsonObject w) {
        JsonArray xy = w.getAsJsonObject("loc").getAsJsonArray("coordinates");
        return new double[] {xy.get(0).getAsDouble(), xy.get(1).getAsDouble()};
    }

    /** bbox is west,south,east,north; a box whose west edge lies east of its east edge spans 180°. */
    static boolean inBox(double[] p, double[] b) {
        boolean lng = b[0] <= b[2] ? p[0] >= b[0] && p[0] <= b[2] : p[0] >= b[0] || p[0] <= b[2];
        return lng && p[1] >= b[1] && p[1] <= b[3];
    }

    static double distanceKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    /**
     * The walk as CollectionModel reads it: creator and privileges' users as objects, profiles as
     * objects, echoes as objects when populated (else their ids), every media href and package URL
     * absolute on this server. The server-only keys (qualities, prices) are left out.
     */
    static JsonObject render(Store store, JsonObject w, boolean populate, String base) {
        JsonObject o = w.deepCopy();
        o.remove("qualities");
        o.remove("prices");
        Store.User creator = store.users.get(str(w, "creator"));
        if (creator != null) o.add("creator", creator(creator));
        for (JsonElement p : o.getAsJsonArray("privileges")) {
            Store.User u = store.users.get(p.getAsJsonObject().get("user_id").getAsString());
            if (u != null) p.getAsJsonObject().add("user_id", creator(u));
        }
        JsonArray profiles = new JsonArray();
        for (JsonElement id : w.getAsJsonArray("profiles")) {
            JsonObject p = store.profile(id.getAsString());
            if (p != null) profiles.add(profile(store, p));
        }
        o.add("profiles", profiles);
        if (!populate) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : w.getAsJsonArray("echoes")) ids.add(e.getAsJsonObject().get("_id"));
            o.add("echoes", ids);
        }
        return absolute(o, base).getAsJsonObject();
    }

    private static JsonObject creator(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("role", u.role);
        o.addProperty("slug", u.slug);
        o.add("media", u.media.deepCopy());
        o.addProperty("updated_at", Store.date(u.updated));
        return o;
    }

    /** A profile with its count of public walks. */
    static JsonObject profile(Store store, JsonObject p) {
        JsonObject o = p.deepCopy();
        int n = 0;
        for (JsonObject w : store.walks)
            if ("public".equals(str(w, "pub_status")) && w.getAsJsonArray("profiles").contains(p.get("_id"))) n++;
        o.addProperty("num_public_collections", n);
        return o;
    }

    /** GET api/v2/profiles: active public profiles; near orders them by their nearest public walk. */
    static Reply profiles(Call c, String base) {
        int skip = c.intQ("skip", 0, Integer.MAX_VALUE), limit = c.intQ("limit", DEFAULT_LIMIT, MAX_LIMIT);
        String s = c.q("s");
        double[] near = numbers(c.q("near"), 2, "near");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : c.store.profiles) {
            if (!"public".equals(str(p, "pub_status")) || !p.get("active").getAsBoolean()) continue;
            String text = (str(p, "name") + " " + str(p, "slug")).toLowerCase(Locale.ROOT);
            if (s != null && !s.isBlank() && !text.contains(s.trim().toLowerCase(Locale.ROOT))) continue;
            hits.add(p);
        }
        if (near != null) hits.sort(Comparator.comparingDouble(p -> {
            double best = Double.MAX_VALUE;
            for (JsonObject w : c.store.walks)
                if ("public".equals(str(w, "pub_status")) && w.getAsJsonArray("profiles").contains(p.get("_id")))
                    best = Math.min(best, distanceKm(near, point(w)));
            return best;
        }));
        JsonArray out = new JsonArray();
        for (int i = skip; i < Math.min(hits.size(), (long) skip + limit); i++) out.add(profile(c.store, hits.get(i)));
        return Reply.ok(absolute(out, base));
    }

    /** GET api/v2/profiles/{id}: by id or slug. */
    static Reply profileById(Call c, String base) {
        JsonObject p = c.store.profile(c.param(0));
        if (p == null || !"public".equals(str(p, "pub_status"))) throw new Fail(404, "No profile " + c.param(0));
        return Reply.ok(absolute(profile(c.store, p), base));
    }

    /** Makes every relative "href" and "url" value absolute on this server. */
    static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) absolute(x, base);
        else if (e.isJsonObject())
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                JsonElement v = kv.getValue();
                if ((kv.getKey().equals("href") || kv.getKey().equals("url")) && v.isJsonPrimitive()
                    && !v.getAsString().startsWith("http"))
                    kv.setValue(new JsonPrimitive(base + v.getAsString()));
                else absolute(v, base);
            }
        return e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
