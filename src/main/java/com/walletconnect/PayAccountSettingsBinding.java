/*
 * Data binding for the pay account settings screen. It reads the network list, the selected
 * network, the token and the company from four StateFlows on the view model and pushes them into
 * the layout's views, and it turns clicks into view-model calls. A long of dirty bits records what
 * changed: setVariable, onFieldChange and invalidateAll set bits and ask for a rebind, and
 * executeBindings takes and clears the bits under the lock, then recomputes only the parts they
 * cover. Click listeners carry ids 1 to 10, which route back to _internalCallbackOnClick and
 * _internalCallbackOnAction.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.bindings.ViewBindings;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction;
import com.veltero.app.generated.callback.OnClickListener;
import com.veltero.app.network.entity.pay.MerchantEntity;
import com.veltero.app.network.entity.pay.PayMerchant;
import com.veltero.app.network.entity.pay.PayNetworksEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class PayAccountSettingsBinding extends AbstractPayAccountSettingsBinding implements OnClickListener.Listener, HeaderAction.Listener {
    /**
     * Views that have an id but no binding expression, mapped to slots 14 to 28 of the array that
     * mapBindings fills; slots 0 to 13 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener backupWalletListener;
    public final OnClickListener backListener;
    public final MaterialTextView backupWalletValue;
    public final OnClickListener changeIconListener;
    public final OnClickListener changeNameListener;
    /**
     * Dirty bits are 0x1 for the networks flow, 0x2 for the token flow, 0x4 for the network flow,
     * 0x8 for the company flow, 0x10 for the view model and 0x20 for a full rebind; all access is
     * under synchronized(this).
     */
    public long dirtyFlags;
    public final HeaderAction headerListener;
    public final OnClickListener networkListener;
    public final OnClickListener notifyListener;
    public final OnClickListener privacyListener;

    public final OnClickListener termsListener;

    public final OnClickListener tokenListener;
    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.topArrow, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.nameValue, 16);
        sViewsWithIds.put(R.id.notificationTitle, 17);
        sViewsWithIds.put(R.id.arrowNameGroup, 18);
        sViewsWithIds.put(R.id.telegram, 19);
        sViewsWithIds.put(R.id.arrowNotifyGroup, 20);
        sViewsWithIds.put(R.id.email, 21);
        sViewsWithIds.put(R.id.backupWalletTitle, 22);
        sViewsWithIds.put(R.id.arrowBackupWalletGroup, 23);
        sViewsWithIds.put(R.id.infoTitle, 24);
        sViewsWithIds.put(R.id.infoGroup, 25);
        sViewsWithIds.put(R.id.arrowTherms, 26);
        sViewsWithIds.put(R.id.divideInfo, 27);
        sViewsWithIds.put(R.id.arrowPolicy, 28);
    }

    public PayAccountSettingsBinding(View view) {
        // 29 is the total slot count: bound views 0 to 13 plus the static ones 14 to 28.
        this(view, ViewDataBinding.mapBindings(null, view, 29, null, sViewsWithIds));
    }

    private PayAccountSettingsBinding(View root, Object[] objects) {
        super(null, root, (ConstraintLayout) objects[10], (ConstraintLayout) objects[6], (ConstraintLayout) objects[8], (MaterialTextView) objects[9], (HeaderView) objects[1], (ShapeableImageView) objects[3], (CurrencyView) objects[4], (ConstraintLayout) objects[13], (MaterialTextView) objects[7], (ConstraintLayout) objects[12], (CurrencyView) objects[5], (ConstraintLayout) objects[2]);
        // Every bit is set first, but invalidateAll at the end of the constructor replaces this
        // with only the full-rebind bit.
        this.dirtyFlags = -1L;
        this.backupWalletGroup.setTag(null);
        this.telegramGroup.setTag(null);
        this.emailGroup.setTag(null);
        this.emailValue.setTag(null);
        this.header.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.backupWalletValue = (MaterialTextView) objects[11];
        this.backupWalletValue.setTag(null);
        this.networkView.setTag(null);
        this.privacyPolicyGroup.setTag(null);
        this.telegramValue.setTag(null);
        this.termsGroup.setTag(null);
        this.tokenView.setTag(null);
        this.nameGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener id below is the value _internalCallbackOnClick switches on; the header's
        // HeaderAction id 1 goes to _internalCallbackOnAction instead.
        this.notifyListener = new OnClickListener(this, 7);
        this.changeIconListener = new OnClickListener(this, 3);
        this.backupWalletListener = new OnClickListener(this, 8);
        this.networkListener = new OnClickListener(this, 4);
        this.termsListener = new OnClickListener(this, 9);
        this.tokenListener = new OnClickListener(this, 5);
        this.headerListener = new HeaderAction(this, 1);
        this.privacyListener = new OnClickListener(this, 10);
        this.backListener = new OnClickListener(this, 6);
        this.changeNameListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayAccountSettingsContract.ViewModel viewModel = this.viewModel;
        String emptyText = null;
        boolean hasNetworks;
        PayTokenEntity value;
        PayNetworksEntity network1;
        boolean hasNetwork;
        String shortReserveWallet;
        String email;
        boolean emailVisible;
        String logo;
        String telegram;
        float backupWalletAlpha;
        boolean telegramVisible;
        int noShortReserveWallet;
        // 0x3f covers all six bits; if none is set, every value keeps its empty default.
        if ((n & 0x3fL) != 0L) {
            // Each mask pairs one flow's bit with the view-model bit 0x10 and the full-rebind bit
            // 0x20, so a new view model re-reads and re-registers all four flows. Registering in
            // slot 0 makes later emissions from this flow reach onFieldChange with 0 as its first
            // argument.
            if ((n & 0x31L) != 0L) {
                StateFlow<List<PayNetworksEntity>> networks = viewModel != null ? viewModel.getNetworks() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, networks);
                // This only checks that the flow holds a list; an empty list still counts, so
                // networkView is still enabled.
                hasNetworks = (networks != null ? networks.getValue() : null) != null;
            } else {
                hasNetworks = false;
            }
            if ((n & 0x32L) != 0L) {
                StateFlow<PayTokenEntity> token = viewModel != null ? viewModel.getToken() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, token);
                value = token != null ? token.getValue() : null;
            } else {
                value = null;
            }
            if ((n & 0x34L) != 0L) {
                StateFlow<PayNetworksEntity> network = viewModel != null ? viewModel.getNetwork() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, network);
                network1 = network != null ? network.getValue() : null;
                // A selected network is what enables tokenView further down.
                hasNetwork = network1 != null;
            } else {
                network1 = null;
                hasNetwork = false;
            }
            long companyDirty = n & 0x38L;
            if (companyDirty != 0L) {
                StateFlow<PayMerchant> companyFlow = viewModel != null ? viewModel.getCompany() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, companyFlow);
                PayMerchant company = companyFlow != null ? companyFlow.getValue() : null;
                MerchantEntity merchant = company != null ? company.getMerchant() : null;
                String reserveWallet;
                // A missing company or merchant leaves every merchant field null. That hides the
                // email and telegram rows, shows the EVM address label and dims the backup wallet
                // value to 0.6.
                if (merchant != null) {
                    shortReserveWallet = merchant.getShortReserveWallet();
                    email = merchant.getEmail();
                    logo = merchant.getLogo();
                    telegram = merchant.getTelegram();
                    reserveWallet = merchant.getReserveWallet();
                } else {
                    reserveWallet = null;
                    shortReserveWallet = null;
                    email = null;
                    logo = null;
                    telegram = null;
                }
                noShortReserveWallet = shortReserveWallet == null ? 1 : 0;
                int hasReserveWallet = reserveWallet != null ? 1 : 0;
                if (companyDirty != 0L) {
                    n |= noShortReserveWallet != 0 ? 512L : 256L;
                }
                if ((n & 0x38L) != 0L) {
                    n |= hasReserveWallet != 0 ? 128L : 64L;
                }
                int emailLength = email != null ? email.length() : 0;
                int telegramLength = telegram != null ? telegram.length() : 0;
                // The length must exceed 1, so "" and a one-character string such as "@" both hide
                // the row, while "ab" shows it.
                emailVisible = emailLength > 1;
                // The backup wallet value is fully opaque only when getReserveWallet() is
                // non-null; otherwise it is dimmed to 0.6.
                backupWalletAlpha = hasReserveWallet != 0 ? 1.0F : 0.6F;
                telegramVisible = telegramLength > 1;
            } else {
                logo = null;
                shortReserveWallet = null;
                email = null;
                telegram = null;
                // These defaults never reach a view, because the views that use them are only
                // updated when a bit in 0x38 is set.
                backupWalletAlpha = 0.0F;
                telegramVisible = false;
                noShortReserveWallet = 0;
                emailVisible = false;
            }
        } else {
            logo = null;
            shortReserveWallet = null;
            email = null;
            network1 = null;
            telegram = null;
            value = null;
            backupWalletAlpha = 0.0F;
            telegramVisible = false;
            hasNetworks = false;
            hasNetwork = false;
            noShortReserveWallet = 0;
            emailVisible = false;
        }
        // Recomputed because the earlier variable is scoped to the if block; when the company bits
        // are clear, the text stays null and is never applied.
        long companyDirty = n & 0x38L;
        // Without a short reserve wallet the generic EVM address label is shown instead.
        String backupWalletText = companyDirty != 0L
                ? (noShortReserveWallet != 0 ? this.backupWalletValue.getResources().getString(R.string.evm_address) : shortReserveWallet)
                : emptyText;
        // The listener objects never change, so they are attached only on a full rebind, not on
        // every data change.
        if ((n & 0x20L) != 0L) {
            this.backupWalletGroup.setOnClickListener(this.backupWalletListener);
            // telegramGroup gets backListener (id 6) and emailGroup gets notifyListener (id 7);
            // both ids call clickChangeNotify.
            this.telegramGroup.setOnClickListener(this.backListener);
            this.emailGroup.setOnClickListener(this.notifyListener);
            // The header's back action goes through HeaderAction id 1 and ends in clickBack.
            this.header.bindBackAction(this.headerListener);
            this.logoImage.setOnClickListener(this.changeIconListener);
            this.networkView.setOnClickListener(this.networkListener);
            this.privacyPolicyGroup.setOnClickListener(this.privacyListener);
            this.termsGroup.setOnClickListener(this.termsListener);
            this.tokenView.setOnClickListener(this.tokenListener);
            this.nameGroup.setOnClickListener(this.changeNameListener);
        }
        if (companyDirty != 0L) {
            TextBindings.setText(this.emailValue, email);
            ViewBindings.setVisible(this.emailValue, emailVisible);
            ShapeableImageView view = this.logoImage;
            ImageBindings.loadImage(view, R.drawable.image_service_payments, view, logo);
            TextBindings.setText(this.backupWalletValue, backupWalletText);
            TextBindings.setText(this.telegramValue, telegram);
            ViewBindings.setVisible(this.telegramValue, telegramVisible);
            // setAlpha exists from API 11, so the alpha is only applied on builds at that level or
            // later.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.backupWalletValue.setAlpha(backupWalletAlpha);
            }
        }
        if ((n & 0x31L) != 0L) {
            // Disabled while the networks flow is missing or holds null.
            this.networkView.setEnabled(hasNetworks);
        }
        if ((n & 0x34L) != 0L) {
            this.networkView.setItem(network1);
            // The token picker is enabled only once a network is selected; for example, a null
            // network value disables it.
            this.tokenView.setEnabled(hasNetwork);
        }
        if ((n & 0x32L) != 0L) {
            this.tokenView.setItem(value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending, including 0x20 on its own after
            // invalidateAll.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 alone is enough because every mask in executeBindings
            // includes it.
            this.dirtyFlags = 32L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sdk, Object object, int localFieldId) {
        boolean result = false;
        if (sdk != 0) {
            if (sdk != 1) {
                if (sdk != 2) {
                    if (sdk != 3) {
                        return result;
                    }
                    StateFlow flow = (StateFlow) object;
                    if (localFieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8;
                            result = true;
                            return result;

                        }
                    }
                    return result;
                }
                StateFlow flow = (StateFlow) object;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        result = true;
                        return result;
                    }
                }
                return result;
            }
            StateFlow flow = (StateFlow) object;
            if (localFieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                    result = true;
                    return result;
                }
            }
            return result;
        }
        StateFlow flow = (StateFlow) object;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                result = true;
                return result;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnAction(int i) {
        // Only the header's HeaderAction (id 1) calls this, so the id is ignored and clickBack is
        // always sent; with no view model the action is dropped.
        PayAccountSettingsContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int which, View view) {
        // Ids match the listeners built in the constructor: 2 is name, 3 icon, 4 network, 5 token,
        // 6 and 7 notifications, 8 backup wallet, 9 terms and 10 privacy policy. Each case reads
        // the view model once and does nothing if it is null.
        switch (which) {
            case 2: {
                PayAccountSettingsContract.ViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.clickChangeName();
                }
                break;
            }
            case 3: {
                PayAccountSettingsContract.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clickChangeIcon();
                }
                break;
            }
            case 4: {
                PayAccountSettingsContract.ViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.clickNetwork();
                }
                break;
            }
            case 5: {
                PayAccountSettingsContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickToken();
                }
                break;
            }
            case 6: {
                PayAccountSettingsContract.ViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.clickChangeNotify();
                }
                break;
            }
            case 7: {
                PayAccountSettingsContract.ViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.clickChangeNotify();
                }
                break;
            }
            case 8: {
                PayAccountSettingsContract.ViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.clickChangeBackupWallet();
                }
                break;
            }
            case 9: {
                PayAccountSettingsContract.ViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.clickThermsOfUse();
                }
                break;
            }
            case 10: {
                PayAccountSettingsContract.ViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.clickPrivacyPolicy();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean result;
        if (22 == i) {
            this.viewModel = (PayAccountSettingsContract.ViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            this.notifyPropertyChanged(22);
            this.requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
