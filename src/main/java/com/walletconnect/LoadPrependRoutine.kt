/*
 * Reads the shared state under its lock to turn the prepend channel into a flow. That flow is then
 * collected outside the lock as PREPEND load hints.
 */
package com.walletconnect

import androidx.paging.LoadType

import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

class LoadPrependRoutine(
    val sender: PageSnapshot,
) {
    suspend fun load() {
        val holder = this.sender.stateHolder
        val flow = holder.lock.withLock {
            val state = holder.state
            state.prependIdChannel.consumeAsFlow().onStart(PrependStartAction(state, null))
        }
        this.sender.collectLoadHints(flow, LoadType.PREPEND)
    }
}
