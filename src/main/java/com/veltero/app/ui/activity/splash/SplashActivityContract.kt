/*
 * Declares the splash view model: an AbstractViewModel that exposes its initialisation state as a
 * StateFlow.
 */
package com.veltero.app.ui.activity.splash

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SplashActivityContract {
    interface ViewModel: AbstractViewModel {
        val state: StateFlow<InitState>
    }
}
