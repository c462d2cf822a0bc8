/*
 * Data-binding glue between a date dialog layout and its view model. Changes are tracked as bits
 * in dirtyFlags: 0x1 means the current-day flow emitted, 0x2 means the view model was replaced and
 * 0x4 means a full invalidation. executeBindings takes and clears these bits under the lock,
 * observes the view model's currentDay flow, pushes its value into the CalendarView and attaches
 * listeners. The calendar and button callbacks call back into the view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.wallet.R;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.generated.callback.OnDateChangeListener;
import com.veltero.app.ui.dialogs.date.DateDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public final class DateDialogBindingImpl extends DateDialogBinding implements OnClickListener.Listener, OnDateChangeListener.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is the title. The second constructor reads slot 0 as the root, slot 1 as the
        // calendar and slot 2 as the confirm button.
        sViewsWithIds.put(R.id.title, 3);
    }

    public final OnClickListener clickListener;
    public final OnDateChangeListener dateChangeListener;
    /**
     * Set to the full-rebind bit 0x4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public DateDialogBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private DateDialogBindingImpl(View view, Object[] bindings) {
        super(null, view, (CalendarView) bindings[1], (MaterialButton) bindings[2]);
        this.calendarView.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.veltero.wallet.R.id.dataBinding, this);
        // Callback ids 2 and 1 are passed to the listener wrappers. The callback methods below
        // ignore sourceId.
        this.clickListener = new OnClickListener(this, 2);
        dateChangeListener = new OnDateChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning the flags, rather than ORing them, replaces any pending bits with the
            // full-rebind bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentDay((StateFlow<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentDay(StateFlow<Long> viewModelCurrentDay,
                                                int fieldId) {
        // Only field id 0 marks the current-day bit. Any other field id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId,
                                               View callbackArg) {

        DateDialogContract.ViewModel viewmodel = this.viewModel;


        // Clicks before a view model is set are ignored.
        if (viewmodel != null) {


            viewmodel.clickDone();
        }
    }

    @Override
    public final void _internalCallbackOnSelectedDayChange(int sourceId,
                                                           CalendarView view, int year, int month, int dayOfMonth) {

        DateDialogContract.ViewModel viewmodel = this.viewModel;


        if (viewmodel != null) {


            viewmodel.onSelectedDayChange(year, month, dayOfMonth);
        }
    }

    @Override
    public final void executeBindings() {
        // Taking the flags and clearing them under the lock means a change arriving during the
        // rebind sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateDialogContract.ViewModel viewModel = this.viewModel;
        long viewModelCurrentDayValue = 0L;

        // Mask 7 covers all three bits, so any change re-reads the flow.
        if ((dirtyFlags & 7L) != 0) {
            StateFlow<Long> viewModelCurrentDay = null;
            Long viewModelCurrentDayGetValue = null;

            if (viewModel != null) {
                // read viewModel.getCurrentDay()
                viewModelCurrentDay = viewModel.getCurrentDay();
            }
            // The flow is registered again on each pass, so local field 0 follows whichever flow
            // the current view model exposes.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrentDay);


            if (viewModelCurrentDay != null) {
                // read viewModel.getCurrentDay().getValue()
                viewModelCurrentDayGetValue = viewModelCurrentDay.getValue();
            }


            if (viewModelCurrentDayGetValue != null) {
                viewModelCurrentDayValue = viewModelCurrentDayGetValue;
            } else {

                // With no view model or a null value, the calendar is set to 0.
                viewModelCurrentDayValue = 0L;
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // setDate is skipped when the calendar already shows this value.
            if (this.calendarView.getDate() != viewModelCurrentDayValue) {
                this.calendarView.setDate(viewModelCurrentDayValue);
            }
        }
        // Listeners are attached only on a full rebind. For example, flags of 0x2 from setVariable
        // update the date but do not reattach the listeners.
        if ((dirtyFlags & 4L) != 0) {
            this.calendarView.setOnDateChangeListener(this.dateChangeListener);
            this.confirmButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                                     Object variable) {
        boolean variableSet = true;
        // Id 22 is the only variable accepted. Any other id returns false and leaves the state
        // unchanged.
        if (22 == variableId) {
            this.viewModel = (DateDialogContract.ViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
