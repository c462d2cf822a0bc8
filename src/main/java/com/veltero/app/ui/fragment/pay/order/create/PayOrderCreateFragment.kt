/*
 * Hosts the order-creation screen. It binds the product adapter into the layout, routes row button
 * clicks through a PayProductListenerAdapter, and hands every new products list from the view
 * model to the adapter.
 */
package com.veltero.app.ui.fragment.pay.order.create

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.PayProductCreateDelegate
import kotlin.Pair
import com.walletconnect.observe

class PayOrderCreateFragment : BaseViewModelFragment() {

    /**
     * Both viewModel and adapter must be assigned before the view is created, because
     * getBindingVariables and onViewCreated read them; a lateinit property read before assignment
     * throws.
     */
    lateinit var viewModel: PayOrderCreateContract.ViewModel

    lateinit var adapter: PayProductCreateDelegate

    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(2 to adapter)

    override fun getLayoutId(): Int = R.layout.fragment_pay_order_create

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener keeps a reference to this fragment and reads viewModel again on every
        // delete click.
        adapter.listener = PayProductListenerAdapter(this)

        // Keeps the product list in sync with the view model
        observe(viewModel.products) { adapter.submitList(it) }

    }
}
