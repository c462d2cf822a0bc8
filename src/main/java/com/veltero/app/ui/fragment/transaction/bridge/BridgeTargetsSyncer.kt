/*
 * Writes a list of BridgeExtraTargets into the view model's reusable Item list. Items are created
 * in one batch only while that list is empty. Target i then overwrites the network, token, amount,
 * address and bonus flows of item i. The same list is returned, so callers and the view model
 * share the same Item objects.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.walletconnect.BridgeCreateStateInFunction

class BridgeTargetsSyncer(private val viewModel: BridgeCreateViewModel) {

    fun sync(targets: List<BridgeExtraTargets>, networks: List<BridgeNetworkEntity>): List<BridgeTargets.Item> {
        // Items are created only when emptyList is empty and targets is not. Otherwise the
        // existing items are reused, and emptyList must hold at least as many items as targets for
        // the indexing below.
        if (viewModel.emptyList.size != targets.size && viewModel.emptyList.isEmpty()) {
            viewModel.emptyList = targets.indices.map {
                BridgeTargetItemFactory.createItem(
                    viewModel.viewModelScope,
                    BridgeCreateStateInFunction(viewModel)
                )
            }
        }

        targets.forEachIndexed { index, extraTarget ->
            val item = viewModel.emptyList[index]

            val network = networks.firstOrNull {
                // A target with no chain id never matches, which leaves both network and token
                // null. Matching needs the chain id and the type to agree.
                extraTarget.networkChainId != null
                        && it.chainId == extraTarget.networkChainId
                        && it.type == extraTarget.networkType
            }

            item.network.value = network
            item.targetBridgeToken.value = network?.tokens?.firstOrNull {
                it.code.equals(extraTarget.tokenCode, true)
            }

            // toPlainString avoids exponent form, so 1E+3 becomes "1000". A null amount becomes an
            // empty string.
            item.amount.value = extraTarget.amount?.toPlainString().orEmpty()
            item.addressOrWalletId.value = extraTarget.address
            item.gasBonus.value = extraTarget.bonus
        }

        return viewModel.emptyList
    }
}
