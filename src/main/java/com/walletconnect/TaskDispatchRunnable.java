/*
 * One Runnable type whose kind picks the action run performs on target, with payload and flag as
 * that action's inputs. Kind 0 drives a swipe-dismiss settle loop that re-posts itself on each
 * animation frame; 1 dispatches an event; 2 and 4 close a channel, optionally deregister it on its
 * event loop, release it and notify a callback, for the channel and server-channel types
 * respectively; 3 and every other value forward a throwable to an exception handler. All fields
 * are final, so a re-posted instance repeats the same action.
 */
package com.walletconnect;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Kinds 0 to 4 have their own cases; any other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;

    public TaskDispatchRunnable(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Same fields in another parameter order, with the payload typed as a Future; run still casts
     * the payload to whatever type its kind's branch expects.
     */
    public TaskDispatchRunnable(Object target, boolean flag, Future future, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = future;
    }

    /**
     * Depends on kind: a View for 0, a ChannelEvent for 1, a TaskCallback for 2, a Throwable for 3
     * and the default, and a ChannelPromise for 4.
     */
    public final Object payload;

    /**
     * Depends on kind: SwipeDismissBehavior, ChannelManager, ChannelHolder, ExceptionHandler and
     * ServerChannelHolder for 0 to 4, and ServerExceptionHandler otherwise; a mismatched type
     * throws ClassCastException in run.
     */
    public final Object target;

    /**
     * For 0 it decides whether the dismiss listener is called, for 2 and 4 whether the channel is
     * deregistered, and for the other kinds it is passed on unchanged.
     */
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.kind) {
            // While the drag helper is still settling, the runnable re-posts itself for the next
            // frame; once settling stops, or there is no helper, it notifies the listener if flag
            // is set. Example: three frames of settling mean three re-posts and then at most one
            // onDismiss call.
            case 0: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                DragHelper viewDragHelper = swipeDismissBehavior.a;
                View view = (View) this.payload;
                if (viewDragHelper == null || !viewDragHelper.continueSettling()) {
                    if (this.flag) {
                        OnDismissListener listener = swipeDismissBehavior.b;
                        if (listener != null) {
                            listener.onDismiss(view);
                        }
                    }
                } else {
                    WeakHashMap weakConcurrentHashMap = ViewCompatCache.tagMap;
                    // Posting this keeps the same kind, target, payload and flag on each frame.
                    ViewCompatBackground.postOnAnimation(view, this);
                }
                return;
            }
            // Forwards the event and flag in one call.
            case 1:
                ((ChannelManager) this.target).dispatcher.dispatch((ChannelEvent) this.payload, this.flag);
                return;
            // Closes the channel state and then runs the same follow-up whether or not closing
            // threw: optional deregistration, release if still marked closing, and then callback
            // notification.
            case 2: {
                try {
                    ((ChannelHolder) this.target).channelState.closeChannel();

                } catch (Throwable closeError) {
                    try {
                        ChannelLogger.logger.warn("Unexpected exception occurred while deregistering a channel.", closeError);
                    } finally {
                        if (this.flag) {
                            ChannelContext channelContext = ((ChannelHolder) this.target).channelState.channelContext;
                            // getClass() acts only as a null check on the context before its core
                            // is used.
                            channelContext.getClass();
                            InternalLogger internalLogger = ChannelUtils.logger;
                            ChannelCore channelCore = channelContext.core;
                            // Deregistration has to happen on the channel's own event loop: on
                            // that thread it runs directly, and from any other thread a
                            // DeregisterTask is handed to the executor to run there later.
                            EventExecutor eventExecutor = (EventExecutor) channelCore.executor();
                            if (eventExecutor.inEventLoop()) {
                                // An unregistered core gets scheduleDeregister instead; a
                                // deregister that throws is reported through notifyException
                                // rather than escaping run.
                                if (!channelCore.isRegistered()) {
                                    channelCore.scheduleDeregister();
                                } else {
                                    try {
                                        channelCore.deregister(channelCore);
                                    } catch (Throwable deregisterError) {
                                        channelCore.notifyException(deregisterError);
                                    }
                                }
                            } else {
                                eventExecutor.execute(new DeregisterTask(channelCore, 3));
                            }
                        }
                        // closing is cleared before release, so a later run on the same state does
                        // not release again unless closing is set anew.
                        if (((ChannelHolder) this.target).channelState.closing) {
                            ((ChannelHolder) this.target).channelState.closing = false;
                            ChannelUtils.releaseChannel(((ChannelHolder) this.target).channelState.channelContext.core);
                        }
                        ChannelHolder channelHolder = (ChannelHolder) this.target;
                        TaskCallback callback = (TaskCallback) this.payload;
                        // This is only a null check on the holder, because notifyCallback is
                        // static and receives just the callback.
                        channelHolder.getClass();
                        // Notification comes last, after deregistration and release.
                        ChannelHolder.notifyCallback(callback);
                    }
                    // Returning from the catch means the code below, which repeats the finally
                    // steps, runs only for a close that did not throw.
                    return;
                }
                // Same steps as the finally block above; a change to one copy has to be made in
                // the other.
                if (this.flag) {
                    ChannelContext channelContext2 = ((ChannelHolder) this.target).channelState.channelContext;
                    channelContext2.getClass();
                    InternalLogger internalLogger2 = ChannelUtils.logger;
                    ChannelCore channelCore2 = channelContext2.core;
                    EventExecutor eventExecutor2 = (EventExecutor) channelCore2.executor();
                    if (eventExecutor2.inEventLoop()) {
                        if (!channelCore2.isRegistered()) {
                            channelCore2.scheduleDeregister();
                        } else {
                            try {
                                channelCore2.deregister(channelCore2);
                            } catch (Throwable deregisterError) {
                                channelCore2.notifyException(deregisterError);
                            }
                        }
                    } else {
                        eventExecutor2.execute(new DeregisterTask(channelCore2, 3));
                    }
                }
                if (((ChannelHolder) this.target).channelState.closing) {
                    ((ChannelHolder) this.target).channelState.closing = false;
                    ChannelUtils.releaseChannel(((ChannelHolder) this.target).channelState.channelContext.core);
                }
                ChannelHolder channelHolder2 = (ChannelHolder) this.target;
                TaskCallback callback = (TaskCallback) this.payload;
                channelHolder2.getClass();
                ChannelHolder.notifyCallback(callback);
                return;
            }
            // Forwards the throwable and flag to the handler.
            case 3:
                ((ExceptionHandler) this.target).handleException((Throwable) this.payload, this.flag);
                return;
            // Server-channel twin of case 2 with the same order (close, optional deregister on the
            // event loop, release while closing, then notify), using server types and a
            // ChannelPromise payload.
            case 4: {
                try {
                    ((ServerChannelHolder) this.target).channelState.closeChannel();
                } catch (Throwable closeError) {
                    try {
                        // A throwing warn still lets finally finish the follow-up before the
                        // exception leaves run.
                        ServerChannelLogger.logger.warn("Unexpected exception occurred while deregistering a channel.", closeError);
                    } finally {
                        if (this.flag) {
                            ServerChannelContext serverChannelContext = ((ServerChannelHolder) this.target).channelState.channelContext;
                            serverChannelContext.getClass();
                            ServerInternalLogger serverInternalLogger = ServerChannelUtils.logger;
                            ServerChannelCore serverChannelCore = serverChannelContext.core;
                            ServerEventExecutor serverEventExecutor = (ServerEventExecutor) serverChannelCore.executor();
                            // Same thread rule as case 2: deregistration runs directly only inside
                            // the event loop, and otherwise a ServerDeregisterTask is queued.
                            if (serverEventExecutor.inEventLoop()) {
                                if (!serverChannelCore.isRegistered()) {
                                    serverChannelCore.scheduleDeregister();
                                } else {
                                    try {
                                        serverChannelCore.deregister(serverChannelCore);
                                    } catch (Throwable deregisterError) {
                                        serverChannelCore.notifyException(deregisterError);
                                    }
                                }
                            } else {
                                serverEventExecutor.execute(new ServerDeregisterTask(serverChannelCore, 3));
                            }
                        }
                        // Clearing closing first keeps a repeated run from releasing the channel a
                        // second time.
                        if (((ServerChannelHolder) this.target).channelState.closing) {
                            ((ServerChannelHolder) this.target).channelState.closing = false;
                            ServerChannelUtils.releaseChannel(((ServerChannelHolder) this.target).channelState.channelContext.core);
                        }
                        ServerChannelHolder serverChannelHolder = (ServerChannelHolder) this.target;
                        ChannelPromise callback = (ChannelPromise) this.payload;
                        serverChannelHolder.getClass();
                        // The promise is notified after deregistration and release.
                        ServerChannelHolder.notifyCallback(callback);
                    }
                    return;
                }
                // Mirrors the finally block above for a close that succeeded.
                if (this.flag) {
                    ServerChannelContext serverChannelContext2 = ((ServerChannelHolder) this.target).channelState.channelContext;
                    serverChannelContext2.getClass();
                    ServerInternalLogger serverInternalLogger2 = ServerChannelUtils.logger;
                    ServerChannelCore serverChannelCore2 = serverChannelContext2.core;
                    ServerEventExecutor serverEventExecutor2 = (ServerEventExecutor) serverChannelCore2.executor();
                    if (serverEventExecutor2.inEventLoop()) {
                        if (!serverChannelCore2.isRegistered()) {
                            serverChannelCore2.scheduleDeregister();
                        } else {
                            try {
                                serverChannelCore2.deregister(serverChannelCore2);
                            } catch (Throwable deregisterError) {
                                serverChannelCore2.notifyException(deregisterError);
                            }
                        }
                    } else {
                        serverEventExecutor2.execute(new ServerDeregisterTask(serverChannelCore2, 3));
                    }
                }
                if (((ServerChannelHolder) this.target).channelState.closing) {
                    ((ServerChannelHolder) this.target).channelState.closing = false;
                    ServerChannelUtils.releaseChannel(((ServerChannelHolder) this.target).channelState.channelContext.core);
                }
                ServerChannelHolder serverChannelHolder2 = (ServerChannelHolder) this.target;
                ChannelPromise callback = (ChannelPromise) this.payload;
                serverChannelHolder2.getClass();
                ServerChannelHolder.notifyCallback(callback);
                return;
            }
            // Reached by every kind outside 0 to 4.
            default:
                ((ServerExceptionHandler) this.target).handleException((Throwable) this.payload, this.flag);
                return;
        }
    }
}
