/*
 * Collects the receiver source's updates, with a start emission added in front. They pass through
 * an operation flow that drops nulls and a state transform. Each result goes to a collector
 * adapter built from the given scope.
 */
package com.walletconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ObserveStateRoutine(
    val receiver: StateOwner,
) {
    suspend fun observe(continuation: CoroutineScope2) {
        val compressErrorFlow = flowOnStart(
            receiver.source.updates,
        )
        FlowOperators.applyTransform(
            flow<Any?>(OperationFlowBlock(compressErrorFlow, null, FlowOperation(null, receiver, null), null)).filterNotNull(),
            StateLambda(null, receiver, null, 1),
        ).collect(
            CollectorAdapter(continuation, 0),
        )
    }

    /**
     * The FlowEmitterLambda start action runs before any upstream update is emitted.
     */
    private fun flowOnStart(continuation: Flow<Any?>): Flow<Any?> {
        return continuation.onStart(FlowEmitterLambda(null, null))
    }
}
