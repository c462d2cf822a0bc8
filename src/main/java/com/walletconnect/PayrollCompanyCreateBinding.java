/*
 * Binds the payroll company-creation screen to its view model: a title with the team-name length,
 * a name input, a create button, a back header and a progress bar. Impl watches three flows and
 * records which changed as bits in dirtyFlags; executeBindings snapshots and clears those bits and
 * refreshes only the views tied to them. Listeners are attached on the first pass, and setVariable
 * with id 22 swaps the view model and forces a rebind.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.InputBindings;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.wallet.R;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class PayrollCompanyCreateBinding extends ViewDataBinding {
    public final MaterialButton createButton;
    public final HeaderView header;
    public final InputView nameInput;
    public PayrollCompanyCreateContract.ViewModel viewModel;
    public final MaterialTextView titleView;

    /**
     * The 3 passed to the base is the number of observed local fields, matching slots 0 to 2 used
     * by onFieldChange and updateStateFlowRegistration.
     */
    public PayrollCompanyCreateBinding(Object bindingComponent, View view, MaterialTextView titleView, HeaderView header, InputView nameInput, MaterialButton createButton) {
        super(bindingComponent, view, 3);
        this.titleView = titleView;
        this.header = header;
        this.nameInput = nameInput;
        this.createButton = createButton;
    }

    public static final class Impl extends PayrollCompanyCreateBinding implements HeaderAction.Listener, OnClickListener.Listener {
        public final HeaderAction headerAction;
        public final OnClickListener nextClickListener;
        public final ProgressBar loadingProgress;
        public final PayrollTeamNameListener teamNameWatcher = new PayrollTeamNameListener(this);
        /**
         * Bit 1 loading, 2 next-enabled, 4 team name, 8 view model, 16 first-time setup; the
         * starting -1 is replaced by 16 when the constructor calls invalidateAll.
         */
        public long dirtyFlags = -1;

        public Impl(View view) {
            // mapBindings fills six slots: 0 root layout, 1 header, 2 name input, 3 title, 4
            // create button, 5 progress bar.
            this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
        }

        // The bound views are looked up once and handed to the base constructor.
        private Impl(View view, Object[] U) {
            super(null, view,
                    (MaterialTextView) U[3],
                    (HeaderView) U[1],
                    (InputView) U[2],
                    (MaterialButton) U[4]);
            this.titleView.setTag(null);
            this.header.setTag(null);
            ((ConstraintLayout) U[0]).setTag(null);
            this.loadingProgress = (ProgressBar) U[5];
            this.loadingProgress.setTag(null);
            this.nameInput.setTag(null);
            this.createButton.setTag(null);
            view.setTag(R.id.dataBinding, this);
            // Ids 1 and 2 come back as the i argument of the two _internalCallback methods, which
            // ignore them.
            this.headerAction = new HeaderAction(this, 1);
            this.nextClickListener = new OnClickListener(this, 2);
            // Sets only bit 16, yet every mask in executeBindings includes 16, so the first pass
            // reads all three flows and attaches the listeners.
            invalidateAll();
        }

        /**
         * Only a fieldId of 0 sets bit 4, so the next pass re-reads the team name; any other id
         * reports no change.
         */
        private boolean onChangeTeamName(MutableStateFlow<String> mutableStateFlow, int i) {
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long j;
            // Reading and zeroing under the lock means a change flagged during this pass is kept
            // for the next one rather than lost.
            synchronized (this) {
                j = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            PayrollCompanyCreateContract.ViewModel viewModel = this.viewModel;
            String str = null;
            Boolean loadingValue;
            String str2;
            boolean z;
            boolean notLoading;
            if ((31 & j) != 0) {
                // 25 is 16|8|1: first pass, new view model or a loading change.
                if ((j & 25) != 0) {
                    MutableStateFlow<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                    loadingValue = loading != null ? loading.getValue() : null;
                    // safeUnbox maps null to false, so a missing view model or value gives
                    // notLoading true and leaves the button visible.
                    notLoading = !ViewDataBinding.safeUnbox(loadingValue);
                } else {
                    notLoading = false;
                    loadingValue = null;
                }
                // 26 is 16|8|2; z becomes false when the view model or its value is null.
                if ((j & 26) != 0) {
                    StateFlow<Boolean> nextEnabled = viewModel != null ? viewModel.getNextEnabled() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nextEnabled);
                    z = ViewDataBinding.safeUnbox(nextEnabled != null ? nextEnabled.getValue() : null);
                } else {
                    z = false;
                }
                // 28 is 16|8|4; e.g. team name "abc" gives length 3 for the team_name_length
                // string, and a null name gives 0 while the input gets null.
                if ((j & 28) != 0) {
                    MutableStateFlow<String> teamName = viewModel != null ? viewModel.getTeamName() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, teamName);
                    String value = teamName != null ? teamName.getValue() : null;
                    int i = 0;
                    if (value != null) {
                        i = value.length();
                    }
                    str = this.titleView.getResources().getString(R.string.team_name_length, Integer.valueOf(i));
                    str2 = value;
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
                loadingValue = null;
                z = false;
                notLoading = false;
            }
            if ((j & 28) != 0) {
                TextBindings.setText(this.titleView, str);
                this.nameInput.setText(str2);
            }
            // Bit 16 is set only by invalidateAll, so listeners are attached on the first pass and
            // after any later invalidateAll, not on flow changes.
            if ((j & 16) != 0) {
                this.header.bindBackAction(this.headerAction);
                InputBindings.setTextWatcher(this.nameInput, this.teamNameWatcher);
                this.createButton.setOnClickListener(this.nextClickListener);
            }
            if ((j & 25) != 0) {
                ViewBindings.setVisible(this.loadingProgress, loadingValue);
                ViewBindings.setVisible(this.createButton, notLoading);
            }
            if ((j & 26) != 0) {
                this.createButton.setEnabled(z);
            }
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                return this.dirtyFlags != 0;
            }
        }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 16L;
            }
            requestRebind();
        }

        @Override
        public final boolean onFieldChange(int i, Object obj, int i2) {
            // localFieldId picks the flow slot registered in executeBindings; the matching handler
            // decides whether fieldId warrants a rebind.
            switch (i) {
                case 0:
                    return onChangeLoading((MutableStateFlow) obj, i2);
                case 1:
                    return onChangeNextEnabled((StateFlow) obj, i2);
                case 2:
                    return onChangeTeamName((MutableStateFlow) obj, i2);
                default:
                    return false;
            }
        }

        private boolean onChangeNextEnabled(StateFlow<Boolean> stateFlow, int i) {
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }

        private boolean onChangeLoading(MutableStateFlow<Boolean> mutableStateFlow, int i) {
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }

        @Override
        public final void _internalCallbackOnAction(int i) {
            PayrollCompanyCreateContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickBack();
            }
        }

        @Override
        public final void _internalCallbackOnClick(int i, View view) {
            // Only the create button uses nextClickListener, so any id maps to clickNext; a null
            // view model makes the click a no-op.
            PayrollCompanyCreateContract.ViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.clickNext();
            }
        }

        @Override
        public final boolean setVariable(int i, Object obj) {
            // 22 is the view model's variable id; bit 8 makes the next pass re-read all three
            // flows from the new model and re-register them.
            if (22 == i) {
                this.viewModel = (PayrollCompanyCreateContract.ViewModel) obj;
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                notifyPropertyChanged(22);
                requestRebind();
                return true;
            }
            return false;
        }
    }
}
