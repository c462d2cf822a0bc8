/*
 * Matcher that matches no character. matches always returns false, and indexIn always returns -1
 * after passing the index and length to BindingUtils.checkIndex. countIn always returns 0 after
 * rejecting a null sequence.
 */
package com.walletconnect;

import java.util.Objects;

public final class NoneCharMatcher extends NamedValue {
    public static final NoneCharMatcher NONE = new NoneCharMatcher("CharMatcher.none()");

    public NoneCharMatcher(String description) {
        super(description);
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final int indexIn(int index, CharSequence sequence) {
        BindingUtils.checkIndex(index, sequence.length());
        return -1;
    }

    @Override
    public final int countIn(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        return 0;
    }
}
