package com.walletconnect;

/**
 * The stack trace recorded for one edge of the dependency graph, from one node to the next; its
 * message names both nodes ("from -> to"). DependencyNode chains them into the path of a cycle.
 */
public final class DependencyTrace extends IllegalStateException {
    public DependencyTrace(DependencyNode from, DependencyNode to) {
        super(from.name + " -> " + to.name);
    }
}
