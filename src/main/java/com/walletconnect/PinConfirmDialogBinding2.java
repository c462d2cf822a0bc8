/*
 * Connects a PIN confirmation layout to a PinConfirmDialogContract.ViewModel: it finds the views,
 * turns key, biometric, delete and header back presses into view model calls, and mirrors three
 * StateFlows (biometricEnabled, code, desc) onto the views. setVariable, onFieldChange and
 * invalidateAll record what changed as bits in mDirtyFlags, and setVariable and invalidateAll then
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. Every click arrives with one numeric source id, which
 * _internalCallbackOnClick or _internalCallbackOnAction maps back to a view model method.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class PinConfirmDialogBinding2 extends PinConfirmDialogBinding implements OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Views with no binding expressions that mapBindings must still place in the array: dots goes
     * to slot 22 and keys to slot 23, after the bound views in slots 0 to 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dots, 22);
        sViewsWithIds.put(R.id.keys, 23);
    }
    /**
     * Bit 0x1 is biometricEnabled, 0x2 code, 0x4 desc, 0x8 the viewModel variable and 0x10 a full
     * rebind that also attaches the listeners; starting at -1 sets every bit, though the
     * constructor's invalidateAll call then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallbackBiometrics;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on; ids are not
     * in key order (mCallbackNumber5 uses 6, mCallbackNumber0 uses 12), so check the constructor
     * before changing a case.
     */
    public final OnClickListener mCallbackNumber5;
    public final OnClickListener mCallbackNumber1;
    public final OnClickListener mCallbackNumber0;
    public final OnClickListener mCallbackNumber8;
    public final OnClickListener mCallbackNumber4;
    /**
     * Back action of the header, source id 1, handled by _internalCallbackOnAction rather than the
     * click switch.
     */
    public final HeaderAction mFlowListener;
    public final OnClickListener mCallbackDeleteLast;
    public final OnClickListener mCallbackNumber7;
    public final OnClickListener mCallbackNumber3;
    public final OnClickListener mCallbackNumber9;
    public final OnClickListener mCallbackNumber6;
    public final OnClickListener mCallbackNumber2;

    /**
     * mapBindings collects the 24 views under root into an array indexed by binding slot, which
     * the private constructor then casts.
     */
    public PinConfirmDialogBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
    }
    private PinConfirmDialogBinding2(View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters; each index picks
        // the view mapBindings stored in that slot, e.g. slot 1 is the HeaderView and slot 0 the
        // root ConstraintLayout.
        super(null, root
            , (ShapeableImageView) bindings[19]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (ShapeableImageView) bindings[21]
            , (MaterialTextView) bindings[17]
            , (View) bindings[8]
            , (View) bindings[4]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[13]
            , (View) bindings[7]
            , (HeaderView) bindings[1]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[10]
            , (View) bindings[5]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[15]
            , (View) bindings[9]
            , (View) bindings[6]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[20]
            );
        // containers that have no bindings of their own
        LinearLayout dots = (LinearLayout) bindings[22];
        LinearLayout keys = (LinearLayout) bindings[23];
        // Clears the binding tags that mapBindings read from each bound view.
        this.biometricButton.setTag(null);
        this.descriptionText.setTag(null);
        this.secondaryText.setTag(null);
        this.deleteButton.setTag(null);
        this.key8.setTag(null);
        this.dot5.setTag(null);
        this.dot1.setTag(null);
        this.key5.setTag(null);
        this.key4.setTag(null);
        this.dot4.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.key9.setTag(null);
        this.key1.setTag(null);
        this.dot2.setTag(null);
        this.key7.setTag(null);
        this.key6.setTag(null);
        this.dot6.setTag(null);
        this.dot3.setTag(null);
        this.key3.setTag(null);
        this.key2.setTag(null);
        this.key0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Ids 2 to 10 stand for digits 1 to 9, 11 for biometrics, 12 for digit 0 and 13 for
        // delete; id 1 goes to the header action.
        mCallbackBiometrics = new OnClickListener(this, 11);
        mCallbackNumber5 = new OnClickListener(this, 6);
        mCallbackNumber1 = new OnClickListener(this, 2);
        mCallbackNumber0 = new OnClickListener(this, 12);
        mCallbackNumber8 = new OnClickListener(this, 9);
        mCallbackNumber4 = new OnClickListener(this, 5);
        mFlowListener = new HeaderAction(this, 1);
        mCallbackDeleteLast = new OnClickListener(this, 13);
        mCallbackNumber7 = new OnClickListener(this, 8);
        mCallbackNumber3 = new OnClickListener(this, 4);
        mCallbackNumber9 = new OnClickListener(this, 10);
        mCallbackNumber6 = new OnClickListener(this, 7);
        mCallbackNumber2 = new OnClickListener(this, 3);
        // Schedules the first full bind; the listeners are attached there, not here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so pending bits are replaced, but 0x10 lies inside
                // every mask executeBindings tests, so all sections still run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 22 is accepted; any other id leaves state unchanged and returns false
        // so the caller knows it was not handled.
        boolean variableSet = false;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            this.mViewModel = (PinConfirmDialogContract.ViewModel) variable;
            synchronized(this) {
                // Bit 0x8 belongs to every mask in executeBindings, so a new view model makes all
                // three flows be re-read and re-registered.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration in executeBindings: 0
        // biometricEnabled, 1 code, 2 desc; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBiometricEnabled((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((StateFlow<StringResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBiometricEnabled(StateFlow<Boolean> ViewModelBiometricEnabled, int fieldId) {
        // Only fieldId 0 sets a bit; any other fieldId returns false and leaves the flags alone,
        // and the same rule holds for the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(StateFlow<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(StateFlow<StringResource> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCodeLengthGt3 = false;
        boolean viewModelCodeLengthGtZero = false;
        StateFlow<Boolean> viewModelBiometricEnabled = null;
        boolean viewModelCodeLengthGt4 = false;
        boolean notViewModelBiometricEnabled = false;
        Boolean viewModelBiometricEnabledGetValue = null;
        int viewModelCodeLength = 0;
        boolean isViewModelDescGetValueNull = false;
        StateFlow<String> viewModelCode = null;
        boolean viewModelCodeLengthGt5 = false;
        boolean viewModelCodeLengthGt1 = false;
        StateFlow<StringResource> viewModelDesc = null;
        boolean viewModelCodeLengthGt2 = false;
        StringResource viewModelDescGetValue = null;
        PinConfirmDialogContract.ViewModel viewModel = mViewModel;
        String viewModelCodeGetValue = null;

        // 0x1f means any of the five bits; each inner test combines one flow bit with 0x8 and
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model or a biometricEnabled
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.biometricEnabled
                        viewModelBiometricEnabled = viewModel.getBiometricEnabled();
                    }
                    // Registration index 0 is what routes this flow's changes to onFieldChange
                    // case 0; it runs even when viewModel is null, passing null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBiometricEnabled);


                    if (viewModelBiometricEnabled != null) {
                        // read viewModel.biometricEnabled.value
                        viewModelBiometricEnabledGetValue = viewModelBiometricEnabled.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a null view model, flow or
                    // value gives true here and true is passed to setGone for the biometric
                    // button.
                    notViewModelBiometricEnabled = !ViewDataBinding.safeUnbox(viewModelBiometricEnabledGetValue);
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full rebind, a new view model or a code change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCode);


                    // A null flow or null value leaves the text null, which gives length 0, so
                    // every dot comparison below is false.
                    if (viewModelCode != null) {
                        // read viewModel.code.value
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }


                    // read viewModel.code.value.length()
                    viewModelCodeLength = ((viewModelCodeGetValue) != null) ? viewModelCodeGetValue.length() : 0;
                    // read viewModel.code.value.length() > 3
                    viewModelCodeLengthGt3 = viewModelCodeLength > 3;
                    // read viewModel.code.value.length() > 0
                    viewModelCodeLengthGtZero = viewModelCodeLength > 0;
                    // read viewModel.code.value.length() > 4
                    viewModelCodeLengthGt4 = viewModelCodeLength > 4;
                    // read viewModel.code.value.length() > 1
                    viewModelCodeLengthGt1 = viewModelCodeLength > 1;
                    // read viewModel.code.value.length() > 5
                    viewModelCodeLengthGt5 = viewModelCodeLength > 5;
                    // read viewModel.code.value.length() > 2
                    viewModelCodeLengthGt2 = viewModelCodeLength > 2;
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full rebind, a new view model or a desc change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.value
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }


                    // read viewModel.desc.value == null
                    isViewModelDescGetValueNull = (viewModelDescGetValue) == (null);
            }
        }
        // Only bit 0x10 attaches listeners; they are fixed objects that read mViewModel at click
        // time, so a new view model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.biometricButton.setOnClickListener(mCallbackBiometrics);
            this.deleteButton.setOnClickListener(mCallbackDeleteLast);
            this.key8.setOnClickListener(mCallbackNumber8);
            this.key5.setOnClickListener(mCallbackNumber5);
            this.key4.setOnClickListener(mCallbackNumber4);
            this.header.bindBackAction(mFlowListener);
            this.key9.setOnClickListener(mCallbackNumber9);
            this.key1.setOnClickListener(mCallbackNumber1);
            this.key7.setOnClickListener(mCallbackNumber7);
            this.key6.setOnClickListener(mCallbackNumber6);
            this.key3.setOnClickListener(mCallbackNumber3);
            this.key2.setOnClickListener(mCallbackNumber2);
            this.key0.setOnClickListener(mCallbackNumber0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindings.setGone(this.biometricButton, notViewModelBiometricEnabled);
        }
        // A null desc value is still passed to setText, and the same null test drives setGone on
        // descriptionText and setInvisible on secondaryText.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindings.setText(this.descriptionText, viewModelDescGetValue);
            ViewBindings.setGone(this.descriptionText, isViewModelDescGetValueNull);
            ViewBindings.setInvisible(this.secondaryText, isViewModelDescGetValueNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Dot n is active when the code has more than n - 1 characters; for code "123" (length
            // 3) dots 1 to 3 are active and 4 to 6 are not. The calls are not in dot order.
            ViewBindings.setActive(this.dot5, viewModelCodeLengthGt4);
            ViewBindings.setActive(this.dot1, viewModelCodeLengthGtZero);
            ViewBindings.setActive(this.dot4, viewModelCodeLengthGt3);
            ViewBindings.setActive(this.dot2, viewModelCodeLengthGt1);
            ViewBindings.setActive(this.dot6, viewModelCodeLengthGt5);
            ViewBindings.setActive(this.dot3, viewModelCodeLengthGt2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnAction(int sourceId ) {
        // Reads mViewModel at call time, so a back action before setVariable, or with a null view
        // model, does nothing; sourceId is not checked since only mFlowListener uses this path.
        PinConfirmDialogContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case numbers are the ids given in the constructor: pressing key5 fires mCallbackNumber5
        // with id 6, which calls clickNumber(5). Any id not listed, including 1, falls to default
        // and does nothing, and every case skips the call when mViewModel is null.
        switch (sourceId) {
            case 2: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(1);
                }
                break;
            }
            case 3: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(2);
                }
                break;
            }
            case 4: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(3);
                }
                break;
            }
            case 5: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(4);
                }
                break;
            }
            case 6: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(5);
                }
                break;
            }
            case 7: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(6);
                }
                break;
            }
            case 8: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(7);
                }
                break;
            }
            case 9: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(8);
                }
                break;
            }
            case 10: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(9);
                }
                break;
            }
            // Id 11 comes from biometricButton and calls clickBiometrics, not a digit.
            case 11: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickBiometrics();
                }
                break;
            }
            // Digit 0 uses id 12, after the biometric id, not id 1.
            case 12: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNumber(0);
                }
                break;
            }
            // Id 13 comes from deleteButton and removes the last entry through clickDeleteLast.
            case 13: {
                PinConfirmDialogContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickDeleteLast();
                }
                break;
            }
            default:
                break;
        }
    }
}
