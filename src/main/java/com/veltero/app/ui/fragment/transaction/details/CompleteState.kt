/*
 * Defines the three completion stages of a transaction action, each carrying the string resource
 * shown as its title.
 */
package com.veltero.app.ui.fragment.transaction.details

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.walletconnect.StringResource

@Keep
enum class CompleteState(val title: StringResource) {
    WAIT(StringResource(R.string.waiting_transaction)),
    PROGRESS(StringResource(R.string.verification_data)),
    DONE(StringResource(R.string.done)),
}
