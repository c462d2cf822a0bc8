package com.walletconnect

import androidx.paging.LoadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

/**
 * Takes the append generation flow of [e]'s state while holding the state lock,
 * then hands it to [p36.a] as a [LoadType.APPEND] load.
 */
class LoadAppendRoutine(private val e: p36) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snapshot = e
        val holder = snapshot.j
        // The channel is read and wrapped while holding the lock, so no other holder can swap
        // state.j in between. The load itself runs after the lock is released.
        val flow = holder.a.withLock {
            val state = holder.b
            state.j.consumeAsFlow().onStart(s36(state, null))
        }
        p36.a(snapshot, flow, LoadType.APPEND)
    }
}
