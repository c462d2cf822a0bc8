/*
 * Runs when a flow ends, with cause holding the failure or null after normal completion, and
 * branches on mode. Mode 0 closes a reader held by a byte-array channel, mode 1 sends an operation
 * request through the owner's channel, modes 2 to 4 show the error on a view model, and every
 * other mode emits a close result and then shows the error.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion and error handler shared by several flows; [mode] selects what is done
 * with [target] once the flow finishes or fails.
 */
class FlowErrorHandler(
    val target: Any,
    val mode: Int,
): suspend (FlowCollector<*>, Throwable?) -> Unit {

    /**
     * Set only by the secondary constructor, which fixes mode at 1; mode 1 casts it and fails if
     * it is still null.
     */
    var owner: Any? = null

    constructor(owner: SecretRecoveryPhraseFragmentFactory, operation: Operation) : this(operation, 1) {
        this.owner = owner
    }

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (mode) {
            0 -> {
                val holder = target as ByteArrayChannel
                // A missing reader is skipped, and any exception thrown by close is swallowed.
                kotlin.runCatching { (holder.value as MultipartReader?)?.close() }
                Unit
            }

            1 -> {
                (owner as SecretRecoveryPhraseFragmentFactory).requestChannel.send(
                    OperationRequest(target as Operation),
                )
                Unit
            }

            // cause as Throwable throws when the flow ended without an error, so modes 2 and above
            // expect only failures.
            2 -> (target as WalletMainViewModel).showError(cause as Throwable)
            3 -> (target as ReceiveViewModel).showError(cause as Throwable)
            4 -> (target as TokenDetailsViewModel).showError(cause as Throwable)
            else -> (target as WebTransactionConfirmViewModel).run {
                this.emitCloseResult()
                this.showError(cause as Throwable)
            }
        }
    }
}
