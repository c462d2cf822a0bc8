/*
 * Four shared named constants, TINK, CRUNCHY, LEGACY and NO_PREFIX, each printing as its own name;
 * equals is not overridden, so instances compare by identity.
 */
package com.walletconnect;

public final class OutputPrefixType2 {
    public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK");
    public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY");
    public static final OutputPrefixType2 LEGACY = new OutputPrefixType2("LEGACY");
    public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX");
    public final String value;

    public OutputPrefixType2(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
