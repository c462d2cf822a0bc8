/*
 * Base for holders whose hash code and string come from the backingMap of the MapView that
 * subclasses return from getInner. Equality holds for the same instance or, for another
 * KeyedValueHolder, when the two MapView objects are equal.
 */
package com.walletconnect;

public abstract class KeyedValueHolder {
    public transient KeyView primaryRef;
    public transient MapView secondaryRef;

    public abstract MapView getInner();

    @Override
    public final int hashCode() {
        return getInner().backingMap.hashCode();
    }

    @Override
    public final String toString() {
        return getInner().backingMap.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyedValueHolder)) {
            return false;
        }
        return getInner().equals(((KeyedValueHolder) obj).getInner());
    }
}
