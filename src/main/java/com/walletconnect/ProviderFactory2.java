/*
 * Single Provider class whose index picks which of sixteen objects get() builds, each from two
 * injected providers. Every get() call resolves the first provider and then the second, casts
 * their results to the types that branch expects, and constructs a new instance, so nothing is
 * cached here. Indexes 0 to 14 have explicit branches, and any other value, negative or too large,
 * lands on the default branch.
 */
package com.walletconnect;

import javax.inject.Provider;
import com.veltero.app.managers.EmployerCompanyViewModel;
import com.veltero.app.network.repositories.PayrollRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager;
import com.veltero.app.usecases.cache.CacheUseCase;

public final class ProviderFactory2 implements Provider {
    /**
     * Fixed in the constructor; it decides both the product type and the types the two providers
     * must yield.
     */
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The int comes last here although it is stored first; a wrong pairing of providers and index
     * fails only later, when get() casts.
     */
    public ProviderFactory2(Provider firstProvider, Provider secondProvider, int type) {
        this.index = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // A provider whose value does not match the cast in the chosen branch throws
        // ClassCastException at that point, not at construction.
        switch (this.index) {

            case 0:
                // Case 0 pairs the repository from the first provider with the Erc20 value from
                // the second.
                PayrollRepository payrollRepository = (PayrollRepository) this.firstProvider.get();
                Erc20 erc20 = (Erc20) this.secondProvider.get();
                return new PayrollEmployeeItemsLoader(payrollRepository, erc20);

            // Cases 1 to 7 and 9 to 11 all take a cache use case then a connection manager, passed
            // to the constructor in that same order.
            case 1:
                CacheUseCase cacheUseCase = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) this.secondProvider.get();
                return new TransferUseCase(cacheUseCase, web3jConnectManager);

            case 2:
                CacheUseCase cacheUseCase2 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager2 = (Web3jConnectManager) this.secondProvider.get();
                return new CacheWeb3jConfig(cacheUseCase2, web3jConnectManager2);

            case 3:
                CacheUseCase cacheUseCase3 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager3 = (Web3jConnectManager) this.secondProvider.get();
                return new CacheWeb3Dependencies(cacheUseCase3, web3jConnectManager3);

            case 4:
                CacheUseCase cacheUseCase4 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager4 = (Web3jConnectManager) this.secondProvider.get();
                return new CacheWeb3Holder(cacheUseCase4, web3jConnectManager4);

            case 5:
                CacheUseCase cacheUseCase5 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager5 = (Web3jConnectManager) this.secondProvider.get();
                return new CacheWeb3Holder2(cacheUseCase5, web3jConnectManager5);

            case 6:
                CacheUseCase cacheUseCase6 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager6 = (Web3jConnectManager) this.secondProvider.get();
                return new PayrollDependencies(cacheUseCase6, web3jConnectManager6);

            case 7:
                CacheUseCase cacheUseCase7 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager7 = (Web3jConnectManager) this.secondProvider.get();
                return new CacheAndConnectionHolder(cacheUseCase7, web3jConnectManager7);

            // Case 8 reads the cache use case from the second provider, unlike the neighbouring
            // cases where it comes from the first.
            case 8:
                PayrollRepository payrollRepository2 = (PayrollRepository) this.firstProvider.get();
                CacheUseCase cacheUseCase8 = (CacheUseCase) this.secondProvider.get();
                return new PayrollHistoryUseCase(payrollRepository2, cacheUseCase8);

            case 9:
                CacheUseCase cacheUseCase9 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager8 = (Web3jConnectManager) this.secondProvider.get();
                return new CacheWeb3Holder3(cacheUseCase9, web3jConnectManager8);

            case 10:
                CacheUseCase cacheUseCase10 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager9 = (Web3jConnectManager) this.secondProvider.get();
                return new Web3jConnectionHolder(cacheUseCase10, web3jConnectManager9);

            case 11:
                CacheUseCase cacheUseCase11 = (CacheUseCase) this.firstProvider.get();
                Web3jConnectManager web3jConnectManager10 = (Web3jConnectManager) this.secondProvider.get();
                return new PayrollSalaryReceiveUseCase(cacheUseCase11, web3jConnectManager10);

            // In cases 12 to 14 the constructor takes the second provider's value first, the
            // reverse of the read order; the default branch goes back to first-then-second.
            case 12:
                PayrollRepository payrollRepository3 = (PayrollRepository) this.firstProvider.get();
                EmployerCompanyViewModel employerCompanyViewModel = (EmployerCompanyViewModel) this.secondProvider.get();
                return new PayrollSettingsPrefs(employerCompanyViewModel, payrollRepository3);

            case 13:
                CacheUseCase cacheUseCase12 = (CacheUseCase) this.firstProvider.get();
                ProtocolManager protocolManager = (ProtocolManager) this.secondProvider.get();
                return new TransactionItemBuilder(protocolManager, cacheUseCase12);

            case 14:
                CacheUseCase cacheUseCase13 = (CacheUseCase) this.firstProvider.get();
                ProtocolManager protocolManager2 = (ProtocolManager) this.secondProvider.get();
                return new SwapTransactionFactory(protocolManager2, cacheUseCase13);

            // Reached for index 15 and for every value outside 0 to 14, including negatives.
            default:
                TransactionSaver transactionSaver = (TransactionSaver) this.firstProvider.get();
                ProtocolManager protocolManager3 = (ProtocolManager) this.secondProvider.get();
                return new TransactionSubmitter(transactionSaver, protocolManager3);
        }
    }
}
