package com.veltero.standin;

import com.google.protobuf.ByteString;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.tron.trident.abi.FunctionReturnDecoder;
import org.tron.trident.abi.TypeReference;
import org.tron.trident.abi.datatypes.Address;
import org.tron.trident.abi.datatypes.Function;
import org.tron.trident.abi.datatypes.Type;
import org.tron.trident.abi.datatypes.Utf8String;
import org.tron.trident.abi.datatypes.generated.Uint256;
import org.tron.trident.abi.datatypes.generated.Uint8;
import org.tron.trident.core.ApiWrapper;
import org.tron.trident.core.key.KeyPair;
import org.tron.trident.proto.Chain;
import org.tron.trident.proto.Response;
import org.tron.trident.utils.Base58Check;
import org.tron.trident.utils.Numeric;

/**
 * Part of the TRON-side stand-ins (TronGrid, SUN.io and the back end's SunSwap quote; not a replacement itself):
 * reads the local TRON node over trident's gRPC with a throw-away key: TRC-20 metadata and router quotes by constant
 * calls, and the node's blocks, kept in memory as they are scanned, for account histories.
 */
public final class TronRpc {
    /** The zero address, the routers' name for TRX. */
    public static final String TRX = "T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb";

    public record TokenMeta(String address, String name, String symbol, int decimals) {}

    private final String target;
    private final List<Response.BlockExtention> blocks = new ArrayList<>();
    private final Map<String, TokenMeta> tokens = new ConcurrentHashMap<>();

    public TronRpc(String target) {
        this.target = target;
    }

    private ApiWrapper wrapper() {
        return new ApiWrapper(target, target, KeyPair.generate().toPrivateKey());
    }

    public static String base58(ByteString address) {
        return Base58Check.bytesToBase58(address.toByteArray());
    }

    public static String hex(String base58) {
        return Numeric.toHexString(Base58Check.base58ToBytes(base58)).substring(2);
    }

    /** A constant call's outputs; empty when the call fails (no such contract or function). */
    @SuppressWarnings("rawtypes")
    public List<Type> call(String contract, Function function) {
        ApiWrapper api = wrapper();
        try {
            Response.TransactionExtention result = api.triggerConstantContract(TRX, contract, function);
            // a reverted call (its transaction's result is not SUCESS) answers nothing
            if (!result.getResult().getResult() || result.getConstantResultCount() == 0
                    || result.getTransaction().getRetList().stream().anyMatch(r -> r.getRet() != Chain.Transaction.Result.code.SUCESS)) return List.of();
            return FunctionReturnDecoder.decode(Numeric.toHexString(result.getConstantResult(0).toByteArray()), function.getOutputParameters());
        } catch (RuntimeException e) {
            return List.of();
        } finally {
            api.close();
        }
    }

    /** A TRC-20 token's name, symbol and decimals, or null when the address holds none. */
    public TokenMeta token(String address) {
        TokenMeta known = tokens.get(address);
        if (known != null) return known;
        var name = call(address, new Function("name", List.of(), List.of(new TypeReference<Utf8String>() {})));
        var symbol = call(address, new Function("symbol", List.of(), List.of(new TypeReference<Utf8String>() {})));
        var decimals = call(address, new Function("decimals", List.of(), List.of(new TypeReference<Uint8>() {})));
        if (name.isEmpty() || symbol.isEmpty() || decimals.isEmpty()) return null;
        TokenMeta meta = new TokenMeta(address, (String) name.get(0).getValue(), (String) symbol.get(0).getValue(),
                ((BigInteger) decimals.get(0).getValue()).intValue());
        tokens.put(address, meta);
        return meta;
    }

    /** The TRX balance (sun) for {@link NetworkCatalog#NATIVE} or {@link #TRX}, else the TRC-20 balance. */
    public BigInteger balance(String token, String owner) {
        if (token.equals(NetworkCatalog.NATIVE) || token.equals(TRX)) {
            ApiWrapper api = wrapper();
            try {
                return BigInteger.valueOf(api.getAccountBalance(owner));
            } catch (RuntimeException e) {
                return BigInteger.ZERO;
            } finally {
                api.close();
            }
        }
        var balance = call(token, new Function("balanceOf", List.of(new Address(owner)), List.of(new TypeReference<Uint256>() {})));
        return balance.isEmpty() ? BigInteger.ZERO : (BigInteger) balance.get(0).getValue();
    }

    /** The router's output for amountIn of src in dst (TRX as {@link #TRX}), or null without liquidity. */
    public BigInteger amountOut(String router, String src, String dst, BigInteger amountIn) {
        var out = call(router, new Function("getAmountOut", List.of(new Address(src), new Address(dst), new Uint256(amountIn)),
                List.of(new TypeReference<Uint256>() {})));
        return out.isEmpty() ? null : (BigInteger) out.get(0).getValue();
    }

    /** Every block up to the node's head, oldest first (blocks seen before are not fetched again). */
    public synchronized List<Response.BlockExtention> blocks() {
        ApiWrapper api = wrapper();
        try {
            long head = api.getNowBlock2().getBlockHeader().getRawData().getNumber();
            for (long n = blocks.isEmpty() ? 0 : blocks.get(blocks.size() - 1).getBlockHeader().getRawData().getNumber() + 1; n <= head; n++) {
                blocks.add(api.getBlockByNum(n));
            }
            return new ArrayList<>(blocks);
        } catch (Exception e) {
            throw new JsonHttpServer.Failure(502, "TRON node unreachable: " + e.getMessage());
        } finally {
            api.close();
        }
    }
}
