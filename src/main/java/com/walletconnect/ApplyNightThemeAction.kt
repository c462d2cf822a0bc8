/*
 * Reads the stored night-theme flag from the splash view model's preferences and turns it into an
 * AppCompat default night mode, which applies app-wide.
 */
package com.walletconnect

import androidx.appcompat.app.AppCompatDelegate
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.veltero.wallet.R

internal class ApplyNightThemeAction(private val viewModel: SplashActivityViewModel) {

    suspend fun apply() {
        val preferences = viewModel.preferences
        val key = preferences.context.getString(R.string.preferences_night_theme)
        val nightTheme = preferences.getBoolean(key)

        // A null flag means following the system setting, while true and false force dark or
        // light.
        val mode = when (nightTheme) {
            null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            true -> AppCompatDelegate.MODE_NIGHT_YES
            false -> AppCompatDelegate.MODE_NIGHT_NO
        }

        // Setting the mode only when it differs stops AppCompat from reapplying an unchanged mode
        // to running activities.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
}
