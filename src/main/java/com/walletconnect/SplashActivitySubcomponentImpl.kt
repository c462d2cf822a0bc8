/*
 * inject sets the activity's preferences from the app component, then fetches a
 * SplashActivityViewModel from the store of the constructor's screen with the shared factory,
 * null-checks it and sets it.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.activity.ActivityModule_SplashActivity.SplashActivitySubcomponent
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.activity.splash.SplashActivityContract
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import dagger.internal.Preconditions

/**
 * Injects a SplashActivity: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SplashActivitySubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: SplashModule,
    val screen: SplashActivity,
) : SplashActivitySubcomponent {
    override fun inject(instance: SplashActivity) {
        // Set before the view model is fetched, so if that step throws, preferences is already
        // assigned.
        instance.preferences = appComponent.preferencesProvider.get() as AppPreferences
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SplashActivityViewModel::class.java) as SplashActivityContract.ViewModel
        // Throws on null, leaving viewModel unset.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
