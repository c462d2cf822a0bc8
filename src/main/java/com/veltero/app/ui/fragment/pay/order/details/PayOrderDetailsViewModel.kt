/*
 * Turns the PayOrderData passed in the arguments into rows for the order details screen and
 * handles its buttons. The order is held as a state flow. The data flow maps each order value to a
 * list of rows, built on the IO dispatcher and shared with an empty list as its first value.
 * Create-new and repeat both pop back to the pay account screen before opening order creation, and
 * only repeat passes the current order along.
 */
package com.veltero.app.ui.fragment.pay.order.details

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayOrderDetailsViewModel : BaseViewModel(), PayOrderDetailsContract.ViewModel {

    override val order = arguments.stateInIo(viewModelScope, PayOrderData::class)
    /**
     * A null order maps to an empty list. Example: an order with 2 products gives header, status,
     * data row, "items" caption and 2 product rows, so 6 items. With no products it gives 3 items
     * and no caption.
     */
    override val data = order.map {
        it?.let {
            buildList {
                add(PayOrderDetailsHeaderItem(it.network.icon, it.token.icon, it.token.symbol, it.order.totalAmount))
                add(PayOrderDetailsStatusItem(it.order.status))
                add(PayOrderDetailsDataItem(it))
                if (it.order.products.isNotEmpty()) {
                    add(TextItem(StringResource(R.string.items)))
                }
                addAll(it.order.products.map(::PayOrderDetailsProductItem))
            }
        } ?: emptyList<Any>()
    }
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    override fun clickCreateNew() {
        navigateBack(R.id.payAccountFragment)
        navigateTo(R.id.payOrderCreateFragment)
    }

    override fun clickRepeat() {
        navigateBack(R.id.payAccountFragment)
        // The current order value is handed to the creation screen as its argument, so the new
        // order starts from this one.
        navigateTo(R.id.payOrderCreateFragment, order.value)
    }

    override fun clickShare() {
        // Only the stored order's id is shared. It is appended as the id query parameter of a
        // fixed confirmation URL and sent as plain text through an ACTION_SEND intent.
        val savedOrderId = order.requireValue().order.id
        val link = "https://pay.merchant.example/confirm?id=$savedOrderId"
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        nextActivity(intent)
    }

    override fun clickCopyOrderId(id: String) {
        // The copied id comes from the caller, not from the order flow.
        sendCopyEvent(StringResource(R.string.invoce_id_copied), id)
    }

    override fun clickBack() {
        navigateBack()
    }
}
