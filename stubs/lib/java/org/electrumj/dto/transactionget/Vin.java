/*
 * Stand-in for the electrumj DTO of the same name (the electrumj Electrum client library, which no
 * registry serves): the fields the app reads, under their Electrum JSON names.
 */
package org.electrumj.dto.transactionget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An input of a verbose transaction: the output it spends. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Vin {
    @JsonProperty("txid")
    public String txId;
    @JsonProperty("vout")
    public int index;
}
