/*
 * Hosts the slippage screen. Each confirmed value from applyEvent is posted as a fragment result
 * under slippage_result_event, and the screen then navigates back.
 */
package com.veltero.app.ui.fragment.slippage

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe
import com.walletconnect.postResult

class SlippageFragment : BaseViewModelFragment() {
    lateinit var viewModel: SlippageContract.ViewModel

    override val layoutId: Int get() = R.layout.fragment_slippage

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // applyEvent keeps no replay, so a confirm emitted while this observer is inactive is
        // lost.
        observe(viewModel.applyEvent) {
            // Leaves the screen, passing the confirmed value back to the swap screen.
            postResult("slippage_result_event", it)
            viewModel.clickBack()
        }
    }
}
