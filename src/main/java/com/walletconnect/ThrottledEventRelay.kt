/*
 * Relays lifecycle states from upstream to subscribers, optionally throttled in time. Events enter
 * upstreamProcessor through emit or the EventSubscriber callbacks, pass LatestFlowable, a
 * transform, an optional ThrottledFlowable and a second transform, and go to a RelaySubscriber
 * built on this relay. Subscribers attach to throttledDownstream, which reads downstreamProcessor
 * on the computation scheduler. Upstream completion and errors are turned into TerminatedState
 * instead of ending the stream.
 */
package com.walletconnect

import java.util.concurrent.TimeUnit

class ThrottledEventRelay @JvmOverloads constructor(timeout: Long = 0) : Lifecycle2, EventSubscriber<LifecycleState> {

    val upstreamProcessor: EventProcessor<LifecycleState>
    val downstreamProcessor: EventProcessor<LifecycleState>
    val throttledDownstream: ScheduledLifecycle

    init {
        val scheduler: Scheduler = SchedulerPool.computation
        upstreamProcessor = PublishEventProcessor()
        downstreamProcessor = BehaviorEventProcessor()
        // Subscribers read downstreamProcessor through LatestFlowable with capacity 1, scheduled
        // on the computation scheduler.
        throttledDownstream = ScheduledLifecycle(LatestFlowable(downstreamProcessor, 1), scheduler)

        val upstream = TransformedFlowable(LatestFlowable(upstreamProcessor, 1), IndexedFunction(13))
        // The timed operator is only applied when a timeout is set.
        val throttledUpstream = if (timeout != 0L) {
            // With the default timeout of 0 events skip ThrottledFlowable; a timeout of 500 builds
            // it with 500 and TimeUnit.MILLISECONDS.
            val unit = TimeUnit.MILLISECONDS
            if (unit == null) {
                throw NullPointerException("unit is null")
            }
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            ThrottledFlowable(upstream, timeout, unit, scheduler)
        } else {
            upstream
        }
        // The subscription is made in init, so events emitted right after construction already
        // enter the chain.
        TransformedFlowable(StreamFlowable.fromSource(throttledUpstream), IndexedFunction(14))
            .subscribeWith(RelaySubscriber(this))
    }


    /**
     * Wraps this relay's downstream and each of others in ScheduledFunction on the same scheduler,
     * combines them with IndexedFunction(11) over the shared buffer size, maps the result with
     * IndexedFunction(12) and runs it on this relay's scheduler.
     */
    fun merge(vararg others: Lifecycle2): Lifecycle2 {
        val scheduler = throttledDownstream.scheduler
        val sources = (listOf(throttledDownstream) + others).map { lifecycle ->
            val source = StreamFlowable.fromSource(lifecycle)
            val unit = TimeUnit.MILLISECONDS
            if (unit == null) {
                throw NullPointerException("unit is null")
            }
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            ComposedFlowable(source, ScheduledFunction(19, unit, scheduler), 1)
        }
        val bufferSize = StreamFlowable.bufferSize
        // Fails if the shared buffer size is not positive.
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize")
        val combined = CombinedFlowable(sources, IndexedFunction(11), bufferSize)
        val flowable = ComposedFlowable(combined, IndexedFunction(12), 1)
        return ScheduledLifecycle(flowable, scheduler)
    }


    fun emit(event: LifecycleState) {
        upstreamProcessor.onNext(event)
    }

    /**
     * Subscribers see TerminatedState instead of the terminal signal; in onError the throwable
     * itself is dropped.
     */
    override fun onComplete() {
        upstreamProcessor.onNext(TerminatedState)
    }

    override fun onError(error: Throwable) {
        upstreamProcessor.onNext(TerminatedState)
    }

    override fun onNext(item: LifecycleState) {
        emit(item)
    }

    override fun onSubscribe(s: EventSubscription) {
        upstreamProcessor.onSubscribe(s)
    }

    /**
     * Subscribers attach downstream only and never see upstreamProcessor directly.
     */
    override fun subscribe(s: EventSubscriber<in LifecycleState>?) {
        throttledDownstream.subscribe(s)
    }
}
