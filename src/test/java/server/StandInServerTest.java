package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's own rules: the password check and the visibility and near filters. */
public class StandInServerTest {
    private StandInServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = new StandInServer(0);
    }

    @After
    public void stop() {
        server.close();
    }

    private HttpResponse<String> send(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) b.header("Authorization", "Bearer " + token);
        if (json != null) b.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private String logIn(String email, String password) throws Exception {
        HttpResponse<String> r = send("auth/local", null, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        return r.statusCode() == 200 ? JsonParser.parseString(r.body()).getAsJsonObject().get("token").getAsString() : null;
    }

    @Test
    public void logInChecksThePassword() throws Exception {
        assertEquals(null, logIn("ada@example.org", "harbour-walks-2"));
        String token = logIn("ada@example.org", "harbour-walks-1");
        assertTrue(send("api/v2/users/me", token, null).body().contains("\"slug\":\"ada-marsh\""));
        assertEquals(401, send("api/v2/users/me", "forged", null).statusCode());
    }

    @Test
    public void nearOrdersWalksAndDraftsStayWithTheirEditors() throws Exception {
        String all = "api/v2/collections?pub_status=draft%7Cprivate%7Cpublic&near=-9.2,38.69&limit=2";
        JsonArray anonymous = JsonParser.parseString(send(all, null, null).body()).getAsJsonArray();
        assertEquals("alfama-voices", anonymous.get(0).getAsJsonObject().get("slug").getAsString());
        assertFalse(anonymous.toString().contains("belem-riverside-draft"));
        JsonArray owner = JsonParser.parseString(send(all, logIn("tomas@example.org", "alfama-echo-22"), null).body()).getAsJsonArray();
        assertEquals("belem-riverside-draft", owner.get(0).getAsJsonObject().get("slug").getAsString());
        assertEquals(2, owner.size());
    }
}
