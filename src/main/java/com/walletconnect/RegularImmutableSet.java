/*
 * Immutable hash set that keeps its elements in one array for iteration, asList and copyIntoArray,
 * and answers contains by linear probing in a separate table. Hash code and size are fixed at
 * construction. Iteration and copying use only the first size entries of the elements array.
 */
package com.walletconnect;

public final class RegularImmutableSet extends FrozenSet {
    public static final Object[] EMPTY_ARRAY = null;
    public static final RegularImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int mask;
    public final transient int size;

    static {
        Object[] objArr = new Object[0];
        // The empty set shares one zero-length array as both elements and table, so contains
        // returns false at once.
        EMPTY = new RegularImmutableSet(0, 0, 0, objArr, objArr);
    }

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final FrozenList createAsList() {
        return FrozenList.fromArray(this.size, this.elements);
    }

    @Override
    public final boolean contains(Object target) {
        Object[] table;
        // A null target never matches. Probing wraps through mask, so the table needs at least
        // mask + 1 slots and at least one null slot, or a miss would never end. Example: mask 7
        // and start 13 probe 5, 6, 7, then 0.
        if (target == null || (table = this.hashTable).length == 0) {
            return false;
        }
        int index = com.google.common.collect.i.i(target);
        while (true) {
            index &= this.mask;
            Object obj = table[index];
            if (obj == null) {
                return false;
            }
            if (obj.equals(target)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final FrozenIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
