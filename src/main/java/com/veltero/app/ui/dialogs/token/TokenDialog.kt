package com.veltero.app.ui.dialogs.token

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.jk8
import com.walletconnect.r09
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.yu7
import com.walletconnect.observe

class TokenDialog : BaseBottomSheetFragment() {

    // Binding variable id 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> =
        listOf(2 to adapter)

    /**
     * Both are lateinit and must be assigned before getExtraBindings() or onViewCreated; an early read throws.
     */
    lateinit var viewModel: TokenDialogContract.ViewModel
    lateinit var adapter: jk8

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only after super.onViewCreated has run.
        observe(viewModel.tokens, r09(this, 16))
        adapter.j(yu7(this, 21))
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_token

    override fun provideViewModel(): AbstractViewModel = viewModel
}
