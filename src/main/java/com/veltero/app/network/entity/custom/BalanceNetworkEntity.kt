/*
 * Holds one network's balance data and tokens, and answers whether a token belongs to it and what
 * balance text to show.
 */
package com.veltero.app.network.entity.custom

import com.veltero.app.protocols.ProtocolType
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.StringResource
import com.walletconnect.isGreaterThan
import java.math.BigDecimal
import com.walletconnect.formatUsd

data class BalanceNetworkEntity(
    val id: String,
    val networkExplorer: String,
    val type: ProtocolType,
    val salaryId: String?,
    val name: String,
    val imageUrl: String,
    val rpcs: List<String>,
    val chainId: Long?,
    val balanceUsd: BigDecimal,
    val nativeToken: BalanceTokenEntity,
    val tokens: List<BalanceTokenEntity>,
    val swap1inchAddress: String?,
    val swap1inchNativeEnabled: Boolean,
) {
    @JsonIgnore
    fun contains(token: BalanceTokenEntity): Boolean {
        // Both sides are lowercased, so mixed-case and lowercase forms of one address match; the
        // token's networkId must also equal id.
        val currentTokenAddress = tokens.map { it.address.lowercase() }
        return currentTokenAddress.contains(token.address.lowercase()) && token.networkId == id
    }
    @JsonIgnore
    fun getBalanceValue() =
        if (balanceUsd.isGreaterThan(BigDecimal.ZERO))
            /**
             * Used when isGreaterThan(ZERO) holds; otherwise the text is a literal "0".
             */
            StringResource(R.string.usd_value_nearly, balanceUsd.formatUsd())
        else
            StringResource(R.string.s, "0")
}
