/*
 * Builds the rows of the bridge target list: one row per BridgeTargets.Item, plus a trailing add
 * row that submitList always appends. Before handing the list to the BridgeAdapter base,
 * submitList copies the adapter's current source balance and targetItems into every Item.
 * customVariables builds each target row's binding data from the callback properties, and
 * getItemViewType picks its layout. Callbacks and targetItems are read when a row binds, so they
 * should be set before the list is submitted or shown.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.R
import com.walletconnect.BridgeTargetsDefault

import com.walletconnect.UserFacingException
import com.walletconnect.StringResource
import com.veltero.app.usecases.bridge.TargetPreviewData

class BridgeTargetsAdapter : BridgeAdapter() {
    /**
     * Adapter positions map one to one onto list positions; the add row needs no offset because it
     * sits last.
     */
    override fun getPositionOf(position: Int): Int {
        return position
    }
    /** The order preview's targets (one per row, null for a row not in it). */
    var targetItems: List<TargetPreviewData?>? = null

    var sourceTokenBalance: BalanceTokenEntity? = null

    /**
     * This and the other click callbacks are read only when a row binds, so a callback set later
     * reaches a row only on its next bind.
     */
    var onTokenClick: OnSelected? = null

    var onNetworkClick: OnSelected? = null

    var onAmountChange: OnSelected? = null

    var onAddressChange: OnSelected? = null

    var onBonusChange: OnSelected? = null

    var onDelete: OnSelected? = null

    /** A tap on the trailing add row. */
    var onAddRecipient: OnSelected? = null

    fun setOnAddRecipientListener(listener: OnSelected) {
        onAddRecipient = listener
    }

    /**
     * The base's selection listener is the add-row callback, not any per-row callback.
     */
    override fun selectListener(): OnSelected? = onAddRecipient

    override fun submitList(items: List<BridgeTargets>) {
        // Every item gets the current source balance and targetItems before display. A balance set
        // on sourceTokenBalance applies only from the next submitList.
        val targetList = items.filterIsInstance<BridgeTargets.Item>()
        targetList.forEach {
            it.sourceTokenBalance.value = sourceTokenBalance
            // A null targetItems is passed as an empty list, so items still update when there is
            // no preview yet.
            it.update(targetItems.orEmpty())
        }

        // The list is copied before the add row is appended, so the caller's list is left
        // unchanged and the add row is always last.
        val newList = items.toMutableList()
        newList.add(BridgeTargetsDefault)
        super.submitList(newList)
        // The first row is rebound explicitly, because areContentsTheSame never reports a change
        // that would trigger it.
        notifyItemChanged(0)
    }


    override fun customVariables(position: Int): List<Pair<Int, Any?>> {
        // A position past the end gives null, which yields no binding variables instead of
        // throwing.
        val item = items.getOrNull(position)
        return when (item) {
            null -> emptyList()
            BridgeTargetsDefault -> emptyList()
            is BridgeTargets.Item -> {
                // Updating again at bind time lets targetItems set after submitList reach the row.
                item.update(targetItems.orEmpty())
                // The position is shown one-based, so the row at index 0 is labelled "1".
                listOf(
                    // data binding variable id
                    6 to BridgeTargetsBindingData(
                        position = (position + 1).toString(),
                        clickTarget = onNetworkClick,
                        clickTargetToken = onTokenClick,
                        clickAddressCreate = onAddressChange,
                        clickDelete = onDelete,
                        clickBonusInfo = onBonusChange,
                        removeEnabled = itemCount > 2
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {
            is BridgeTargets.Item -> R.layout.item_bridge_target
            BridgeTargetsDefault -> R.layout.item_bridge_target_add
            // A missing item is reported as a user-facing error instead of a plain crash.
            null -> throw UserFacingException(StringResource(R.string.item_view_type_error))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Items match by the random id given when they are created, and the add row matches only
     * itself, so edits never make the diff replace a row.
     */
    override fun areItemsTheSame(oldItem: BridgeTargets, newItem: BridgeTargets): Boolean {
        return when (oldItem) {
            is BridgeTargets.Item -> when (newItem) {
                is BridgeTargets.Item -> oldItem.id == newItem.id
                BridgeTargetsDefault -> false
                else -> throw NoWhenBranchMatchedException()
            }
            BridgeTargetsDefault -> when (newItem) {
                is BridgeTargets.Item -> false
                BridgeTargetsDefault -> true
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun areContentsTheSame(oldItem: BridgeTargets, newItem: BridgeTargets): Boolean {
        // Contents always compare equal; a row's live values sit in its item's flows, not in
        // fields the diff could compare.
        return true
    }

}
