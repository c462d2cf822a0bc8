/*
 * Lists the supported chain families with their display title, description resource, icon,
 * serialized value and flags for swap, bridge and single-token support. Jackson reads and writes
 * the constants by their JsonProperty names, and UNKNOWN serves as the fallback constant.
 */
package com.veltero.app.protocols

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.walletconnect.StringResource

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
enum class ProtocolType(
    val title: String,
    val desc: StringResource,
    @param:DrawableRes val iconRes: Int,
    val value: String,
    val enableSwap: Boolean,
    val enableBridge: Boolean,
    val singleToken: Boolean,
) {
    @JsonProperty("evm") ERC20("EVM", StringResource(R.string.protocol_evm_desc), R.drawable.ic_protocol_evm, "evm", true, true, false),
    @JsonProperty("trx") TRC20("TRX", StringResource(R.string.protocol_trx_desc), R.drawable.ic_protocol_trx, "trx", true, true, false),
    @JsonProperty("btc") BEP20("BTC", StringResource(R.string.protocol_btc_desc), R.drawable.ic_protocol_btc, "btc", false, true, true),
    
    /**
     * The JsonEnumDefaultValue constant, which Jackson uses for unrecognised names when its
     * default-value feature is enabled. It is left out of enabledValues, and ProtocolManager
     * rejects it.
     */
    @JsonEnumDefaultValue UNKNOWN("", StringResource(R.string.s, ""), R.drawable.ic_protocol_evm, "", false, false, true),;
    
    companion object {
        /**
         * A getter, so each access builds a new list. UNKNOWN is excluded.
         */
        val enabledValues: List<ProtocolType>
            get() = listOf(ERC20, TRC20, BEP20)
    }
}
