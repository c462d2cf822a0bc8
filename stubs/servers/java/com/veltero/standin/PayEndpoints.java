package com.veltero.standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.SegwitAddress;
import org.bitcoinj.params.MainNetParams;
import org.web3j.crypto.Keys;

/**
 * Stand-in for the wallet back end's merchant "Pay" API (https://api.wallet.example/pay/i/...): payment networks
 * and tokens, the merchant of each signed-in wallet with its logo, and its orders. An order's payment parameters give
 * a fresh address on the payer's network; an EVM or TRON payment is seen by that address's balance on the local node.
 * Served by {@link WalletApiServer}.
 */
public class PayEndpoints {
    private static final BigDecimal FEE = new BigDecimal("0.01");
    private static final BigDecimal MINIMUM_FEE = new BigDecimal("0.1");

    private final WalletApiServer server;
    private final OauthServer oauth;
    private final NetworkCatalog catalog;
    private final TronRpc tron;
    private final Map<String, Map<String, Object>> merchants = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();

    public PayEndpoints(WalletApiServer server, OauthServer oauth, NetworkCatalog catalog, TronRpc tron) {
        this.server = server;
        this.tron = tron;
        this.oauth = oauth;
        this.catalog = catalog;
        server.route("GET /pay/i/networks", r -> networks());
        server.route("GET /pay/i/merchants", r -> merchant(oauth.addressFor(r.header("Authorization"))));
        server.route("POST /pay/i/merchants", this::saveMerchant);
        server.route("POST /pay/i/merchants/logo", this::saveLogo);
        server.route("GET /pay/i/orders", this::listOrders);
        server.route("POST /pay/i/orders", this::createOrder);
        server.route("GET /pay/i/orders/{id}", r -> orderData(order(r.params.get("id"))));
        server.route("POST /pay/i/orders/{id}/generatePaymentParams", this::paymentParams);
    }

    private static String tokenCode(NetworkCatalog.Network n, NetworkCatalog.TokenDef t) {
        return n.id + "_" + t.symbol();
    }

    private List<Map<String, Object>> networks() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (NetworkCatalog.Network n : catalog.networks()) list.add(network(n));
        return list;
    }

    private Map<String, Object> network(NetworkCatalog.Network n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chainId", n.chainId == null ? 0 : n.chainId);
        m.put("name", n.name);
        m.put("code", n.id);
        m.put("address", n.bridgeAddress == null ? "" : n.bridgeAddress);
        m.put("rpc", n.rpcs.get(0));
        m.put("explorer", n.explorer);
        m.put("kind", n.type.toUpperCase());
        m.put("icon", catalog.logo(n.currency));
        List<Map<String, Object>> tokens = new ArrayList<>();
        for (NetworkCatalog.TokenDef t : n.tokens) tokens.add(token(n, t));
        m.put("tokens", tokens);
        m.put("isAllowedForTarget", !n.type.equals("btc"));
        return m;
    }

    private Map<String, Object> token(NetworkCatalog.Network n, NetworkCatalog.TokenDef t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chain", n.id);
        m.put("code", tokenCode(n, t));
        m.put("name", t.name());
        m.put("symbol", t.symbol());
        m.put("address", t.address());
        m.put("decimals", t.decimals());
        m.put("icon", catalog.logo(t.symbol()));
        BigDecimal price = catalog.price(t.symbol());
        // at least one dollar's worth
        m.put("minAmount", price == null ? BigDecimal.ZERO : BigDecimal.ONE.divide(price, Math.min(t.decimals(), 8), RoundingMode.UP));
        m.put("maxAmount", null);
        List<Map<String, Object>> sources = new ArrayList<>();
        for (NetworkCatalog.Network sn : catalog.networks()) {
            for (NetworkCatalog.TokenDef st : sn.tokens) {
                if (catalog.price(st.symbol()) != null) {
                    sources.add(Map.of("sourceNetworkId", sn.id, "sourceTokenId", tokenCode(sn, st)));
                }
            }
        }
        m.put("paymentSources", sources);
        return m;
    }

    /** The network and token of a token code, 400 when unknown. */
    private Object[] find(String networkId, String tokenCode) {
        NetworkCatalog.Network n = networkId == null ? null : catalog.network(networkId);
        if (n != null) {
            for (NetworkCatalog.TokenDef t : n.tokens) if (tokenCode(n, t).equals(tokenCode)) return new Object[] {n, t};
        }
        throw new JsonHttpServer.Failure(400, "unknown network or token " + networkId + "/" + tokenCode);
    }

    private Map<String, Object> merchant(String address) {
        Map<String, Object> merchant = merchants.get(address.toLowerCase());
        if (merchant == null) throw new JsonHttpServer.Failure(404, "Not found");
        return merchant;
    }

    /** The merchant of the wallet {@code address} as stored, or null. */
    public Map<String, Object> merchantOf(String address) {
        return merchants.get(address.toLowerCase());
    }

    /** The orders of the wallet {@code address}'s merchant. */
    public List<Map<String, Object>> ordersOf(String address) {
        Object merchantId = merchant(address).get("_id");
        return orders.values().stream().filter(o -> o.get("merchantId").equals(merchantId)).toList();
    }

    private Map<String, Object> saveMerchant(JsonHttpServer.Request r) {
        String address = oauth.addressFor(r.header("Authorization"));
        JsonNode body = r.json();
        String company = JsonHttpServer.Request.field(body, "company");
        if (company == null || company.isBlank()) throw new JsonHttpServer.Failure(400, "company is required");
        String networkId = JsonHttpServer.Request.field(body, "targetNetworkId");
        String tokenId = JsonHttpServer.Request.field(body, "targetTokenId");
        if (networkId != null || tokenId != null) find(networkId, tokenId);
        Map<String, Object> merchant = merchants.computeIfAbsent(address.toLowerCase(), a -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("_id", UUID.randomUUID().toString());
            m.put("logo", null);
            m.put("fee", FEE);
            m.put("minimumFee", MINIMUM_FEE);
            m.put("ndsEnabled", false);
            return m;
        });
        synchronized (merchant) {
            String mainWallet = JsonHttpServer.Request.field(body, "mainWallet");
            merchant.put("mainWallet", mainWallet == null ? address : mainWallet);
            merchant.put("company", company);
            merchant.put("targetNetworkId", networkId);
            merchant.put("targetTokenId", tokenId);
            for (String key : List.of("reserveWallet", "notifyUrl", "telegram", "email")) {
                merchant.put(key, JsonHttpServer.Request.field(body, key));
            }
            merchant.put("emailNotifyEnabled", "true".equals(JsonHttpServer.Request.field(body, "emailNotifyEnabled")));
        }
        return merchant;
    }

    private Map<String, Object> saveLogo(JsonHttpServer.Request r) throws Exception {
        Map<String, Object> merchant = merchant(oauth.addressFor(r.header("Authorization")));
        Map<String, byte[]> parts = r.multipart();
        byte[] image = parts.get("logo");
        if (image == null || image.length == 0) throw new JsonHttpServer.Failure(400, "logo part is required");
        merchant.put("logo", server.putLogo(image));
        return merchant;
    }

    private Map<String, Object> order(String id) {
        Map<String, Object> order = orders.get(id);
        if (order == null) throw new JsonHttpServer.Failure(404, "order not found");
        refreshStatus(order);
        return order;
    }

    private List<Map<String, Object>> listOrders(JsonHttpServer.Request r) {
        String merchantId = (String) merchant(oauth.addressFor(r.header("Authorization"))).get("_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if (o.get("merchantId").equals(merchantId)) list.add(o);
        list.sort(Comparator.comparing((Map<String, Object> o) -> (String) o.get("createdAt")).reversed());
        String from = r.query.get("from");
        if (from != null && !from.isEmpty()) {
            int index = list.indexOf(orders.get(from));
            list = index < 0 ? List.of() : list.subList(index + 1, list.size());
        }
        int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : 50;
        list = new ArrayList<>(list.subList(0, Math.min(limit, list.size())));
        list.forEach(this::refreshStatus);
        return list;
    }

    private Map<String, Object> createOrder(JsonHttpServer.Request r) {
        Map<String, Object> merchant = merchant(oauth.addressFor(r.header("Authorization")));
        JsonNode body = r.json();
        String networkId = JsonHttpServer.Request.field(body, "targetNetworkId");
        String tokenId = JsonHttpServer.Request.field(body, "targetTokenId");
        if (networkId == null) networkId = (String) merchant.get("targetNetworkId");
        if (tokenId == null) tokenId = (String) merchant.get("targetTokenId");
        find(networkId, tokenId);
        List<Map<String, Object>> products = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonNode p : body.path("products")) {
            BigDecimal price = new BigDecimal(p.path("price").asText("0"));
            BigDecimal count = new BigDecimal(p.path("count").asText("0"));
            if (price.signum() <= 0 || count.signum() <= 0) throw new JsonHttpServer.Failure(400, "price and count must be positive");
            products.add(Map.of("title", p.path("title").asText(), "price", price, "count", count));
            sum = sum.add(price.multiply(count));
        }
        if (products.isEmpty()) throw new JsonHttpServer.Failure(400, "an order needs products");
        String total = JsonHttpServer.Request.field(body, "totalAmount");
        if (total != null && new BigDecimal(total).compareTo(sum) != 0) {
            throw new JsonHttpServer.Failure(400, "totalAmount " + total + " is not the sum of the products " + sum.toPlainString());
        }
        Map<String, Object> order = new LinkedHashMap<>();
        String now = JsonHttpServer.iso(Instant.now());
        order.put("_id", UUID.randomUUID().toString());
        order.put("merchantId", merchant.get("_id"));
        order.put("terminalId", null);
        order.put("status", "NEW");
        order.put("targetNetworkId", networkId);
        order.put("targetTokenId", tokenId);
        order.put("products", products);
        order.put("totalAmount", sum);
        order.put("createdAt", now);
        order.put("updatedAt", now);
        order.put("payTx", null);
        order.put("payFee", sum.multiply(FEE).max(MINIMUM_FEE));
        order.put("paymentInfo", null);
        orders.put((String) order.get("_id"), order);
        return order;
    }

    private Map<String, Object> orderData(Map<String, Object> order) {
        Object[] target = find((String) order.get("targetNetworkId"), (String) order.get("targetTokenId"));
        NetworkCatalog.Network n = (NetworkCatalog.Network) target[0];
        return Map.of("order", order, "network", network(n), "token", token(n, (NetworkCatalog.TokenDef) target[1]));
    }

    /** Payment parameters on the payer's chosen network and token: a fresh address and the amount in that token. */
    private Map<String, Object> paymentParams(JsonHttpServer.Request r) throws Exception {
        Map<String, Object> order = order(r.params.get("id"));
        if (!"NEW".equals(order.get("status"))) throw new JsonHttpServer.Failure(400, "order is " + order.get("status"));
        JsonNode body = r.json();
        String sourceNetworkId = JsonHttpServer.Request.field(body, "sourceNetworkId");
        String sourceTokenId = JsonHttpServer.Request.field(body, "sourceTokenId");
        Object[] source = find(sourceNetworkId, sourceTokenId);
        Object[] target = find((String) order.get("targetNetworkId"), (String) order.get("targetTokenId"));
        NetworkCatalog.TokenDef sourceToken = (NetworkCatalog.TokenDef) source[1];
        BigDecimal targetPrice = catalog.price(((NetworkCatalog.TokenDef) target[1]).symbol());
        BigDecimal sourcePrice = catalog.price(sourceToken.symbol());
        if (targetPrice == null || sourcePrice == null) throw new JsonHttpServer.Failure(400, "no price for this token");
        BigDecimal amount = ((BigDecimal) order.get("totalAmount")).add((BigDecimal) order.get("payFee"))
                .multiply(targetPrice).divide(sourcePrice, sourceToken.decimals(), RoundingMode.UP);
        String type = ((NetworkCatalog.Network) source[0]).type;
        String paymentTo = switch (type) {
            case "evm" -> "0x" + Keys.getAddress(Keys.createEcKeyPair());
            case "btc" -> SegwitAddress.fromKey(MainNetParams.get(), new ECKey()).toString();
            default -> org.bitcoinj.core.Base58.encodeChecked(0x41, org.web3j.utils.Numeric.hexStringToByteArray(
                    Keys.getAddress(Keys.createEcKeyPair())));
        };
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("sourceNetworkId", sourceNetworkId);
        info.put("sourceTokenId", sourceTokenId);
        info.put("uuid", UUID.randomUUID().toString());
        info.put("paymentTo", paymentTo);
        info.put("deadline", JsonHttpServer.iso(Instant.now().plus(Duration.ofMinutes(30))));
        info.put("total", amount.movePointRight(sourceToken.decimals()).toBigInteger().toString());
        info.put("direct", "true".equals(r.query.get("direct")));
        order.put("paymentInfo", info);
        order.put("updatedAt", JsonHttpServer.iso(Instant.now()));
        return order;
    }

    /** An order whose payment address (EVM or TRON) holds the total is confirmed. */
    @SuppressWarnings("unchecked")
    private void refreshStatus(Map<String, Object> order) {
        Map<String, Object> info = (Map<String, Object>) order.get("paymentInfo");
        if (info == null || !"NEW".equals(order.get("status"))) return;
        Object[] source = find((String) info.get("sourceNetworkId"), (String) info.get("sourceTokenId"));
        NetworkCatalog.Network n = (NetworkCatalog.Network) source[0];
        String token = ((NetworkCatalog.TokenDef) source[1]).address();
        BigInteger paid = switch (n.type) {
            case "evm" -> new EvmRpc(n.rpcs.get(0)).balance(token, (String) info.get("paymentTo"));
            case "trx" -> tron.balance(token, (String) info.get("paymentTo"));
            default -> BigInteger.ZERO;
        };
        if (paid.compareTo(new BigInteger((String) info.get("total"))) >= 0) {
            order.put("status", "CONF");
            order.put("updatedAt", JsonHttpServer.iso(Instant.now()));
        }
    }
}
