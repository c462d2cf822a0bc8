package com.walletconnect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.adapters.drag.ItemTouchHelperAdapter

/**
 * Touch callback for drag-to-reorder in RecyclerView.
 */
class DragItemTouchCallback(val adapter: ItemTouchHelperAdapter<*>) : ItemTouchCallbackBase() {

    val longPressDragEnabled = true
    val swipeEnabled = false

    init {
        actionState = -1
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val layoutManager = recyclerView.layoutManager
        // 983055 = 15 << 16 | 15, so all four directions sit in both the drag and the idle bits.
        if (layoutManager is GridLayoutManager) {
            // drag up, down, left and right; no swipe
            return 983055
        } else if (layoutManager is LinearLayoutManager) {
            val orientation = layoutManager.orientation
            val dragFlags: Int
            val swipeFlags: Int
            when (orientation) {
                // vertical: drag up/down, swipe left/right
                1 -> {
                    dragFlags = 3
                    swipeFlags = 12
                }
                // horizontal: drag left/right, swipe up/down
                0 -> {
                    dragFlags = 12
                    swipeFlags = 3
                }
                else -> return 0
            }
            // idle flags in bits 0-7, swipe in 8-15, drag in 16-23
            return swipeFlags or dragFlags or (swipeFlags shl 8) or (dragFlags shl 16)
        }
        // Layout managers of other kinds allow neither drag nor swipe.
        return 0
    }
}
