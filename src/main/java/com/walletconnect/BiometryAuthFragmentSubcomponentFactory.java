package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_BiometryAuthFragment;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BiometryAuthFragmentSubcomponentFactory implements FragmentModule_BiometryAuthFragment.BiometryAuthFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public BiometryAuthFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new BiometryAuthFragmentInjector(appComponent, new BiometryAuthModule(), (BiometryAuthFragment) Objects.requireNonNull(screen));
    }
}
