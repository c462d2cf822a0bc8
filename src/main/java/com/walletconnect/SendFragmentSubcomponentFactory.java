package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_SendFragment;
import com.veltero.app.ui.fragment.transaction.send.SendFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SendFragmentSubcomponentFactory implements FragmentModule_SendFragment.SendFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public SendFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new SendFragmentSubcomponentImpl(appComponent, (SendFragment) Objects.requireNonNull(screen));
    }
}
