package com.veltero.app.ui.fragment.transaction.details

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.walletconnect.l78

/**
 * Stages of the action that runs after a transaction completes; a null state means no action.
 */
@Keep
enum class CompleteState(val title: l78) {
    WAIT(l78(R.string.waiting_transaction)),
    PROGRESS(l78(R.string.verification_data)),
    DONE(l78(R.string.done)),
}
