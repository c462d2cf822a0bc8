package com.veltero.app.protocols;

import android.app.Application;
import com.veltero.app.network.CloudInterceptor_Factory;
import com.veltero.app.network.repositories.SwapRepository;
import com.veltero.app.network.repositories.SwapRepository_Factory;
import com.veltero.app.network.repositories.TronRepository_Factory;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.network.repositories.WalletRepository_Factory;
import com.veltero.app.protocols.bitcoin.Bep20_Factory;
import com.veltero.app.protocols.bitcoin.ElectrumRequestManager_Factory;
import com.veltero.app.protocols.bitcoin.HistoryBep_Factory;
import com.veltero.app.protocols.bitcoin.SendBep_Factory;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.protocols.etherium.Erc20_Factory;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory;
import com.veltero.app.protocols.etherium.web3j.Web3jManager_Factory;
import com.veltero.app.protocols.tron.Trc20_Factory;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.usecases.cache.CacheUseCase;
import com.veltero.app.usecases.tron.TronHistoryUseCase;
import com.walletconnect.BalanceRepository;
import com.walletconnect.GetBalanceUseCase;
import com.walletconnect.WalletBalanceViewModel;
import com.walletconnect.AppPreferences;
import com.walletconnect.CacheRepository;
import com.walletconnect.CacheUseCaseImpl;
import com.walletconnect.ConstantSupplier;
import com.walletconnect.DatabaseModule;
import com.walletconnect.NetworkErrorManager;
import com.walletconnect.NetworkModule;
import com.walletconnect.ServiceProvider;
import com.walletconnect.WalletRepository2;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

/**
 * The protocol branch of VelteroAppComponent's constructor, line for line: the same factories, modules and
 * provider wrappers. Where the component goes through a shared switch class (ViewModelFactory2 ids 1 and 3,
 * ViewModelProviderFactory's RoomModule mode and mode 0, CommonInstanceFactories.SHARED_STATE, IndexedProvider id 5,
 * ViewModelFactory2 id 29, SwitchingProvider id 27), the object that case builds is written out.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProgramProtocols {
    final Provider databaseProvider;
    final Provider dataManagerProvider;
    final Provider protocolManagerProvider;
    final Provider tokenManagerProvider;
    final Erc20_Factory erc20Factory;

    public ProgramProtocols(Application application) {
        Provider applicationProvider = new ConstantSupplier(application);
        Provider databaseBuilderProvider = SingleCheck.provider(() -> new AppPreferences(application));
        databaseProvider = DoubleCheck.provider(new ServiceProvider(new DatabaseModule(), applicationProvider, databaseBuilderProvider, 7));
        Provider walletDaoProvider = SingleCheck.provider(() -> new WalletRepository2((MainDatabase) databaseProvider.get()));
        dataManagerProvider = DoubleCheck.provider(() -> new CacheUseCaseImpl(application, new CacheRepository((MainDatabase) databaseProvider.get()), (WalletRepository2) walletDaoProvider.get()));
        Provider sharedStateProvider = DoubleCheck.provider(NetworkErrorManager::new);
        CloudInterceptor_Factory cloudInterceptorFactory = CloudInterceptor_Factory.create(sharedStateProvider);
        NetworkModule networkModule = new NetworkModule();
        Provider web3jManagerProvider = DoubleCheck.provider(Web3jManager_Factory.create());
        Web3jConnectManager_Factory web3jConnectManagerFactory = Web3jConnectManager_Factory.create(web3jManagerProvider, sharedStateProvider);
        Provider ercApiProvider = DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 4));
        erc20Factory = Erc20_Factory.create(web3jConnectManagerFactory, walletDaoProvider, databaseProvider, ercApiProvider);
        Provider tronRepositoryProvider = SingleCheck.provider(TronRepository_Factory.create((Provider) DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 6))));
        Provider tronServiceProvider = SingleCheck.provider(() -> new TronHistoryUseCase((com.veltero.app.network.repositories.TronRepository) tronRepositoryProvider.get()));
        Trc20_Factory trc20Factory = Trc20_Factory.create(walletDaoProvider, databaseProvider, tronServiceProvider, dataManagerProvider, (Provider) DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 5)));
        Provider electrumRequestManagerProvider = DoubleCheck.provider(ElectrumRequestManager_Factory.create(dataManagerProvider));
        Provider historyBepProvider = DoubleCheck.provider(HistoryBep_Factory.create(databaseProvider, electrumRequestManagerProvider));
        protocolManagerProvider = SingleCheck.provider(ProtocolManager_Factory.create(erc20Factory, trc20Factory,
                DoubleCheck.provider(Bep20_Factory.create(databaseProvider, walletDaoProvider, electrumRequestManagerProvider, historyBepProvider, SendBep_Factory.create(electrumRequestManagerProvider, walletDaoProvider)))));
        Provider mainApiProvider = DoubleCheck.provider(new ServiceProvider(networkModule, applicationProvider, cloudInterceptorFactory, 0));
        Provider walletRepositoryProvider = SingleCheck.provider(WalletRepository_Factory.create(mainApiProvider, protocolManagerProvider));
        Provider protocolServiceProvider = SingleCheck.provider(() -> new GetBalanceUseCase((ProtocolManager) protocolManagerProvider.get()));
        Provider walletServiceProvider = SingleCheck.provider(() -> new BalanceRepository((WalletRepository) walletRepositoryProvider.get(), (CacheUseCase) dataManagerProvider.get()));
        Provider swapRepositoryProvider = SingleCheck.provider(SwapRepository_Factory.create(ercApiProvider));
        tokenManagerProvider = DoubleCheck.provider(() -> new WalletBalanceViewModel((CacheUseCase) dataManagerProvider.get(), (GetBalanceUseCase) protocolServiceProvider.get(),
                (BalanceRepository) walletServiceProvider.get(), (SwapRepository) swapRepositoryProvider.get()));
    }

    /** The balances manager (v10) that the wallet, home, swap and payroll screens share. */
    public WalletBalanceViewModel balancesManager() {
        return (WalletBalanceViewModel) tokenManagerProvider.get();
    }

    /** Erc20 as the payroll and WalletConnect parts take it (the component's erc20Factory). */
    public Erc20 erc20() {
        return erc20Factory.get();
    }

    public CacheUseCase cache() {
        return (CacheUseCase) dataManagerProvider.get();
    }

    public ProtocolManager protocolManager() {
        return (ProtocolManager) protocolManagerProvider.get();
    }

    public MainDatabase database() {
        return (MainDatabase) databaseProvider.get();
    }
}
