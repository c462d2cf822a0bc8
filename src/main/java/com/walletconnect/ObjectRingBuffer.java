/*
 * Has fields for count, head, tail, elements and modCount but no methods.
 */
package com.walletconnect;

public final class ObjectRingBuffer {
    public int count;
    public int head;
    public Object[] elements;
    public int modCount;
    public int tail;
}
