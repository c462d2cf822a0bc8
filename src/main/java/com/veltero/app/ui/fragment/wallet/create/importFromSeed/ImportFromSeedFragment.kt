package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.FragmentFlowCallback
import com.walletconnect.ImportFromSeedFragmentHelper
import com.walletconnect.resultListen
import com.walletconnect.observe

class ImportFromSeedFragment : BaseViewModelFragment() {
    override fun getLayoutId() = R.layout.fragment_wallet_import_from_seed

    override lateinit var viewModel: ImportFromSeedContract.ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.helpWords, FragmentFlowCallback(this, 21))
        observe(viewModel.pasteEvent, SeedPhraseCollector(this))

        resultListen(
            "key_wallet_type_dialog_result",
            WalletTypeDialogResult::class
        ) { result ->
            viewModel.setWalletType(result.protocol)
        }

        // Reading adapter here throws if it has not been assigned yet.
        adapter.setOnItemClickListener {
            viewModel.selectWord(it)
        }
    }

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // data binding variable id paired with the adapter
        return listOf(
            2 to adapter
        )
    }

    /**
     * Must be assigned before onViewCreated and getBindingVariables read it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ImportFromSeedFragmentHelper
}
