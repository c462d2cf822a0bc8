/*
 * Counts completions on a shared PromiseAggregator, keeps the first failure seen, and calls finish
 * once every expected future has completed and the aggregator has a head. Counting always happens
 * on the aggregator's executor. A call from inside its event loop runs at once, and any other call
 * is handed over as a TaskRunnable4.
 */
package com.walletconnect;

public final class TaskCompletionListener implements ChannelFutureListener {
    public final PromiseAggregator taskData;

    public TaskCompletionListener(PromiseAggregator promiseAggregator) {
        this.taskData = promiseAggregator;
    }

    public final void handleCompletion(CallbackFuture callbackFuture) {
        PromiseAggregator taskData2 = this.taskData;
        taskData2.completedCount++;
        if (!callbackFuture.isSuccess()) {
            if (taskData2.failure == null) {
                taskData2.failure = callbackFuture.getFailure();
            }
        }
        if (taskData2.completedCount == taskData2.totalCount && taskData2.head != null) {
            taskData2.finish();
        }
    }

    @Override
    public final void operationComplete(CallbackFuture callbackFuture) {
        PromiseAggregator taskData = this.taskData;
        if (((EventLoop) ((ThreadOwnable) taskData.executor)).inEventLoop()) {
            handleCompletion(callbackFuture);
            return;
        }
        ((ThreadOwnable) taskData.executor).execute(new TaskRunnable4(27, this, callbackFuture));
    }
}
