/*
 * Serves GET requests on the loopback interface at one path, parses the query into a map and picks
 * a reply by its action parameter. Players are kept only in an in-memory list, and each reply is
 * JSON built by hand. An unknown action, or a gamer id that matches no player, gives 404 with an
 * empty object. Handling is synchronized, so requests run one at a time.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the game's server (the real one is not rebuilt here): GET /users_wath.php?action=...
 * with the actions that the app calls, players kept in memory and every answer computed from what
 * was sent. Start it with: java stubs/server/gameserver/GameServer.java PORT
 */
public class GameServer {
    static final String[] LEVELS = {"90", "80", "70", "60", "50", "40", "30", "20", "10", "00"};

    static class Player {
        int id;
        String name, gmailId, email;
        final Map<String, Integer> scores = new LinkedHashMap<>();
        final boolean[] persons = new boolean[10];

        int sum() { return scores.values().stream().mapToInt(Integer::intValue).sum(); }
    }

    private final List<Player> players = new ArrayList<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = new GameServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Game server stand-in on http://localhost:" + port + "/");
    }

    /** Starts on the port (0 for any free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/users_wath.php", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() { server.stop(0); }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String body = answer(q);
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String answer(Map<String, String> q) {
        String action = String.valueOf(q.get("action"));
        switch (action) {
            case "GetFromGmailId":
                return players.stream().filter(p -> p.gmailId.equals(q.get("gmail_id")))
                        .map(p -> post(p, false)).collect(Collectors.joining(",", "[", "]"));
            case "Insert": {
                Player p = new Player();
                p.id = players.size() + 1;
                p.name = q.get("name");
                p.gmailId = q.get("gmail_id");
                p.email = q.get("email");
                players.add(p);
                return post(p, false);
            }
            case "GetBest10":
                return ranked().stream().limit(10)
                        .map(p -> "{\"id\":" + p.id + ",\"name\":" + str(p.name) + ",\"sum_score\":" + p.sum() + "}")
                        .collect(Collectors.joining(",", "[", "]"));
        }
        Player p = player(q.get("gamer_id"));
        if (p == null) return null;
        switch (action) {
            case "Check_Was_Score":
                for (int i = 0; i < LEVELS.length; i++) keepHigher(p, LEVELS[i], q.get("score" + LEVELS[i]));
                for (int n = 1; n <= 9; n++) p.persons[n] |= Boolean.parseBoolean(q.get("secret_" + n));
                return post(p, false);
            case "Update_or_Insert_score":
                keepHigher(p, q.get("level") + "0", q.get("score"));
                return post(p, false);
            case "Secret_Insert":
                p.persons[Integer.parseInt(q.get("person_id"))] = true;
                return post(p, false);
            case "GetMyBest":
                return post(p, true);
            default:
                return null;
        }
    }

    private Player player(String id) {
        return players.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst().orElse(null);
    }

    private List<Player> ranked() {
        return players.stream().sorted(Comparator.comparingInt(Player::sum).reversed()).collect(Collectors.toList());
    }

    private static void keepHigher(Player p, String level, String score) {
        if (score == null) return;
        p.scores.merge(level, Integer.parseInt(score), Math::max);
    }

    private String post(Player p, boolean withRank) {
        StringBuilder json = new StringBuilder("{\"id\":" + p.id + ",\"name\":" + str(p.name)
                + ",\"gmail_id\":" + str(p.gmailId) + ",\"email\":" + str(p.email));
        for (String level : LEVELS) json.append(",\"score").append(level).append("\":").append(p.scores.getOrDefault(level, 0));
        for (int n = 1; n <= 9; n++) json.append(",\"person_base_").append(n).append("\":").append(p.persons[n]);
        if (withRank) {
            int rank = 1 + (int) players.stream().filter(o -> o.sum() > p.sum()).count();
            json.append(",\"sum_score\":").append(p.sum()).append(",\"rank\":").append(rank);
        }
        return json.append('}').toString();
    }

    private static String str(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
