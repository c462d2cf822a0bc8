/*
 * Yields, in order, the elements of a series of iterators. current is drained first, nextChain
 * supplies the iterators that follow, and stack holds further parent iterators to resume once
 * nextChain runs out. When the next iterator is itself a FlatteningIterator, hasNext splices that
 * child's current, nextChain and stack into this one, so nesting is walked without recursion. next
 * and remove both go to the inner iterator that produced the last element.
 */
package com.walletconnect;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator implements Iterator {
    public Iterator current;

    public Iterator nextChain;

    public ArrayDeque<Iterator> stack;

    public Iterator lastReturned;

    @Override
    public final boolean hasNext() {
        while (true) {
            // current is read without a null check, so it must be set before the first call.
            var noCurrent = current.hasNext();
            if (noCurrent) {
                return true;
            }
            Iterator nextParentIterator = null;

            // Finds the first parent with an iterator left, trying nextChain first and then
            // entries popped from the front of stack. Exhausted parents are dropped.
            while (true) {
                Iterator nextIterator = nextChain;

                if (nextIterator != null && nextIterator.hasNext()) {
                    nextParentIterator = nextChain;
                    break;
                } else if (stack == null || stack.isEmpty()) {
                    break;
                }
                nextChain = stack.removeFirst();
            }
            // nextChain ends up null once every parent is exhausted.
            nextChain = nextParentIterator;

            if (nextParentIterator == null) {
                return false;
            }
            // Each element of a parent must itself be an Iterator, or this cast throws
            // ClassCastException.
            current = (Iterator) nextParentIterator.next();
            if (current instanceof FlatteningIterator) {
                FlatteningIterator childIterator = (FlatteningIterator) current;
                current = childIterator.current;
                if (stack == null) {
                    stack = new ArrayDeque<>();
                }

                // This iterator's own parent is pushed first, so it resumes only after the child's
                // parents are drained.
                stack.addFirst(nextChain);

                if (childIterator.stack != null) {
                    // removeLast paired with addFirst keeps the child's order: a child stack [a,
                    // b] lands as [a, b, ownParent, ...] at the front of this one. The child's
                    // stack is emptied in the process.
                    while (!childIterator.stack.isEmpty()) {
                        stack.addFirst((Iterator) childIterator.stack.removeLast());
                    }
                }
                nextChain = childIterator.nextChain;
            }
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // lastReturned records which inner iterator gave the element, so remove can delegate
            // to it.
            return (lastReturned = current).next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // remove is allowed once per next, because a successful remove clears lastReturned.
        if (lastReturned == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        lastReturned.remove();
        lastReturned = null;
    }
}
