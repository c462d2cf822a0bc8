/*
 * Stand-in for the electrumj DTO of the same name (the electrumj Electrum client library, which no
 * registry serves): the fields the app reads, under their Electrum JSON names.
 */
package org.electrumj.dto.transactionget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/** An output script; newer servers give address, older ones addresses. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScriptPubKey {
    @JsonProperty("address")
    public String address;
    @JsonProperty("addresses")
    public List<String> addresses;
}
