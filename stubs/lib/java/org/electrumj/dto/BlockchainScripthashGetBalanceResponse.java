/*
 * Stand-in for the electrumj DTO of the same name (the electrumj Electrum client library, which no
 * registry serves): the fields the app reads, under their Electrum JSON names.
 */
package org.electrumj.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The result of blockchain.scripthash.get_balance, in satoshis. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlockchainScripthashGetBalanceResponse {
    @JsonProperty("confirmed")
    public long confirmed;
}
