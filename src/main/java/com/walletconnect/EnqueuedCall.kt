/*
 * Runs a queued network call on the current worker thread and reports the result through the
 * callback, calling onResponse or onFailure but never both. While it runs, the thread is renamed
 * after the request's redacted URL, and its old name is restored afterwards. However the call
 * ends, the client's dispatcher is told this runnable finished.
 */
package com.walletconnect

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class EnqueuedCall(
    val call: NetworkCall,
    val callback: ResponseCallback,
) : Runnable {
    @Volatile
    var callCount: AtomicInteger = AtomicInteger(0)

    override fun run() {
        val stringBuilder = StringBuilder()
        stringBuilder.append("OkHttp ")
        stringBuilder.append(this.call.request.url.redacted())
        val threadName = stringBuilder.toString()
        val currentThread = Thread.currentThread()
        val name = currentThread.name
        currentThread.name = threadName
        try {
            this.call.timeout.enter()
            var exception: IOException? = null
            var signalledCallback = false
            try {
                try {
                    val response = this.call.fetchResponse()
                    // Set before onResponse so that an exception thrown by the callback itself is
                    // not reported back to it as a failure.
                    signalledCallback = true
                    this.callback.onResponse(this.call, response)
                } catch (e: IOException) {
                    exception = e
                } catch (th: Throwable) {
                    this.call.cancel()
                    if (!signalledCallback) {
                        val canceledException = IOException("canceled due to " + th)
                        canceledException.addSuppressed(th)
                        this.callback.onFailure(this.call, canceledException)
                    }
                    // Non-I/O errors cancel the call, tell the callback if it has not yet been
                    // told, and are rethrown.
                    throw th
                }
                if (exception != null) {
                    // A failure after the response was delivered is only logged.
                    if (signalledCallback) {
                        val message = "Callback failure for " + NetworkCall.loggableString(this.call)
                        PlatformLogger.log(4, message, exception)
                    } else {
                        this.callback.onFailure(this.call, exception)
                    }
                }
            } finally {
                this.call.client.dispatcher.finished(this)
            }
        } finally {
            currentThread.name = name
        }
    }
}
