package com.veltero.app.ui.adapters.drag

/** A list whose rows can be dragged to another place or swiped away (through DragItemTouchCallback). */
interface ItemTouchHelperAdapter<T> {
    val isDragEnabled: Boolean

    fun onMove(fromPosition: Int, toPosition: Int)

    fun onSwipe(position: Int)
}
