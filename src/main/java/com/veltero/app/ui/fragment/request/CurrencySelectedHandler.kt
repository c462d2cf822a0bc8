/*
 * Passes a token chosen in the token dialog, delivered as a fragment result, to the request view
 * model as its currency.
 */
package com.veltero.app.ui.fragment.request

import com.veltero.app.network.entity.custom.BalanceTokenEntity

class CurrencySelectedHandler(
    private val fragment: RequestFragment
) : (BalanceTokenEntity) -> Unit {
    override fun invoke(value: BalanceTokenEntity) {
        fragment.viewModel.setCurrency(value)
    }
}
