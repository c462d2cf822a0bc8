/*
 * Bottom sheet listing the auto-lock options through an adapter. The view model's current AutoLock
 * marks the selected item, and tapping an item sends that AutoLock back as a fragment result under
 * a fixed key. Both viewModel and adapter are lateinit.
 */
package com.veltero.app.ui.dialogs.autoLock

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.SettingsTheme
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class SettingsAutoLockDialog: BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Its data supplies the current choice, so it must be set before provideViewModel() or
     * onViewCreated reads it.
     */
    lateinit var viewModel: SettingsAutoLockDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel
    /**
     * Read by getExtraBindings() and onViewCreated, so it must be assigned before either runs.
     */
    lateinit var adapter: SettingsTheme

    override fun getLayoutId(): Int = R.layout.dialog_bottom_settings_autolock

    /**
     * The adapter goes to the layout as an extra binding, so the layout binds to this same
     * instance.
     */
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped item is the result.
        adapter.setSelectListener { onAutoLockItemSelected(it as AutoLock) }
        // The current choice is marked.
        observe(viewModel.data) { autoLock ->
            adapter.setSelectedItem(autoLock)
        }
    }

    private fun onAutoLockItemSelected(autoLock: AutoLock) {
        // The receiving screen must listen on this exact key string.
        sendResult(autoLock, "settings_auto_lock_dialog_result")
    }
}
