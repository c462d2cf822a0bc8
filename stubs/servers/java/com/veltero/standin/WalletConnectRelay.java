package com.veltero.standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Replaces the WalletConnect relay (wss://relay.walletconnect.com): JSON-RPC over WebSocket with irn_subscribe,
 * irn_batchSubscribe, irn_unsubscribe and irn_publish. A published message goes to every other connection
 * subscribed to its topic as irn_subscription, and is kept for its ttl, so a client that subscribes later (a
 * wallet pairing after the dApp proposed) still receives it. Messages are end-to-end encrypted by the clients;
 * the relay only routes them.
 */
public final class WalletConnectRelay extends WebSocketServer {
    private record Message(String topic, String message, long tag, long publishedAt, long expiry, WebSocket from) {}

    private final Map<String, Set<WebSocket>> subscribers = new ConcurrentHashMap<>();
    private final List<Message> stored = Collections.synchronizedList(new ArrayList<>());
    private final Map<WebSocket, Set<Message>> delivered = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    private final CountDownLatch started = new CountDownLatch(1);
    /** One thread, so that publishes are answered and delivered in the order they came. */
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "relay-publish");
        thread.setDaemon(true);
        return thread;
    });

    public WalletConnectRelay(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** The URL that the app's relay setting ({@code veltero.url.wc.relay}) takes. */
    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    public WalletConnectRelay startServer() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    public void stopServer() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        delivered.put(conn, ConcurrentHashMap.newKeySet());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscribers.values().forEach(set -> set.remove(conn));
        delivered.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonNode request;
        try {
            request = JsonHttpServer.JSON.readTree(text);
        } catch (Exception e) {
            return;
        }
        if (!request.has("method")) return; // the clients' acknowledgements of irn_subscription
        JsonNode params = request.path("params");
        Object result = switch (request.path("method").asText()) {
            case "irn_subscribe" -> subscribe(conn, params.path("topic").asText());
            case "irn_batchSubscribe" -> {
                List<String> ids = new ArrayList<>();
                params.path("topics").forEach(topic -> ids.add(subscribe(conn, topic.asText())));
                yield ids;
            }
            case "irn_unsubscribe" -> {
                Set<WebSocket> set = subscribers.get(params.path("topic").asText());
                if (set != null) set.remove(conn);
                yield true;
            }
            case "irn_publish" -> true;
            default -> null;
        };
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("id", request.path("id").asLong());
        response.put("jsonrpc", "2.0");
        if (result != null) {
            response.put("result", result);
        } else {
            response.put("error", Map.of("code", -32601, "message", "Method not found"));
        }
        // A publish is answered after a network round trip, as the real relay's answer comes: the SDK starts listening
        // for the answer only as it publishes (its first time in a test run, after an instant answer) and misses one before.
        // The message reaches the subscribers only after that answer, as a relay's answer never comes later than its delivery.
        if ("irn_publish".equals(request.path("method").asText())) {
            later.schedule(() -> {
                send(conn, response);
                publish(conn, params);
            }, 200, TimeUnit.MILLISECONDS);
        } else {
            send(conn, response);
        }
    }

    private void publish(WebSocket conn, JsonNode params) {
        long now = System.currentTimeMillis();
        Message message = new Message(params.path("topic").asText(), params.path("message").asText(),
                params.path("tag").asLong(), now, now + params.path("ttl").asLong(300) * 1000, conn);
        stored.add(message);
        for (WebSocket peer : subscribers.getOrDefault(message.topic, Set.of())) deliver(peer, message);
    }

    private String subscribe(WebSocket conn, String topic) {
        subscribers.computeIfAbsent(topic, t -> ConcurrentHashMap.newKeySet()).add(conn);
        long now = System.currentTimeMillis();
        List<Message> waiting;
        synchronized (stored) {
            stored.removeIf(message -> message.expiry < now);
            waiting = stored.stream().filter(message -> message.topic.equals(topic)).toList();
        }
        waiting.forEach(message -> deliver(conn, message));
        return UUID.nameUUIDFromBytes((topic + conn.hashCode()).getBytes()).toString();
    }

    private void deliver(WebSocket peer, Message message) {
        Set<Message> seen = delivered.get(peer);
        if (peer == message.from || seen == null || !seen.add(message)) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topic", message.topic);
        data.put("message", message.message);
        data.put("publishedAt", message.publishedAt);
        data.put("tag", message.tag);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("id", ids.incrementAndGet());
        request.put("jsonrpc", "2.0");
        request.put("method", "irn_subscription");
        request.put("params", Map.of("id", UUID.nameUUIDFromBytes((message.topic + peer.hashCode()).getBytes()).toString(),
                "data", data));
        send(peer, request);
    }

    private static void send(WebSocket conn, Object value) {
        try {
            if (conn.isOpen()) conn.send(JsonHttpServer.JSON.writeValueAsString(value));
        } catch (Exception e) {
            conn.close();
        }
    }
}
