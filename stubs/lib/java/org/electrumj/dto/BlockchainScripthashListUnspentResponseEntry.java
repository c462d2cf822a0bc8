/*
 * Stand-in for the electrumj DTO of the same name (the electrumj Electrum client library, which no
 * registry serves): the fields the app reads, under their Electrum JSON names.
 */
package org.electrumj.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One entry of blockchain.scripthash.listunspent. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlockchainScripthashListUnspentResponseEntry {
    @JsonProperty("tx_hash")
    public String txHash;
    @JsonProperty("tx_pos")
    public long txPos;
}
