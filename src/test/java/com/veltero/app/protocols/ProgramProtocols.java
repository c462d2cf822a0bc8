package com.veltero.app.protocols;

import android.app.Application;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.usecases.cache.CacheUseCase;
import com.walletconnect.ConfigModule;
import com.walletconnect.DatabaseModule;
import com.walletconnect.NetworkModule;
import com.walletconnect.RoomModule;
import com.walletconnect.VelteroAppComponent;
import com.walletconnect.WalletBalanceViewModel;

/**
 * The parts of the program that tests use, taken from the program's own component (VelteroAppComponent) built over
 * the application's files, as VelteroApplication builds it.
 */
public final class ProgramProtocols {
    public final VelteroAppComponent component;

    public ProgramProtocols(Application application) {
        component = new VelteroAppComponent(new RoomModule(), new NetworkModule(), new DatabaseModule(), new ConfigModule(), application);
    }

    /** The balances manager (v10) that the wallet, home, swap and payroll screens share. */
    public WalletBalanceViewModel balancesManager() {
        return (WalletBalanceViewModel) component.tokenManagerProvider.get();
    }

    /** Erc20 as the payroll and WalletConnect parts take it (the component's erc20Factory). */
    public Erc20 erc20() {
        return component.erc20Factory.get();
    }

    public CacheUseCase cache() {
        return (CacheUseCase) component.dataManagerProvider.get();
    }

    public ProtocolManager protocolManager() {
        return (ProtocolManager) component.protocolManagerProvider.get();
    }

    public MainDatabase database() {
        return (MainDatabase) component.databaseProvider.get();
    }
}
