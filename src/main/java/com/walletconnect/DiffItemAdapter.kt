/*
 * A RecyclerView adapter for mixed item types that hands each item to the ItemHolder whose
 * modelClass equals the item's exact Kotlin class. submitList diffs the previous list against the
 * new one through a lazily created DiffUtilCallbackAdapter, whose comparisons call back into this
 * adapter's DiffCallback methods. It then swaps in a copy of the new list and dispatches the
 * changes. A view type is the matching delegate's layout resource, which onCreateViewHolder
 * inflates with data binding; items without a delegate get a TextView fallback holder. Decorations
 * given to setItems are added on attach.
 */
package com.walletconnect

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.BuildConfig
import com.veltero.app.ui.adapters.DiffCallback

class DiffItemAdapter : RecyclerView.Adapter<BaseViewHolder>(), DiffCallback {
    private var delegates: List<ItemHolder> = emptyList()
    private var items: List<RecyclerView.ItemDecoration> = emptyList()
    private var displayedItems: ArrayList<Any> = arrayListOf()

    private val differ = lazy { DiffUtilCallbackAdapter(this) }

    private fun findDelegate(item: Any): ItemHolder? {
        // Matching uses exact class equality, so an instance of a subclass of modelClass finds no
        // delegate; when several delegates share a class, the first one wins.
        return delegates.firstOrNull { item.javaClass.kotlin == it.modelClass }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return findDelegate(oldItem)
            ?.areContentsTheSame(oldItem, newItem) ?: false
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return findDelegate(oldItem)
            ?.areItemsTheSame(oldItem, newItem) ?: false
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): List<Any>? {
        val delegate = findDelegate(oldItem)
        val isForViewType = delegate?.isForViewType(oldItem, newItem) ?: false
        // An empty list as payload makes the payload overload of onBindViewHolder call holder.bind
        // for a partial refresh; null leads RecyclerView to do a full rebind instead.
        return if (isForViewType) emptyList() else null
    }

    fun setItems(items: List<RecyclerView.ItemDecoration>) {
        this.items = items
    }

    fun setDelegates(delegates: List<ItemHolder>) {
        this.delegates = delegates
    }

    fun submitList(newList: List<Any>) {
        // The list submitted on the previous call becomes the old side of this diff.
        differ.value.oldList = differ.value.newList
        differ.value.newList = newList
        val result = DiffUtil.calculateDiff(differ.value)
        // displayedItems is replaced after the diff and before dispatch, because the dispatched
        // notify calls read counts and items from it; the copy keeps later changes to the caller's
        // list out.
        displayedItems = ArrayList(newList)
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemViewType(position: Int): Int {
        val item = displayedItems.getOrNull(position)
        // Positions with no matching delegate get view type 0, which makes onCreateViewHolder fall
        // back unless some delegate reports layout 0.
        return item?.let { findDelegate(it)?.layoutRes } ?: 0
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        val payload = payloads.getOrNull(0)
        // A List payload can only come from getChangePayload; any other payload, or none, goes to
        // the full bind below.
        if (payload is List<*>) {
            holder.bind(displayedItems[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (displayedItems.isNotEmpty()) {
            // In debug-menu builds the fallback TextView names the unmatched item's class; in
            // other builds it stays blank.
            if (BuildConfig.DEBUG_MENU && holder is FallbackViewHolder) {
                (holder.itemView as TextView).text =
                    "Not found viewHolder for item ${displayedItems[position].javaClass.kotlin.simpleName}"
            }
            if (holder is ItemViewHolder) {
                holder.item = displayedItems[position]
                // setVariable takes generated binding ids, so 9 and 13 must match variables the
                // item layouts declare, or the values are not bound.
                holder.binding.setVariable(9, displayedItems[position])
                holder.binding.setVariable(13, holder.listeners)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (itemDecoration in items) {
            recyclerView.addItemDecoration(itemDecoration)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This removes every decoration on the RecyclerView, including ones this adapter did not
        // add; counting down keeps the remaining indices valid as entries are removed.
        for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemHolder = delegates.firstOrNull { it.layoutRes == viewType }
        if (itemHolder != null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
            val viewHolder = itemHolder.createHolder(binding)
            // A delegate may return null from createHolder, and that case also ends in the
            // fallback holder.
            if (viewHolder != null) return viewHolder
        }
        return FallbackViewHolder(TextView(parent.context))
    }
}
