/*
 * Bottom sheet that lists balance tokens and passes the tapped one to sendResult with the
 * "choose_token_result" key. The injected view model's data flow fills the injected adapter, which
 * layout variable 2 receives.
 */
package com.veltero.app.ui.dialogs.tokenFilter

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.veltero.app.ui.adapters.OnSelected
import com.walletconnect.BalanceTokenAdapter
import com.walletconnect.BaseBottomSheetFragment
import javax.inject.Inject
import com.walletconnect.observe

class ChooseTokenDialog : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModel: ChooseTokenDialogContract.ViewModel

    @Inject
    lateinit var adapter: BalanceTokenAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_choose_token

    // Extra layout variables: id 2 holds the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter
    )

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.data) {
            // orEmpty turns a null extra into an empty list. The extra's selected token is not
            // read here.
            adapter.submitList(it?.tokens.orEmpty())
        }

        adapter.setSelectListener(OnSelected { token -> sendResult(token, "choose_token_result") })
    }
}
