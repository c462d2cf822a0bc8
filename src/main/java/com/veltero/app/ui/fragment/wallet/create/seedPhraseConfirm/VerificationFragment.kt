package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.az8
import com.walletconnect.bz8
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.SpacingItemDecoration
import com.walletconnect.xy8
import com.walletconnect.yy8
import com.walletconnect.observe

class VerificationFragment : BaseViewModelFragment() {
    lateinit var viewModel: VerificationContract.ViewModel

    lateinit var adapter: xy8

    lateinit var adapterNumbers: az8

    lateinit var adapterSteps: bz8

    override fun getLayoutId(): Int = R.layout.fragment_verification

    override fun provideViewModel(): VerificationContract.ViewModel = viewModel

    /**
     * Reads three lateinit adapters, so each must be assigned before this runs or it throws.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(
        Pair(2, adapter),
        Pair(4, adapterNumbers),
        Pair(5, adapterSteps),
        Pair(3, SpacingItemDecoration(4f, 4f, 4f, 4f))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four observers, one per view model flow, told apart by the second yy8 argument.
        observe(viewModel.getItems(), yy8(this, 0))
        observe(viewModel.getAnswers(), yy8(this, 1))
        observe(viewModel.getSteps(), yy8(this, 2))
        observe(viewModel.getCurrentAnswer(), yy8(this, 3))
        // Every clicked item is cast to AnswerItem; any other type throws ClassCastException.
        adapterNumbers.j { viewModel.select(it as AnswerItem) }
    }
}
