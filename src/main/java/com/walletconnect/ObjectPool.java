/*
 * Fixed-capacity stack of reusable objects. acquire pops the most recently released object, or
 * returns null when the pool is empty. release pushes an object unless the pool is full. Mode 0
 * skips the duplicate check, while every other mode rejects an object already in the pool. Nothing
 * is synchronized.
 */
package com.walletconnect;

public class ObjectPool {
    public final Object[] pool;
    public int size;
    public final int mode;

    /**
     * Both branches require a positive capacity, so new ObjectPool(0, 1) throws
     * IllegalArgumentException. The capacity never grows after this.
     */
    public ObjectPool(int i, int i2) {
        this.mode = i2;
        if (i2 == 1) {
            if (i > 0) {
                this.pool = new Object[i];
                return;
            }
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else if (i > 0) {
            this.pool = new Object[i];
        } else {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
    }

    public Object acquire() {
        switch (this.mode) {
            case 0:
                int i = this.size;
                if (i <= 0) {
                    return null;
                }
                int i2 = i - 1;
                Object t = this.pool[i2];
                // Clearing the slot drops the pool's reference to the object that was handed out.
                this.pool[i2] = null;
                this.size = i - 1;
                return t;
            default:
                int i3 = this.size;
                if (i3 <= 0) {
                    return null;
                }
                int i4 = i3 - 1;
                Object t2 = this.pool[i4];
                this.pool[i4] = null;
                this.size = i3 - 1;
                return t2;
        }
    }

    public boolean release(Object t) {
        switch (this.mode) {
            case 0:
                int i = this.size;
                Object[] objArr = this.pool;
                // When full, the object isn't kept and false is returned. For example, with
                // capacity 2 and size 2 the third release returns false.
                if (i >= objArr.length) {
                    return false;
                }
                objArr[i] = t;
                this.size = i + 1;
                return true;
            default:
                // Compares by identity over the occupied slots in linear time, and throws before
                // changing anything if the object is already there.
                for (int i2 = 0; i2 < this.size; i2++) {
                    if (this.pool[i2] == t) {
                        throw new IllegalStateException("Already in the pool!");
                    }
                }
                int i3 = this.size;
                Object[] objArr2 = this.pool;
                if (i3 >= objArr2.length) {
                    return false;
                }
                objArr2[i3] = t;
                this.size = i3 + 1;
                return true;
        }
    }
}
