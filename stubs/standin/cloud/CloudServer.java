package standin.cloud;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cloud, which can't be reached from here: a loopback HTTP server that answers
 * sign-in (a new session id for a non-empty account and password, LOGIN_REFUSED otherwise) and
 * relays ISAPI requests to the stand-in devices added to it (DEVICE_OFFLINE for an unknown one).
 * start() takes a free port; baseUrl() is what the app's base-URL setting is pointed at.
 */
public class CloudServer {

    public static final int LOGIN_REFUSED = 1013;
    public static final int DEVICE_OFFLINE = 2003;

    /** A stand-in device: answers one ISAPI request (method and path), null when it has no such resource. */
    public interface Device {
        String isapi(String method, String path);
    }

    private final HttpServer server;
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private CloudServer(HttpServer server) {
        this.server = server;
        server.createContext("/v3/users/login", exchange -> {
            Map<String, String> form = readForm(exchange);
            Map<String, Object> body = new HashMap<>();
            if (isEmpty(form.get("account")) || isEmpty(form.get("password"))) {
                body.put("resultCode", LOGIN_REFUSED);
            } else {
                body.put("resultCode", 0);
                body.put("sessionId", UUID.randomUUID().toString());
            }
            reply(exchange, body);
        });
        server.createContext("/v3/devices/isapi", exchange -> {
            Map<String, String> form = readForm(exchange);
            Device device = devices.get(String.valueOf(form.get("deviceSerial")));
            String[] request = String.valueOf(form.get("data")).trim().split(" ", 2);
            String data = device == null || request.length < 2 ? null : device.isapi(request[0], request[1].split("\\?")[0]);
            Map<String, Object> body = new HashMap<>();
            body.put("resultCode", data == null ? DEVICE_OFFLINE : 0);
            body.put("data", data);
            reply(exchange, body);
        });
    }

    public static CloudServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CloudServer cloud = new CloudServer(server);
        server.start();
        return cloud;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addDevice(String deviceSerial, Device device) {
        devices.put(deviceSerial, device);
    }

    public void stop() {
        server.stop(0);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void reply(HttpExchange exchange, Map<String, Object> body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
