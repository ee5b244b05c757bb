/*
 * Stand-in for a model provider's API (OpenRouter, or another gateway the computer's agent can use), which can't be
 * had here. It answers only what the computer asks a provider for: GET /v1/models, the models its key opens. A call
 * with the key given on the command line (as a bearer token or x-api-key) gets the models given there; any other key
 * gets 401. It runs no model.
 *
 * Run from the project root:  java stubs/provider/ModelProvider.java --port 0 --key KEY --models a,b,c
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ModelProvider {
    public static void main(String[] args) throws IOException {
        int port = 0;
        String key = null;
        List<String> models = new ArrayList<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--key" -> key = args[i + 1];
                case "--models" -> models.addAll(List.of(args[i + 1].split(",")));
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (key == null) throw new IllegalArgumentException("--key KEY is needed");
        String expected = key;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/v1/models", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            boolean keyed = ("Bearer " + expected).equals(auth) || expected.equals(exchange.getRequestHeaders().getFirst("x-api-key"));
            StringBuilder data = new StringBuilder();
            for (String model : models) {
                data.append(data.length() == 0 ? "" : ",").append("{\"id\":\"").append(model).append("\",\"name\":\"").append(model).append("\"}");
            }
            answer(exchange, keyed ? 200 : 401, keyed ? "{\"data\":[" + data + "]}" : "{\"error\":{\"message\":\"Invalid API key\"}}");
            System.out.println("Models asked for " + (keyed ? "with the key" : "with a wrong key"));
        });
        server.start();
        System.out.println("Model provider stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
