/*
 * Bottom sheet for choosing the night mode. The adapter marks the item from the view model's data
 * as selected, and a tap passes the chosen SettingsNightModeItem to sendResult under
 * "settings_night_mode_dialog_result". Unlike the network dialogs, it submits no list here and
 * sets its own sheet theme.
 */
package com.veltero.app.ui.dialogs.nightMode

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.SettingsAdapter
import com.walletconnect.observe

class SettingsNightModeDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: SettingsNightModeDialogContract.ViewModel
    lateinit var adapter: SettingsAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_settings_night_mode

    // Binding variable 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(Pair(2, adapter))

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, and setStyle has to run in onCreate, before the
        // dialog is built.
        setStyle(0, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setSelectListener { sendResult(it as SettingsNightModeItem, "settings_night_mode_dialog_result") }

        observe(viewModel.data) { adapter.setSelectedItem(it) }
    }
}
