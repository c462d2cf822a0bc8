package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, init: T): StateFlow<T> {
    // Readers see init until upstream emits; collection stops when the scope is cancelled.
    val state = MutableStateFlow<T>(init)
    // Every upstream value is written straight into the state flow.
    scope.launch { this@toStateFlow.collect(state) }
    return state
}
