/*
 * Quiz screen where the user shows the recovery phrase was saved: three adapters show the view
 * model's verify items, answer choices and step states, and a tapped choice goes back to the view
 * model's select.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.NewWalletNumbersAdapter
import com.walletconnect.NewWalletWordsAdapter
import com.walletconnect.NewWalletWordsStepsAdapter
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.observe

class VerificationFragment : BaseViewModelFragment() {
    lateinit var viewModel: VerificationContract.ViewModel

    lateinit var adapter: NewWalletWordsAdapter

    lateinit var adapterNumbers: NewWalletNumbersAdapter

    lateinit var adapterSteps: NewWalletWordsStepsAdapter

    override fun getLayoutId(): Int = R.layout.fragment_verification

    override fun provideViewModel(): VerificationContract.ViewModel = viewModel

    /**
     * The adapters and a 4-unit spacing decoration reach the layout's data binding as id and value
     * pairs, so all three adapters must be assigned before the view is bound.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(
        Pair(2, adapter),
        Pair(4, adapterNumbers),
        Pair(5, adapterSteps),
        Pair(3, SpacingItemDecoration(4f, 4f, 4f, 4f))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four observers, one per view model flow.
        observe(viewModel.getItems()) { adapterSteps.submitList(it) }
        observe(viewModel.getAnswers()) { adapterNumbers.submitList(it) }
        observe(viewModel.getSteps()) { adapter.submitList(it) }
        // The pick is shown on the asked place: the same word object there is right.
        observe(viewModel.getCurrentAnswer()) { answer ->
            adapterSteps.setSelectedItem(answer?.let { VerifyItem(viewModel.getCurrentStep().value.seedPosition + 1, it.word, true) })
        }
        // Each selected entry is expected to be an AnswerItem, and the cast fails for any other
        // type.
        adapterNumbers.setSelectListener { viewModel.select(it as AnswerItem) }
    }
}
