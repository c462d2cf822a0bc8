package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.CaptureResultContract
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class WalletImportFragment: BaseViewModelFragment() {
    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId() = R.layout.fragment_wallet_import_from_private_key

    lateinit var viewModel: WalletImportContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    /** What a paste puts in: the clipboard's text. */
    fun getInput(): String = clipboardText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.pasteEvent, PrivateKeyCollector(this))
        observe(viewModel.privateKeyCreateEvent) { scanLauncher.launch(null) }

        // The key must match the one the wallet type dialog publishes its result under; otherwise
        // the chosen type is never applied.
        observeFragmentResult(
            "key_wallet_type_dialog_result",
            WalletTypeDialogResult::class
        ) { result ->
            viewModel.setWalletType(result.protocol)
        }
    }

    /**
     * Registered in a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires.
     */
    private val scanLauncher = registerForActivityResult(CaptureResultContract(true)) { it?.let { viewModel.changeKey(it.code ?: "") } }
}
