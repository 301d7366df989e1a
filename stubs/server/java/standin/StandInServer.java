// Stand-in for the app's backend server (the nulife/... endpoints of HttpUrlService and the
// version check), which can't be had here. Plain Java on com.sun.net.httpserver with Gson; all
// state lives in memory, seeded from seed.json beside this folder. It speaks the app's wire format:
// replies {"code":"0000","msg":...,"data":...}, any other code is an error whose msg is shown, and
// "NL_1004" means the sign-in has expired. Requests: GET params in the query, form POSTs as a flat
// JSON body of strings (or a form with urlParams), the token in the Authorization header.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** One endpoint: computes the reply's data from the request and the state. */
    public interface Route {
        Object handle(Request request) throws Fail;
    }

    /** An error reply with its code and message. */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a route gets: the params of every kind merged, and the signed-in member if any. */
    public static class Request {
        public final String method;
        public final Map<String, String> params;
        public final JsonObject member;

        Request(String method, Map<String, String> params, JsonObject member) {
            this.method = method;
            this.params = params;
            this.member = member;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The asked page (pageNum from 1, pageSize) of the rows, or all of them when none is asked. */
        public <T> List<T> page(List<T> rows) {
            if (param("pageNum") == null) {
                return rows;
            }
            int size = Integer.parseInt(param("pageSize"));
            int from = Math.min(rows.size(), (Integer.parseInt(param("pageNum")) - 1) * size);
            return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        }

        public String required(String name) throws Fail {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Fail("NL_2001", "缺少参数：" + name);
            }
            return value;
        }
    }

    /** A web page reply, sent as HTML. */
    record Page(String html) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final State state;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> openRoutes = new ConcurrentHashMap<>();
    private HttpServer server;

    public StandInServer(State state) {
        this.state = state;
        Accounts.register(this);
        Shop.register(this);
        Orders.register(this);
        Money.register(this);
        Bonus.register(this);
    }

    /** A route that needs a signed-in member; key is "GET path" or "POST path". */
    void route(String key, Route route) {
        routes.put(key, route);
    }

    /** A route that anyone may call. */
    void openRoute(String key, Route route) {
        openRoutes.put(key, route);
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    /** The address to give the app's host setting, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = readParams(exchange);
            String key = method + " " + path;
            Route route = openRoutes.get(key);
            JsonObject member = state.memberByToken(exchange.getRequestHeaders().getFirst("Authorization"));
            if (route == null) {
                route = routes.get(key);
                if (route == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                if (member == null) {
                    throw new Fail("NL_1004", "登录已失效，请重新登录");
                }
            }
            Object data;
            synchronized (state) {
                data = route.handle(new Request(method, params, member));
            }
            if (data instanceof Page) {
                send(exchange, "text/html; charset=utf-8", ((Page) data).html().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (data instanceof byte[]) {
                send(exchange, "application/octet-stream", (byte[]) data);
                return;
            }
            reply = envelope("0000", "成功", data);
        } catch (Fail fail) {
            reply = envelope(fail.code, fail.getMessage(), null);
        } catch (RuntimeException e) {
            reply = envelope("-1", "服务器错误：" + e, null);
        }
        send(exchange, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a reply: the envelope as JSON, or a stored file's bytes as they are. */
    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length == 0 || type == null) {
            return params;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text, params);
        } else if (type.startsWith("multipart/form-data")) {
            // Each part by its name; a file part's bytes kept as ISO-8859-1 text, one char a byte.
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(Pattern.quote("--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1")))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (name.find()) {
                    String value = part.substring(split + 4, part.length() - 2);
                    boolean file = part.substring(0, split).contains("filename=");
                    params.put(name.group(1), file ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void parseQuery(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Starts the server alone: args [port [seed file]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : State.DEFAULT_SEED;
        StandInServer server = new StandInServer(State.load(Paths.get(seed))).start(port);
        System.out.println("Stand-in server at " + server.url() + " (set -Dviiva.host=" + server.url() + ")");
    }
}
