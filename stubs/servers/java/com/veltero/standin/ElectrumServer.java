/*
 * Stand-in for an Electrum server (the Bitcoin mainnet servers that the network list names for the BTC
 * network). It speaks Electrum's JSON-RPC over plain TCP, one JSON object per line, and keeps a small
 * chain in memory: raw transactions are parsed with bitcoinj, must spend known unspent outputs with valid
 * scripts and signatures, and are then applied (mempool first, confirmed by mine()). A faucet key of its
 * own funds addresses for tests and the start command, through the same checks.
 */
package com.veltero.standin;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.SegwitAddress;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.TransactionWitness;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.TransactionSignature;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;
import org.bitcoinj.script.ScriptPattern;

public class ElectrumServer {
    public static final NetworkParameters PARAMS = MainNetParams.get();
    private static final long FAUCET_FEE = 1000;

    private final ObjectMapper mapper = new ObjectMapper().enable(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN);
    private final ServerSocket serverSocket;
    /** Every accepted transaction by id, in the order accepted. */
    private final Map<String, Transaction> transactions = new LinkedHashMap<>();
    /** Block height of each transaction; 0 while in the mempool. */
    private final Map<String, Integer> heights = new HashMap<>();
    private final Map<Integer, Long> blockTimes = new HashMap<>();
    /** "txid:index" of each spent output -> id of the transaction spending it. */
    private final Map<String, String> spentBy = new HashMap<>();
    private final ECKey faucet = new ECKey();
    private final Address faucetAddress = SegwitAddress.fromKey(PARAMS, faucet);
    private int tip;
    private double feeRate = 0.0001;
    private Thread acceptor;

    /** Binds 127.0.0.1 at port (0 = any free port). */
    public ElectrumServer(int port) {
        try {
            serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Transaction coinbase = new Transaction(PARAMS);
        coinbase.addInput(new TransactionInput(PARAMS, coinbase, new byte[] {1, 1}));
        coinbase.addOutput(Coin.valueOf(20_000_000L * Coin.COIN.value), faucetAddress);
        transactions.put(coinbase.getTxId().toString(), coinbase);
        heights.put(coinbase.getTxId().toString(), 0);
        mine(1);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** The address as the network list gives it (scheme://host:port). */
    public String url() {
        return "tcp://127.0.0.1:" + port();
    }

    public ElectrumServer start() {
        acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread connection = new Thread(() -> serve(socket), "electrum-connection");
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "electrum-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sends satoshis from the faucet to address and confirms it in a new block; returns the txid. */
    public synchronized String fund(String address, long satoshis) {
        TransactionOutput source = null;
        for (TransactionOutput output : unspentOutputs(scripthash(faucetAddress))) {
            if (output.getValue().value >= satoshis + FAUCET_FEE) source = output;
        }
        if (source == null) throw new IllegalStateException("faucet is empty");
        Transaction tx = new Transaction(PARAMS);
        tx.addOutput(Coin.valueOf(satoshis), Address.fromString(PARAMS, address));
        long change = source.getValue().value - satoshis - FAUCET_FEE;
        if (change > 0) tx.addOutput(Coin.valueOf(change), faucetAddress);
        tx.addInput(source);
        TransactionSignature signature = tx.calculateWitnessSignature(0, faucet,
                ScriptBuilder.createP2PKHOutputScript(faucet), source.getValue(), Transaction.SigHash.ALL, false);
        tx.getInput(0).setWitness(TransactionWitness.redeemP2WPKH(signature, faucet));
        String txid = broadcast(tx.toHexString());
        mine(1);
        return txid;
    }

    /** Adds blocks; the first one confirms every transaction in the mempool. */
    public synchronized void mine(int blocks) {
        for (int i = 0; i < blocks; i++) {
            tip++;
            blockTimes.put(tip, System.currentTimeMillis() / 1000);
            for (Map.Entry<String, Integer> entry : heights.entrySet()) {
                if (entry.getValue() == 0) entry.setValue(tip);
            }
        }
    }

    /** The rate blockchain.estimatefee answers, in BTC per kilobyte. */
    public synchronized void setFeeRate(double btcPerKb) {
        feeRate = btcPerKb;
    }

    /** Unspent satoshis of an address, mempool included. */
    public synchronized long getBalance(String address) {
        long sum = 0;
        for (TransactionOutput output : unspentOutputs(scripthash(Address.fromString(PARAMS, address)))) {
            sum += output.getValue().value;
        }
        return sum;
    }

    public synchronized Transaction getTransaction(String txid) {
        return transactions.get(txid);
    }

    /** Checks a raw transaction against the unspent outputs and applies it to the mempool. */
    public synchronized String broadcast(String rawHex) {
        Transaction tx = new Transaction(PARAMS, Utils.HEX.decode(rawHex));
        tx.verify();
        String txid = tx.getTxId().toString();
        if (transactions.containsKey(txid)) return txid;
        if (tx.isCoinBase()) throw new IllegalArgumentException("coinbase transactions are not relayed");
        long in = 0;
        List<String> spends = new ArrayList<>();
        for (int i = 0; i < tx.getInputs().size(); i++) {
            TransactionInput input = tx.getInput(i);
            String outpoint = input.getOutpoint().getHash() + ":" + input.getOutpoint().getIndex();
            Transaction parent = transactions.get(input.getOutpoint().getHash().toString());
            if (parent == null || input.getOutpoint().getIndex() >= parent.getOutputs().size()) {
                throw new IllegalArgumentException("bad-txns-inputs-missingorspent " + outpoint);
            }
            if (spentBy.containsKey(outpoint) || spends.contains(outpoint)) {
                throw new IllegalArgumentException("txn-mempool-conflict " + outpoint);
            }
            // Spending an output of a coinbase transaction is not checked for maturity here, so
            // the faucet's coinbase can be spent one block after it is made; Bitcoin nodes refuse
            // to let a coinbase output be spent before it has 100 confirmations.
            TransactionOutput spent = parent.getOutput(input.getOutpoint().getIndex());
            // bitcoinj checks a P2WPKH signature against the witness key only: the key must also be the output's
            if (ScriptPattern.isP2WPKH(spent.getScriptPubKey()) && (input.getWitness().getPushCount() < 2
                    || !Arrays.equals(ScriptPattern.extractHashFromP2WH(spent.getScriptPubKey()),
                            Utils.sha256hash160(input.getWitness().getPush(1))))) {
                throw new IllegalArgumentException("non-mandatory-script-verify-flag (Witness program hash mismatch)");
            }
            input.getScriptSig().correctlySpends(tx, i, input.getWitness(), spent.getValue(),
                    spent.getScriptPubKey(), Script.ALL_VERIFY_FLAGS);
            in += spent.getValue().value;
            spends.add(outpoint);
        }
        // The only amount check is that the inputs cover the outputs, so a transaction paying no
        // fee at all is accepted; Bitcoin nodes behind Electrum servers reject transactions below
        // their minimum relay fee, and they also apply dust and standardness rules that this stub
        // does not.
        if (in < tx.getOutputSum().value) throw new IllegalArgumentException("bad-txns-in-belowout");
        for (String outpoint : spends) spentBy.put(outpoint, txid);
        transactions.put(txid, tx);
        // A mempool transaction always gets height 0 here, even when it spends an unconfirmed
        // output; Electrum servers report height -1 for such a transaction.
        heights.put(txid, 0);
        return txid;
    }

    private void serve(Socket socket) {
        try (socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank()) continue;
                JsonNode request = mapper.readTree(line);
                JsonNode response;
                if (request.isArray()) {
                    ArrayNode batch = mapper.createArrayNode();
                    request.forEach(r -> batch.add(answer(r)));
                    response = batch;
                } else {
                    response = answer(request);
                }
                out.write((mapper.writeValueAsString(response) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException closed) {
            // the client went away
        }
    }

    private ObjectNode answer(JsonNode request) {
        ObjectNode response = mapper.createObjectNode();
        response.put("jsonrpc", "2.0");
        response.set("id", request.get("id"));
        try {
            response.set("result", call(request.path("method").asText(), request.path("params")));
        } catch (RuntimeException e) {
            ObjectNode error = response.putObject("error");
            error.put("code", 1);
            error.put("message", String.valueOf(e.getMessage()));
        }
        return response;
    }

    private synchronized JsonNode call(String method, JsonNode params) {
        switch (method) {
            case "server.version":
                // The client name and the requested protocol version in params are ignored and
                // version 1.4 is always answered; Electrum servers negotiate the version and
                // return an error when they cannot support the client's range.
                return mapper.createArrayNode().add("ElectrumServer stand-in").add("1.4");
            case "server.ping":
                return mapper.nullNode();
            case "blockchain.scripthash.get_history":
                return history(params.get(0).asText());
            case "blockchain.scripthash.get_balance":
                return balance(params.get(0).asText());
            case "blockchain.scripthash.listunspent":
                return listUnspent(params.get(0).asText());
            case "blockchain.transaction.get": {
                Transaction tx = transactions.get(params.get(0).asText());
                if (tx == null) throw new IllegalArgumentException("No such mempool or blockchain transaction");
                return params.path(1).asBoolean(false) ? verbose(tx) : mapper.getNodeFactory().textNode(tx.toHexString());
            }
            case "blockchain.transaction.broadcast":
                return mapper.getNodeFactory().textNode(broadcast(params.get(0).asText()));
            case "blockchain.estimatefee":
                // The block-count argument of blockchain.estimatefee is ignored, and the rate set
                // by setFeeRate is always returned; Electrum servers estimate for the number of
                // blocks asked and can answer -1 when no estimate is available.
                return mapper.getNodeFactory().numberNode(feeRate);
            default:
                // Any method not listed above, including the subscription methods such as
                // blockchain.headers.subscribe and blockchain.scripthash.subscribe that Electrum
                // servers offer, gets an error response here, so a client that subscribes will not
                // receive notifications.
                throw new IllegalArgumentException("unknown method " + method);
        }
    }

    private JsonNode history(String scripthash) {
        ArrayNode confirmed = mapper.createArrayNode();
        ArrayNode mempool = mapper.createArrayNode();
        for (Transaction tx : transactions.values()) {
            if (!touches(tx, scripthash)) continue;
            int height = heights.get(tx.getTxId().toString());
            ObjectNode entry = (height > 0 ? confirmed : mempool).addObject();
            entry.put("tx_hash", tx.getTxId().toString());
            // Mempool entries carry only tx_hash and height; Electrum servers also give each
            // mempool entry its fee.
            entry.put("height", height);
        }
        List<JsonNode> sorted = new ArrayList<>();
        confirmed.forEach(sorted::add);
        sorted.sort((a, b) -> Integer.compare(a.get("height").asInt(), b.get("height").asInt()));
        ArrayNode result = mapper.createArrayNode();
        sorted.forEach(result::add);
        result.addAll(mempool);
        return result;
    }

    private JsonNode balance(String scripthash) {
        long confirmed = 0;
        long unconfirmed = 0;
        for (Transaction tx : transactions.values()) {
            boolean inBlock = heights.get(tx.getTxId().toString()) > 0;
            for (TransactionOutput output : tx.getOutputs()) {
                if (!scripthash.equals(scripthash(output.getScriptPubKey()))) continue;
                String spender = spentBy.get(tx.getTxId() + ":" + output.getIndex());
                boolean spentInBlock = spender != null && heights.get(spender) > 0;
                if (inBlock && !spentInBlock) confirmed += output.getValue().value;
                if (!inBlock) unconfirmed += output.getValue().value;
                if (inBlock && spender != null && !spentInBlock) unconfirmed -= output.getValue().value;
            }
        }
        ObjectNode result = mapper.createObjectNode();
        result.put("confirmed", confirmed);
        result.put("unconfirmed", unconfirmed);
        return result;
    }

    private JsonNode listUnspent(String scripthash) {
        ArrayNode result = mapper.createArrayNode();
        for (TransactionOutput output : unspentOutputs(scripthash)) {
            ObjectNode entry = result.addObject();
            String txid = output.getParentTransaction().getTxId().toString();
            entry.put("tx_hash", txid);
            entry.put("tx_pos", output.getIndex());
            entry.put("height", heights.get(txid));
            entry.put("value", output.getValue().value);
        }
        return result;
    }

    /** The decoded form bitcoind gives (getrawtransaction verbose), which Electrum servers pass on. */
    private JsonNode verbose(Transaction tx) {
        ObjectNode result = mapper.createObjectNode();
        String txid = tx.getTxId().toString();
        result.put("txid", txid);
        result.put("hash", tx.getWTxId().toString());
        result.put("version", tx.getVersion());
        result.put("size", tx.getMessageSize());
        result.put("vsize", tx.getVsize());
        result.put("weight", tx.getWeight());
        result.put("locktime", tx.getLockTime());
        ArrayNode vin = result.putArray("vin");
        for (TransactionInput input : tx.getInputs()) {
            ObjectNode entry = vin.addObject();
            if (input.isCoinBase()) {
                entry.put("coinbase", Utils.HEX.encode(input.getScriptBytes()));
            } else {
                entry.put("txid", input.getOutpoint().getHash().toString());
                entry.put("vout", input.getOutpoint().getIndex());
                entry.putObject("scriptSig").put("hex", Utils.HEX.encode(input.getScriptBytes()));
                ArrayNode witness = entry.putArray("txinwitness");
                for (int i = 0; i < input.getWitness().getPushCount(); i++) {
                    witness.add(Utils.HEX.encode(input.getWitness().getPush(i)));
                }
            }
            entry.put("sequence", input.getSequenceNumber());
        }
        ArrayNode vout = result.putArray("vout");
        for (TransactionOutput output : tx.getOutputs()) {
            ObjectNode entry = vout.addObject();
            entry.put("value", BigDecimal.valueOf(output.getValue().value, 8));
            entry.put("n", output.getIndex());
            ObjectNode script = entry.putObject("scriptPubKey");
            script.put("hex", Utils.HEX.encode(output.getScriptBytes()));
            try {
                script.put("address", output.getScriptPubKey().getToAddress(PARAMS).toString());
            } catch (RuntimeException noAddress) {
                // a script without a standard address
            }
        }
        result.put("hex", tx.toHexString());
        int height = heights.get(txid);
        if (height > 0) {
            // This block hash is a SHA-256 of the text "block" plus the height, not the hash of
            // any block header, so it will not match a header that a client fetches or verifies.
            result.put("blockhash", Sha256Hash.of(("block" + height).getBytes(StandardCharsets.UTF_8)).toString());
            result.put("confirmations", tip - height + 1);
            result.put("time", blockTimes.get(height));
            result.put("blocktime", blockTimes.get(height));
        }
        return result;
    }

    private boolean touches(Transaction tx, String scripthash) {
        for (TransactionOutput output : tx.getOutputs()) {
            if (scripthash.equals(scripthash(output.getScriptPubKey()))) return true;
        }
        for (TransactionInput input : tx.getInputs()) {
            Transaction parent = transactions.get(input.getOutpoint().getHash().toString());
            if (parent != null && !input.isCoinBase()
                    && scripthash.equals(scripthash(parent.getOutput(input.getOutpoint().getIndex()).getScriptPubKey()))) {
                return true;
            }
        }
        return false;
    }

    private List<TransactionOutput> unspentOutputs(String scripthash) {
        List<TransactionOutput> result = new ArrayList<>();
        for (Transaction tx : transactions.values()) {
            for (TransactionOutput output : tx.getOutputs()) {
                if (scripthash.equals(scripthash(output.getScriptPubKey()))
                        && !spentBy.containsKey(tx.getTxId() + ":" + output.getIndex())) {
                    result.add(output);
                }
            }
        }
        return result;
    }

    private static String scripthash(Address address) {
        return scripthash(ScriptBuilder.createOutputScript(address));
    }

    /** Electrum's script hash: SHA-256 of the output script, bytes reversed, as hex. */
    private static String scripthash(Script script) {
        return Utils.HEX.encode(Utils.reverseBytes(Sha256Hash.hash(script.getProgram())));
    }
}
