/*
 * Emits a running fold of upstream values: the first value passes through unchanged, and each
 * later one is combined with the stored total by transform.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

class EmitTrackingCollector(
    val state: ValueRef,
    val transform: TriFunction,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val sum =
            if (state.value === UninitializedMarker.UNSET) {
                value
            } else {
                transform.invoke(state.value, value)
            }
        state.value = sum
        // The total is stored before emitting, so the next value folds onto it even if downstream
        // suspends.
        downstream.emit(state.value)
    }
}
