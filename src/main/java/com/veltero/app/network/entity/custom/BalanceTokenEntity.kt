/*
 * Holds one token's balance in a network together with that network's details, and derives display
 * strings and flags from those fields each time they are read. The derived getters carry
 * @JsonIgnore, so Jackson serializes only the constructor values.
 */
package com.veltero.app.network.entity.custom

import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import com.walletconnect.formatBalance
import com.walletconnect.formatUsd
import com.walletconnect.isEqualTo

/**
 * userToken defaults to false, so a caller that leaves it out gets a token not marked as the
 * user's.
 */
data class BalanceTokenEntity(
    val name: String,
    val address: String,
    val symbol: String,
    val price: BigDecimal?,
    val imageUrl: String?,
    val decimals: Int,
    val tokenBalance: BigDecimal,
    val tokenBalanceUSD: BigDecimal,
    val networkId: String,
    val networkName: String,
    val networkExplorer: String,
    val networkImageUrl: String?,
    val swapEnabled: Boolean,
    val userToken: Boolean = false
) {
    // The native coin is identified by this fixed address
    @get:JsonIgnore
    val isNative: Boolean
        get() = address == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"

    @get:JsonIgnore
    val balanceUsdValue: String
        get() = tokenBalanceUSD.formatUsd()

    @get:JsonIgnore
    val balanceValue: String
        get() = tokenBalance.formatBalance(price, decimals)

    /**
     * Joins the formatted balance and the symbol with one space, so a balanceValue of "1.5" and a
     * symbol "ETH" give "1.5 ETH".
     */
    @get:JsonIgnore
    val balanceWithSymbolValue: String
        get() = balanceValue + " " + symbol

    @get:JsonIgnore
    val isZero: Boolean
        get() = this.tokenBalance.isEqualTo(BigDecimal.ZERO)
}
