package com.veltero.app.ui.fragment.pay.order.create

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.math.BigDecimal
import java.math.RoundingMode

class PayOrderCreateViewModel(
    private val payManager: PayManager,
    private val payRepository: PayRepository,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), PayOrderCreateContract.ViewModel {

    private val orderData: StateFlow<PayOrderData?> = arguments.stateInIo(viewModelScope, PayOrderData::class)

    override val company: StateFlow<PayMerchant?> = payManager.merchantUpdates.map { it?.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val balanceNetworksFlow = cacheUseCase.balanceNetworksFlow
    private val bridgeNetworksFlow = cacheUseCase.bridgeNetworksFlow

    /**
     * Rows are built from the order argument each time the order or merchant emits; delete is
     * enabled only when more than one row exists.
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
            list.forEach { item ->
                item.deleteEnabled.value = list.size > 1
            }
            list
        } else listOf()
    }).stateInWith(viewModelScope, listOf<PayProductCreateItem>())

    override val total = combine(company, products, bridgeNetworksFlow) { merchant, items, bridgeNetworks ->
        Triple(merchant, items, bridgeNetworks)
    }.transformLatest { (merchant, items, bridgeNetworks) ->
        val totalItem: PayOrderTotalItem? = run {
            if (merchant == null) return@run null
            val fee = merchant.fee ?: return@run null

            var tokenEntity: PayTokenEntity? = null

            // The first bridge network that holds the merchant's token supplies the token entity;
            // if none does, the merchant's own token is used.
            for (network in bridgeNetworks) {
                val tokenBalance = network.balances.find { tokenBalance ->
                    tokenBalance.networkId == merchant.networkId && tokenBalance.tokenId == merchant.tokenId
                }

                if (tokenBalance != null) {
                    tokenEntity = tokenBalance.currency.toTokenEntity(network.network)
                    break
                }
            }

            // A blank or unparseable price or count counts as zero, e.g. rows 2.50 x 3 and "abc" x
            // 1 sum to 7.50.
            val amount = items.fold(BigDecimal.ZERO) { sum, item ->
                val price = item.price.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val count = item.count.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
                sum + price * count
            }

            // With ndsEnabled the tax is 20% of the amount, e.g. 10 gives 2.0; otherwise it is
            // zero.
            val taxAmount = BigDecimal.valueOf(
                if (merchant.ndsEnabled == true) amount.toDouble() * 0.2 else 0.0
            )

            PayOrderTotalItem(amount, taxAmount, fee, tokenEntity ?: merchant.token)
        }

        emit(totalItem)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val limitInfoEnable = MutableStateFlow(false)

    override val limit = combine(company, balanceNetworksFlow, total) { merchant, balances, _ ->

        var balance = BigDecimal.ZERO

        for (network in balances) {

            val b = network.balances.find { balance ->
                balance.networkId == merchant?.networkId &&
                        balance.tokenId == merchant?.tokenId
            }

            if (b != null) {
                // Balance is the first matching network's balance, truncated down to 5 decimals.
                balance = b.balance.setScale(5, RoundingMode.DOWN)
                break
            }

        }

        // Amount and fee are read from total.value rather than the combined total argument.
        val amount = total.value?.amount
        val fee = total.value?.fee

        return@combine if (merchant == null) StringResource(R.string.s, "")
        else when {
            // A zero balance is reported with the balance and token symbol before amount or fee
            // are checked.
            balance.signum() == 0 -> StringResource(
                R.string.costs_insufficient_balance,
                balance.toString() + " ${merchant.token?.symbol}"
            )

            fee == null || amount == null -> StringResource(R.string.s, "")

            // Success needs balance - amount * fee + minimumFee >= amount, e.g. balance 100,
            // amount 90, fee 0.01, minimumFee 0 gives 99.1 >= 90.
            balance - amount * fee + merchant.minimumFee >= amount ->
                StringResource(R.string.pay_card_success, "")

            else -> if (amount.signum() == 0) StringResource(R.string.s, "")
            else StringResource(R.string.costs_insufficient_balance_action, "")
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, StringResource(R.string.s, ""))

    override val amountError = limit.map {
        it != StringResource(R.string.pay_card_success, "")
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * A merchant without a fee gives a null total, so next stays disabled.
     */
    override val nextEnabled = total.map { amount ->
        amount != null && amount.amount > BigDecimal.ZERO
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Opens the order info dialog with the current total
    override fun clickInfo() {
        NavigationHelper.navigate(this, R.id.payCreateOrderInfoDialog, total.value, null, null, 12)
    }

    override fun clickNext() {
        // A missing order argument becomes an empty order; it is stored in payManager and passed
        // to the confirm dialog with the fetched fees and the current total.
        loadBlocking {
            val fees = payRepository.getOrderFees(company.value?.merchant)

            val order = orderData.value ?: PayOrderData(products = listOf())
            payManager.order = order

            showDialog(R.id.payConfirmOrderDialog) {
                this.order = order
                this.total = total.value
                this.fees = fees.fees
            }
        }
    }

    // Navigates back
    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickAddProduct() {
        val list = products.value.toMutableList()

        // The new row has a blank name and price and a count of 1.
        list.add(
            PayProductCreateItem(
                tokenIcon = company.value?.token?.icon
            )
        )

        // After an add there are at least two rows, so every row may be deleted.
        list.forEach { item ->
            item.deleteEnabled.value = true
        }

        products.value = list
    }

    override fun deleteProduct(item: PayProductCreateItem) {
        val list = products.value.toMutableList()
        list.remove(item)

        // Once a single row remains it cannot be deleted; an empty list is left as it is.
        if (list.size == 1) {
            list.first().deleteEnabled.value = false
        }

        products.value = list
    }

}
