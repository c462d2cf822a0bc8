/*
 * Keeps one Function1, passed to the constructor, in a final callback field.
 */
package com.walletconnect;


import kotlin.jvm.functions.Function1;

public final class EmployeeAddCallbackHolder {

    public final Function1 callback;

    public EmployeeAddCallbackHolder(Function1 datePickerCallback) {
        this.callback = datePickerCallback;
    }

}
