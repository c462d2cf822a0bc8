package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.ImportFromSeedFragmentHelper
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class ImportFromSeedFragment : BaseViewModelFragment() {
    override fun getLayoutId() = R.layout.fragment_wallet_import_from_seed

    lateinit var viewModel: ImportFromSeedContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    /** What a paste puts in: the clipboard's text. */
    fun getInput(): String = clipboardText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.helpWords) { adapter.submitList(it) }
        observe(viewModel.pasteEvent, SeedPhraseCollector(this))

        observeFragmentResult(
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
