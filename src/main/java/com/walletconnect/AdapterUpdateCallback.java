/*
 * Forwards list-diff results to a RecyclerView adapter. Each ListUpdateCallback event becomes the
 * matching notifyItem call, so the adapter redraws and animates only the rows that changed.
 */
package com.walletconnect;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final RecyclerView.Adapter mAdapter;

    public AdapterUpdateCallback(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onInserted(int position, int count) {
        mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        // The payload is passed through unchanged, so the adapter can bind a partial change to the
        // row instead of rebinding it fully.
        mAdapter.notifyItemRangeChanged(position, count, payload);
    }
}
