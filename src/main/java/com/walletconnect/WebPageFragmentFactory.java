/*
 * Dagger Android factory that creates a WebPageFragment's injector subcomponent from the stored
 * application component, a new module and the fragment.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.fragment.FragmentModule_WebPageFragment;
import com.veltero.app.ui.fragment.web.page.WebPageFragment;

import java.util.Objects;

public final class WebPageFragmentFactory implements FragmentModule_WebPageFragment.WebPageFragmentSubcomponent.Factory {
    public final VelteroAppComponent component;

    public WebPageFragmentFactory(VelteroAppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Throws ClassCastException for any other type and NullPointerException for null.
        WebPageFragment fragment = (WebPageFragment) obj;
        Objects.requireNonNull(fragment);
        return new WebPageFragmentSubcomponent(this.component, new WebPageFragmentModule(), fragment);
    }
}
