/*
 * Holds the request form's state and turns it into a payment-request link. Cached balance networks
 * are flattened into the token list; the chosen token, typed amount and unit flag combine into a
 * hint in the other unit and a validity flag, all shared eagerly so their values can be read at
 * once. clickNext converts the amount to token units, builds a link for the token's network and
 * navigates to the send-link screen; the token dialog's choice returns through setCurrency.
 */
package com.veltero.app.ui.fragment.request

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.sendLink.SendLinkExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.veltero.app.ui.dialogs.token.TokenDialogExtra
import com.walletconnect.formatAmount
import com.walletconnect.formatUsd
import com.walletconnect.requireValue
import com.walletconnect.NavigationHelper
import com.walletconnect.navigateTo
import com.walletconnect.toBaseUnits
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RequestViewModel(
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), RequestContract.ViewModel {

    override val tokenItems: StateFlow<List<BalanceTokenEntity>> = cacheUseCase.balanceNetworksFlow.map { networks -> networks.flatMap { it.tokens } }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    override val currency = MutableStateFlow<BalanceTokenEntity?>(null)
    override val amount = MutableStateFlow("")
    /**
     * True means the typed amount is in token units, false means dollars; the hint, validity
     * check, max and next all branch on it.
     */
    override val amountInCurrency = MutableStateFlow(true)

    override val amountHint: StateFlow<String> = combine(amount, currency, amountInCurrency) { amountText, token, inCurrency ->
        // The other unit of the typed amount: dollars for a token amount, the token for dollars.
        val value = amountText.toBigDecimalOrNull()
        val price = token?.price
        // Example: 2 tokens at price 1.5 show the formatted 3 followed by $; 3 typed as dollars
        // show 2 of the token, divided to the token's decimals and rounded down. A zero price is
        // excluded so the division cannot throw.
        if (value == null || price == null || price.signum() == 0) ""
        else if (inCurrency) "${value.multiply(price).formatUsd()} $"
        else "${value.divide(price, token.decimals, java.math.RoundingMode.DOWN).formatAmount()} ${token.symbol}"
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Needs a token and a positive number; in dollar mode the token also needs a non-zero price,
     * since clickNext divides by it. "0", "-1" or "abc" give false.
     */
    override val dataValid: StateFlow<Boolean> = combine(currency, amount, amountInCurrency) { token, amountText, inCurrency ->
        token != null && (amountText.toBigDecimalOrNull()?.signum() ?: 0) > 0 && (inCurrency || (token.price?.signum() ?: 0) != 0) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickAddMax() {
        // toPlainString avoids exponent form, so 1E+3 becomes "1000"; with no currency or balance
        // the amount becomes "0". In dollar mode the balance's dollar value is used.
        val token = currency.value
        val balance = token?.tokenBalance
        val price = token?.price
        // Example: a balance of 2.5 gives "2.5" in token mode and, at price 4, 2.5 × 4 in dollar
        // mode.
        amount.value = when {
            balance == null -> "0"
            amountInCurrency.value -> balance.toPlainString()
            else -> price?.let { balance.multiply(it).toPlainString() } ?: "0"
        }
    }

    override fun clickChangeCurrency() {
        amountInCurrency.value = !amountInCurrency.value
    }

    override fun clickNext() {
        val amountStr = amount.value
        val currency = currency.value
        val inCurrency = amountInCurrency.value

        val amount = amountStr.toBigDecimalOrNull() ?: return
        // Returns silently on an unparsable amount or with no token chosen; the label keeps the
        // amount as typed with its unit, such as "10 $".
        val amountSymbol = if (inCurrency) (currency?.symbol ?: return) else "$"
        val amountString = "${amount.toPlainString()} $amountSymbol"
        val token = currency ?: return
        // The token amount: the dollars at the token's price in dollar mode.
        val tokenAmount = if (inCurrency) amount else amount.divide(token.price ?: return, token.decimals, RoundingMode.DOWN)

        launchCatching {
            // A link the app's scanner reads back into Send: EIP-681 for an EVM token (its amount in base
            // units), "network id:address?amount=" for the coin of another chain.
            val network = cacheUseCase.balanceNetworksFlow.first().first { it.contains(token) }
            val address = cacheUseCase.getCurrentWalletAddress()
            // In the other branch, stripTrailingZeros then toPlainString turns 2.500000 into
            // "2.5".
            val link = if (network.type == ProtocolType.ERC20) "ethereum:${token.address}@${network.chainId}/transfer?address=$address&uint256=${toBaseUnits(token.decimals, tokenAmount)}"
            else "${network.id}:$address?amount=${tokenAmount.stripTrailingZeros().toPlainString()}"
            NavigationHelper.navigate(
                this,
                R.id.action_requestFragment_to_sendLinkFragment,
                SendLinkExtra(link, amountString),
                null,
                null,
                12
            )
        }
    }

    override fun clickCurrency() {
        launchCatching { navigateTo(R.id.mainTokenDialog, TokenDialogExtra(tokenItems.requireValue())) }
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun setCurrency(value: BalanceTokenEntity?) {
        // A null selection is ignored, so once a token is chosen the currency never returns to
        // null.
        if (value == null) return
        currency.value = value
    }

}
