/*
 * Hash-chain entry that holds its key weakly and registers it with a ReferenceQueue, so getKey
 * returns null once the key is collected; hash and next are fixed at construction.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakEntry extends WeakReference implements Entry {

    public final int hash;

    public final Entry next;

    public WeakEntry(ReferenceQueue queue, Object reference, int hash, Entry next) {
      super(reference, queue);
      this.hash = hash;
      this.next = next;
    }

    @Override
    public final int getHash() {
      return hash;
    }

    @Override
    public final Object getKey() {
      return get();
    }

    @Override
    public final Entry getNext() {
      return next;
    }
}
