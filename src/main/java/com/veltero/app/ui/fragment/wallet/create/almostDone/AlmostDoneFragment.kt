/*
 * Hosts the wallet-naming screen and passes the results of its child dialogs back into its view
 * model.
 */
package com.veltero.app.ui.fragment.wallet.create.almostDone

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observeFragmentResult

class AlmostDoneFragment : BaseViewModelFragment() {
    /**
     * Must be assigned before provideViewModel or onViewCreated runs, or the lateinit access
     * throws.
     */
    lateinit var viewModel: AlmostDoneContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_almost_done

    override fun provideViewModel(): AbstractViewModel = viewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emoji dialog returns a String that becomes the icon, and the index picker returns an
        // Int that becomes the index text.
        observeFragmentResult("emoji_result", String::class, viewModel::setIcon)
        observeFragmentResult("event_key_select_index_wallet", Int::class, viewModel::changeIndex)
    }
}
