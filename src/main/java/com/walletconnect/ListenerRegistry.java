/*
 * Keeps, for each event class, a map from handler to the executor it runs on, plus a queue of
 * pending events; the constructor's executor is kept as the default.
 */
package com.walletconnect;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {
    public final Executor defaultExecutor;
    public final HashMap handlers;
    public ArrayDeque pendingEvents;

    public ListenerRegistry(Executor executor) {
        this.handlers = new HashMap();
        this.pendingEvents = new ArrayDeque();
        this.defaultExecutor = executor;
    }

    /**
     * Synchronized, so the check-then-create of the inner map runs once per key. Every handler
     * goes under the SubscribedEvent key, and registering a handler again replaces its executor.
     */
    public final synchronized void registerListener(Executor executor, EventHandler handler) {
        // Throws NullPointerException for a null executor before anything is stored.
        executor.getClass();
        HashMap hashMap = this.handlers;
        if (!hashMap.containsKey(SubscribedEvent.class)) {
            hashMap.put(SubscribedEvent.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) hashMap.get(SubscribedEvent.class)).put(handler, executor);
    }
}
