package com.veltero.app.dependencies.activity

import com.veltero.app.ui.activity.splash.SplashActivity
import dagger.android.AndroidInjector

/**
 * SplashActivity's subcomponent: the injector of one SplashActivity, made by its factory from the app component.
 */
abstract class ActivityModule_SplashActivity {
    interface SplashActivitySubcomponent : AndroidInjector<SplashActivity> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
