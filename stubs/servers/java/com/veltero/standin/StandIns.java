package com.veltero.standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the back-end stand-ins together on 127.0.0.1 (the wallet back end with Pay, Payroll and swap proxies,
 * OAuth, SUN.io, TronGrid and the GraphQL bridge service) and tells their URLs; the start command and the tests use
 * it. The chain stand-ins (EVM node, TRON node, Electrum server) run on their own: their addresses come in here, and
 * the networks list the tokens, swap routers and bridge that {@link EvmNode} and {@link TronFullNode} place.
 */
public class StandIns {
    private final OauthServer oauth;
    private final WalletApiServer api;
    private final BridgeGraphqlServer graphql;
    private final SunSwapServer sun;
    private final TronGridServer tronGrid;

    /**
     * @param evmRpcUrl the EVM JSON-RPC node's URL
     * @param tronGrpc the TRON node's gRPC host:port
     * @param electrumUrl the Electrum server as tcp://host:port
     */
    public StandIns(String evmRpcUrl, String tronGrpc, String electrumUrl) {
        this(evmRpcUrl, tronGrpc, electrumUrl, 0);
    }

    /**
     * @param firstPort 0 for free ports, else the servers take the six ports from firstPort on: back end, OAuth,
     *     GraphQL HTTP, GraphQL WebSocket, SUN.io, TronGrid
     */
    public StandIns(String evmRpcUrl, String tronGrpc, String electrumUrl, int firstPort) {
        int[] ports = new int[6];
        for (int i = 0; i < ports.length; i++) ports[i] = firstPort == 0 ? 0 : firstPort + i;
        oauth = new OauthServer(ports[1]);
        api = new WalletApiServer(ports[0], oauth, evmRpcUrl, tronGrpc, electrumUrl);
        graphql = new BridgeGraphqlServer(ports[2], ports[3], oauth, api.catalog(), tronGrpc);
        NetworkCatalog catalog = api.catalog();
        catalog.addToken("ETH", "USDT", "Tether USD", EvmNode.USDT, 6);
        catalog.addToken("ETH", "USDC", "USD Coin", EvmNode.USDC, 6);
        catalog.addToken("ETH", "DAI", "Dai Stablecoin", EvmNode.DAI, 18);
        catalog.network("ETH").swapRouter = EvmNode.SWAP_ROUTER;
        catalog.network("ETH").bridgeAddress = EvmNode.BRIDGE;
        catalog.addToken("TRX", TronFullNode.USDT_SYMBOL, "Tether USD", TronFullNode.USDT, TronFullNode.USDT_DECIMALS);
        catalog.network("TRX").swapRouter = TronFullNode.SWAP_ROUTER;
        sun = new SunSwapServer(ports[4], tronGrpc, TronFullNode.SWAP_ROUTER);
        tronGrid = new TronGridServer(ports[5], tronGrpc);
    }

    public StandIns start() {
        oauth.start();
        api.start();
        graphql.start();
        sun.start();
        tronGrid.start();
        return this;
    }

    public void stop() {
        tronGrid.stop();
        sun.stop();
        graphql.stop();
        api.stop();
        oauth.stop();
    }

    public OauthServer oauth() {
        return oauth;
    }

    public WalletApiServer api() {
        return api;
    }

    public BridgeGraphqlServer graphql() {
        return graphql;
    }

    public SunSwapServer sun() {
        return sun;
    }

    public TronGridServer tronGrid() {
        return tronGrid;
    }

    /** The settings (Java system properties) that point the app at these servers. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("veltero.url.api", api.url());
        settings.put("veltero.url.oauth", oauth.url());
        settings.put("veltero.url.sun", sun.url());
        settings.put("veltero.url.trongrid", tronGrid.url());
        settings.put("veltero.url.graphql", graphql.url());
        settings.put("veltero.url.graphql.ws", graphql.wsUrl());
        return settings;
    }

    /** Sets {@link #settings()} as system properties. */
    public StandIns applySettings() {
        settings().forEach(System::setProperty);
        return this;
    }

    /** Usage: StandIns EVM_RPC_URL TRON_GRPC_HOST:PORT ELECTRUM_TCP_URL [FIRST_PORT] — prints the settings, runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length != 3 && args.length != 4) {
            System.err.println("usage: StandIns <evm rpc url> <tron grpc host:port> <electrum tcp://host:port> [first port]");
            System.exit(2);
        }
        StandIns standIns = new StandIns(args[0], args[1], args[2], args.length == 4 ? Integer.parseInt(args[3]) : 0).start();
        Runtime.getRuntime().addShutdownHook(new Thread(standIns::stop));
        standIns.settings().forEach((key, value) -> System.out.println(key + "=" + value));
        Thread.currentThread().join();
    }
}
