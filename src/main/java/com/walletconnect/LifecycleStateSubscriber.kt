/*
 * Requests one lifecycle state on start, forwards each received state and the completion to the
 * DependencyHolder as events, and rethrows errors.
 */
package com.walletconnect

import java.util.concurrent.atomic.AtomicInteger

class LifecycleStateSubscriber(val stateManager: DependencyHolder) :
    BaseSubscriber() {

    val pendingCount = AtomicInteger()

    // Asks for the first lifecycle state once subscribed.
    override fun onStart() {
        subscription.get().request(1)
    }

    override fun onNext(lifecycleState: LifecycleState) {
        val pending = pendingCount.decrementAndGet()
        // Clamps the counter at zero: with 0 pending, a state makes it -1 and this resets it to 0.
        if (pending < 0) pendingCount.set(0)
        stateManager.dispatchEvent(LifecycleEvent(lifecycleState))
    }

    override fun onError(throwable: Throwable) {
        throw throwable
    }

    override fun onComplete() {
        stateManager.dispatchEvent(LifecycleCompletion)
    }
}
