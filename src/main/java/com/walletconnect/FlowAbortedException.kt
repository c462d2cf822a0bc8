/*
 * A cancellation that stops a flow early and records which collector aborted it.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class FlowAbortedException(owner: FlowAbortOwner) :
    CancellationException("Flow was aborted, no more elements needed") {
    val collector: FlowCollector<*> = owner
}
