/*
 * Shows the recovery phrase in a spaced list: the view model's word list is observed and handed to
 * the adapter's update on each emission.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.RecoveryPhraseHolder
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.observe

class RecoveryPhraseFragment : BaseViewModelFragment() {
    lateinit var viewModel: RecoveryPhraseContract.ViewModel

    lateinit var adapter: RecoveryPhraseHolder

    override fun getLayoutId(): Int = R.layout.fragment_recovery_phrase

    override fun provideViewModel(): AbstractViewModel = viewModel

    /**
     * The adapter and the 4-unit spacing go to data binding by variable id, so adapter must be set
     * first.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(
        Pair(2, adapter),
        Pair(3, SpacingItemDecoration(4f, 4f, 4f, 4f))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until the argument arrives, the list holds twelve blank strings.
        observe(viewModel.getItems()) { adapter.update(it) }
    }
}
