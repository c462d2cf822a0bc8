package com.veltero.standin;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.SegwitAddress;
import org.bitcoinj.params.MainNetParams;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.EthFilter;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthLog;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Numeric;

/**
 * Part of the GraphQL bridge stand-in ({@link BridgeGraphqlServer}): the bridge's chains, tokens and routes made
 * from the back end's network list and price book, order previews and orders with their fees, payment detection on
 * the local EVM node (the bridge contract's Paid logs for direct orders, the payment address's balance for indirect
 * ones) and the TRON node (the payment address's balance), and delivery to EVM targets from the EVM node's first
 * unlocked account. Orders live in memory.
 */
public class BridgeService {
    private static final BigDecimal ROUTE_FEE = new BigDecimal("0.003");
    private static final String PAID = Hash.sha3String("Paid(bytes16,address,address,uint256)");

    private final NetworkCatalog catalog;
    private final TronRpc tron;
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final List<Consumer<Map<String, Object>>> orderListeners = new CopyOnWriteArrayList<>();
    private volatile Instant routesChanged = Instant.now();

    public BridgeService(NetworkCatalog catalog, TronRpc tron) {
        this.catalog = catalog;
        this.tron = tron;
    }

    /** Tells listeners (subscriptions) that routes changed now, e.g. after tokens or prices were changed. */
    public void routesChanged() {
        routesChanged = Instant.now();
    }

    public Map<String, Object> routesEvent() {
        return Map.of("date", JsonHttpServer.iso(routesChanged));
    }

    public void onOrderEvent(Consumer<Map<String, Object>> listener) {
        orderListeners.add(listener);
    }

    public void removeOrderListener(Consumer<Map<String, Object>> listener) {
        orderListeners.remove(listener);
    }

    /** A token's code on its chain: its symbol (the app matches target codes against its tokens' symbols). */
    private static String code(NetworkCatalog.Network n, NetworkCatalog.TokenDef t) {
        return t.symbol();
    }

    private static boolean direct(NetworkCatalog.Network n) {
        return n.type.equals("evm") && n.bridgeAddress != null;
    }

    public List<Map<String, Object>> chains() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (NetworkCatalog.Network n : catalog.networks()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", n.id);
            m.put("name", n.name);
            m.put("kind", n.type.toUpperCase());
            m.put("mode", direct(n) ? "DIRECT" : "INDIRECT");
            m.put("rpc", n.rpcs.get(0));
            m.put("explorer", n.explorer);
            m.put("address", direct(n) ? n.bridgeAddress : "");
            m.put("icon", catalog.logo(n.currency));
            m.put("confirmations", 1);
            m.put("chainId", n.type.equals("evm") ? catalog.evm().chainId.intValue() : null);
            m.put("tax", "0");
            // the app reads a chain's token as the symbol of its native coin
            m.put("token", n.tokens.get(0).symbol());
            list.add(m);
        }
        return list;
    }

    public List<Map<String, Object>> tokens() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (NetworkCatalog.Network n : catalog.networks()) {
            for (NetworkCatalog.TokenDef t : n.tokens) {
                BigDecimal price = catalog.price(t.symbol());
                if (price == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", code(n, t));
                m.put("chain", n.id);
                m.put("address", t.address());
                m.put("name", t.name());
                m.put("symbol", t.symbol());
                m.put("isNative", t.address().equals(NetworkCatalog.NATIVE));
                m.put("icon", catalog.logo(t.symbol()));
                m.put("decimals", t.decimals());
                m.put("priceUsd", price.doubleValue());
                list.add(m);
            }
        }
        return list;
    }

    /** Base units of {@code t} worth {@code usd} dollars. */
    private BigInteger worth(NetworkCatalog.TokenDef t, String usd) {
        return new BigDecimal(usd).divide(catalog.price(t.symbol()), t.decimals(), RoundingMode.UP).movePointRight(t.decimals()).toBigInteger();
    }

    /** Converts base units of one token to base units of another at their prices. */
    private BigInteger convert(BigInteger amount, NetworkCatalog.TokenDef from, NetworkCatalog.TokenDef to) {
        return new BigDecimal(amount).movePointLeft(from.decimals()).multiply(catalog.price(from.symbol()))
                .divide(catalog.price(to.symbol()), to.decimals(), RoundingMode.UP).movePointRight(to.decimals()).toBigInteger();
    }

    /** Every pair of priced tokens on two different chains: a route with its limits and fees. */
    public List<Map<String, Object>> routes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (NetworkCatalog.Network sn : catalog.networks()) {
            for (NetworkCatalog.TokenDef st : sn.tokens) {
                for (NetworkCatalog.Network tn : catalog.networks()) {
                    if (tn == sn) continue;
                    for (NetworkCatalog.TokenDef tt : tn.tokens) {
                        if (catalog.price(st.symbol()) == null || catalog.price(tt.symbol()) == null) continue;
                        list.add(route(sn, st, tn, tt));
                    }
                }
            }
        }
        return list;
    }

    private Map<String, Object> route(NetworkCatalog.Network sn, NetworkCatalog.TokenDef st, NetworkCatalog.Network tn, NetworkCatalog.TokenDef tt) {
        NetworkCatalog.TokenDef targetNative = tn.tokens.get(0);
        BigInteger gasAmount = worth(targetNative, "2");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("source", sn.id);
        m.put("target", tn.id);
        m.put("sourceToken", code(sn, st));
        m.put("targetToken", code(tn, tt));
        m.put("min", worth(tt, "1").toString());
        m.put("max", worth(tt, "100000").toString());
        m.put("fee", ROUTE_FEE.toPlainString());
        m.put("gasAmount", gasAmount.toString());
        m.put("gasFee", convert(gasAmount, targetNative, tt).toString());
        m.put("tax", worth(tt, "0.5").toString());
        m.put("minInput", worth(st, "1").toString());
        m.put("isSwap", !st.symbol().equals(tt.symbol()));
        m.put("sameChain", false);
        return m;
    }

    private record Found(NetworkCatalog.Network network, NetworkCatalog.TokenDef token) {}

    private Found token(String chain, String tokenCode) {
        NetworkCatalog.Network n = catalog.network(chain);
        if (n != null) {
            for (NetworkCatalog.TokenDef t : n.tokens) {
                if (code(n, t).equals(tokenCode) && catalog.price(t.symbol()) != null) return new Found(n, t);
            }
        }
        throw new IllegalArgumentException("unknown token " + tokenCode + " on chain " + chain);
    }

    /** The priced order: per target its amount, fees and gas, and the source amounts they add up to. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> preview(String source, String tokenCode, List<Map<String, Object>> targets) {
        Found src = token(source, tokenCode);
        if (targets.isEmpty()) throw new IllegalArgumentException("an order needs targets");
        BigInteger amount = BigInteger.ZERO;
        BigInteger fee = BigInteger.ZERO;
        List<Map<String, Object>> priced = new ArrayList<>();
        for (Map<String, Object> target : targets) {
            String chain = (String) target.get("chain");
            NetworkCatalog.Network tn = catalog.network(chain);
            Object tokenValue = target.get("token");
            Found dst = token(chain, tokenValue == null ? code(tn, tn.tokens.get(0)) : (String) tokenValue);
            if (dst.network == src.network) throw new IllegalArgumentException("no route within chain " + chain);
            Map<String, Object> route = route(src.network, src.token, dst.network, dst.token);
            BigInteger value = new BigInteger(String.valueOf(target.get("amount")));
            if (value.compareTo(new BigInteger((String) route.get("min"))) < 0) throw new IllegalArgumentException("amount below the minimum " + route.get("min"));
            if (value.compareTo(new BigInteger((String) route.get("max"))) > 0) throw new IllegalArgumentException("amount above the maximum " + route.get("max"));
            boolean wantGas = Boolean.TRUE.equals(target.get("wantGas"));
            BigInteger targetFee = new BigDecimal(value).multiply(ROUTE_FEE).setScale(0, RoundingMode.UP).toBigInteger();
            BigInteger tax = new BigInteger((String) route.get("tax"));
            BigInteger gasFee = wantGas ? new BigInteger((String) route.get("gasFee")) : null;
            Map<String, Object> fees = new LinkedHashMap<>();
            fees.put("fee", targetFee.toString());
            fees.put("tax", tax.toString());
            fees.put("gas", gasFee == null ? null : gasFee.toString());
            Map<String, Object> p = new LinkedHashMap<>(target);
            p.put("chain", dst.network.id);
            p.put("token", code(dst.network, dst.token));
            p.put("amount", value.toString());
            p.put("fees", fees);
            p.put("gas", wantGas ? route.get("gasAmount") : null);
            priced.add(p);
            amount = amount.add(convert(value, dst.token, src.token));
            BigInteger costs = targetFee.add(tax).add(gasFee == null ? BigInteger.ZERO : gasFee);
            fee = fee.add(convert(costs, dst.token, src.token));
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("chain", src.network.id);
        order.put("token", code(src.network, src.token));
        order.put("amount", amount.toString());
        order.put("fee", fee.toString());
        order.put("total", amount.add(fee).toString());
        order.put("targets", priced);
        return order;
    }

    public Map<String, Object> create(String creator, String source, String tokenCode, List<Map<String, Object>> targets) {
        for (Map<String, Object> t : targets) {
            if (t.get("address") == null || String.valueOf(t.get("address")).isBlank()) throw new IllegalArgumentException("a target needs an address");
        }
        Map<String, Object> order = preview(source, tokenCode, targets);
        String now = JsonHttpServer.iso(Instant.now());
        order.put("uuid", UUID.randomUUID().toString().replace("-", ""));
        order.put("creator", creator);
        order.put("payer", null);
        order.put("status", "NEW");
        order.put("createdAt", now);
        order.put("updatedAt", now);
        order.put("tx", null);
        order.put("paymentInfo", null);
        for (Object o : (List<?>) order.get("targets")) {
            @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) o;
            t.put("uuid", UUID.randomUUID().toString().replace("-", ""));
            t.put("status", "NEW");
            t.put("payedAt", null);
            t.put("tx", null);
            Object after = t.get("after");
            t.put("after", after == null ? null : JsonHttpServer.iso(Instant.now().plusSeconds(((Number) after).longValue())));
            t.remove("wantGas");
        }
        orders.put((String) order.get("uuid"), order);
        publish(order);
        return order;
    }

    /** The caller's order, its status brought up to date from the chain. */
    public Map<String, Object> order(String owner, String uuid) {
        Map<String, Object> order = orders.get(uuid);
        if (order == null || !owner.equalsIgnoreCase((String) order.get("creator"))) return null;
        refresh(order);
        return order;
    }

    public boolean delete(String owner, String uuid) {
        Map<String, Object> order = order(owner, uuid);
        if (order == null || !"NEW".equals(order.get("status"))) return false;
        orders.remove(uuid);
        order.put("status", "INVALID");
        publish(order);
        return true;
    }

    /** An address on the order's source chain to pay the total to (indirect orders). */
    public Map<String, Object> paymentInfo(String owner, String uuid) throws Exception {
        Map<String, Object> order = order(owner, uuid);
        if (order == null) throw new IllegalArgumentException("order not found");
        if (!"NEW".equals(order.get("status"))) throw new IllegalArgumentException("order is " + order.get("status"));
        @SuppressWarnings("unchecked") Map<String, Object> info = (Map<String, Object>) order.get("paymentInfo");
        if (info == null) {
            String type = catalog.network((String) order.get("chain")).type;
            String paymentTo = switch (type) {
                case "evm" -> Keys.toChecksumAddress(Keys.getAddress(Keys.createEcKeyPair()));
                case "btc" -> SegwitAddress.fromKey(MainNetParams.get(), new ECKey()).toString();
                default -> org.bitcoinj.core.Base58.encodeChecked(0x41, Numeric.hexStringToByteArray(Keys.getAddress(Keys.createEcKeyPair())));
            };
            info = new LinkedHashMap<>();
            info.put("paymentTo", paymentTo);
            info.put("deadline", JsonHttpServer.iso(Instant.now().plus(Duration.ofHours(1))));
            order.put("paymentInfo", info);
            order.put("updatedAt", JsonHttpServer.iso(Instant.now()));
        }
        return info;
    }

    /** Brings every open order up to date (the server's poller calls this). */
    public void refreshAll() {
        for (Map<String, Object> order : orders.values()) {
            try {
                refresh(order);
            } catch (RuntimeException e) {
                // the node may be down for a moment: the next round tries again
            }
        }
    }

    /** Tells the listeners an order's new state. */
    private void publish(Map<String, Object> order) {
        for (Consumer<Map<String, Object>> listener : orderListeners) listener.accept(order);
    }

    /** NEW -> PAYED when the payment is seen on an EVM or TRON source; PAYED -> FINISHED once every EVM target is delivered. */
    @SuppressWarnings("unchecked")
    private synchronized void refresh(Map<String, Object> order) {
        NetworkCatalog.Network source = catalog.network((String) order.get("chain"));
        NetworkCatalog.Network evm = catalog.network("evm");
        if (source.type.equals("btc")) return;
        Web3j web3j = Web3j.build(new HttpService(evm.rpcs.get(0)));
        try {
            if ("NEW".equals(order.get("status"))) {
                BigInteger total = new BigInteger((String) order.get("total"));
                Map<String, Object> info = (Map<String, Object>) order.get("paymentInfo");
                String token = token(source.id, (String) order.get("token")).token.address();
                BigInteger paid = BigInteger.ZERO;
                String payer = null;
                String tx = null;
                if (info != null && source.type.equals("trx")) {
                    paid = tron.balance(token, (String) info.get("paymentTo"));
                } else if (info != null) {
                    paid = new EvmRpc(source.rpcs.get(0)).balance(token, (String) info.get("paymentTo"));
                } else if (direct(source)) {
                    String topic = "0x" + order.get("uuid") + "0".repeat(32);
                    EthLog logs = web3j.ethGetLogs(new EthFilter(DefaultBlockParameterName.EARLIEST, DefaultBlockParameterName.LATEST,
                            source.bridgeAddress).addSingleTopic(PAID).addSingleTopic(topic)).send();
                    for (EthLog.LogResult<?> result : logs.getLogs()) {
                        Log log = (Log) result.get();
                        paid = paid.add(Numeric.toBigInt(Numeric.cleanHexPrefix(log.getData()).substring(64)));
                        payer = "0x" + Numeric.cleanHexPrefix(log.getTopics().get(2)).substring(24);
                        tx = log.getTransactionHash();
                    }
                }
                if (paid.compareTo(total) < 0) return;
                order.put("status", "PAYED");
                order.put("payer", payer);
                order.put("tx", tx);
                order.put("updatedAt", JsonHttpServer.iso(Instant.now()));
                for (Object t : (List<?>) order.get("targets")) ((Map<String, Object>) t).put("status", "PAYED");
                publish(order);
            }
            if ("PAYED".equals(order.get("status"))) deliver(web3j, order);
        } catch (Exception e) {
            throw new IllegalStateException("bridge refresh failed: " + e.getMessage(), e);
        } finally {
            web3j.shutdown();
        }
    }

    /** Sends each due EVM target from the node's first account; the order is FINISHED when all targets are. */
    @SuppressWarnings("unchecked")
    private void deliver(Web3j web3j, Map<String, Object> order) throws Exception {
        boolean all = true;
        for (Object o : (List<?>) order.get("targets")) {
            Map<String, Object> target = (Map<String, Object>) o;
            if ("FINISHED".equals(target.get("status"))) continue;
            Found dst = token((String) target.get("chain"), (String) target.get("token"));
            Object after = target.get("after");
            if (!dst.network.type.equals("evm") || (after != null && Instant.parse((String) after).isAfter(Instant.now()))) {
                target.put("status", "WAITING");
                all = false;
                continue;
            }
            String operator = web3j.ethAccounts().send().getAccounts().get(0);
            BigInteger amount = new BigInteger((String) target.get("amount"));
            String address = (String) target.get("address");
            Transaction tx = dst.token.address().equals(NetworkCatalog.NATIVE)
                    ? Transaction.createEtherTransaction(operator, null, null, null, address, amount)
                    : Transaction.createFunctionCallTransaction(operator, null, null, null, dst.token.address(),
                    FunctionEncoder.encode(new Function("transfer", List.of(new Address(address), new Uint256(amount)), List.of())));
            EthSendTransaction sent = web3j.ethSendTransaction(tx).send();
            if (sent.hasError()) {
                target.put("status", "WORKING");
                all = false;
                continue;
            }
            target.put("status", "FINISHED");
            target.put("tx", sent.getTransactionHash());
            target.put("payedAt", JsonHttpServer.iso(Instant.now()));
        }
        if (all) {
            order.put("status", "FINISHED");
            order.put("updatedAt", JsonHttpServer.iso(Instant.now()));
            publish(order);
        }
    }
}
