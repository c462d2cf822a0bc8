/*
 * A retry-wait state holding the timer's Disposable, the retry count and the delay in
 * milliseconds.
 */
package com.walletconnect

data class WaitingToRetry(
    val timerDisposable: Disposable,
    val retryCount: Int,
    val retryInMillis: Long
) : EmptyBase()
