/*
 * Abstract data-binding holder for a date dialog layout, keeping its calendar view, confirm button
 * and a settable view model.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CalendarView;

import com.veltero.app.ui.dialogs.date.DateDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class DateDialogBinding extends ViewDataBinding {

    public DateDialogContract.ViewModel viewModel;

    public final CalendarView calendarView;

    public final MaterialButton confirmButton;

    public DateDialogBinding(Object token, View view, CalendarView calendarView, MaterialButton confirmButton) {
        // The 1 is the count of local observable fields this binding may track.
        super(token, view, 1);
        this.calendarView = calendarView;
        this.confirmButton = confirmButton;
    }
}
