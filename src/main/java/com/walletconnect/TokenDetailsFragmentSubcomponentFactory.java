package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_TokenDetailsFragment;
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TokenDetailsFragmentSubcomponentFactory implements FragmentModule_TokenDetailsFragment.TokenDetailsFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public TokenDetailsFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new TokenDetailsFragmentSubcomponentImpl(appComponent, (TokenDetailsFragment) Objects.requireNonNull(screen));
    }
}
