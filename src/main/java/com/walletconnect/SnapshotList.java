/*
 * List wrapper that serves size, search and iteration from a CopyOnWriteArrayList. Indexed reads
 * and toArray() go through the cached array. Mutators change the list first and then clear
 * snapshotValid; refreshSnapshot rebuilds the array under the object's lock only when that flag is
 * clear, so a run of reads after one change copies the list once.
 */
package com.walletconnect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A list backed by a CopyOnWriteArrayList, with a cached array for indexed reads. Every mutator
 * clears the valid flag after changing the list. get and toArray rebuild the array lazily.
 */
public final class SnapshotList<T> implements List<T> {
    public final CopyOnWriteArrayList<T> list;
    /**
     * Only gives the snapshot its runtime element type; if it already has room for every element,
     * toArray fills this same array instead of making a new one.
     */
    public final T[] template;
    public T[] snapshot;
    public final AtomicBoolean snapshotValid = new AtomicBoolean(false);

    public SnapshotList(T[] tArr) {
        this.template = tArr;
        this.list = new CopyOnWriteArrayList<>();
    }

    public final void invalidateSnapshot() {
        this.snapshotValid.set(false);
    }

    /**
     * The flag is set before the copy, so a mutation that finishes during the copy clears it
     * again; the next read then rebuilds instead of trusting a possibly stale array.
     */
    public final synchronized void refreshSnapshot() {
        if (!this.snapshotValid.get()) {
            this.snapshotValid.set(true);
            this.snapshot = (T[]) this.list.toArray(this.template);
        }
    }

    @Override
    public final boolean add(T t) {
        boolean result = this.list.add(t);
        // Invalidating after the change, not before, keeps a concurrent refresh from marking an
        // array that lacks this change as valid.
        invalidateSnapshot();
        return result;
    }

    @Override
    public final void add(int i, T t) {
        this.list.add(i, t);
        invalidateSnapshot();
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        boolean result = this.list.addAll(collection);
        invalidateSnapshot();
        return result;
    }

    @Override
    public final boolean addAll(int i, Collection<? extends T> collection) {
        boolean result = this.list.addAll(i, collection);
        invalidateSnapshot();
        return result;
    }

    @Override
    public final void clear() {
        this.list.clear();
        invalidateSnapshot();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.list.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.list.containsAll(collection);
    }

    @Override
    public final T get(int i) {
        refreshSnapshot();
        // Reads from the snapshot, so an index past the end throws ArrayIndexOutOfBoundsException.
        return this.snapshot[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return this.list.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator<T> iterator() {
        // Iteration uses the list's own copy-on-write iterator, not the cached array.
        return this.list.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return this.list.lastIndexOf(obj);
    }

    @Override
    public final ListIterator<T> listIterator() {
        return this.list.listIterator();
    }

    @Override
    public final T remove(int i) {
        T result = this.list.remove(i);
        invalidateSnapshot();
        return result;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean result = this.list.removeAll(collection);
        invalidateSnapshot();
        return result;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        boolean result = this.list.retainAll(collection);
        invalidateSnapshot();
        return result;
    }

    @Override
    public final T set(int i, T t) {
        T result = this.list.set(i, t);
        invalidateSnapshot();
        return result;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final List<T> subList(int i, int i2) {
        return this.list.subList(i, i2);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean result = this.list.remove(obj);
        invalidateSnapshot();
        return result;
    }

    // Returns the cached snapshot array itself, not a copy.
    @Override
    public final Object[] toArray() {
        refreshSnapshot();
        return this.snapshot;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Unlike toArray(), this reads the list directly and does not touch the cache.
        return this.list.toArray(objArr);
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        return this.list.listIterator(i);
    }
}
