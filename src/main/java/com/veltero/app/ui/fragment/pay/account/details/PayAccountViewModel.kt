/*
 * Builds the rows and loading state for the pay account details screen. The sources are the cached
 * wallet, the mapped merchant data and PayManager's order state. Both derived flows are shared
 * lazily in viewModelScope, so they start on first collection. Clicks either navigate or copy the
 * merchant's main wallet, and update restarts PayManager's updates.
 */
package com.veltero.app.ui.fragment.pay.account.details

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.PayHistoryBuilder
import com.walletconnect.navigateTo
import com.walletconnect.navigateBack
import com.walletconnect.requireValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PayAccountViewModel(
    private val payManager: PayManager,
    private val cacheUseCase: CacheUseCase,
) : BaseViewModel(), PayAccountContract.ViewModel {

    val walletFlow = cacheUseCase.walletFlow

    /**
     * Holds null until the first merchant update arrives; the mapping runs on the IO dispatcher.
     */
    private val merchant = payManager.merchantUpdates
        .map { it.data }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val data: StateFlow<List<Any?>> = combine(
        walletFlow,
        merchant,
        payManager.payOrdersState,
    ) { wallet, merchant, orders ->
        // The account header, then each day's title and orders, or the empty placeholder.
        @Suppress("UNCHECKED_CAST")
        PayHistoryBuilder(4, null).invoke(wallet, merchant, orders, null) as List<Any?>
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * True while the base loading flag, the merchant updates or the order state reports loading.
     * It reads the raw merchantUpdates rather than the mapped merchant because it needs each
     * update's isLoading.
     */
    override val loadingPayData = combine(
        loading,
        payManager.merchantUpdates,
        payManager.payOrdersState,
    ) { loading, merchant, order ->
        loading
                || merchant.isLoading
                || order.isLoading
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)


    override fun clickBack() {
        navigateBack()
    }

    override fun clickCreateOrder() {
        navigateTo(R.id.payOrderCreateFragment)
    }

    /**
     * Relies on merchant data having arrived, because the merchant state holds null until the
     * first update.
     */
    override fun clickCopyAddress() {
        sendCopyEvent(
            StringResource(R.string.address_copied),
            merchant.requireValue().merchant.mainWallet
        )
    }

    override fun clickSettings() {
        navigateTo(R.id.payAccountSettingsFragment)
    }

    override fun clickOrder(order: PayOrderData) {
        // The tapped order is passed to the details screen as the navigation argument.
        navigateTo(R.id.payOrderDetailsFragment, order)
    }

    override fun update() {
        payManager.startUpdates()
    }

}
