// Stand-in for the app's backend and analytics collector: a small HTTP server on this machine
// that serves the node data from its data file, and records each upload it gets and answers it
// accepted.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import tech.lorrivel.AppContext;
import tech.lorrivel.EncodedStrings;

/**
 * Listens at the address of AppContext.getServerUrl(). /nodes answers the node list of the data
 * file nodes.json beside this file, and /node?country=C the node info of C (code 1 for a country it
 * does not know). Each analytics endpoint keeps the bodies it received and answers status 0 with
 * the server's own time.
 */
public class BackendServer {

    private static final String DATA_FILE = "stubs/backend/nodes.json";

    private static HttpServer server;

    private static JSONObject data;

    private static final Map<String, List<String>> received = new ConcurrentHashMap<>();

    /** The JSON key of a node answer's code (NodeResponse's CODE_FIELD). */
    private static final String CODE_KEY = tech.lorrivel.NodeResponse.CODE_FIELD.getName();

    /** The status the analytics endpoints answer; 0 is accepted. */
    public static volatile int status = 0;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException("cannot read " + DATA_FILE, e);
        }
        URI uri = URI.create(AppContext.getServerUrl());
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        for (String path : new String[] {EncodedStrings.ENDPOINT_SETTINGS, EncodedStrings.ENDPOINT_SESSIONS,
                EncodedStrings.ENDPOINT_EVENTS, EncodedStrings.ENDPOINT_ERRORS}) {
            received.put(path, new CopyOnWriteArrayList<>());
            server.createContext(path, BackendServer::upload);
        }
        server.createContext("/nodes", exchange -> answer(exchange, data.optJSONObject("list").toString()));
        server.createContext("/node", BackendServer::node);
        server.start();
    }

    /** The bodies received at the path, oldest first. */
    public static List<String> received(String path) {
        return received.get(path);
    }

    public static void clear() {
        for (List<String> bodies : received.values()) {
            bodies.clear();
        }
        status = 0;
    }

    private static void upload(HttpExchange exchange) throws IOException {
        String path = exchange.getHttpContext().getPath();
        received.get(path).add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        answer(exchange, "{\"status\":" + status + ",\"timestamp\":" + System.currentTimeMillis() + "}");
    }

    private static void node(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String country = query != null && query.startsWith("country=") ? query.substring("country=".length()) : "";
        JSONObject info = data.optJSONObject("nodes").optJSONObject(country);
        answer(exchange, info != null ? info.toString() : "{\"" + CODE_KEY + "\":1}");
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
