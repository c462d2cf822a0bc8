package com.walletconnect;

import com.veltero.app.dependencies.activity.ActivityModule_SplashActivity$SplashActivitySubcomponent;
import com.veltero.app.ui.activity.splash.SplashActivity;

public final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity$SplashActivitySubcomponent.Factory {
    public final AppComponent2 appComponent;

    public SplashActivitySubcomponentFactory(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ComponentInjector create(Object splashActivity) {
        if (splashActivity != null) {
            return new SplashActivitySubcomponentImpl(this.appComponent, new SplashModule(), (SplashActivity) splashActivity);
        }
        throw new NullPointerException();
    }
}
