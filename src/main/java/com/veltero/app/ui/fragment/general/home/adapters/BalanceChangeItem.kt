/*
 * Builds one display row for a token from its price info and the networks that hold it, and
 * decides whether swapping is offered. The companion factory picks the percent change for the
 * chosen period and formats price and change as strings.
 */
package com.veltero.app.ui.fragment.general.home.adapters

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.home.PercentChangeType
import com.walletconnect.formatUsd
import java.math.RoundingMode

@Keep
data class BalanceChangeItem(
    val tokenId: String,
    val tokenNetworks: List<BalanceNetworkEntity>,
    val tokenSymbol: String,
    val imageUrl: String,
    val name: String,
    val price: String,
    val up: Boolean,
    val percentChange: String
) {
    /**
     * Swap is offered only if at least one network is listed and none of them is BEP20, so an
     * empty list gives false.
     */
    fun swapEnabled(): Boolean {
        if (this.tokenNetworks.isEmpty()) {
            return false
        }
        for (network in tokenNetworks) {
            if (network.type == ProtocolType.BEP20) {
                return false
            }
        }
        return true
    }

    companion object {
        /** The row of [token]: its price and its change over [type], with the [networks] that hold it. */
        fun of(token: TokenInfoEntity, networks: List<BalanceNetworkEntity>, type: PercentChangeType): BalanceChangeItem {
            val change = when (type) {
                PercentChangeType.HOUR -> token.percentChange1h
                PercentChangeType.DAY -> token.percentChange24h
                PercentChangeType.WEEK -> token.percentChange7d
                PercentChangeType.DAYS_30 -> token.percentChange30d
                PercentChangeType.DAYS_60 -> token.percentChange60d
                // UNKNOWN falls back to the 90-day change.
                PercentChangeType.DAYS_90, PercentChangeType.UNKNOWN -> token.percentChange90d
            }
            // A change of zero counts as up, and the magnitude is rounded half-up to two places,
            // so -1.235 gives up=false and "1.24%".
            return BalanceChangeItem(
                token.id.toString(), networks, token.symbol, token.logo.orEmpty(), token.name,
                "$" + token.price.formatUsd(), change.signum() >= 0,
                change.abs().setScale(2, RoundingMode.HALF_UP).toPlainString() + "%"
            )
        }
    }
}
