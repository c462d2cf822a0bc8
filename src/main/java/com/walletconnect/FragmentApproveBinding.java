/*
 * Data binding that ties the approve-transaction layout to an ApproveContract.ViewModel. The
 * constructor maps nineteen view slots, clears their tags, stores itself on the root view, builds
 * five listeners with ids 1 to 5 that route through the two _internalCallback methods into
 * view-model calls, and ends with invalidateAll. dirtyFlags is the shared state: bits 0x01 to 0x20
 * stand for six observed StateFlows by slot, 0x40 for a new view model, 0x80 for a full refresh.
 * onFieldChange and setVariable set bits; executeBindings takes and clears them, re-reads and
 * re-registers flows, and updates only views whose masks are hit.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract;
import com.veltero.app.ui.fragment.transaction.approve.ApproveData;
import com.veltero.app.ui.fragment.transaction.approve.SwapConfirmExtra;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

public final class FragmentApproveBinding extends FragmentApproveBindingBase implements OnClickListener.Listener, HeaderAction.Listener {
    /**
     * Assigns slots 14 to 18 of the mapBindings array to layout ids; those views are only read as
     * locals in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x80, and
     * every mask tested in executeBindings includes 0x80, so the first pass refreshes all views
     * and wires the listeners.
     */
    public long dirtyFlags = -1L;
    /**
     * The progress bar at slot 13 is held here rather than passed to the base class.
     */
    public final ProgressBar progressBar;
    public final OnClickListener approveListener;
    public final OnClickListener backClickListener;
    public final HeaderAction settingsActionListener;
    public final HeaderAction backActionListener;
    public final OnClickListener shareClickListener;

    static {
        viewIdMap.put(R.id.contractGroup, 14);
        viewIdMap.put(R.id.contractTitle, 15);
        viewIdMap.put(R.id.dataGroup, 16);
        viewIdMap.put(R.id.divide, 17);
        viewIdMap.put(R.id.costTitle, 18);
    }

    public FragmentApproveBinding(View view) {
        // Nineteen slots, indexes 0 to 18; slot 0 is the root layout and slot 13 the progress bar.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIdMap));
    }

    private FragmentApproveBinding(View view, final Object[] args) {
        // The slot order here must match the base constructor's parameter order.
        super(null, view, (MaterialButton) args[11], (MaterialTextView) args[2], (MaterialTextView) args[9], (MaterialTextView) args[10], (MaterialButton) args[12], (HeaderView) args[1], (MaterialTextView) args[8], (ShapeableImageView) args[5], (ShapeableImageView) args[3], (ShapeableImageView) args[4], (MaterialTextView) args[6], (MaterialTextView) args[7]);

        // Views with ids but without bindings
        ConstraintLayout contractGroup = (ConstraintLayout) args[14];
        MaterialTextView contractTitle = (MaterialTextView) args[15];
        MaterialTextView costTitle = (MaterialTextView) args[18];
        ConstraintLayout dataGroup = (ConstraintLayout) args[16];
        View divide = (View) args[17];

        // Each bound view's layout tag is cleared once the view has been mapped.
        this.approveButton.setTag(null);

        this.contractText.setTag(null);

        this.amountText.setTag(null);

        this.amountUsdText.setTag(null);

        this.cancelButton.setTag(null);

        this.header.setTag(null);

        ConstraintLayout root = (ConstraintLayout) args[0];
        root.setTag(null);

        this.progressBar = (ProgressBar) args[13];
        this.progressBar.setTag(null);

        this.commentText.setTag(null);

        this.networkIconImage.setTag(null);

        this.shareButton.setTag(null);

        this.tokenIconImage.setTag(null);

        this.tokenSymbolText.setTag(null);

        this.networkNameText.setTag(null);

        // Lets the binding be fetched back from the root view.
        view.setTag(R.id.dataBinding, this);
        // Ids 3, 4 and 5 (share, approve, cancel) and 1 and 2 (header settings, header back) must
        // match the cases in the two callback methods.
        this.approveListener = new OnClickListener(this, 4);
        this.backClickListener = new OnClickListener(this, 5);
        this.settingsActionListener = new HeaderAction(this, 1);
        this.backActionListener = new HeaderAction(this, 2);
        this.shareClickListener = new OnClickListener(this, 3);
        // Must run last: it requests the first rebind, which reads the listener fields assigned
        // just above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyValue;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets new bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyValue = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApproveContract.ViewModel viewModel = this.viewModel;

        String contract;
        String tokenIcon;
        String networkName;
        int tokenIconIsEmpty;
        Boolean approved;
        int approvedIsSet;
        String amount;
        String networkIcon;
        StringResource comment;
        boolean approveEnabled;
        String amountUsd;
        String tokenSymbol;
        // 0xff covers the six flows, the view model and a full refresh; when none of these is set,
        // no view is touched.
        if ((0xffL & dirtyValue) != 0L) {
            // 0xc1 means a full refresh, a new view model, or the comment flow in slot 0 changed.
            if ((dirtyValue & 0xc1L) != 0L) {
                StateFlow<StringResource> commentFlow;
                if (viewModel != null) {
                    commentFlow = viewModel.getComment();
                } else {
                    commentFlow = null;
                }
                // Re-subscribes slot 0 to the current flow, or drops it when null, so later
                // emissions reach onFieldChange case 0 even after the view model is swapped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, commentFlow);
                if (commentFlow != null) {
                    comment = commentFlow.getValue();
                } else {
                    comment = null;
                }
            } else {
                comment = null;
            }

            // 0xc2: the amount-in-USD flow, slot 1.
            if ((dirtyValue & 0xc2L) != 0L) {
                StateFlow<String> amountUsdFlow;
                if (viewModel != null) {
                    amountUsdFlow = viewModel.getAmountUsd();
                } else {
                    amountUsdFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, amountUsdFlow);
                if (amountUsdFlow != null) {
                    amountUsd = amountUsdFlow.getValue();
                } else {
                    amountUsd = null;
                }
            } else {
                amountUsd = null;
            }

            // 0xc4: the data flow in slot 2 feeds the contract, network and token views together.
            long dataDirty = dirtyValue & 0xc4L;
            if (dataDirty != 0L) {
                StateFlow<ApproveData> approveData;
                if (viewModel != null) {
                    approveData = viewModel.getData();
                } else {
                    approveData = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, approveData);
                ApproveData approveDataValue;
                if (approveData != null) {
                    approveDataValue = approveData.getValue();
                } else {
                    approveDataValue = null;
                }
                if (approveDataValue != null) {
                    contract = approveDataValue.getContract();
                    networkIcon = approveDataValue.getNetworkIcon();
                    tokenSymbol = approveDataValue.getTokenSymbol();
                    tokenIcon = approveDataValue.getTokenIcon();
                    networkName = approveDataValue.getNetworkName();
                } else {
                    networkName = null;
                    contract = null;
                    networkIcon = null;
                    tokenSymbol = null;
                    tokenIcon = null;
                }
                // A null token icon is noted here and turned into an empty URL at tokenIconUrl, so
                // loadImage gets a string rather than null.
                if (tokenIcon == null) {
                    tokenIconIsEmpty = 1;
                } else {
                    tokenIconIsEmpty = 0;
                }
                if (dataDirty != 0L) {
                    dirtyValue |= tokenIconIsEmpty != 0 ? 8192L : 4096L;
                }
            } else {
                networkName = null;
                contract = null;
                networkIcon = null;
                tokenSymbol = null;
                tokenIcon = null;
                tokenIconIsEmpty = 0;
            }

            // 0xd8 adds the action bit 0x10 to the approved bit 0x08 because progress visibility
            // depends on both; the approved flow is re-read when either changes.
            long approvedDirty = dirtyValue & 0xd8L;
            if (approvedDirty != 0L) {
                StateFlow<Boolean> approvedFlow;
                if (viewModel != null) {
                    approvedFlow = viewModel.getApproved();
                } else {
                    approvedFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, approvedFlow);
                if (approvedFlow != null) {
                    approved = approvedFlow.getValue();
                } else {
                    approved = null;
                }
                if (approved != null) {
                    approvedIsSet = 1;
                } else {
                    approvedIsSet = 0;
                }
                // Records the branch taken: 0x800 when approved holds a value, 0x400 when it is
                // null; 0x800 is read below to compute notApproved.
                if (approvedDirty != 0L) {
                    if (approvedIsSet != 0) {
                        dirtyValue |= 0x800L;
                    } else {
                        dirtyValue |= 0x400L;
                    }
                }
                // The approve button is enabled only while the approved flow holds null, and this
                // is recomputed only when approved, the view model or a full refresh is dirty.
                if ((dirtyValue & 0xc8L) != 0L) {
                    approveEnabled = approved == null;
                } else {
                    approveEnabled = false;
                }
            } else {
                approved = null;
                approvedIsSet = 0;
                approveEnabled = false;
            }

            // 0xe0: the amount flow, slot 5.
            if ((dirtyValue & 0xe0L) != 0L) {
                StateFlow<String> amountFlow;
                if (viewModel != null) {
                    amountFlow = viewModel.getAmount();
                } else {
                    amountFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, amountFlow);
                if (amountFlow != null) {
                    amount = amountFlow.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
        } else {
            approveEnabled = false;
            amount = null;
            networkName = null;
            networkIcon = null;
            tokenSymbol = null;
            approved = null;
            approvedIsSet = 0;
            contract = null;
            comment = null;
            amountUsd = null;
            tokenIcon = null;
            tokenIconIsEmpty = 0;
        }

        boolean noAction;
        boolean notApproved;
        // noAction starts true on both paths; it is cleared later unless the action flow is read
        // and found holding null.
        if ((0x800L & dirtyValue) != 0L) {
            boolean approvedUnboxed = ViewDataBinding.safeUnbox(approved);
            noAction = true;
            notApproved = !approvedUnboxed;
        } else {
            noAction = true;
            notApproved = false;
        }
        // A null tokenIcon becomes an empty URL; tokenIconUrl stays null when the data bits are
        // clean, and the token views are then not updated.
        String tokenIconUrl = (dirtyValue & 0xc4L) != 0L ? tokenIconIsEmpty != 0 ? "" : tokenIcon : null;
        long approvedChanged = dirtyValue & 0xd8L;
        // With approved null, notApproved is forced false; 0x200 then marks approved being false
        // and 0x100 every other case.
        if (approvedChanged != 0L) {
            if (approvedIsSet == 0) {
                notApproved = false;
            }
            if (approvedChanged != 0L) {
                if (notApproved) {
                    dirtyValue |= 0x200L;
                } else {
                    dirtyValue |= 0x100L;
                }
            }
        } else {
            notApproved = false;
        }
        // The action flow in slot 4 is read and registered only when approved is false; otherwise
        // noAction becomes false and the progress bar ends hidden.
        if ((dirtyValue & 0x200L) != 0L) {
            StateFlow<Pair<Integer, SwapConfirmExtra>> action;
            if (viewModel != null) {
                action = viewModel.getAction();
            } else {
                action = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, action);
            if ((action != null ? action.getValue() : null) != null) {
                noAction = false;
            }
        } else {
            noAction = false;
        }
        long progressDirty = dirtyValue & 0xd8L;
        // Progress shows only when approved is false and the action flow's value is null. Example:
        // approved=false with action null gives true; approved=false with a pair gives false;
        // approved=true or null gives false.
        boolean isApproving = progressDirty != 0L ? notApproved ? noAction : false : false;
        if ((0xc8L & dirtyValue) != 0L) {
            this.approveButton.setEnabled(approveEnabled);
        }
        // 0x80 is set only by invalidateAll and the initial -1, so listeners are attached on the
        // first pass and after full refreshes, not on flow changes.
        if ((0x80L & dirtyValue) != 0L) {
            this.approveButton.setOnClickListener(this.approveListener);
            this.cancelButton.setOnClickListener(this.backClickListener);
            this.header.bindAction(settingsActionListener);
            this.header.bindBackAction(backActionListener);
            this.shareButton.setOnClickListener(this.shareClickListener);
        }
        if ((dirtyValue & 0xc4L) != 0L) {
            TextBindings.setText(this.contractText, contract);
            ImageBindings.loadImage(this.networkIconImage, networkIcon, null);
            ShapeableImageView tokenIconView = this.tokenIconImage;
            // Passes the all-networks drawable and the view itself along with the URL built above.
            ImageBindings.loadImage(tokenIconView, R.drawable.ic_all_networks, tokenIconView, tokenIconUrl);
            TextBindings.setText(this.tokenSymbolText, tokenSymbol);
            TextBindings.setText(this.networkNameText, networkName);
        }
        if ((0xe0L & dirtyValue) != 0L) {
            TextBindings.setText(this.amountText, amount);
        }
        if ((0xc2L & dirtyValue) != 0L) {
            TextBindings.setText(this.amountUsdText, amountUsd);
        }
        if (progressDirty != 0L) {
            ViewBindings.setVisible(this.progressBar, isApproving);
        }
        if ((dirtyValue & 0xc1L) != 0L) {
            TextBindings.setText(this.commentText, comment);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set; executeBindings clears them all at
            // its start.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ors: pending flow bits are dropped, but 0x80 is in every mask
            // so every view is refreshed anyway.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot used in updateStateFlowRegistration and maps to bit 1 << id,
        // e.g. slot 3 (approved) sets 0x08; only fieldId 0 marks anything dirty.
        switch (localFieldId) {
            case 0: {
                StateFlow flow = (StateFlow) sender;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 1: {
                StateFlow flow = (StateFlow) sender;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 2: {
                StateFlow flow = (StateFlow) sender;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 3: {
                StateFlow flow = (StateFlow) sender;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 4: {
                StateFlow flow = (StateFlow) sender;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 5: {
                StateFlow flow = (StateFlow) sender;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        changed = true;
                    }
                }
                return changed;
            }

            // Slots without a registration are ignored.
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnAction(int localFieldId) {
        ApproveContract.ViewModel listener;

        // Ids 1 and 2 come from the two HeaderAction listeners; with no view model the action is
        // dropped.
        if (localFieldId == 1) {
            listener = this.viewModel;
            if (listener != null) {
                listener.clickSettings();
            }
        } else if (localFieldId == 2) {
            listener = this.viewModel;
            if (listener != null) {
                listener.clickBack();
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldId, View view) {
        ApproveContract.ViewModel listener;

        // Ids 3 to 5 come from the click listeners; the cancel button and the header back action
        // both end in clickBack.
        if (localFieldId == 3) {
            listener = this.viewModel;
            if (listener != null) {
                listener.clickShare();
            }
        } else if (localFieldId == 4) {
            listener = this.viewModel;
            if (listener != null) {
                listener.clickApprove();
            }
        } else if (localFieldId == 5) {
            listener = this.viewModel;
            if (listener != null) {
                listener.clickBack();
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 22 is handled; setting it marks 0x40 so every flow is re-read from the
        // new view model and re-registered.
        if (22 == variableId) {
            ApproveContract.ViewModel viewModel = (ApproveContract.ViewModel) object;
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
        }
        // Any other id returns false to tell the caller it was not consumed.
        return false;
    }

}
