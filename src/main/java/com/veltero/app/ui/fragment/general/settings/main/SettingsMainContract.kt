/*
 * Declares what the settings view model offers the fragment: click actions, setters called by
 * dialog-result handlers, state flows the fragment observes to draw the screen, and two shared
 * flows used as one-shot events. SettingsMainViewModel implements it.
 */
package com.veltero.app.ui.fragment.general.settings.main

import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.utils.Locales
import com.walletconnect.BiometricPreferences
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SettingsMainContract {
    interface ViewModel : AbstractViewModel {

        /**
         * In the implementation, false emits fingerprint to start a scan, and true turns
         * biometrics off at once without a scan.
         */
        fun onChangedEnabledBiometric(enabled: Boolean)

        fun clickTermsOfUse()
        fun clickPrivacyPolicy()

        fun clickChangePin()
        fun clickChangeLang()
        fun clickSelectNightType()
        fun clickSelectedAutoLock()
        fun clickWalletConnect()

        fun clickShowWallets()
        fun clickResetWallet()
        fun clickRemoveAndLogout()

        fun setSelectNightType(type: SettingsNightModeItem)
        fun setSelectedAutoLock(value: AutoLock)
        fun setBiometrySupported(supported: Boolean)
        fun setLang(locale: Locales?)
        /**
         * FingerprintAuthenticationHandler calls this when the fingerprint request reports back;
         * it is the path that turns biometrics on.
         */
        fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences)

        val fingerprint: SharedFlow<Unit>
        /**
         * Emits the new locale, null included; the fragment applies it and recreates the activity.
         */
        val localeEvent: SharedFlow<Locales?>

        val supportedBiometric: StateFlow<Boolean>
        val enabledBiometric: StateFlow<Boolean>

        val autoLock: StateFlow<AutoLock?>
        val nightType: StateFlow<SettingsNightModeItem?>

        val enabledWalletConnect: StateFlow<Boolean>

        val language: StateFlow<Locales?>

        val accountName: StateFlow<String>
        val version: StateFlow<String?>
    }
}
