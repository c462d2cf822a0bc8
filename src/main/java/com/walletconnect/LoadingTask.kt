package com.walletconnect

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

/**
 * The handle that BaseViewModel.loadBlocking / loadNotBlocking return: what to do with the
 * result of the work, and with its error instead of the default error popup.
 */
class LoadingTask<T> {
    private var setHandler: ((T) -> Unit)? = null
    private var early: List<T>? = null

    /**
     * The work starts before the caller sets the handler: while none is set, the getter hands out a keeper, and a
     * result that came first goes to the handler when it is set (on an IO thread, as the work's own would).
     */
    var successHandler: ((T) -> Unit)?
        get() = synchronized(this) { setHandler ?: { value: T -> keep(value) } }
        set(value) {
            val kept = synchronized(this) { setHandler = value; early.also { if (value != null) early = null } }
            if (value != null && kept != null) Dispatchers.IO.dispatch(EmptyCoroutineContext, Runnable { value(kept[0]) })
        }

    private fun keep(value: T) {
        synchronized(this) { setHandler ?: null.also { early = listOf(value) } }?.invoke(value)
    }

    var errorHandler: ((Throwable) -> Unit)? = null

    fun onSuccess(handler: (T) -> Unit): LoadingTask<T> = apply { successHandler = handler }

    fun onError(handler: (Throwable) -> Unit): LoadingTask<T> = apply { errorHandler = handler }
}

/** Dispatchers.IO with [onError] receiving what the coroutine throws. */
fun Dispatchers.ioCatching(onError: (Throwable) -> Unit): CoroutineContext =
    IO + CoroutineExceptionHandler { _, throwable -> onError(throwable) }
