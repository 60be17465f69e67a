/*
 * Stand-in for the app's backend servers (the account/social server behind K_JAVA and K_PHP, the
 * default track/score server, the statistics server, and the weather, reverse-geocoding and IP
 * look-up services), which cannot be had here. A small HTTP server on this machine, started by
 * tests on a free port; ApiUrls points the app at it through the system property app.backend. The
 * first path segment names the server the app meant (app, java, cn, intl, my, stat, weather,
 * geocoding, ip); the rest is the endpoint path of the Retrofit services. Paths under oss, agps and
 * files are files (uploads and downloads, ObjectStore), not endpoints. Replies use the app's
 * envelopes ({"code":0,"msg"/"message":...,"data":...}; code 0 is success). Bodies the app
 * encrypts ({"data":"<hex>"}) are read through the app's own CryptoUtil. Everything is kept in
 * memory by BackendStore.
 */
package com.lanrania.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import unnamed.CryptoUtil;

public class BackendServer {

    private static BackendServer running;

    public final BackendStore store = new BackendStore();

    private final Gson gson = new Gson();

    private HttpServer server;

    /**
     * Starts the server (once per class loader) on the port of this machine that app.backend
     * names (the build sets it for every test), else on a free port that app.backend is then
     * pointed at; call before the app's Retrofit client is first used.
     */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            BackendServer backend = new BackendServer();
            String root = System.getProperty("app.backend");
            int port = root == null ? 0 : java.net.URI.create(root).getPort();
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            backend.server.createContext("/", backend::handle);
            backend.server.setExecutor(Executors.newCachedThreadPool());
            backend.server.start();
            running = backend;
            backend.store.root = backend.url();
            RankedRunStore.on(backend);
        }
        System.setProperty("app.backend", running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Hands the requests under path to another server's handler (the shop's). */
    public void mount(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** One request: what the app sent, already decoded. */
    public static class Call {
        public String method;
        public String host;
        public String path;
        public String remoteIp;
        public String token;
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json;

        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement value = json == null ? null : json.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public long longParam(String name, long defaultValue) {
            String value = param(name);
            return value == null || value.isEmpty() ? defaultValue : Long.parseLong(value);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(1);
        byte[] body = readBody(exchange.getRequestBody());
        if (ObjectStore.serves(path.split("/", 2)[0])) {
            store.objects.handle(exchange, path, body);
            return;
        }
        String reply;
        int status = 200;
        try {
            Call call = read(exchange, new String(body, StandardCharsets.UTF_8));
            Object result = call.path.equals("trace/forum/getRecommendTrackForumList") ? ForumFeed.recommended(store, call)
                    : call.path.equals("customerWeChat/getCustomWeChatList") ? CustomerService.weChatList() : store.dispatch(call);
            reply = result instanceof String ? (String) result : gson.toJson(result);
        } catch (BackendStore.NotFound e) {
            status = 404;
            reply = gson.toJson(BackendStore.error(404, "no such endpoint"));
        } catch (RuntimeException e) {
            status = 500;
            reply = gson.toJson(BackendStore.error(500, e.toString()));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call read(HttpExchange exchange, String body) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.remoteIp = exchange.getRemoteAddress().getAddress().getHostAddress();
        call.token = exchange.getRequestHeaders().getFirst("authorization");
        String path = exchange.getRequestURI().getRawPath();
        String[] parts = path.substring(1).split("/", 2);
        call.host = parts[0];
        call.path = parts.length > 1 ? parts[1] : "";
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!body.isEmpty()) {
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(body, call.params);
            } else if (body.trim().startsWith("{")) {
                call.json = JsonParser.parseString(body).getAsJsonObject();
                // An encrypted body is {"data":"<hex>"}: the request itself is inside.
                if (call.json.size() == 1 && call.json.has("data") && call.json.get("data").isJsonPrimitive()) {
                    String plain = CryptoUtil.decryptAPI(call.json.get("data").getAsString());
                    if (plain != null && plain.trim().startsWith("{")) {
                        call.json = JsonParser.parseString(plain).getAsJsonObject();
                    }
                }
            }
        }
        return call;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }
}
