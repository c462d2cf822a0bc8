/*
 * Stand-in for the electrumj DTO of the same name (the electrumj Electrum client library, which no
 * registry serves): the fields the app reads, under their Electrum JSON names.
 */
package org.electrumj.dto.transactionget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An output of a verbose transaction; value is in BTC. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Vout {
    @JsonProperty("value")
    public double value;
    @JsonProperty("scriptPubKey")
    public ScriptPubKey scriptPubKey;
}
