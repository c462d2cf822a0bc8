package com.walletconnect

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.adapters.drag.ItemTouchHelperAdapter

/**
 * The drag-and-swipe callback of a list whose adapter is an [ItemTouchHelperAdapter]: a drag by long press moves
 * the row (when the adapter allows dragging), a swipe removes it.
 */
abstract class ItemTouchCallbackBase : ItemTouchHelper.Callback() {
    var actionState = 0

    private val listAdapter get() = (this as DragItemTouchCallback).adapter

    override fun isLongPressDragEnabled(): Boolean = (this as DragItemTouchCallback).longPressDragEnabled && listAdapter.isDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = (this as DragItemTouchCallback).swipeEnabled

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        listAdapter.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listAdapter.onSwipe(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        this.actionState = actionState
    }
}
