// Stand-in backend's state (see StandInServer): members and sign-in tokens, the members' balances
// and their ledger, and orders, in memory, loaded from the seed data files. Each area of endpoints
// (Accounts, Shop, Orders, Money, Bonus) keeps the rest of its own state itself.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** Members by user code; each holds its UserInfo fields and its "password". */
    final Map<String, JsonObject> members = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Balances by user code, then by book: "wallet", "fund", "capital" (startup fund), "voucher". */
    final Map<String, Map<String, BigDecimal>> balances = new HashMap<>();
    /** Every move of a book: {userCode, book, amount (signed), balance, notes, time (ms)}. */
    final List<JsonObject> ledger = new ArrayList<>();
    /** Orders of all members: {memberOrderNo, userCode, status, ...} (see Orders). */
    final List<JsonObject> orders = new ArrayList<>();
    private Path seedDir;

    public static State load(Path seedFile) throws IOException {
        JsonObject seed = read(seedFile);
        State state = new State();
        state.seedDir = seedFile.toAbsolutePath().getParent();
        for (JsonElement member : seed.getAsJsonArray("members")) {
            JsonObject object = member.getAsJsonObject();
            state.members.put(object.get("userCode").getAsString(), object);
        }
        return state;
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** An area's own seed data: seed-NAME.json beside seed.json. */
    JsonObject seed(String name) {
        try {
            return read(seedDir.resolve("seed-" + name + ".json"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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

    synchronized BigDecimal balance(String userCode, String book) {
        return balances.computeIfAbsent(userCode, k -> new HashMap<>()).getOrDefault(book, BigDecimal.ZERO);
    }

    /**
     * Moves a member's book by amount (negative takes out) and writes the move to the ledger; a
     * move below zero is refused.
     */
    synchronized JsonObject move(String userCode, String book, BigDecimal amount, String notes) throws StandInServer.Fail {
        BigDecimal balance = balance(userCode, book).add(amount);
        if (balance.signum() < 0) {
            throw new StandInServer.Fail("NL_3001", "余额不足");
        }
        balances.get(userCode).put(book, balance);
        JsonObject entry = new JsonObject();
        entry.addProperty("userCode", userCode);
        entry.addProperty("book", book);
        entry.addProperty("amount", amount);
        entry.addProperty("balance", balance);
        entry.addProperty("notes", notes);
        entry.addProperty("time", System.currentTimeMillis());
        ledger.add(entry);
        return entry;
    }

    /**
     * Pay, transfer and withdraw passwords come RSA-encrypted with the app's public key. This
     * stand-in has no private key (the app holds a placeholder), so it only checks that the value
     * is a well-formed ciphertext: Base64 of one 1024-bit RSA block.
     */
    static void checkCiphertext(String password) throws StandInServer.Fail {
        try {
            if (password != null && Base64.getMimeDecoder().decode(password).length == 128) {
                return;
            }
        } catch (IllegalArgumentException e) {
            // falls through to the refusal
        }
        throw new StandInServer.Fail("NL_3002", "支付密码错误");
    }

    /** A field's text, or null when the object lacks it. */
    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The member's UserInfo as the app reads it: every field but the password. */
    static JsonObject userInfo(JsonObject member) {
        JsonObject info = member.deepCopy();
        info.remove("password");
        return info;
    }
}
