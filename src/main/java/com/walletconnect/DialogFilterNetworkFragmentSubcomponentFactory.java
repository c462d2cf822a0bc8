/*
 * Builds the injector for each DialogFilterNetworkFragment. create checks that the screen is
 * non-null, casts it, and pairs it with the app component kept here. The resulting
 * DialogFilterNetworkFragmentSubcomponentImpl then fetches the screen's view model and gives it a
 * new NetworkFilterAdapter.
 */
package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_DialogFilterNetworkFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DialogFilterNetworkFragmentSubcomponentFactory implements FragmentModule_DialogFilterNetworkFragment.DialogFilterNetworkFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public DialogFilterNetworkFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        // A non-null screen of another type fails the cast.
        return new DialogFilterNetworkFragmentSubcomponentImpl(appComponent, (DialogFilterNetworkFragment) Objects.requireNonNull(screen));
    }
}
