/*
 * Holds the settings screen state: the biometric, auto-lock and night-mode flows each load one
 * stored value from AppPreferences on the IO dispatcher. The matching setters update the flow and
 * write the preference back, so a later load agrees. Account name and the WalletConnect flag are
 * derived from the cached wallet. Click methods navigate or emit web events, while fingerprint and
 * localeEvent are one-shot signals that the fragment turns into a fingerprint prompt or a locale
 * change. Dialog choices come back through the fragment's handlers into the setters.
 */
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
import androidx.appcompat.app.AppCompatDelegate
import com.veltero.app.protocols.ProtocolType
import com.walletconnect.AppPreferences
import com.walletconnect.BiometricPreferences
import com.walletconnect.SettingsLocaleCollector
import com.walletconnect.emitIn
import com.walletconnect.navigateTo
import com.walletconnect.stateInWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SettingsMainViewModel(
    val preferences: AppPreferences,
    private val cacheUseCase: CacheUseCase,
) : BaseViewModel(), SettingsMainContract.ViewModel {

    /**
     * With Lazily, collection of walletFlow starts at the first subscriber and then never stops.
     * Because accountName and enabledWalletConnect subscribe eagerly, it starts when the view
     * model is built. It holds null until the first wallet arrives.
     */
    private val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val supportedBiometric: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Only a stored value of exactly true gives true; null or false both give false.
     */
    override val enabledBiometric: MutableStateFlow<Boolean> = flow { emit(preferences.getBiometricEnabled() == true) }.flowOn(Dispatchers.IO)
        .stateInWith(viewModelScope, false)

    /**
     * A null wallet or a null name gives "", so the name reads empty until a wallet with a name
     * arrives.
     */
    override val accountName: StateFlow<String> = wallet.map { it?.walletName.orEmpty() }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * True only for an ERC20 wallet; a null wallet gives false.
     */
    override val enabledWalletConnect: StateFlow<Boolean> = wallet.map { it?.protocolType == ProtocolType.ERC20 }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The stored text must match an AutoLock constant name, as written by setSelectedAutoLock,
     * because enum valueOf throws on any other string.
     */
    override val autoLock: MutableStateFlow<AutoLock?> = flow {
        // No stored choice is 30 seconds, as the lock check reads it.
        emit(preferences.readString(preferences.context.getString(R.string.preferences_auto_lock))?.let { AutoLock.valueOf(it) } ?: AutoLock.SECONDS_30)
    }.flowOn(Dispatchers.IO)
        .stateInWith(viewModelScope, null)

    override val nightType: MutableStateFlow<SettingsNightModeItem?> = flow {
        // The stored flag: night, day, or none (follow the system).
        emit(when (preferences.readBoolean(preferences.context.getString(R.string.preferences_night_theme))) {
            true -> SettingsNightModeItem.NIGHT
            false -> SettingsNightModeItem.DAY
            null -> SettingsNightModeItem.UNSPECIFIED
        })
    }.flowOn(Dispatchers.IO)
        .stateInWith(viewModelScope, null)

    /**
     * Filled by SettingsLocaleCollector, which receives this view model; setLang also writes it
     * directly.
     */
    override val language: MutableStateFlow<Locales?> = flow(SettingsLocaleCollector(this)).flowOn(Dispatchers.IO)
        .stateInWith(viewModelScope, null)

    /**
     * Both use the default replay of 0, so an event emitted while the fragment is not collecting
     * is not kept for later.
     */
    override val fingerprint = MutableSharedFlow<Unit>()
    override val localeEvent = MutableSharedFlow<Locales?>()

    override val version = MutableStateFlow<String?>(null)

    /**
     * The fragment calls this in every onResume, so hardware support is checked again each time
     * the screen comes back.
     */
    override fun setBiometrySupported(supported: Boolean) {
        supportedBiometric.value = supported
    }

    override fun clickShowWallets() {
        navigateTo(
            R.id.action_generalFragment_to_wallets,
            placeholder = R.id.activity_placeholder
        )
    }

    override fun clickResetWallet() {
        navigateTo(
            R.id.action_generalFragment_to_navigationResetWallet,
            placeholder = R.id.activity_placeholder
        )
    }

    override fun clickRemoveAndLogout() {
        navigateTo(
            R.id.action_generalFragment_to_navigationResetWallet,
            placeholder = R.id.activity_placeholder
        )
    }

    override fun clickTermsOfUse() {
        webEvent.emitIn(viewModelScope, WebData("https://wallet-app.example/terms-of-use"))
    }
    override fun clickPrivacyPolicy() {
        webEvent.emitIn(viewModelScope, WebData("https://wallet-app.example/privacy-policy"))
    }

    override fun clickChangePin() {
        navigateTo(
            R.id.action_generalFragment_to_navigationChangePin,
            PinExtra(
                type = PinType.CONFIRM_CHANGE,
                targetAction = R.id.action_pinFragmentChange_to_pinFragmentChangeCreate
            ),
            placeholder = R.id.activity_placeholder
        )
    }

    /**
     * Passes the current language as the argument, which is null until the collector has emitted.
     * A choice reported under locale_result_event comes back to setLang through
     * LocaleSelectionHandler.
     */
    override fun clickChangeLang() {
        navigateTo(
            R.id.localeDialog,
            language.value
        )
    }

    /**
     * A choice comes back through NightModeSelectionHandler to setSelectNightType; the argument is
     * null until the stored flag has loaded.
     */
    override fun clickSelectNightType() {
        navigateTo(
            R.id.settingsNightModeDialog,
            nightType.value
        )
    }

    /**
     * A choice comes back through AutoLockSelectionHandler to setSelectedAutoLock.
     */
    override fun clickSelectedAutoLock() {
        navigateTo(
            R.id.settingsAutoLockDialog,
            autoLock.value
        )
    }

    override fun clickWalletConnect() {
        navigateTo(
            R.id.action_generalFragment_to_walletConnectScannerFragment,
            placeholder = R.id.activity_placeholder
        )
    }

    /**
     * False only emits the event, and the preference stays unchanged until
     * fingerprintAuthentication runs. True clears both the stored flag and the state flow at once.
     */
    override fun onChangedEnabledBiometric(enabled: Boolean) {
        if (!enabled) fingerprint.emitIn(viewModelScope, Unit)
        else {
            preferences.setBiometricEnabled(false)
            enabledBiometric.value = false
        }
    }

    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        // The only place that sets the biometric preference and state to true, and both happen
        // before save() is called on the passed object.
        preferences.setBiometricEnabled(true)
        enabledBiometric.value = true
        biometricSharedPreferences.save()
    }

    override fun setSelectNightType(type: SettingsNightModeItem) {
        loadNotBlocking {
            // Stored as the night flag (none: follow the system); the lock check skips the restart it causes.
            preferences.writeBoolean(preferences.context.getString(R.string.preferences_night_theme), when (type) {
                SettingsNightModeItem.NIGHT -> true
                SettingsNightModeItem.DAY -> false
                SettingsNightModeItem.UNSPECIFIED -> null
            })
            // This is written before setDefaultNightMode so that the flag is already stored when
            // the activity restart begins.
            preferences.writeBoolean(preferences.context.getString(R.string.preferences_night_theme_update), true)
            nightType.value = type
            // setDefaultNightMode is called on the main thread because it can recreate running
            // activities.
            withContext(Dispatchers.Main) { AppCompatDelegate.setDefaultNightMode(type.code) }
        }
    }

    /**
     * The state flow changes first, then the enum name is stored, which is exactly what the
     * autoLock loader passes to valueOf.
     */
    override fun setSelectedAutoLock(value: AutoLock) {
        autoLock.value = value
        preferences.writeString(preferences.context.getString(R.string.preferences_auto_lock), value.name)
    }

    override fun setLang(locale: Locales?) {
        // Comparison is by name, and a null on either side counts as equal only to null. Picking
        // the current language again does nothing, and picking null while a language is set writes
        // and emits null.
        if (locale?.name != language.value?.name) {
            language.value = locale
            preferences.writeString(preferences.context.getString(R.string.preferences_lang), locale?.name)
            // The event fires only on a real change, because the fragment recreates the activity
            // for every event it receives.
            localeEvent.emitIn(viewModelScope, locale)
        }
    }
}
