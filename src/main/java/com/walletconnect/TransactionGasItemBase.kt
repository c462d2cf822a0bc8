package com.walletconnect

import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass

/** Delegate of a fee row (a TransactionGasItem), its item class and layout from the subclass. */
abstract class TransactionGasItemBase : ItemHolder(null) {

    abstract fun getItemClass(): KClass<*>

    override fun getModelClass(): KClass<*> = getItemClass()

    override fun isForViewType(oldItem: Any, newItem: Any): Boolean =
        getItemClass().isInstance(oldItem) && getItemClass().isInstance(newItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = isForViewType(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun createHolder(binding: ViewDataBinding): ItemViewHolder = ItemViewHolder(binding, null)
}
