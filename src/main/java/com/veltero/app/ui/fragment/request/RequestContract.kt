/*
 * Declares the request screen's view-model contract: the token list, the chosen token, the typed
 * amount and whether it is in token units, a hint showing it in the other unit, a validity flag,
 * and the actions that change or submit them.
 */
package com.veltero.app.ui.fragment.request

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface RequestContract {

    interface ViewModel : AbstractViewModel {

        val tokenItems: StateFlow<List<BalanceTokenEntity>>
        val currency: StateFlow<BalanceTokenEntity?>
        val amount: MutableStateFlow<String>
        val amountInCurrency: StateFlow<Boolean>
        val amountHint: StateFlow<String>
        /**
         * Derived from currency, amount and the unit toggle together.
         */
        val dataValid: StateFlow<Boolean>

        fun clickAddMax()

        fun clickChangeCurrency()

        fun clickCurrency()

        fun clickNext()

        fun clickBack()

        fun setCurrency(value: BalanceTokenEntity?)

    }

}
