/*
 * Keeps a payroll employer screen's views in step with its view model through Android data
 * binding. Setting the view model, balance adapter or decoration, or a change in any of the seven
 * observed state flows, ORs a bit into dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, reads only the flows whose bits are set, and pushes text,
 * visibility, enabled state and alpha to the views. Clicks and pull-to-refresh come back through
 * numbered listener objects and are routed to the matching view model action.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.generated.callback.OnRefreshListener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract;
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FragmentPayrollEmployerBinding extends BaseFragmentBinding implements OnClickListener.Listener, OnRefreshListener.Listener {
    /**
     * Maps layout view ids that have no binding expression to their slots (18 to 22) in the
     * 23-entry array built by mapBindings; slots 0 to 17 hold the views the constructor reads.
     */
    public static final SparseIntArray sViewIdToKey = new SparseIntArray();
    public final MaterialTextView employeeTitleView;
    public final OnClickListener backClickListener;
    public final OnRefreshListener refreshListener;
    public final OnClickListener historyClickListener;
    public final OnClickListener changeNetworkClickListener;
    public final LinearLayoutCompat historyButton;
    public final OnClickListener copyAddressClickListener;
    public final OnClickListener employeeGroupClickListener;
    public final OnClickListener depositClickListener;
    public final LinearLayoutCompat actionsContainer;
    public final MaterialTextView companyNameView;
    public final MaterialTextView networkNameView;
    public final OnClickListener contractAddressClickListener;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final OnClickListener withdrawClickListener;
    public final OnClickListener settingsClickListener;
    /**
     * Pending-change bits. 0x1 to 0x40 are the seven flows in registration order: loadingCompany,
     * balances, company, employeeTitle, loading, historyEnabled and showBalance. 0x80 is the
     * adapter, 0x100 the decoration, 0x200 the view model and 0x400 a full rebind. Higher bits
     * exist only in executeBindings' local copy. Outside the constructor the field is changed
     * under the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewIdToKey.put(R.id.network, 18);
        sViewIdToKey.put(R.id.balanceTitle, 19);
        sViewIdToKey.put(R.id.depositTitle, 20);
        sViewIdToKey.put(R.id.withdrawTitle, 21);
        sViewIdToKey.put(R.id.balancesTitle, 22);
    }

    public FragmentPayrollEmployerBinding(final View root) {
        // 23 is the size of the view array, and sViewIdToKey places the untagged views in it.
        this(null, root, ViewDataBinding.mapBindings(null, root, 23, null, sViewIdToKey));
    }

    private FragmentPayrollEmployerBinding(final Object bindingComponent, final View root, final Object[] bindingsLocal) {
        // The base class receives ten views chosen by fixed array index, so these indices must
        // match the layout's binding order.
        super(bindingComponent, root, (ShapeableImageView) bindingsLocal[1], (MaterialTextView) bindingsLocal[8], (ConstraintLayout) bindingsLocal[13], (RecyclerView) bindingsLocal[14], (ShapeableImageView) bindingsLocal[10], (ShapeableImageView) bindingsLocal[11], (LinearLayoutCompat) bindingsLocal[15], (ShapeableImageView) bindingsLocal[5], (MaterialTextView) bindingsLocal[9], (ShapeableImageView) bindingsLocal[12]);
        // Starts with every bit set. invalidateAll at the end then replaces this with 0x400, which
        // every flow, variable and listener mask below includes, so the first executeBindings
        // applies everything.
        this.dirtyFlags = -1L;
        // Clears the layout's binding tags on each bound view; only the root is tagged afterwards,
        // and its tag points at this binding.
        this.backButton.setTag(null);
        this.balanceValueView.setTag(null);
        this.balancesContainer.setTag(null);
        this.balancesList.setTag(null);
        this.copyAddressButton.setTag(null);
        this.depositButton.setTag(null);
        this.employeeGroupButton.setTag(null);
        ((ConstraintLayout) bindingsLocal[0]).setTag(null);
        this.employeeTitleView = (MaterialTextView) bindingsLocal[16];
        this.employeeTitleView.setTag(null);
        this.historyButton = (LinearLayoutCompat) bindingsLocal[17];
        this.historyButton.setTag(null);
        this.actionsContainer = (LinearLayoutCompat) bindingsLocal[2];
        this.actionsContainer.setTag(null);
        this.companyNameView = (MaterialTextView) bindingsLocal[3];
        this.companyNameView.setTag(null);
        this.networkNameView = (MaterialTextView) bindingsLocal[4];
        this.networkNameView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindingsLocal[6];
        this.swipeRefreshLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindingsLocal[7];
        this.scrollView.setTag(null);
        this.settingsButton.setTag(null);
        this.contractAddressView.setTag(null);
        this.withdrawButton.setTag(null);
        // Lets the data binding runtime find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries a source id that _internalCallbackOnClick or
        // _internalCallbackOnRefresh switches on, so the ids must stay unique and match those
        // switches.
        this.withdrawClickListener = new OnClickListener(this, 8);
        this.refreshListener = new OnRefreshListener(this, 4);
        this.contractAddressClickListener = new OnClickListener(this, 5);
        this.backClickListener = new OnClickListener(this, 1);
        this.copyAddressClickListener = new OnClickListener(this, 6);
        this.changeNetworkClickListener = new OnClickListener(this, 2);
        this.employeeGroupClickListener = new OnClickListener(this, 9);
        this.depositClickListener = new OnClickListener(this, 7);
        this.settingsClickListener = new OnClickListener(this, 3);
        this.historyClickListener = new OnClickListener(this, 10);
        // Marks a full rebind and schedules it, so the views are filled once the binding runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass uses one consistent adapter, decoration
        // and view model.
        final BalanceAdapter balanceAdapter = this.balanceAdapter;
        final ColorItem balanceDecoration = this.balanceDecoration;
        final PayrollEmployerContract.ViewModel viewModel = this.viewModel;

        boolean hasBalances;
        boolean hasCompany;
        boolean hasNetwork;
        StringResource employeeTitle;
        float historyAlpha;
        boolean hasEmployeeTitle;
        String networkName;
        boolean showBalance;
        boolean loadingCompany;
        float withdrawAlpha;
        boolean notLoading;
        boolean isHistoryEnabled;
        EmployerCompanyItem viewModelGetValue;
        String companyName;
        StateFlow<EmployerCompanyItem> viewModelCompany;
        boolean hasContractTokens;
        String companyContract;
        // 0x67f covers every flow bit plus the view-model and full-rebind bits. If none is set,
        // for example when only the adapter changed, every flow-derived value keeps its default
        // and only the adapter or decoration is reapplied.
        if ((dirtyFlags & 0x67fL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                StateFlow<Boolean> viewModelLoadingCompany = null;
                if (viewModel != null) {
                    // read viewModel.getLoadingCompany()
                    viewModelLoadingCompany = viewModel.getLoadingCompany();
                }
                // Registers observation of the flow under local id 0 each time it is read, so a
                // new view model's flow replaces the old one. Later emissions come back through
                // onFieldChange with that id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingCompany);

                // read viewModel.getLoadingCompany().getValue()
                loadingCompany = ViewDataBinding.safeUnbox(viewModelLoadingCompany != null ? viewModelLoadingCompany.getValue() : null);
            } else {
                loadingCompany = false;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                StateFlow<List<PayrollEmployerBalanceItem>> viewModelBalances = null;
                if (viewModel != null) {
                    // read viewModel.getBalances()
                    viewModelBalances = viewModel.getBalances();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBalances);

                List<PayrollEmployerBalanceItem> balances = null;
                if (viewModelBalances != null) {
                    // read viewModel.getBalances().getValue()
                    balances = viewModelBalances.getValue();
                }

                // A null or empty list gives false, which hides the balances container.
                hasBalances = balances != null && balances.size() > 0;
            } else {
                hasBalances = false;
            }

            // 0x604 is the company flow bit together with the view-model and full-rebind bits.
            final long companyFlags = dirtyFlags & 0x604L;
            if (companyFlags != 0) {
                viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.getCompany()
                    viewModelCompany = viewModel.getCompany();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCompany);

                viewModelGetValue = null;
                if (viewModelCompany != null) {
                    // read viewModel.getCompany().getValue()
                    viewModelGetValue = viewModelCompany.getValue();
                }
                BalanceNetworkEntity companyNetwork = null;
                EmployerCompanyEntity companyEntity = null;
                List<BalanceTokenEntity> companyContractTokens = null;
                if (viewModelGetValue != null) {
                    // read viewModel.getCompany().getValue().getNetwork()
                    companyNetwork = viewModelGetValue.getNetwork();
                    // read viewModel.getCompany().getValue().getCompany()
                    companyEntity = viewModelGetValue.getCompany();
                    // read viewModel.getCompany().getValue().getContractTokens()
                    companyContractTokens = viewModelGetValue.getContractTokens();
                }

                // The scroll view is shown only while a company value exists, and the settings
                // button only when that value has a network.
                hasCompany = viewModelGetValue != null;
                hasNetwork = companyNetwork != null;
                networkName = null;
                if (companyNetwork != null) {
                    // read viewModel.getCompany().getValue().getNetwork().getName()
                    networkName = companyNetwork.getName();
                }
                companyName = null;
                companyContract = null;
                if (companyEntity != null) {
                    // read viewModel.getCompany().getValue().getCompany().getName()
                    companyName = companyEntity.getName();
                    // read viewModel.getCompany().getValue().getCompany().getContractAddress()
                    companyContract = companyEntity.getContractAddress();
                }
                int contractTokensSize = 0;
                if (companyContractTokens != null) {
                    // read viewModel.getCompany().getValue().getContractTokens().size()
                    contractTokensSize = companyContractTokens.size();
                }

                // With contract tokens the withdraw button is enabled at full opacity. With none,
                // or with no company at all, it is disabled and drawn at 0.6 alpha.
                hasContractTokens = contractTokensSize != 0;
                final boolean contractsEmpty = contractTokensSize == 0;
                if (companyFlags != 0) {
                    if (contractsEmpty) {
                        // These bits are ORed into the local copy only, never into the field, so
                        // they affect just this pass.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // Example: a null or empty token list gives size 0, so contractsEmpty is true and
                // alpha is 0.6; a list of three tokens gives 1.
                withdrawAlpha = contractsEmpty ? 0.6f : 1f;
            } else {
                viewModelCompany = null;
                viewModelGetValue = null;
                networkName = null;
                companyContract = null;
                companyName = null;
                // These defaults never reach the views, because the matching apply step below
                // tests the same 0x604 mask that skipped this block.
                withdrawAlpha = 0f;
                hasCompany = false;
                hasNetwork = false;
                hasContractTokens = false;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                StateFlow<StringResource> viewModelEmployeeTitle = null;
                if (viewModel != null) {
                    // read viewModel.getEmployeeTitle()
                    viewModelEmployeeTitle = viewModel.getEmployeeTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelEmployeeTitle);

                employeeTitle = null;
                if (viewModelEmployeeTitle != null) {
                    // read viewModel.getEmployeeTitle().getValue()
                    employeeTitle = viewModelEmployeeTitle.getValue();
                }

                // The employee group button is shown only when a title resource is present.
                hasEmployeeTitle = employeeTitle != null;
            } else {
                employeeTitle = null;
                hasEmployeeTitle = false;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                MutableStateFlow<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLoading);

                // read viewModel.getLoading().getValue()
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null));
            } else {
                notLoading = false;
            }

            final long historyFlags = dirtyFlags & 0x620L;
            if (historyFlags != 0) {
                StateFlow<Boolean> viewModelHistoryEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getHistoryEnabled()
                    viewModelHistoryEnabled = viewModel.getHistoryEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHistoryEnabled);

                // read viewModel.getHistoryEnabled().getValue()
                isHistoryEnabled = ViewDataBinding.safeUnbox(viewModelHistoryEnabled != null ? viewModelHistoryEnabled.getValue() : null);
                if (historyFlags != 0) {
                    if (isHistoryEnabled) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // History is either enabled at full opacity or disabled at 0.3 alpha.
                historyAlpha = isHistoryEnabled ? 1f : 0.3f;
            } else {
                isHistoryEnabled = false;
                historyAlpha = 0f;
            }

            // 0x644 adds the company bit to the show-balance bits, because the balance text below
            // also depends on the company value.
            final long showBalanceFlags = dirtyFlags & 0x644L;
            if (showBalanceFlags != 0) {
                StateFlow<Boolean> viewModelShowBalance = null;
                if (viewModel != null) {
                    // read viewModel.getShowBalance()
                    viewModelShowBalance = viewModel.getShowBalance();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelShowBalance);

                // read viewModel.getShowBalance().getValue()
                showBalance = ViewDataBinding.safeUnbox(viewModelShowBalance != null ? viewModelShowBalance.getValue() : null);
                // The 0x4000 bit recorded here triggers the formatted-balance step below, and only
                // when the balance is visible.
                if (showBalanceFlags != 0) {
                    if (showBalance) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                showBalance = false;
            }
        } else {
            employeeTitle = null;
            companyName = null;
            companyContract = null;
            networkName = null;
            viewModelGetValue = null;
            viewModelCompany = null;
            notLoading = false;
            historyAlpha = 0f;
            isHistoryEnabled = false;
            showBalance = false;
            hasBalances = false;
            hasContractTokens = false;
            loadingCompany = false;
            hasEmployeeTitle = false;
            withdrawAlpha = 0f;
            hasCompany = false;
            hasNetwork = false;
        }

        String balanceUsdText;
        // Reads the company flow again because the company block above may not have run, for
        // example when only showBalance changed, which leaves viewModelCompany null. The flow is
        // registered under the same id 2.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getCompany()
                viewModelCompany = viewModel.getCompany();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCompany);

            if (viewModelCompany != null) {
                // read viewModel.getCompany().getValue()
                viewModelGetValue = viewModelCompany.getValue();
            }
            // read viewModel.getCompany().getValue().getBalanceUsdValue()
            String balanceUsdValue = viewModelGetValue != null ? viewModelGetValue.getBalanceUsdValue() : null;
            // Formats the company's USD balance into the usd_value_nearly string; with no company,
            // null is passed as the format argument.
            balanceUsdText = this.balanceValueView.getResources().getString(R.string.usd_value_nearly, balanceUsdValue);
        } else {
            balanceUsdText = null;
        }

        // Trace: showBalance false gives the fixed mask text and true gives balanceUsdText. With
        // no 0x644 bit set the text is null and, because of the check below, is not applied.
        final long balanceFlags = dirtyFlags & 0x644L;
        // the balance is masked while it is hidden
        String balanceText = balanceFlags != 0 ? !showBalance ? "*******" : balanceUsdText : null;
        // Listeners are attached only on a full rebind (0x400), such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.copyAddressButton.setOnClickListener(copyAddressClickListener);
            this.depositButton.setOnClickListener(depositClickListener);
            this.employeeGroupButton.setOnClickListener(employeeGroupClickListener);
            this.historyButton.setOnClickListener(historyClickListener);
            // The actions container, not a button, triggers the change-network action.
            this.actionsContainer.setOnClickListener(changeNetworkClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
            this.settingsButton.setOnClickListener(settingsClickListener);
            this.contractAddressView.setOnClickListener(contractAddressClickListener);
            this.withdrawButton.setOnClickListener(withdrawClickListener);
        }
        if (balanceFlags != 0) {
            TextBindings.setText(this.balanceValueView, balanceText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindings.setVisible(this.balancesContainer, hasBalances);
        }
        // The adapter and decoration are reapplied only on their own bits or a full rebind,
        // independent of the view model.
        if ((dirtyFlags & 0x480L) != 0) {
            this.balancesList.setAdapter(balanceAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindings.setItemDecoration(this.balancesList, balanceDecoration);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindings.setVisible(this.employeeGroupButton, hasEmployeeTitle);
            TextBindings.setText(this.employeeTitleView, employeeTitle);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // View.setAlpha exists from API level 11, so alpha is set only on such builds; the
            // enabled state is applied on every build.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.historyButton.setAlpha(historyAlpha);
            }
            this.historyButton.setEnabled(isHistoryEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.actionsContainer.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextBindings.setText(this.companyNameView, companyName);
            TextBindings.setText(this.networkNameView, networkName);
            ViewBindings.setVisible(this.scrollView, hasCompany);
            ViewBindings.setVisible(this.settingsButton, hasNetwork);
            TextBindings.setText(this.contractAddressView, companyContract);
            this.withdrawButton.setEnabled(hasContractTokens);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.withdrawButton.setAlpha(withdrawAlpha);
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The refresh spinner follows loadingCompany, not the general loading flow.
            this.swipeRefreshLayout.setRefreshing(loadingCompany);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than ORing into them; 0x400 alone is enough because
            // every mask executeBindings tests against these bits includes it.
            this.dirtyFlags = 0x400L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration for that flow, 0 to 6; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelLoadingCompany((StateFlow<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelBalances((StateFlow<List<PayrollEmployerBalanceItem>>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelCompany((StateFlow<EmployerCompanyItem>) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelEmployeeTitle((StateFlow<StringResource>) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelLoading((MutableStateFlow<Boolean>) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelHistoryEnabled((StateFlow<Boolean>) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelShowBalance((StateFlow<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelLoadingCompany(final StateFlow<Boolean> viewModelLoadingCompany, final int fieldId) {
        // Only fieldId 0 counts as a change. It ORs in the flow's bit so the next executeBindings
        // rereads that flow, and returning true reports the change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the balances flow: bit 0x2 drives the visibility of balancesContainer.
     */
    private boolean onChangeViewModelBalances(final StateFlow<List<PayrollEmployerBalanceItem>> viewModelBalances, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass redo the company block and also the balance text, since 0x644
     * contains this bit.
     */
    private boolean onChangeViewModelCompany(final StateFlow<EmployerCompanyItem> viewModelCompany, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 covers the title text and the visibility of the employee group button.
     */
    private boolean onChangeViewModelEmployeeTitle(final StateFlow<StringResource> viewModelEmployeeTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 covers the enabled state of the actions container.
     */
    private boolean onChangeViewModelLoading(final MutableStateFlow<Boolean> viewModelLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 covers the history button's enabled state and alpha.
     */
    private boolean onChangeViewModelHistoryEnabled(final StateFlow<Boolean> viewModelHistoryEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 covers masking of the balance.
     */
    private boolean onChangeViewModelShowBalance(final StateFlow<Boolean> viewModelShowBalance, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final PayrollEmployerContract.ViewModel viewModel;
        switch (sourceId) {
            case 8: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickWithdraw();
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickCopyCompanyAddress();
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickBack();
                }
                break;
            }
            // Both the contract address view (5) and the copy button (6) copy the company address.
            case 6: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickCopyCompanyAddress();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickChangeNetwork();
                }
                break;
            }
            case 9: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickEmployeeGroup();
                }
                break;
            }
            case 7: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickDeposit();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickSettings();
                }
                break;
            }
            case 10: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickHistory();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(final int sourceId) {
        final PayrollEmployerContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.update();
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.balanceAdapter = (BalanceAdapter)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        }
        else if (3 == variableId) {
            this.balanceDecoration = (ColorItem)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        }
        else if (22 == variableId) {
            // A new view model sets 0x200, which is in every flow mask, so the next pass rereads
            // and re-registers all seven flows from it.
            this.viewModel = (PayrollEmployerContract.ViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
