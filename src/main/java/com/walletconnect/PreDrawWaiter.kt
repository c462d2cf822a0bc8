/*
 * Suspends until a view is about to draw, unless ViewReadiness already has a value for this
 * waiter, in which case that value is returned at once. A pre-draw listener resumes the coroutine
 * and removes itself after one pass, and when once is set it also cancels that drawing pass by
 * returning false. Cancelling the coroutine removes the listener. Equality and hashing use only
 * the view and the flag, so two waiters for the same view and mode compare equal.
 */
package com.walletconnect

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PreDrawWaiter(
    val view: View,
    val once: Boolean
) : CacheFactory {

    override suspend fun awaitPreDraw(): Any {
        return ViewReadiness.currentValue(this) ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver

            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (once) {
                        view.viewTreeObserver
                            .removeOnPreDrawListener(this)
                        // isActive keeps a coroutine that was already cancelled from being
                        // resumed.
                        if (continuation.isActive) continuation.resume(Unit)
                        return false
                    }
                    // Otherwise the listener also removes itself after the first pass, but returns
                    // true so that drawing pass goes ahead.
                    view.viewTreeObserver
                        .removeOnPreDrawListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(listener)
            continuation.invokeOnCancellation {
                viewTreeObserver
                    .removeOnPreDrawListener(listener)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreDrawWaiter) return false
        if (this.view != other.view) return false
        if (this.once != other.once) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + once.hashCode()
        return result
    }
}
