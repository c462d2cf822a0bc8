package com.veltero.app.ui.adapters;

/** Item comparison for DiffUtil, as DiffItemAdapter answers it through its delegates. */
public interface DiffCallback {
    boolean areItemsTheSame(Object oldItem, Object newItem);

    boolean areContentsTheSame(Object oldItem, Object newItem);

    Object getChangePayload(Object oldItem, Object newItem);
}
