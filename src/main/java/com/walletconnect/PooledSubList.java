/*
 * A slice over shared list storage whose reference-count and item operations all go to a shared
 * pool, so every slice made from it shares one count. Indices passed in are relative to the slice
 * and become storage indices by adding offset.
 */
package com.walletconnect;

public final class PooledSubList extends AbstractSlice {
    public final ResourcePool pool;

    public PooledSubList(ResourcePool pool, ListStorage listStorage, int index, int length) {
        super(listStorage, index, length);
        this.pool = pool;
    }

    @Override
    public final boolean release() {
        return this.pool.release();
    }

    @Override
    public final ByteBufBase copy() {
        ensureValid();
        // The copy shares the same storage and pool; only its range is set, to this slice's start
        // and end shifted by offset.
        ListStorage duplicate = new ShallowSubList(this.pool, (ListStorage) this.storage);
        duplicate.setRange(this.start + this.offset, this.end + this.offset);
        return duplicate;
    }

    @Override
    public final ByteBufBase acquire() {
        this.pool.acquire();
        return this;
    }

    @Override
    public final ByteBufBase retain() {
        this.pool.retain();
        return this;
    }

    @Override
    public final ByteBufBase addItem(Object obj) {
        this.pool.addItem(obj);
        return this;
    }

    @Override
    public final ByteBufBase subList() {
        return SubListFactory.create((ListStorage) this.storage, this, this.start + this.offset, this.end + this.offset);
    }

    @Override
    public final ByteBufBase head() {
        return subListCopy(0, this.length);
    }

    @Override
    public final ByteBufBase subList(int index, int length) {
        // The range is checked against this slice before shifting. For example, with offset 10,
        // subList(2, 3) yields a new slice that shares the pool and starts at storage index 12
        // with length 3.
        validateRange(index, length);
        return new PooledSubList(this.pool, (ListStorage) this.storage, index + this.offset, length);
    }

    @Override
    public final ByteBufBase subListCopy(int index, int length) {
        ListStorage listStorage = (ListStorage) this.storage;
        int adjustedIndex = index + this.offset;
        AbstractSlice.checkBounds(adjustedIndex, length, listStorage);
        return ListFactory2.create(listStorage, this, adjustedIndex, length);
    }

    @Override
    public final int size() {
        return this.pool.size();
    }
}
