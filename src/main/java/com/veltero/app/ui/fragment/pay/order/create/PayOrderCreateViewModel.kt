/*
 * Builds the order-creation screen state from the merchant updates, the order passed in the
 * arguments and cached network data. Product rows are seeded from that order and change through
 * add and delete, while each row is edited in place through its flows. total listens to every
 * row's price and count, and limit, amountError and nextEnabled all derive from total. clickNext
 * turns the rows into product entities, creates the order through the repository, restarts
 * merchant updates and opens the order details.
 */
package com.veltero.app.ui.fragment.pay.order.create

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.CostLimitMessage
import com.walletconnect.StringResource
import com.walletconnect.isAtLeast
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.math.BigDecimal

class PayOrderCreateViewModel(
    private val payManager: PayManager,
    private val payRepository: PayRepository,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), PayOrderCreateContract.ViewModel {

    /**
     * The order read from the screen's arguments; while it is null the product list stays empty.
     */
    private val orderData: StateFlow<PayOrderData?> = arguments.stateInIo(viewModelScope, PayOrderData::class)

    /**
     * The merchant from the latest manager update, or null before one arrives. Lazily starts
     * collecting at the first subscriber and keeps collecting for the life of viewModelScope.
     */
    override val company: StateFlow<PayMerchant?> = payManager.merchantUpdates.map { it?.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val balanceNetworksFlow = cacheUseCase.balanceNetworksFlow
    private val bridgeNetworksFlow = cacheUseCase.bridgeNetworksFlow

    /**
     * Seeds one row per order product. Price and count are written as plain strings, so no
     * exponent form reaches the edit fields; for example 1E+2 shows as 100.
     */
    override val products: MutableStateFlow<List<PayProductCreateItem>> = (orderData.combine(company) { _, _ ->
        val order = orderData.value
        if (order != null) {
            val list = order.products.map { product ->
                PayProductCreateItem(
                    tokenIcon = company.value?.token?.icon,
                    name = MutableStateFlow(product.name),
                    price = MutableStateFlow(product.price.toPlainString()),
                    count = MutableStateFlow(product.count.toPlainString()),
                    deleteEnabled = MutableStateFlow(false)
                )
            }
            // An order with a single product gets its delete disabled, so a lone row cannot be
            // deleted.
            list.forEach { item ->
                item.deleteEnabled.value = list.size > 1
            }
            list
        } else listOf()
    }).stateInWith(viewModelScope, listOf<PayProductCreateItem>())

    /**
     * transformLatest cancels the previous per-row collection whenever the merchant, the row list
     * or the bridge networks change, then listens to the new rows.
     */
    override val total = combine(company, products, bridgeNetworksFlow) { merchant, items, bridgeNetworks ->
        Triple(merchant, items, bridgeNetworks)
    }.transformLatest { (merchant, items, bridgeNetworks) ->
        // Each row's price or count edit recomputes the total, until the row list itself changes.
        merge(flowOf(Unit), *items.flatMap { listOf(it.price, it.count) }.toTypedArray()).collect {
        // flowOf(Unit) makes the merge emit once straight away, so a fresh row list yields a total
        // before any edit. The total is null when the merchant or its fee is missing.
        val totalItem: PayOrderTotalItem? = run {
            if (merchant == null) return@run null
            val fee = merchant.fee ?: return@run null

            var tokenEntity: PayTokenEntity? = null

            // Sums price times count over all rows, and any text that does not parse counts as
            // zero. Rows 2.5×3 and "abc"×1 give 7.5.
            val amount = items.fold(BigDecimal.ZERO) { sum, item ->
                val price = item.price.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val count = item.count.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
                sum + price * count
            }

            // Tax is 20% of the amount only when ndsEnabled is true, computed through Double; an
            // amount of 7.5 gives 1.5.
            val taxAmount = BigDecimal.valueOf(
                if (merchant.ndsEnabled == true) amount.toDouble() * 0.2 else 0.0
            )

            PayOrderTotalItem(amount, taxAmount, fee, tokenEntity ?: merchant.token)
        }

        // This emits on every edit even when the value has not changed, but stateIn skips values
        // equal to the current one.
        emit(totalItem)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val limitInfoEnable = MutableStateFlow(false)

    /**
     * The order's limits in the merchant's token, or what the merchant will get once the total is
     * within them.
     */
    override val limit = combine(company, balanceNetworksFlow, total) { merchant, balances, total ->
        CostLimitMessage.costLimitMessage(this, merchant, balances, total)
            ?: StringResource(R.string.s, "")
    }.stateIn(viewModelScope, SharingStarted.Lazily, StringResource(R.string.s, ""))

    /**
     * Keyed on the resource id alone, so the message's text argument does not affect the error
     * flag.
     */
    override val amountError = limit.map {
        it.id == R.string.max_s || it.id == R.string.min_s
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Enabled only for a total within the token's minimum and maximum (maxAmount null means no
     * upper limit); a merchant without a fee gives a null total, so next stays disabled.
     */
    override val nextEnabled = total.map { amount ->
        amount != null && amount.token.let { it != null && amount.amount isAtLeast it.minAmount && it.maxAmount.let { max -> max == null || max isAtLeast amount.amount } }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Opens the order info dialog with the current total
    override fun clickInfo() {
        NavigationHelper.navigate(this, R.id.payCreateOrderInfoDialog, total.value, null, null, 12)
    }

    override fun clickNext() {
        // The rows become the order's products; the created order replaces this screen with its
        // details, and the merchant's order list is reloaded.
        loadBlocking {
            val merchant = company.requireValue()
            // Price or count text that does not parse is sent as zero; for example, a row with an
            // empty price creates a product priced 0.
            val products = products.value.map {
                PayProductEntity(
                    it.name.value,
                    it.price.value.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    it.count.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
                )
            }
            val order = payRepository.createOrder(merchant.merchant, products)
            payManager.startUpdates()
            // The result passed to the details screen pairs the created order with the merchant's
            // network and token.
            PayOrderData(order, merchant.network, merchant.token)
        }.onSuccess { order ->
            navigateBack()
            navigateTo(R.id.payOrderDetailsFragment, order)
        }
    }

    // Navigates back
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickAddProduct() {
        // Copying and then reassigning makes products emit a new list, which restarts total over
        // the new rows.
        val list = products.value.toMutableList()

        // A new row has an empty name and price and a count of 1, so it adds nothing to the total
        // until a price is typed.
        list.add(
            PayProductCreateItem(
                tokenIcon = company.value?.token?.icon
            )
        )

        // Rows may be deleted only when more than one row exists.
        list.forEach { item ->
            item.deleteEnabled.value = list.size > 1
        }

        products.value = list
    }

    override fun deleteProduct(item: PayProductCreateItem) {
        val list = products.value.toMutableList()
        list.remove(item)

        // Deleting down to one row disables that row's delete, the reverse of clickAddProduct;
        // while more than one row remains, delete stays enabled.
        if (list.size == 1) {
            list.first().deleteEnabled.value = false
        }

        products.value = list
    }

}
