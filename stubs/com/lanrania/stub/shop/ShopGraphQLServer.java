/*
 * Stand-in for the shop's Storefront GraphQL endpoint (a Shopify-style store), which cannot be
 * had here. It answers under /shop/ of the backend stand-in's server on this machine (BackendServer,
 * which app.backend, ApiUrls' one setting, points at), and the app's ApolloClientHolder
 * posts to <app.backend>shop/api/graphql.json. It reads the GraphQL document and variables the
 * app sends and answers from ShopStore's storage (catalogue, carts, customers, checkouts,
 * orders). The checkout page a cart's checkoutUrl names is served too: paying there (its form's
 * POST) turns the cart into an order of its buyer and redirects to the thank-you page, which the
 * app's web view watches for. Another server can hand its "/shop/" requests to handle().
 */
package com.lanrania.stub.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopGraphQLServer {

    public static final String GRAPHQL_PATH = "/shop/api/graphql.json";

    private static ShopGraphQLServer running;

    public final ShopStore store;

    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private com.lanrania.stub.backend.BackendServer server;

    public ShopGraphQLServer(ShopStore store) {
        this.store = store;
    }

    /**
     * Starts the shop with a small catalogue on the backend stand-in's server (once per class
     * loader); call before the app's ApiUrls is first read.
     */
    public static synchronized ShopGraphQLServer start() throws IOException {
        if (running == null) {
            ShopGraphQLServer shop = new ShopGraphQLServer(new ShopStore());
            shop.server = com.lanrania.stub.backend.BackendServer.start();
            shop.server.mount("/shop/", shop::handle);
            shop.store.baseUrl = shop.url() + "shop/";
            shop.store.seed();
            running = shop;
        }
        return running;
    }

    public String url() {
        return server.url();
    }

    /** Answers one request under /shop/. */
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals(GRAPHQL_PATH) && "POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 200, "application/json", gson.toJson(graphql(read(exchange.getRequestBody()))));
            } else if (path.startsWith("/shop/checkouts/") && path.endsWith("/thank-you")) {
                ShopStore.Order order = store.paid.get(path.substring("/shop/checkouts/".length(), path.length() - "/thank-you".length()));
                reply(exchange, order == null ? 404 : 200, "text/html", order == null
                        ? "<html><body><p>This checkout does not exist.</p></body></html>"
                        : "<html><body><h1>Thank you!</h1><p>Order " + order.number + " is confirmed.</p>"
                        + "<button id=\"continueShopping\">Continue shopping</button></body></html>");
            } else if (path.startsWith("/shop/checkouts/") && "POST".equals(exchange.getRequestMethod())) {
                // the Pay button: the order is made, and the browser is sent on to the thank-you page
                String token = path.substring("/shop/checkouts/".length());
                read(exchange.getRequestBody());
                if (store.completeCheckout(token) == null) {
                    reply(exchange, 404, "text/html", "<html><body><p>This checkout does not exist.</p></body></html>");
                } else {
                    exchange.getResponseHeaders().set("Location", "/shop/checkouts/" + token + "/thank-you");
                    reply(exchange, 303, "text/html", "");
                }
            } else if (path.startsWith("/shop/checkouts/")) {
                String token = path.substring("/shop/checkouts/".length());
                reply(exchange, 200, "text/html", "<html><body><h1>Checkout</h1>"
                        + "<form method=\"post\" action=\"/shop/checkouts/" + token + "\">"
                        + "<button type=\"submit\">Pay now</button></form></body></html>");
            } else {
                reply(exchange, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** Executes one GraphQL request ({"query", "operationName", "variables"}). */
    @SuppressWarnings("unchecked")
    Map<String, Object> graphql(String body) {
        Map<String, Object> response = new LinkedHashMap<>();
        try {
            Map<String, Object> request = gson.fromJson(body, Map.class);
            Map<String, Object> variables = request.get("variables") == null
                    ? Collections.<String, Object>emptyMap() : (Map<String, Object>) request.get("variables");
            GraphQL.Operation op = GraphQL.parse((String) request.get("query"), (String) request.get("operationName"));
            Map<String, Object> inContext = op.directives.get("inContext");
            String country = inContext == null ? null : (String) GraphQL.argument(inContext.get("country"), variables);
            synchronized (store) {
                GraphQL.Node root = "mutation".equals(op.type) ? store.mutationRoot() : store.queryRoot(country);
                response.put("data", GraphQL.execute(root, op.selections, variables));
            }
        } catch (GraphQL.GraphQLException | ClassCastException | NullPointerException e) {
            List<Object> errors = new ArrayList<>();
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", e instanceof GraphQL.GraphQLException ? e.getMessage() : "Invalid request: " + e);
            errors.add(error);
            response.put("errors", errors);
        }
        return response;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
