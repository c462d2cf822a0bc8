package com.veltero.app.ui.dialogs.token

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.veltero.app.ui.adapters.OnSelected
import com.walletconnect.BalanceTokenAdapter
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.observe

class TokenDialog : BaseBottomSheetFragment() {

    // Binding variable id 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> =
        listOf(2 to adapter)

    /**
     * Both are lateinit and must be assigned before getExtraBindings() or onViewCreated; an early read throws.
     */
    lateinit var viewModel: TokenDialogContract.ViewModel
    lateinit var adapter: BalanceTokenAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only after super.onViewCreated has run.
        observe(viewModel.tokens) {
            adapter.submitList(it?.tokens.orEmpty())
        }
        // The tapped token is the sheet's result.
        adapter.setSelectListener(OnSelected { sendResult(it, "token_result") })
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_token

    override fun provideViewModel(): AbstractViewModel = viewModel
}
