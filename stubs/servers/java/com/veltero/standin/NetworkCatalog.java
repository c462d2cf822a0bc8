package com.veltero.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the back-end stand-in (the wallet back end's network and token configuration, not a replacement itself):
 * the networks the back end offers, each pointing at a local chain stand-in, with their tokens, and the price book
 * that token info, Pay and the bridge compute their answers from. Held in memory; tokens and prices can be added.
 */
public class NetworkCatalog {
    /** The app's address of every network's native coin. */
    public static final String NATIVE = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13";
    /** 1inch's address of the native coin. */
    public static final String ONE_INCH_NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee";

    public record TokenDef(String symbol, String name, String address, int decimals) {}

    public static final class Network {
        public final String type;
        public final String id;
        public final String name;
        public final String currency;
        public final int decimals;
        public final List<String> rpcs;
        public final String explorer;
        public volatile Long chainId;
        public final String salaryId;
        public final List<TokenDef> tokens = new CopyOnWriteArrayList<>();
        public volatile String swapRouter;
        public volatile String bridgeAddress;

        Network(String type, String id, String name, String currency, int decimals, List<String> rpcs,
                String explorer, Long chainId, String salaryId) {
            this.type = type;
            this.id = id;
            this.name = name;
            this.currency = currency;
            this.decimals = decimals;
            this.rpcs = rpcs;
            this.explorer = explorer;
            this.chainId = chainId;
            this.salaryId = salaryId;
            tokens.add(new TokenDef(currency, name, NATIVE, decimals));
        }

        public TokenDef token(String addressOrSymbol) {
            for (TokenDef token : tokens) {
                if (token.address.equalsIgnoreCase(addressOrSymbol) || token.symbol.equalsIgnoreCase(addressOrSymbol)) return token;
            }
            if (addressOrSymbol.equalsIgnoreCase(ONE_INCH_NATIVE)) return tokens.get(0);
            return null;
        }
    }

    /** A price with reference prices some time ago, from which the percent changes are computed. */
    private record Price(BigDecimal now, Map<String, BigDecimal> before, Instant updated) {}

    private final List<Network> networks = new CopyOnWriteArrayList<>();
    private final Map<String, Price> prices = new LinkedHashMap<>();
    private final String logoBase;

    /**
     * @param logoBase base URL under which the back-end stand-in serves logos ("…/logos/")
     * @param evmRpcUrl the EVM JSON-RPC node (its chain id is read from it when first needed)
     * @param tronRpc the TRON node's address as the TRON network's rpc entry
     * @param electrumUrl the Electrum server as tcp://host:port
     */
    public NetworkCatalog(String logoBase, String evmRpcUrl, String tronRpc, String electrumUrl) {
        this.logoBase = logoBase;
        networks.add(new Network("evm", "ETH", "Ethereum", "ETH", 18, List.of(evmRpcUrl),
                logoBase.replace("/logos/", "/explorer/eth/"), null, "ethereum"));
        networks.add(new Network("trx", "TRX", "Tron", "TRX", 6, List.of(tronRpc),
                logoBase.replace("/logos/", "/explorer/trx/"), null, null));
        networks.add(new Network("btc", "BTC", "Bitcoin", "BTC", 8, List.of(electrumUrl),
                logoBase.replace("/logos/", "/explorer/btc/"), null, null));
        setPrice("ETH", "3000", "2990", "2900", "3100", "2500", "2700", "2000");
        setPrice("TRX", "0.12", "0.12", "0.118", "0.11", "0.1", "0.13", "0.09");
        setPrice("BTC", "60000", "60100", "59000", "58000", "52000", "64000", "45000");
        setPrice("USDT", "1", "1", "1", "1", "1", "1", "1");
        setPrice("USDC", "1", "1", "1", "1", "1", "1", "1");
        setPrice("DAI", "1", "1", "1", "1", "1", "1", "1");
    }

    public List<Network> networks() {
        return networks;
    }

    public Network network(String idOrSalaryIdOrType) {
        for (Network n : networks) {
            if (n.id.equalsIgnoreCase(idOrSalaryIdOrType) || idOrSalaryIdOrType.equalsIgnoreCase(n.salaryId)
                    || n.type.equalsIgnoreCase(idOrSalaryIdOrType)) return n;
        }
        return null;
    }

    /** The EVM network, its chain id read from its node once. */
    public Network evm() {
        Network n = network("evm");
        if (n.chainId == null) n.chainId = new EvmRpc(n.rpcs.get(0)).chainId();
        return n;
    }

    public void addToken(String networkId, String symbol, String name, String address, int decimals) {
        network(networkId).tokens.add(new TokenDef(symbol, name, address, decimals));
    }

    public String logo(String symbol) {
        return logoBase + symbol.toLowerCase() + ".png";
    }

    /** Sets a symbol's price now and its prices 1h, 24h, 7d, 30d, 60d and 90d ago (USD). */
    public synchronized void setPrice(String symbol, String now, String... before) {
        Map<String, BigDecimal> refs = new LinkedHashMap<>();
        String[] keys = {"1h", "24h", "7d", "30d", "60d", "90d"};
        for (int i = 0; i < keys.length; i++) refs.put(keys[i], new BigDecimal(before[i]));
        prices.put(symbol.toUpperCase(), new Price(new BigDecimal(now), refs, Instant.now()));
    }

    public synchronized BigDecimal price(String symbol) {
        Price p = prices.get(symbol.toUpperCase());
        return p == null ? null : p.now;
    }

    /** Token info as the back end answers it for one symbol, or null for a symbol it has no price for. */
    public synchronized Map<String, Object> tokenInfo(String symbol) {
        Price p = prices.get(symbol.toUpperCase());
        if (p == null) return null;
        List<String> order = new ArrayList<>(prices.keySet());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", order.indexOf(symbol.toUpperCase()) + 1);
        String name = symbol.toUpperCase();
        for (Network n : networks) {
            NetworkCatalog.TokenDef t = n.token(symbol);
            if (t != null) name = t.address.equals(NATIVE) ? n.name : t.name;
        }
        info.put("name", name);
        info.put("symbol", symbol.toUpperCase());
        info.put("description", null);
        info.put("platform", null);
        info.put("logo", logo(symbol));
        info.put("price", p.now);
        info.put("timestamp", p.updated.getEpochSecond());
        p.before.forEach((period, old) -> info.put("percent_change_" + period,
                p.now.subtract(old).multiply(BigDecimal.valueOf(100)).divide(old, 4, RoundingMode.HALF_UP)));
        return info;
    }
}
