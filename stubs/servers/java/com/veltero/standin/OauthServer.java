package com.veltero.standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the wallet's OAuth server (https://oauth.wallet.example/, used for Pay, Payroll and the bridge):
 * GET /message hands out a one-time phrase, GET /authorize checks the wallet's signature of it and the PKCE S256
 * challenge and issues a code, POST /token exchanges the code (checking the verifier) or a refresh token for
 * expiring tokens. The other stand-ins ask {@link #addressFor} who a Bearer token belongs to.
 */
public class OauthServer extends JsonHttpServer {
    private record Code(String clientId, String challenge, String address, Instant expires) {}

    private record Token(String address, String clientId, Instant expires) {}

    private final SecureRandom random = new SecureRandom();
    private final Set<String> clientIds = ConcurrentHashMap.newKeySet();
    private final Map<String, Instant> messages = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();
    private volatile Duration accessLifetime = Duration.ofHours(1);

    public OauthServer(int port) {
        super(port);
        clientIds.add("YOUR_OAUTH_CLIENT_ID");
        route("GET /message", r -> message());
        route("GET /authorize", this::authorize);
        route("POST /token", this::token);
    }

    /** How long access tokens live from now on (refresh tokens live 30 days). */
    public void setAccessTokenLifetime(Duration lifetime) {
        accessLifetime = lifetime;
    }

    private Map<String, Object> message() {
        String message = "Sign in to the wallet services. Nonce: " + randomToken(12) + ". Issued: " + Instant.now();
        messages.put(message, Instant.now().plus(Duration.ofMinutes(10)));
        return Map.of("message", message);
    }

    private Map<String, Object> authorize(Request r) {
        if (!"code".equals(r.q("response_type"))) throw new Failure(400, "unsupported_response_type");
        if (!clientIds.contains(r.q("client_id"))) throw new Failure(401, "invalid_client");
        if (!"S256".equals(r.q("code_challenge_method"))) throw new Failure(400, "code_challenge_method must be S256");
        String message = r.q("message");
        Instant issued = messages.remove(message);
        if (issued == null || issued.isBefore(Instant.now())) throw new Failure(400, "unknown or expired message");
        String address = r.q("address");
        if (!WalletSignatures.verify(r.q("format"), address, message, r.q("signature"))) {
            throw new Failure(401, "signature does not match the address");
        }
        String code = randomToken(24);
        codes.put(code, new Code(r.q("client_id"), r.q("code_challenge"), address, Instant.now().plusSeconds(120)));
        return Map.of("code", code, "state", r.q("state"));
    }

    private Map<String, Object> token(Request r) throws Exception {
        JsonNode body = r.json();
        String clientId = Request.field(body, "clientId");
        String grant = String.valueOf(Request.field(body, "grantType")).toLowerCase();
        if (!clientIds.contains(clientId)) throw new Failure(401, "invalid_client");
        Token granted;
        if (grant.equals("authorization_code")) {
            Code code = codes.remove(String.valueOf(Request.field(body, "code")));
            if (code == null || code.expires.isBefore(Instant.now()) || !code.clientId.equals(clientId)) {
                throw new Failure(400, "invalid_grant");
            }
            String verifier = String.valueOf(Request.field(body, "codeVerifier"));
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            if (!Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(code.challenge)) {
                throw new Failure(400, "invalid_grant: code_verifier does not match");
            }
            granted = new Token(code.address, clientId, null);
        } else if (grant.equals("refresh_token")) {
            Token old = refreshTokens.remove(String.valueOf(Request.field(body, "refreshToken")));
            if (old == null || old.expires.isBefore(Instant.now()) || !old.clientId.equals(clientId)) {
                throw new Failure(400, "invalid_grant");
            }
            granted = old;
        } else {
            throw new Failure(400, "unsupported_grant_type");
        }
        Duration lifetime = accessLifetime;
        String access = randomToken(32);
        String refresh = randomToken(32);
        accessTokens.put(access, new Token(granted.address, clientId, Instant.now().plus(lifetime)));
        refreshTokens.put(refresh, new Token(granted.address, clientId, Instant.now().plus(Duration.ofDays(30))));
        return Map.of("access_token", access, "refresh_token", refresh, "token_type", "Bearer",
                "expires_in", lifetime.toSeconds());
    }

    /** The wallet address a "Bearer ..." header value was issued to; 401 when unknown or expired. */
    public String addressFor(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) throw new Failure(401, "Unauthorized");
        Token token = accessTokens.get(authorization.substring(7).trim());
        if (token == null) throw new Failure(401, "Unauthorized");
        if (token.expires.isBefore(Instant.now())) throw new Failure(401, "token expired");
        return token.address;
    }

    private String randomToken(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }
}
