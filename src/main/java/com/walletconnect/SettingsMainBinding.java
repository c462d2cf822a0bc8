/*
 * Binds the settings screen layout to a SettingsMainContract.ViewModel: eight StateFlows feed
 * texts, visibility and the biometry switch, and ten row clicks call back into the view model.
 * Changes are kept as bits in mDirtyFlags. onFieldChange sets them when a subscribed flow emits,
 * setVariable when the view model is replaced, and invalidateAll for a full refresh.
 * executeBindings takes and clears those bits under the lock, re-reads only the flows whose bits
 * are set, renews their subscriptions and pushes the values to the views. Clicks reach
 * _internalCallbackOnClick through listeners that each carry a numeric source id.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.ui.dialogs.autoLock.AutoLock;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.Locales;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so that all ten listeners built in the constructor report
 * back here with their source id.
 */
public final class SettingsMainBinding extends BaseBinding implements OnClickListener.Listener {
    /**
     * Maps view ids to slots 20 to 40 of the bindings array. Those views have no binding
     * expressions and are found by id, while the lower slots come from views the layout tags for
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x80 mark the eight flows (local field ids 0 to 7), 0x400 a new view model and
     * 0x800 a full refresh. Starting at -1 keeps every bit set, so the binding reports pending
     * work until invalidateAll narrows it to 0x800.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views are held by this class rather than BaseBinding. The constructor takes each from
     * its slot in the bindings array, for example layoutTermsOfUse from slot 15.
     */
    public final ConstraintLayout layoutTermsOfUse;
    public final ConstraintLayout layoutPrivacyPolicy;
    public final ConstraintLayout layoutRemoveAndLogout;
    public final MaterialTextView textVersion;
    public final FrameLayout layoutAutoLockMessage;
    public final MaterialTextView textAccountName;
    public final View dividerWalletConnect;
    /**
     * The source id, not the field name, decides the action. stateWalletTnx (id 8) runs
     * clickTermsOfUse, termsOfUseListener (id 9) runs clickPrivacyPolicy, transactionListener (id
     * 1) runs clickShowWallets and showWalletsListener (id 4) sends the biometry value.
     */
    public final OnClickListener stateWalletTnx;
    public final OnClickListener showWalletsListener;
    public final OnClickListener transactionListener;
    public final OnClickListener termsOfUseListener;
    public final OnClickListener walletConnectListener;
    public final OnClickListener removeAndLogoutListener;
    public final OnClickListener selectAutoLockListener;
    public final OnClickListener selectNightModeListener;
    public final OnClickListener changePinListener;
    public final OnClickListener biometryListener;

    /**
     * Lets mapBindings walk the view tree into a 41-slot array, indexes 0 to 40, using
     * sViewsWithIds for the untagged views, then hands the array to the private constructor.
     */
    public SettingsMainBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 41, null, sViewsWithIds));
    }

    private SettingsMainBinding(View view, Object[] bindings) {
        // Twelve tagged views (slots 1 and 4 to 14) go to BaseBinding in the parameter order its
        // constructor declares, so the slot chosen for each argument must match that order.
        super(null, view, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[12], (MaterialTextView) bindings[14], (View) bindings[6], (ConstraintLayout) bindings[13], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[11], (SwitchCompat) bindings[8], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1]);
        // Views without a field in this binding are only type-checked.
        ShapeableImageView arrowAutoLock = (ShapeableImageView) bindings[32];
        ShapeableImageView arrowImageNightMode = (ShapeableImageView) bindings[36];
        ShapeableImageView arrowImageWallet = (ShapeableImageView) bindings[23];
        ShapeableImageView arrowImageWalletConnect = (ShapeableImageView) bindings[26];
        ShapeableImageView arrowLang = (ShapeableImageView) bindings[40];
        View divider3 = (View) bindings[29];
        View divider4 = (View) bindings[33];
        View divider5 = (View) bindings[37];
        HeaderView header = (HeaderView) bindings[20];
        ShapeableImageView iconAutoLock = (ShapeableImageView) bindings[30];
        ShapeableImageView iconBiometry = (ShapeableImageView) bindings[28];
        ShapeableImageView iconChangePin = (ShapeableImageView) bindings[27];
        ShapeableImageView iconLang = (ShapeableImageView) bindings[38];
        ShapeableImageView iconNightMode = (ShapeableImageView) bindings[34];
        ShapeableImageView iconWallet = (ShapeableImageView) bindings[21];
        ShapeableImageView iconWalletConnect = (ShapeableImageView) bindings[24];
        MaterialTextView name = (MaterialTextView) bindings[35];
        MaterialTextView nameAutoLock = (MaterialTextView) bindings[31];
        MaterialTextView nameLang = (MaterialTextView) bindings[39];
        MaterialTextView wallet = (MaterialTextView) bindings[22];
        MaterialTextView walletConnect = (MaterialTextView) bindings[25];
        // Each tagged view has its binding tag cleared once mapBindings has found it, including
        // the root FrameLayout in slot 0.
        this.layoutAutoLock.setTag(null);
        this.layoutBiometry.setTag(null);
        this.layoutChangePin.setTag(null);
        this.textNightMode.setTag(null);
        this.textLanguage.setTag(null);
        this.dividerBiometry.setTag(null);
        this.layoutLanguage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[15];
        this.layoutTermsOfUse = constraintLayout6;
        constraintLayout6.setTag(null);
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[16];
        this.layoutPrivacyPolicy = constraintLayout7;
        constraintLayout7.setTag(null);
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[17];
        this.layoutRemoveAndLogout = constraintLayout8;
        constraintLayout8.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[18];
        this.textVersion = materialTextView;
        materialTextView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[19];
        this.layoutAutoLockMessage = frameLayout;
        frameLayout.setTag(null);
        MaterialTextView accountNameView = (MaterialTextView) bindings[2];
        this.textAccountName = accountNameView;
        accountNameView.setTag(null);
        this.dividerWalletConnect = (View) bindings[3];
        this.dividerWalletConnect.setTag(null);
        this.textAutoLock.setTag(null);
        this.layoutNightMode.setTag(null);
        this.switchBiometry.setTag(null);
        this.layoutWalletConnect.setTag(null);
        this.layoutWallet.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 to 10 are each used once. _internalCallbackOnClick switches on them, so a
        // new clickable row needs a fresh id both here and there.
        this.stateWalletTnx = new OnClickListener(this, 8);
        this.showWalletsListener = new OnClickListener(this, 4);
        this.transactionListener = new OnClickListener(this, 1);
        this.termsOfUseListener = new OnClickListener(this, 9);
        this.walletConnectListener = new OnClickListener(this, 2);
        this.removeAndLogoutListener = new OnClickListener(this, 10);
        this.selectAutoLockListener = new OnClickListener(this, 6);
        this.selectNightModeListener = new OnClickListener(this, 5);
        this.changePinListener = new OnClickListener(this, 7);
        this.biometryListener = new OnClickListener(this, 3);
        // Runs after every field is assigned. It sets the full-refresh bit 0x800 and schedules
        // executeBindings, which then attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a flow change arriving mid-pass sets
        // its bit for the next pass instead of being wiped out.
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model is allowed. Every section then reads a null flow, drops its
        // subscription and binds null or false.
        SettingsMainContract.ViewModel viewModel = this.viewModel;
        Boolean supportedBiometric;
        boolean versionVisible;
        boolean biometricChecked;
        boolean autoLockMissing;
        StringResource autoLockMessage;
        String accountName;
        Boolean enabledWalletConnect;
        String version;
        boolean useDefaultLanguage;
        String title;
        StringResource nightTypeText;
        // 0xcff is the union of all eight section masks. Each section mask is 0xc00 plus its
        // flow's bit (for example 0xc01), so a section re-runs when its flow emits, when the view
        // model changes or when everything is invalidated.
        if ((0xcffL & flags) != 0L) {
            // Example: if only the supported-biometry flow emitted, flags is 0x1, so 0x1 & 0xc01
            // is non-zero and this section runs. The other seven take their defaults, which are
            // never applied because each view update below tests the same mask.
            if ((flags & 0xc01L) != 0L) {
                StateFlow<Boolean> supportedBiometricFlow;
                if (viewModel != null) {
                    supportedBiometricFlow = viewModel.getSupportedBiometric();
                } else {
                    supportedBiometricFlow = null;
                }
                // Subscribes this binding to the flow under local field id 0, so each new value
                // reaches onFieldChange and sets bit 0x1. A null flow drops any earlier
                // subscription. The same pattern repeats for ids 1 to 7 below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, supportedBiometricFlow);
                if (supportedBiometricFlow != null) {
                    supportedBiometric = supportedBiometricFlow.getValue();
                } else {
                    supportedBiometric = null;
                }
            } else {
                supportedBiometric = null;
            }
            if ((flags & 0xc02L) != 0L) {
                StateFlow<SettingsNightModeItem> nightTypeFlow;
                if (viewModel != null) {
                    nightTypeFlow = viewModel.getNightType();
                } else {
                    nightTypeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nightTypeFlow);
                SettingsNightModeItem nightType;
                if (nightTypeFlow != null) {
                    nightType = nightTypeFlow.getValue();
                } else {
                    nightType = null;
                }
                // The night mode item supplies a StringResource that goes straight to
                // TextBindings.setText. A null item leaves the text null.
                if (nightType != null) {
                    nightTypeText = nightType.getValue();
                } else {
                    nightTypeText = null;
                }
            } else {
                nightTypeText = null;
            }
            if ((flags & 0xc04L) != 0L) {
                StateFlow<String> versionFlow;
                if (viewModel != null) {
                    versionFlow = viewModel.getVersion();
                } else {
                    versionFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, versionFlow);
                if (versionFlow != null) {
                    version = versionFlow.getValue();
                } else {
                    version = null;
                }
                // Any non-null version shows the version text view, and null hides it.
                if (version != null) {
                    versionVisible = true;
                } else {
                    versionVisible = false;
                }
            } else {
                version = null;
                versionVisible = false;
            }
            long languageFlags = flags & 0xc08L;
            if (languageFlags != 0L) {
                StateFlow<Locales> languageFlow;
                if (viewModel != null) {
                    languageFlow = viewModel.getLanguage();
                } else {
                    languageFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, languageFlow);
                Locales language;
                if (languageFlow != null) {
                    language = languageFlow.getValue();
                } else {
                    language = null;
                }
                if (language != null) {
                    title = language.getTitle();
                } else {
                    title = null;
                }
                // A language with no title, or no language at all, falls back to the
                // language_default string resource, which is resolved when the text is built
                // below.
                if (title == null) {
                    useDefaultLanguage = true;
                } else {
                    useDefaultLanguage = false;
                }
                if (languageFlags != 0L) {
                    flags |= useDefaultLanguage ? 8192L : 4096L;
                }
            } else {
                title = null;
                useDefaultLanguage = false;
            }
            // safeUnbox turns a null flow or a null value into false, so the switch stays
            // unchecked until the flow reports true.
            if ((flags & 0xc10L) != 0L) {
                StateFlow<Boolean> enabledBiometricFlow;
                if (viewModel != null) {
                    enabledBiometricFlow = viewModel.getEnabledBiometric();
                } else {
                    enabledBiometricFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, enabledBiometricFlow);
                biometricChecked = ViewDataBinding.safeUnbox(enabledBiometricFlow != null ? enabledBiometricFlow.getValue() : null);
            } else {
                biometricChecked = false;
            }
            if ((flags & 0xc20L) != 0L) {
                StateFlow<AutoLock> autoLockFlow;
                if (viewModel != null) {
                    autoLockFlow = viewModel.getAutoLock();
                } else {
                    autoLockFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, autoLockFlow);
                AutoLock autoLock;
                if (autoLockFlow != null) {
                    autoLock = autoLockFlow.getValue();
                } else {
                    autoLock = null;
                }
                // The auto-lock message frame is shown only while there is no auto-lock value.
                // When one exists, its message goes to textAutoLock instead.
                autoLockMissing = autoLock == null;
                autoLockMessage = autoLock != null ? autoLock.getMessage() : null;
            } else {
                autoLockMessage = null;
                autoLockMissing = false;
            }
            if ((flags & 0xc40L) != 0L) {
                StateFlow<String> accountNameFlow;
                if (viewModel != null) {
                    accountNameFlow = viewModel.getAccountName();
                } else {
                    accountNameFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, accountNameFlow);
                if (accountNameFlow != null) {
                    accountName = accountNameFlow.getValue();
                } else {
                    accountName = null;
                }
            } else {
                accountName = null;
            }
            if ((flags & 0xc80L) != 0L) {
                StateFlow<Boolean> enabledWalletConnectFlow;
                if (viewModel != null) {
                    enabledWalletConnectFlow = viewModel.getEnabledWalletConnect();
                } else {
                    enabledWalletConnectFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, enabledWalletConnectFlow);
                if (enabledWalletConnectFlow != null) {
                    enabledWalletConnect = enabledWalletConnectFlow.getValue();
                } else {
                    enabledWalletConnect = null;
                }
            } else {
                enabledWalletConnect = null;
            }
        } else {
            // With none of the section bits set, all values keep neutral defaults. None of them
            // reaches a view, because each update block below tests the same mask.
            enabledWalletConnect = null;
            supportedBiometric = null;
            useDefaultLanguage = false;
            version = null;
            versionVisible = false;
            biometricChecked = false;
            nightTypeText = null;
            title = null;
            autoLockMessage = null;
            accountName = null;
            autoLockMissing = false;
        }
        // Recomputed from the same mask, so it is non-zero exactly when the language section ran
        // above.
        long languageFlags = 0xc08L & flags;
        // Example: a null title gives the language_default text, and a set title gives the title
        // itself. A skipped section gives null, which is never applied.
        String languageText = languageFlags != 0L ? useDefaultLanguage ? this.textLanguage.getResources().getString(R.string.language_default) : title : null;
        // Click listeners are attached only on the first binding pass.
        if ((flags & 0x800L) != 0L) {
            // Pairings go by source id, so each row still reaches its own action: layoutAutoLock
            // gets id 5 (clickSelectedAutoLock), layoutBiometry id 4, layoutChangePin id 3,
            // layoutLanguage id 7 and layoutNightMode id 6.
            this.layoutAutoLock.setOnClickListener(this.selectNightModeListener);
            this.layoutBiometry.setOnClickListener(this.showWalletsListener);
            this.layoutChangePin.setOnClickListener(this.biometryListener);
            this.layoutLanguage.setOnClickListener(this.changePinListener);
            this.layoutTermsOfUse.setOnClickListener(this.stateWalletTnx);
            this.layoutPrivacyPolicy.setOnClickListener(this.termsOfUseListener);
            this.layoutRemoveAndLogout.setOnClickListener(this.removeAndLogoutListener);
            this.layoutNightMode.setOnClickListener(this.selectAutoLockListener);
            this.layoutWalletConnect.setOnClickListener(this.walletConnectListener);
            this.layoutWallet.setOnClickListener(this.transactionListener);
        }
        if ((flags & 0xc01L) != 0L) {
            // Supported biometry drives both the row and its divider, so they appear and disappear
            // together.
            ViewBindings.setVisible(this.layoutBiometry, supportedBiometric);
            ViewBindings.setVisible(this.dividerBiometry, supportedBiometric);
        }
        if ((flags & 0xc02L) != 0L) {
            TextBindings.setText(this.textNightMode, nightTypeText);
        }
        if (languageFlags != 0L) {
            TextBindings.setText(this.textLanguage, languageText);
        }
        if ((flags & 0xc04L) != 0L) {
            TextBindings.setText(this.textVersion, version);
            ViewBindings.setVisible(this.textVersion, versionVisible);
        }
        if ((0xc20L & flags) != 0L) {
            ViewBindings.setVisible(this.layoutAutoLockMessage, autoLockMissing);
            TextBindings.setText(this.textAutoLock, autoLockMessage);
        }
        if ((0xc40L & flags) != 0L) {
            TextBindings.setText(this.textAccountName, accountName);
        }
        if ((0xc80L & flags) != 0L) {
            // The WalletConnect divider and row share the enabled flag, so hiding the row also
            // hides its divider.
            ViewBindings.setVisible(this.dividerWalletConnect, enabledWalletConnect);
            ViewBindings.setVisible(this.layoutWalletConnect, enabledWalletConnect);
        }
        if ((flags & 0xc10L) != 0L) {
            // The switch only follows enabledBiometric. Clicks on that row go through the
            // layoutBiometry listener with source id 4.
            ViewBindings.setChecked(this.switchBiometry, biometricChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    StateFlow flow = (StateFlow) object;
                    // Only fieldId 0 marks the flow dirty. Any other field id returns false
                    // without setting a bit.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    StateFlow flow = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    StateFlow flow = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    StateFlow flow = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    StateFlow flow = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    StateFlow flow = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    StateFlow flow = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    StateFlow flow = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                // Ids outside 0 to 7 have no subscription in this binding and are ignored.
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1:
                SettingsMainContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickShowWallets();
                    return;
                }
                return;
            case 2:
                SettingsMainContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickWalletConnect();
                    return;
                }
                return;
            case 3:
                SettingsMainContract.ViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.clickChangePin();
                    return;
                }
                return;
            case 4:
                SettingsMainContract.ViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    // The biometry row passes the flow's current value as it is, not its negation,
                    // so the view model decides what the click changes. A null flow skips the
                    // call.
                    StateFlow<Boolean> enabledBiometric = viewModel4.getEnabledBiometric();
                    if (enabledBiometric != null) {
                        viewModel4.onChangedEnabledBiometric(enabledBiometric.getValue().booleanValue());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                SettingsMainContract.ViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.clickSelectedAutoLock();
                    return;
                }
                return;
            case 6:
                SettingsMainContract.ViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.clickSelectNightType();
                    return;
                }
                return;
            case 7:
                SettingsMainContract.ViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.clickChangeLang();
                    return;
                }
                return;
            case 8:
                SettingsMainContract.ViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.clickTermsOfUse();
                    return;
                }
                return;
            case 9:
                SettingsMainContract.ViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.clickPrivacyPolicy();
                    return;
                }
                return;
            case 10:
                SettingsMainContract.ViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    viewModel10.clickRemoveAndLogout();
                    return;
                }
                return;
            // Unknown source ids do nothing.
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variables 4 and 2 are not bound to any view; only their types are checked.
        if (4 == variableId) {
            SettingsTheme settingsHandler = (SettingsTheme) variable;
        } else if (2 == variableId) {
            SettingsAdapter settingsAdapter = (SettingsAdapter) variable;
        } else {
            if (22 != variableId) {
                return false;
            }
            // Only variable 22 drives the UI. Storing it sets 0x400, so all eight sections re-read
            // their flows from the new model, then property 22 is announced and a rebind is
            // scheduled.
            this.viewModel = (SettingsMainContract.ViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        return true;
    }

    static {
        // Runs before any instance is built, so sViewsWithIds is ready for the public
        // constructor's mapBindings call. The slot numbers here must stay in step with the casts
        // in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 20);
        sparseIntArray.put(R.id.iconWallet, 21);
        sparseIntArray.put(R.id.wallet, 22);
        sparseIntArray.put(R.id.arrowImageWallet, 23);
        sparseIntArray.put(R.id.iconWalletConnect, 24);
        sparseIntArray.put(R.id.walletConnect, 25);
        sparseIntArray.put(R.id.arrowImageWalletConnect, 26);
        sparseIntArray.put(R.id.iconChangePin, 27);
        sparseIntArray.put(R.id.iconBiometry, 28);
        sparseIntArray.put(R.id.divider3, 29);
        sparseIntArray.put(R.id.iconAutoLock, 30);
        sparseIntArray.put(R.id.nameAutoLock, 31);
        sparseIntArray.put(R.id.arrowAutoLock, 32);
        sparseIntArray.put(R.id.divider4, 33);
        sparseIntArray.put(R.id.iconNightMode, 34);
        sparseIntArray.put(R.id.name, 35);
        sparseIntArray.put(R.id.arrowImageNightMode, 36);
        sparseIntArray.put(R.id.divider5, 37);
        sparseIntArray.put(R.id.iconLang, 38);
        sparseIntArray.put(R.id.nameLang, 39);
        sparseIntArray.put(R.id.arrowLang, 40);
    }
}
