/*
 * Stand-in for the platform's API server, which is a game server and not part of this SDK. It is
 * JDK only (com.sun.net.httpserver), listens on loopback, and answers every endpoint the SDK calls
 * from the data file it is given, as JSON {"code":…,"msg":…,"data":…}; 1000 is success. It keeps
 * the form of every request it received, by path, for whoever started it to look at.
 *
 * Run on its own: java -cp target/classes com.m3839.sdk.stub.StubServer stubs/server-data.properties [port]
 */
package com.m3839.sdk.stub;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** Answers one request with the JSON text of the reply. */
    public interface Endpoint {
        String answer(Request request);
    }

    /** A received request: its path below the base URL, its form fields and its headers. */
    public static class Request {
        public final String path;
        public final Map<String, String> form;
        final Headers headers;

        Request(String path, Map<String, String> form, Headers headers) {
            this.path = path;
            this.form = form;
            this.headers = headers;
        }

        /** The header's value, "" when it was not sent. */
        public String header(String name) {
            String value = headers.getFirst(name);
            return value == null ? "" : value;
        }
    }

    public final Properties data = new Properties();
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();

    private StubServer(String dataFile, int port) throws IOException {
        try (InputStream in = new FileInputStream(dataFile)) {
            data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        ArchiveEndpoints.register(this);
        AuxEndpoints.register(this);
        PayEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server with the data file on the port, 0 for any free one. */
    public static StubServer start(String dataFile, int port) throws IOException {
        return new StubServer(dataFile, port);
    }

    /** The base URL the SDK is to be pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The forms received on the path, oldest first. */
    public List<Map<String, String>> received(String path) {
        return received.getOrDefault(path, Collections.emptyList());
    }

    /** The data file's value for the key, "" when it has none. */
    public String data(String key) {
        return data.getProperty(key, "").trim();
    }

    /** The data file's comma-separated values for the key. */
    public List<String> list(String key) {
        return Arrays.asList(data(key).split("\\s*,\\s*"));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Endpoint endpoint = endpoints.get(path);
        byte[] reply;
        int status = 200;
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            reply = new byte[0];
        } else {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            received.computeIfAbsent(path, key -> Collections.synchronizedList(new ArrayList<>())).add(form);
            reply = endpoint.answer(new Request(path, form, exchange.getRequestHeaders())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The reply JSON for a code, a message and the data (a Map, List, String, Number, Boolean or null). */
    public static String reply(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return json(map);
    }

    /** Writes the value as JSON. */
    public static String json(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        StringBuilder sb = new StringBuilder();
        if (value instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (sb.length() > 1) {
                    sb.append(',');
                }
                sb.append(json(String.valueOf(entry.getKey()))).append(':').append(json(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        if (value instanceof List) {
            sb.append('[');
            for (Object item : (List<?>) value) {
                if (sb.length() > 1) {
                    sb.append(',');
                }
                sb.append(json(item));
            }
            return sb.append(']').toString();
        }
        sb.append('"');
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}
