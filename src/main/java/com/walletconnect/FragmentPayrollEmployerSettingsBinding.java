/*
 * Wires the employer payroll settings screen. A StateFlow of the team icon is shown in an image
 * view, and five action buttons plus the header's back action are forwarded to the view model. The
 * icon flow is observed in slot 0, so each emission marks bit 1 and schedules a pass that reloads
 * only the image. Setting the view model marks bit 2, which re-fetches and re-registers the icon
 * flow. Listeners are created once in the constructor and attached on the full rebind triggered by
 * invalidateAll.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.veltero.app.bindings.ImageBindings;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;

/**
 * Binding of layout/fragment_payroll_employer_settings (PayrollEmployerSettingsFragment): the views of the layout, with the view model's flows and clicks wired to them.
 */
public final class FragmentPayrollEmployerSettingsBinding extends ViewDataBinding implements OnClickListener.Listener, HeaderAction.Listener {
    // bits: 1 icon, 2 viewModel, 4 adapter, 8 second adapter, 16 decoration, 32 item, 64 full rebind
    private long mDirtyFlags = -1L;
    public final HeaderView header;
    public final ShapeableImageView iconImage;
    public final MaterialButton changeIconButton;
    public final MaterialButton changeAddressButton;
    public final MaterialButton changeNotificationSettingsButton;
    public final MaterialButton editTeamButton;
    public final MaterialButton deleteTeamButton;
    /**
     * Only variable id 22 sets this; until then clicks are dropped and the image is given null.
     */
    public PayrollEmployerSettingsContract.ViewModel viewModel;
    /**
     * Source ids 1 to 5 of these callbacks follow the button order: change icon, change address,
     * notification settings, edit team, delete team.
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;
    /**
     * Header back action with source id 1, routed to clickBack.
     */
    private final HeaderAction mHeaderBack;

    public FragmentPayrollEmployerSettingsBinding(View root) {
        // Eight slots: the root at 0 and the seven views at 1 to 7.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private FragmentPayrollEmployerSettingsBinding(View root, Object[] bindings) {
        // One observable slot, index 0, holds the icon StateFlow.
        super(null, root, 1);
        this.header = (HeaderView) bindings[1];
        this.iconImage = (ShapeableImageView) bindings[2];
        this.changeIconButton = (MaterialButton) bindings[3];
        this.changeAddressButton = (MaterialButton) bindings[4];
        this.changeNotificationSettingsButton = (MaterialButton) bindings[5];
        this.editTeamButton = (MaterialButton) bindings[6];
        this.deleteTeamButton = (MaterialButton) bindings[7];
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.iconImage.setTag(null);
        this.changeIconButton.setTag(null);
        this.changeAddressButton.setTag(null);
        this.changeNotificationSettingsButton.setTag(null);
        this.editTeamButton.setTag(null);
        this.deleteTeamButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mHeaderBack = new HeaderAction(this, 1);
        // Schedules the first pass, which sets the icon and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone satisfies both masks in executeBindings (67 and 64).
            mDirtyFlags = 64L;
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
        // Only the view model id is accepted; any other id, including 2 or 3, returns false.
        if (22 == variableId) {
            this.viewModel = (PayrollEmployerSettingsContract.ViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the icon flow, maps to bit 1; any other slot or field id is ignored.
        if (fieldId == 0 && localFieldId < 1) {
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
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayrollEmployerSettingsContract.ViewModel viewModel = this.viewModel;
        // Mask 67 is 64 + 2 + 1. After setVariable alone the flags are 2, so 2 & 67 is nonzero and
        // the icon flow is taken from the new view model and re-registered, while 2 & 64 is zero
        // and the listeners stay as they are.
        if ((dirty & 67L) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> flow0 = viewModel != null ? viewModel.getIcon() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow0);
            ImageBindings.setImage(this.iconImage, flow0 != null ? flow0.getValue() : null);
        }
        // The five button listeners and the header action are attached only on a full rebind.
        if ((dirty & 64L) != 0) {
            this.changeIconButton.setOnClickListener(mCallback1);
            this.changeAddressButton.setOnClickListener(mCallback2);
            this.changeNotificationSettingsButton.setOnClickListener(mCallback3);
            this.editTeamButton.setOnClickListener(mCallback4);
            this.deleteTeamButton.setOnClickListener(mCallback5);
            this.header.bindBackAction(mHeaderBack);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PayrollEmployerSettingsContract.ViewModel viewModel = this.viewModel;
        // Clicks and the back action before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // Each case number is the source id given to the matching mCallback in the constructor.
        switch (sourceId) {
            case 1:
                viewModel.clickChangeIcon();
                break;
            case 2:
                viewModel.clickChangeAddress();
                break;
            case 3:
                viewModel.clickChangeNotificationSettings();
                break;
            case 4:
                viewModel.clickEditTeam();
                break;
            case 5:
                viewModel.clickDeleteTeam();
                break;
        }
    }

    @Override
    public void _internalCallbackOnAction(int sourceId) {
        PayrollEmployerSettingsContract.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.clickBack();
        }
    }
}
