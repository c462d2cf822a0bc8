/*
 * Pair of an int id and optional text, compared by id and by the text's string contents, so
 * different CharSequence types holding the same characters count as equal.
 */
package com.walletconnect;

import java.util.Arrays;

public final class IdTextPair {
    public final CharSequence text;
    public final int id;

    public IdTextPair(int id, CharSequence text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        String str = null;
        if (!(obj instanceof IdTextPair)) {
            return false;
        }
        IdTextPair other = (IdTextPair) obj;
        if (other.id != this.id) {
            return false;
        }
        CharSequence ownText = this.text;
        if (ownText != null) {
            str = ownText.toString();
        }
        CharSequence otherText = other.text;
        String otherStr = null;
        if (otherText != null) {
            otherStr = otherText.toString();
        }
        // Two null texts are equal; a null text and a non-null text never are.
        return (str == null && otherStr == null) || str != null && str.equals(otherStr);
    }

    @Override
    public final int hashCode() {
        // Hashes the same string form that equals compares, so equal pairs always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[] {
            this.id,
            this.text != null ? this.text.toString() :  null
        });
    }
}
