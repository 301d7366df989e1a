// Stand-in backend's state (see StandInServer): members and sign-in tokens, in memory, loaded
// from the seed data file.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class State {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** Members by user code; each holds its UserInfo fields and its "password". */
    final Map<String, JsonObject> members = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public static State load(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        State state = new State();
        for (JsonElement member : seed.getAsJsonArray("members")) {
            JsonObject object = member.getAsJsonObject();
            state.members.put(object.get("userCode").getAsString(), object);
        }
        return state;
    }

    public static State loadDefault() throws IOException {
        return load(Path.of(DEFAULT_SEED));
    }

    synchronized String signIn(String userCode) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userCode);
        return token;
    }

    synchronized JsonObject memberByToken(String token) {
        String userCode = token == null ? null : tokens.get(token);
        return userCode == null ? null : members.get(userCode);
    }

    /** The member's UserInfo as the app reads it: every field but the password. */
    static JsonObject userInfo(JsonObject member) {
        JsonObject info = member.deepCopy();
        info.remove("password");
        return info;
    }
}
