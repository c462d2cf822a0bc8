/*
 * Collects name/value pairs for toString through Guava's helper, which prints the object's simple
 * class name before the braces.
 */
package com.walletconnect;

import com.google.common.base.MoreObjects;

/** Builds "ClassName{name=value, ...}" (Guava's toString helper); each add takes the value first, then its name. */
public final class ToStringBuilder {
    private final MoreObjects.ToStringHelper helper;

    public ToStringBuilder(Object self) {
        this.helper = MoreObjects.toStringHelper(self);
    }

    /**
     * Arguments are swapped into Guava's name-first order, and a null value prints as name=null;
     * for example, addInt(3, "count") on a Foo gives Foo{count=3}.
     */
    public ToStringBuilder add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    public ToStringBuilder addInt(int value, String name) {
        helper.add(name, value);
        return this;
    }

    public ToStringBuilder addLong(long value, String name) {
        helper.add(name, value);
        return this;
    }

    public ToStringBuilder addObject(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
