package com.walletconnect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.adapters.OnSelected

/**
 * A list of data-bound rows: each row's layout gets its item (binding variable 9), the select
 * listener (7) and the adapter's extra variables; new lists are diffed with the item comparisons.
 */
abstract class ItemAdapter<T : Any> : RecyclerView.Adapter<BindingViewHolder>() {

    var items: MutableList<T> = mutableListOf()

    /** The row layout of [viewType]; by default the view type is the layout. */
    open fun getLayoutRes(viewType: Int): Int = viewType

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    /** Binding variables (id to value) that every row gets. */
    open val customVariables: List<Pair<Int, Any?>> get() = emptyList()

    /** Binding variables (id to value) of the row at [position]. */
    open fun customVariables(position: Int): List<Pair<Int, Any?>> = emptyList()

    open fun getItemDecorations(): List<RecyclerView.ItemDecoration> = emptyList()

    open fun selectListener(): OnSelected? = null

    open fun setSelectListener(value: OnSelected) {}

    /** Shows [items] (the list the screens hand over; see submitList). */
    @JvmName("showItems")
    fun setItems(items: List<T>) = submitList(items)

    open fun submitList(items: List<T>) {
        val old = this.items.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                this@ItemAdapter.areItemsTheSame(old[oldItemPosition], items[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                this@ItemAdapter.areContentsTheSame(old[oldItemPosition], items[newItemPosition])
        })
        this.items.clear()
        this.items.addAll(items)
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false)
                .apply { setLifecycleOwner(parent.findViewTreeLifecycleOwner()) }.root
        )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

    open fun bindItem(holder: BindingViewHolder, position: Int) {
        with(holder.binding ?: return) {
            setVariable(9, items[position])
            setVariable(7, selectListener())
            for ((variableId, value) in customVariables) setVariable(variableId, value)
            for ((variableId, value) in customVariables(position)) setVariable(variableId, value)
            executePendingBindings()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        getItemDecorations().forEach { recyclerView.addItemDecoration(it) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        getItemDecorations().forEach { recyclerView.removeItemDecoration(it) }
    }
}
