/*
 * Base for event loop groups that spread work over several executors. next() picks one round-robin
 * from the chooser state held by the parent group, and register() passes a channel promise to the
 * loop that next() returns. The default thread count is fixed once at class load.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MultithreadEventLoopGroupBase extends MultithreadEventExecutorGroup implements EventLoopGroup {
    public static final int DEFAULT_EVENT_LOOP_THREADS;

    static {
        InternalLogger logger = InternalLoggerFactory.getInstance(MultithreadEventLoopGroupBase.class.getName());
        // Uses the property if set, else twice the processor count, and never less than 1. For
        // example, 4 processors give 8, and a property of 0 gives 1.
        DEFAULT_EVENT_LOOP_THREADS = Math.max(1, SystemProperties.getInt("io.grpc.netty.shaded.io.netty.eventLoopThreads", AbstractTask.processorsHolder.availableProcessors() * 2));
        if (logger.isDebugEnabled()) {
            logger.debug(DEFAULT_EVENT_LOOP_THREADS, "-Dio.netty.eventLoopThreads: {}");
        }
    }

    public MultithreadEventLoopGroupBase(int i, ThreadFactory2 threadFactory2, Object[] objArr) {
        super(i, threadFactory2, objArr);
    }

    @Override
    public final EventLoop next() {
        EventExecutor executor;
        ChooserState chooserState = this.chooser;
        int i = chooserState.kind;
        AtomicInteger atomicInteger = chooserState.index;
        EventExecutor[] eventExecutorArr = chooserState.executors;
        switch (i) {
            case 0:
                // The shared counter is taken modulo the array length, so 3 executors and counter
                // 7 pick index 1. Math.abs keeps the index non-negative after the counter wraps
                // negative.
                executor = eventExecutorArr[Math.abs(atomicInteger.getAndIncrement() % eventExecutorArr.length)];
                break;
            // For example, 4 executors and counter 6 give 6 & 3 = 2. The mask stays in range even
            // once the counter turns negative.
            default:
                // power-of-two sized arrays use a bit mask
                executor = eventExecutorArr[atomicInteger.getAndIncrement() & (eventExecutorArr.length - 1)];
                break;
        }
        return (EventLoop) executor;
    }

    @Override
    public final ChannelFuture register(ChannelPromise2 channelPromise2) {
        return ((EventExecutorChild) next()).register(channelPromise2);
    }
}
