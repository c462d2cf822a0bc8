package com.walletconnect

import com.veltero.app.exception.NetworkCloudException
import com.veltero.app.exception.NetworkException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A "Forbidden" message counts first, with case-sensitive matching and for any type, even
 * NetworkException. A RuntimeException with a cause is judged by that cause alone.
 */
fun isNetworkError(throwable: Throwable): Boolean {
    if (throwable.message.equals("Forbidden", false)) return true
    if (throwable is NetworkException) return false
    if (throwable is RuntimeException) {
        val cause = throwable.cause
        if (cause != null) return isNetworkError(cause)
    }
    return throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is NetworkCloudException
}
