// Stand-in for the app's back end (see README, "Stand-ins"): the app config the splash waits for,
// purchase verification, the avatar upload (photo API), media files and walk packages, the
// analytics sink the config points at, and place search in the shape of the geocoding API.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import server.Call.Fail;
import server.Call.Reply;

final class Extras {
    static final long MAX_UPLOAD = 5 * 1024 * 1024;
    static final int DEFAULT_PLACES = 5, MAX_PLACES = 10;

    private Extras() {}

    /** GET api/v2/appconfig/{app id}: the analytics key and the URL, which is this server's sink. */
    static Reply appConfig(Call c, String base) {
        for (JsonElement e : c.store.seed.getAsJsonArray("app_configs")) {
            JsonObject cfg = e.getAsJsonObject();
            if (!cfg.get("app_id").getAsString().equals(c.param(0))) continue;
            JsonObject o = new JsonObject();
            o.add("_id", cfg.get("_id"));
            o.add("environment", cfg.get("environment"));
            JsonObject flags = cfg.getAsJsonObject("flags").deepCopy();
            flags.addProperty("posthog_api_url", base + "analytics");
            o.add("flags", flags);
            return Reply.ok(o);
        }
        throw new Fail(404, "No configuration for " + c.param(0));
    }

    /**
     * POST analytics/batch and analytics/decide: the analytics client's calls under the URL the
     * config gives. Events are kept when they carry the config's key; decide answers no flags.
     */
    static Reply analytics(Call c) {
        JsonObject f = c.json();
        boolean known = false;
        for (JsonElement e : c.store.seed.getAsJsonArray("app_configs"))
            known |= e.getAsJsonObject().getAsJsonObject("flags").get("posthog_api_key").getAsString().equals(Walks.str(f, "api_key"));
        if (!known) throw new Fail(401, "Unknown analytics key");
        // Decide always answers with no feature flags, unlike PostHog, whose decide endpoint
        // evaluates the project's feature flags for the user the call names.
        if (c.param(0).equals("decide")) {
            JsonObject o = new JsonObject();
            o.addProperty("errorsWhileComputingFlags", false);
            o.add("featureFlags", new JsonObject());
            o.add("featureFlagPayloads", new JsonObject());
            return Reply.ok(o);
        }
        if (!f.has("batch") || !f.get("batch").isJsonArray()) throw new Fail(400, "No batch of events");
        for (JsonElement e : f.getAsJsonArray("batch")) c.store.analytics.add(e);
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        return Reply.ok(o);
    }

    /**
     * POST api/v2/purchases/verify/android (VerifyPurchase). The product must be sold here, for this
     * app, at the catalogue price in the given currency; the token must be one Google Play issued for
     * the product (the seed's play_purchases) and counts once.
     */
    static Reply verifyPurchase(Call c) {
        Store.User u = c.requireUser();
        JsonObject f = c.json();
        String token = Walks.str(f, "purchaseToken"), product = Walks.str(f, "productId");
        String bundle = Walks.str(f, "app_bundle_id"), currency = Walks.str(f, "currency_code");
        if (token == null || token.isBlank()) throw new Fail(400, "The purchase token is missing");
        boolean known = false;
        for (JsonElement e : c.store.seed.getAsJsonArray("app_configs"))
            known |= e.getAsJsonObject().get("app_id").getAsString().equals(bundle);
        if (!known) throw new Fail(400, "The purchase is not for this app: " + bundle);
        JsonObject prices = null;
        String walkId = null;
        JsonObject products = c.store.seed.getAsJsonObject("products");
        if (product != null && products.has(product)) prices = products.getAsJsonObject(product);
        for (JsonObject w : c.store.walks)
            if (w.has("iap") && w.getAsJsonObject("iap").get("google").getAsString().equals(product)) {
                prices = w.getAsJsonObject("prices");
                walkId = w.get("_id").getAsString();
            }
        if (prices == null) throw new Fail(400, "No product " + product);
        if (currency == null || !prices.has(currency)) throw new Fail(400, product + " is not sold in " + currency);
        if (!f.has("price") || Math.abs(prices.get(currency).getAsDouble() - f.get("price").getAsDouble()) > 0.005)
            throw new Fail(400, "The price does not match: " + product + " costs " + prices.get(currency) + " " + currency);
        boolean issued = false;
        for (JsonElement e : c.store.seed.getAsJsonArray("play_purchases"))
            issued |= token.equals(Walks.str(e.getAsJsonObject(), "purchaseToken")) && product.equals(Walks.str(e.getAsJsonObject(), "productId"));
        if (!issued) throw new Fail(400, "Google Play issued no purchase of " + product + " with this token");
        String owner = c.store.usedPurchaseTokens.get(token);
        if (owner != null && !owner.equals(u.id + " " + product)) throw new Fail(409, "This purchase was already used");
        JsonObject purchase = null;
        for (JsonElement p : u.purchases)
            if (token.equals(Walks.str(p.getAsJsonObject(), "token"))) purchase = p.getAsJsonObject();
        if (purchase == null) {
            purchase = new JsonObject();
            purchase.addProperty("_id", Store.newId());
            purchase.addProperty("sku", product);
            purchase.addProperty("date_purchased", Store.date(new Date()));
            purchase.addProperty("consumed", false);
            purchase.addProperty("type", "google");
            purchase.addProperty("userId", u.id);
            if (walkId != null) purchase.addProperty("collectionId", walkId);
            purchase.addProperty("token", token);
            u.purchases.add(purchase);
            c.store.usedPurchaseTokens.put(token, u.id + " " + product);
        }
        JsonObject o = new JsonObject();
        o.addProperty("valid", true);
        o.add("purchase", purchase.deepCopy());
        return Reply.ok(o);
    }

    /**
     * POST api/v2/media/image/ (multipart "source" and "file"): the picture is kept under the
     * signed-in user's folder and its URL returned as {"Location": url}.
     */
    static Reply uploadImage(Call c, String base) {
        Store.User u = c.requireUser();
        if (c.body.length > MAX_UPLOAD) throw new Fail(413, "The picture is larger than 5 MB");
        Map<String, byte[]> parts = Media.multipart(c.contentType, c.body);
        byte[] source = parts.get("source"), file = parts.get("file");
        if (source == null || file == null) throw new Fail(400, "The parts \"source\" and \"file\" are needed");
        String path = new String(source, StandardCharsets.UTF_8).trim();
        if (!Pattern.matches("media/" + Pattern.quote(u.slug) + "/[A-Za-z0-9._-]+\\.(jpg|jpeg|png)", path))
            throw new Fail(400, "The source must be media/" + u.slug + "/<name>.jpg");
        boolean jpeg = file.length > 3 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8 && (file[2] & 0xff) == 0xff;
        boolean png = file.length > 8 && (file[0] & 0xff) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
        if (!jpeg && !png) throw new Fail(415, "The file is not a JPEG or PNG picture");
        c.store.files.put(path, file);
        JsonObject o = new JsonObject();
        o.addProperty("Location", base + path);
        return Reply.ok(o);
    }

    /** GET media/... and packages/...: the files the seed names, the uploads, the walk zips. */
    static Reply file(Call c) {
        String path = c.path.substring(1);
        byte[] bytes = path.startsWith("packages/") ? c.store.packages.get(path) : c.store.files.get(path);
        if (bytes == null) throw new Fail(404, "No file " + path);
        return new Reply(200, Media.contentType(path), bytes);
    }

    /**
     * GET geocoding/v5/mapbox.places/{text}.json?access_token&types&limit: the seed's places whose
     * names hold every word of the text, filtered by type, best first, in the geocoding reply shape.
     */
    static Reply places(Call c) {
        String key = c.q("access_token");
        // Any access token that is not blank is accepted here, unlike the Mapbox geocoding API,
        // which answers 401 when the token is unknown or invalid, not only when it is missing.
        if (key == null || key.isBlank()) throw new Fail(401, "Not Authorized - No Token");
        String text = fold(c.param(0));
        List<String> types = new ArrayList<>();
        if (c.q("types") != null) for (String t : c.q("types").split(",")) if (!t.isBlank()) types.add(t.trim());
        int limit = c.intQ("limit", DEFAULT_PLACES, MAX_PLACES);
        String[] words = text.split("[\\s,]+");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : c.store.seed.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            String name = fold(Walks.str(p, "text") + " " + Walks.str(p, "place_name"));
            if (!types.isEmpty() && !types.contains(p.getAsJsonArray("place_type").get(0).getAsString())) continue;
            int found = 0;
            for (String w : words) if (!w.isEmpty() && name.contains(w)) found++;
            if (text.isEmpty() || found < words.length) continue;
            JsonObject f = p.deepCopy();
            f.addProperty("type", "Feature");
            // Relevance is fixed at 1.0 when the place's own name starts with the searched text
            // and 0.8 otherwise, unlike the Mapbox geocoding API, which scores each result from
            // how well it matches the query.
            f.addProperty("relevance", fold(Walks.str(p, "text")).startsWith(text) ? 1.0 : 0.8);
            f.add("properties", new JsonObject());
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            geometry.add("coordinates", p.get("center"));
            f.add("geometry", geometry);
            hits.add(f);
        }
        hits.sort((a, b) -> Double.compare(b.get("relevance").getAsDouble(), a.get("relevance").getAsDouble()));
        JsonArray features = new JsonArray(), query = new JsonArray();
        for (int i = 0; i < Math.min(limit, hits.size()); i++) features.add(hits.get(i));
        for (String w : words) query.add(w);
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("query", query);
        o.add("features", features);
        o.addProperty("attribution", "local stand-in places");
        return Reply.ok(o);
    }

    /** Lower case without accents, so "belem" finds "Belém". */
    private static String fold(String s) {
        return Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
