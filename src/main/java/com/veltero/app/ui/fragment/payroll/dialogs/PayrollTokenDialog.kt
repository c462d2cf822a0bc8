/*
 * Bottom sheet for choosing a payroll token from two lists: company balance items in the first
 * adapter and wallet token entities in the second. The lists come from the view model's balances
 * and tokens state flows. A pick in either list is sent back under the same "payroll_token_result"
 * key, so the caller gets a token whichever list was used.
 */
package com.veltero.app.ui.fragment.payroll.dialogs

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.fragment.payroll.employer.adapters.IconType
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BalanceAdapter
import com.walletconnect.BalanceTokenAdapter
import com.walletconnect.BaseBottomSheetFragment
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.observe

class PayrollTokenDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: PayrollTokenDialogContract.ViewModel
    lateinit var adapter: BalanceAdapter
    lateinit var adapterSecond: BalanceTokenAdapter

    override val layoutId: Int
        get() = R.layout.dialog_payroll_token

    // data-binding variable id to bound value
    override val extraBindings: List<Pair<Int, Any>>
        get() = listOf(
            Pair(2, adapter),
            Pair(4, adapterSecond),
            Pair(3, SpacingItemDecoration(0f, 2f))
        )

    override fun provideViewModel(): AbstractViewModel =
        viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The big icon type is set before any list is submitted.
        adapter.setType(iconType = IconType.BIG)
        observe(viewModel.balances) { adapter.submitList(it) }
        observe(viewModel.tokens) { adapterSecond.submitList(it) }
        // The balance adapter's callback gives the list item, so it is cast to
        // PayrollEmployerBalanceItem to take its token. Any other item type would throw
        // ClassCastException.
        adapter.onClick = OnSelected { sendResult((it as PayrollEmployerBalanceItem).token, "payroll_token_result") }
        adapterSecond.setSelectListener(OnSelected { sendResult(it, "payroll_token_result") })
    }

}
