/*
 * Binds the main activity's layout to its view model. setVariable and the order-message flow mark
 * bits in mDirtyFlags, and executeBindings reads and clears them to pass the message to the
 * included banner and to show or hide it with its two buttons. Clicks come back through two
 * numbered callbacks and go to the view model.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.bindings.TextBindings;
import com.veltero.app.bindings.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.activity.main.MainActivityContract;
import com.veltero.app.ui.activity.main.OrderMessageEntity;
import com.veltero.wallet.R;

/**
 * Binding of layout/activity_main (MainActivity): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    // bits: 1 viewModel, 2 adapter, 4 second adapter, 8 decoration, 16 item, 32 full rebind, 64 order message
    private long mDirtyFlags = -1L;
    public final MaterialButton orderButton;
    public final MaterialButton closeOrderMessageButton;
    /** The order banner (include_order_message): the view model's orderMessage, tapped to open the order. */
    public final OrderMessageBinding orderMessage;
    /**
     * There are four view slots: the root in slot 0 includes include_order_message, whose binding
     * fills slot 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    static {
        sIncludes.setIncludes(0, new String[] {"include_order_message"}, new int[] {3}, new int[] {R.layout.include_order_message});
    }
    public MainActivityContract.ViewModel viewModel;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding runs under the same lifecycle owner.
        this.orderMessage.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityMainBinding(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, null));
    }

    private ActivityMainBinding(View root, Object[] bindings) {
        // There is one observed local field: the order message flow, registered in slot 0 by
        // executeBindings.
        super(null, root, 1);
        this.orderButton = (MaterialButton) bindings[1];
        this.closeOrderMessageButton = (MaterialButton) bindings[2];
        this.orderMessage = (OrderMessageBinding) bindings[3];
        setContainedBinding(this.orderMessage);
        ((View) bindings[0]).setTag(null);
        this.orderButton.setTag(null);
        this.closeOrderMessageButton.setTag(null);
        setRootTag(root);
        // Callback 1 serves both the banner and the order button, so either one calls clickOrder;
        // callback 2 serves the close button.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        this.orderMessage.setClickHandler(mCallback1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by bit 32, which
            // executeBindings treats as covering every block.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 22 is the view model's variable id; any other id returns false, meaning the layout has
        // no such variable.
        if (22 == variableId) {
            this.viewModel = (MainActivityContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A new value in slot 0 sets bit 64, and returning true schedules a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        if (fieldId == 0 && localFieldId < 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a change during this pass leaves
            // bits for the next pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainActivityContract.ViewModel viewModel = this.viewModel;
        if ((dirty & 32L) != 0) {
            this.orderButton.setOnClickListener(mCallback1);
            this.closeOrderMessageButton.setOnClickListener(mCallback2);
        }
        // 64: the order message changed; the banner and its buttons show while there is one
        if ((dirty & 97L) != 0) {
            // 97 is 1 + 32 + 64, so this block also runs when the view model is replaced or
            // everything is rebound. With no view model, registering a null flow drops the old
            // subscription.
            kotlinx.coroutines.flow.StateFlow<OrderMessageEntity> flow = viewModel != null ? viewModel.getOrderMessage() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
            // A missing flow and a null value both give a null message, which hides the banner and
            // both buttons.
            OrderMessageEntity message = flow != null ? flow.getValue() : null;
            this.orderMessage.setOrderMessage(message);
            ViewBindings.setVisible(this.orderMessage.getRoot(), message != null);
            ViewBindings.setVisible(this.orderButton, message != null);
            ViewBindings.setVisible(this.closeOrderMessageButton, message != null);
        }
        // This lets the included binding apply the message set above within the same pass.
        executeBindingsOn(this.orderMessage);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MainActivityContract.ViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.clickOrder();
                break;
            case 2:
                viewModel.clickCloseOrderMessage();
                break;
        }
    }

}
