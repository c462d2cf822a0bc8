/*
 * Shows wallets in a selectable list, treats rows with the same id as the same wallet, and
 * supports moving and swiping rows through an ItemTouchHelper that is attached while the adapter
 * is on a RecyclerView. After a move, every wallet's id is reported with its new index through
 * onReorder; a swipe removes the row only from the list and the view.
 */
package com.walletconnect

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.adapters.drag.ItemTouchHelperAdapter
import com.veltero.wallet.R

import java.util.Collections

class WalletListAdapter : SelectableAdapter<Any>(), ItemTouchHelperAdapter<WalletDataEntity> {
    var onReorder : ((orders: List<Pair<Long,Long>>) -> Unit)? = null
    var onSelected3 : OnSelected? = null
    val touchHelper = ItemTouchHelper(DragItemTouchCallback(this))

    val dragScale = SpacingItemDecoration(0f, 2f)

    /**
     * Each row gets onSelected3 under binding variable 8, whatever its position.
     */
    override  fun customVariables(position: Int): List<Pair<Int, OnSelected?>> =
        listOf(
            Pair(8, onSelected3)
        )

    /** A row is the same wallet when the id matches; it is redrawn when any shown value changed. */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as WalletDataEntity).id == (newItem as WalletDataEntity).id

    /**
     * Contents compare by the entities' own equality, so a row is redrawn when that equality
     * fails.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override  fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_wallet
    }

    override  val isDragEnabled: Boolean
        get() = false

    /**
     * The helper and the decoration are added here and removed in onDetachedFromRecyclerView, so
     * they are present only while the adapter is attached.
     */
    override  fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        touchHelper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(dragScale)

    }

    override  fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        touchHelper.attachToRecyclerView(null)
        recyclerView.removeItemDecoration(dragScale)
    }

    /**
     * Moves the item by swapping neighbours one step at a time and notifying each step, so the
     * items in between shift by one. E.g. from 1 to 3: swap 1 and 2, then 2 and 3; the item ends
     * at 3 and the former items at 2 and 3 sit at 1 and 2. Equal positions swap nothing but still
     * report orders.
     */
    override  fun onMove(fromPosition: Int, toPosition: Int) {
        var min = fromPosition
        val max = toPosition
        val step = if (fromPosition < toPosition) 1 else -1
        while (min != max) {
            Collections.swap(items, min, min+step)
            notifyItemMoved(min, min+step)
            min += step
        }
        // Every wallet is reported, not only the moved ones. Each item must be a WalletDataEntity,
        // or the cast throws.
        val orders = items.mapIndexed { index, any ->
            val item = any as WalletDataEntity
            Pair(item.id, index.toLong())
        }
        onReorder?.invoke(orders)
    }

    /**
     * A removal is not passed to onReorder, so the reported order stays as it was before the
     * swipe.
     */
    override  fun onSwipe(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

}
