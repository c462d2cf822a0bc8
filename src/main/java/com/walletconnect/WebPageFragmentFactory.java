package com.walletconnect;

import com.veltero.app.dependencies.fragment.FragmentModule_WebPageFragment$WebPageFragmentSubcomponent;
import com.veltero.app.ui.fragment.web.page.WebPageFragment;

import java.util.Objects;

public final class WebPageFragmentFactory implements FragmentModule_WebPageFragment$WebPageFragmentSubcomponent.Factory {
    public final AppComponent2 component;

    public WebPageFragmentFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final FragmentComponent create(Object obj) {
        WebPageFragment fragment = (WebPageFragment) obj;
        Objects.requireNonNull(fragment);
        return new WebPageFragmentSubcomponent(this.component, new WebPageModule(), fragment);
    }
}
