// Stand-in for the app's back end (see README, "Stand-ins"): accounts. Sign-up, e-mail and Google
// log-in, the social sign-in pages of the WebView flow, token refresh, the OAuth password grant, the reset-password mail and reset, change of
// password, the user's data, name, avatar and push token, and deleting the account.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.regex.Pattern;
import server.Call.Fail;
import server.Call.Reply;

final class Accounts {
    /** The app asks for more than six characters (LoginActivity.isPasswordLongEnough). */
    static final int MIN_PASSWORD = 7;
    static final long RESET_LIFETIME_MILLIS = 60 * 60 * 1000L, REFRESH_WINDOW_MILLIS = 30L * 24 * 60 * 60 * 1000;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private Accounts() {}

    private static Reply token(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return Reply.ok(o);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < MIN_PASSWORD)
            throw new Fail(400, "The password needs at least " + MIN_PASSWORD + " characters");
    }

    /** POST api/v2/users (RegForm). */
    static Reply register(Call c) {
        JsonObject f = c.json();
        String name = str(f, "name"), email = str(f, "email"), password = str(f, "password");
        if (name == null || name.isBlank()) throw new Fail(400, "A name is needed");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw new Fail(400, "That e-mail address is not valid");
        checkPassword(password);
        if (c.store.userByEmail(email) != null) throw new Fail(409, "An account with that e-mail already exists");
        Store.User u = new Store.User();
        u.id = Store.newId();
        u.name = name.trim();
        u.email = email.trim().toLowerCase();
        u.slug = c.store.uniqueSlug(u.name);
        c.store.setPassword(u, password);
        u.lastLogin = new Date();
        c.store.users.put(u.id, u);
        return token(c.store.issueToken(u));
    }

    /** POST auth/local (UserForm); the interceptor's re-login sends the same body. */
    static Reply logIn(Call c) {
        JsonObject f = c.json();
        Store.User u = c.store.userByEmail(str(f, "email"));
        if (u == null || !Store.passwordMatches(u, str(f, "password")))
            throw new Fail(401, "Wrong e-mail or password");
        u.lastLogin = new Date();
        return token(c.store.issueToken(u));
    }

    /**
     * POST auth/google/login (GoogleForm). The ID token is a JWT; its signature can't be checked
     * here (no Google keys), but its issuer, expiry and e-mail claims are.
     */
    static Reply google(Call c) {
        String jwt = str(c.json(), "token");
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(401, "The Google token can't be read");
        }
        String iss = str(claims, "iss"), email = str(claims, "email");
        if (parts.length != 3 || !("accounts.google.com".equals(iss) || "https://accounts.google.com".equals(iss)))
            throw new Fail(401, "The token was not issued by Google");
        if (!claims.has("exp") || claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis())
            throw new Fail(401, "The Google token has expired");
        if (email == null || (claims.has("email_verified") && !claims.get("email_verified").getAsBoolean()))
            throw new Fail(401, "The Google account has no verified e-mail");
        Store.User u = c.store.userByEmail(email);
        if (u == null) {
            u = new Store.User();
            u.id = Store.newId();
            u.name = claims.has("name") ? str(claims, "name") : email.substring(0, email.indexOf('@'));
            u.email = email.toLowerCase();
            u.slug = c.store.uniqueSlug(u.name);
            u.social = true;
            c.store.users.put(u.id, u);
        }
        u.lastLogin = new Date();
        return token(c.store.issueToken(u));
    }

    /** GET auth/refresh: a known session, even one expired less than 30 days ago, is swapped for a new token. */
    static Reply refresh(Call c) {
        String old = c.bearer();
        Store.Session s = old == null ? null : c.store.sessions.remove(old);
        if (s == null || !c.store.users.containsKey(s.userId()) || s.expires() + REFRESH_WINDOW_MILLIS < System.currentTimeMillis())
            throw new Fail(401, "Unknown session");
        return token(c.store.issueToken(c.store.users.get(s.userId())));
    }

    /**
     * GET auth/google and auth/facebook (?context=mobile), the pages SocialLoginActivity opens in its
     * WebView: in place of the provider's sign-in, a form asking for the account's e-mail and name.
     */
    static Reply socialPage(Call c) {
        String provider = c.param(0);
        String html = "<!doctype html><html><body><h3>Sign in with " + provider + " (local stand-in)</h3>"
            + "<form method=\"post\" action=\"/auth/" + provider + "/callback\">"
            + "<p><input name=\"email\" type=\"email\" placeholder=\"e-mail\" required></p>"
            + "<p><input name=\"name\" placeholder=\"name\"></p><p><button>Continue</button></p></form></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** POST auth/{provider}/callback: finds or makes the social account, then sends the WebView to the app's callback with a token. */
    static Reply socialCallback(Call c) {
        Map<String, String> f = c.form();
        String email = f.get("email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw new Fail(400, "That e-mail address is not valid");
        Store.User u = c.store.userByEmail(email);
        if (u == null) {
            u = new Store.User();
            u.id = Store.newId();
            String name = f.get("name");
            u.name = name == null || name.isBlank() ? email.substring(0, email.indexOf('@')) : name.trim();
            u.email = email.trim().toLowerCase();
            u.slug = c.store.uniqueSlug(u.name);
            u.social = true;
            c.store.users.put(u.id, u);
        }
        u.lastLogin = new Date();
        return new Reply(302, "sampleapp://auth/callback?token=" + c.store.issueToken(u), new byte[0]);
    }

    /** POST oauth/token: the OAuth password grant, sent as a form or as JSON (see README). */
    static Reply oauth(Call c) {
        Map<String, String> f;
        if (c.isForm()) f = c.form();
        else {
            f = new java.util.HashMap<>();
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) f.put(e.getKey(), e.getValue().getAsString());
        }
        JsonObject client = c.store.seed.getAsJsonObject("oauth_client");
        if (!client.get("client_id").getAsString().equals(f.get("client_id"))
            || !client.get("client_secret").getAsString().equals(f.get("client_secret")))
            throw new Fail(401, "invalid_client");
        if (!"password".equals(f.get("grant_type"))) throw new Fail(400, "unsupported_grant_type");
        Store.User u = c.store.userByEmail(f.get("username"));
        if (u == null || !Store.passwordMatches(u, f.get("password"))) throw new Fail(400, "invalid_grant");
        JsonObject o = new JsonObject();
        o.addProperty("access_token", c.store.issueToken(u));
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", c.store.tokenLifetimeMillis / 1000);
        return Reply.ok(o);
    }

    /** POST api/v2/users/reset (form field email): mails a reset link (kept in the outbox). */
    static Reply requestReset(Call c, String base) {
        Store.User u = c.store.userByEmail(c.form().get("email"));
        if (u == null) throw new Fail(404, "No account has that e-mail address");
        String token = Store.newToken();
        c.store.resetTokens.put(token, new Store.Session(u.id, System.currentTimeMillis() + RESET_LIFETIME_MILLIS));
        String link = base + "reset?token=" + token + "&email=" + u.email;
        c.store.outbox.add(new String[] {u.email, "Reset your password", link});
        System.out.println("[stand-in server] mail to " + u.email + ": " + link);
        return Reply.message(200, "A reset link was sent to " + u.email);
    }

    /** PUT api/v2/users/reset (ResetPasswordForm): the token is used once and ends all sessions. */
    static Reply reset(Call c) {
        JsonObject f = c.json();
        String token = str(f, "reset_token");
        Store.Session s = token == null ? null : c.store.resetTokens.get(token);
        if (s == null || s.expires() < System.currentTimeMillis()) throw new Fail(400, "The reset link is unknown or has expired");
        String password = str(f, "newPassword");
        checkPassword(password);
        Store.User u = c.store.users.get(s.userId());
        c.store.setPassword(u, password);
        c.store.revokeAll(u.id);
        u.updated = new Date();
        return Reply.message(200, "The password was changed");
    }

    /** PUT api/v2/users/{id}/password (UpdatePassword). */
    static Reply changePassword(Call c) {
        Store.User u = c.requireUser();
        if (!u.id.equals(c.param(0)) && !"me".equals(c.param(0))) throw new Fail(403, "That is not your account");
        JsonObject f = c.json();
        if (!Store.passwordMatches(u, str(f, "oldPassword"))) throw new Fail(400, "The current password is wrong");
        checkPassword(str(f, "newPassword"));
        c.store.setPassword(u, str(f, "newPassword"));
        u.updated = new Date();
        return Reply.message(200, "The password was changed");
    }

    /** GET api/v2/users/me. */
    static Reply me(Call c, String base) {
        return Reply.ok(render(c.requireUser(), c, base));
    }

    /**
     * PUT api/v2/users/me. The body says what changes: a form field name; JSON with only
     * firebase_token; a MediaModel (href) for the avatar; or a UserModel (name, email, media,
     * firebase_token; the id, slug, role and purchases can't be set this way).
     */
    static Reply update(Call c, String base) {
        Store.User u = c.requireUser();
        if (c.isForm()) {
            String name = c.form().get("name");
            if (name == null || name.isBlank()) throw new Fail(400, "A name is needed");
            u.name = name.trim();
        } else {
            JsonObject f = c.json();
            if (f.has("href") && !f.has("email") && !f.has("_id")) {
                JsonArray media = new JsonArray();
                media.add(ownMedia(c, u, f, base));
                u.media = media;
            } else {
                if (f.has("name")) {
                    String name = str(f, "name");
                    if (name == null || name.isBlank()) throw new Fail(400, "A name is needed");
                    u.name = name.trim();
                }
                String email = str(f, "email");
                if (email != null && !email.equalsIgnoreCase(u.email)) {
                    if (!EMAIL.matcher(email.trim()).matches()) throw new Fail(400, "That e-mail address is not valid");
                    if (c.store.userByEmail(email) != null) throw new Fail(409, "An account with that e-mail already exists");
                    u.email = email.trim().toLowerCase();
                }
                if (f.has("media") && f.get("media").isJsonArray()) {
                    JsonArray media = new JsonArray();
                    for (JsonElement m : f.getAsJsonArray("media")) media.add(ownMedia(c, u, m.getAsJsonObject(), base));
                    u.media = media;
                }
            }
            if (f.has("firebase_token")) u.firebaseToken = str(f, "firebase_token");
        }
        u.updated = new Date();
        return Reply.ok(render(u, c, base));
    }

    /** A media entry for the user: its href must be a file this server holds under the user's folder. */
    private static JsonObject ownMedia(Call c, Store.User u, JsonObject m, String base) {
        String href = str(m, "href");
        String path = href == null ? "" : href.startsWith(base) ? href.substring(base.length()) : href;
        if (!path.startsWith("media/" + u.slug + "/") || !c.store.files.containsKey(path))
            throw new Fail(400, "Upload the picture first; " + href + " is not one of your files");
        JsonObject out = new JsonObject();
        out.addProperty("href", path);
        out.addProperty("rel", m.has("rel") && !m.get("rel").isJsonNull() ? str(m, "rel") : "profile-photo");
        out.addProperty("type", Media.contentType(path));
        out.addProperty("size_bytes", c.store.files.get(path).length);
        out.add("sizes", new JsonArray());
        return out;
    }

    /** DELETE api/v2/users/me: the account, its sessions and reset links go. */
    static Reply delete(Call c) {
        Store.User u = c.requireUser();
        c.store.revokeAll(u.id);
        c.store.users.remove(u.id);
        return new Reply(204, "application/json", new byte[0]);
    }

    /** The user as UserModel reads it; token and token_expiration are those of this request. */
    static JsonObject render(Store.User u, Call c, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("slug", u.slug);
        o.addProperty("role", u.role);
        o.addProperty("token", c.bearer());
        Store.Session s = c.store.sessions.get(c.bearer());
        if (s != null) o.addProperty("token_expiration", Store.date(new Date(s.expires())));
        o.addProperty("reg_date", Store.date(u.regDate));
        if (u.lastLogin != null) o.addProperty("last_login_date", Store.date(u.lastLogin));
        o.addProperty("updated_at", Store.date(u.updated));
        o.add("media", Walks.absolute(u.media.deepCopy(), base));
        o.add("purchases", u.purchases.deepCopy());
        if (u.firebaseToken != null) o.addProperty("firebase_token", u.firebaseToken);
        return o;
    }
}
