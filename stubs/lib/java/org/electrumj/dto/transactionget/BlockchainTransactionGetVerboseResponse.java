/*
 * Stand-in for the electrumj DTO of the same name (the electrumj Electrum client library, which no
 * registry serves): the fields the app reads, under their Electrum JSON names.
 */
package org.electrumj.dto.transactionget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/** The result of blockchain.transaction.get with verbose = true (bitcoind's decoded transaction). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlockchainTransactionGetVerboseResponse {
    @JsonProperty("txid")
    public String txId;
    @JsonProperty("hex")
    public String hex;
    @JsonProperty("vsize")
    public long vsize;
    @JsonProperty("confirmations")
    public long confirmations;
    @JsonProperty("time")
    public long time;
    @JsonProperty("vin")
    public List<Vin> inputs;
    @JsonProperty("vout")
    public List<Vout> outputs;
}
