package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyItem;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyListeners;

/** Data-binding base of PayrollCompanyEmptyBinding (fields and variables of its layout). */
public abstract class ServiceMainPayrollCompanyEmptyBinding extends ViewDataBinding {
    public final View stateView;
    public final MaterialTextView btnAddCompany;
    public ServiceMainPayrollCompanyEmptyListeners listeners;
    public ServiceMainPayrollCompanyEmptyItem item;

    protected ServiceMainPayrollCompanyEmptyBinding(Object bindingComponent, View root, View stateView, MaterialTextView btnAddCompany) {
        super(bindingComponent, root, 0);
        this.stateView = stateView;
        this.btnAddCompany = btnAddCompany;
    }

    /** Binds the row's item (variable 9); list holders call it with the item of their row. */
    public void setItem(ServiceMainPayrollCompanyEmptyItem item) {
        setVariable(9, item);
    }
}
