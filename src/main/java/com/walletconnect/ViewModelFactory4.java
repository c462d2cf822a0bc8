/*
 * Provider class shared by 18 view model and use case types: the index fixed at construction
 * selects which type get() builds, and the three held providers supply its constructor arguments
 * in order. Each get() calls get() on all three providers and returns a new object, with nothing
 * cached here. The casts assume the providers were wired to match the index, so a mismatch throws
 * ClassCastException when get() runs, not at construction.
 */
package com.walletconnect;

import javax.inject.Provider;
import com.veltero.app.managers.EmployerCompanyViewModel;
import com.veltero.app.managers.PayManager;
import com.veltero.app.network.CloudAPI;
import com.veltero.app.network.repositories.PayRepository;
import com.veltero.app.network.repositories.PayrollRepository;
import com.veltero.app.network.repositories.SwapRepository;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel;
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel;
import com.veltero.app.ui.fragment.transaction.send.SendViewModel;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;

public final class ViewModelFactory4 implements Provider {
    /**
     * Values 0 to 16 select a specific type; any other value, negatives included, falls through to
     * default and builds SwapUseCase.
     */
    public final int index;

    /**
     * Supplies the first constructor argument; its required type depends on index, e.g.
     * AddressStore for 0 or PayManager for 3 and 4.
     */
    public final Provider firstProvider;

    /**
     * Supplies the second constructor argument, e.g. CacheUseCase for 0 or SecurePreferenceHasher
     * for 1 and 2.
     */
    public final Provider secondProvider;

    /**
     * Supplies the third constructor argument, e.g. WalletRepository for 0 or LockUseCase for 1
     * and 2.
     */
    public final Provider thirdProvider;

    public ViewModelFactory4(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        // Example: index 7 calls first.get(), second.get() and third.get() left to right and
        // builds PayrollEmployerSettingsViewModel from EmployerCompanyViewModel, CacheWeb3Holder2
        // and PayrollSettingsPrefs.
        switch (i) {
            case 0:
                return new AddressActionsDialogViewModel((AddressStore)first.get(), (CacheUseCase)second.get(), (WalletRepository)third.get());
            case 1:
                // Cases 1 and 2 take identical argument types, so one provider triple can back
                // either; only index decides which dialog model is built.
                return new PinConfirmDialogViewModel((AppPreferences)first.get(), (SecurePreferenceHasher)second.get(), (LockUseCase)third.get());
            case 2:
                return new PinLockDialogViewModel((AppPreferences)first.get(), (SecurePreferenceHasher)second.get(), (LockUseCase)third.get());
            case 3:
                // Cases 3 and 4 likewise share PayManager, PayRepository and CacheUseCase.
                return new PayAccountCreateViewModel((PayManager)first.get(), (PayRepository)second.get(), (CacheUseCase)third.get());
            case 4:
                return new PayOrderCreateViewModel((PayManager)first.get(), (PayRepository)second.get(), (CacheUseCase)third.get());
            case 5:
                // Cases 5 and 6 share their argument types too.
                return new PayrollEmployerChangeAddressViewModel((EmployerCompanyViewModel)first.get(), (TransferUseCase)second.get(), (WalletRepository)third.get());
            case 6:
                return new PayrollEmployerAddEmployeeViewModel((EmployerCompanyViewModel)first.get(), (TransferUseCase)second.get(), (WalletRepository)third.get());
            case 7:
                return new PayrollEmployerSettingsViewModel((EmployerCompanyViewModel)first.get(), (CacheWeb3Holder2)second.get(), (PayrollSettingsPrefs)third.get());
            case 8:
                return new TokenAddViewModel((WalletBalanceViewModel)first.get(), (CacheUseCase)second.get(), (WalletTokenUseCase)third.get());
            case 9:
                // From here argument order varies per case: TransactionSubmitter comes first in
                // 10, 11, 13 and 16 but third in 9, so providers must be wired per index.
                return new TransactionConfirmViewModel((PayrollRepository)first.get(), (EmployerCompanyViewModel)second.get(), (TransactionSubmitter)third.get());
            case 10:
                return new TransactionDeleteViewModel((TransactionSubmitter)first.get(), (ProtocolManagerHolder)second.get(), (WalletRepository)third.get());
            case 11:
                return new TransactionDetailsViewModel((TransactionSubmitter)first.get(), (CacheUseCase)second.get(), (EmployerCompanyViewModel)third.get());
            case 12:
                return new SendViewModel((TransactionItemBuilder)first.get(), (WalletRepository)second.get(), (CacheUseCase)third.get());
            case 13:
                // Unlike case 10, the second argument here is ProtocolManager rather than
                // ProtocolManagerHolder, so the two cases cannot share a provider triple.
                return new TransactionSpeedUpViewModel((TransactionSubmitter)first.get(), (ProtocolManager)second.get(), (WalletRepository)third.get());
            case 14:
                return new WalletImportViewModel((WalletCreator)first.get(), (AppPreferences)second.get(), (CacheUseCase)third.get());
            case 15:
                return new MainDatabaseViewModel((MainDatabase)first.get(), (CacheUseCase)second.get(), (AppPreferences)third.get());
            case 16:
                return new TransactionHistoryHolder((TransactionSubmitter)first.get(), (CacheUseCase)second.get(), (BalanceSyncHolder)third.get());
            // Catch-all for index 17 and any unmatched value; an out-of-range index never throws
            // but builds SwapUseCase.
            default:
                return new SwapUseCase((SwapRepository)first.get(), (CloudAPI)second.get(), (CacheUseCase)third.get());
        }
    }
}
