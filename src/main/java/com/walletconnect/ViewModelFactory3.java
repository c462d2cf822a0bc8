/*
 * Each get builds a new view model, and whether its dependencies are shared between calls is up to
 * the providers passed in. The meaning of each provider slot changes with switchId. The caller
 * must order the providers to match the chosen case's constructor, or the casts fail when get
 * runs.
 */
package com.walletconnect;

import javax.inject.Provider;
import com.veltero.app.managers.EmployerCompanyViewModel;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.app.ui.fragment.pin.PinViewModel;
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;

/**
 * One Supplier class serves six view models. switchId picks which one get() builds, and all six
 * providers are read for every case.
 */
public final class ViewModelFactory3 implements Provider {
    /**
     * Declared first, but still the sixth constructor argument and the sixth dependency in every
     * case.
     */
    public final Provider provider6;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    /**
     * Fixed at construction, so one instance always yields the same kind of view model.
     */
    public final int switchId;

    public ViewModelFactory3(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int switchId) {
        this.switchId = switchId;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        switch(this.switchId) {
            // Case 0 builds the payroll employee model, 1 the payroll employer, 2 the PIN model,
            // 3 the approve model and 5 the token details.
            case 0: {
                // Slots: 1 items loader, 2 cache use case, 3 wallet balance, 4 employee
                // repository, 5 address store, 6 salary-receive use case.
                return new PayrollEmployeeViewModel(((PayrollEmployeeItemsLoader)this.provider1.get()), ((CacheUseCase)this.provider2.get()), ((WalletBalanceViewModel)this.provider3.get()), ((PayrollEmployeeRepository)this.provider4.get()), ((AddressStore)this.provider5.get()), ((PayrollSalaryReceiveUseCase)this.provider6.get()));
            }
            case 1: {
                // Slots: 1 employer company model, 2 cache use case, 3 wallet balance, 4 payroll
                // repository holder, 5 payroll history, 6 preferences.
                return new PayrollEmployerViewModel(((EmployerCompanyViewModel)this.provider1.get()), ((CacheUseCase)this.provider2.get()), ((WalletBalanceViewModel)this.provider3.get()), ((PayrollRepositoryHolder)this.provider4.get()), ((PayrollHistoryUseCase)this.provider5.get()), ((AppPreferences)this.provider6.get()));
            }
            case 2: {
                // Slots: 1 preferences, 2 preference hasher, 3 lock use case, 4 seed id resolver,
                // 5 wallet creator, 6 cache use case.
                return new PinViewModel(((AppPreferences)this.provider1.get()), ((SecurePreferenceHasher)this.provider2.get()), ((LockUseCase)this.provider3.get()), ((SeedIdResolver)this.provider4.get()), ((WalletCreator)this.provider5.get()), ((CacheUseCase)this.provider6.get()));
            }
            case 3: {
                // Slots: 1 transaction saver, 2 address store, 3 swap transaction factory, 4 swap
                // use case, 5 transaction submitter, 6 approve use case.
                return new com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel(((TransactionSaver)this.provider1.get()), ((AddressStore)this.provider2.get()), ((SwapTransactionFactory)this.provider3.get()), ((SwapUseCase)this.provider4.get()), ((TransactionSubmitter)this.provider5.get()), ((ApproveUseCase)this.provider6.get()));
            }
            case 5: {
                // Slots: 1 transaction saver, 2 history holder, 3 wallet token use case, 4
                // preferences, 5 cache use case, 6 wallet balance.
                return new com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel(((TransactionSaver)this.provider1.get()), ((TransactionHistoryHolder)this.provider2.get()), ((WalletTokenUseCase)this.provider3.get()), ((AppPreferences)this.provider4.get()), ((CacheUseCase)this.provider5.get()), ((WalletBalanceViewModel)this.provider6.get()));
            }
            // Any other switchId falls through to EditWalletViewModel, so an unknown id
            // fails only through the provider casts.
            default: {
                // Slots: 1 protocol manager holder, 2 database holder, 3 and 4 the two wallet
                // repositories, 5 cache use case, 6 address store.
                return new com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel(((ProtocolManagerHolder)this.provider1.get()), ((DatabaseHolder)this.provider2.get()), ((WalletRepository2)this.provider3.get()), ((WalletRepository)this.provider4.get()), ((CacheUseCase)this.provider5.get()), ((AddressStore)this.provider6.get()));
            }
        }
    }
}
