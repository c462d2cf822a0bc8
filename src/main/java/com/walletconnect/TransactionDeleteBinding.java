/*
 * Holds the delete screen's three views, which are fixed at construction, and two variables: the
 * list adapter and the view model. The variables stay null until something assigns them after
 * construction.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteContract;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of TransactionDeleteFragmentBinding (fields and variables of its layout). */
public abstract class TransactionDeleteBinding extends ViewDataBinding {
    public final RecyclerView details;
    public final HeaderView header;
    public final MaterialTextView button;
    public DiffItemAdapter mAdapter;
    public TransactionDeleteContract.ViewModel mViewModel;

    protected TransactionDeleteBinding(View root, RecyclerView details, HeaderView header, MaterialTextView button, Object bindingComponent) {
        // The 2 is ViewDataBinding's local field count, which sizes the listener slots for
        // observable values that the subclass's bindings watch.
        super(bindingComponent, root, 2);
        this.details = details;
        this.header = header;
        this.button = button;
    }
}
