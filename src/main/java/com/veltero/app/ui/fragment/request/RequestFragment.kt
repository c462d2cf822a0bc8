/*
 * Hosts the request screen and binds it to its view model, which must be assigned to the lateinit
 * viewModel before the view is created. Once the view exists it watches the token list, choosing a
 * token automatically when exactly one exists, and listens for the "token_result" fragment result,
 * handing each selected token to CurrencySelectedHandler.
 */
package com.veltero.app.ui.fragment.request

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.BalanceTokenAdapter
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class RequestFragment: BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_request

    lateinit var viewModel: RequestContract.ViewModel
    var tokenSelector: BalanceTokenAdapter? = null

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single token is picked at once; with several, the user chooses.
        observe(viewModel.tokenItems) { items -> items.singleOrNull()?.let { viewModel.setCurrency(it) } }
        observeFragmentResult("token_result",
            BalanceTokenEntity::class,
            CurrencySelectedHandler(this)
        )
    }

}
