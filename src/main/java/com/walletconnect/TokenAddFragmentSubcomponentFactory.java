package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_TokenAddFragment;
import com.veltero.app.ui.fragment.token.add.TokenAddFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TokenAddFragmentSubcomponentFactory implements FragmentModule_TokenAddFragment.TokenAddFragmentSubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public TokenAddFragmentSubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call builds a new subcomponent for the given screen; a null screen fails before anything is built.
     */
    @Override
    public final AndroidInjector create(Object screen) {
        return new TokenAddFragmentSubcomponentImpl(appComponent, (TokenAddFragment) Objects.requireNonNull(screen));
    }
}
