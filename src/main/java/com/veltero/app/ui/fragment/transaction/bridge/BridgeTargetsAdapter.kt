package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R
import com.walletconnect.BridgeTargetsDefault
import com.walletconnect.FocusableListAdapter
import com.walletconnect.NoWhenBranchException
import com.walletconnect.UserFacingException
import com.walletconnect.StringResource

/**
 * Shows the target items followed by one trailing add row (BridgeTargetsDefault).
 */
class BridgeTargetsAdapter : FocusableListAdapter<BridgeTargets>() {
    override fun getPositionOf(position: Int): Int {
        return position
    }
    var targetItems: List<BridgeTargets>? = null

    private var sourceTokenBalance: BalanceTokenEntity? = null

    var onTokenClick: OnSelected? = null

    var onNetworkClick: OnSelected? = null

    var onAmountChange: OnSelected? = null

    var onAddressChange: OnSelected? = null

    var onBonusChange: OnSelected? = null

    override fun submitList(items: List<BridgeTargets>) {
        // Every item gets the current source balance and targetItems before display. A balance set
        // through setSourceTokenBalance applies only from the next submitList.
        val targetList = items.filterIsInstance<BridgeTargets.Item>()
        targetList.forEach {
            it.sourceTokenBalance.value = sourceTokenBalance
            it.update(targetItems)
        }

        val newList = items.toMutableList()
        // The add row is appended here, so callers pass targets only.
        newList.add(BridgeTargetsDefault)
        super.submitList(newList)
        // areContentsTheSame is always true, so diffing alone never rebinds position 0.
        notifyItemChanged(0)
    }

    fun setSourceTokenBalance(balanceToken: BalanceTokenEntity) {
        sourceTokenBalance = balanceToken
    }

    override fun getBindings(position: Int): List<Pair<Int, BridgeTargetsBindingData>> {
        val item = currentItems.getOrNull(position)
        return when (item) {
            // An out-of-range position or the add row binds nothing.
            null -> emptyList()
            BridgeTargetsDefault -> emptyList()
            is BridgeTargets.Item -> {
                item.update(targetItems)
                listOf(
                    // data binding variable id
                    6 to BridgeTargetsBindingData(
                        title = (position + 1).toString(),
                        onTokenSelect = onTokenClick,
                        onNetworkSelect = onNetworkClick,
                        onAmountChange = onAmountChange,
                        onAddressChange = onAddressChange,
                        onBonusChange = onBonusChange,
                        isRemoveEnable = itemCount > 2
                    )
                )
            }
            else -> throw NoWhenBranchException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentItems.getOrNull(position)
        return when (item) {
            is BridgeTargets.Item -> R.layout.item_bridge_target
            BridgeTargetsDefault -> R.layout.item_bridge_target_add
            null -> throw UserFacingException(StringResource(R.string.item_view_type_error))
            else -> throw NoWhenBranchException()
        }
    }

    /**
     * Items match by id. The add row matches only itself.
     */
    override fun areItemsTheSame(oldItem: BridgeTargets, newItem: BridgeTargets): Boolean {
        return when (oldItem) {
            is BridgeTargets.Item -> when (newItem) {
                is BridgeTargets.Item -> oldItem.id == newItem.id
                BridgeTargetsDefault -> false
                else -> throw NoWhenBranchException()
            }
            BridgeTargetsDefault -> when (newItem) {
                is BridgeTargets.Item -> false
                BridgeTargetsDefault -> true
                else -> throw NoWhenBranchException()
            }
            else -> throw NoWhenBranchException()
        }
    }

    override fun areContentsTheSame(oldItem: BridgeTargets, newItem: BridgeTargets): Boolean {
        // Content changes never trigger a rebind through diffing.
        return true
    }

}
