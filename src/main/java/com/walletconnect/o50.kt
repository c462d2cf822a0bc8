package com.walletconnect

import com.veltero.app.ui.model.BaseViewModel
import java.util.concurrent.CancellationException

/**
 *  Error callback of loadNotBlocking: releases the activity lock (mode 0) or the loading
 *  state (other modes), logs the error and passes it to the handler of [c], falling back to [n50].
 */
class o50(private val b: BaseViewModel, private val c: vv4, private val a: Int) :
    rq4(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        when (a) {
            0 -> {
                // The lock is released before the cancellation check, so cancellation still
                // unlocks the activity but is neither logged nor reported.
                b.unlockActivity()
                if (e !is CancellationException) {
                    l0(b, "loadNotBlocking error ${e::class.java.simpleName}")
                    l0(b, "loadNotBlocking error message ${e.b()}")
                    val fallback = n50(b, e, 0)
                    // The handler in c takes precedence. The fallback n50 runs only if c.b is null
                    // or its call yields null.
                    c.b?.invoke(e) ?: fallback.invoke()
                }
            }
            else -> {
                // As in mode 0, loading is hidden even on cancellation, which is otherwise silent.
                b.hideLoading()
                if (e !is CancellationException) {
                    l0(b, "loadNotBlocking error ${e::class.java.simpleName}")
                    l0(b, "loadNotBlocking error message ${e.b()}")
                    val fallback = n50(b, e, 1)
                    c.b?.invoke(e) ?: fallback.invoke()
                }
            }
        }
    }
}
