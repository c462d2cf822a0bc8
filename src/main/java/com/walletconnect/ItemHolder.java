/*
 * Describes one kind of list item. Subclasses name their model class and layout, decide whether an
 * item belongs to their view type, build a view holder from a binding, and supply the item and
 * content equality checks. listeners may be null.
 */
package com.walletconnect;

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners;

import androidx.databinding.ViewDataBinding;

import kotlin.reflect.KClass;

public abstract class ItemHolder {

    public final ItemHolderListeners listeners;

    public ItemHolder(ItemHolderListeners listeners) {
        this.listeners = listeners;
    }

    public ItemHolder() {
        this(null);
    }

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract ItemViewHolder createHolder(ViewDataBinding binding);

    public abstract KClass getModelClass();

    public abstract int getLayoutRes();

    public abstract boolean isForViewType(Object item, Object position);
}
