/*
 * Holds the views of the main settings screen: sections for auto-lock, biometry, PIN change,
 * language, night mode, WalletConnect and wallet. It also holds the value texts for auto-lock,
 * language and night mode, the biometry switch with its divider, and the view model the layout
 * binds to.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract;

/** Data-binding base of SettingsMainBinding (fields and variables of its layout). */
public abstract class BaseBinding extends ViewDataBinding {
    public final ConstraintLayout layoutAutoLock;
    public final ConstraintLayout layoutBiometry;
    public final ConstraintLayout layoutChangePin;
    public final MaterialTextView textNightMode;
    public final MaterialTextView textLanguage;
    public final View dividerBiometry;
    public final ConstraintLayout layoutLanguage;
    public final MaterialTextView textAutoLock;
    public final ConstraintLayout layoutNightMode;
    public final SwitchCompat switchBiometry;
    public final ConstraintLayout layoutWalletConnect;
    public final ConstraintLayout layoutWallet;
    /**
     * Not final and null after construction; it is set later so the layout can read the screen's
     * state.
     */
    public SettingsMainContract.ViewModel viewModel;

    /**
     * Each view argument must already be the matching view inside root; the constructor only
     * stores them and finds nothing itself.
     */
    protected BaseBinding(Object bindingComponent, View root, ConstraintLayout layoutAutoLock, ConstraintLayout layoutBiometry, ConstraintLayout layoutChangePin, MaterialTextView textNightMode, MaterialTextView textLanguage, View dividerBiometry, ConstraintLayout layoutLanguage, MaterialTextView textAutoLock, ConstraintLayout layoutNightMode, SwitchCompat switchBiometry, ConstraintLayout layoutWalletConnect, ConstraintLayout layoutWallet) {
        // 8 is the number of observable fields the base class keeps change listeners for in this
        // layout.
        super(bindingComponent, root, 8);
        this.layoutAutoLock = layoutAutoLock;
        this.layoutBiometry = layoutBiometry;
        this.layoutChangePin = layoutChangePin;
        this.textNightMode = textNightMode;
        this.textLanguage = textLanguage;
        this.dividerBiometry = dividerBiometry;
        this.layoutLanguage = layoutLanguage;
        this.textAutoLock = textAutoLock;
        this.layoutNightMode = layoutNightMode;
        this.switchBiometry = switchBiometry;
        this.layoutWalletConnect = layoutWalletConnect;
        this.layoutWallet = layoutWallet;
    }
}
