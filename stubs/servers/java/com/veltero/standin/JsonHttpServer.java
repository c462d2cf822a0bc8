package com.veltero.standin;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;

/**
 * Shared base of the stand-in HTTP servers (not a replacement of anything itself): the JDK's HttpServer on
 * 127.0.0.1, routes "METHOD /path/{param}" to handlers, answers JSON and turns {@link Failure} into a non-200
 * status with a {"message": ...} body, the error shape the app's CloudInterceptor reads.
 */
public abstract class JsonHttpServer {
    public static final ObjectMapper JSON = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    /** A time as the back end writes it, e.g. 2024-05-01T12:00:00.000Z. */
    public static String iso(Instant time) {
        return ISO.format(time);
    }

    /** One HTTP request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final HttpExchange exchange;
        public final byte[] body;

        Request(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.body = body;
            parse(exchange.getRequestURI().getRawQuery(), query);
        }

        /** Adds the pairs of an x-www-form-urlencoded text to {@code into}. */
        static Map<String, String> parse(String raw, Map<String, String> into) {
            if (raw == null) return into;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return into;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A required query value: 400 when it is missing or empty. */
        public String q(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) throw new Failure(400, "missing parameter " + name);
            return value;
        }

        /** The parts of a multipart/form-data body by their names (read with OkHttp's MultipartReader). */
        public Map<String, byte[]> multipart() throws IOException {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            String type = header("Content-Type");
            if (type == null || !type.startsWith("multipart/")) throw new Failure(400, "multipart body expected");
            try (MultipartReader reader = new MultipartReader(ResponseBody.Companion.create(body, MediaType.parse(type)))) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                    parts.put(m.find() ? m.group(1) : "", part.body().readByteArray());
                }
            }
            return parts;
        }

        /** The body as JSON; a form-encoded body is read as an object of its fields. */
        public JsonNode json() {
            if (body.length > 0 && body[0] != '{' && body[0] != '[') {
                return JSON.valueToTree(parse(new String(body, StandardCharsets.UTF_8), new LinkedHashMap<>()));
            }
            try {
                return body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
            } catch (IOException e) {
                throw new Failure(400, "malformed JSON body");
            }
        }

        /** The value of a JSON body field under its camelCase or snake_case name. */
        public static String field(JsonNode node, String camelCase) {
            JsonNode value = node.get(camelCase);
            if (value == null || value.isNull()) value = node.get(camelCase.replaceAll("([A-Z])", "_$1").toLowerCase());
            return value == null || value.isNull() ? null : value.asText();
        }
    }

    /** Answers the request with a status other than 200 and {"message": message}. */
    public static class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Handles one route; returns the object to send as JSON (a byte[] is sent as it is). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    protected JsonHttpServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, getClass().getSimpleName());
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::dispatch);
    }

    /** Adds a route such as "GET /pay/i/orders/{id}". */
    public final void route(String spec, Handler handler) {
        String[] parts = spec.split(" ", 2);
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(parts[1]);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(parts[1].substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(parts[1].substring(last))).append("/?");
        routes.add(new Route(parts[0], Pattern.compile(regex.toString()), names, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            Request request = new Request(exchange, exchange.getRequestBody().readAllBytes());
            result = null;
            boolean pathKnown = false;
            Route found = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(request.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(request.method)) continue;
                for (int i = 0; i < route.names.size(); i++) {
                    request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                found = route;
                break;
            }
            if (found == null) throw new Failure(pathKnown ? 405 : 404, "Not found");
            result = found.handler.handle(request);
        } catch (Failure f) {
            status = f.status;
            result = Map.of("message", f.getMessage());
        } catch (Exception e) {
            status = 500;
            result = Map.of("message", String.valueOf(e));
        }
        byte[] bytes;
        if (result instanceof byte[] raw) {
            bytes = raw;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            bytes = JSON.writeValueAsBytes(result == null ? Map.of() : result);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }
}
