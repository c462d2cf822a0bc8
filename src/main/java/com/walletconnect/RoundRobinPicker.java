/*
 * Picks subchannels in turn from a non-empty list. One index, j, is shared across threads and
 * advanced through an atomic field updater. The constructor stores n - 1, so the first pick lands
 * on index n. Two pickers are equivalent when they are the same object or hold the same
 * subchannels with equal list sizes.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends BasePicker
{
    public static final AtomicIntegerFieldUpdater INDEX_UPDATER;
    public final List subchannels;
    // looked up by name through INDEX_UPDATER
    public volatile int j;
    
    public RoundRobinPicker(final ArrayList subchannels, final int n) {
        // An empty list is rejected here, so size is never zero and the modulo in pick cannot
        // divide by zero.
        BindingUtils.checkArgument("empty list", !subchannels.isEmpty());
        this.subchannels = subchannels;
        // With n = 0, j starts at -1, and the first incrementAndGet yields index 0.
        this.j = n - 1;
    }
    
    @Override
    public final PickResult pick() {
        final List subchannels = this.subchannels;
        final int size = subchannels.size();
        final AtomicIntegerFieldUpdater index_UPDATER = RoundRobinPicker.INDEX_UPDATER;
        // Once the increment reaches size, the index wraps with modulo. Example: size 3 and j = 2
        // give 3, then 0, and 0 is stored.
        int n = index_UPDATER.incrementAndGet(this);
        if (n >= size) {
            final int n2 = n % size;
            // If another thread has already moved j, the compare-and-set fails and j keeps its
            // larger value. This pick still uses the wrapped n2, and later picks wrap again.
            index_UPDATER.compareAndSet(this, n, n2);
            n = n2;
        }
        final Subchannel subchannel = (Subchannel) subchannels.get(n);
        final Object noResult = PickResult.NO_RESULT;
        BindingUtils.checkNotNull(subchannel, "subchannel");
        final Status ok = Status.OK;
        return new PickResult(subchannel, ok, false);
    }
    
    @Override
    public final String toString() {
        final ToStringBuilder e = new ToStringBuilder(RoundRobinPicker.class.getSimpleName(), 0);
        e.add(this.subchannels, "list");
        return e.toString();
    }
    
    @Override
    public final boolean isEquivalentTo(final BasePicker picker) {
        if (!(picker instanceof RoundRobinPicker)) {
            return false;
        }
        final RoundRobinPicker roundRobinPicker = (RoundRobinPicker)picker;
        // The check ignores order: same size plus containment. An identical reference
        // short-circuits the check.
        return roundRobinPicker == this || (this.subchannels.size() == roundRobinPicker.subchannels.size() && new HashSet(this.subchannels).containsAll(roundRobinPicker.subchannels));
    }
    
    static {
        // The updater finds the field by name and needs j to stay a volatile int, otherwise class
        // initialisation fails.
        INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "j");
    }
}
