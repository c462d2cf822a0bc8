/*
 * Declares the swap screen's view model: taps, setters fed by picker dialogs, and the StateFlows
 * the screen observes for tokens, networks, amount, limits, slippage, quote data and loading
 * flags. The fragment marks networkCurrent in its network list and forwards dialog results to
 * setNetworkSelected, setCurrencyFrom, setCurrencyTo and setSlippage.
 */
package com.veltero.app.ui.fragment.transaction.swap

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.swap.GetSwapData
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal

interface SwapCreateContract {
    interface ViewModel : AbstractViewModel {
        fun clickApprove()

        fun clickNext()

        fun clickSlippage()

        fun clickBack()

        fun clickClose()

        fun clickSelectNetwork()

        fun clickCurrencyFrom()

        fun clickCurrencyTo()

        fun clickSwap()

        /**
         * Accepts null as it stands; the fragment passes key_token_from results straight in, and
         * key_token_to results go to setCurrencyTo.
         */
        fun setCurrencyFrom(currency: BalanceTokenEntity?)

        fun setCurrencyTo(currency: BalanceTokenEntity?)

        val amount: StateFlow<String?>
        val max: StateFlow<BigDecimal>
        val commissionFull: StateFlow<BigDecimal>
        val approveEnabled: StateFlow<Boolean?>
        val approveInProcess: StateFlow<Boolean>
        val nextEnabled: StateFlow<Boolean>
        val tokenFrom: StateFlow<BalanceTokenEntity?>
        val tokenTo: StateFlow<BalanceTokenEntity?>
        val networks: StateFlow<List<BalanceNetworkEntity>>
        val networksSwap: StateFlow<List<BalanceNetworkEntity>>
        val networkCurrent: StateFlow<BalanceNetworkEntity?>
        val networkSelected: StateFlow<BalanceNetworkEntity?>
        val swapData: StateFlow<GetSwapData?>
        val swapOrder: StateFlow<SwapObject?>
        val tokenItems: StateFlow<List<BalanceTokenEntity>>
        val slippage: StateFlow<Int?>
        val loadingData: StateFlow<Boolean?>
        val orderSwapLoading: StateFlow<Boolean>
        val maxLoading: StateFlow<Boolean>

        fun setNetworkSelected(network: BalanceNetworkEntity)

        fun update()

        /**
         * The amount arrives as raw text, matching the String? type of amount.
         */
        fun setAmount(amount: String)
        /**
         * Receives the Int from the slippage dialog result.
         */
        fun setSlippage(amount: Int)

    }
}
