/*
 * Lets one input inside a FocusableGroupView take over the group while it is edited. On attach,
 * the first EditText below this view gets a focus listener. Gaining focus runs showFocusableViews,
 * which hides every visible view that neither is nor contains this one and shrinks an enclosing
 * list to the edited row. Losing focus runs hideFocusableViews to undo both, using the focusHide
 * tag and the adapter's savedItems and editedItem kept between the two calls.
 */
package com.veltero.app.ui.views.focusable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.R
import androidx.recyclerview.widget.DefaultItemAnimator
import com.walletconnect.FocusableListAdapter

open class FocusableView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    open val enabledConfirmButton = true

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val editText = findEditText(children)
        // Captured at attach time; if no group encloses this view, focus changes do nothing.
        val focusableGroupView = findFocusableGroupView(parent as? ViewGroup)
        if (editText != null) editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            focusableGroupView?.let { if (hasFocus) showFocusableViews(it) else hideFocusableViews(it) }
        }
    }

    public final override fun onDetachedFromWindow() {
        findEditText(children)?.onFocusChangeListener = null
        super.onDetachedFromWindow()
    }

    fun showFocusableViews(view: View) {
        if (view.isVisible) when {
            view == this -> {
                view.isVisible = true
                view.setTag(R.id.focusHide, null)
                children.forEach { (it as? FocusChange)?.onFocusChange(true) }
            }
            // An ancestor of this view: descend so that only the branch leading here stays
            // visible.
            containsView(view, this) -> when (view) {
                is RecyclerView -> (view.adapter as? FocusableListAdapter<Any>)?.let { adapter ->
                    view.itemAnimator = null
                    // The row holding this view; if none is found, the list is left as it is, but
                    // the animator is still restored.
                    val holder = view.findContainingViewHolder(this)
                    if (holder != null) {
                        val position = holder.bindingAdapterPosition
                        adapter.editedItem = adapter.items[position]
                        adapter.savedItems = adapter.items
                        // The full list is kept in savedItems so hideFocusableViews can put it back.
                        adapter.items = adapter.editedItem?.let { arrayListOf(it) } ?: arrayListOf()
                        // With 5 saved items and position 2, this removes rows 0 and 1, leaving
                        // the edited item at 0; the next call then removes 5 - 2 - 1 = 2 rows from
                        // index 1.
                        if (position > 0) adapter.notifyItemRangeRemoved(0, position)
                        if (position < adapter.savedItems?.size ?: 0)
                            adapter.notifyItemRangeRemoved(1, (adapter.savedItems?.size ?: 0) - position - 1)
                    }
                    holder?.itemView?.apply { showFocusableViews(this) }
                    // The animator is null during the collapse so it is not animated, and it is
                    // set again on a later message-loop pass.
                    post { view.itemAnimator = DefaultItemAnimator() }
                }
                else -> (view as ViewGroup).children.forEach { showFocusableViews(it) }
            }
            else -> {
                // Not on the path to this view, so it is hidden and tagged, which tells
                // hideFocusableViews to show it again.
                view.isVisible = false
                view.setTag(R.id.focusHide, true)
            }
        }
    }

    /**
     * Walks the whole group: it shows tagged views again, reports lost focus to each FocusChange
     * view it meets, and rebuilds a list from savedItems.
     */
    fun hideFocusableViews(view: View) {
        (view as? FocusChange)?.onFocusChange(false)
        if (view.getTag(R.id.focusHide) as? Boolean == true) view.isVisible = true
        when (view) {
            is RecyclerView -> (view.adapter as? FocusableListAdapter<Any>)?.let { adapter ->
                view.itemAnimator = null
                val holder = view.findContainingViewHolder(this)
                holder?.itemView?.apply { hideFocusableViews(this) }
                adapter.savedItems?.let { savedItems ->
                    adapter.items = ArrayList(savedItems)
                    // Inserts rows around the edited item, e.g. for item 2 of 5 it inserts 2 rows
                    // at 0 and 2 at 3; if the item is missing, every row is marked changed
                    // instead.
                    adapter.items.indexOf(adapter.editedItem).takeIf { it >= 0 }?.let {
                        if (it > 0) adapter.notifyItemRangeInserted(0, it)
                        if (it < adapter.savedItems?.size ?: 0)
                            adapter.notifyItemRangeInserted(it + 1, (adapter.savedItems?.size ?: 0) - it - 1)
                    }
                        ?: adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
                // Cleared even when nothing was saved, so a later hide cannot restore stale state.
                adapter.savedItems = null
                adapter.editedItem = null
                post { view.itemAnimator = DefaultItemAnimator() }
            }
            is ViewGroup -> view.children.forEach { hideFocusableViews(it) }
        }
    }

    companion object {

        const val DEFAULT_STATE = 0

        fun findNestedScrollView(views: Sequence<View>): NestedScrollView? = views.firstNotNullOfOrNull { view ->
            when {
                view is NestedScrollView -> view
                view is ViewGroup -> findNestedScrollView(view.children)
                else -> null
            }
        }

        /**
         * Walks up the parents, starting with the given group, and yields null once there is no
         * ViewGroup parent left.
         */
        fun findFocusableGroupView(group: ViewGroup?): FocusableGroupView? = run {
            if (group == null) null else when {
                group is FocusableGroupView -> group
                group.parent != null -> findFocusableGroupView(group.parent as? ViewGroup)
                else -> return@run null
            }
        }

        fun containsView(view: View?, v: View): Boolean = if (view != v) {
            if (view is ViewGroup) view.children.any { containsView(it, v) } else false
        } else {
            true
        }

        /**
         * Depth-first, so an EditText nested in an earlier child wins over a later sibling.
         */
        fun findEditText(views: Sequence<View>): EditText? = views.firstNotNullOfOrNull { view ->
            when {
                view is EditText -> view
                view is ViewGroup -> findEditText(view.children)
                else -> null
            }
        }
    }
}
