package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_ReceiveFragment;
import com.veltero.app.ui.fragment.receive.ReceiveFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProvidedClient implements FragmentModule_ReceiveFragment.ReceiveFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public ProvidedClient(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new ReceiveFragmentSubcomponentImpl(appComponent, (ReceiveFragment) Objects.requireNonNull(screen));
    }
}
