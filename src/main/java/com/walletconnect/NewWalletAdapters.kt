package com.walletconnect

import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.StepItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerifyItem
import com.veltero.wallet.R

// The lists of the recovery phrase check (VerificationFragment).

/** The steps of the check, one mark per word to pick. */
class NewWalletWordsAdapter : ItemAdapter<StepItem>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_step
    override fun areItemsTheSame(oldItem: StepItem, newItem: StepItem): Boolean = false
    override fun areContentsTheSame(oldItem: StepItem, newItem: StepItem): Boolean = oldItem == newItem
}

/** The four words offered for the asked place; a tap picks one. */
class NewWalletNumbersAdapter : SelectableAdapter<AnswerItem>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_verification_keys
    override fun areItemsTheSame(oldItem: AnswerItem, newItem: AnswerItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: AnswerItem, newItem: AnswerItem): Boolean = oldItem == newItem
}

/**
 * The places of the phrase's words, the asked one marked; the selected item is the pick for it,
 * which colours that place right or wrong.
 */
class NewWalletWordsStepsAdapter : SelectableAdapter<VerifyItem>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_verification
    override fun areItemsTheSame(oldItem: VerifyItem, newItem: VerifyItem): Boolean = oldItem.position == newItem.position
    override fun areContentsTheSame(oldItem: VerifyItem, newItem: VerifyItem): Boolean = oldItem == newItem
}
