/*
 * Three fixed named states; with no equals override, states compare by identity, and toString
 * returns the name given at construction.
 */
package com.walletconnect;

/**
 * Possible lifecycle states, identified by name.
 */
public final class LifecycleState {

    public final String name;

    public LifecycleState(String name) {
        this.name = name;
    }

    public static final LifecycleState ENABLED = new LifecycleState("ENABLED");

    public static final LifecycleState DISABLED = new LifecycleState("DISABLED");

    public static final LifecycleState DESTROYED = new LifecycleState("DESTROYED");

    @Override
    public final String toString() {
        return name;
    }
}
