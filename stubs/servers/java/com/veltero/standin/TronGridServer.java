/*
 * Imitates two TronGrid account-history endpoints by scanning every block of the local TRON node
 * on each request and shaping TRX transfers and direct TRC-20 transfer calls into TronGrid-like
 * JSON.
 */
package com.veltero.standin;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.tron.trident.proto.Chain;
import org.tron.trident.proto.Contract;
import org.tron.trident.proto.Response;
import org.tron.trident.utils.Numeric;

/**
 * Stand-in for TronGrid's REST API (https://api.trongrid.io/): GET /v1/accounts/{address}/transactions and
 * /v1/accounts/{address}/transactions/trc20, newest first, in TronGrid's shapes, computed by scanning the blocks of
 * the local TRON node (TRX transfers and TRC-20 transfer/transferFrom calls).
 */
public class TronGridServer extends JsonHttpServer {
    private static final String TRANSFER = "a9059cbb";
    private static final String TRANSFER_FROM = "23b872dd";

    private final TronRpc tron;

    public TronGridServer(int port, String tronGrpc) {
        super(port);
        tron = new TronRpc(tronGrpc);
        route("GET /v1/accounts/{address}/transactions", r -> page(transactions(r.params.get("address")), r));
        route("GET /v1/accounts/{address}/transactions/trc20", r -> page(trc20(r.params.get("address")), r));
    }

    private static Map<String, Object> page(List<Map<String, Object>> data, Request r) {
        // Only limit is read here, whereas TronGrid also takes fingerprint, only_to, only_from and
        // timestamp bounds; this stub ignores them, and its meta never carries a fingerprint for a
        // next page.
        int limit = r.query.containsKey("limit") ? Math.min(200, Integer.parseInt(r.query.get("limit"))) : 20;
        List<Map<String, Object>> newest = new ArrayList<>(data);
        java.util.Collections.reverse(newest);
        newest = newest.subList(0, Math.min(limit, newest.size()));
        return Map.of("data", newest, "success", true, "meta", Map.of("at", System.currentTimeMillis(), "page_size", newest.size()));
    }

    private record Tx(Chain.Transaction tx, Response.BlockExtention block, Chain.Transaction.Contract contract) {}

    private List<Tx> all() {
        List<Tx> txs = new ArrayList<>();
        for (Response.BlockExtention block : tron.blocks()) {
            for (Response.TransactionExtention ext : block.getTransactionsList()) {
                Chain.Transaction tx = ext.getTransaction();
                if (tx.getRawData().getContractCount() > 0) txs.add(new Tx(tx, block, tx.getRawData().getContract(0)));
            }
        }
        return txs;
    }

    private static String txId(Tx t) {
        return Numeric.toHexString(org.tron.trident.crypto.Hash.sha256(t.tx.getRawData().toByteArray())).substring(2);
    }

    private List<Map<String, Object>> transactions(String address) throws Exception {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Tx t : all()) {
            Map<String, Object> value = new LinkedHashMap<>();
            boolean involved;
            // Transactions of every other contract type are skipped, while TronGrid lists them
            // too.
            if (t.contract.getType() == Chain.Transaction.Contract.ContractType.TransferContract) {
                Contract.TransferContract c = t.contract.getParameter().unpack(Contract.TransferContract.class);
                value.put("owner_address", Numeric.toHexString(c.getOwnerAddress().toByteArray()).substring(2));
                value.put("to_address", Numeric.toHexString(c.getToAddress().toByteArray()).substring(2));
                value.put("amount", c.getAmount());
                involved = TronRpc.base58(c.getOwnerAddress()).equals(address) || TronRpc.base58(c.getToAddress()).equals(address);
            } else if (t.contract.getType() == Chain.Transaction.Contract.ContractType.TriggerSmartContract) {
                Contract.TriggerSmartContract c = t.contract.getParameter().unpack(Contract.TriggerSmartContract.class);
                value.put("owner_address", Numeric.toHexString(c.getOwnerAddress().toByteArray()).substring(2));
                value.put("contract_address", Numeric.toHexString(c.getContractAddress().toByteArray()).substring(2));
                value.put("data", Numeric.toHexString(c.getData().toByteArray()).substring(2));
                value.put("call_value", c.getCallValue());
                String recipient = recipient(c);
                involved = TronRpc.base58(c.getOwnerAddress()).equals(address) || address.equals(recipient);
            } else {
                continue;
            }
            if (!involved) continue;
            Map<String, Object> contract = new LinkedHashMap<>();
            contract.put("parameter", Map.of("value", value, "type_url", t.contract.getParameter().getTypeUrl()));
            contract.put("type", t.contract.getType().name());
            Map<String, Object> raw = new LinkedHashMap<>();
            raw.put("contract", List.of(contract));
            raw.put("timestamp", t.tx.getRawData().getTimestamp());
            raw.put("expiration", t.tx.getRawData().getExpiration());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("txID", txId(t));
            m.put("raw_data", raw);
            List<Map<String, Object>> ret = new ArrayList<>();
            for (Chain.Transaction.Result result : t.tx.getRetList()) {
                ret.add(Map.of("contractRet", result.getContractRet().name(), "fee", result.getFee()));
            }
            m.put("ret", ret);
            m.put("blockNumber", t.block.getBlockHeader().getRawData().getNumber());
            m.put("block_timestamp", t.block.getBlockHeader().getRawData().getTimestamp());
            data.add(m);
        }
        return data;
    }

    /** The receiver of a TRC-20 transfer or transferFrom call, else null. */
    private static String recipient(Contract.TriggerSmartContract c) {
        String data = Numeric.toHexString(c.getData().toByteArray()).substring(2);
        if (data.startsWith(TRANSFER) && data.length() >= 136) return toBase58(data.substring(8, 72));
        if (data.startsWith(TRANSFER_FROM) && data.length() >= 200) return toBase58(data.substring(72, 136));
        return null;
    }

    private static String toBase58(String word) {
        return org.tron.trident.utils.Base58Check.bytesToBase58(Numeric.hexStringToByteArray("41" + word.substring(24)));
    }

    private List<Map<String, Object>> trc20(String address) throws Exception {
        List<Map<String, Object>> data = new ArrayList<>();
        // TronGrid builds this list from Transfer events, so transfers made inside other contract
        // calls appear there; this stub decodes only direct transfer and transferFrom call data,
        // and drops tokens whose metadata cannot be read.
        for (Tx t : all()) {
            if (t.contract.getType() != Chain.Transaction.Contract.ContractType.TriggerSmartContract) continue;
            if (t.tx.getRetCount() > 0 && t.tx.getRet(0).getContractRet() != Chain.Transaction.Result.contractResult.SUCCESS) continue;
            Contract.TriggerSmartContract c = t.contract.getParameter().unpack(Contract.TriggerSmartContract.class);
            String call = Numeric.toHexString(c.getData().toByteArray()).substring(2);
            String from;
            String to = recipient(c);
            String amount;
            if (call.startsWith(TRANSFER) && to != null) {
                from = TronRpc.base58(c.getOwnerAddress());
                amount = call.substring(72, 136);
            } else if (call.startsWith(TRANSFER_FROM) && to != null) {
                from = toBase58(call.substring(8, 72));
                amount = call.substring(136, 200);
            } else {
                continue;
            }
            if (!from.equals(address) && !to.equals(address)) continue;
            TronRpc.TokenMeta token = tron.token(TronRpc.base58(c.getContractAddress()));
            if (token == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", txId(t));
            m.put("token_info", Map.of("symbol", token.symbol(), "address", token.address(), "decimals", token.decimals(), "name", token.name()));
            m.put("block_timestamp", t.block.getBlockHeader().getRawData().getTimestamp());
            m.put("from", from);
            m.put("to", to);
            m.put("type", "Transfer");
            m.put("value", new BigInteger(amount, 16).toString());
            data.add(m);
        }
        return data;
    }
}
