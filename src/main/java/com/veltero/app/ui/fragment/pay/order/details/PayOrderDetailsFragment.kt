/*
 * Shows a pay order's details as one list. On view creation it gives the injected DiffItemAdapter
 * a GroupedItemDecoration as its items and five delegates, built from ListItemType and
 * ItemDiffAdapter entries. It then pushes every emission of the view model's data flow into the
 * adapter. The layout reaches the adapter through data binding, so viewModel and adapter must be
 * set before the view is created.
 */
package com.veltero.app.ui.fragment.pay.order.details

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.DiffItemAdapter
import com.walletconnect.GroupedItemDecoration
import com.walletconnect.ItemDiffAdapter
import com.walletconnect.ListItemType
import com.walletconnect.observe

class PayOrderDetailsFragment : BaseViewModelFragment() {

    companion object {
        const val defaultTab = 0
    }

    lateinit var viewModel: PayOrderDetailsContract.ViewModel
    lateinit var adapter: DiffItemAdapter

    override val layoutId: Int
        get() = R.layout.fragment_pay_order_details

    // data-binding variable id to bound value
    override val bindingVariables: List<Pair<Int, Any>>
        get() = listOf(2 to adapter)

    val fragmentViewModel: AbstractViewModel
        get() = viewModel

    override fun provideViewModel() = fragmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setItems(listOf(GroupedItemDecoration(2)))
        // The two ItemDiffAdapter entries share the view model, and one of them gets an extra 0
        // argument.
        adapter.setDelegates(listOf(
            ListItemType(4),
            ItemDiffAdapter(viewModel, 0),
            ItemDiffAdapter(viewModel),
            ListItemType(2),
            ListItemType(5)
        ))
        val data = viewModel.data
        // Each emission replaces the whole list, and when no order argument exists the view model
        // emits an empty list.
        observe(data) { adapter.submitList(it) }
    }
}
