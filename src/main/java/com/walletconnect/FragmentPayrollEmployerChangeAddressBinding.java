/*
 * Connects the payroll employer change-address screen's views to its view model: seven state flows
 * feed text, an address view, a switch, a progress bar and the next button, and four callbacks
 * send clicks back to the view model. A long bit mask records what changed. invalidateAll,
 * setVariable and onFieldChange set bits and request a rebind, and executeBindings later takes and
 * clears the mask and updates only the views whose bits are set. Bits 0x1 to 0x40 belong to the
 * seven flows, 0x80 to the view model and 0x100 to a full refresh. The constructor must run
 * mapBindings before reading any view, since every view comes from that array.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.AmountBindings;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.Function0;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressContract;
import com.veltero.app.ui.views.AddressState;
import com.veltero.app.ui.views.AddressView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FragmentPayrollEmployerChangeAddressBinding extends ViewDataBindingBase implements OnClickListener.Listener, HeaderAction.Listener, Function0.Listener {
    /**
     * Layout ids of views with no bound expressions; they get array slots 9, 10 and 11 so
     * mapBindings still finds them, while slots 0 to 8 come from binding tags in the layout.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Callback id 2, handed to addressView.setAddressCreate; when invoked it reaches
     * _internalCallbackInvoke, which calls clickAddressScanner.
     */
    public final Function0 addressCreateCallback;
    
    /**
     * Attached to addressView through AmountBindings.setAddressListener, and only on the
     * full-refresh pass.
     */
    public final AddressTokenSyncListener addressTokenSyncListener = new AddressTokenSyncListener(this);
    
    public final AddressView addressView;
    
    /**
     * Callback id 1, bound to the header's back action; it ends in clickBack.
     */
    public final HeaderAction backActionCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass; every read and write of it happens under this object's lock.
     */
    public long dirtyFlags = -1L;
    
    public final ProgressBar loadingView;
    
    public final MaterialTextView originalAddressView;
    
    /**
     * Callback id 4, set on the next button; it ends in clickNext.
     */
    public final OnClickListener nextClickListener;
    
    /**
     * Callback id 3, set on the skip-payment layout rather than on the switch itself; it ends in
     * clickChangeSkipPayment.
     */
    public final OnClickListener skipPaymentClickListener;
    
    public final SwitchCompat skipPaymentSwitch;
    
    static {
        VIEW_IDS = new SparseIntArray();
        FragmentPayrollEmployerChangeAddressBinding.VIEW_IDS.put(R.id.emploeerAddressGroup, 9);
        FragmentPayrollEmployerChangeAddressBinding.VIEW_IDS.put(R.id.addressNew, 10);
        FragmentPayrollEmployerChangeAddressBinding.VIEW_IDS.put(R.id.payIcon, 11);
    }
    
    /**
     * Maps the inflated view tree into a 12-slot array, then hands that array to the private
     * constructor.
     */
    public FragmentPayrollEmployerChangeAddressBinding(final View view) {
        this(view, mapBindings(view));
    }
    
    private FragmentPayrollEmployerChangeAddressBinding(final View view, final Object[] array) {
        // Slots 2, 1, 5 and 7 become the base class's nameView, headerView, skipPaymentLayout and
        // nextButton; a cast throws ClassCastException if the view in that slot has a different
        // type.
        super(null, view, (MaterialTextView)array[2], (HeaderView)array[1], (ConstraintLayout)array[5], (MaterialButton)array[7]);
        // Clears the binding tags that mapBindings used to locate each bound view, now that the
        // views are held in fields.
        this.nameView.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        this.originalAddressView = (MaterialTextView)array[3];
        this.originalAddressView.setTag(null);
        this.addressView = (AddressView)array[4];
        this.addressView.setTag(null);
        this.skipPaymentSwitch = (SwitchCompat)array[6];
        this.skipPaymentSwitch.setTag(null);
        this.loadingView = (ProgressBar)array[8];
        this.loadingView.setTag(null);
        this.skipPaymentLayout.setTag(null);
        this.nextButton.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // The callbacks are created after the view fields and before invalidateAll, so the first
        // pass has them ready to attach.
        this.skipPaymentClickListener = new OnClickListener(this, 3);
        this.backActionCallback = new HeaderAction(this, 1);
        this.nextClickListener = new OnClickListener(this, 4);
        this.addressCreateCallback = new Function0(this, 2);
        // Sets bit 0x100 and requests the first pass, which reads all seven flows and attaches all
        // listeners.
        this.invalidateAll();
    }
    
    private static Object[] mapBindings(final View view) {
        // Twelve slots: nine tagged views plus the three ids in VIEW_IDS.
        return ViewDataBinding.mapBindings(null, view, 12, null, FragmentPayrollEmployerChangeAddressBinding.VIEW_IDS);
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the mask in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PayrollEmployerChangeAddressContract.ViewModel viewModel = this.viewModel;
        boolean showNext;
        boolean skipPaymentChecked;
        String addressText;
        AddressState addressState;
        Boolean loadingValue;
        String originalAddressText;
        String nameText;
        boolean updateEnabledValue;
        // 0x1FF covers all nine bits; when none is set, every value falls to its default in the
        // else branch, and because each later test also fails, no view is touched.
        if ((flags & 0x1FFL) != 0x0L) {
            // Each flow block tests its own bit plus 0x80 and 0x100, so it reruns when that flow
            // emits, when the view model is replaced or on a full refresh; after setVariable the
            // mask is 0x80, and 0x80 & 0x181 is nonzero, so the loading flow is read again.
            if ((flags & 0x181L) != 0x0L) {
                MutableStateFlow<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                else {
                    loading = null;
                }
                // Registering at local id 0 ties this flow to case 0 of onFieldChange; each later
                // block uses the id that matches its bit, 1 << id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
                else {
                    loadingValue = null;
                }
                // safeUnbox turns null into false, so a missing view model or flow shows the next
                // button: loading true hides it, and false or null shows it.
                showNext = !ViewDataBinding.safeUnbox(loadingValue);
            }
            else {
                showNext = false;
                loadingValue = null;
            }
            if ((flags & 0x182L) != 0x0L) {
                StateFlow<Boolean> skipPayment;
                if (viewModel != null) {
                    skipPayment = viewModel.getSkipPayment();
                }
                else {
                    skipPayment = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, skipPayment);
                // A null flow or a null value leaves the switch unchecked.
                skipPaymentChecked = ViewDataBinding.safeUnbox(skipPayment != null ? skipPayment.getValue() : null);
            }
            else {
                skipPaymentChecked = false;
            }
            if ((flags & 0x184L) != 0x0L) {
                StateFlow<String> originalAddress;
                if (viewModel != null) {
                    originalAddress = viewModel.getOriginalAddress();
                }
                else {
                    originalAddress = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, originalAddress);
                if (originalAddress != null) {
                    originalAddressText = originalAddress.getValue();
                }
                else {
                    originalAddressText = null;
                }
            }
            else {
                originalAddressText = null;
            }
            if ((flags & 0x188L) != 0x0L) {
                StateFlow<Boolean> updateEnabled;
                if (viewModel != null) {
                    updateEnabled = viewModel.getUpdateEnabled();
                }
                else {
                    updateEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, updateEnabled);
                // A null flow or a null value leaves the next button disabled.
                updateEnabledValue = ViewDataBinding.safeUnbox(updateEnabled != null ? updateEnabled.getValue() : null);
            }
            else {
                updateEnabledValue = false;
            }
            if ((flags & 0x190L) != 0x0L) {
                MutableStateFlow<String> addressOrWalletId;
                if (viewModel != null) {
                    addressOrWalletId = viewModel.getAddressOrWalletId();
                }
                else {
                    addressOrWalletId = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, addressOrWalletId);
                if (addressOrWalletId != null) {
                    addressText = addressOrWalletId.getValue();
                }
                else {
                    addressText = null;
                }
            }
            else {
                addressText = null;
            }
            if ((flags & 0x1A0L) != 0x0L) {
                StateFlow<AddressState> address;
                if (viewModel != null) {
                    address = viewModel.getAddress();
                }
                else {
                    address = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, address);
                if (address != null) {
                    addressState = address.getValue();
                }
                else {
                    addressState = null;
                }
            }
            else {
                addressState = null;
            }
            if ((flags & 0x1C0L) != 0x0L) {
                StateFlow<String> name;
                if (viewModel != null) {
                    name = viewModel.getName();
                }
                else {
                    name = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, name);
                if (name != null) {
                    nameText = name.getValue();
                }
                else {
                    nameText = null;
                }
            }
            else {
                nameText = null;
            }
        }
        else {
            updateEnabledValue = false;
            originalAddressText = null;
            skipPaymentChecked = false;
            nameText = null;
            addressText = null;
            addressState = null;
            loadingValue = null;
            showNext = false;
        }
        // View writes follow, and each is guarded by the same mask its value was read under, so a
        // view changes only when its source may have changed.
        if ((flags & 0x1C0L) != 0x0L) {
            TextBindings.setText(this.nameView, nameText);
        }
        // Only the 0x100 full-refresh bit attaches listeners, so replacing the view model (0x80)
        // does not reattach them; each callback reads this.viewModel when it fires, so it reaches
        // the current model.
        if ((flags & 0x100L) != 0x0L) {
            this.headerView.bindBackAction(this.backActionCallback);
            this.addressView.setAddressCreate(this.addressCreateCallback);
            AmountBindings.setAddressListener(this.addressView, this.addressTokenSyncListener);
            this.skipPaymentLayout.setOnClickListener(this.skipPaymentClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        if ((flags & 0x184L) != 0x0L) {
            TextBindings.setText(this.originalAddressView, originalAddressText);
        }
        if ((flags & 0x1A0L) != 0x0L) {
            this.addressView.setAddress(addressState);
        }
        if ((flags & 0x190L) != 0x0L) {
            this.addressView.setText(addressText);
        }
        if ((flags & 0x182L) != 0x0L) {
            ViewBindings.setChecked(this.skipPaymentSwitch, skipPaymentChecked);
        }
        if ((flags & 0x181L) != 0x0L) {
            // The progress bar gets the raw Boolean, which may be null, while the next button gets
            // the negated value computed above.
            ViewBindings.setVisible(this.loadingView, loadingValue);
            ViewBindings.setVisible(this.nextButton, showNext);
        }
        if ((flags & 0x188L) != 0x0L) {
            this.nextButton.setEnabled(updateEnabledValue);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x100 alone is enough because every flow block and
            // every view write tests it, for example 0x100 & 0x184 is nonzero.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration, and each slot sets its
        // own bit: flow 6 (name) sets 0x40, and 0x40 & 0x1C0 reruns only the name block. Only
        // fieldId 0 counts as a change, and returning true lets the base class schedule a rebind;
        // ids outside 0 to 6 return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 6: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40;
                    }
                    changed = true;
                }
                return changed;
            }
            case 5: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20;
                    }
                    changed = true;
                }
                return changed;
            }
            case 4: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                    }
                    changed = true;
                }
                return changed;
            }
            case 3: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                    }
                    changed = true;
                }
                return changed;
            }
            case 2: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    changed = true;
                }
                return changed;
            }
            case 1: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    changed = true;
                }
                return changed;
            }
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    changed = true;
                }
                return changed;
            }
        }
    }
    
    @Override
    public final Unit _internalCallbackInvoke(final int sourceId) {
        // The source id is not checked because the only Function0 this binding creates has id 2;
        // with no view model set, the call does nothing.
        final PayrollEmployerChangeAddressContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickAddressScanner();
        }
        return null;
    }
    
    @Override
    public final void _internalCallbackOnAction(final int sourceId) {
        // Only one HeaderAction, id 1, exists, so sourceId is ignored; with no view model set,
        // nothing happens.
        final PayrollEmployerChangeAddressContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Id 3 is the skip-payment layout and id 4 the next button; any other id does nothing.
        if (sourceId != 3) {
            if (sourceId == 4) {
                final PayrollEmployerChangeAddressContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickNext();
                }
            }
        }
        else {
            final PayrollEmployerChangeAddressContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickChangeSkipPayment();
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 22 is the only variable id this binding accepts, and any other id returns false and
        // changes nothing; the cast throws if the value is not this contract's view model, while
        // null is accepted.
        if (22 == variableId) {
            this.viewModel = (PayrollEmployerChangeAddressContract.ViewModel)variable;
            synchronized (this) {
                // Bit 0x80 makes the next pass re-read and re-register all seven flows from the
                // new view model, or reset them to their defaults if it is null.
                this.dirtyFlags |= 0x80;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
