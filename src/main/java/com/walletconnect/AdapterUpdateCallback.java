package com.walletconnect;

/**
 * Relays each list change to the matching adapter notification, with positions and counts passed
 * unchanged.
 */
public final class AdapterUpdateCallback implements qu4 {
    public final androidx.recyclerview.widget.b mAdapter;

    public AdapterUpdateCallback(androidx.recyclerview.widget.b adapter) {
        mAdapter = adapter;
    }

    @Override
    public final void a(int fromPosition, int toPosition) {
        mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void b(int position, int count) {
        mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public final void c(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void d(int position, int count, Object payload) {
        mAdapter.notifyItemRangeChanged(position, count, payload);
    }
}
