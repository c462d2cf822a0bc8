/*
 * Two mirrored recursive walks over linked nodes that give the extreme position reachable from a
 * start node: findMaxPosition keeps the largest, findMinPosition the smallest. Each follows a
 * node's k list, skips entries sharing the node's d, stops at a node whose d is a c, and jumps
 * between d.h_2 and d.i by d.j().
 */
package com.walletconnect;

import java.util.ArrayList;

public final class ChainRunCalculator {

    public androidx.constraintlayout.core.widgets.analyzer.h chainRun;
    public ArrayList runs;

    /**
     * Each a in k with a different d is walked at this position plus its own f. For example, from
     * 10 an entry with f 5 is walked from 15, so the result is at least 15.
     */
    public static long findMaxPosition(androidx.constraintlayout.core.widgets.analyzer.a node, long position) {
        androidx.constraintlayout.core.widgets.analyzer.h run = node.d;
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.c) {
            return position;
        }
        int size = node.k.size();
        long result = position;
        int i = 0;
        while (i < size) {
            NodeDependency dependency = (NodeDependency) node.k.get(i);
            if (dependency instanceof androidx.constraintlayout.core.widgets.analyzer.a) {
                androidx.constraintlayout.core.widgets.analyzer.a next = (androidx.constraintlayout.core.widgets.analyzer.a) dependency;
                if (next.d != run) {
                    result = Math.max(result, findMaxPosition(next, next.f + position));
                }
            }
            i++;
        }
        // From d.h_2 the walk also crosses to d.i at position plus j(). With position 10, j() 20
        // and d.i.f 3, it walks d.i from 30 and position becomes 27.
        if (node == run.h_2) {
            long endPosition = position + run.j();
            androidx.constraintlayout.core.widgets.analyzer.a endNode = run.i;
            node = endNode;
            result = Math.max(result, findMaxPosition(node, endPosition));
            position = endPosition - node.f;
        }
        return Math.max(result, position);
    }

    public static long findMinPosition(androidx.constraintlayout.core.widgets.analyzer.a node, long position) {
        androidx.constraintlayout.core.widgets.analyzer.h run = node.d;
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.c) {
            return position;
        }
        int size = node.k.size();
        long result = position;
        int i = 0;
        while (i < size) {
            NodeDependency dependency = (NodeDependency) node.k.get(i);
            if (dependency instanceof androidx.constraintlayout.core.widgets.analyzer.a) {
                androidx.constraintlayout.core.widgets.analyzer.a next = (androidx.constraintlayout.core.widgets.analyzer.a) dependency;
                if (next.d != run) {
                    result = Math.min(result, findMinPosition(next, next.f + position));
                }
            }
            i++;
        }
        // Mirror case: from d.i the walk crosses back to d.h_2 at position minus j(), and position
        // then drops further by d.h_2's f.
        if (node == run.i) {
            long startPosition = position - run.j();
            androidx.constraintlayout.core.widgets.analyzer.a startNode = run.h_2;
            node = startNode;
            result = Math.min(result, findMinPosition(node, startPosition));
            position = startPosition - node.f;
        }
        return Math.min(result, position);
    }
}
