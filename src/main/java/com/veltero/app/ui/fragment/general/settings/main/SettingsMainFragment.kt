package com.veltero.app.ui.fragment.general.settings.main

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.utils.Locales
import com.veltero.wallet.R
import com.walletconnect.BaseActivity2
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SettingsAdapter
import com.walletconnect.SettingsTheme
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class SettingsMainFragment : BaseViewModelFragment(), FingerprintHolder {

    override fun getLayoutId(): Int = R.layout.fragment_general_settings_main

    /**
     * Must be assigned before provideViewModel() or any result handler is used; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SettingsMainContract.ViewModel
    override fun provideViewModel(): SettingsMainContract.ViewModel = viewModel

    /**
     * Both must be set before getBindingVariables() runs, since it reads them when building the list.
     */
    lateinit var adapterNightMode: SettingsAdapter
    lateinit var adapterAutoLock: SettingsTheme

    // adapters paired with the layout variable ids they are bound to
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(
        2 to adapterNightMode,
        4 to adapterAutoLock
    )

    override fun onResume() {
        super.onResume()
        val viewModel = provideViewModel()
        // Checked on every resume rather than once, so the supported flag follows the device's
        // current state.
        viewModel.setBiometrySupported(isFingerprintSupported(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            observe(autoLock) { adapterAutoLock.setSelectedItem(it) }
            observe(nightType) { adapterNightMode.setSelectedItem(it) }

            // The switch turned on asks for the fingerprint first.
            observe(fingerprint) {
                requestFingerprintAuthentication(this@SettingsMainFragment, false, FingerprintAuthenticationHandler(this@SettingsMainFragment))
            }

            // Handlers hold the fragment and reach the view model through provideViewModel() only when a result
            // arrives.
            observeFragmentResult("settings_auto_lock_dialog_result", AutoLock::class, AutoLockSelectionHandler(this@SettingsMainFragment))
            observeFragmentResult(
                "settings_night_mode_dialog_result",
                SettingsNightModeItem::class,
                NightModeSelectionHandler(this@SettingsMainFragment)
            )

            observeFragmentResult("locale_result_event", Locales::class, LocaleSelectionHandler(this@SettingsMainFragment))
            // The chosen language applies to the whole app at once; the activity is recreated, because a host
            // without the framework's per-app locale (Robolectric) sends no configuration change to redraw it.
            observe(localeEvent) { BaseActivity2.applyLocale(it?.locale); requireActivity().recreate() }
        }
    }
}
