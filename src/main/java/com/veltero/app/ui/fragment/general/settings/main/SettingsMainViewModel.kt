package com.veltero.app.ui.fragment.general.settings.main

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.Locales
import com.veltero.wallet.R
import com.walletconnect.b80
import com.walletconnect.c
import com.walletconnect.d
import com.walletconnect.ev7
import com.walletconnect.nq7
import com.walletconnect.oq7
import com.walletconnect.pq7
import com.walletconnect.qq7
import com.walletconnect.rr7
import com.walletconnect.sq7
import com.walletconnect.navigateTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class SettingsMainViewModel(
    private val preferences: rr7,
    private val cacheUseCase: CacheUseCase,
) : BaseViewModel(), SettingsMainContract.ViewModel {

    /**
     * Lazily shared, so the wallet flow is not collected until something subscribes, and it reads
     * null before the first wallet arrives.
     */
    private val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Stays false until the fragment calls setBiometrySupported on resume.
     */
    override val supportedBiometric: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val enabledBiometric: MutableStateFlow<Boolean> = flow(oq7(this, null)).flowOn(Dispatchers.IO)
        .d(viewModelScope, false)

    /**
     * Started eagerly, so this subscription starts the shared wallet as soon as the view model is
     * built; it reads an empty string until the first value.
     */
    override val accountName: StateFlow<String> = ev7(wallet, 18).flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    override val enabledWalletConnect: StateFlow<Boolean> = ev7(wallet, 19).flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val autoLock: MutableStateFlow<AutoLock?> = flow(nq7(this, null)).flowOn(Dispatchers.IO)
        .d(viewModelScope, null)

    override val nightType: MutableStateFlow<SettingsNightModeItem?> = flow(qq7(this, null)).flowOn(Dispatchers.IO)
        .d(viewModelScope, null)

    override val language: MutableStateFlow<Locales?> = flow(pq7(this, null)).flowOn(Dispatchers.IO)
        .d(viewModelScope, null)

    /**
     * With no replay and no buffer, a value sent while nothing collects is not kept.
     */
    override val fingerprint = MutableSharedFlow<Unit>()
    override val localeEvent = MutableSharedFlow<Locales?>()

    override val version = MutableStateFlow<String?>(null)

    override fun setBiometrySupported(supported: Boolean) {
        supportedBiometric.value = supported
    }

    override fun clickShowWallets() {
        navigateTo(
            R.id.action_generalFragment_to_wallets,
            activityMode = R.id.activity_placeholder
        )
    }

    override fun clickResetWallet() {
        navigateTo(
            R.id.action_generalFragment_to_navigationResetWallet,
            activityMode = R.id.activity_placeholder
        )
    }

    override fun clickRemoveAndLogout() {
        navigateTo(
            R.id.action_generalFragment_to_navigationResetWallet,
            activityMode = R.id.activity_placeholder
        )
    }

    override fun clickTermsOfUse() {
        webEvent.c(viewModelScope, WebData("https://wallet-app.example/privacy-policy"))
    }
    override fun clickPrivacyPolicy() {
        webEvent.c(viewModelScope, WebData("https://wallet-app.example/privacy-policy"))
    }

    override fun clickChangePin() {
        navigateTo(
            R.id.action_generalFragment_to_navigationChangePin,
            PinExtra(
                type = PinType.CONFIRM_CHANGE,
                action = R.id.action_pinFragmentChange_to_pinFragmentChangeCreate
            ),
            activityMode = R.id.activity_placeholder
        )
    }

    override fun clickChangeLang() {
        navigateTo(
            R.id.localeDialog,
            value = language.value
        )
    }

    override fun clickSelectNightType() {
        navigateTo(
            R.id.settingsNightModeDialog,
            value = nightType.value
        )
    }

    override fun clickSelectedAutoLock() {
        navigateTo(
            R.id.settingsAutoLockDialog,
            value = autoLock.value
        )
    }

    override fun clickWalletConnect() {
        navigateTo(
            R.id.action_generalFragment_to_walletConnectScannerFragment,
            activityMode = R.id.activity_placeholder
        )
    }

    override fun onChangedEnabledBiometric(enabled: Boolean) {
        // With false, only a fingerprint signal goes out and nothing is written; with true, the
        // preference and the state are set to false directly.
        if (!enabled) fingerprint.c(viewModelScope, Unit)
        else {
            preferences.z(false)
            enabledBiometric.value = false
        }
    }

    override fun fingerprintAuthentication(biometricSharedPreferences: b80) {
        // The only place that sets the biometric preference and state to true, and both happen
        // before w() is called on the passed object.
        preferences.z(true)
        enabledBiometric.value = true
        biometricSharedPreferences.w()
    }

    override fun setSelectNightType(type: SettingsNightModeItem) {
        loadNotBlocking(sq7(this, type, null))
    }

    override fun setSelectedAutoLock(value: AutoLock) {
        autoLock.value = value
        // The constant's name is passed, not its ordinal, so renaming an AutoLock entry changes
        // the value written under this key.
        preferences.r(preferences.d.getString(R.string.preferences_auto_lock), value.name)
    }

    override fun setLang(locale: Locales?) {
        // Comparing by name makes reselecting the current locale a no-op; state changes before
        // localeEvent fires so collectors read the new language.
        if (locale?.name != language.value?.name) {
            language.value = locale
            preferences.r(preferences.d.getString(R.string.preferences_lang), locale?.name)
            localeEvent.c(viewModelScope, locale)
        }
    }
}
