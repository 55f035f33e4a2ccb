package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the game's server (not rebuilt here): a small HTTP server on 127.0.0.1 that answers
 * each request that network.Dispatcher posts from what the request asks, as {"data": ...}:
 * no data: the server time {"time": seconds}; "ids": those items {"items": [{"id": n}, ...]};
 * "fetchAll": the items created so far {"items": [{"id": n}, ...]}; anything else: its data echoed.
 * A request with an "eventId" (an item-creating LogRequest) creates that item, once, in the order
 * they came. A body that is not a request gets {"error": ...}. It keeps the requests it received,
 * and its clock can be set ahead of the machine's.
 */
public class GameServer {
    private final HttpServer server;
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final Set<JsonElement> created = new LinkedHashSet<>(); // read and written on the server's one thread
    private volatile long clockAheadSeconds;

    private GameServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port and points the app's Dispatcher at it. */
    public static GameServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        GameServer gameServer = new GameServer(server);
        server.createContext("/", gameServer::answer);
        server.start();
        System.setProperty("game.server", gameServer.url());
        return gameServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The bodies of the requests received so far. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    public void setClockAheadSeconds(long seconds) {
        clockAheadSeconds = seconds;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(body);
        JsonObject reply = new JsonObject();
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            reply.add("data", answer(request.get("data")));
        } catch (RuntimeException e) {
            reply.addProperty("error", "not a request: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(JsonElement data) {
        JsonObject answer = new JsonObject();
        if (data == null || data.getAsJsonObject().size() == 0) {
            answer.addProperty("time", System.currentTimeMillis() / 1000 + clockAheadSeconds);
        } else if (data.getAsJsonObject().has("ids")) {
            answer.add("items", items(data.getAsJsonObject().getAsJsonArray("ids")));
        } else if (data.getAsJsonObject().has("fetchAll")) {
            answer.add("items", items(created));
        } else {
            if (data.getAsJsonObject().has("eventId")) {
                created.add(data.getAsJsonObject().get("eventId"));
            }
            return data;
        }
        return answer;
    }

    private static JsonArray items(Iterable<JsonElement> ids) {
        JsonArray items = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = new JsonObject();
            item.add("id", id);
            items.add(item);
        }
        return items;
    }
}
