/*
 * Builds a chain-change event from the cached current wallet address and the network whose chainId
 * matches the one the chain carries.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.web.WebAppChangeChain
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel

internal class ChainChangeEventCoroutine(
    private val model: WebPagerViewModel,
    private val chain: WebAppChangeChain,
) {

    suspend operator fun invoke(): ChangeChainEventData {
        val address = model.cacheUseCase.getCurrentWalletAddress()
        // A null chainId, a value parseBigInteger cannot read, or no network with an equal chainId
        // each leave network null, and the event is still built.
        val network: BalanceNetworkEntity? = chain.chainId?.let { hex ->
            NavigationHelper.parseBigInteger(hex)?.toLong()?.let { id ->
                model.networks.value.firstOrNull { it.chainId == id }
            }
        }
        return ChangeChainEventData(
            chain,
            address,
            network,
        )
    }
}
