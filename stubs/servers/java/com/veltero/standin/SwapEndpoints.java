/*
 * Serves only the catalog's one EVM chain, answering any other chainId with a 400, and its token
 * list holds only catalog tokens that have a price, where the real 1inch API covers several chains
 * and a far larger token list.
 */
package com.veltero.standin;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthEstimateGas;
import org.web3j.protocol.http.HttpService;

/**
 * Stand-in for the wallet back end's 1inch v5.2 proxy (https://api.wallet.example/wallet/swap/1inch/v5.2/...):
 * token list, swap quote with its transaction, spender and allowance. Quotes come from the swap router on the local
 * EVM node (getAmountOut); the transaction is the router's swap(src, dst, amountIn, minOut) with the caller's
 * slippage, which the node executes. Also the TRON swap quote /wallet/swap/sunswapInfo: the router on the local TRON
 * node quotes (getAmountOut) and the answer carries its swap call as selector text and parameters. Served by
 * {@link WalletApiServer}.
 */
public class SwapEndpoints {
    private final NetworkCatalog catalog;
    private final TronRpc tron;

    public SwapEndpoints(WalletApiServer server, NetworkCatalog catalog, TronRpc tron) {
        this.catalog = catalog;
        this.tron = tron;
        server.route("GET /wallet/swap/sunswapInfo", this::sunSwap);
        String base = "/wallet/swap/1inch/v5.2/{chainId}";
        server.route("GET " + base + "/tokens", r -> tokens(network(r)));
        server.route("GET " + base + "/swap", this::swap);
        server.route("GET " + base + "/approve/spender", r -> Map.of("address", router(network(r))));
        server.route("GET " + base + "/approve/allowance", r -> {
            NetworkCatalog.Network n = network(r);
            String token = r.q("tokenAddress");
            BigInteger allowance = isNative(token) ? BigInteger.TWO.pow(256).subtract(BigInteger.ONE)
                    : new EvmRpc(n.rpcs.get(0)).uint(token, "allowance", new Address(r.q("walletAddress")), new Address(router(n)));
            return Map.of("allowance", allowance.toString());
        });
    }

    private static boolean isNative(String token) {
        return token.equalsIgnoreCase(NetworkCatalog.ONE_INCH_NATIVE) || token.equalsIgnoreCase(NetworkCatalog.NATIVE);
    }

    private NetworkCatalog.Network network(JsonHttpServer.Request r) {
        NetworkCatalog.Network n = catalog.evm();
        if (!String.valueOf(n.chainId).equals(r.params.get("chainId"))) {
            throw new JsonHttpServer.Failure(400, "chain " + r.params.get("chainId") + " is not supported");
        }
        return n;
    }

    private static String router(NetworkCatalog.Network n) {
        if (n.swapRouter == null) throw new JsonHttpServer.Failure(400, "no swap router on " + n.name);
        return n.swapRouter;
    }

    private Map<String, Object> tokenJson(NetworkCatalog.TokenDef t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("symbol", t.symbol());
        m.put("name", t.name());
        m.put("address", t.address().equals(NetworkCatalog.NATIVE) ? NetworkCatalog.ONE_INCH_NATIVE : t.address().toLowerCase());
        m.put("decimals", t.decimals());
        m.put("logoURI", catalog.logo(t.symbol()));
        m.put("tags", List.of(t.address().equals(NetworkCatalog.NATIVE) ? "native" : "tokens"));
        return m;
    }

    private Map<String, Object> tokens(NetworkCatalog.Network n) {
        Map<String, Object> tokens = new LinkedHashMap<>();
        for (NetworkCatalog.TokenDef t : n.tokens) {
            if (catalog.price(t.symbol()) != null) {
                Map<String, Object> json = tokenJson(t);
                tokens.put((String) json.get("address"), json);
            }
        }
        return Map.of("tokens", tokens);
    }

    private Map<String, Object> swap(JsonHttpServer.Request r) throws Exception {
        NetworkCatalog.Network n = network(r);
        String router = router(n);
        NetworkCatalog.TokenDef src = n.token(r.q("src"));
        NetworkCatalog.TokenDef dst = n.token(r.q("dst"));
        if (src == null || dst == null || src == dst) throw new JsonHttpServer.Failure(400, "cannot swap " + r.q("src") + " to " + r.q("dst"));
        BigInteger amount = new BigInteger(r.q("amount"));
        if (amount.signum() <= 0) throw new JsonHttpServer.Failure(400, "amount must be positive");
        int slippage = Integer.parseInt(r.q("slippage"));
        if (slippage < 0 || slippage > 50) throw new JsonHttpServer.Failure(400, "slippage must be 0 to 50");
        String srcAddress = (String) tokenJson(src).get("address");
        String dstAddress = (String) tokenJson(dst).get("address");
        EvmRpc rpc = new EvmRpc(n.rpcs.get(0));
        BigInteger out = rpc.uint(router, "getAmountOut", new Address(srcAddress), new Address(dstAddress), new Uint256(amount));
        BigInteger minOut = out.multiply(BigInteger.valueOf(100 - slippage)).divide(BigInteger.valueOf(100));
        String data = FunctionEncoder.encode(new Function("swap", List.of(new Address(srcAddress), new Address(dstAddress),
                new Uint256(amount), new Uint256(minOut)), List.of()));
        String from = r.q("from");
        BigInteger value = isNative(srcAddress) ? amount : BigInteger.ZERO;
        BigInteger gasPrice = rpc.gasPrice();
        Web3j web3j = Web3j.build(new HttpService(n.rpcs.get(0)));
        BigInteger gas;
        // When the estimate fails, this stub falls back to a fixed gas figure, where the real
        // 1inch API answers such a request with an error unless estimation is switched off.
        try {
            EthEstimateGas estimate = web3j.ethEstimateGas(Transaction.createFunctionCallTransaction(from, null, null, null, router, value, data)).send();
            // an estimate fails before the approval (the router cannot pull the tokens yet): a router swap's usual gas
            gas = estimate.hasError() ? BigInteger.valueOf(120_000) : estimate.getAmountUsed().multiply(BigInteger.valueOf(12)).divide(BigInteger.TEN);
        } finally {
            web3j.shutdown();
        }
        Map<String, Object> tx = new LinkedHashMap<>();
        tx.put("from", from);
        tx.put("to", router);
        tx.put("data", data);
        tx.put("value", value.toString());
        tx.put("gas", gas);
        tx.put("gasPrice", gasPrice.toString());
        Map<String, Object> result = new LinkedHashMap<>();
        // Token details are added unless includeTokensInfo is exactly "false", where the real v5.2
        // API adds them only when the parameter is true.
        if (!"false".equals(r.query.get("includeTokensInfo"))) {
            result.put("fromToken", tokenJson(src));
            result.put("toToken", tokenJson(dst));
        }
        result.put("toAmount", out.toString());
        result.put("tx", tx);
        return result;
    }

    /** A TRON token for the swap quote: TRX for the native placeholders, else the token contract's metadata. */
    private Map<String, Object> tronToken(String address) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (isNative(address) || address.equals(TronRpc.TRX)) {
            m.put("symbol", "TRX");
            m.put("name", "Tron");
            m.put("address", TronRpc.TRX);
            m.put("decimals", 6);
            m.put("logoURI", catalog.logo("TRX"));
            return m;
        }
        TronRpc.TokenMeta token = tron.token(address);
        if (token == null) throw new JsonHttpServer.Failure(400, "unknown token " + address);
        m.put("symbol", token.symbol());
        m.put("name", token.name());
        m.put("address", token.address());
        m.put("decimals", token.decimals());
        m.put("logoURI", catalog.logo(token.symbol()));
        return m;
    }

    private Map<String, Object> sunSwap(JsonHttpServer.Request r) {
        String router = catalog.network("trx").swapRouter;
        if (router == null) throw new JsonHttpServer.Failure(400, "no swap router on Tron");
        Map<String, Object> from = tronToken(r.q("fromTokenAddress"));
        Map<String, Object> to = tronToken(r.q("toTokenAddress"));
        if (from.get("address").equals(to.get("address"))) throw new JsonHttpServer.Failure(400, "cannot swap a token to itself");
        BigInteger amount = new BigInteger(r.q("amount"));
        int slippage = Integer.parseInt(r.q("slippage"));
        if (amount.signum() <= 0 || slippage < 0 || slippage > 50) throw new JsonHttpServer.Failure(400, "invalid amount or slippage");
        BigInteger out = tron.amountOut(router, (String) from.get("address"), (String) to.get("address"), amount);
        if (out == null || out.signum() == 0) throw new JsonHttpServer.Failure(400, "insufficient liquidity");
        BigInteger minOut = out.multiply(BigInteger.valueOf(100 - slippage)).divide(BigInteger.valueOf(100));
        String parameter = org.tron.trident.abi.FunctionEncoder.encodeConstructor(List.of(
                new org.tron.trident.abi.datatypes.Address((String) from.get("address")),
                new org.tron.trident.abi.datatypes.Address((String) to.get("address")),
                new org.tron.trident.abi.datatypes.generated.Uint256(amount),
                new org.tron.trident.abi.datatypes.generated.Uint256(minOut)));
        Map<String, Object> tx = new LinkedHashMap<>();
        tx.put("from", r.q("fromAddress"));
        tx.put("to", router);
        tx.put("value", from.get("address").equals(TronRpc.TRX) ? amount.toString() : "0");
        tx.put("parameter", "0x" + org.web3j.utils.Numeric.cleanHexPrefix(parameter));
        tx.put("contractAddress", router);
        tx.put("selector", "swap(address,address,uint256,uint256)");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("fromToken", from);
        result.put("toToken", to);
        result.put("fromTokenAmount", amount.toString());
        result.put("toTokenAmount", out.toString());
        result.put("tx", tx);
        return result;
    }
}
