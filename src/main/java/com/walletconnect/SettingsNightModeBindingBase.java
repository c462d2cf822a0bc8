/*
 * Holds the night-mode dialog's back button and settings list, fixed at construction, plus adapter
 * and viewModel variables that stay null until assigned.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract;

/** Data-binding base of SettingsNightModeBinding (fields and variables of its layout). */
public abstract class SettingsNightModeBindingBase extends ViewDataBinding {
    public final MaterialButton backButton;
    public final RecyclerView settingsList;
    /**
     * A SettingsAdapter lists every night-mode value; SettingsNightModeDialogSubcomponentImpl
     * gives the dialog a new one per injection.
     */
    public SettingsAdapter adapter;
    public SettingsNightModeDialogContract.ViewModel viewModel;

    protected SettingsNightModeBindingBase(Object bindingComponent, View root, MaterialButton backButton, RecyclerView settingsList) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.settingsList = settingsList;
    }
}
