/*
 * Provides an unbounded thread pool with no core threads. Idle threads end after 60 seconds, and a
 * SynchronousQueue hands each task straight to a thread.
 */
package com.walletconnect

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CachedThreadPoolHolder(threadFactory: ThreadFactoryProvider) {
    val executor = ThreadPoolExecutor(
        0,
        Int.MAX_VALUE,
        60L,
        TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        threadFactory
    )
}
