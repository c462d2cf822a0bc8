/*
 * Forwards a state holder's updates to a collector after first posting the current state as an
 * event, unless that state is Loading.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

class StateCollector(owner: StateHolder) {
    private val owner: StateHolder

    init {
        this.owner = owner
    }

    suspend fun collect(collector: FlowCollector<Any>) {
        val result = owner.state.value

        if (result !is Loading)
            owner.events.post(StateChange(result))

        // dropWhile skips only the leading values equal to the snapshot already read. After the
        // first different value, every value passes, including later ones equal to it.
        collector.emitAll(StateUpdatesFlow(owner.state.dropWhile { it == result }, 0))
    }

}
