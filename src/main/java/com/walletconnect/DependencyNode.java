/*
 * A named graph node whose two maps record a trace for each other node, and findCycle walks the
 * failures map depth-first to build a chain of traces leading to a target. Both maps hold their
 * keys weakly, so an entry can vanish once its key node is no longer referenced elsewhere.
 */
package com.walletconnect;
import com.google.common.collect.MapMaker;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Node in a dependency graph that can trace a path to another node.
 */
public final class DependencyNode {

    public final AbstractMap<DependencyNode, DependencyTrace> failures;
    public final AbstractMap<DependencyNode, DependencyTrace> children;
    public final String name;

    public DependencyNode(String name) {
        MapMaker failuresMaker = new MapMaker();
        failuresMaker.weakKeys();
        failures = (AbstractMap) failuresMaker.makeMap();
        MapMaker childrenMaker = new MapMaker();
        childrenMaker.weakKeys();
        children = (AbstractMap) childrenMaker.makeMap();
        Objects.requireNonNull(name);
        this.name = name;
    }

    public final DependencyTrace findCycle(DependencyNode target, Set<DependencyNode> visited) {
        // A node already in the set returns null, which stops loops among nodes; callers must pass
        // a fresh set for each search.
        if (!visited.add(this)) {
            return null;
        }

        // Recorded directly on this node
        DependencyTrace path = failures.get(target);
        if (path != null) {
            return path;
        }

        // Otherwise search through every recorded node
        for (Map.Entry<DependencyNode, DependencyTrace> entry : failures.entrySet()) {
            DependencyTrace pathToTarget = entry.getKey().findCycle(target, visited);
            if (pathToTarget != null) {
                // Example: if A's failures holds B and B's failures holds target C, searching from
                // A builds a trace from B and A whose stack is A's stored trace for B and whose
                // cause is B's trace for C.
                DependencyTrace depth = new DependencyTrace(entry.getKey(), this);
                depth.setStackTrace(entry.getValue().getStackTrace());
                depth.initCause(pathToTarget);
                return depth;
            }
        }
        return null;
    }
}
