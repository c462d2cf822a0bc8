package com.veltero.app.ui.dialogs.autoLock

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.dq7
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class SettingsAutoLockDialog: BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    lateinit var viewModel: SettingsAutoLockDialogContract.ViewModel
    override fun provideViewModel(): AbstractViewModel = viewModel
    /**
     * Read by getExtraBindings() and onViewCreated, so it must be assigned before either runs.
     */
    lateinit var adapter: dq7

    override fun getLayoutId(): Int = R.layout.dialog_bottom_settings_autolock

    override fun getExtraBindings() = listOf(
        2 to adapter
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped item goes back to the adapter through m with false.
        adapter.j(::onAutoLockItemSelected)
        // Each AutoLock emitted by viewModel.data goes to adapter.m, using the one-argument form.
        observe(viewModel.data) { autoLock ->
            adapter.m(autoLock)
        }
    }

    private fun onAutoLockItemSelected(autoLock: AutoLock) {
        adapter.m(autoLock, false)
    }
}
