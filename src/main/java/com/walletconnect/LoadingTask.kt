package com.walletconnect

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

/**
 * The handle that BaseViewModel.loadBlocking / loadNotBlocking return: what to do with the
 * result of the work, and with its error instead of the default error popup.
 */
class LoadingTask<T> {
    var successHandler: ((T) -> Unit)? = null
    var errorHandler: ((Throwable) -> Unit)? = null

    fun onSuccess(handler: (T) -> Unit): LoadingTask<T> = apply { successHandler = handler }

    fun onError(handler: (Throwable) -> Unit): LoadingTask<T> = apply { errorHandler = handler }
}

/** Dispatchers.IO with [onError] receiving what the coroutine throws. */
fun Dispatchers.ioCatching(onError: (Throwable) -> Unit): CoroutineContext =
    IO + CoroutineExceptionHandler { _, throwable -> onError(throwable) }
