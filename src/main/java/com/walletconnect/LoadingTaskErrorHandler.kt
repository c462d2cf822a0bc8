package com.walletconnect

import com.veltero.app.ui.model.BaseViewModel
import java.util.concurrent.CancellationException

/**
 *  Error callback of loadNotBlocking: releases the activity lock (mode 0) or the loading
 *  state (other modes), logs the error and passes it to the handler of [c], falling back to showError.
 */
class LoadingTaskErrorHandler(private val b: BaseViewModel, private val c: LoadingTask<*>, private val a: Int) :
    ArityLambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        when (a) {
            0 -> {
                // The lock is released before the cancellation check, so cancellation still
                // unlocks the activity but is neither logged nor reported.
                b.unlockActivity()
                if (e !is CancellationException) {
                    b.log("loadNotBlocking error ${e::class.java.simpleName}")
                    b.log("loadNotBlocking error message ${e.message}")
                    val fallback = { b.showError(e) }
                    // The handler in c takes precedence. The fallback n50 runs only if c.errorHandler is null
                    // or its call yields null.
                    c.errorHandler?.invoke(e) ?: fallback.invoke()
                }
            }
            else -> {
                // As in mode 0, loading is hidden even on cancellation, which is otherwise silent.
                b.hideLoading()
                if (e !is CancellationException) {
                    b.log("loadNotBlocking error ${e::class.java.simpleName}")
                    b.log("loadNotBlocking error message ${e.message}")
                    val fallback = { b.showError(e) }
                    c.errorHandler?.invoke(e) ?: fallback.invoke()
                }
            }
        }
    }
}
