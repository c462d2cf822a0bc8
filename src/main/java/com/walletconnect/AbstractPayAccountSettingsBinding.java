/*
 * Base for the account settings layout's binding. Its constructor takes each view the layout binds
 * and keeps it in a public final field, so callers reach the views directly and none can be
 * swapped afterwards. The view model is a plain field this class never reads.
 */
package com.walletconnect;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;

/** Data-binding base of PayAccountSettingsBinding (fields and variables of its layout). */
public abstract class AbstractPayAccountSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout backupWalletGroup;
    public final ConstraintLayout telegramGroup;
    public final ConstraintLayout emailGroup;
    public final MaterialTextView emailValue;
    public final HeaderView header;
    public final ShapeableImageView logoImage;
    public final CurrencyView networkView;
    public final ConstraintLayout privacyPolicyGroup;
    public final MaterialTextView telegramValue;
    public final ConstraintLayout termsGroup;
    public final CurrencyView tokenView;
    public final ConstraintLayout nameGroup;
    public PayAccountSettingsContract.ViewModel viewModel;

    /**
     * Views are matched by position. The parameters include six ConstraintLayouts, two
     * MaterialTextViews and two CurrencyViews, so passing two of one type in the wrong order still
     * compiles but binds the wrong view.
     */
    protected AbstractPayAccountSettingsBinding(Object bindingComponent, View root, ConstraintLayout backupWalletGroup, ConstraintLayout telegramGroup, ConstraintLayout emailGroup, MaterialTextView emailValue, HeaderView header, ShapeableImageView logoImage, CurrencyView networkView, ConstraintLayout privacyPolicyGroup, MaterialTextView telegramValue, ConstraintLayout termsGroup, CurrencyView tokenView, ConstraintLayout nameGroup) {
        // 4 is the number of observable local fields the base class keeps slots for.
        super(bindingComponent, root, 4);
        this.backupWalletGroup = backupWalletGroup;
        this.telegramGroup = telegramGroup;
        this.emailGroup = emailGroup;
        this.emailValue = emailValue;
        this.header = header;
        this.logoImage = logoImage;
        this.networkView = networkView;
        this.privacyPolicyGroup = privacyPolicyGroup;
        this.telegramValue = telegramValue;
        this.termsGroup = termsGroup;
        this.tokenView = tokenView;
        this.nameGroup = nameGroup;
    }
}
