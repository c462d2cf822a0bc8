package com.veltero.app.ui.dialogs.tokenPay

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.TokenAdapter
import javax.inject.Inject
import com.walletconnect.observe

/**
 * Bottom sheet listing pay tokens; tapping one closes it with that token as the result.
 */
class TokenPayDialog : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModel: TokenPayDialogContract.ViewModel

    @Inject
    lateinit var adapter: TokenAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_token_pay

    // Extra layout variables: id 2 holds the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter
    )

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.tokens) {
            adapter.submitList(it?.tokens ?: emptyList())
            // Selection is set after the submit, so it applies to the new list, not the old one.
            adapter.setSelectedItem(it?.selected)
        }

        // The tapped token becomes the sheet's result.
        adapter.setSelectListener(OnSelected { token -> sendResult(token, "token_pay_result") })
    }
}
