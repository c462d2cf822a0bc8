/*
 * Keeps a counter and the last published Boolean in one state flow; each publish bumps the
 * counter, so repeated equal values still emit.
 */
package com.walletconnect

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EventCounter {
    val stateFlow = MutableStateFlow<Pair<Int, Boolean?>>(Pair(Int.MIN_VALUE, null))
    val stateFlowView: StateFlow<Pair<Int, Boolean?>> = stateFlow.asStateFlow()

    fun publish(data: Boolean) {
        stateFlow.value = Pair(stateFlow.value.first + 1, data)
    }
}
