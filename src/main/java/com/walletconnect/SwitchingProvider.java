/*
 * javax.inject Provider that builds a new object on every get() call. providerIndex picks which of
 * 30 types, and the two constructor arguments come from primaryProvider and secondaryProvider.
 * Each case calls primaryProvider.get() before secondaryProvider.get(), even where the constructor
 * takes them in the other order. Each result is cast to the type that constructor needs, so the
 * two providers must be wired to match the index. Indexes 0 to 28 have their own case, and any
 * other value, negative or larger, builds the default type.
 */
package com.walletconnect;

import javax.inject.Provider;
import android.app.Application;

import com.veltero.app.managers.EmployeeCompanyManager;
import com.veltero.app.managers.EmployerCompanyViewModel;
import com.veltero.app.managers.PayManager;
import com.veltero.app.network.repositories.OrderRepository;
import com.veltero.app.network.repositories.PayRepository;
import com.veltero.app.network.repositories.PayrollRepository;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel;
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyViewModel;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel;
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel;
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;

public final class SwitchingProvider implements Provider {
    /**
     * Fixed at construction; it alone decides which type this provider produces.
     */
    public final int providerIndex;

    /**
     * Supplies the first-fetched argument in every case.
     */
    public final Provider primaryProvider;

    /**
     * Also queried on every get() call, not only when the primary fails; it supplies the
     * second-fetched argument.
     */
    public final Provider secondaryProvider;

    public SwitchingProvider(Provider primarySupplier, Provider fallbackSupplier, int index) {
        this.providerIndex = index;
        this.primaryProvider = primarySupplier;
        this.secondaryProvider = fallbackSupplier;
    }

    /**
     * Nothing is cached here, so whether one instance gets shared depends on the caller.
     */
    @Override
    public final Object get() {
        // A provider wired with dependencies of the wrong types fails with a ClassCastException
        // when its case runs, not at construction.
        switch (providerIndex) {
            case 0:
                // The only case that takes the Application itself as a dependency.
                return new ActivityLifecycleTracker(
                    (Application) primaryProvider.get(),
                    (AppPreferences) secondaryProvider.get()
                );
            case 1: {
                // Both providers are resolved in order before the arguments are swapped
                CacheUseCase cacheUseCase = (CacheUseCase) primaryProvider.get();
                ProtocolManager protocolManager = (ProtocolManager) secondaryProvider.get();
                return new BalanceSyncHolder(protocolManager, cacheUseCase);
            }
            // Cases 2, 3, 5, 6 and 7 each pair one specific dependency from the primary provider
            // with the CacheUseCase from the secondary.
            case 2:
                return new PayManager(
                    (PayRepository) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            case 3:
                return new EmployeeCompanyManager(
                    (PayrollEmployeeItemsLoader) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            // As in case 1, the cache comes from the primary provider but becomes the
            // constructor's second argument.
            case 4: {
                CacheUseCase cacheUseCase = (CacheUseCase) primaryProvider.get();
                ProtocolManager protocolManager = (ProtocolManager) secondaryProvider.get();
                return new TransactionSaver(protocolManager, cacheUseCase);
            }
            case 5:
                return new DeleteAccountDialogViewModel(
                    (WalletRepository2) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            case 6:
                return new SettingsMainViewModel(
                    (AppPreferences) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            case 7:
                return new PayAccountViewModel(
                    (PayManager) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            case 8:
                // Cases 8 to 11 share one wiring: a PayManager from the primary provider and a
                // PayRepository from the secondary.
                return new PayAccountEditBackupWalletViewModel(
                    (PayManager) primaryProvider.get(),
                    (PayRepository) secondaryProvider.get()
                );
            case 9:
                return new PayAccountEditNameViewModel(
                    (PayManager) primaryProvider.get(),
                    (PayRepository) secondaryProvider.get()
                );
            case 10:
                return new PayAccountEditNotifyViewModel(
                    (PayManager) primaryProvider.get(),
                    (PayRepository) secondaryProvider.get()
                );
            case 11:
                return new PayAccountSettingsViewModel(
                    (PayManager) primaryProvider.get(),
                    (PayRepository) secondaryProvider.get()
                );
            case 12:
                return new PayrollTokenDialogViewModel(
                    (EmployerCompanyViewModel) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            // In cases 1, 4, 13 and 20 to 23 the CacheUseCase is fetched from the primary
            // provider; in the other cases that use it, it comes from the secondary.
            case 13:
                return new PayrollEmployerNetworksDialogViewModel(
                    (CacheUseCase) primaryProvider.get(),
                    (PayrollRepositoryHolder) secondaryProvider.get()
                );
            case 14:
                return new PayrollEmployerChangeAddressDialogViewModel(
                    (EmployerCompanyViewModel) primaryProvider.get(),
                    (CacheWeb3Dependencies) secondaryProvider.get()
                );
            case 15:
                return new PayrollEmployerChangeNotificationSettingsViewModel(
                    (EmployerCompanyViewModel) primaryProvider.get(),
                    (PayrollRepository) secondaryProvider.get()
                );
            // Unlike cases 12, 14 and 15, the EmployerCompanyViewModel comes from the secondary
            // provider here, and the fetched PayrollRepository becomes the second constructor
            // argument.
            case 16: {
                PayrollRepository payrollRepository = (PayrollRepository) primaryProvider.get();
                EmployerCompanyViewModel employerCompany = (EmployerCompanyViewModel) secondaryProvider.get();
                return new PayrollEmployerCompanyEditNameViewModel(employerCompany, payrollRepository);
            }
            case 17:
                return new ImportFromSeedViewModel(
                    (AppPreferences) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            // Cases 18 and 19 both take a WalletRepository2 first, and case 5 is wired the same
            // way as case 18.
            case 18:
                return new WalletsViewModel(
                    (WalletRepository2) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            case 19:
                return new SecretRecoveryPhraseViewModel(
                    (WalletRepository2) primaryProvider.get(),
                    (DatabaseHolder) secondaryProvider.get()
                );
            case 20:
                return new WalletConnectDetailsViewModel(
                    (CacheUseCase) primaryProvider.get(),
                    (SessionRepository) secondaryProvider.get()
                );
            // Fetch order is primary then secondary, but the WalletRepository2 is passed first.
            case 21: {
                CacheUseCase cacheUseCase = (CacheUseCase) primaryProvider.get();
                WalletRepository2 walletManager = (WalletRepository2) secondaryProvider.get();
                return new ProposalDialogViewModel(walletManager, cacheUseCase);
            }
            // Cases 22 and 23 differ only in the second dependency: a Web3jConnectManager or an
            // Erc20.
            case 22:
                return new WebTransactionConfirmViewModel(
                    (CacheUseCase) primaryProvider.get(),
                    (Web3jConnectManager) secondaryProvider.get()
                );
            case 23:
                return new WebSignMessageViewModel(
                    (CacheUseCase) primaryProvider.get(),
                    (Erc20) secondaryProvider.get()
                );
            case 24:
                return new WebPagerViewModel(
                    (TransactionSubmitter) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            // Cases 25 and 26 share the same wiring, a ProtocolManager then a CacheUseCase.
            case 25:
                return new ApproveUseCase(
                    (ProtocolManager) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            case 26:
                return new AllowanceFetcher(
                    (ProtocolManager) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            // Takes a WalletRepository, a different type from the WalletRepository2 used in cases
            // 5, 18, 19 and 21.
            case 27:
                return new BalanceRepository(
                    (WalletRepository) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
            // Case 28 and the default both draw an OrderRepository from the primary provider.
            case 28:
                return new BridgeOrderUseCase(
                    (OrderRepository) primaryProvider.get(),
                    (ProtocolManager) secondaryProvider.get()
                );
            // Reached for index 29 and for any other value without its own case, since the index
            // is never checked.
            default:
                return new BridgeNetworkSyncer(
                    (OrderRepository) primaryProvider.get(),
                    (CacheUseCase) secondaryProvider.get()
                );
        }
    }
}
