package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_DialogFilterDateFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DialogFilterDateFragmentSubcomponentFactory implements FragmentModule_DialogFilterDateFragment.DialogFilterDateFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public DialogFilterDateFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new DialogFilterDateFragmentSubcomponentImpl(appComponent, (DialogFilterDateFragment) Objects.requireNonNull(screen));
    }
}
