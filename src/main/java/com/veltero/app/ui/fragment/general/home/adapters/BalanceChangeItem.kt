package com.veltero.app.ui.fragment.general.home.adapters

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType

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
     * Swap is allowed only when the token has at least one network and none of them is BEP20. An
     * empty network list disables swap.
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
}
