/*
 * Serves the wallet back end's routes from in-memory maps: a network list built from the catalog,
 * token info, an update check that tests set, usernames bound to an address after a signed
 * challenge that expires after ten minutes, and logos. The swap, pay and payroll helpers register
 * their own routes on this same server when the constructor creates them.
 */
package com.veltero.standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Stand-in for the wallet's own back end (https://api.wallet.example): the network list /wallet/conf/networks
 * (pointing at the local chain stand-ins), token info and prices, the version check, @walletId usernames registered
 * with a signed challenge, and logos. Pay ({@link PayEndpoints}), Payroll ({@link PayrollEndpoints}) and the swap
 * proxies for 1inch and SunSwap ({@link SwapEndpoints}) are served by this same server, as the app calls them on the same host.
 */
public class WalletApiServer extends JsonHttpServer {
    private record Challenge(String username, Instant expires) {}

    private final NetworkCatalog catalog;
    private final Map<String, String> addressByName = new ConcurrentHashMap<>();
    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    private final Map<String, byte[]> logos = new ConcurrentHashMap<>();
    private volatile String latestVersion = "1.1.0";
    private volatile boolean forceUpdate;
    private final PayEndpoints pay;

    public WalletApiServer(int port, OauthServer oauth, String evmRpcUrl, String tronRpc, String electrumUrl) {
        super(port);
        catalog = new NetworkCatalog(url() + "logos/", evmRpcUrl, tronRpc, electrumUrl);
        route("GET /wallet/conf/networks", r -> networks());
        route("POST /wallet/v1/token/info", this::tokenInfo);
        route("GET /wallet/update/android", r -> Map.of("version", latestVersion, "forceUpdate", forceUpdate));
        route("GET /wallet/v1/username/get", this::byName);
        route("GET /wallet/v1/username/getByAddress", this::byAddress);
        route("GET /wallet/v1/username/challenge", this::challenge);
        route("POST /wallet/v1/username/set", this::setName);
        route("GET /logos/{name}", r -> logo(r.params.get("name")));
        TronRpc tron = new TronRpc(tronRpc);
        new SwapEndpoints(this, catalog, tron);
        pay = new PayEndpoints(this, oauth, catalog, tron);
        new PayrollEndpoints(this, oauth, catalog);
    }

    /** The merchant service's records (tests read what the app stored). */
    public PayEndpoints pay() {
        return pay;
    }

    public NetworkCatalog catalog() {
        return catalog;
    }

    /** The version the update check reports as the latest published one. */
    public void setLatestVersion(String version, boolean force) {
        latestVersion = version;
        forceUpdate = force;
    }

    private List<Map<String, Object>> networks() {
        List<Map<String, Object>> list = new ArrayList<>();
        catalog.evm();
        for (NetworkCatalog.Network n : catalog.networks()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", n.type);
            m.put("bridgeNetworkId", catalog.networks().indexOf(n) + 1);
            m.put("networkId", n.id);
            m.put("networkName", n.name);
            m.put("networkCurrency", n.currency);
            m.put("networkLogo", catalog.logo(n.currency));
            m.put("networkRPCs", n.rpcs);
            m.put("networkExplorer", n.explorer);
            m.put("chainId", n.chainId);
            m.put("salaryNetworkId", n.salaryId);
            List<Map<String, Object>> tokens = new ArrayList<>();
            for (NetworkCatalog.TokenDef t : n.tokens) {
                Map<String, Object> tm = new LinkedHashMap<>();
                tm.put("symbol", t.symbol());
                tm.put("address", t.address());
                tm.put("decimals", t.decimals());
                tm.put("name", t.name());
                tm.put("logo", catalog.logo(t.symbol()));
                tm.put("swap1inchEnabled", n.swapRouter != null);
                tokens.add(tm);
            }
            m.put("tokens", tokens);
            m.put("swap1inchAddress", n.swapRouter);
            m.put("swap1inchNativeEnabled", n.swapRouter != null);
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> tokenInfo(Request r) {
        JsonNode body = r.json();
        JsonNode symbols = body.isArray() ? body : null;
        for (JsonNode field : body) if (symbols == null && field.isArray()) symbols = field;
        if (symbols == null) throw new Failure(400, "tokens expected");
        List<Map<String, Object>> infos = new ArrayList<>();
        for (JsonNode symbol : symbols) {
            Map<String, Object> info = catalog.tokenInfo(symbol.asText());
            if (info != null) infos.add(info);
        }
        return infos;
    }

    private static String normalize(String username) {
        String name = username.trim().toLowerCase();
        return name.startsWith("@") ? name : "@" + name;
    }

    private Map<String, Object> byName(Request r) {
        String name = normalize(r.q("username"));
        String address = addressByName.get(name);
        if (address == null) throw new Failure(404, "username not found");
        return Map.of("username", name, "address", address);
    }

    private Map<String, Object> byAddress(Request r) {
        String address = r.q("address");
        for (Map.Entry<String, String> e : addressByName.entrySet()) {
            if (e.getValue().equalsIgnoreCase(address)) return Map.of("username", e.getKey(), "address", e.getValue());
        }
        return Map.of("username", "", "address", address);
    }

    private Map<String, Object> challenge(Request r) {
        String name = normalize(r.q("username"));
        if (!name.matches("@[a-z0-9_]{3,32}")) throw new Failure(400, "username must be 3 to 32 letters, digits or _");
        if (addressByName.containsKey(name)) throw new Failure(409, "username already taken");
        String message = "Register " + name + " as my wallet id. Nonce: " + UUID.randomUUID();
        challenges.put(message, new Challenge(name, Instant.now().plus(Duration.ofMinutes(10))));
        return Map.of("message", message);
    }

    private Map<String, Object> setName(Request r) {
        JsonNode body = r.json();
        String address = Request.field(body, "address");
        String message = Request.field(body, "message");
        Challenge challenge = message == null ? null : challenges.remove(message);
        if (address == null || challenge == null || challenge.expires.isBefore(Instant.now())) {
            throw new Failure(400, "unknown or expired challenge");
        }
        String type = Request.field(body, "type");
        if (!WalletSignatures.verify(type == null ? "" : type, address, message, Request.field(body, "signed"))) {
            throw new Failure(401, "signature does not match the address");
        }
        synchronized (addressByName) {
            String owner = addressByName.get(challenge.username);
            if (owner != null && !owner.equalsIgnoreCase(address)) throw new Failure(409, "username already taken");
            addressByName.values().removeIf(a -> a.equalsIgnoreCase(address));
            addressByName.put(challenge.username, address);
        }
        return Map.of("username", challenge.username, "address", address);
    }

    /** Stores an uploaded logo and returns the URL it is served at. */
    public String putLogo(byte[] image) {
        String name = UUID.randomUUID() + ".jpeg";
        logos.put(name, image);
        return url() + "logos/" + name;
    }

    /** An uploaded logo, or a plain square in a colour taken from the name for the built-in ones. */
    private byte[] logo(String name) throws Exception {
        byte[] uploaded = logos.get(name);
        if (uploaded != null) return uploaded;
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
