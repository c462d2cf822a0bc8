/*
 * Creates the TINK, CRUNCHY and NO_PREFIX Variant instances once at class load, and toString
 * returns their name. Because equals is not overridden, a new Variant with the same name does not
 * equal these constants.
 */
package com.walletconnect;

public final class Variant {

    public static final Variant TINK_VARIANT;

    public static final Variant CRUNCHY_VARIANT;

    public static final Variant NO_PREFIX_VARIANT;

    public final String name;

    static {
        Variant privateVariant = new Variant("TINK");
        TINK_VARIANT = privateVariant;
        Variant privateVariant2 = new Variant("CRUNCHY");
        CRUNCHY_VARIANT = privateVariant2;
        Variant privateVariant3 = new Variant("NO_PREFIX");
        NO_PREFIX_VARIANT = privateVariant3;
    }

    public Variant(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
