/*
 * Plays the dApp side of a WalletConnect session over a relay WebSocket: propose gives the pairing
 * URI, awaitSession turns the wallet's answer into the session key and topic, and request sends
 * calls on that session. The session steps need that order, because the session topic stays unset
 * until awaitSession has run.
 */
package com.veltero.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * The dApp side of WalletConnect v2 for tests and tries, speaking the protocol over {@link WalletConnectRelay}: it
 * proposes a session through a pairing URI (wc_sessionPropose, symmetric key in the URI), derives the session key
 * from the wallet's answer (X25519, HKDF-SHA256), acknowledges wc_sessionSettle, and sends wc_sessionRequest calls.
 * Payloads are sealed as the protocol's type-0 envelopes (ChaCha20-Poly1305, 12-byte nonce).
 */
public final class WalletConnectDapp implements AutoCloseable {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long TIMEOUT_SECONDS = 60;

    private final Client client;
    private final Map<String, byte[]> keys = new ConcurrentHashMap<>();
    private final Map<Long, BlockingQueue<JsonNode>> responses = new ConcurrentHashMap<>();
    private final BlockingQueue<JsonNode> requests = new LinkedBlockingQueue<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    private final X25519PrivateKeyParameters privateKey = new X25519PrivateKeyParameters(RANDOM);
    private String pairingTopic;
    private long proposalId;
    private String sessionTopic;

    public WalletConnectDapp(String relayUrl) throws InterruptedException {
        client = new Client(URI.create(relayUrl));
        if (!client.connectBlocking(10, TimeUnit.SECONDS)) throw new IllegalStateException("relay not reachable");
    }

    /** Proposes a session for the eip155 chains and methods; returns the pairing URI the wallet scans. */
    public String propose(List<String> chains, List<String> methods) {
        byte[] symKey = new byte[32];
        RANDOM.nextBytes(symKey);
        pairingTopic = topicOf(symKey);
        keys.put(pairingTopic, symKey);
        subscribe(pairingTopic);
        long expiry = System.currentTimeMillis() / 1000 + 300;
        Map<String, Object> params = Map.of(
                "requiredNamespaces", Map.of("eip155", Map.of("chains", chains, "methods", methods,
                        "events", List.of("chainChanged", "accountsChanged"))),
                "optionalNamespaces", Map.of(),
                "relays", List.of(Map.of("protocol", "irn")),
                "proposer", Map.of("publicKey", HexFormat.of().formatHex(privateKey.generatePublicKey().getEncoded()),
                        "metadata", Map.of("name", "Test dApp", "description", "A dApp on the relay stand-in",
                                "url", "https://dapp.example", "icons", List.of("https://dapp.example/icon.png"))),
                "expiryTimestamp", expiry);
        proposalId = send(pairingTopic, "wc_sessionPropose", params, 1100);
        return "wc:" + pairingTopic + "@2?relay-protocol=irn&symKey=" + HexFormat.of().formatHex(symKey)
                + "&expiryTimestamp=" + expiry;
    }

    /**
     * Waits for the wallet's answer to the proposal: the settled session's namespaces, or the rejection (an error), as
     * JSON text (tests run in Robolectric's class loader, with a Jackson of their own).
     */
    public String awaitSession() throws InterruptedException {
        JsonNode answer = awaitResponse(proposalId);
        if (answer.has("error")) return answer.toString();
        byte[] peer = HexFormat.of().parseHex(answer.path("result").path("responderPublicKey").asText());
        byte[] shared = new byte[32];
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(privateKey);
        agreement.calculateAgreement(new X25519PublicKeyParameters(peer), shared, 0);
        HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA256Digest());
        hkdf.init(new HKDFParameters(shared, new byte[0], new byte[0]));
        byte[] sessionKey = new byte[32];
        hkdf.generateBytes(sessionKey, 0, 32);
        sessionTopic = topicOf(sessionKey);
        keys.put(sessionTopic, sessionKey);
        subscribe(sessionTopic);
        JsonNode settle = awaitWalletRequest("wc_sessionSettle");
        respond(sessionTopic, settle.path("id").asLong(), true, 1103);
        return settle.path("params").toString();
    }

    /** Sends a session request and returns the wallet's JSON-RPC answer (with "result" or "error") as JSON text. */
    public String request(String chainId, String method, Object params) throws InterruptedException {
        long id = send(sessionTopic, "wc_sessionRequest",
                Map.of("request", Map.of("method", method, "params", params), "chainId", chainId), 1108);
        return awaitResponse(id).toString();
    }

    /** Waits for a request the wallet sends on the session (e.g. wc_sessionDelete), as JSON text. */
    public String awaitRequest(String method) throws InterruptedException {
        return awaitWalletRequest(method).toString();
    }

    /**
     * Wallet requests whose method differs from the awaited one are dropped here and never
     * answered, while the WalletConnect SDK answers a wallet's session pings and deletes.
     */
    private JsonNode awaitWalletRequest(String method) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_SECONDS * 1000;
        while (System.currentTimeMillis() < deadline) {
            JsonNode request = requests.poll(100, TimeUnit.MILLISECONDS);
            if (request != null && request.path("method").asText().equals(method)) return request;
        }
        throw new IllegalStateException("no " + method + " from the wallet");
    }

    private JsonNode awaitResponse(long id) throws InterruptedException {
        JsonNode response = responses.computeIfAbsent(id, k -> new LinkedBlockingQueue<>()).poll(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (response == null) throw new IllegalStateException("no answer from the wallet to request " + id);
        return response;
    }

    private long send(String topic, String method, Object params, int tag) {
        long id = ids.incrementAndGet();
        responses.computeIfAbsent(id, k -> new LinkedBlockingQueue<>());
        publish(topic, Map.of("id", id, "jsonrpc", "2.0", "method", method, "params", params), tag);
        return id;
    }

    private void respond(String topic, long id, Object result, int tag) {
        publish(topic, Map.of("id", id, "jsonrpc", "2.0", "result", result), tag);
    }

    private void publish(String topic, Object payload, int tag) {
        try {
            String message = seal(keys.get(topic), JsonHttpServer.JSON.writeValueAsBytes(payload));
            relay("irn_publish", Map.of("topic", topic, "message", message, "ttl", 300, "tag", tag, "prompt", false));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void subscribe(String topic) {
        relay("irn_subscribe", Map.of("topic", topic));
    }

    private void relay(String method, Object params) {
        try {
            client.send(JsonHttpServer.JSON.writeValueAsString(
                    Map.of("id", ids.incrementAndGet(), "jsonrpc", "2.0", "method", method, "params", params)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void received(String text) throws Exception {
        JsonNode message = JsonHttpServer.JSON.readTree(text);
        if (!"irn_subscription".equals(message.path("method").asText())) return;
        client.send(JsonHttpServer.JSON.writeValueAsString(Map.of("id", message.path("id").asLong(), "jsonrpc", "2.0", "result", true)));
        JsonNode data = message.path("params").path("data");
        byte[] key = keys.get(data.path("topic").asText());
        if (key == null) return;
        ObjectNode payload = (ObjectNode) JsonHttpServer.JSON.readTree(open(key, data.path("message").asText()));
        if (payload.has("method")) {
            requests.add(payload);
        } else {
            responses.computeIfAbsent(payload.path("id").asLong(), k -> new LinkedBlockingQueue<>()).add(payload);
        }
    }

    private static String topicOf(byte[] key) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(key));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String seal(byte[] key, byte[] plain) throws Exception {
        byte[] nonce = new byte[12];
        RANDOM.nextBytes(nonce);
        ChaCha20Poly1305 cipher = new ChaCha20Poly1305();
        cipher.init(true, new AEADParameters(new KeyParameter(key), 128, nonce));
        byte[] sealed = new byte[cipher.getOutputSize(plain.length)];
        int length = cipher.processBytes(plain, 0, plain.length, sealed, 0);
        cipher.doFinal(sealed, length);
        byte[] envelope = new byte[1 + nonce.length + sealed.length];
        System.arraycopy(nonce, 0, envelope, 1, nonce.length);
        System.arraycopy(sealed, 0, envelope, 1 + nonce.length, sealed.length);
        return Base64.getEncoder().encodeToString(envelope);
    }

    private static String open(byte[] key, String message) throws Exception {
        byte[] envelope = Base64.getDecoder().decode(message);
        int offset = envelope[0] == 1 ? 33 : 1; // type 1 carries the sender's public key
        byte[] nonce = java.util.Arrays.copyOfRange(envelope, offset, offset + 12);
        ChaCha20Poly1305 cipher = new ChaCha20Poly1305();
        cipher.init(false, new AEADParameters(new KeyParameter(key), 128, nonce));
        int start = offset + 12;
        byte[] plain = new byte[cipher.getOutputSize(envelope.length - start)];
        int length = cipher.processBytes(envelope, start, envelope.length - start, plain, 0);
        length += cipher.doFinal(plain, length);
        return new String(plain, 0, length, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws InterruptedException {
        client.closeBlocking();
    }

    private final class Client extends WebSocketClient {
        Client(URI uri) {
            super(uri);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String text) {
            try {
                received(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
