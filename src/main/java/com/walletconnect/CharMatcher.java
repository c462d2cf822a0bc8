package com.walletconnect;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

public abstract class CharMatcher implements Predicate
{
    public static String hexString(char c) {
        final char[] chars = { '\\', 'u', '\0', '\0', '\0', '\0' };
        for (int i = 0; i < 4; ++i) {
            chars[5 - i] = "0123456789ABCDEF".charAt(c & '\u000f');
            c >>= 4;
        }
        return String.copyValueOf(chars);
    }
    
    public int countMatches(final CharSequence charSequence) {
        int n = 0;
        for (int i = 0; i < charSequence.length(); ++i) {
            int n2 = n;
            if (this.matches(charSequence.charAt(i))) {
                n2 = n + 1;
            }
            n = n2;
        }
        return n;
    }
    
    public int indexOfMatch(int i, final CharSequence charSequence) {
        final int length = charSequence.length();
        Preconditions.checkPositionIndex(i, length);
        while (i < length) {
            if (this.matches(charSequence.charAt(i))) {
                return i;
            }
            ++i;
        }
        return -1;
    }
    
    public abstract boolean matches(final char p0);
}
