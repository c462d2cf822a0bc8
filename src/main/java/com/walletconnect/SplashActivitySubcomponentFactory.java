/*
 * A Dagger factory that builds the splash activity's injector subcomponent from the shared app
 * component, a new SplashModule and the given activity.
 */
package com.walletconnect;

import dagger.android.AndroidInjector;
import com.veltero.app.dependencies.activity.ActivityModule_SplashActivity;
import com.veltero.app.ui.activity.splash.SplashActivity;

public final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    public final VelteroAppComponent appComponent;

    public SplashActivitySubcomponentFactory(VelteroAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object splashActivity) {
        // A null activity is rejected with NullPointerException before anything is built. A
        // non-null argument that is not a SplashActivity fails the cast.
        if (splashActivity != null) {
            return new SplashActivitySubcomponentImpl(this.appComponent, new SplashModule(), (SplashActivity) splashActivity);
        }
        throw new NullPointerException();
    }
}
