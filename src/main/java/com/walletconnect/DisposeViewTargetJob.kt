package com.walletconnect

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

/**
 * Disposes the current request delegate of [manager], if it exists, and clears it.
 */
fun disposeRequestBlock(manager: ViewTargetRequestManager): suspend CoroutineScope.() -> Unit = {
    val requestDelegate = manager.currentRequest
    if (requestDelegate != null) {
        // The job is cancelled before its observers are removed. The target is removed only when
        // it observes the lifecycle itself.
        requestDelegate.job.cancel()
        val target = requestDelegate.target
        val lifecycle = requestDelegate.lifecycle
        if (target is LifecycleObserver) lifecycle.removeObserver(target)
        lifecycle.removeObserver(requestDelegate)
    }
    manager.currentRequest = null
}
