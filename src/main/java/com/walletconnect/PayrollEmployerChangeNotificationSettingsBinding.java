/*
 * Abstract binding holder for the payroll employer notification settings layout. The constructor
 * receives the already inflated title view, header and save button and keeps them in final fields.
 * It passes 5 to ViewDataBinding as the local field count. viewModel is not set by the
 * constructor.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerChangeNotificationSettingsBinding extends ViewDataBinding {
    public final HeaderView headerView;
    public final MaterialButton saveButton;
    public final MaterialTextView titleView;
    public PayrollEmployerChangeNotificationSettingsContract.ViewModel viewModel;

    public PayrollEmployerChangeNotificationSettingsBinding(Object obj, View view, MaterialTextView materialTextView, HeaderView headerView, MaterialButton materialButton) {
        super(obj, view, 5);
        this.titleView = materialTextView;
        this.headerView = headerView;
        this.saveButton = materialButton;
    }
}
