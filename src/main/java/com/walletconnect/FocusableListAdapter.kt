package com.walletconnect

/**
 * An ItemAdapter whose rows hold inputs: while one row is edited, FocusableView shows that row
 * alone and keeps the full list here.
 */
abstract class FocusableListAdapter<T : Any> : ItemAdapter<T>() {
    /** The full list while one row is edited, and that row. */
    var savedItems: MutableList<T>? = null
    var editedItem: T? = null

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun getPositionOf(position: Int): Int = position

    open fun isFullWidth(): Boolean = true
}
