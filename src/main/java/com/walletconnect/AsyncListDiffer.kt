/*
 * Builds a listener and processor for the differ and exposes processor output: updates without
 * nulls, and events as a read-only shared flow.
 */
package com.walletconnect

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull

class AsyncListDiffer<T: Any>(val diffCallback: NavigationHelper<T>, val updateCallback: AdapterUpdateCallback, val mainDispatcher: CoroutineContext, val workerDispatcher: CoroutineContext) {
    val listener = DifferListener(this)

    /**
     * Initializers run in declaration order, so listener must stay above this line for the
     * processor to receive it.
     */
    val processor = DifferProcessor(this, listener, mainDispatcher)

    val generation = AtomicInteger(0)

    val updates = processor.updates.filterNotNull()

    val events = processor.events.asSharedFlow()
    var submitting = false

    companion object {
        init {
            // Installs a default instance unless one has already been set.
            val value = com.walletconnect.AbstractTask.instance
            com.walletconnect.AbstractTask.instance = value ?: PlatformHelper()
        }
    }
}
