/*
 * Stand-in for org.electrumj.ElectrumClient (the electrumj Electrum client library, which no registry
 * serves). Written from the app's callers in com.veltero.app.protocols.bitcoin: only the members they
 * call. It speaks Electrum's JSON-RPC for real: one JSON object per line over a plain TCP socket.
 */
package org.electrumj;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.electrumj.dto.BlockchainScripthashGetBalanceResponse;
import org.electrumj.dto.BlockchainScripthashGetHistoryResponseEntry;
import org.electrumj.dto.BlockchainScripthashListUnspentResponseEntry;
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse;

public class ElectrumClient {
    private static final int TIMEOUT_MILLIS = 15000;
    private static final ObjectMapper MAPPER =
            new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final String host;
    private final int port;
    private Socket socket;
    private BufferedReader reader;
    private OutputStream writer;
    private int nextId;

    /** server is "host:port". */
    public ElectrumClient(String server) {
        int colon = server.lastIndexOf(':');
        this.host = server.substring(0, colon);
        this.port = Integer.parseInt(server.substring(colon + 1).replace("/", ""));
    }

    /** Connects and negotiates the protocol version, as Electrum servers expect first. */
    public void openConnection() throws IOException {
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
        socket.setSoTimeout(TIMEOUT_MILLIS);
        reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        writer = socket.getOutputStream();
        call("server.version", "electrumj", "1.4");
    }

    public void closeConnection() throws IOException {
        if (socket != null) socket.close();
        socket = null;
    }

    public List<BlockchainScripthashGetHistoryResponseEntry> blockchainScripthashGetHistory(String scripthash) throws IOException {
        return listOf(call("blockchain.scripthash.get_history", scripthash), BlockchainScripthashGetHistoryResponseEntry.class);
    }

    public BlockchainScripthashGetBalanceResponse blockchainScripthashGetBalance(String scripthash) throws IOException {
        return MAPPER.treeToValue(call("blockchain.scripthash.get_balance", scripthash), BlockchainScripthashGetBalanceResponse.class);
    }

    public List<BlockchainScripthashListUnspentResponseEntry> blockchainScripthashListUnspent(String scripthash) throws IOException {
        return listOf(call("blockchain.scripthash.listunspent", scripthash), BlockchainScripthashListUnspentResponseEntry.class);
    }

    public BlockchainTransactionGetVerboseResponse blockchainTransactionGetVerbose(String txHash) throws IOException {
        return MAPPER.treeToValue(call("blockchain.transaction.get", txHash, true), BlockchainTransactionGetVerboseResponse.class);
    }

    /** The raw transaction as hex. */
    public String blockchainTransactionGetNoVerbose(String txHash) throws IOException {
        return call("blockchain.transaction.get", txHash, false).asText();
    }

    /** Returns the transaction id the server gives back. */
    public String blockchainTransactionBroadcast(String rawTxHex) throws IOException {
        return call("blockchain.transaction.broadcast", rawTxHex).asText();
    }

    /** BTC per kilobyte for confirmation within the given number of blocks; -1 when the server cannot tell. */
    public double blockchainEstimatefee(int blocks) throws IOException {
        return call("blockchain.estimatefee", blocks).asDouble();
    }

    private <T> List<T> listOf(JsonNode node, Class<T> type) throws IOException {
        JavaType listType = MAPPER.getTypeFactory().constructCollectionType(List.class, type);
        return MAPPER.readerFor(listType).readValue(node);
    }

    private synchronized JsonNode call(String method, Object... params) throws IOException {
        if (socket == null) throw new IOException("Not connected to " + host + ":" + port);
        int id = ++nextId;
        ObjectNode request = MAPPER.createObjectNode();
        request.put("jsonrpc", "2.0");
        request.put("id", id);
        request.put("method", method);
        request.set("params", MAPPER.valueToTree(Arrays.asList(params)));
        writer.write((MAPPER.writeValueAsString(request) + "\n").getBytes(StandardCharsets.UTF_8));
        writer.flush();
        while (true) {
            String line = reader.readLine();
            if (line == null) throw new IOException("Connection closed by " + host + ":" + port);
            if (line.isBlank()) continue;
            JsonNode response = MAPPER.readTree(line);
            // subscription notifications carry no id: skip them
            if (!response.has("id") || response.get("id").asInt() != id) continue;
            JsonNode error = response.get("error");
            if (error != null && !error.isNull()) {
                throw new IOException(method + ": " + (error.has("message") ? error.get("message").asText() : error.toString()));
            }
            return response.get("result");
        }
    }
}
