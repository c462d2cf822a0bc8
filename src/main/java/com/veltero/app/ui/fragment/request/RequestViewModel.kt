package com.veltero.app.ui.fragment.request

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.sendLink.SendLinkExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.ad6
import com.walletconnect.ch3
import com.walletconnect.fh0
import com.walletconnect.p67
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class RequestViewModel(
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), RequestContract.ViewModel {

    /**
     * Collected eagerly; the list is empty until the cache first emits.
     */
    override val tokenItems: StateFlow<List<BalanceTokenEntity>> = ad6(cacheUseCase.balanceNetworksFlow, 12)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    override val currency = MutableStateFlow<BalanceTokenEntity?>(null)
    override val amount = MutableStateFlow("")
    override val amountInCurrency = MutableStateFlow(true)

    /**
     * Recomputed whenever amount, currency or the unit toggle changes; empty before the first
     * result.
     */
    override val amountHint: StateFlow<String> = combine(amount, currency, amountInCurrency, ch3(null, 2))
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val dataValid: StateFlow<Boolean> = currency
        .combine(amount, fh0(null, 26))
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickAddMax() {
        // toPlainString avoids exponent form, so 1E+3 becomes "1000"; with no currency or balance
        // the amount becomes "0".
        amount.value = currency.value?.tokenBalance?.toPlainString() ?: "0"
    }

    override fun clickChangeCurrency() {
        amountInCurrency.value = !amountInCurrency.value
    }

    override fun clickNext() {
        val amountStr = amount.value
        val currency = currency.value
        val inCurrency = amountInCurrency.value

        // A null result ends the click without navigating.
        val amount = amountStr.toBigDecimalOrNull() ?: return
        // In token mode a missing currency also aborts. Example: amount 2.5 with symbol ABC gives
        // "2.5 ABC"; in dollar mode "2.5 $".
        val amountSymbol = if (inCurrency) (currency?.symbol ?: return) else "$"
        val amountString = "${amount.toPlainString()} $amountSymbol"

        NavigationHelper.navigate(
            this,
            R.id.action_requestFragment_to_sendLinkFragment,
            SendLinkExtra("test link", amountString),
            null,
            null,
            12
        )
    }

    override fun clickCurrency() {
        launchOnIo(p67(this, null))
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun setCurrency(value: BalanceTokenEntity?) {
        // Null selections are ignored, so the previous currency stays.
        if (value == null) return
        currency.value = value
    }

}
