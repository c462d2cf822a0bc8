package com.veltero.app.ui.fragment.general.settings.main

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.utils.Locales
import com.veltero.wallet.R
import com.walletconnect.dq7
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.lq7
import com.walletconnect.vq7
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
    lateinit var adapterNightMode: vq7
    lateinit var adapterAutoLock: dq7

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
            observe(autoLock, lq7(this@SettingsMainFragment, 0))
            observe(nightType, lq7(this@SettingsMainFragment, 1))

            observe(fingerprint, lq7(this@SettingsMainFragment, 2))

            // Handlers hold the fragment and reach the view model through provideViewModel() only when a result
            // arrives.
            observeFragmentResult("settings_auto_lock_dialog_result", AutoLock::class, AutoLockSelectionHandler(this@SettingsMainFragment))
            e(
                "settings_night_mode_dialog_result",
                SettingsNightModeItem::class,
                NightModeSelectionHandler(this@SettingsMainFragment)
            )

            observeFragmentResult("locale_result_event", Locales::class, LocaleSelectionHandler(this@SettingsMainFragment))
            observe(localeEvent, lq7(this@SettingsMainFragment, 3))
        }
    }
}
