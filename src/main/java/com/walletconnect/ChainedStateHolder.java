/*
 * Holds a mutable link with a parent reference, a state object, a value and a long, plus a scope
 * fixed at construction.
 */
package com.walletconnect;

public final class ChainedStateHolder {
    public static final ObjectPool lazyDefault = ObjectPool.of(new IndexedFactory(11));
    public long lastUpdated;
    public ChainedStateHolder parent;
    public final Scope scope;
    public StateObject state;
    public Object value;

    public ChainedStateHolder(ScopeImpl scope) {
        this.scope = scope;
    }
}
