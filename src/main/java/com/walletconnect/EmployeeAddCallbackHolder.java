package com.walletconnect;

import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.DatePickerCallback;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the date picker callback as a Function1.
 */
public final class EmployeeAddCallbackHolder {

    public final Function1 callback;

    public EmployeeAddCallbackHolder(DatePickerCallback datePickerCallback) {
        this.callback = datePickerCallback;
    }

}
