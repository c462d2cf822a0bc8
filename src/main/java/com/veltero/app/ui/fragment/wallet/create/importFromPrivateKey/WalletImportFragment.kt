package com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.CaptureResultContract
import com.walletconnect.FragmentFlowCallback
import com.walletconnect.MetadataMapper
import com.walletconnect.resultListen
import com.walletconnect.observe

class WalletImportFragment: BaseViewModelFragment() {
    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId() = R.layout.fragment_wallet_import_from_private_key

    override lateinit var viewModel: WalletImportContract.ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.pasteEvent, PrivateKeyCollector(this))
        observe(viewModel.privateKeyCreateEvent, FragmentFlowCallback(this, 20))

        // The key must match the one the wallet type dialog publishes its result under; otherwise
        // the chosen type is never applied.
        resultListen(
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
    private val scanLauncher = registerForActivityResult(CaptureResultContract(true), MetadataMapper(this, 19))
}
